package com.ralvinor.sensorics.ui.dfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.R;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.error.GattError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DfuActivityTest {
    private static final String ADDRESS = "C4:7C:8D:6A:11:22";
    private DfuActivity activity;

    /** As the DFU library's progress notification opens it (the device page gives the same extras). */
    @Before
    public void startScreenForSavedDevice() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DfuActivity.class)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, ADDRESS)
                .putExtra(DfuBaseService.EXTRA_DEVICE_NAME, "Thermo");
        activity = Robolectric.buildActivity(DfuActivity.class, start).setup().get();
    }

    @Test
    public void startWithoutFileSaysSoAndStartsNothing() {
        assertEquals(activity.getString(R.string.dfu_device, "Thermo", ADDRESS),
                ((TextView) activity.findViewById(R.id.dfu_device)).getText().toString());
        activity.findViewById(R.id.dfu_start).performClick();
        assertEquals(activity.getString(R.string.dfu_no_file), status());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        choose(Uri.parse("content://docs/document/firmware.zip"));
        assertEquals("", status());
    }

    @Test
    public void chosenFileAndDeviceStartDfuService() {
        Uri file = Uri.parse("content://docs/document/firmware.zip");
        choose(file);
        activity.findViewById(R.id.dfu_start).performClick();

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DfuService.class.getName(), service.getComponent().getClassName());
        assertEquals(ADDRESS, service.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        assertEquals("Thermo", service.getStringExtra(DfuBaseService.EXTRA_DEVICE_NAME));
        assertEquals(file, service.getParcelableExtra(DfuBaseService.EXTRA_FILE_URI));
        assertEquals(DfuBaseService.TYPE_AUTO, service.getIntExtra(DfuBaseService.EXTRA_FILE_TYPE, -1));
    }

    @Test
    public void progressCompletionAndErrorShowOnScreen() {
        broadcast(DfuBaseService.BROADCAST_PROGRESS, 42);
        assertEquals(activity.getString(R.string.dfu_progress, 42), status());
        assertEquals(42, ((ProgressBar) activity.findViewById(R.id.dfu_progress)).getProgress());

        broadcast(DfuBaseService.BROADCAST_PROGRESS, DfuBaseService.PROGRESS_COMPLETED);
        assertEquals(activity.getString(R.string.dfu_completed), status());

        broadcast(DfuBaseService.BROADCAST_ERROR, DfuBaseService.ERROR_FILE_INVALID);
        assertEquals(activity.getString(R.string.dfu_error, GattError.parse(DfuBaseService.ERROR_FILE_INVALID)), status());
    }

    private void choose(Uri file) {
        activity.findViewById(R.id.dfu_choose_file).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
    }

    /** Sends an event the way DfuBaseService reports it, to the listener helper's local receiver. */
    private void broadcast(String action, int data) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(action)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, ADDRESS)
                .putExtra(DfuBaseService.EXTRA_DATA, data)
                .putExtra(DfuBaseService.EXTRA_ERROR_TYPE, DfuBaseService.ERROR_TYPE_OTHER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String status() {
        return ((TextView) activity.findViewById(R.id.dfu_status)).getText().toString();
    }
}
