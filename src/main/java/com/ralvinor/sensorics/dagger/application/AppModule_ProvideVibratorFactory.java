/*
 * Supplies the domain Vibrator by passing the application from the stored provider to
 * AppModule.provideVibrator. The application is resolved on each get() call, and a null result is
 * rejected.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVibratorFactory implements Factory<Vibrator> {
  private final AppModule module;

  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  public AppModule_ProvideVibratorFactory(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    this.module = module;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
  }

  @Override
  public Vibrator get() {
    // Queries the provider at request time, so no application reference is captured when the
    // factory is built.
    return provideVibrator(module, sensoricsApplicationProvider.get());
  }

  public static AppModule_ProvideVibratorFactory create(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    return new AppModule_ProvideVibratorFactory(module, sensoricsApplicationProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message below
   * rather than returning it.
   */
  public static Vibrator provideVibrator(AppModule instance,
      SensoricsApplication sensoricsApplication) {
    return Preconditions.checkNotNull(instance.provideVibrator(sensoricsApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
