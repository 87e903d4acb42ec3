/*
 * Dagger factory that produces SyncConfigurationWorker_AssistedFactory objects. It stores three
 * providers and hands the providers themselves, not their values, to each new assisted factory.
 * Because of this, nothing about the sync use case or the list managers is resolved until a worker
 * is actually created. The static newInstance can also build an assisted factory without an
 * instance of this class.
 */
package com.ralvinor.sensorics;

import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.FormatListManager;
import com.ralvinor.sensorics.domain.interactor.sync.SyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so get is what a component calls whenever it needs an
 * assisted factory.
 */
public final class SyncConfigurationWorker_AssistedFactory_Factory implements Factory<SyncConfigurationWorker_AssistedFactory> {
  private final Provider<SyncUseCase> syncUseCaseProvider;

  private final Provider<ConfigListManager> configListManagerProvider;

  private final Provider<FormatListManager> formatListManagerProvider;

  public SyncConfigurationWorker_AssistedFactory_Factory(
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<ConfigListManager> configListManagerProvider,
      Provider<FormatListManager> formatListManagerProvider) {
    this.syncUseCaseProvider = syncUseCaseProvider;
    this.configListManagerProvider = configListManagerProvider;
    this.formatListManagerProvider = formatListManagerProvider;
  }

  /**
   * Returns a new assisted factory on each call, because it delegates to newInstance with no
   * caching.
   */
  @Override
  public SyncConfigurationWorker_AssistedFactory get() {
    return newInstance(syncUseCaseProvider, configListManagerProvider, formatListManagerProvider);
  }

  /**
   * Static constructor wrapper, with the same argument order as the constructor.
   */
  public static SyncConfigurationWorker_AssistedFactory_Factory create(
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<ConfigListManager> configListManagerProvider,
      Provider<FormatListManager> formatListManagerProvider) {
    return new SyncConfigurationWorker_AssistedFactory_Factory(syncUseCaseProvider, configListManagerProvider, formatListManagerProvider);
  }

  /**
   * Passes the providers on unchanged instead of calling get, which keeps dependency creation
   * deferred until each worker is made.
   */
  public static SyncConfigurationWorker_AssistedFactory newInstance(
      Provider<SyncUseCase> syncUseCaseProvider,
      Provider<ConfigListManager> configListManagerProvider,
      Provider<FormatListManager> formatListManagerProvider) {
    return new SyncConfigurationWorker_AssistedFactory(syncUseCaseProvider, configListManagerProvider, formatListManagerProvider);
  }
}
