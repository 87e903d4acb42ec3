/*
 * Builds the beacon settings transporter view model for ViewModelProvider; it needs no
 * dependencies, so its injectable constructor is empty.
 */
package com.ralvinor.sensorics.dagger.beacon_settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.viewmodel.BeaconSettingsTransporterSharedViewModel;

import javax.inject.Inject;

public class BeaconSettingsSharedViewModelFactory implements ViewModelProvider.Factory {
    @Inject
    public BeaconSettingsSharedViewModelFactory() {
    }

    /**
     * Returns a new BeaconSettingsTransporterSharedViewModel whatever class is asked for; the cast
     * holds only when modelClass is that class.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new BeaconSettingsTransporterSharedViewModel();
    }
}
