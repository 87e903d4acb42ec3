/*
 * Supplies a FilterByMacUseCase by calling provideFilterByMacUseCase on the AppModule captured at
 * construction. No other dependencies are needed, so get() simply forwards the module to the
 * static helper.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFilterByMacUseCaseFactory implements Factory<FilterByMacUseCase> {
  private final AppModule module;

  public AppModule_ProvideFilterByMacUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FilterByMacUseCase get() {
    return provideFilterByMacUseCase(module);
  }

  public static AppModule_ProvideFilterByMacUseCaseFactory create(AppModule module) {
    return new AppModule_ProvideFilterByMacUseCaseFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
   * module returns null, so a caller of get() never receives null.
   */
  public static FilterByMacUseCase provideFilterByMacUseCase(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFilterByMacUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
