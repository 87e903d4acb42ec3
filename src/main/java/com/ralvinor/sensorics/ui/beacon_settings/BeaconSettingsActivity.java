/*
 * Hosts a beacon's settings screen and connects the two view models. The settings read by
 * BeaconSettingsViewModel are passed to the transporter, which the form fragment observes.
 * Settings saved through the transporter go back to BeaconSettingsViewModel.write. The connection
 * starts only after every observer is in place.
 */
package com.ralvinor.sensorics.ui.beacon_settings;

import android.os.Bundle;
import android.widget.TextView;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.ui.beacon_settings.fragments.BeaconSettingsFragment;
import com.ralvinor.sensorics.viewmodel.BeaconSettingsTransporterSharedViewModel;
import com.ralvinor.sensorics.viewmodel.BeaconSettingsViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/** A beacon's settings: read over GATT, shown and edited in BeaconSettingsFragment, written back. */
public class BeaconSettingsActivity extends DaggerAppCompatActivity {
    /** The Intent extra with the beacon's Bluetooth address. */
    public static final String EXTRA_ADDRESS = "com.ralvinor.sensorics.extra.ADDRESS";

    @Inject
    BeaconSettingsTransporterSharedViewModel settingsTransporter;

    @Inject
    BeaconSettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beacon_settings);
        // After recreation the fragment manager has already restored the form, so the form is
        // added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.beacon_settings_container, new BeaconSettingsFragment())
                    .commit();
        }
        TextView status = findViewById(R.id.beacon_settings_status);
        viewModel.getStatus().observe(this, status::setText);
        // These two observers form the round trip: settings read from the beacon go to the form,
        // and the form's saved values come back to be written.
        viewModel.getSettings().observe(this, settingsTransporter::setSettings);
        settingsTransporter.getSaved().observe(this, viewModel::write);
        // Called last, so status and settings that arrive right away already have observers. A
        // missing extra passes null.
        viewModel.connect(getIntent().getStringExtra(EXTRA_ADDRESS));
    }
}
