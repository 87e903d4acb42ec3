/*
 * start marks the alarm as running, tries the default tone then the bundled one if the alarm
 * volume is up, and starts vibration. stop undoes all of it and can be called at any time, even
 * when nothing is running.
 */
package com.ralvinor.sensorics.domain;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.telephony.DeviceTelephonyManager;

import java.io.IOException;

/**
 * The alarm: the system's default alarm tone (the app's own placeholder tone where there is none), looping on the
 * alarm stream, and vibration, until stop(). Nothing sounds or vibrates during a phone call, and the tone only
 * plays while the alarm volume is on.
 */
public class AudioAlarm {
    private final Context context;
    private final DeviceTelephonyManager telephonyManager;
    private final DeviceAudioManager audioManager;
    private final Vibrator vibrator;
    /**
     * Non-null only while a tone plays; this class owns it and releases it in stop.
     */
    private MediaPlayer player;
    /**
     * Set even when no tone plays, so stop still cancels vibration and a repeated start is ignored
     * until stop.
     */
    private boolean started;

    public AudioAlarm(Context context, DeviceTelephonyManager telephonyManager, DeviceAudioManager audioManager,
            Vibrator vibrator) {
        this.context = context;
        this.telephonyManager = telephonyManager;
        this.audioManager = audioManager;
        this.vibrator = vibrator;
    }

    public void start() {
        // A start during a call is dropped, not deferred; started stays false, so a later start
        // can still sound.
        if (started || telephonyManager.isInCall()) {
            return;
        }
        started = true;
        if (audioManager.isAlarmVolumeOn()) {
            Uri placeholder = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.alarm);
            // If the default tone is missing or fails to play, the placeholder is tried. If both
            // fail, player stays null and only the vibration runs.
            for (Uri tone : new Uri[] {RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM), placeholder}) {
                try {
                    player = play(tone);
                    break;
                } catch (IOException | RuntimeException noSuchTone) {
                    // try the next one
                }
            }
        }
        vibrator.vibrateRepeatedly();
    }

    public void stop() {
        if (player != null) {
            player.stop();
            // release frees the native player, and nulling the field makes a second stop skip this
            // block.
            player.release();
            player = null;
        }
        if (started) {
            vibrator.cancel();
            started = false;
        }
    }

    /**
     * Returns a player that is already playing. On any failure it releases the player before
     * rethrowing, so start's loop leaves no player behind.
     */
    private MediaPlayer play(Uri tone) throws IOException {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // The attributes are set before prepare, which routes the tone to the alarm stream.
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
            mediaPlayer.setDataSource(context, tone);
            // Looping keeps the tone sounding until stop.
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
            return mediaPlayer;
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            throw e;
        }
    }
}
