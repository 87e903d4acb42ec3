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
}
