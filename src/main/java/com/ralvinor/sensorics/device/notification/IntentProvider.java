/*
 * Builds the PendingIntents behind the app's notifications: one opens MainActivity, one sends
 * AlarmService its stop action, and two are broadcasts that stop scanning.
 */
package com.ralvinor.sensorics.device.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ralvinor.sensorics.AlarmService;
import com.ralvinor.sensorics.BluetoothScanningService;
import com.ralvinor.sensorics.MqttVirtualScanningService;
import com.ralvinor.sensorics.ui.MainActivity;

/** The intents that the app's notifications open. */
public class IntentProvider {
    /** Opens the main screen. */
    public PendingIntent getMainActivityPendingIntent(Context context) {
        // FLAG_IMMUTABLE stops the receiving side from filling in the intent; Android 12 and later
        // require a mutability flag.
        return PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
    }

    /** Stops the alarm. */
    public PendingIntent getStopAlarmPendingIntent(Context context) {
        return PendingIntent.getService(context, 0,
                new Intent(context, AlarmService.class).setAction(AlarmService.ACTION_STOP), PendingIntent.FLAG_IMMUTABLE);
    }

    /** Stops Bluetooth scanning: the broadcast that BluetoothScanningService's receiver takes. */
    public PendingIntent getStopBluetoothScanningPendingIntent(Context context) {
        // setPackage makes this implicit broadcast reach only receivers in this app.
        return PendingIntent.getBroadcast(context, 0, new Intent(BluetoothScanningService.ACTION_STOP)
                .setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
    }

    /** Stops MQTT scanning: the broadcast that MqttVirtualScanningService's receiver takes. */
    public PendingIntent getStopMqttScanningPendingIntent(Context context) {
        // The request code is also 0 here, but the different actions keep this PendingIntent
        // distinct from the Bluetooth one, so neither replaces the other.
        return PendingIntent.getBroadcast(context, 0, new Intent(MqttVirtualScanningService.ACTION_STOP)
                .setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
    }
}
