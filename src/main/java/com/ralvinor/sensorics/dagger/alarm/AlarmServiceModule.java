/*
 * Supplies AlarmService with its AudioAlarm and its foreground notification. The service can be
 * taken as a parameter because its subcomponent factory binds the service instance being injected.
 * The notification method first makes sure the channel exists and then builds the notification on
 * it. A notification is not shown on Android 8 and later unless its channel exists. Neither
 * binding is scoped, so each request builds a new one.
 */
package com.ralvinor.sensorics.dagger.alarm;

import android.app.Notification;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ralvinor.sensorics.AlarmService;
import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.device.notification.IntentProvider;
import com.ralvinor.sensorics.domain.AudioAlarm;
import com.ralvinor.sensorics.domain.DeviceAudioManager;
import com.ralvinor.sensorics.domain.Vibrator;
import com.ralvinor.sensorics.domain.telephony.DeviceTelephonyManager;

import dagger.Module;
import dagger.Provides;

/** The alarm and the notification that AlarmService runs in the foreground with. */
@Module
public class AlarmServiceModule {
    /**
     * The channel creation and the builder must use this same id, or the notification points at a
     * channel that was never made.
     */
    private static final String CHANNEL_ID = "alarm";

    /**
     * The Vibrator is AppModule's singleton, so the alarm shares it with action outcomes.
     */
    @Provides
    AudioAlarm provideAudioAlarm(SensoricsApplication sensoricsApplication, DeviceTelephonyManager telephonyManager,
            DeviceAudioManager audioManager, Vibrator vibrator) {
        return new AudioAlarm(sensoricsApplication, telephonyManager, audioManager, vibrator);
    }

    /** Opens the main screen; its Stop action stops the alarm. */
    @Provides
    Notification provideNotification(AlarmService service, IntentProvider intentProvider) {
        // Re-creating an existing channel only refreshes its name and leaves the user's importance
        // choice alone, so running this on every request costs nothing.
        NotificationManagerCompat.from(service).createNotificationChannel(new NotificationChannelCompat.Builder(
                CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH).setName(service.getString(R.string.alarm_channel))
                .build());
        // Ongoing keeps the notification from being swiped away, so the Stop action or the main
        // screen is the way out.
        return new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(service.getString(R.string.alarm_title))
                .setContentText(service.getString(R.string.alarm_text))
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setOngoing(true)
                .setContentIntent(intentProvider.getMainActivityPendingIntent(service))
                .addAction(0, service.getString(R.string.alarm_stop), intentProvider.getStopAlarmPendingIntent(service))
                .build();
    }
}
