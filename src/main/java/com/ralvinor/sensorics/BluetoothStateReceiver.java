/*
 * Forwards the adapter state carried by ACTION_STATE_CHANGED broadcasts to a single
 * BluetoothStateListener.
 */
package com.ralvinor.sensorics;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvinor.sensorics.device.bluetooth.BluetoothStateListener;

/** Tells the listener each state the adapter reports (registered by SensoricsApplication). */
public class BluetoothStateReceiver extends BroadcastReceiver {
    final BluetoothStateListener listener;

    public BluetoothStateReceiver(BluetoothStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            // Other actions are ignored; a broadcast without EXTRA_STATE reaches the listener as
            // BluetoothAdapter.ERROR instead of a real state.
            listener.onStateChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
        }
    }
}
