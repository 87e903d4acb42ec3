/*
 * Plays the injected AudioAlarm from a foreground service: a start intent promotes the service and
 * starts the sound, a stop intent ends the service, and onDestroy stops the sound, so every way
 * the service ends silences it.
 */
package com.ralvinor.sensorics;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralvinor.sensorics.domain.AudioAlarm;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Sounds the alarm in the foreground, with a notification, until the notification's Stop action (an intent with
 * ACTION_STOP) or stopService ends it.
 */
public class AlarmService extends Service {
    public static final String ACTION_STOP = "com.ralvinor.sensorics.action.STOP_ALARM";
    private static final int NOTIFICATION_ID = 6;

    @Inject
    AudioAlarm audioAlarm;

    @Inject
    Notification notification;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as a start, and a repeated start calls startForeground and
        // audioAlarm.start again on the service that is already running.
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopSelf();
        } else {
            startForeground(NOTIFICATION_ID, notification);
            audioAlarm.start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        audioAlarm.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
