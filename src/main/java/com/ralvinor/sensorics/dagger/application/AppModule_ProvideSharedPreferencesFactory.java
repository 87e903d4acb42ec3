/*
 * Supplies SharedPreferences by giving the application from the stored provider to
 * AppModule.provideSharedPreferences. The application is resolved on every get() call, and a null
 * result from the module is rejected.
 */
package com.ralvinor.sensorics.dagger.application;

import android.content.SharedPreferences;

import com.ralvinor.sensorics.SensoricsApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    this.module = module;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolving the application here, not in the constructor, means the factory can be created
    // before the application binding is usable.
    return provideSharedPreferences(module, sensoricsApplicationProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, sensoricsApplicationProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message below
   * instead of returning it.
   */
  public static SharedPreferences provideSharedPreferences(AppModule instance,
      SensoricsApplication sensoricsApplication) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(sensoricsApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
