/*
 * Checks and requests Bluetooth runtime permissions by API level: BLUETOOTH_SCAN and
 * BLUETOOTH_CONNECT from Android 12 (S), fine location before it. isGranted checks only that core
 * set, while request also asks for extras in the same dialog. So declining an extra still leaves
 * isGranted true.
 */
package com.ralvinor.sensorics.device.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The runtime permissions that BLE scanning and GATT connections need on this Android version. */
public class BluetoothPermission {
    /**
     * Tells this request's answer apart from the other permission results the activity receives.
     */
    public static final int REQUEST_CODE = 4;

    public boolean isGranted(Context context) {
        for (String permission : permissions()) {
            // Returns false at the first core permission not granted; the extras that request adds
            // are not checked.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the user, in the same request, also for what Android 12+ withholds otherwise: location, without
     * which scans deliver no results, the call state the alarm minds, and (13+) the notifications; the
     * answer arrives in the activity's onRequestPermissionsResult with REQUEST_CODE.
     */
    public void request(Activity activity) {
        // Wrapped in an ArrayList because the list from Arrays.asList cannot grow.
        List<String> asked = new ArrayList<>(Arrays.asList(permissions()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            asked.add(Manifest.permission.ACCESS_FINE_LOCATION);
            asked.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            asked.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        ActivityCompat.requestPermissions(activity, asked.toArray(new String[0]), REQUEST_CODE);
    }

    private static String[] permissions() {
        // S is API 31, the level at which the Bluetooth permissions split off from location.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[] { Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT }
                : new String[] { Manifest.permission.ACCESS_FINE_LOCATION };
    }
}
