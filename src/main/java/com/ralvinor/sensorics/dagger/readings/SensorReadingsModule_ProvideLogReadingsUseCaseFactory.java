/*
 * Supplies a LogReadingUseCase by handing the SensoricsApplication from its provider to the
 * module's provideLogReadingsUseCase method. Every get call fetches the application again and
 * calls the module anew, with no result kept between calls.
 */
package com.ralvinor.sensorics.dagger.readings;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.interactor.LogReadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorReadingsModule_ProvideLogReadingsUseCaseFactory implements Factory<LogReadingUseCase> {
  private final SensorReadingsModule module;

  private final Provider<SensoricsApplication> contextProvider;

  public SensorReadingsModule_ProvideLogReadingsUseCaseFactory(
      SensorReadingsModule module, Provider<SensoricsApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogReadingUseCase get() {
    return provideLogReadingsUseCase(module, contextProvider.get());
  }

  public static SensorReadingsModule_ProvideLogReadingsUseCaseFactory create(
      SensorReadingsModule module, Provider<SensoricsApplication> contextProvider) {
    return new SensorReadingsModule_ProvideLogReadingsUseCaseFactory(module, contextProvider);
  }

  /**
   * Callers of get never receive null: a null from the module becomes a NullPointerException
   * carrying the fixed message.
   */
  public static LogReadingUseCase provideLogReadingsUseCase(
      SensorReadingsModule instance, SensoricsApplication context) {
    return Preconditions.checkNotNull(
        instance.provideLogReadingsUseCase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
