/*
 * Runs BluetoothScanningService the way the main screen does, through BluetoothScanningViewModel,
 * and feeds advertisements into the callbacks registered on Robolectric's LE scanner. The first
 * test follows a reading into the in-memory repository, the log file and the local broadcast, also
 * for the device's group, then stops scanning from the notification and from the view model. The
 * second stores an action and a REST publisher linked to the device, and checks that a reading
 * raises the action's notification and posts to a local HTTP server. The third covers the adapter
 * being off.
 */
package com.ralvinor.sensorics;

import static com.ralvinor.sensorics.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideActionsRepositoryFactory;
import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSensoricsDatabaseFactory;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSharedPreferencesFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothPermissionFactory;
import com.ralvinor.sensorics.dagger.application.BluetoothModule_ProvideBluetoothStateListenerFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvideDeviceRepositoryFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvidePublishDeviceJoinRepositoryFactory;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule;
import com.ralvinor.sensorics.dagger.publisher.PublisherModule_ProvideRESTPublishRepositoryFactory;
import com.ralvinor.sensorics.data.mapper.PublishDeviceJoinMapper;
import com.ralvinor.sensorics.data.mapper.RestHeaderDataMapper;
import com.ralvinor.sensorics.data.mapper.RestHttpGetParamDataMapper;
import com.ralvinor.sensorics.data.mapper.RestPublishDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.action.ActionMapper;
import com.ralvinor.sensorics.data.repository.devicegroupdevicejoin.DeviceGroupDeviceJoinMapper_Factory;
import com.ralvinor.sensorics.data.repository.devicegroupdevicejoin.DeviceGroupDeviceJoinRepositoryImpl;
import com.ralvinor.sensorics.data.repository.devicegroups.DeviceGroupMapper_Factory;
import com.ralvinor.sensorics.data.repository.devicegroups.DeviceGroupRepositoryImpl;
import com.ralvinor.sensorics.data.repository.devices.DeviceMapper;
import com.ralvinor.sensorics.device.BluetoothGattAttributeValueConverter;
import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.ifttt.RestPublish;
import com.ralvinor.sensorics.domain.interactor.LogReadingUseCase;
import com.ralvinor.sensorics.domain.interactor.repository.SaveSensorReadingsUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.repository.InMemoryRepository;
import com.ralvinor.sensorics.domain.scanning.Bluetooth;
import com.ralvinor.sensorics.viewmodel.BluetoothScanningViewModel;
import com.ralvinor.sensorics.viewmodel.factory.BluetoothScanningViewModelFactory;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Bluetooth scanning, and where the actions and the publishers join it: scanning started and stopped as
 * the main screen does, advertisements delivered through Robolectric's scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothScanningServiceTest {
    /**
     * The saved device's address; the only one whose advertisement yields readings in these tests.
     */
    private static final String THERMO = "C0:11:22:33:44:01";
    /** The start's first advertisement: "Thermo A", 21.50 °C, 45.00 %. */
    private static final String THERMO_ADVERTISEMENT = "0201060909546865726d6f204108ffffff0166089411";
    private final SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Collects the lists from every readings broadcast, in order, as one sequence.
     */
    private final List<Reading> broadcast = new ArrayList<>();
    /**
     * Rebuilt before every test, so each test starts and stops scanning on its own view model.
     */
    private BluetoothScanningViewModel viewModel;

    @Before
    @SuppressWarnings("unchecked")
    public void mainScreensViewModelAndAReadingsListener() {
        // Both runtime permissions are granted first, so the permission check given to the
        // Bluetooth object does not hold scanning back.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothModule module = new BluetoothModule();
        // Bluetooth is assembled by calling the Dagger-generated provide methods directly. It uses
        // the real app, its shared preferences, the shadowed default adapter and a GATT value
        // converter, so the view model starts scanning through the same wiring the app uses.
        Bluetooth bluetooth = BluetoothModule_ProvideBluetoothFactory.provideBluetooth(module, app,
                AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(new AppModule(), app), adapter,
                BluetoothModule_ProvideBluetoothPermissionFactory.provideBluetoothPermission(module),
                BluetoothModule_ProvideBluetoothStateListenerFactory.provideBluetoothStateListener(module),
                new BluetoothGattAttributeValueConverter());
        // The requested class is passed only to satisfy create's signature.
        viewModel = new BluetoothScanningViewModelFactory(bluetooth, app).create(BluetoothScanningViewModel.class);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.addAll((List<Reading>) intent.getSerializableExtra(BluetoothScanningService.EXTRA_READINGS));
            }
        }, new IntentFilter(BluetoothScanningService.ACTION_READINGS));
    }

    @Test
    public void knownAdvertisementsBecomeKeptLoggedAndBroadcastReadingsAlsoForTheGroupUntilStopped() throws Exception {
        // Saved before scanning starts, so the group already exists when the advertisements
        // arrive.
        putInGroup("Living room");
        ServiceController<BluetoothScanningService> service = startScanning();

        // The first advertisement comes from an address never saved; since exactly four readings
        // are expected, it contributes none.
        advertise("C0:11:22:33:44:56", "02010607FF590001020304");
        advertise(THERMO, THERMO_ADVERTISEMENT);
        // Readings arrive asynchronously, so the test waits for four and then requires exactly
        // four, which also shows that no extra reading slipped in.
        await(() -> broadcast.size() >= 4);

        assertEquals(4, broadcast.size());
        assertReading(THERMO, "Thermo A", "temperature", 21.5, broadcast.get(0));
        assertReading(THERMO, "Thermo A", "humidity", 45, broadcast.get(1));
        // Group readings are keyed by "group:" plus the group id (1 for the first group saved),
        // carry the group's name and copy the device's values. The fourth reading is the group's
        // humidity.
        assertReading("group:1", "Living room", "temperature", 21.5, broadcast.get(2));
        // Two readings, temperature and humidity, are kept under both the device address and the
        // group key.
        assertEquals(2, repository(service.get()).get(THERMO).size());
        assertEquals(2, repository(service.get()).get("group:1").size());
        // Each reading is logged as one line, so four readings give four lines. Fields are
        // tab-separated and end with address, name, type, parameter, value and unit.
        List<String> log = Files.readAllLines(new File(app.getFilesDir(), LogReadingUseCase.FILE_NAME).toPath());
        assertEquals(4, log.size());
        assertTrue(log.get(0).endsWith("\t" + THERMO + "\tThermo A\tthermo_hygro\ttemperature\t21.5\t°C"));

        // the notification's Stop action reaches the service's receiver; the view model stops it too
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        // getSavedIntent recovers the intent inside the Stop action's pending intent; sending it
        // as a broadcast and idling the main looper lets the service's receiver handle it.
        app.sendBroadcast(shadowOf(notification.actions[0].actionIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The view model's own stop must also call stopService on the service and set its scanning
        // LiveData to false.
        viewModel.stopScanning();
        assertEquals(BluetoothScanningService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(viewModel.getScanning().getValue());
        service.destroy();
        // After destroy, the service must have unregistered its scan callback from the LE scanner.
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void aReadingRunsTheActionsOutcomeAndThePublishersSend() throws Exception {
        // Holds the bodies of requests the server receives, in arrival order; it is polled later
        // with a timeout.
        BlockingQueue<String> posts = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is built.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 200 response with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        http.start();
        SensoricsDatabase db = AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app);
        Device device = saveDevice(db);
        // All writes go through io and block until done, so the action, the publisher and the link
        // exist before scanning starts.
        io(() -> {
            // A notification action on the device's temperature with condition ABOVE and threshold
            // 20; the advertised 21.5 is above it, so the one advertisement must trigger it.
            ActionModule_ProvideActionsRepositoryFactory.provideActionsRepository(new ActionModule(), db, new ActionMapper())
                    .save(new Action(0, THERMO, "temperature", Action.Condition.ABOVE, 20, 0, 24 * 3600 - 1,
                            Action.OutcomeType.NOTIFICATION, "Warm", true)).blockingAwait();
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/in";
            // add returns the new publisher's id, which the device link needs. The stored body
            // template "t=${temperature}" is what later becomes the posted body.
            long id = PublisherModule_ProvideRESTPublishRepositoryFactory.provideRESTPublishRepository(new PublisherModule(), db,
                    new RestPublishDataMapper(), new RestHeaderDataMapper(), new RestHttpGetParamDataMapper())
                    .add(new RestPublish(0, "r", url, "POST", true, "s", 1000, 0, "t=${temperature}")).blockingGet();
            // The link's RestPublish repeats the id from add but leaves its body empty; the posted
            // body below still comes out as the stored template filled in.
            DeviceModule_ProvidePublishDeviceJoinRepositoryFactory.providePublishDeviceJoinRepository(new DeviceModule(), db,
                    new DeviceMapper(), new PublishDeviceJoinMapper())
                    .save(new RestPublish(id, "r", url, "POST", true, "s", 1000, 0, ""), device).blockingAwait();
            return 0;
        });
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        ServiceController<BluetoothScanningService> service = startScanning();

        advertise(THERMO, THERMO_ADVERTISEMENT);
        // the action's notification: tag "action", the action's id
        await(() -> notifications.getNotification("action", 1) != null);

        assertEquals("Warm", notifications.getNotification("action", 1).extras.getString(Notification.EXTRA_TEXT));
        // The template's ${temperature} is replaced with the reading's 21.5. poll returns null if
        // nothing arrives within five seconds, which fails the comparison.
        assertEquals("t=21.5", posts.poll(5, TimeUnit.SECONDS));
        service.destroy();
        // stop(0) closes the server without waiting for exchanges to finish.
        http.stop(0);
    }

    @Test
    public void withTheAdapterOffTheViewModelReportsItAndAsksToTurnItOn() {
        // With the adapter off, startScanning must not report scanning, must ask for Bluetooth to
        // be enabled through ACTION_REQUEST_ENABLE, and must not start the service.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        viewModel.startScanning();

        assertFalse(viewModel.getScanning().getValue());
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** As the main screen starts it. */
    private ServiceController<BluetoothScanningService> startScanning() {
        // The adapter is switched on first, because with it off the view model starts no service.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        viewModel.startScanning();
        // The service is built from the very intent the view model passed to startService, so
        // whatever that intent carries reaches the service under test.
        return Robolectric.buildService(BluetoothScanningService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
    }

    private void advertise(String address, String hex) {
        // ScanRecord parses the hex bytes as the raw advertisement; an RSSI of -60 and a timestamp
        // of 0 are fixed values for every result.
        android.bluetooth.le.ScanResult result = new android.bluetooth.le.ScanResult(adapter.getRemoteDevice(address),
                ScanRecord.parseFromBytes(HexFormat.of().parseHex(hex)), -60, 0);
        // Iterates over a copy of the scanner's callback list, so a callback that registers or
        // unregisters while handling the result does not disturb the loop.
        for (ScanCallback callback : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** The device saved and put in a group through the app's database file, as the saved-devices screen does. */
    private void putInGroup(String groupName) {
        SensoricsDatabase db = AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app);
        Device device = saveDevice(db);
        io(() -> {
            // save returns the new group's id, which the join needs; the join is then saved
            // between that group and the device.
            long id = new DeviceGroupRepositoryImpl(db, DeviceGroupMapper_Factory.newInstance())
                    .save(new DeviceGroup(0, groupName)).blockingGet();
            new DeviceGroupDeviceJoinRepositoryImpl(db, DeviceGroupDeviceJoinMapper_Factory.newInstance(), new DeviceMapper())
                    .save(new DeviceGroup(id, groupName), device).blockingAwait();
            return 0;
        });
    }

    private static Device saveDevice(SensoricsDatabase db) {
        Device device = new Device("Thermo A", null, THERMO, "thermometer", false, new Date());
        // save completes without a value, so toSingleDefault supplies 0 only to let io block on it
        // and pass on any failure.
        io(() -> DeviceModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(new DeviceModule(), db, new DeviceMapper())
                .save(device).toSingleDefault(0).blockingGet());
        return device;
    }

    /** Room refuses the main thread, which a Robolectric test runs on. */
    private static <T> T io(Callable<T> callable) {
        // blockingGet waits for the io thread and rethrows any error from there on the calling
        // thread.
        return Single.fromCallable(callable).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The app's one InMemoryRepository, as the service's use case holds it. */
    private static InMemoryRepository repository(BluetoothScanningService service) throws Exception {
        // SaveSensorReadingsUseCase keeps the repository in a private field named
        // inMemoryRepository, read here through reflection. Renaming that field breaks this lookup
        // at run time.
        Field field = SaveSensorReadingsUseCase.class.getDeclaredField("inMemoryRepository");
        field.setAccessible(true);
        return (InMemoryRepository) field.get(service.saveSensorReadingsUseCase);
    }

    private static void assertReading(String address, String name, String parameter, double value, Reading reading) {
        // Only address, name, parameter and value are compared; type and unit are left unchecked
        // here.
        assertEquals(address, reading.getMacAddress());
        assertEquals(name, reading.getDeviceName());
        assertEquals(parameter, reading.getParameter());
        assertEquals(value, reading.getValue(), 1e-9);
    }
}
