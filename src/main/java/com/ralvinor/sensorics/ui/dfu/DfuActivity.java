/*
 * Lets the user pick a zip in the document picker and send it as firmware to one device. onCreate
 * reads the device's address and name from the starting Intent, wires the choose and start buttons
 * and registers progressListener; onActivityResult stores the chosen Uri in firmware, and
 * startUpdate hands address, name and Uri to DfuServiceInitiator, which starts DfuService. The
 * service reports back only through the registered listener, which writes to the views, so the
 * listener stays registered from onCreate until onDestroy.
 */
package com.ralvinor.sensorics.ui.dfu;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvinor.sensorics.R;

import dagger.android.support.DaggerAppCompatActivity;
import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * Updates a device's firmware: the user picks a DFU package (zip), DfuService sends it to the device
 * whose address (and name) the starting Intent carries, and the screen shows the library's progress events.
 */
public class DfuActivity extends DaggerAppCompatActivity {
    /** Intent extra: MAC address of the device to update (the DFU library's, which its notification sets). */
    public static final String EXTRA_DEVICE_ADDRESS = DfuBaseService.EXTRA_DEVICE_ADDRESS;
    /** Intent extra: the device's name, shown and handed to the DFU service (the DFU library's). */
    public static final String EXTRA_DEVICE_NAME = DfuBaseService.EXTRA_DEVICE_NAME;
    /**
     * Request code for the document picker; onActivityResult accepts a result only when it carries
     * this code.
     */
    static final int REQUEST_FIRMWARE = 1;

    /**
     * Null until the picker returns a file; startUpdate refuses to start while it is null.
     */
    private Uri firmware;
    private TextView fileText;
    private TextView statusText;
    private ProgressBar progressBar;

    /**
     * Receives the DFU library's progress events for the service started in startUpdate and
     * mirrors them in progressBar and statusText; the adapter lets it override only the four
     * events it shows.
     */
    private final DfuProgressListener progressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed,
                                      int currentPart, int partsTotal) {
            // percent is used directly as the bar's progress, so a run that reports 0 to 100 fills
            // the bar once.
            progressBar.setProgress(percent);
            statusText.setText(getString(R.string.dfu_progress, percent));
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            // Completion fills the bar whatever the last progress event reported.
            progressBar.setProgress(100);
            statusText.setText(R.string.dfu_completed);
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            statusText.setText(R.string.dfu_aborted);
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            // The library's message text goes into the status; the error and errorType codes are
            // not shown.
            statusText.setText(getString(R.string.dfu_error, message));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dfu);
        fileText = findViewById(R.id.dfu_file);
        statusText = findViewById(R.id.dfu_status);
        progressBar = findViewById(R.id.dfu_progress);
        // The address and name are read once here, and the start button's lambda keeps these
        // values for every update started from this screen.
        String address = getIntent().getStringExtra(EXTRA_DEVICE_ADDRESS);
        String name = getIntent().getStringExtra(EXTRA_DEVICE_NAME);
        ((TextView) findViewById(R.id.dfu_device)).setText(getString(R.string.dfu_device, name, address));
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers only files that can be opened as a
        // stream, limited to the application/zip type, and its Uri is later handed straight to
        // setZip.
        findViewById(R.id.dfu_choose_file).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/zip"),
                REQUEST_FIRMWARE));
        findViewById(R.id.dfu_start).setOnClickListener(v -> startUpdate(address, name));
        // Registered only after the views are found, so a progress event can never reach a view
        // field that is still null.
        DfuServiceListenerHelper.registerProgressListener(this, progressListener);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity goes away, so later events from a running update no
        // longer touch this activity's views.
        DfuServiceListenerHelper.unregisterProgressListener(this, progressListener);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without a Uri leaves any earlier choice in firmware
        // unchanged.
        if (requestCode == REQUEST_FIRMWARE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            firmware = data.getData();
            fileText.setText(firmware.getLastPathSegment());
            // Clears a previous status, for example the no-file message, once a file is chosen.
            statusText.setText(null);
        }
    }

    private void startUpdate(String address, String name) {
        if (firmware == null) {
            statusText.setText(R.string.dfu_no_file);
            return;
        }
        // From Android O on, notifications need a channel, and the DFU service posts one while it
        // runs, so the channel is created before the service starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(this);
        }
        // start launches DfuService with the address, name and zip Uri; from here on progress
        // arrives only through progressListener.
        new DfuServiceInitiator(address).setDeviceName(name).setZip(firmware).start(this, DfuService.class);
        // Resets the bar so a second run does not start from the previous run's value.
        progressBar.setProgress(0);
        statusText.setText(R.string.dfu_starting);
    }
}
