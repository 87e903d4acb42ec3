/*
 * Builds a Bluetooth object exactly as the Bluetooth module provides it, using a Robolectric
 * adapter that is switched on and no runtime permissions granted. It then checks that scanning
 * fails with a SecurityException and registers no callback on the LE scanner. The setup runs
 * before each test, so every test gets a fresh adapter and a fresh Bluetooth object.
 */
package com.ralvinor.sensorics.domain.scanning;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSharedPreferencesFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothAdapterFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothPermissionFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothStateListenerFactory;
import com.ralvinor.sensorics.device.BluetoothGattAttributeValueConverter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
    private final SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
    private final BluetoothModule module = new BluetoothModule();
    private BluetoothAdapter adapter;
    private Bluetooth bluetooth;

    @Before
    public void bluetoothAsBluetoothModuleMakesIt() {
        adapter = BluetoothModule_ProvideBluetoothAdapterFactory.provideBluetoothAdapter(module);
        // The adapter is switched on so that the scan can only fail because of the missing
        // permissions, not because of the adapter's state.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        bluetooth = BluetoothModule_ProvideBluetoothFactory.provideBluetooth(module, app,
                AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(new AppModule(), app), adapter,
                BluetoothModule_ProvideBluetoothPermissionFactory.provideBluetoothPermission(module),
                BluetoothModule_ProvideBluetoothStateListenerFactory.provideBluetoothStateListener(module),
                new BluetoothGattAttributeValueConverter());
    }

    @Test
    public void withoutThePermissionsTheScanFailsAndStartsNothing() {
        // test() subscribes an RxJava test observer, which records the terminal error instead of
        // throwing it.
        bluetooth.scan().test().assertError(SecurityException.class);
        // An empty callback list on the shadow LE scanner shows the scan was never started, so the
        // failure leaves nothing registered.
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }
}
