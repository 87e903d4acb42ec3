package com.ralvinor.sensorics.ui.beacon_settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.device.beacon.Beacon;
import com.ralvinor.sensorics.device.beacon.Beacon.Setting;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class BeaconSettingsActivityTest {
    private static final String ADDRESS = "C0:11:22:33:44:66";
    private final Map<Setting, BluetoothGattCharacteristic> beacon = new EnumMap<>(Setting.class);
    private ShadowBluetoothGatt gatt;
    private BeaconSettingsActivity screen;

    /** The beacon stand-in: Robolectric's GATT shadow answers reads and takes writes. */
    @Before
    public void openTheScreenForABeacon() {
        BluetoothGattService service = new BluetoothGattService(Beacon.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        answer(service, Setting.NAME, "Beacon 1".getBytes(StandardCharsets.UTF_8));
        answer(service, Setting.ADVERTISING_INTERVAL, new byte[] { (byte) 0xE8, 0x03 });
        answer(service, Setting.TX_POWER, new byte[] { -8 });
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS)).setGattConnectionInterceptor(connection -> {
            gatt = shadowOf(connection);
            gatt.addDiscoverableService(service);
            gatt.notifyConnection(ADDRESS);
        });
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BeaconSettingsActivity.class)
                .putExtra(BeaconSettingsActivity.EXTRA_ADDRESS, ADDRESS);
        screen = Robolectric.buildActivity(BeaconSettingsActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readsShowsAndWritesBackTheEditedSettings() {
        assertEquals("Beacon 1", text(R.id.beacon_name));
        assertEquals("1000", text(R.id.beacon_advertising_interval));
        assertEquals("-8", text(R.id.beacon_tx_power));

        save("Hall", "500", "-8");
        assertEquals(screen.getString(R.string.beacon_saved), text(R.id.beacon_settings_status));
        assertEquals("Hall", new String(beacon.get(Setting.NAME).getValue(), StandardCharsets.UTF_8));
        // only the changed ones are written: the interval last, the unchanged power not
        assertArrayEquals(new byte[] { (byte) 0xF4, 0x01 }, gatt.getLatestWrittenBytes());
    }

    @Test
    public void aWriteThatFailsShowsAnErrorAndKeepsTheEntries() {
        gatt.setWriteCharacteristicResult(BluetoothGatt.GATT_FAILURE);
        save("Beacon 1", "500", "-4");
        assertEquals(screen.getString(R.string.beacon_write_failed), text(R.id.beacon_settings_status));
        assertEquals("500", text(R.id.beacon_advertising_interval));

        gatt.setWriteCharacteristicResult(BluetoothGatt.GATT_SUCCESS);
        save("Beacon 1", "often", "-2");
        assertEquals("often", text(R.id.beacon_advertising_interval));
        assertNull(gatt.getLatestWrittenBytes());
    }

    private void answer(BluetoothGattService service, Setting setting, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(setting.uuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.setValue(value);
        service.addCharacteristic(characteristic);
        beacon.put(setting, characteristic);
    }

    private void save(String name, String interval, String txPower) {
        ((TextView) screen.findViewById(R.id.beacon_name)).setText(name);
        ((TextView) screen.findViewById(R.id.beacon_advertising_interval)).setText(interval);
        ((TextView) screen.findViewById(R.id.beacon_tx_power)).setText(txPower);
        screen.findViewById(R.id.beacon_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
