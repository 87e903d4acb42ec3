/*
 * Hands out the InMemoryRepository that AppModule.provideInMemoryRepository returns. It takes no
 * inputs beyond the module, and get() delegates straight to the static helper.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.repository.InMemoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideInMemoryRepositoryFactory implements Factory<InMemoryRepository> {
  private final AppModule module;

  public AppModule_ProvideInMemoryRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InMemoryRepository get() {
    return provideInMemoryRepository(module);
  }

  public static AppModule_ProvideInMemoryRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideInMemoryRepositoryFactory(module);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with this message, so
   * callers can rely on a non-null repository.
   */
  public static InMemoryRepository provideInMemoryRepository(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInMemoryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
