/*
 * Supplies a SaveSensorReadingsUseCase built by the module's provideRecordSensorValuesUseCase from
 * the InMemoryRepository its provider returns. It takes the same repository type as the readings
 * factory in this package, so the two use cases work against one store only when their providers
 * hand out the same repository instance. Each get call repeats the provider and module calls.
 */
package com.ralvinor.sensorics.dagger.readings;

import com.ralvinor.sensorics.domain.interactor.repository.SaveSensorReadingsUseCase;
import com.ralvinor.sensorics.domain.repository.InMemoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorReadingsModule_ProvideRecordSensorValuesUseCaseFactory implements Factory<SaveSensorReadingsUseCase> {
  private final SensorReadingsModule module;

  private final Provider<InMemoryRepository> inMemoryRepositoryProvider;

  public SensorReadingsModule_ProvideRecordSensorValuesUseCaseFactory(
      SensorReadingsModule module,
      Provider<InMemoryRepository> inMemoryRepositoryProvider) {
    this.module = module;
    this.inMemoryRepositoryProvider = inMemoryRepositoryProvider;
  }

  @Override
  public SaveSensorReadingsUseCase get() {
    return provideRecordSensorValuesUseCase(module, inMemoryRepositoryProvider.get());
  }

  public static SensorReadingsModule_ProvideRecordSensorValuesUseCaseFactory create(
      SensorReadingsModule module,
      Provider<InMemoryRepository> inMemoryRepositoryProvider) {
    return new SensorReadingsModule_ProvideRecordSensorValuesUseCaseFactory(module, inMemoryRepositoryProvider);
  }

  /**
   * Static form for callers already holding a repository; a null from the module ends in a
   * NullPointerException instead of being passed on.
   */
  public static SaveSensorReadingsUseCase provideRecordSensorValuesUseCase(
      SensorReadingsModule instance, InMemoryRepository inMemoryRepository) {
    return Preconditions.checkNotNull(
        instance.provideRecordSensorValuesUseCase(inMemoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
