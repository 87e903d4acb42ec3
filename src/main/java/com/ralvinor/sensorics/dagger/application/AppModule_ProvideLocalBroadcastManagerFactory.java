/*
 * Obtains a LocalBroadcastManager from AppModule, giving it the SensoricsApplication resolved
 * through the stored provider. The application is looked up on each get() call and passed to the
 * static helper, which null-checks the module's result.
 */
package com.ralvinor.sensorics.dagger.application;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.SensoricsApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final AppModule module;

  /**
   * Kept as a Provider so the application object is resolved only when a broadcast manager is
   * requested.
   */
  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  public AppModule_ProvideLocalBroadcastManagerFactory(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    this.module = module;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // Resolves the application first and then hands it to the module, so a failure from the
    // provider surfaces before the module is called.
    return provideLocalBroadcastManager(module, sensoricsApplicationProvider.get());
  }

  public static AppModule_ProvideLocalBroadcastManagerFactory create(AppModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    return new AppModule_ProvideLocalBroadcastManagerFactory(module, sensoricsApplicationProvider);
  }

  /**
   * A null manager from the module makes checkNotNull throw a NullPointerException with the
   * message below, so this method never returns null.
   */
  public static LocalBroadcastManager provideLocalBroadcastManager(AppModule instance,
      SensoricsApplication sensoricsApplication) {
    return Preconditions.checkNotNull(instance.provideLocalBroadcastManager(sensoricsApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
