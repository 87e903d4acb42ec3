/*
 * Supplies a ViewModelProvider with BluetoothScanningViewModel instances, each given the same
 * Bluetooth object and application.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.viewmodel.BluetoothScanningViewModel;

public class BluetoothScanningViewModelFactory implements ViewModelProvider.Factory {
    private final Bluetooth bluetooth;
    private final SensoricsApplication application;

    public BluetoothScanningViewModelFactory(Bluetooth bluetooth, SensoricsApplication application) {
        this.bluetooth = bluetooth;
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any requested class yields this type; the unchecked cast only adapts it to T.
        return (T) new BluetoothScanningViewModel(bluetooth, application);
    }
}
