/*
 * Makes BluetoothViewModel instances for a ViewModelProvider, all sharing the Bluetooth object
 * given at construction; modelClass is not consulted.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.viewmodel.BluetoothViewModel;

public class BluetoothViewModelFactory implements ViewModelProvider.Factory {
    private final Bluetooth bluetooth;

    public BluetoothViewModelFactory(Bluetooth bluetooth) {
        this.bluetooth = bluetooth;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new BluetoothViewModel(bluetooth);
    }
}
