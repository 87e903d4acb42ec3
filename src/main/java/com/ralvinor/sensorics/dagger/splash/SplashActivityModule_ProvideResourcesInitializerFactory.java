/*
 * Supplies a ResourcesInitializer by asking SplashActivityModule to build one from the
 * SensoricsApplication. Each get() first takes the application from its provider. It then hands
 * the module and the application to the static provide method, which runs the module's method and
 * rejects a null result.
 */
package com.ralvinor.sensorics.dagger.splash;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.ResourcesInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideResourcesInitializerFactory implements Factory<ResourcesInitializer> {
  private final SplashActivityModule module;

  /**
   * Resolved on every get() call rather than once at construction, so the application is looked up
   * only when an initializer is requested.
   */
  private final Provider<SensoricsApplication> applicationProvider;

  public SplashActivityModule_ProvideResourcesInitializerFactory(SplashActivityModule module,
      Provider<SensoricsApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourcesInitializer get() {
    return provideResourcesInitializer(module, applicationProvider.get());
  }

  public static SplashActivityModule_ProvideResourcesInitializerFactory create(
      SplashActivityModule module, Provider<SensoricsApplication> applicationProvider) {
    return new SplashActivityModule_ProvideResourcesInitializerFactory(module, applicationProvider);
  }

  public static ResourcesInitializer provideResourcesInitializer(SplashActivityModule instance,
      SensoricsApplication application) {
    return Preconditions.checkNotNull(instance.provideResourcesInitializer(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
