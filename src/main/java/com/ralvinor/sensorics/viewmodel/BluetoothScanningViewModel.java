package com.ralvinor.sensorics.viewmodel;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.BluetoothScanningService;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;

/** Starts and stops Bluetooth scanning (BluetoothScanningService) for the main screen. */
public class BluetoothScanningViewModel extends ViewModel {
    private final Bluetooth bluetooth;
    private final SensoricsApplication application;
    private final MutableLiveData<Boolean> scanning = new MutableLiveData<>(false);

    public BluetoothScanningViewModel(Bluetooth bluetooth, SensoricsApplication application) {
        this.bluetooth = bluetooth;
        this.application = application;
    }

    /** Whether this view model started scanning (and has not stopped it). */
    public LiveData<Boolean> getScanning() {
        return scanning;
    }

    /** Starts the scanning service; with the adapter off, asks the user to turn it on instead. */
    public void startScanning() {
        if (!bluetooth.isEnabled()) {
            bluetooth.requestEnable();
            return;
        }
        ContextCompat.startForegroundService(application, new Intent(application, BluetoothScanningService.class));
        scanning.setValue(true);
    }

    public void stopScanning() {
        application.stopService(new Intent(application, BluetoothScanningService.class));
        scanning.setValue(false);
    }
}
