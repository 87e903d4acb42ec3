/*
 * Starts BluetoothConnectService for one address and type, lets Robolectric's shadow device answer
 * the GATT connection, and collects the readings sent on BluetoothScanningService's local readings
 * broadcast. A successful read must give one Reading per characteristic and show no toast. A
 * failed connection must show a toast and give no readings.
 */
package com.ralvinor.sensorics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.domain.model.Reading;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A connectable thermo_hygro device read over GATT; Robolectric's GATT shadow is the device. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothConnectServiceTest {
    private static final String ADDRESS = "C0:11:22:33:44:77";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Gathers the lists from every readings broadcast in arrival order, so the assertions see
     * readings from several broadcasts as one sequence.
     */
    private final List<Reading> received = new ArrayList<>();

    @Before
    @SuppressWarnings("unchecked")
    public void listenToTheReadingsBroadcast() {
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extra is a serialized List of Reading; this unchecked cast is what the
                // method's SuppressWarnings covers.
                received.addAll((List<Reading>) intent.getSerializableExtra(BluetoothScanningService.EXTRA_READINGS));
            }
        }, new IntentFilter(BluetoothScanningService.ACTION_READINGS));
    }

    @Test
    public void readsBothCharacteristicsTheFormatNamesIntoReadings() {
        // A battery service and an environmental sensing service, each with one readable
        // characteristic holding a preset value. The assertions expect 87 % from the first and
        // 25.5 °C from the two bytes of the second.
        BluetoothGattService battery = service("0000180f", "00002a19", new byte[] { 87 });
        BluetoothGattService environment = service("0000181a", "00002a6e", new byte[] { (byte) 0xF6, 0x09 });
        // The interceptor runs when the service connects. The services are added before
        // notifyConnection so they are already discoverable once the connection is reported.
        device().setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(battery);
            shadowOf(gatt).addDiscoverableService(environment);
            shadowOf(gatt).notifyConnection(ADDRESS);
        });
        read();

        // Exactly two readings, battery first and temperature second.
        assertEquals(2, received.size());
        assertReading("battery", 87, "%", received.get(0));
        assertReading("temperature", 25.5, "°C", received.get(1));
        // A null latest toast shows that a successful read displays no message.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aConnectionThatFailsShowsAMessageAndGivesNoReadings() {
        // what Android reports when the device does not answer: status 133 (GATT_ERROR), disconnected
        device().setGattConnectionInterceptor(gatt -> shadowOf(gatt).getGattCallback()
                .onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED));
        read();

        // The expected text is the connect_failed string formatted with the device address.
        assertEquals(app.getString(R.string.connect_failed, ADDRESS), ShadowToast.getTextOfLatestToast());
        assertTrue(received.isEmpty());
    }

    /** As the device page starts it for a saved connectable device. */
    private void read() {
        Robolectric.buildService(BluetoothConnectService.class,
                BluetoothConnectService.newIntent(app, ADDRESS, "thermo_hygro")).create().startCommand(0, 1);
        // Idling the main looper runs the callbacks, broadcasts and toasts the service posted,
        // before the assertions look.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static org.robolectric.shadows.ShadowBluetoothDevice device() {
        // The interceptor is set on the shadow of the device for ADDRESS, the same address passed
        // to the service in read.
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
    }

    private static BluetoothGattService service(String service, String characteristic, byte[] value) {
        // A primary service with one characteristic that allows reads and already holds its value,
        // so a read returns that value without further setup.
        BluetoothGattService gattService = new BluetoothGattService(uuid(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic gattCharacteristic = new BluetoothGattCharacteristic(uuid(characteristic),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        gattCharacteristic.setValue(value);
        gattService.addCharacteristic(gattCharacteristic);
        return gattService;
    }

    private static UUID uuid(String shortForm) {
        // Expands a 16-bit short form onto the Bluetooth base UUID; "0000180f" becomes
        // 0000180f-0000-1000-8000-00805f9b34fb.
        return UUID.fromString(shortForm + "-0000-1000-8000-00805f9b34fb");
    }

    private static void assertReading(String parameter, double value, String unit, Reading reading) {
        assertEquals(ADDRESS, reading.getMacAddress());
        assertEquals("thermo_hygro", reading.getType());
        assertEquals(parameter, reading.getParameter());
        // Values are compared within 1e-9, so 25.5 matches the converted double up to rounding.
        assertEquals(value, reading.getValue(), 1e-9);
        assertEquals(unit, reading.getUnit());
    }
}
