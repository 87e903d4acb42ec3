package com.ralvinor.sensorics.ui.beacon_settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralvinor.sensorics.BluetoothConnectService;
import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.device.beacon.Beacon;
import com.ralvinor.sensorics.device.beacon.Beacon.Setting;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BeaconSettingsActivityTest {
    private static final String ADDRESS = "C0:11:22:33:44:66";
    private final Map<Setting, BluetoothGattCharacteristic> beacon = new EnumMap<>(Setting.class);
    private final BluetoothGattService service = new BluetoothGattService(Beacon.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private ShadowBluetoothGatt gatt;
    private ActivityController<BeaconSettingsActivity> controller;
    private BeaconSettingsActivity screen;

    /** The beacon stand-in: Robolectric's GATT shadow answers reads and takes writes. */
    @Before
    public void openTheScreenForABeacon() {
        answer(Setting.NAME, "Beacon 1".getBytes(StandardCharsets.UTF_8));
        answer(Setting.ADVERTISING_INTERVAL, new byte[] { (byte) 0xE8, 0x03 });
        answer(Setting.TX_POWER, new byte[] { -8 });
        device().setGattConnectionInterceptor(connection -> {
            gatt = shadowOf(connection);
            gatt.addDiscoverableService(service);
            gatt.notifyConnection(ADDRESS);
        });
        open();
    }

    /** The device page reads the device (BluetoothConnectService), still connecting as this screen opens. */
    @Test
    public void theDevicePagesReadAndThisScreenKeepTheirOwnConnections() {
        // a sensor of the sample format too: its battery level and temperature
        BluetoothGattService battery = new BluetoothGattService(uuid("180f"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic(battery, uuid("2a19"), new byte[] { 77 });
        BluetoothGattService environment = new BluetoothGattService(uuid("181a"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic(environment, uuid("2a6e"), new byte[] { 1, 0 });
        List<BluetoothGatt> connecting = new ArrayList<>(); // the stack answers both once they are asked
        device().setGattConnectionInterceptor(connecting::add);
        ServiceController<BluetoothConnectService> read = Robolectric.buildService(BluetoothConnectService.class,
                BluetoothConnectService.newIntent(RuntimeEnvironment.getApplication(), ADDRESS, "thermo_hygro"));
        read.create().startCommand(0, 1);
        open();
        for (BluetoothGatt connection : connecting) {
            for (BluetoothGattService each : new BluetoothGattService[] { service, battery, environment }) {
                shadowOf(connection).addDiscoverableService(each);
            }
            shadowOf(connection).notifyConnection(ADDRESS);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Beacon 1", text(R.id.beacon_name));
        assertTrue(shadowOf(read.get()).isStoppedBySelf());
        assertNull(ShadowToast.getLatestToast());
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

        // the screen made again (a rotation) shows what the beacon now holds
        screen = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hall", text(R.id.beacon_name));
        assertEquals("500", text(R.id.beacon_advertising_interval));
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

    private void open() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BeaconSettingsActivity.class)
                .putExtra(BeaconSettingsActivity.EXTRA_ADDRESS, ADDRESS);
        controller = Robolectric.buildActivity(BeaconSettingsActivity.class, start).setup();
        screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowBluetoothDevice device() {
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
    }

    private static UUID uuid(String shortForm) {
        return UUID.fromString("0000" + shortForm + "-0000-1000-8000-00805f9b34fb");
    }

    private void answer(Setting setting, byte[] value) {
        beacon.put(setting, characteristic(service, setting.uuid, value));
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, UUID uuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.setValue(value);
        service.addCharacteristic(characteristic);
        return characteristic;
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
