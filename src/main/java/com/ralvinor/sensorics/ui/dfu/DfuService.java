/*
 * Runs the firmware transfer as the DFU library's background service. The library asks
 * getNotificationTarget which activity its notification opens, and its own receiver registrations
 * go through the registerReceiver override below.
 */
package com.ralvinor.sensorics.ui.dfu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import no.nordicsemi.android.dfu.DfuBaseService;

/** Nordic's DFU service; its notification opens DfuActivity. */
public class DfuService extends DfuBaseService {
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return DfuActivity.class;
    }

    /**
     * The library registers a receiver for its own abort/pause action without an export flag, which
     * Android 14 refuses for apps targeting SDK 34; it is registered exported, as before Android 14.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From API level TIRAMISU on, the overload that takes a flag is used with
        // RECEIVER_EXPORTED; earlier versions keep the two-argument call, which takes no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return super.registerReceiver(receiver, filter, RECEIVER_EXPORTED);
        }
        return super.registerReceiver(receiver, filter);
    }
}
