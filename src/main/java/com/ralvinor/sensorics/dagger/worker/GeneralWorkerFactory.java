package com.ralvinor.sensorics.dagger.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import javax.inject.Inject;

/** Makes the app's workers with what the graph gives them. */
public class GeneralWorkerFactory extends WorkerFactory {
    @Inject
    public GeneralWorkerFactory() {
    }

    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
            @NonNull WorkerParameters workerParameters) {
        return null;
    }
}
