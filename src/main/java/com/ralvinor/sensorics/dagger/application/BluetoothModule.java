/*
 * Supplies the Bluetooth layer: the adapter, a permission helper, a state listener and the
 * receiver that feeds it, combined into one app-wide Bluetooth object. BluetoothStateReceiver and
 * Bluetooth are handed the same Singleton listener, which is how adapter state changes reach
 * Bluetooth.
 */
package com.ralvinor.sensorics.dagger.application;

import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.ralvinor.sensorics.BluetoothStateReceiver;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.device.BluetoothGattAttributeValueConverter;
import com.ralvinor.sensorics.device.bluetooth.BluetoothPermission;
import com.ralvinor.sensorics.device.bluetooth.BluetoothStateListener;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class BluetoothModule {
    /** Null on a device without Bluetooth. */
    @Provides
    @Nullable
    @SuppressWarnings("deprecation")
    BluetoothAdapter provideBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * The adapter is handed over unchecked, so Bluetooth must cope with null on hardware without
     * it.
     */
    @Provides
    @Singleton
    Bluetooth provideBluetooth(SensoricsApplication sensoricsApplication, SharedPreferences sharedPreferences,
            @Nullable BluetoothAdapter bluetoothAdapter, BluetoothPermission bluetoothPermission,
            BluetoothStateListener bluetoothStateListener,
            BluetoothGattAttributeValueConverter bluetoothGattAttributeValueConverter) {
        return new Bluetooth(sensoricsApplication, bluetoothAdapter, bluetoothPermission,
                bluetoothStateListener, bluetoothGattAttributeValueConverter);
    }

    /**
     * Unscoped, so the singleton Bluetooth keeps the one instance it was built with.
     */
    @Provides
    BluetoothPermission provideBluetoothPermission() {
        return new BluetoothPermission();
    }

    /** One listener for the whole app: the receiver tells it, Bluetooth follows it. */
    @Provides
    @Singleton
    BluetoothStateListener provideBluetoothStateListener() {
        return new BluetoothStateListener();
    }

    /**
     * Unscoped: each call to AppComponent.bluetoothStateReceiver() returns a new receiver, all
     * tied to the one listener.
     */
    @Provides
    BluetoothStateReceiver provideBluetoothStateReceiver(BluetoothStateListener bluetoothStateListener) {
        return new BluetoothStateReceiver(bluetoothStateListener);
    }
}
