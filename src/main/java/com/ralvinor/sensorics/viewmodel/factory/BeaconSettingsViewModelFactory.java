/*
 * Gives a ViewModelProvider a BeaconSettingsViewModel built from the Bluetooth access, Beacon and
 * WebViewAppBeaconMapper that this factory receives once and shares with every instance it makes.
 */
package com.ralvinor.sensorics.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.device.beacon.Beacon;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.model.mapper.WebViewAppBeaconMapper;
import com.ralvinor.sensorics.viewmodel.BeaconSettingsViewModel;

public class BeaconSettingsViewModelFactory implements ViewModelProvider.Factory {
    private final Bluetooth bluetooth;
    private final Beacon beacon;
    private final WebViewAppBeaconMapper webViewAppBeaconMapper;

    public BeaconSettingsViewModelFactory(Bluetooth bluetooth, Beacon beacon, WebViewAppBeaconMapper webViewAppBeaconMapper) {
        this.bluetooth = bluetooth;
        this.beacon = beacon;
        this.webViewAppBeaconMapper = webViewAppBeaconMapper;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted; the unchecked cast returns this one type as T for any
        // request.
        return (T) new BeaconSettingsViewModel(bluetooth, beacon, webViewAppBeaconMapper);
    }
}
