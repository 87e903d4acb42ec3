/*
 * Sets up the app at process start: builds the Dagger component, injects itself, registers the
 * Bluetooth state receiver for the life of the process and schedules the configuration sync. It is
 * also the injector root, and it gives WorkManager a factory that builds workers from the graph.
 */
package com.ralvinor.sensorics;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.ralvinor.sensorics.dagger.application.AppComponent;
import com.ralvinor.sensorics.dagger.worker.GeneralWorkerFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SensoricsApplication extends Application implements HasAndroidInjector, Configuration.Provider {
    private static final long SYNC_INTERVAL_HOURS = 12;

    @Inject
    GeneralWorkerFactory workerFactory;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent component = com.ralvinor.sensorics.dagger.application.DaggerAppComponent.factory().create(this);
        // Injection has to come before WorkManager.getInstance, which, when WorkManager
        // initializes on demand, asks getWorkManagerConfiguration for workerFactory.
        component.inject(this);
        registerReceiver(component.bluetoothStateReceiver(), new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        // KEEP leaves a sync already enqueued under this name untouched, so a new process start
        // does not reset its 12-hour interval.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(SyncConfigurationWorker.NAME, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(SyncConfigurationWorker.class, SYNC_INTERVAL_HOURS, TimeUnit.HOURS).build());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
