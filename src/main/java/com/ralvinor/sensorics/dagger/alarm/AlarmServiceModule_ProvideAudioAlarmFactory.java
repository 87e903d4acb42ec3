/*
 * Supplies AudioAlarm instances to a Dagger graph by delegating to AlarmServiceModule. The module
 * and the four dependency providers are fixed at construction. Each get() call then pulls a fresh
 * application, telephony manager, audio manager and vibrator and passes them to the static
 * provideAudioAlarm helper. That helper calls the module and rejects a null result. Nothing is
 * cached here, so whether callers share one alarm depends on how this factory is wrapped.
 */
package com.ralvinor.sensorics.dagger.alarm;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.AudioAlarm;
import com.ralvinor.sensorics.domain.DeviceAudioManager;
import com.ralvinor.sensorics.domain.Vibrator;
import com.ralvinor.sensorics.domain.telephony.DeviceTelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmServiceModule_ProvideAudioAlarmFactory implements Factory<AudioAlarm> {
  /**
   * The module whose provideAudioAlarm does the actual construction; get() and the static helper
   * both route through it.
   */
  private final AlarmServiceModule module;

  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  private final Provider<DeviceTelephonyManager> telephonyManagerProvider;

  private final Provider<DeviceAudioManager> audioManagerProvider;

  private final Provider<Vibrator> vibratorProvider;

  public AlarmServiceModule_ProvideAudioAlarmFactory(
      AlarmServiceModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider,
      Provider<DeviceTelephonyManager> telephonyManagerProvider,
      Provider<DeviceAudioManager> audioManagerProvider,
      Provider<Vibrator> vibratorProvider) {
    this.module = module;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.vibratorProvider = vibratorProvider;
  }

  @Override
  public AudioAlarm get() {
    // The providers are resolved in argument order before the module method runs. If any provider
    // throws, no alarm is built and the exception reaches the caller.
    return provideAudioAlarm(
        module,
        sensoricsApplicationProvider.get(),
        telephonyManagerProvider.get(),
        audioManagerProvider.get(),
        vibratorProvider.get());
  }

  /**
   * Static wiring entry point; it does the same thing as calling the constructor with these
   * arguments.
   */
  public static AlarmServiceModule_ProvideAudioAlarmFactory create(
      AlarmServiceModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider,
      Provider<DeviceTelephonyManager> telephonyManagerProvider,
      Provider<DeviceAudioManager> audioManagerProvider,
      Provider<Vibrator> vibratorProvider) {
    return new AlarmServiceModule_ProvideAudioAlarmFactory(
        module,
        sensoricsApplicationProvider,
        telephonyManagerProvider,
        audioManagerProvider,
        vibratorProvider);
  }

  /**
   * Callable without a factory instance. If the module returns null, Dagger's checkNotNull throws
   * a NullPointerException with the given message rather than handing null to an injection site.
   */
  public static AudioAlarm provideAudioAlarm(
      AlarmServiceModule instance,
      SensoricsApplication sensoricsApplication,
      DeviceTelephonyManager telephonyManager,
      DeviceAudioManager audioManager,
      Vibrator vibrator) {
    return Preconditions.checkNotNull(
        instance.provideAudioAlarm(sensoricsApplication, telephonyManager, audioManager, vibrator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
