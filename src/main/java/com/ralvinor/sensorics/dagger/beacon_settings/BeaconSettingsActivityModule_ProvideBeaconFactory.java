/*
 * Supplies a Beacon by taking a BluetoothTaskProcessor from its provider and handing it to the
 * module's provideBeacon method. A null result is rejected rather than passed on. Callers can use
 * an instance through get, or call the static provideBeacon directly with a processor they already
 * hold.
 */
package com.ralvinor.sensorics.dagger.beacon_settings;

import com.ralvinor.sensorics.device.beacon.Beacon;
import com.ralvinor.sensorics.domain.scanning.BluetoothTaskProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeaconSettingsActivityModule_ProvideBeaconFactory implements Factory<Beacon> {
  private final BeaconSettingsActivityModule module;

  private final Provider<BluetoothTaskProcessor> taskProcessorProvider;

  public BeaconSettingsActivityModule_ProvideBeaconFactory(
      BeaconSettingsActivityModule module, Provider<BluetoothTaskProcessor> taskProcessorProvider) {
    this.module = module;
    this.taskProcessorProvider = taskProcessorProvider;
  }

  @Override
  public Beacon get() {
    // The processor is resolved and the module method is called anew on every get; nothing is kept
    // between calls.
    return provideBeacon(module, taskProcessorProvider.get());
  }

  public static BeaconSettingsActivityModule_ProvideBeaconFactory create(
      BeaconSettingsActivityModule module,
      Provider<BluetoothTaskProcessor> taskProcessorProvider) {
    return new BeaconSettingsActivityModule_ProvideBeaconFactory(module, taskProcessorProvider);
  }

  public static Beacon provideBeacon(
      BeaconSettingsActivityModule instance, BluetoothTaskProcessor taskProcessor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get never yields null.
    return Preconditions.checkNotNull(
        instance.provideBeacon(taskProcessor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
