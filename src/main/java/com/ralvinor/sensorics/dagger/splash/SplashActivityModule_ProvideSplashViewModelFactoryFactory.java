/*
 * Supplies a SplashViewModelFactory by passing a ResourcesInitializer, taken from its provider on
 * each get(), to SplashActivityModule. The static provide method can also be called without a
 * factory instance. It forwards to the module and turns a null return into a NullPointerException
 * carrying the fixed message below.
 */
package com.ralvinor.sensorics.dagger.splash;

import com.ralvinor.sensorics.domain.ResourcesInitializer;
import com.ralvinor.sensorics.viewmodel.factory.SplashViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashViewModelFactoryFactory implements Factory<SplashViewModelFactory> {
  private final SplashActivityModule module;

  private final Provider<ResourcesInitializer> resourcesInitializerProvider;

  public SplashActivityModule_ProvideSplashViewModelFactoryFactory(SplashActivityModule module,
      Provider<ResourcesInitializer> resourcesInitializerProvider) {
    this.module = module;
    this.resourcesInitializerProvider = resourcesInitializerProvider;
  }

  @Override
  public SplashViewModelFactory get() {
    // The initializer provider is asked first, so any failure building the ResourcesInitializer
    // surfaces before the module method runs.
    return provideSplashViewModelFactory(module, resourcesInitializerProvider.get());
  }

  public static SplashActivityModule_ProvideSplashViewModelFactoryFactory create(
      SplashActivityModule module, Provider<ResourcesInitializer> resourcesInitializerProvider) {
    return new SplashActivityModule_ProvideSplashViewModelFactoryFactory(module, resourcesInitializerProvider);
  }

  public static SplashViewModelFactory provideSplashViewModelFactory(SplashActivityModule instance,
      ResourcesInitializer resourcesInitializer) {
    return Preconditions.checkNotNull(instance.provideSplashViewModelFactory(resourcesInitializer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
