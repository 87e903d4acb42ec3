/*
 * Wraps the system AudioManager, fetched once at construction, to tell whether alarms are audible.
 */
package com.ralvinor.sensorics.domain;

import android.content.Context;
import android.media.AudioManager;

import com.ralvinor.sensorics.SensoricsApplication;

import javax.inject.Inject;

/** The device's volume settings. */
public class DeviceAudioManager {
    private final AudioManager audioManager;

    @Inject
    public DeviceAudioManager(SensoricsApplication application) {
        audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Whether the user has the alarm volume above zero. */
    public boolean isAlarmVolumeOn() {
        // At volume 0 the alarm stream is muted, and AudioAlarm then skips the tone but still
        // vibrates.
        return audioManager.getStreamVolume(AudioManager.STREAM_ALARM) > 0;
    }
}
