/*
 * Wires the beacon settings screen. A BluetoothTaskProcessor over Bluetooth drives a Beacon, and
 * both, with a web view mapper, go into the factory of the screen's view model. A second,
 * transporter view model comes from its own factory. Both view models are held in the activity's
 * ViewModelStore, keyed by class.
 */
package com.ralvinor.sensorics.dagger.beacon_settings;

import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.device.beacon.Beacon;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.domain.scanning.BluetoothTaskProcessor;
import com.ralvinor.sensorics.model.mapper.WebViewAppBeaconMapper;
import com.ralvinor.sensorics.ui.beacon_settings.BeaconSettingsActivity;
import com.ralvinor.sensorics.viewmodel.BeaconSettingsTransporterSharedViewModel;
import com.ralvinor.sensorics.viewmodel.BeaconSettingsViewModel;
import com.ralvinor.sensorics.viewmodel.factory.BeaconSettingsViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class BeaconSettingsActivityModule {
    /**
     * Unscoped: every Beacon built here gets its own processor over the shared Bluetooth binding.
     */
    @Provides
    BluetoothTaskProcessor provideTaskProcessor(Bluetooth bluetooth) {
        return new BluetoothTaskProcessor(bluetooth);
    }

    /**
     * A new Beacon each time; the factory only uses it when the view model is first created.
     */
    @Provides
    Beacon provideBeacon(BluetoothTaskProcessor taskProcessor) {
        return new Beacon(taskProcessor);
    }

    @Provides
    BeaconSettingsViewModelFactory provideBeaconSettingsViewModelFactory(Bluetooth bluetooth, Beacon beacon,
            WebViewAppBeaconMapper webViewAppBeaconMapper) {
        return new BeaconSettingsViewModelFactory(bluetooth, beacon, webViewAppBeaconMapper);
    }

    @Provides
    BeaconSettingsViewModel provideBeaconSettingsViewModel(BeaconSettingsActivity beaconSettingsActivity,
            BeaconSettingsViewModelFactory beaconSettingsViewModelFactory) {
        return new ViewModelProvider(beaconSettingsActivity, beaconSettingsViewModelFactory)
                .get(BeaconSettingsViewModel.class);
    }

    @Provides
    BeaconSettingsSharedViewModelFactory provideBeaconSettingsSharedViewModelFactory() {
        return new BeaconSettingsSharedViewModelFactory();
    }

    /**
     * Keyed by class in the activity's store, so all injections within the same activity receive
     * one shared instance.
     */
    @Provides
    BeaconSettingsTransporterSharedViewModel provideBeaconSettingsTransporterSharedViewModel(
            BeaconSettingsActivity beaconSettingsActivity,
            BeaconSettingsSharedViewModelFactory beaconSettingsSharedViewModelFactory) {
        return new ViewModelProvider(beaconSettingsActivity, beaconSettingsSharedViewModelFactory)
                .get(BeaconSettingsTransporterSharedViewModel.class);
    }
}
