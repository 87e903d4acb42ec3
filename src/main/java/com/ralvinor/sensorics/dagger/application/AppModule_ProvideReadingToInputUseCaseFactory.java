/*
 * Supplies the ReadingToInputUseCase returned by AppModule.provideReadingToInputUseCase. It has no
 * dependencies beyond the module, so get() simply delegates to the static helper.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.interactor.convert.ReadingToInputUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideReadingToInputUseCaseFactory implements Factory<ReadingToInputUseCase> {
  private final AppModule module;

  public AppModule_ProvideReadingToInputUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReadingToInputUseCase get() {
    return provideReadingToInputUseCase(module);
  }

  public static AppModule_ProvideReadingToInputUseCaseFactory create(AppModule module) {
    return new AppModule_ProvideReadingToInputUseCaseFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException with the message below, so a
   * caller never sees null.
   */
  public static ReadingToInputUseCase provideReadingToInputUseCase(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReadingToInputUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
