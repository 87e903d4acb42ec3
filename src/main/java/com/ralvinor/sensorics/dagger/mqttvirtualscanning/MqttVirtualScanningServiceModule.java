/*
 * Supplies the MQTT scanning service with a notification and with a way to stop the service by
 * broadcast. The IntentFilter matches MqttVirtualScanningService.ACTION_STOP. The receiver, once
 * registered with that filter, calls stopSelf on the service it was built for. The notification
 * opens the main screen, and its Stop button sends the pending intent IntentProvider makes for
 * stopping MQTT scanning.
 */
package com.ralvinor.sensorics.dagger.mqttvirtualscanning;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ralvinor.sensorics.MqttVirtualScanningService;
import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.device.notification.IntentProvider;

import dagger.Module;
import dagger.Provides;

/** The MQTT scanning service's notification, and the receiver (with its filter) of its Stop action. */
@Module
public class MqttVirtualScanningServiceModule {
    /**
     * The same id is used to create the channel and to build the notification, and the two must
     * match. A changed id creates a new channel, and the old one stays in the system settings.
     */
    private static final String CHANNEL_ID = "mqtt_scanning";

    @Provides
    IntentFilter provideMqttVirtualScanningReceiverIntentFilter() {
        // Only broadcasts whose action is ACTION_STOP pass this filter.
        return new IntentFilter(MqttVirtualScanningService.ACTION_STOP);
    }

    /** Stops the service. */
    @Provides
    BroadcastReceiver provideMqttVirtualScanningServiceReceiver(MqttVirtualScanningService mqttVirtualScanningService) {
        // The receiver ignores the intent's contents: any broadcast that passes its filter stops
        // the service.
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mqttVirtualScanningService.stopSelf();
            }
        };
    }

    /** Opens the main screen; its Stop action stops MQTT scanning. */
    @Provides
    Notification provideNotification(MqttVirtualScanningService mqttVirtualScanningService, IntentProvider intentProvider) {
        // Creating a channel whose id already exists does not duplicate it, so repeating this on
        // each injection is harmless. Below API 26, NotificationManagerCompat skips channel
        // creation. IMPORTANCE_LOW posts without sound.
        NotificationManagerCompat.from(mqttVirtualScanningService).createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                        .setName(mqttVirtualScanningService.getString(R.string.mqtt_scanning_channel)).build());
        // setOngoing keeps the notification from being swiped away. The Stop action is given icon
        // id 0, so no icon resource is set for it.
        return new NotificationCompat.Builder(mqttVirtualScanningService, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(mqttVirtualScanningService.getString(R.string.mqtt_scanning_title))
                .setContentText(mqttVirtualScanningService.getString(R.string.mqtt_scanning_text))
                .setOngoing(true)
                .setContentIntent(intentProvider.getMainActivityPendingIntent(mqttVirtualScanningService))
                .addAction(0, mqttVirtualScanningService.getString(R.string.scanning_stop),
                        intentProvider.getStopMqttScanningPendingIntent(mqttVirtualScanningService))
                .build();
    }
}
