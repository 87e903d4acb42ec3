/*
 * Obtains a SyncDao by giving the SensoricsDatabase from the stored provider to
 * AppModule.provideSyncDao. The database is resolved on each get() call before the module is
 * asked.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.sync.SyncDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSyncDaoFactory implements Factory<SyncDao> {
  private final AppModule module;

  private final Provider<SensoricsDatabase> databaseProvider;

  public AppModule_ProvideSyncDaoFactory(AppModule module,
      Provider<SensoricsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SyncDao get() {
    // The database is fetched from its provider on every call, so this factory holds no database
    // reference of its own.
    return provideSyncDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideSyncDaoFactory create(AppModule module,
      Provider<SensoricsDatabase> databaseProvider) {
    return new AppModule_ProvideSyncDaoFactory(module, databaseProvider);
  }

  /**
   * A null DAO from the module makes checkNotNull throw a NullPointerException with the message
   * below.
   */
  public static SyncDao provideSyncDao(AppModule instance, SensoricsDatabase database) {
    return Preconditions.checkNotNull(instance.provideSyncDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
