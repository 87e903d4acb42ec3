/*
 * Creates a ReadDataUseCase from a FileStorage: get() pulls storage from its provider, passes it
 * to DataModule and checks that the result is non-null.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.domain.FileStorage;
import com.ralvinor.sensorics.domain.interactor.data.ReadDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideReadDataUseCaseFactory implements Factory<ReadDataUseCase> {
  private final DataModule module;

  /**
   * Whether repeated get() calls see one storage or several depends on how this provider is
   * scoped, not on this class.
   */
  private final Provider<FileStorage> fileStorageProvider;

  public DataModule_ProvideReadDataUseCaseFactory(DataModule module,
      Provider<FileStorage> fileStorageProvider) {
    this.module = module;
    this.fileStorageProvider = fileStorageProvider;
  }

  @Override
  public ReadDataUseCase get() {
    return provideReadDataUseCase(module, fileStorageProvider.get());
  }

  public static DataModule_ProvideReadDataUseCaseFactory create(DataModule module,
      Provider<FileStorage> fileStorageProvider) {
    return new DataModule_ProvideReadDataUseCaseFactory(module, fileStorageProvider);
  }

  /**
   * Throws NullPointerException with the quoted message if the module returns null.
   */
  public static ReadDataUseCase provideReadDataUseCase(DataModule instance,
      FileStorage fileStorage) {
    return Preconditions.checkNotNull(instance.provideReadDataUseCase(fileStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
