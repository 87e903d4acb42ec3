/*
 * Carries the beacon settings form between BeaconSettingsActivity and BeaconSettingsFragment
 * through two separate LiveData channels, one for the values to show and one for the values being
 * saved. Both are set with setValue, so callers must be on the main thread, and observers receive
 * the map object itself.
 */
package com.ralvinor.sensorics.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.device.beacon.Beacon.Setting;

import java.util.Map;

/**
 * Carries the beacon's settings form between BeaconSettingsActivity and BeaconSettingsFragment:
 * the values to show (activity to fragment) and the values the user saves (fragment to activity).
 */
public class BeaconSettingsTransporterSharedViewModel extends ViewModel {
    private final MutableLiveData<Map<Setting, String>> settings = new MutableLiveData<>();
    private final MutableLiveData<Map<Setting, String>> saved = new MutableLiveData<>();

    public LiveData<Map<Setting, String>> getSettings() {
        return settings;
    }

    /**
     * Replaces the shown values; late observers still get the latest map, because LiveData keeps
     * it.
     */
    public void setSettings(Map<Setting, String> form) {
        settings.setValue(form);
    }

    public LiveData<Map<Setting, String>> getSaved() {
        return saved;
    }

    /**
     * Publishes the form to be written; like settings, the last value is handed again to every new
     * observer.
     */
    public void save(Map<Setting, String> form) {
        saved.setValue(form);
    }
}
