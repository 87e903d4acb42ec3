/*
 * Tracks whether the MQTT scanning service runs and starts or stops it from the main screen. The
 * state is read from the service when the ViewModel is built, set directly by start and stop, and
 * set to false when the service broadcasts that it stopped on its own. The local broadcast
 * receiver is registered in the constructor and must be unregistered in onCleared.
 */
package com.ralvinor.sensorics.viewmodel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.MqttVirtualScanningService;
import com.ralvinor.sensorics.SensoricsApplication;

/** Starts and stops MQTT virtual scanning (MqttVirtualScanningService) for the main screen. */
public class MqttVirtualScanningViewModel extends ViewModel {
    private final SensoricsApplication application;
    /**
     * Read once at construction. Later changes come only from this class's calls and the stop
     * broadcast.
     */
    private final MutableLiveData<Boolean> scanning = new MutableLiveData<>(MqttVirtualScanningService.isRunning());
    /**
     * LocalBroadcastManager delivers on the main thread, so setValue is allowed here.
     */
    private final BroadcastReceiver stopped = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            scanning.setValue(false);
        }
    };

    public MqttVirtualScanningViewModel(SensoricsApplication application) {
        this.application = application;
        LocalBroadcastManager.getInstance(application).registerReceiver(stopped,
                new IntentFilter(MqttVirtualScanningService.ACTION_STOPPED));
    }

    /** Whether the MQTT scanning service runs: from the start if it already runs, else started here, until it ends. */
    public LiveData<Boolean> getScanning() {
        return scanning;
    }

    public void startScanning() {
        // A foreground-service start is needed on newer Android versions to run in the background.
        // scanning turns true at once, without waiting for the service to come up.
        ContextCompat.startForegroundService(application, new Intent(application, MqttVirtualScanningService.class));
        scanning.setValue(true);
    }

    public void stopScanning() {
        application.stopService(new Intent(application, MqttVirtualScanningService.class));
        // Set false directly, in case no stop broadcast is received for this stop.
        scanning.setValue(false);
    }

    @Override
    protected void onCleared() {
        // Without this, the application-wide LocalBroadcastManager would keep the receiver, and
        // this ViewModel, alive after it is cleared.
        LocalBroadcastManager.getInstance(application).unregisterReceiver(stopped);
    }
}
