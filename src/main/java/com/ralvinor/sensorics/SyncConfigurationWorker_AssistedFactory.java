/*
 * Builds SyncConfigurationWorker instances when asked with a runtime Context and WorkerParameters.
 * It keeps three providers and resolves them only inside create, so every worker gets the current
 * results of get for its sync use case and list managers.
 */
package com.ralvinor.sensorics;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.FormatListManager;
import com.ralvinor.sensorics.domain.interactor.sync.SyncUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SyncConfigurationWorker_AssistedFactory implements SyncConfigurationWorker.Factory {
  private final Provider<SyncUseCase> syncUseCase;

  private final Provider<ConfigListManager> configListManager;

  private final Provider<FormatListManager> formatListManager;

  /**
   * Takes providers rather than instances, so building this factory resolves none of the three
   * dependencies.
   */
  @Inject
  public SyncConfigurationWorker_AssistedFactory(Provider<SyncUseCase> syncUseCase,
      Provider<ConfigListManager> configListManager,
      Provider<FormatListManager> formatListManager) {
    this.syncUseCase = syncUseCase;
    this.configListManager = configListManager;
    this.formatListManager = formatListManager;
  }

  /**
   * Mixes the two runtime arguments with three injected ones, in the order the worker's
   * constructor expects. The declared return type is the general ListenableWorker.
   */
  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    return new SyncConfigurationWorker(context, parameters, syncUseCase.get(), configListManager.get(), formatListManager.get());
  }
}
