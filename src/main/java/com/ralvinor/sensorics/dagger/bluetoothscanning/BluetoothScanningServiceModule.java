/*
 * Builds what BluetoothScanningService needs to stay visible and to be stopped. It provides the
 * notification, a filter naming the Stop action and the adapter's state changes, and a receiver
 * that calls stopSelf on either. The receiver acts only on the two actions that the filter admits,
 * so the two are registered together.
 */
package com.ralvinor.sensorics.dagger.bluetoothscanning;

import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ralvinor.sensorics.BluetoothScanningService;
import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.device.notification.IntentProvider;

import dagger.Module;
import dagger.Provides;

/**
 * The scanning service's notification, and the receiver (with its filter) of its Stop action and of the
 * adapter's state.
 */
@Module
public class BluetoothScanningServiceModule {
    /**
     * Id of the channel the notification is posted to; the channel and the builder must use the
     * same value.
     */
    private static final String CHANNEL_ID = "scanning";

    @Provides
    IntentFilter provideBluetoothScanningReceiverIntentFilter() {
        // Starts with the Stop action; adding the adapter's state change lets turning Bluetooth
        // off reach the receiver too.
        IntentFilter filter = new IntentFilter(BluetoothScanningService.ACTION_STOP);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return filter;
    }

    /** Stops the service: its Stop action, or the adapter turning off. */
    @Provides
    BroadcastReceiver provideBluetoothScanningServiceReceiver(BluetoothScanningService bluetoothScanningService) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A Stop intent has no state extra, so state falls back to ERROR and only the
                // action test can pass. For a state change to STATE_TURNING_OFF, the first test
                // fails and the second passes; STATE_ON or STATE_TURNING_ON stops nothing.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (BluetoothScanningService.ACTION_STOP.equals(intent.getAction())
                        || state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
                    bluetoothScanningService.stopSelf();
                }
            }
        };
    }

    /** Opens the main screen; its Stop action stops scanning. */
    @Provides
    Notification provideNotification(BluetoothScanningService bluetoothScanningService, IntentProvider intentProvider) {
        // Android keeps an existing channel with this id in place, so repeating this on each
        // provision does not add a second channel; low importance posts without sound.
        NotificationManagerCompat.from(bluetoothScanningService).createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                        .setName(bluetoothScanningService.getString(R.string.scanning_channel)).build());
        // Ongoing keeps the user from swiping the notification away while the scan runs.
        return new NotificationCompat.Builder(bluetoothScanningService, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle(bluetoothScanningService.getString(R.string.scanning_title))
                .setContentText(bluetoothScanningService.getString(R.string.scanning_text))
                .setOngoing(true)
                .setContentIntent(intentProvider.getMainActivityPendingIntent(bluetoothScanningService))
                .addAction(0, bluetoothScanningService.getString(R.string.scanning_stop),
                        intentProvider.getStopBluetoothScanningPendingIntent(bluetoothScanningService))
                .build();
    }
}
