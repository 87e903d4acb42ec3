package com.ralvinor.sensorics.ui.settings.publishers;

import static com.ralvinor.sensorics.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSensoricsDatabaseFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvideDeviceRepositoryFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvideSaveDeviceUseCaseFactory;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.devices.DeviceMapper;
import com.ralvinor.sensorics.domain.interactor.repository.SaveDeviceUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.ui.MainActivity;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The publisher list, reached from the main screen's menu, and the four editors. */
@RunWith(RobolectricTestRunner.class)
public class PublisherScreensTest {
    private final SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
    private ActivityController<PublishListActivity> list;
    /** The editor opened last. */
    private ActivityController<? extends Activity> editor;

    /** Two saved devices, then the publisher list opened from the main menu. */
    @Before
    public void saveTwoDevicesAndOpenTheList() {
        DeviceModule module = new DeviceModule();
        SensoricsDatabase database = AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app);
        SaveDeviceUseCase save = DeviceModule_ProvideSaveDeviceUseCaseFactory.provideSaveDeviceUseCase(module,
                DeviceModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(module, database, new DeviceMapper()));
        save.execute(new Device("TH", "Sauna", "AA:00:00:00:00:01", "thermo_hygro", false, new Date()))
                .andThen(save.execute(new Device("TH", null, "AA:00:00:00:00:02", "thermo_hygro", false, new Date())))
                .subscribeOn(Schedulers.io()).blockingAwait();
        database.close();
        openList();
    }

    /**
     * FileProvider keeps the folders of the first app that shares a file in a static cache; each
     * test's app has folders of its own, so the exports of this and other tests would miss them.
     */
    @Before
    @After
    public void forgetTheSharedFolders() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void aRestPublisherIsAddedFoundSwitchedEditedAndDeleted() {
        Activity rest = add(0);
        await(() -> devices(rest).getChildCount() == 2 && spinner(rest, R.id.publisher_placeholders).getCount() > 0);
        save(rest);
        assertEquals("Name is required.", text(rest, R.id.publisher_message));
        edit(rest, R.id.publisher_name, "Cloud");
        save(rest);
        assertEquals("URL is required.", text(rest, R.id.publisher_message));
        edit(rest, R.id.rest_url, "http://127.0.0.1:8080/in");
        save(rest);
        assertEquals(rest.getString(R.string.publisher_bad_interval), text(rest, R.id.publisher_message));

        spinner(rest, R.id.rest_method).setSelection(1);
        rest.findViewById(R.id.rest_add_header).performClick();
        rest.findViewById(R.id.rest_add_param).performClick();
        rest.findViewById(R.id.rest_add_param).performClick();
        pair(rest, R.id.rest_headers, 0, "Authorization", "Bearer x");
        pair(rest, R.id.rest_params, 0, "t", "${temperature}");
        edit(rest, R.id.publisher_data, "t=");
        ((EditText) rest.findViewById(R.id.publisher_data)).setSelection(2);
        Spinner placeholders = spinner(rest, R.id.publisher_placeholders);
        placeholders.setSelection(indexOf(placeholders, "${temperature}"));
        rest.findViewById(R.id.publisher_insert).performClick();
        assertEquals("t=${temperature}", text(rest, R.id.publisher_data));
        edit(rest, R.id.publisher_interval, "30");
        spinner(rest, R.id.publisher_time_unit).setSelection(1);
        check(rest, 0, true);
        check(rest, 1, true);
        save(rest);
        await(rest::isFinishing);

        back();
        await(() -> rows() == 1);
        assertEquals("Cloud (REST)", summary(0));
        assertTrue(enabled(0).isChecked());
        enabled(0).performClick();
        openList();
        await(() -> rows() == 1 && !enabled(0).isChecked());
        enabled(0).performClick();
        openList();
        await(() -> rows() == 1 && enabled(0).isChecked());

        Activity edit = open(0);
        await(() -> "Cloud".equals(text(edit, R.id.publisher_name)) && devices(edit).getChildCount() == 2);
        assertEquals("http://127.0.0.1:8080/in", text(edit, R.id.rest_url));
        assertEquals("POST", spinner(edit, R.id.rest_method).getSelectedItem());
        assertEquals("Authorization: Bearer x", pair(edit, R.id.rest_headers, 0));
        assertEquals(1, ((ViewGroup) edit.findViewById(R.id.rest_params)).getChildCount());
        assertEquals("t: ${temperature}", pair(edit, R.id.rest_params, 0));
        assertEquals("t=${temperature}", text(edit, R.id.publisher_data));
        assertEquals("30", text(edit, R.id.publisher_interval));
        assertEquals(1, spinner(edit, R.id.publisher_time_unit).getSelectedItemPosition());
        assertEquals("Sauna (AA:00:00:00:00:01)", box(edit, 0).getText().toString());
        assertTrue(box(edit, 0).isChecked() && box(edit, 1).isChecked());

        // the screen made again (a rotation) keeps each row's own text and the devices the user chose
        check(edit, 1, false);
        Activity turned = editor.recreate().get();
        await(() -> devices(turned).getChildCount() == 2);
        assertEquals("Authorization: Bearer x", pair(turned, R.id.rest_headers, 0));
        assertFalse(box(turned, 1).isChecked());
        edit(turned, R.id.publisher_name, "Cloud 2");
        ((ViewGroup) turned.findViewById(R.id.rest_headers)).getChildAt(0).findViewById(R.id.pair_remove).performClick();
        save(turned);
        await(turned::isFinishing);
        back();
        await(() -> "Cloud 2 (REST)".equals(summary(0)));
        Activity again = open(0);
        await(() -> "Cloud 2".equals(text(again, R.id.publisher_name)) && devices(again).getChildCount() == 2);
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.rest_headers)).getChildCount());
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.rest_params)).getChildCount());
        assertTrue(box(again, 0).isChecked());
        assertFalse(box(again, 1).isChecked());

        row(0).findViewById(R.id.publisher_delete).performClick();
        await(() -> rows() == 0);
    }

    @Test
    public void theOtherKindsKeepTheirFieldsAndAllFourAreAddedFromAnExport() {
        Activity mqtt = add(1);
        common(mqtt, "Broker");
        edit(mqtt, R.id.mqtt_url, "tcp://127.0.0.1:1883");
        edit(mqtt, R.id.mqtt_client_id, "phone");
        edit(mqtt, R.id.mqtt_topic, "sensors");
        edit(mqtt, R.id.mqtt_password, "secret");
        spinner(mqtt, R.id.mqtt_qos).setSelection(2);
        check(mqtt, 1, true);
        saved(mqtt);

        Activity azure = add(2);
        common(azure, "Hub");
        edit(azure, R.id.azure_hub, "hub");
        edit(azure, R.id.azure_device_id, "phone");
        edit(azure, R.id.azure_key, "a2V5");
        saved(azure);

        Activity google = add(3);
        common(google, "Cloud IoT");
        for (int id : new int[] { R.id.google_project, R.id.google_region, R.id.google_registry, R.id.google_device }) {
            edit(google, id, "g" + id);
        }
        save(google);
        assertEquals("Private key (PKCS#8 PEM) is required.", text(google, R.id.publisher_message));
        edit(google, R.id.google_private_key, "-----BEGIN PRIVATE KEY-----");
        saved(google);

        Activity rest = add(0);
        common(rest, "Web");
        edit(rest, R.id.rest_url, "http://127.0.0.1:8080/");
        saved(rest);

        back();
        await(() -> rows() == 4);
        assertEquals("Hub (Azure IoT Hub)", summary(0));
        Activity hub = open(0);
        await(() -> "a2V5".equals(text(hub, R.id.azure_key)));
        Activity cloud = open(1);
        await(() -> "-----BEGIN PRIVATE KEY-----".equals(text(cloud, R.id.google_private_key)));
        assertEquals("g" + R.id.google_registry, text(cloud, R.id.google_registry));
        Activity broker = open(2);
        await(() -> "sensors".equals(text(broker, R.id.mqtt_topic)) && devices(broker).getChildCount() == 2);
        assertEquals(2, spinner(broker, R.id.mqtt_qos).getSelectedItemPosition());
        assertEquals("secret", text(broker, R.id.mqtt_password));
        assertTrue(!box(broker, 0).isChecked() && box(broker, 1).isChecked());

        Uri file = export();
        for (int i = 2; i >= 0; i--) {
            row(i).findViewById(R.id.publisher_delete).performClick();
        }
        await(() -> rows() == 1);
        // the import adds all four beside the REST publisher there, which keeps its own row
        shadowOf(list.get()).clickMenuItem(R.id.menu_import);
        Intent pick = shadowOf(list.get()).getNextStartedActivity();
        shadowOf(list.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        await(() -> rows() == 5);
        assertEquals(app.getString(R.string.import_done), ShadowToast.getTextOfLatestToast());
        assertEquals("Web (REST)", summary(3));
        assertEquals("Web (REST)", summary(4));
        Activity imported = open(2);
        await(() -> "sensors".equals(text(imported, R.id.mqtt_topic)));
    }

    private void openList() {
        // Bluetooth on and permitted, or the main screen asks for them first
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuBuilder menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            Intent intent = menu.getItem(i).getIntent();
            if (intent != null && PublishListActivity.class.getName().equals(intent.getComponent().getClassName())) {
                list = Robolectric.buildActivity(PublishListActivity.class, intent).setup();
            }
        }
    }

    /** Back from an editor: the list resumes. */
    private void back() {
        list.pause().resume();
    }

    /** Chooses the kind, adds, and gives the editor that opens. */
    private Activity add(int kind) {
        ((Spinner) list.get().findViewById(R.id.publish_kind)).setSelection(kind);
        list.get().findViewById(R.id.publish_add).performClick();
        return editor();
    }

    private Activity open(int row) {
        row(row).findViewById(R.id.publisher_summary).performClick();
        return editor();
    }

    private Activity editor() {
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        try {
            editor = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class),
                    open).setup();
            return editor.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Exports through the menu; gives the shared file's Uri. */
    private Uri export() {
        shadowOf(list.get()).clickMenuItem(R.id.menu_export);
        await(() -> shadowOf(list.get()).peekNextStartedActivity() != null);
        Intent share = shadowOf(list.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return share.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private static void common(Activity editor, String name) {
        await(() -> devices(editor).getChildCount() == 2);
        edit(editor, R.id.publisher_name, name);
        edit(editor, R.id.publisher_interval, "5");
    }

    private static void saved(Activity editor) {
        save(editor);
        await(editor::isFinishing);
    }

    private static void save(Activity editor) {
        editor.findViewById(R.id.publisher_save).performClick();
    }

    private static ViewGroup devices(Activity editor) {
        ViewGroup container = editor.findViewById(R.id.publisher_devices);
        return container.getChildCount() == 0 ? container : (ViewGroup) container.getChildAt(0);
    }

    private static CheckBox box(Activity editor, int index) {
        return (CheckBox) devices(editor).getChildAt(index);
    }

    private static void check(Activity editor, int index, boolean checked) {
        box(editor, index).setChecked(checked);
    }

    private static void pair(Activity editor, int list, int index, String name, String value) {
        View row = ((ViewGroup) editor.findViewById(list)).getChildAt(index);
        ((EditText) row.findViewById(R.id.pair_name)).setText(name);
        ((EditText) row.findViewById(R.id.pair_value)).setText(value);
    }

    private static String pair(Activity editor, int list, int index) {
        View row = ((ViewGroup) editor.findViewById(list)).getChildAt(index);
        return ((EditText) row.findViewById(R.id.pair_name)).getText() + ": "
                + ((EditText) row.findViewById(R.id.pair_value)).getText();
    }

    private static int indexOf(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                return i;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    private RecyclerView recycler() {
        return list.get().findViewById(R.id.publish_list);
    }

    private int rows() {
        RecyclerView recycler = recycler();
        return recycler.getAdapter().getItemCount() == recycler.getChildCount() ? recycler.getChildCount() : -1;
    }

    private View row(int position) {
        return recycler().getChildAt(position);
    }

    private String summary(int position) {
        return ((TextView) row(position).findViewById(R.id.publisher_summary)).getText().toString();
    }

    private CompoundButton enabled(int position) {
        return row(position).findViewById(R.id.publisher_enabled);
    }

    private static Spinner spinner(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void edit(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
