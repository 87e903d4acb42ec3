/*
 * Drives the action screens end to end under Robolectric. Before each test, a thermo-hygrometer is
 * saved to the database and the action list is opened through the intent of the main screen's
 * first menu item. Robolectric only records started activities, so each click that opens a details
 * screen is followed by openDetails, which builds that activity from the next recorded intent.
 * Saves and loads are asynchronous, so checks poll with await, and rows() reports a count only
 * once the list has laid out every item. The device's Actions switch decides whether new and
 * imported actions are stored active.
 */
package com.ralvinor.sensorics.ui;

import static com.ralvinor.sensorics.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.SensoricsApplication;
import com.ralvinor.sensorics.dagger.action.ActionModule;
import com.ralvinor.sensorics.dagger.action.ActionModule_ProvideActionsRepositoryFactory;
import com.ralvinor.sensorics.dagger.application.AppModule;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSensoricsDatabaseFactory;
import com.ralvinor.sensorics.dagger.application.AppModule_ProvideSharedPreferencesFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvideDeviceRepositoryFactory;
import com.ralvinor.sensorics.dagger.device.DeviceModule_ProvideSaveDeviceUseCaseFactory;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.action.ActionMapper;
import com.ralvinor.sensorics.data.repository.devices.DeviceMapper;
import com.ralvinor.sensorics.domain.actions.Action;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.repository.Settings;
import com.ralvinor.sensorics.ui.actions.ActionDetailsActivity;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The action list, reached from the main screen's menu, and the action details screen. */
@RunWith(RobolectricTestRunner.class)
public class ActionScreensTest {
    /**
     * MAC address of the saved device: action summaries begin with it, and the repository checks
     * look actions up by it.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:01";
    private final SensoricsApplication app = (SensoricsApplication) RuntimeEnvironment.getApplication();
    private ActionListActivity list;

    /** A saved thermo-hygrometer (its type in the icon field), then the list opened from the main menu. */
    @Before
    public void saveADeviceAndOpenTheList() {
        DeviceModule module = new DeviceModule();
        SensoricsDatabase database = AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app);
        // The save use case is built from the device module's providers and run blocking on the io
        // scheduler, so the device row exists before the main screen loads its devices.
        DeviceModule_ProvideSaveDeviceUseCaseFactory.provideSaveDeviceUseCase(module,
                DeviceModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(module, database, new DeviceMapper()))
                .execute(new Device("TH", "Sauna", MAC, "thermo_hygro", false, new Date()))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // Closes only this handle; the later repository checks open the database again through the
        // same provider.
        database.close();
        // Bluetooth on and permitted, or the main screen asks for them first
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuBuilder menu = new MenuBuilder(main);
        // The options menu is inflated into a bare MenuBuilder so its items and their intents can
        // be read. Item 0 is taken as the action list, and its intent opens the list without a
        // menu click.
        main.onCreateOptionsMenu(menu);
        list = Robolectric.buildActivity(ActionListActivity.class, menu.getItem(0).getIntent()).setup().get();
    }

    @Test
    public void anActionIsCreatedFoundOpenedEditedAndDeleted() {
        // the device's Actions switch is off (the Devices page): a new action for it is saved off
        new Settings(AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(new AppModule(), app))
                .setActionsActive(MAC, false);
        list.findViewById(R.id.action_add).performClick();
        ActionDetailsActivity details = openDetails();
        // The parameter spinner fills asynchronously from the device type's config, so two entries
        // (temperature and humidity) mean the details screen has finished loading.
        await(() -> spinner(details, R.id.action_parameter).getCount() == 2);
        // With a single saved device, the device spinner preselects it, shown as its name followed
        // by its MAC in parentheses.
        assertEquals("Sauna (" + MAC + ")", spinner(details, R.id.action_device).getSelectedItem());

        details.findViewById(R.id.action_save).performClick();
        // An empty value is rejected before the time is checked: the message is shown and the
        // screen stays open.
        assertEquals(details.getString(R.string.action_no_value), text(details, R.id.action_message));
        assertTrue(!details.isFinishing());

        // Parameter position 1 is humidity and outcome position 1 is Speech, as the summary below
        // shows; position 0 of each is temperature and Notification, the defaults the import test
        // relies on.
        spinner(details, R.id.action_parameter).setSelection(1);
        spinner(details, R.id.action_outcome).setSelection(1);
        edit(details, R.id.action_value, "25");
        // A time such as "7 pm" is refused with the bad-time message, while "19:30" below is
        // accepted.
        edit(details, R.id.action_to, "7 pm");
        details.findViewById(R.id.action_save).performClick();
        assertEquals(details.getString(R.string.action_bad_time), text(details, R.id.action_message));

        edit(details, R.id.action_to, "19:30");
        edit(details, R.id.action_text, "Too humid");
        details.findViewById(R.id.action_save).performClick();
        await(details::isFinishing);
        await(() -> rows() == 1);
        // The value is stored as a number, so "25" comes back as "25.0" in the summary. The
        // condition is still the default, "above".
        assertEquals(MAC + ": humidity above 25.0 → Speech", summary(0));
        // Reads the stored action straight from the repository: it was saved inactive because the
        // device's Actions switch was off before it was created.
        assertFalse(ActionModule_ProvideActionsRepositoryFactory.provideActionsRepository(new ActionModule(),
                AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app), new ActionMapper())
                .getByDeviceMacAddress(MAC).subscribeOn(Schedulers.io()).blockingGet().get(0).isActive());

        // Clicking a row's summary opens the details screen for that existing action rather than a
        // new one.
        rowView(0).findViewById(R.id.action_summary).performClick();
        ActionDetailsActivity edit = openDetails();
        // The edit screen fills its fields asynchronously, so the text and parameter are awaited
        // before the other fields are read directly.
        await(() -> "Too humid".equals(text(edit, R.id.action_text)));
        await(() -> "humidity".equals(spinner(edit, R.id.action_parameter).getSelectedItem()));
        assertEquals("25.0", text(edit, R.id.action_value));
        assertEquals("19:30", text(edit, R.id.action_to));
        // Condition position 1 is "below". The negative decimal -5.5 is accepted and shown as
        // saved.
        spinner(edit, R.id.action_condition).setSelection(1);
        edit(edit, R.id.action_value, "-5.5");
        edit.findViewById(R.id.action_save).performClick();
        await(() -> (MAC + ": humidity below -5.5 → Speech").equals(summary(0)));
        // Editing updates the action in place, so there is still one row rather than a new one.
        assertEquals(1, rows());

        rowView(0).findViewById(R.id.action_delete).performClick();
        await(() -> rows() == 0);
    }

    @Test
    public void importingAnExportedFileAddsItsActionsBesideTheOnesThere() {
        // Creates two actions with the default selections (temperature, above, Notification) and
        // values 10 and 20. The device's Actions switch is still at its default here, so both are
        // stored active.
        for (String value : new String[] { "10", "20" }) {
            list.findViewById(R.id.action_add).performClick();
            ActionDetailsActivity details = openDetails();
            await(() -> spinner(details, R.id.action_parameter).getCount() == 2);
            edit(details, R.id.action_value, value);
            edit(details, R.id.action_text, "Value " + value);
            details.findViewById(R.id.action_save).performClick();
            await(details::isFinishing);
        }
        await(() -> rows() == 2);
        Uri file = export();
        // The export also leaves actions.json in the app's files directory; the second action's
        // text in it shows that the file holds every action.
        assertTrue(kept().contains("Value 20"));
        // Deleting the action with value 20 leaves only the one with 10, so the import can be seen
        // to add actions rather than replace them.
        rowView(1).findViewById(R.id.action_delete).performClick();
        await(() -> rows() == 1);

        // the device's Actions switch is off (the Devices page): the imported actions are saved off, as new ones are
        new Settings(AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(new AppModule(), app))
                .setActionsActive(MAC, false);
        shadowOf(list).clickMenuItem(R.id.menu_import);
        Intent pick = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Hands the exported Uri back as the picker's result, as the system would after the user
        // picks the file.
        shadowOf(list).receiveResult(pick, ActionListActivity.RESULT_OK, new Intent().setData(file));
        // Three rows: the kept 10 action plus both imported ones. The imported 10 action
        // duplicates the existing one instead of being merged with it.
        await(() -> rows() == 3);
        assertEquals(app.getString(R.string.import_done), ShadowToast.getTextOfLatestToast());
        assertEquals(MAC + ": temperature above 10.0 → Notification", summary(0));
        assertEquals(summary(0), summary(1));
        assertEquals(MAC + ": temperature above 20.0 → Notification", summary(2));
        // Only the action kept from before the import is active; the two imported ones were stored
        // inactive because the switch was turned off first.
        assertEquals(1, ActionModule_ProvideActionsRepositoryFactory.provideActionsRepository(new ActionModule(),
                AppModule_ProvideSensoricsDatabaseFactory.provideSensoricsDatabase(new AppModule(), app), new ActionMapper())
                .getByDeviceMacAddress(MAC).subscribeOn(Schedulers.io()).blockingGet().stream().filter(Action::isActive).count());
    }

    /** Exports through the menu: a copy kept in the app's files and a shared one, whose Uri it gives. */
    private Uri export() {
        shadowOf(list).clickMenuItem(R.id.menu_export);
        // The export does not start its activity at once, so the test polls for the recorded
        // intent before taking it.
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        // The started intent wraps the ACTION_SEND intent in its EXTRA_INTENT extra, which is
        // unwrapped here.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri must come from the app's FileProvider authority, through which receivers
        // read the shared file.
        assertEquals(ShareableItemsListFragment.FILE_PROVIDER_AUTHORITY, file.getAuthority());
        return file;
    }

    private String kept() {
        try {
            return new String(Files.readAllBytes(new File(app.getFilesDir(), "actions.json").toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An unreadable file fails the test with the I/O error as its cause, so the helper
            // needs no throws clause.
            throw new AssertionError(e);
        }
    }

    private ActionDetailsActivity openDetails() {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call takes
        // the next details screen the list started.
        Intent open = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ActionDetailsActivity.class, open).setup().get();
    }

    private RecyclerView recycler() {
        return list.findViewById(R.id.action_list);
    }

    private int rows() {
        RecyclerView recycler = recycler();
        // Returns -1 while the adapter's item count differs from the number of laid-out children,
        // so awaiting a count only passes once the list has caught up. For example, 3 items with 2
        // children gives -1.
        return recycler.getAdapter().getItemCount() == recycler.getChildCount() ? recycler.getChildCount() : -1;
    }

    private View rowView(int position) {
        // The child index matches the adapter position only because every row is laid out, which
        // the callers have first checked through rows().
        return recycler().getChildAt(position);
    }

    private String summary(int position) {
        return ((TextView) rowView(position).findViewById(R.id.action_summary)).getText().toString();
    }

    private static Spinner spinner(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void edit(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
