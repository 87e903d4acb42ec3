/*
 * Builds a SyncRepository by passing the SyncDao from the stored provider to
 * AppModule.provideSyncRepository. The DAO is resolved anew for each get() call, and the module's
 * result is null-checked.
 */
package com.ralvinor.sensorics.dagger.application;

import com.ralvinor.sensorics.data.repository.sync.SyncDao;
import com.ralvinor.sensorics.domain.repository.SyncRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSyncRepositoryFactory implements Factory<SyncRepository> {
  private final AppModule module;

  private final Provider<SyncDao> daoProvider;

  public AppModule_ProvideSyncRepositoryFactory(AppModule module, Provider<SyncDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public SyncRepository get() {
    // Resolves the DAO lazily, on request, rather than keeping a resolved instance in the factory.
    return provideSyncRepository(module, daoProvider.get());
  }

  public static AppModule_ProvideSyncRepositoryFactory create(AppModule module,
      Provider<SyncDao> daoProvider) {
    return new AppModule_ProvideSyncRepositoryFactory(module, daoProvider);
  }

  /**
   * checkNotNull turns a null repository from the module into a NullPointerException with the
   * message below, so this method never returns null.
   */
  public static SyncRepository provideSyncRepository(AppModule instance, SyncDao dao) {
    return Preconditions.checkNotNull(instance.provideSyncRepository(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
