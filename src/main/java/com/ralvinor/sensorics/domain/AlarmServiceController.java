/*
 * Starts AlarmService as a foreground service from the application context.
 */
package com.ralvinor.sensorics.domain;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.ralvinor.sensorics.AlarmService;
import com.ralvinor.sensorics.SensoricsApplication;

import javax.inject.Inject;

/** Starts AlarmService, which sounds until the user stops it from its notification. */
public class AlarmServiceController {
    private final SensoricsApplication application;

    @Inject
    public AlarmServiceController(SensoricsApplication application) {
        this.application = application;
    }

    public void start() {
        // From Android 8, AlarmService must call startForeground soon after being started this
        // way; before Android 8, ContextCompat uses startService.
        ContextCompat.startForegroundService(application, new Intent(application, AlarmService.class));
    }
}
