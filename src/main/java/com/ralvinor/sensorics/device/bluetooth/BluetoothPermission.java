package com.ralvinor.sensorics.device.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** The runtime permissions that BLE scanning and GATT connections need on this Android version. */
public class BluetoothPermission {
    public static final int REQUEST_CODE = 4;

    public boolean isGranted(Context context) {
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks the user; the answer arrives in the activity's onRequestPermissionsResult with REQUEST_CODE. */
    public void request(Activity activity) {
        ActivityCompat.requestPermissions(activity, permissions(), REQUEST_CODE);
    }

    private static String[] permissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[] { Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT }
                : new String[] { Manifest.permission.ACCESS_FINE_LOCATION };
    }
}
