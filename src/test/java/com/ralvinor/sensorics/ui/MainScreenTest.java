/*
 * Drives the main screen under Robolectric with Bluetooth on and the scan permissions granted,
 * feeding it advertisements by calling the callbacks registered on the shadow LE scanner.
 * Robolectric only records started services, so the tests build the scanning services from the
 * recorded intents and run their lifecycle by hand. Screen content is checked as the joined text
 * of all visible TextViews. Readings, pages and the status update asynchronously, so awaitShown
 * keeps advertising until that text contains the expected lines. The tests walk a device through
 * every page, check that the scan buttons follow the services, the adapter and the permissions,
 * and read sensors through an MQTT broker.
 */
package com.ralvinor.sensorics.ui;

import static com.ralvinor.sensorics.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.BluetoothConnectService;
import com.ralvinor.sensorics.BluetoothScanningService;
import com.ralvinor.sensorics.MqttVirtualScanningService;
import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.TestSupport.Broker;
import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideActionsRepositoryFactory;
import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSensoricsDatabaseFactory;
import com.ralvinor.sensorics.dagger.virtualscanningsource.VirtualScanningSourceModule;
import com.ralvinor.sensorics.dagger.virtualscanningsource.VirtualScanningSourceModule_ProvideMqttVirtualScanningSourceRepositoryFactory;
import com.ralvinor.sensorics.data.mapper.MqttVirtualScanningSourceDataMapper;
import com.ralvinor.sensorics.data.repository.action.ActionMapper;
import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.actions.ActionsRepository;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen and its pages, with advertisements delivered through Robolectric's LE scanner. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Address of the simulated sensor: every advertisement, device row and stored action uses it.
     */
    private static final String THERMO = "C0:11:22:33:44:01";
    /** "Thermo A", 21.50 °C, 45.00 % (the sample format, README). */
    private static final String THERMO_ADVERTISEMENT = "0201060909546865726d6f204108ffffff0166089411";
    private final SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    /**
     * Runs before each test and is also called directly mid-test to build a fresh main screen,
     * which reassigns both screen and main.
     */
    @Before
    public void bluetoothOnAndTheMainScreen() {
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
    }

    @Test
    public void aUserSeesTheReadingsAndAddsRenamesGroupsOpensSwitchesOffAndDeletesADevice() {
        ActionsRepository actions = ActionModule_ProvideActionsRepositoryFactory.provideActionsRepository(new ActionModule(),
                AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app), new ActionMapper());
        // An active action is stored for the sensor before scanning, so the Actions switch can
        // later be seen to turn it off.
        actions.save(new Action(0, THERMO, "temperature", Action.Condition.ABOVE, 30, 0, 86399,
                Action.OutcomeType.NOTIFICATION, "Hot", true)).subscribeOn(Schedulers.io()).blockingAwait();
        click(R.id.scan_bluetooth);
        // the scanning service the start button started, as Android runs it: it keeps the readings for the graph
        ServiceController<BluetoothScanningService> scanning = Robolectric.buildService(BluetoothScanningService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        awaitShown("Thermo A (" + THERMO + ")\ntemperature: 21.50 °C\nhumidity: 45.00 %");
        assertTrue(text(main.findViewById(R.id.main_status)).contains("Sensors seen: Thermo A"));

        click(R.id.tab_devices);
        click(R.id.devices_add);
        Dialog found = ShadowDialog.getLatestDialog();
        // Advertises once after the add dialog opens, so its list of scanned sensors gets a result
        // from a scan that is already running.
        advertise();
        await(() -> text(found.findViewById(R.id.scanned_list)).equals("Thermo A (" + THERMO + ")"));
        ((View) found.findViewById(R.id.scanned_name).getParent()).performClick();
        awaitShown("Thermo A (" + THERMO + ")\nActions");

        click(R.id.device_rename);
        answer("Sauna");
        // The rename shows on the device page, while the status line below still uses the name the
        // sensor advertises.
        awaitShown("Sauna (" + THERMO + ")");
        click(R.id.groups_add);
        answer("Kitchen");
        // The trailing newline makes this match only when the group's line is followed by another
        // line of text.
        awaitShown("Kitchen\n");
        click(R.id.device_group);
        AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
        // List position 1 picks Kitchen, as the next two assertions confirm.
        groups.getListView().performItemClick(null, 1, 1);
        awaitShown("Sauna (" + THERMO + ")\nGroup: Kitchen");
        awaitShown("Kitchen: Sauna");
        assertEquals(main.getString(R.string.sensors_seen, "Thermo A"), text(main.findViewById(R.id.main_status)));

        click(R.id.device_name);
        // -58 dBm is the RSSI that advertise() gives every result. The battery shows a dash until
        // a battery reading arrives.
        awaitShown("Sauna (" + THERMO + ")\nClimate\nSignal: -58 dBm\ntemperature: 21.50 °C\nhumidity: 45.00 %\nbattery: –");
        // a connectable sensor: its characteristics are read (BluetoothConnectService) and their values shown
        Intent connect = shadowOf(app).getNextStartedService();
        assertEquals(THERMO, connect.getStringExtra(BluetoothConnectService.EXTRA_ADDRESS));
        // the read ends while the user looks at the readings: the page shows it after Back
        click(R.id.device_readings);
        awaitShown("Readings of Sauna (" + THERMO + ")");
        // A battery reading is delivered through the scanning service's local readings broadcast,
        // and the main looper is idled so the receivers run before Back.
        LocalBroadcastManager.getInstance(app).sendBroadcast(BluetoothScanningService.newReadingsIntent(
                Collections.singletonList(new Reading(THERMO, null, "thermo_hygro", "battery", 80, "%", 0))));
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        awaitShown("battery: 80.00 %");
        // find matches the row whose whole joined text equals this line; clicking it opens the
        // graph for that parameter.
        find(main.findViewById(R.id.device_values), "temperature: 21.50 °C").performClick();
        awaitShown("readings, the last 21.50 °C");
        main.onBackPressed();
        awaitShown("temperature: 21.50 °C\nhumidity: 45.00 %\nbattery: 80.00 %");
        click(R.id.device_readings);
        awaitShown("Readings of Sauna (" + THERMO + ")");
        awaitShown(" temperature: 21.50 °C\n");

        click(R.id.tab_use_cases);
        // Use cases list readings under the advertised name, not the rename, and add a line for
        // the Kitchen group that holds the device.
        awaitShown("Room climate\nTemperature and humidity where the sensor is.\nThermo A (" + THERMO
                + "): temperature: 21.50 °C\nThermo A (" + THERMO + "): humidity: 45.00 %\nKitchen (group:1): temperature: 21.50 °C");

        click(R.id.tab_devices);
        awaitShown("Sauna (" + THERMO + ")");
        click(R.id.device_actions);
        // Clicking the Actions switch turns the stored action off; the repository is polled on the
        // io scheduler until the action reads inactive.
        await(() -> !actions.getByDeviceMacAddress(THERMO).subscribeOn(Schedulers.io()).blockingGet().get(0).isActive());
        click(R.id.device_delete);
        // Deleting the device empties the device list but leaves the group in place.
        await(() -> ((ViewGroup) main.findViewById(R.id.devices_list)).getChildCount() == 0);
        await(() -> text(main.findViewById(R.id.group_name)).equals("Kitchen"));
        // the sensor renames itself ("Thermo B"): the sensors seen follow its name
        advertise(THERMO_ADVERTISEMENT.replace("6f2041", "6f2042"));
        await(() -> text(main.findViewById(R.id.main_status)).equals(main.getString(R.string.sensors_seen, "Thermo B")));
        // The service was created by hand, so it is also destroyed by hand.
        scanning.destroy();
    }

    @Test
    public void theScanButtonsFollowTheServicesTheAdapterAndThePermission() {
        click(R.id.scan_bluetooth);
        // Scanning starts asynchronously, so the test waits until a callback is registered.
        await(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertEquals(main.getString(R.string.scan_bluetooth_stop), text(main.findViewById(R.id.scan_bluetooth)));
        click(R.id.scan_bluetooth);
        // Stopping takes effect at once: the callback is gone and the label reads Start again with
        // no waiting.
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertEquals(main.getString(R.string.scan_bluetooth_start), text(main.findViewById(R.id.scan_bluetooth)));

        // the notification's Stop ends the service, as Android runs it
        click(R.id.scan_bluetooth);
        ServiceController<BluetoothScanningService> service = Robolectric.buildService(BluetoothScanningService.class,
                shadowOf(app).getNextStartedService()).create();
        // The foreground notification's first action is Stop. Its PendingIntent's saved intent is
        // broadcast as a tap would send it, and idling the looper lets the service's receiver
        // handle it.
        app.sendBroadcast(shadowOf(shadowOf(service.get()).getLastForegroundNotification().actions[0].actionIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // Once the service is destroyed, no scan callback remains and the button shows Start
        // again.
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertEquals(main.getString(R.string.scan_bluetooth_start), text(main.findViewById(R.id.scan_bluetooth)));

        // the adapter turned off with the screen in the background (the system's broadcast): the service ends itself
        click(R.id.scan_bluetooth);
        service = Robolectric.buildService(BluetoothScanningService.class, shadowOf(app).getNextStartedService()).create();
        // The screen is stopped first, so only the service, not the activity, reacts to the
        // adapter going off.
        screen.pause().stop();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        // The state-change broadcast is sent by hand, as the system would send it.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        screen.restart().resume();
        assertEquals(main.getString(R.string.scan_bluetooth_start), text(main.findViewById(R.id.scan_bluetooth)));

        // Back while both scan, then the app opened again: its buttons, status and pages follow the running services
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        // Clears the services recorded earlier, so the next two getNextStartedService calls return
        // the Bluetooth service and then the MQTT service, in click order.
        shadowOf(app).clearStartedServices();
        click(R.id.scan_bluetooth);
        click(R.id.scan_mqtt);
        service = Robolectric.buildService(BluetoothScanningService.class, shadowOf(app).getNextStartedService()).create();
        ServiceController<MqttVirtualScanningService> mqttService =
                Robolectric.buildService(MqttVirtualScanningService.class, shadowOf(app).getNextStartedService()).create();
        // The activity is destroyed while both services keep running, and a new one is built; its
        // labels must come from the services' state, since the new screen was never clicked.
        screen.pause().stop().destroy();
        bluetoothOnAndTheMainScreen();
        assertEquals(main.getString(R.string.scan_bluetooth_stop), text(main.findViewById(R.id.scan_bluetooth)));
        assertEquals(main.getString(R.string.scan_mqtt_stop), text(main.findViewById(R.id.scan_mqtt)));
        awaitShown("Thermo A (" + THERMO + ")\ntemperature: 21.50 °C");
        await(() -> { // its own subscription: the status may come a step after the dashboard
            advertise();
            return text(main.findViewById(R.id.main_status)).equals(main.getString(R.string.sensors_seen, "Thermo A"));
        });
        service.destroy();
        mqttService.destroy();

        // without the permission, the adapter off: the screen and Start ask for the permissions (with those
        // Android 12+ withholds from scans, the alarm and the notifications), not for the adapter, and start
        // nothing; MQTT scanning goes on
        List<Throwable> undelivered = new ArrayList<>();
        // Errors that reach no subscriber go to RxJava's global handler. Collecting them lets the
        // test assert that none occurred, and the finally block restores the default handler.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
            shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
            // Drains the activities started so far, so the check below sees only what the new
            // screen and Start launch.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // the activities started before
            }
            screen.pause().stop().destroy();
            screen = Robolectric.buildActivity(MainActivity.class).setup();
            main = screen.get();
            click(R.id.scan_bluetooth);
            // Start asks for all five permissions in a single request, in this order.
            assertEquals(Arrays.asList(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.POST_NOTIFICATIONS),
                    Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                assertNotEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, started.getAction());
            }
            // No scanning service is started while the permissions are missing.
            assertNull(shadowOf(app).getNextStartedService());
            assertEquals(main.getString(R.string.scan_bluetooth_start), text(main.findViewById(R.id.scan_bluetooth)));
            click(R.id.scan_mqtt);
            // MQTT scanning does not depend on the Bluetooth permissions: the first click starts
            // it, the second stops it, and the label ends on Start.
            click(R.id.scan_mqtt);
            assertEquals(main.getString(R.string.scan_mqtt_start), text(main.findViewById(R.id.scan_mqtt)));
            assertEquals(Collections.emptyList(), undelivered);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void mqttScanningAloneShowsTheReadingsOfTheSourcesMessages() throws Exception {
        try (Broker broker = new Broker()) {
            // The payload is the address, an RSSI and the advertisement hex, separated by spaces.
            // It is published before the source exists, so the source must still receive it once
            // it subscribes.
            broker.client.publish("sensors", (THERMO + " -60 " + THERMO_ADVERTISEMENT).getBytes(StandardCharsets.UTF_8), 1, true);
            VirtualScanningSourceModule module = new VirtualScanningSourceModule();
            // Stores an enabled source for the broker's URL and the "sensors" topic, which the
            // MQTT service reads when it starts.
            VirtualScanningSourceModule_ProvideMqttVirtualScanningSourceRepositoryFactory.provideMqttVirtualScanningSourceRepository(
                    module, AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app),
                    new MqttVirtualScanningSourceDataMapper())
                    .add(new MqttVirtualScanningSource(0, broker.url, "sensors", null, null, true))
                    .subscribeOn(Schedulers.io()).blockingGet();

            click(R.id.scan_mqtt);
            ServiceController<MqttVirtualScanningService> service =
                    Robolectric.buildService(MqttVirtualScanningService.class, shadowOf(app).getNextStartedService()).create();

            // The dashboard lines here come from the MQTT message alone, since no Bluetooth scan
            // was started in this test.
            await(() -> text(main.getWindow().getDecorView()).contains("Thermo A (" + THERMO + ")\ntemperature: 21.50 °C"));
            service.destroy(); // as after the notification's Stop
            assertEquals(main.getString(R.string.scan_mqtt_start), text(main.findViewById(R.id.scan_mqtt)));
        }
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs work posted by the click before the next check reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the answer into the latest name dialog and confirms it. */
    private static void answer(String name) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.name_input)).setText(name);
        // The positive button confirms the name typed into the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The sensor advertises once, to every scan running. */
    private void advertise() {
        advertise(THERMO_ADVERTISEMENT);
    }

    private void advertise(String hex) {
        // Every result carries RSSI -58 and timestamp 0, and the hex is parsed into a ScanRecord
        // the same way a received advertisement's bytes would be.
        ScanResult result = new ScanResult(adapter.getRemoteDevice(THERMO),
                ScanRecord.parseFromBytes(HexFormat.of().parseHex(hex)), -58, 0);
        // Delivers the result to every registered callback, so the dashboard scan and the add
        // dialog's scan both see it; with no scan running, nothing is delivered.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** Advertises until the screen shows this text. */
    private void awaitShown(String shown) {
        await(() -> {
            // Each poll advertises again, so a screen that subscribes after an earlier
            // advertisement still receives one.
            advertise();
            return text(main.getWindow().getDecorView()).contains(shown);
        });
    }

    /** The texts of a view's visible TextViews, one a line. */
    private static String text(View view) {
        // An invisible view contributes nothing, nor do its children; visibility is checked at
        // each level of the recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup yields "". Empty children are skipped
        // so no blank lines appear; for example, children "Sauna", "" and "Climate" give
        // "Sauna\nClimate".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) {
                texts.append(texts.length() > 0 ? "\n" : "").append(text);
            }
        }
        return texts.toString();
    }

    private static View find(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Compares each child's full joined text, so a row with extra lines does not match;
            // the first equal child is returned.
            if (text(list.getChildAt(i)).equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No " + text);
    }
}
