/*
 * Supplies a StoreDataUseCase by pulling FileStorage from its provider and passing it to
 * DataModule; get() repeats both steps on every call.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.FileStorage;
import com.ralvinor.sensorics.domain.interactor.data.StoreDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStoreDataUseCaseFactory implements Factory<StoreDataUseCase> {
  private final DataModule module;

  /**
   * The only dependency, read lazily in get(), so building this factory creates no storage.
   */
  private final Provider<FileStorage> fileStorageProvider;

  public DataModule_ProvideStoreDataUseCaseFactory(DataModule module,
      Provider<FileStorage> fileStorageProvider) {
    this.module = module;
    this.fileStorageProvider = fileStorageProvider;
  }

  @Override
  public StoreDataUseCase get() {
    return provideStoreDataUseCase(module, fileStorageProvider.get());
  }

  public static DataModule_ProvideStoreDataUseCaseFactory create(DataModule module,
      Provider<FileStorage> fileStorageProvider) {
    return new DataModule_ProvideStoreDataUseCaseFactory(module, fileStorageProvider);
  }

  /**
   * Rejects a null use case from the module with NullPointerException and this message, so
   * injected fields never hold null.
   */
  public static StoreDataUseCase provideStoreDataUseCase(DataModule instance,
      FileStorage fileStorage) {
    return Preconditions.checkNotNull(instance.provideStoreDataUseCase(fileStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
