/*
 * Reads and writes user settings in the injected SharedPreferences; each getter has a built-in
 * default for a key that was never set.
 */
package com.ralvinor.sensorics.domain.repository;

import android.content.SharedPreferences;

/**
 * The user's settings, kept in the app's SharedPreferences. It holds only what its users read and
 * write; each screen that needs a setting adds its getter and setter here.
 */
public class Settings {
    private final SharedPreferences sharedPreferences;

    public Settings(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The MQTT server URI Azure IoT Hub publishers connect to; "%s" stands for the hub's name. A try
     * or test points it at a local broker (e.g. "tcp://127.0.0.1:1883").
     */
    public String getAzureIotHubUri() {
        // A stored value replaces the default outright, so a custom value has to keep the %s if
        // the hub name is to be filled in.
        return sharedPreferences.getString("azure_iot_hub_uri", "ssl://%s.azure-devices.net:8883");
    }

    /** The MQTT server URI Google Cloud IoT publishers connect to. */
    public String getGoogleCloudIotUri() {
        return sharedPreferences.getString("google_cloud_iot_uri", "ssl://mqtt.googleapis.com:8883");
    }

    /** Whether the user last switched the device's actions on (the default) or off. */
    public boolean isActionsActive(String macAddress) {
        // One key per device: "actions_active_" followed by its MAC address.
        return sharedPreferences.getBoolean("actions_active_" + macAddress, true);
    }

    public void setActionsActive(String macAddress, boolean active) {
        // apply() writes to disk in the background; the new value reads back at once.
        sharedPreferences.edit().putBoolean("actions_active_" + macAddress, active).apply();
    }
}
