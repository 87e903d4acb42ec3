/*
 * Supplies a GetReadingsUseCase by passing the InMemoryRepository from its provider to the
 * module's provideGetSensorReadingsUseCase method. Each get call asks the provider for a
 * repository and calls the module again, so nothing is cached here; whether callers share one use
 * case or one repository depends on the provider and the module.
 */
package com.ralvinor.sensorics.dagger.readings;

import com.ralvinor.sensorics.domain.interactor.repository.GetReadingsUseCase;
import com.ralvinor.sensorics.domain.repository.InMemoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorReadingsModule_ProvideGetSensorReadingsUseCaseFactory implements Factory<GetReadingsUseCase> {
  private final SensorReadingsModule module;

  private final Provider<InMemoryRepository> inMemoryRepositoryProvider;

  public SensorReadingsModule_ProvideGetSensorReadingsUseCaseFactory(
      SensorReadingsModule module,
      Provider<InMemoryRepository> inMemoryRepositoryProvider) {
    this.module = module;
    this.inMemoryRepositoryProvider = inMemoryRepositoryProvider;
  }

  @Override
  public GetReadingsUseCase get() {
    return provideGetSensorReadingsUseCase(module, inMemoryRepositoryProvider.get());
  }

  public static SensorReadingsModule_ProvideGetSensorReadingsUseCaseFactory create(
      SensorReadingsModule module,
      Provider<InMemoryRepository> inMemoryRepositoryProvider) {
    return new SensorReadingsModule_ProvideGetSensorReadingsUseCaseFactory(module, inMemoryRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository and want no provider; checkNotNull
   * turns a null from the module into a NullPointerException with the given message.
   */
  public static GetReadingsUseCase provideGetSensorReadingsUseCase(
      SensorReadingsModule instance, InMemoryRepository inMemoryRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetSensorReadingsUseCase(inMemoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
