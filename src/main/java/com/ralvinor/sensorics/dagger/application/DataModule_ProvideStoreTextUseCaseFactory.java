/*
 * Provides a StoreTextUseCase by getting a StoreDataUseCase from its provider and passing it to
 * DataModule. It works like the temporary-text factory but over the non-temporary data use case,
 * and it rejects a null module result.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.interactor.data.StoreDataUseCase;
import com.ralvinor.sensorics.domain.interactor.data.StoreTextUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStoreTextUseCaseFactory implements Factory<StoreTextUseCase> {
  private final DataModule module;

  private final Provider<StoreDataUseCase> storeDataUseCaseProvider;

  public DataModule_ProvideStoreTextUseCaseFactory(DataModule module,
      Provider<StoreDataUseCase> storeDataUseCaseProvider) {
    this.module = module;
    this.storeDataUseCaseProvider = storeDataUseCaseProvider;
  }

  @Override
  public StoreTextUseCase get() {
    // The dependency comes first and the module second, so a failure while resolving the
    // StoreDataUseCase stops the module method from running.
    return provideStoreTextUseCase(module, storeDataUseCaseProvider.get());
  }

  public static DataModule_ProvideStoreTextUseCaseFactory create(DataModule module,
      Provider<StoreDataUseCase> storeDataUseCaseProvider) {
    return new DataModule_ProvideStoreTextUseCaseFactory(module, storeDataUseCaseProvider);
  }

  /**
   * The same module call and null check as get(), for callers that already hold the data use case.
   */
  public static StoreTextUseCase provideStoreTextUseCase(DataModule instance,
      StoreDataUseCase storeDataUseCase) {
    return Preconditions.checkNotNull(instance.provideStoreTextUseCase(storeDataUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
