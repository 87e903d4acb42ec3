package com.ralvinor.sensorics.domain.scanning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanSettings;

import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSharedPreferencesFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothAdapterFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothPermissionFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothStateListenerFactory;
import com.ralvinor.sensorics.device.BluetoothGattAttributeValueConverter;
import com.ralvinor.sensorics.domain.model.ScanResult;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
    private final SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
    private final BluetoothModule module = new BluetoothModule();
    private BluetoothAdapter adapter;
    private Bluetooth bluetooth;

    @Before
    public void bluetoothAsTheAppModuleMakesIt() {
        adapter = BluetoothModule_ProvideBluetoothAdapterFactory.provideBluetoothAdapter(module);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        bluetooth = BluetoothModule_ProvideBluetoothFactory.provideBluetooth(module, app,
                AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(new AppModule(), app), adapter,
                BluetoothModule_ProvideBluetoothPermissionFactory.provideBluetoothPermission(module),
                BluetoothModule_ProvideBluetoothStateListenerFactory.provideBluetoothStateListener(module),
                new BluetoothGattAttributeValueConverter());
    }

    @Test
    public void deliversTheScannersAdvertisementsAndStopsScanningWhenCancelled() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        TestSubscriber<ScanResult> scan = bluetooth.scan().test();
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        byte[] advertisement = { 2, 1, 6, 5, (byte) 0xFF, 0x59, 0x00, 0x2A, 0x01 };
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new android.bluetooth.le.ScanResult(
                    adapter.getRemoteDevice("C0:11:22:33:44:55"), ScanRecord.parseFromBytes(advertisement), -61, 0));
        }
        scan.assertValueCount(1);
        ScanResult result = scan.values().get(0);
        assertEquals("C0:11:22:33:44:55", result.getMacAddress());
        assertEquals(-61, result.getRssi());
        assertArrayEquals(advertisement, result.getScanRecord());

        scan.cancel();
        assertTrue(scanner.getScanCallbacks().isEmpty());
    }

    @Test
    public void withoutThePermissionsTheScanFailsAndStartsNothing() {
        bluetooth.scan().test().assertError(SecurityException.class);
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }
}
