/*
 * Supplies a StoreTempDataUseCase that DataModule builds from the FileStorage its provider yields.
 * Each get() fetches the storage, calls the module and throws NullPointerException if the module
 * returns null.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.FileStorage;
import com.ralvinor.sensorics.domain.interactor.data.StoreTempDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStoreTempDataUseCaseFactory implements Factory<StoreTempDataUseCase> {
  private final DataModule module;

  private final Provider<FileStorage> fileStorageProvider;

  public DataModule_ProvideStoreTempDataUseCaseFactory(DataModule module,
      Provider<FileStorage> fileStorageProvider) {
    this.module = module;
    this.fileStorageProvider = fileStorageProvider;
  }

  @Override
  public StoreTempDataUseCase get() {
    // Nothing is cached here: two get() calls make two module calls, so any single-instance
    // guarantee must come from scoping outside this class.
    return provideStoreTempDataUseCase(module, fileStorageProvider.get());
  }

  public static DataModule_ProvideStoreTempDataUseCaseFactory create(DataModule module,
      Provider<FileStorage> fileStorageProvider) {
    return new DataModule_ProvideStoreTempDataUseCaseFactory(module, fileStorageProvider);
  }

  public static StoreTempDataUseCase provideStoreTempDataUseCase(DataModule instance,
      FileStorage fileStorage) {
    return Preconditions.checkNotNull(instance.provideStoreTempDataUseCase(fileStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
