/*
 * Builds the Android Notification for the alarm service using the same pattern as the audio alarm
 * factory. get() fetches the service and an IntentProvider, hands both to
 * AlarmServiceModule.provideNotification, and rejects a null result. Because nothing is cached
 * here, each get() produces whatever the module returns on that call.
 */
package com.ralvinor.sensorics.dagger.alarm;

import android.app.Notification;

import com.ralvinor.sensorics.AlarmService;
import com.ralvinor.sensorics.device.notification.IntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmServiceModule_ProvideNotificationFactory
    implements Factory<Notification> {
  private final AlarmServiceModule module;

  private final Provider<AlarmService> alarmServiceProvider;

  private final Provider<IntentProvider> intentProvider;

  public AlarmServiceModule_ProvideNotificationFactory(
      AlarmServiceModule module,
      Provider<AlarmService> alarmServiceProvider,
      Provider<IntentProvider> intentProvider) {
    this.module = module;
    this.alarmServiceProvider = alarmServiceProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public Notification get() {
    // Both providers are resolved on every call, the service before the intent provider, and only
    // then is the module invoked.
    return provideNotification(module, alarmServiceProvider.get(), intentProvider.get());
  }

  public static AlarmServiceModule_ProvideNotificationFactory create(
      AlarmServiceModule module,
      Provider<AlarmService> alarmServiceProvider,
      Provider<IntentProvider> intentProvider) {
    return new AlarmServiceModule_ProvideNotificationFactory(
        module, alarmServiceProvider, intentProvider);
  }

  /**
   * Static form that lets callers build the notification from an explicit module, service and
   * intent provider; a null return surfaces as a NullPointerException.
   */
  public static Notification provideNotification(
      AlarmServiceModule instance, AlarmService service, IntentProvider intentProvider) {
    return Preconditions.checkNotNull(
        instance.provideNotification(service, intentProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
