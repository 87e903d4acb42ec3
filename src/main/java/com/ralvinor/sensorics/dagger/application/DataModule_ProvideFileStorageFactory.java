/*
 * Produces the FileStorage by handing the SensoricsApplication from its provider to DataModule.
 * Each get() resolves the application and calls the module again, and a null result is rejected.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.FileStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFileStorageFactory implements Factory<FileStorage> {
  private final DataModule module;

  /**
   * Read only inside get(), so the application is not looked up when the factory is constructed.
   */
  private final Provider<SensoricsApplication> sensoricsApplicationProvider;

  public DataModule_ProvideFileStorageFactory(DataModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    this.module = module;
    this.sensoricsApplicationProvider = sensoricsApplicationProvider;
  }

  @Override
  public FileStorage get() {
    return provideFileStorage(module, sensoricsApplicationProvider.get());
  }

  public static DataModule_ProvideFileStorageFactory create(DataModule module,
      Provider<SensoricsApplication> sensoricsApplicationProvider) {
    return new DataModule_ProvideFileStorageFactory(module, sensoricsApplicationProvider);
  }

  /**
   * Static, so callers that hold a module and an application can get the storage without a factory
   * instance; the same null check applies.
   */
  public static FileStorage provideFileStorage(DataModule instance,
      SensoricsApplication sensoricsApplication) {
    return Preconditions.checkNotNull(instance.provideFileStorage(sensoricsApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
