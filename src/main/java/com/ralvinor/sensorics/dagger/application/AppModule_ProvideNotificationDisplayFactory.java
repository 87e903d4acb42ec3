/*
 * Creates a NotificationDisplay by passing the application and an IntentProvider to
 * AppModule.provideNotificationDisplay. Both are held as providers and resolved each time get()
 * runs. The static helper then calls the module and refuses a null result.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.device.notification.IntentProvider;
import com.ralvinor.sensorics.domain.ifttt.NotificationDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationDisplayFactory implements Factory<NotificationDisplay> {
  private final AppModule module;

  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  /**
   * Despite its name, this field is a Provider of IntentProvider, not an IntentProvider itself;
   * get() must call intentProvider.get() to obtain the object the module expects.
   */
  private final Provider<IntentProvider> intentProvider;

  public AppModule_ProvideNotificationDisplayFactory(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider,
      Provider<IntentProvider> intentProvider) {
    this.module = module;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public NotificationDisplay get() {
    // The application is resolved before the intent provider because Java evaluates arguments left
    // to right; both are resolved on every call.
    return provideNotificationDisplay(module, sensoricsApplicationProvider.get(), intentProvider.get());
  }

  public static AppModule_ProvideNotificationDisplayFactory create(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider,
      Provider<IntentProvider> intentProvider) {
    return new AppModule_ProvideNotificationDisplayFactory(module, sensoricsApplicationProvider, intentProvider);
  }

  /**
   * Callable directly when both inputs are already in hand. checkNotNull throws a
   * NullPointerException with the message below if the module returns null.
   */
  public static NotificationDisplay provideNotificationDisplay(AppModule instance,
      SensoricsApplication sensoricsApplication, IntentProvider intentProvider) {
    return Preconditions.checkNotNull(instance.provideNotificationDisplay(sensoricsApplication, intentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
