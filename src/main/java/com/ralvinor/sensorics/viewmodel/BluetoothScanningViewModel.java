/*
 * Controls BluetoothScanningService for the main screen and exposes whether it runs. The flag
 * starts from the service's own isRunning, is set directly by startScanning and stopScanning, and
 * goes false when the service broadcasts ACTION_STOPPED. The receiver is registered in the
 * constructor and removed in onCleared.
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

import com.ralvinor.sensorics.BluetoothScanningService;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;

/** Starts and stops Bluetooth scanning (BluetoothScanningService) for the main screen. */
public class BluetoothScanningViewModel extends ViewModel {
    private final Bluetooth bluetooth;
    private final SensoricsApplication application;
    /**
     * Read once when the view model is created, so it reflects a service that was already running.
     */
    private final MutableLiveData<Boolean> scanning = new MutableLiveData<>(BluetoothScanningService.isRunning());
    /**
     * Covers the service ending on its own, without a call to stopScanning.
     */
    private final BroadcastReceiver stopped = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            scanning.setValue(false);
        }
    };

    public BluetoothScanningViewModel(Bluetooth bluetooth, SensoricsApplication application) {
        this.bluetooth = bluetooth;
        this.application = application;
        // Registered for this view model's whole life; onCleared unregisters it.
        LocalBroadcastManager.getInstance(application).registerReceiver(stopped,
                new IntentFilter(BluetoothScanningService.ACTION_STOPPED));
    }

    /** Whether the scanning service runs: from the start if it already runs, else started here, until it ends. */
    public LiveData<Boolean> getScanning() {
        return scanning;
    }

    /**
     * Starts the scanning service; without the permission starts nothing (the screen asks for it), and
     * with the adapter off asks the user to turn it on instead (Android 12+ allows that with the permission).
     */
    public void startScanning() {
        if (!bluetooth.hasPermission()) {
            return;
        }
        if (!bluetooth.isEnabled()) {
            bluetooth.requestEnable();
            return;
        }
        // The flag is set right away, without waiting for the service to start; a later stop
        // broadcast resets it.
        ContextCompat.startForegroundService(application, new Intent(application, BluetoothScanningService.class));
        scanning.setValue(true);
    }

    public void stopScanning() {
        // The flag is set false at once; a stopped broadcast from the service would set it false
        // again, with no effect.
        application.stopService(new Intent(application, BluetoothScanningService.class));
        scanning.setValue(false);
    }

    @Override
    protected void onCleared() {
        LocalBroadcastManager.getInstance(application).unregisterReceiver(stopped);
    }
}
