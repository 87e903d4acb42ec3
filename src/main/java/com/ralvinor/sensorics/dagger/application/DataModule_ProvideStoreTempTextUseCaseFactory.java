/*
 * Builds a StoreTempTextUseCase on top of a StoreTempDataUseCase: get() takes the data use case
 * from its provider and hands it to DataModule, which returns the text use case. The module's
 * result is checked so that null never escapes.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.interactor.data.StoreTempDataUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreTempTextUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStoreTempTextUseCaseFactory implements Factory<StoreTempTextUseCase> {
  private final DataModule module;

  /**
   * Resolved only when a text use case is requested, with one lookup per get().
   */
  private final Provider<StoreTempDataUseCase> storeTempDataUseCaseProvider;

  public DataModule_ProvideStoreTempTextUseCaseFactory(DataModule module,
      Provider<StoreTempDataUseCase> storeTempDataUseCaseProvider) {
    this.module = module;
    this.storeTempDataUseCaseProvider = storeTempDataUseCaseProvider;
  }

  @Override
  public StoreTempTextUseCase get() {
    return provideStoreTempTextUseCase(module, storeTempDataUseCaseProvider.get());
  }

  public static DataModule_ProvideStoreTempTextUseCaseFactory create(DataModule module,
      Provider<StoreTempDataUseCase> storeTempDataUseCaseProvider) {
    return new DataModule_ProvideStoreTempTextUseCaseFactory(module, storeTempDataUseCaseProvider);
  }

  public static StoreTempTextUseCase provideStoreTempTextUseCase(DataModule instance,
      StoreTempDataUseCase storeTempDataUseCase) {
    // The NullPointerException raised here carries the non-@Nullable rule as its message.
    return Preconditions.checkNotNull(instance.provideStoreTempTextUseCase(storeTempDataUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
