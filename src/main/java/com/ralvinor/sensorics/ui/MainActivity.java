/*
 * Wires the two scan buttons to the Bluetooth and MQTT scanning view models and merges their
 * states into one scanning flag. While that flag is true, the activity keeps exactly one
 * subscription from SensorListViewModel.follow alive, and the status line shows the sensors seen.
 * Tab buttons swap the content container to a fresh page, clear any pages stacked on it by show,
 * and disable the active tab's button. getScanning hands the merged flag to the pages.
 */
package com.ralvinor.sensorics.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.ui.dashboard.DashboardFragment;
import com.ralvinor.sensorics.ui.devices.SavedDevicesFragment;
import com.ralvinor.sensorics.ui.settings.publishers.PublishListActivity;
import com.ralvinor.sensorics.ui.settings.virtualscanningsources.MqttVirtualScanningSourceActivity;
import com.ralvinor.sensorics.viewmodel.BluetoothScanningViewModel;
import com.ralvinor.sensorics.viewmodel.BluetoothViewModel;
import com.ralvinor.sensorics.viewmodel.MqttVirtualScanningViewModel;
import com.ralvinor.sensorics.viewmodel.SensorListViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The main screen: starts and stops Bluetooth and MQTT scanning, tells the sensors seen, and shows
 * one page at a time (dashboard, saved devices, use cases; a device's page, readings and graphs
 * over them); its menu leads to the actions, publishers and MQTT sources.
 */
public class MainActivity extends DaggerAppCompatActivity {
    @Inject
    BluetoothViewModel bluetoothViewModel;

    @Inject
    BluetoothScanningViewModel bluetoothScanningViewModel;

    @Inject
    MqttVirtualScanningViewModel mqttVirtualScanningViewModel;

    @Inject
    SensorListViewModel sensorListViewModel;

    /**
     * True when either source is true; a source with no value yet counts as off.
     */
    private final MediatorLiveData<Boolean> scanning = new MediatorLiveData<>();
    /**
     * Holds at most one follow subscription. It is cleared on every change of scanning and
     * disposed in onDestroy.
     */
    private final CompositeDisposable following = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bluetoothViewModel.requestPermission(this);

        LiveData<Boolean> bluetooth = bluetoothScanningViewModel.getScanning();
        LiveData<Boolean> mqtt = mqttVirtualScanningViewModel.getScanning();
        Button bluetoothButton = findViewById(R.id.scan_bluetooth);
        bluetooth.observe(this, on -> bluetoothButton.setText(on ? R.string.scan_bluetooth_stop : R.string.scan_bluetooth_start));
        bluetoothButton.setOnClickListener(button -> {
            // The decision uses the LiveData's current value; null counts as off, so a click
            // before any state arrives starts scanning.
            if (Boolean.TRUE.equals(bluetooth.getValue())) {
                bluetoothScanningViewModel.stopScanning();
            } else {
                // The permission request is not awaited: startScanning runs right after it in the
                // same click.
                bluetoothViewModel.requestPermission(this);
                bluetoothScanningViewModel.startScanning();
            }
        });
        Button mqttButton = findViewById(R.id.scan_mqtt);
        mqtt.observe(this, on -> mqttButton.setText(on ? R.string.scan_mqtt_stop : R.string.scan_mqtt_start));
        mqttButton.setOnClickListener(button -> {
            if (Boolean.TRUE.equals(mqtt.getValue())) {
                mqttVirtualScanningViewModel.stopScanning();
            } else {
                mqttVirtualScanningViewModel.startScanning();
            }
        });
        // Each source recomputes the OR with the other's current value. For example, Bluetooth
        // going false while MQTT is true keeps scanning true. The sources only deliver while
        // scanning has an active observer, which the observe below provides while the activity is
        // started.
        scanning.addSource(bluetooth, on -> scanning.setValue(Boolean.TRUE.equals(on) || Boolean.TRUE.equals(mqtt.getValue())));
        scanning.addSource(mqtt, on -> scanning.setValue(Boolean.TRUE.equals(on) || Boolean.TRUE.equals(bluetooth.getValue())));
        // Clearing first means a repeated true, e.g. MQTT turning on while Bluetooth already is,
        // replaces the follow subscription instead of adding a second. A false value just drops
        // it.
        scanning.observe(this, on -> {
            following.clear();
            if (on) {
                following.add(sensorListViewModel.follow());
            }
        });
        TextView status = findViewById(R.id.main_status);
        // An empty list shows sensors_none. Otherwise the sensors' texts are joined with ", ",
        // e.g. two sensors give "A, B" inside sensors_seen.
        sensorListViewModel.getSensors().observe(this, sensors -> status.setText(sensors.isEmpty()
                ? getString(R.string.sensors_none) : getString(R.string.sensors_seen, TextUtils.join(", ", sensors))));

        findViewById(R.id.tab_dashboard).setOnClickListener(tab -> showTab(tab, new DashboardFragment()));
        findViewById(R.id.tab_devices).setOnClickListener(tab -> showTab(tab, new SavedDevicesFragment()));
        findViewById(R.id.tab_use_cases).setOnClickListener(tab -> showTab(tab, new UseCasesFragment()));
        // Only on first creation; after recreation the FragmentManager restores the current page
        // and back stack itself.
        if (savedInstanceState == null) {
            showTab(findViewById(R.id.tab_dashboard), new DashboardFragment());
        }
    }

    /** Whether Bluetooth or MQTT scanning is on: the pages follow the scanning streams while it is. */
    public LiveData<Boolean> getScanning() {
        return scanning;
    }

    /** Opens a page over the current one; Back returns to it. */
    public void show(Fragment page) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, page)
                .addToBackStack(null)
                .commit();
    }

    private void showTab(View tab, Fragment page) {
        // Pops every page added by show, the first included, so Back from a tab leaves the
        // activity instead of returning to another tab's pages.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page).commit();
        // Exactly the chosen tab's button is disabled, so clicking it again cannot reload the
        // page.
        for (int id : new int[] { R.id.tab_dashboard, R.id.tab_devices, R.id.tab_use_cases }) {
            findViewById(id).setEnabled(id != tab.getId());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item carries its Intent, so selecting it starts that activity without any
        // onOptionsItemSelected code.
        menu.add(R.string.actions).setIntent(new Intent(this, ActionListActivity.class));
        menu.add(R.string.publishers).setIntent(new Intent(this, PublishListActivity.class));
        menu.add(R.string.mqtt_sources).setIntent(new Intent(this, MqttVirtualScanningSourceActivity.class));
        return true;
    }

    @Override
    protected void onDestroy() {
        // Ends the sensor follow subscription. The lifecycle removes the LiveData observers
        // itself.
        following.dispose();
        super.onDestroy();
    }
}
