/*
 * Provides the SensoricsDatabase by passing the application, taken from the stored provider, to
 * AppModule.provideSensoricsDatabase. On each get() call the application is resolved and the
 * module's result is null-checked.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSensoricsDatabaseFactory implements Factory<SensoricsDatabase> {
  private final AppModule module;

  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  public AppModule_ProvideSensoricsDatabaseFactory(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    this.module = module;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
  }

  @Override
  public SensoricsDatabase get() {
    // Every call asks the module again; whether it returns the same database each time depends on
    // the module method.
    return provideSensoricsDatabase(module, sensoricsApplicationProvider.get());
  }

  public static AppModule_ProvideSensoricsDatabaseFactory create(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    return new AppModule_ProvideSensoricsDatabaseFactory(module, sensoricsApplicationProvider);
  }

  /**
   * checkNotNull raises a NullPointerException with the message below when the module yields null,
   * so this method never returns null.
   */
  public static SensoricsDatabase provideSensoricsDatabase(AppModule instance,
      SensoricsApplication sensoricsApplication) {
    return Preconditions.checkNotNull(instance.provideSensoricsDatabase(sensoricsApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
