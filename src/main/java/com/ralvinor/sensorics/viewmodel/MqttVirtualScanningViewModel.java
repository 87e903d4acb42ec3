package com.ralvinor.sensorics.viewmodel;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.MqttVirtualScanningService;
import com.ralvinor.sensorics.SensoricsApplication;

/** Starts and stops MQTT virtual scanning (MqttVirtualScanningService) for the main screen. */
public class MqttVirtualScanningViewModel extends ViewModel {
    private final SensoricsApplication application;
    private final MutableLiveData<Boolean> scanning = new MutableLiveData<>(false);

    public MqttVirtualScanningViewModel(SensoricsApplication application) {
        this.application = application;
    }

    /** Whether this view model started MQTT scanning (and has not stopped it). */
    public LiveData<Boolean> getScanning() {
        return scanning;
    }

    public void startScanning() {
        ContextCompat.startForegroundService(application, new Intent(application, MqttVirtualScanningService.class));
        scanning.setValue(true);
    }

    public void stopScanning() {
        application.stopService(new Intent(application, MqttVirtualScanningService.class));
        scanning.setValue(false);
    }
}
