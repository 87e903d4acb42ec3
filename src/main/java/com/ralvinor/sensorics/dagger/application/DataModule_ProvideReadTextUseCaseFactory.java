/*
 * Builds a ReadTextUseCase on top of reading raw data: each get() obtains a ReadDataUseCase from
 * its provider and gives it to DataModule, which returns the text use case. A null from the module
 * stops here with NullPointerException.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.interactor.data.ReadDataUseCase;
import com.ralvinor.sensorics.domain.interactor.data.ReadTextUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideReadTextUseCaseFactory implements Factory<ReadTextUseCase> {
  private final DataModule module;

  private final Provider<ReadDataUseCase> readDataUseCaseProvider;

  public DataModule_ProvideReadTextUseCaseFactory(DataModule module,
      Provider<ReadDataUseCase> readDataUseCaseProvider) {
    this.module = module;
    this.readDataUseCaseProvider = readDataUseCaseProvider;
  }

  @Override
  public ReadTextUseCase get() {
    // The data use case is fetched before the module call, so any failure while building it
    // surfaces before DataModule runs.
    return provideReadTextUseCase(module, readDataUseCaseProvider.get());
  }

  public static DataModule_ProvideReadTextUseCaseFactory create(DataModule module,
      Provider<ReadDataUseCase> readDataUseCaseProvider) {
    return new DataModule_ProvideReadTextUseCaseFactory(module, readDataUseCaseProvider);
  }

  public static ReadTextUseCase provideReadTextUseCase(DataModule instance,
      ReadDataUseCase readDataUseCase) {
    return Preconditions.checkNotNull(instance.provideReadTextUseCase(readDataUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
