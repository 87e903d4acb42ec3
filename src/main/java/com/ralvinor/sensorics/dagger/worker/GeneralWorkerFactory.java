/*
 * A WorkManager worker factory that builds SyncConfigurationWorker through an injected assisted
 * factory. It passes along the application context and the parameters WorkManager supplies when
 * the work runs.
 */
package com.ralvinor.sensorics.dagger.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.ralvinor.sensorics.SyncConfigurationWorker;
import com.ralvinor.sensorics.SyncConfigurationWorker_AssistedFactory;

import javax.inject.Inject;

/** Makes the app's workers with what the graph gives them. */
public class GeneralWorkerFactory extends WorkerFactory {
    private final SyncConfigurationWorker_AssistedFactory syncConfigurationWorkerFactory;

    @Inject
    public GeneralWorkerFactory(SyncConfigurationWorker_AssistedFactory syncConfigurationWorkerFactory) {
        this.syncConfigurationWorkerFactory = syncConfigurationWorkerFactory;
    }

    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
            @NonNull WorkerParameters workerParameters) {
        // Compares fully qualified class names, so work enqueued under any other worker class
        // skips this branch.
        if (SyncConfigurationWorker.class.getName().equals(workerClassName)) {
            return syncConfigurationWorkerFactory.create(appContext, workerParameters);
        }
        // A null return lets WorkManager fall back to its default reflective construction for
        // workers this factory does not handle.
        return null;
    }
}
