/*
 * Builds the MQTT virtual-scanning view model from the application the factory was given. create
 * never looks at the requested class, so every call returns a new MqttVirtualScanningViewModel
 * holding that same application.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.viewmodel.MqttVirtualScanningViewModel;

public class MqttVirtualScanningViewModelFactory implements ViewModelProvider.Factory {
    private final SensoricsApplication application;

    public MqttVirtualScanningViewModelFactory(SensoricsApplication application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new MqttVirtualScanningViewModel(application);
    }
}
