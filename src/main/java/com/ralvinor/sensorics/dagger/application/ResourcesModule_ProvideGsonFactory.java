/*
 * Supplies the module's Gson through Dagger's Factory interface: both get() and the static
 * provideGson call ResourcesModule.provideGson and reject a null result with a
 * NullPointerException.
 */
package com.ralvinor.sensorics.dagger.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesModule_ProvideGsonFactory implements Factory<Gson> {
  private final ResourcesModule module;

  public ResourcesModule_ProvideGsonFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ResourcesModule_ProvideGsonFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvideGsonFactory(module);
  }

  /**
   * Keeps no instance; each call asks the module again, which makes a new Gson.
   */
  public static Gson provideGson(ResourcesModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
