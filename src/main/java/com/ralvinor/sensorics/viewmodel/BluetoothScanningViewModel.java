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
    private final MutableLiveData<Boolean> bluetoothEnabled = new MutableLiveData<>();

    public BluetoothScanningViewModel(Bluetooth bluetooth, SensoricsApplication application) {
        this.bluetooth = bluetooth;
        this.application = application;
    }

    /** Whether this view model started scanning (and has not stopped it). */
    public LiveData<Boolean> getScanning() {
        return scanning;
    }

    /** Whether the adapter was on at the last start: false means scanning could not start. */
    public LiveData<Boolean> getBluetoothEnabled() {
        return bluetoothEnabled;
    }

    /** Starts the scanning service; with the adapter off, reports it and asks the user to turn it on instead. */
    public void startScanning() {
        boolean enabled = bluetooth.isEnabled();
        bluetoothEnabled.setValue(enabled);
        if (!enabled) {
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
