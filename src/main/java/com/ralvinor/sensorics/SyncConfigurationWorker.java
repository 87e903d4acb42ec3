/*
 * A WorkManager job that runs the configuration sync to the end and, only when it succeeds, has
 * the config and format lists reload. The Factory interface lets the app's worker factory build it
 * with its dependencies.
 */
package com.ralvinor.sensorics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ralvinor.sensorics.domain.ConfigListManager;
import com.ralvinor.sensorics.domain.FormatListManager;
import com.ralvinor.sensorics.domain.interactor.sync.SyncUseCase;

/**
 * Syncs the configuration, then has the config and format lists take the new files. When the
 * sync fails, the configuration in use stays and the work is retried.
 */
public class SyncConfigurationWorker extends Worker {
    /** The name of the app's periodic sync work. */
    public static final String NAME = "sync_configuration";

    final SyncUseCase syncUseCase;
    final ConfigListManager configListManager;
    final FormatListManager formatListManager;

    public SyncConfigurationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams,
            SyncUseCase syncUseCase, ConfigListManager configListManager, FormatListManager formatListManager) {
        super(context, workerParams);
        this.syncUseCase = syncUseCase;
        this.configListManager = configListManager;
        this.formatListManager = formatListManager;
    }

    @NonNull
    @Override
    public Result doWork() {
        // doWork runs on a WorkManager background thread, so blocking here is allowed; a non-null
        // result means the sync failed, which asks WorkManager to retry with its backoff and
        // leaves both lists as they are.
        if (syncUseCase.execute().blockingGet() != null) {
            return Result.retry();
        }
        // Reached only after a successful sync, so the lists never reload after a failed one.
        configListManager.update();
        formatListManager.update();
        return Result.success();
    }

    /** Makes the worker with what the graph gives it (SyncConfigurationWorker_AssistedFactory). */
    public interface Factory {
        ListenableWorker create(Context context, WorkerParameters parameters);
    }
}
