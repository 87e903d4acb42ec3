/*
 * Drives MQTT scanning end to end under Robolectric. Sources are saved through their settings
 * screen, opened from the main menu, or written straight into the repository. The scanning service
 * is started the way the view model starts it, and scans published to a local broker must come
 * back as readings. A local broadcast receiver, registered before each test, catches those
 * readings. await polls while idling the main looper, so Room's background work and the broadcasts
 * land, and stopBroker closes the broker after each test that opened one.
 */
package com.ralvinor.sensorics;

import static com.ralvinor.sensorics.TestSupport.await;
import static com.ralvinor.sensorics.TestSupport.freePort;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.TestSupport.Broker;
import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSensoricsDatabaseFactory;
import com.ralvinor.sensorics.dagger.virtualscanningsource.VirtualScanningSourceModule;
import com.ralvinor.sensorics.dagger.virtualscanningsource.VirtualScanningSourceModule_ProvideMqttVirtualScanningSourceRepositoryFactory;
import com.ralvinor.sensorics.data.mapper.MqttVirtualScanningSourceDataMapper;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.repository.InMemoryRepository;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;
import com.ralvinor.sensorics.ui.MainActivity;
import com.ralvinor.sensorics.ui.settings.virtualscanningsources.MqttVirtualScanningSourceActivity;
import com.ralvinor.sensorics.viewmodel.MqttVirtualScanningViewModel;
import com.ralvinor.sensorics.viewmodel.factory.MqttVirtualScanningViewModelFactory;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** MQTT scanning: sources kept on their screen, messages of a local mosquitto turned into readings. */
@RunWith(RobolectricTestRunner.class)
public class MqttVirtualScanningTest {
    /** "Thermo A", 21.50 °C, 45.00 % (README's sample format), then 25.50 °C, 50.00 %. */
    private static final String THERMO = "C0:11:22:33:44:01 -60 0201060909546865726d6f204108ffffff0166089411";
    /**
     * Same MAC address as THERMO, so its readings join the first scan's under one device.
     */
    private static final String THERMO_WARMER = "C0:11:22:33:44:01 -61 0201060909546865726d6f204108ffffff01f6098813";
    /**
     * A second MAC address, published only on the disabled source's topic, so any reading with it
     * would mean a disabled source was subscribed.
     */
    private static final String OTHER = "C0:11:22:33:44:02 -70 0201060909546865726d6f204208ffffff01c0fe401f";
    private final SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
    /**
     * Filled on the main looper by the receiver below; tests read it only after await has idled
     * that looper.
     */
    private final List<Reading> broadcast = new ArrayList<>();
    /**
     * Built through the app's own factory, so starting and stopping scanning send the same service
     * intents the main screen would.
     */
    private final MqttVirtualScanningViewModel viewModel =
            new MqttVirtualScanningViewModelFactory(app).create(MqttVirtualScanningViewModel.class);
    private Broker broker;

    @Before
    @SuppressWarnings("unchecked")
    public void listenToReadings() {
        // The MQTT service's readings arrive under BluetoothScanningService's action and extra, so
        // this one receiver catches them; each broadcast's list is appended in arrival order.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.addAll((List<Reading>) intent.getSerializableExtra(BluetoothScanningService.EXTRA_READINGS));
            }
        }, new IntentFilter(BluetoothScanningService.ACTION_READINGS));
    }

    @After
    public void stopBroker() throws Exception {
        // Only the first test starts a broker; the others leave the field null.
        if (broker != null) {
            broker.close();
        }
    }

    @Test
    public void aSourceAddedOnItsScreenGivesReadingsOfItsMessagesAndADisabledOneNone() throws Exception {
        broker = new Broker();
        MqttVirtualScanningSourceActivity screen = openScreenFromTheMainMenu().get();
        fill(screen, broker.url, "sensors/a", true);
        fill(screen, broker.url, "sensors/off", false);
        // Saving runs off the main thread, so the list fills later; both rows must exist before
        // scanning starts so the service sees both sources.
        await(() -> list(screen).getCount() == 2);
        // Retained before the service starts, so the broker would hand it to any subscriber of
        // that topic; no reading from it proves a disabled source is never subscribed.
        publish("sensors/off", OTHER, true);
        ServiceController<MqttVirtualScanningService> service = startScanning();

        // Retained because the service connects and subscribes on its own threads, and a retained
        // message reaches it whether the subscription comes before or after this publish.
        publish("sensors/a", THERMO, true);
        // One scan yields two readings, temperature then humidity, so two readings mean the
        // subscription is live; the later publishes need no retain.
        await(() -> broadcast.size() >= 2);
        // A payload that is not a scan line must yield nothing and must not keep the next message
        // from being read.
        publish("sensors/a", "not a scan", false);
        publish("sensors/a", THERMO_WARMER, false);
        await(() -> broadcast.size() >= 4);

        // Exactly four: two per valid scan, none from the bad payload, none from the disabled
        // topic.
        assertEquals(4, broadcast.size());
        for (Reading reading : broadcast) {
            assertEquals("C0:11:22:33:44:01", reading.getMacAddress());
            assertEquals("Thermo A", reading.getDeviceName());
        }
        // The first reading is the first scan's temperature; the last is the second scan's
        // humidity, 50.
        assertEquals(21.5, broadcast.get(0).getValue(), 1e-9);
        assertEquals(50, broadcast.get(3).getValue(), 1e-9);
        // The readings also reach the in-memory store, keyed by MAC address, all four under the
        // one device.
        assertEquals(4, repository(service.get()).get("C0:11:22:33:44:01").size());

        // the notification's Stop action reaches the service's receiver; the view model stops it too
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        // The action's PendingIntent is unwrapped to its saved intent and sent as a plain
        // broadcast; idling the main looper delivers it to the service's receiver.
        app.sendBroadcast(shadowOf(notification.actions[0].actionIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        viewModel.stopScanning();
        // stopScanning asks the system to stop the service, which Robolectric records as the next
        // stopped service.
        assertEquals(MqttVirtualScanningService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
    }

    @Test
    public void aBrokerThatIsDownLeavesTheServiceRunningAndSaysSo() throws Exception {
        // Nothing listens on this port once freePort has closed its socket, so every connect
        // attempt fails.
        String url = "tcp://127.0.0.1:" + freePort();
        // Written straight into the repository instead of through the screen; subscribeOn keeps
        // Room's work off the main thread the test runs on.
        repository().add(new MqttVirtualScanningSource(0, url, "sensors/a", "user", "secret", true))
                .subscribeOn(Schedulers.io()).blockingGet();
        ServiceController<MqttVirtualScanningService> service = startScanning();

        // Polls the notification until it names the URL, that is until the connect attempt has
        // failed.
        await(() -> text(service).contains(url));

        assertEquals(app.getString(R.string.mqtt_scanning_down, url), text(service));
        // A failed connection is reported in the notification, not answered by the service
        // stopping itself.
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    @Test
    public void theScreenEditsSwitchesAndDeletesSources() {
        ActivityController<MqttVirtualScanningSourceActivity> controller = openScreenFromTheMainMenu();
        MqttVirtualScanningSourceActivity screen = controller.get();
        // A blank URL is refused with a message in the form instead of being saved.
        fill(screen, " ", "t", true);
        assertEquals(screen.getString(R.string.mqtt_source_incomplete),
                ((TextView) screen.findViewById(R.id.mqtt_source_message)).getText().toString());

        fill(screen, "tcp://localhost:1883", "sensors/a", true);
        await(() -> list(screen).getCount() == 1);
        // Clicking a row's label loads that source into the form for editing.
        row(screen).findViewById(R.id.mqtt_source_item_label).performClick();
        assertEquals("sensors/a", ((EditText) screen.findViewById(R.id.mqtt_source_topic)).getText().toString());
        ((EditText) screen.findViewById(R.id.mqtt_source_topic)).setText("sensors/b");
        // a switch in the list, then the screen made again (a rotation), leave the edit in the form
        row(screen).findViewById(R.id.mqtt_source_item_enabled).performClick();
        // The switch is saved in the background, so the row is rebuilt until its box shows off;
        // the unsaved topic in the form must survive that reload of the list.
        await(() -> !((CheckBox) row(screen).findViewById(R.id.mqtt_source_item_enabled)).isChecked());
        assertEquals("sensors/b", ((EditText) screen.findViewById(R.id.mqtt_source_topic)).getText().toString());
        // recreate destroys and rebuilds the activity, as a rotation does.
        MqttVirtualScanningSourceActivity again = controller.recreate().get();
        // Saving the loaded source replaces it instead of adding another, so the count stays one
        // and the label shows the new topic.
        again.findViewById(R.id.mqtt_source_save).performClick();
        await(() -> list(again).getCount() == 1 && label(again).startsWith("sensors/b"));
        assertEquals(1, list(again).getCount());

        // The form still had its enabled box ticked, so that save switched the source back on;
        // this click turns it off again.
        row(again).findViewById(R.id.mqtt_source_item_enabled).performClick();
        await(() -> !((CheckBox) row(again).findViewById(R.id.mqtt_source_item_enabled)).isChecked());
        assertTrue(repository().getAllEnabled().subscribeOn(Schedulers.io()).blockingGet().isEmpty());

        row(again).findViewById(R.id.mqtt_source_item_delete).performClick();
        await(() -> list(again).getCount() == 0);
        assertEquals(0, list(again).getCount());
    }

    /**
     * Opens the sources screen as a user would: the main screen's options menu is inflated into a
     * MenuBuilder, the item titled with the sources string is found, and its intent starts the
     * screen. If no item has that title, getItem runs past the end and throws.
     */
    private ActivityController<MqttVirtualScanningSourceActivity> openScreenFromTheMainMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuBuilder menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        int item = 0;
        while (!main.getString(R.string.mqtt_sources).equals(String.valueOf(menu.getItem(item).getTitle()))) {
            item++;
        }
        return Robolectric.buildActivity(MqttVirtualScanningSourceActivity.class, menu.getItem(item).getIntent())
                .setup();
    }

    /**
     * Fills the add form and presses save; the save is asynchronous, so callers await the list
     * afterwards.
     */
    private static void fill(MqttVirtualScanningSourceActivity screen, String url, String topic, boolean enabled) {
        ((EditText) screen.findViewById(R.id.mqtt_source_url)).setText(url);
        ((EditText) screen.findViewById(R.id.mqtt_source_topic)).setText(topic);
        ((CheckBox) screen.findViewById(R.id.mqtt_source_enabled)).setChecked(enabled);
        screen.findViewById(R.id.mqtt_source_save).performClick();
    }

    private static ListView list(MqttVirtualScanningSourceActivity screen) {
        return screen.findViewById(R.id.mqtt_source_list);
    }

    private static View row(MqttVirtualScanningSourceActivity screen) {
        // getView with no view to reuse builds the first row afresh from the adapter's current
        // data, so each call sees the latest state and clicks go through the adapter's listeners.
        return list(screen).getAdapter().getView(0, null, list(screen));
    }

    private static String label(MqttVirtualScanningSourceActivity screen) {
        return ((TextView) row(screen).findViewById(R.id.mqtt_source_item_label)).getText().toString();
    }

    /** As the main screen starts it. */
    private ServiceController<MqttVirtualScanningService> startScanning() {
        // startScanning only asks for the service; Robolectric records the intent, and the service
        // is built from it with only create run.
        viewModel.startScanning();
        return Robolectric.buildService(MqttVirtualScanningService.class, shadowOf(app).getNextStartedService()).create();
    }

    private MqttVirtualScanningSourceRepository repository() {
        // Made by the same generated Dagger factories the app uses, over the app's database, so
        // what it writes is what the screen and the service read.
        VirtualScanningSourceModule module = new VirtualScanningSourceModule();
        return VirtualScanningSourceModule_ProvideMqttVirtualScanningSourceRepositoryFactory.provideMqttVirtualScanningSourceRepository(
                module, AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app),
                new MqttVirtualScanningSourceDataMapper());
    }

    private static String text(ServiceController<MqttVirtualScanningService> service) {
        // String.valueOf turns a missing text into "null", so a caller polling for the URL just
        // keeps waiting.
        return String.valueOf(shadowOf(service.get()).getLastForegroundNotification().extras
                .getCharSequence(Notification.EXTRA_TEXT));
    }

    /** The app's one InMemoryRepository, as the service's use case holds it. */
    private static InMemoryRepository repository(MqttVirtualScanningService service) throws Exception {
        // The field is looked up on the use case's runtime class and opened by reflection, since
        // it is not visible from here.
        Field field = service.saveSensorReadingsUseCase.getClass().getDeclaredField("inMemoryRepository");
        field.setAccessible(true);
        return (InMemoryRepository) field.get(service.saveSensorReadingsUseCase);
    }

    private void publish(String topic, String payload, boolean retained) throws Exception {
        // QoS 1: the broker delivers each message at least once.
        broker.client.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, retained);
    }
}
