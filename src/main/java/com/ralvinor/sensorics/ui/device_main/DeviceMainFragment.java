/*
 * Shows one device: its title, resource name, signal strength and one row per parameter with its
 * latest value. Values come from the shared readings stream while scanning and from the local
 * broadcast that carries characteristic readings. All of them go through show, which keeps only
 * this device's readings in the values map and redraws. Because values lives on the fragment
 * instance, readings arriving while the page is in the back stack are kept and drawn when the view
 * returns. connect starts BluetoothConnectService at most once per instance, either from the
 * connectable argument or from a connectable scan result.
 */
package com.ralvinor.sensorics.ui.device_main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvinor.sensorics.BluetoothConnectService;
import com.ralvinor.sensorics.BluetoothScanningService;
import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.dagger.compositescan.CompositeScanResultsModule;
import com.ralvinor.sensorics.domain.format.ConnectionCharacteristicsFinder;
import com.ralvinor.sensorics.domain.format.Format;
import com.ralvinor.sensorics.domain.format.FormatMatcher;
import com.ralvinor.sensorics.domain.format.FormatParameter;
import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;
import com.ralvinor.sensorics.domain.model.MainResource;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.ScanResult;
import com.ralvinor.sensorics.ui.base.BaseFragment;
import com.ralvinor.sensorics.ui.beacon_settings.BeaconSettingsActivity;
import com.ralvinor.sensorics.ui.dfu.DfuActivity;
import com.ralvinor.sensorics.ui.livegraph.LiveGraphFragment;
import com.ralvinor.sensorics.ui.readings.GenericReadingListFragment;
import com.ralvinor.sensorics.viewmodel.resources.MainResourceViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * A device's page: the parameters its main resource names with their latest values (from the
 * scanning streams and, for a connectable device, from its characteristics, read by
 * BluetoothConnectService), its signal, and the way to its readings, live graphs, beacon settings
 * and firmware update.
 */
public class DeviceMainFragment extends BaseFragment {
    /**
     * Argument keys are read back in onViewCreated, so the page can be rebuilt from its arguments
     * alone.
     */
    private static final String ARG_ADDRESS = "address";
    private static final String ARG_NAME = "name";
    private static final String ARG_TYPE = "type";
    private static final String ARG_CONNECTABLE = "connectable";

    @Inject
    ConnectionCharacteristicsFinder connectionCharacteristicsFinder;

    @Inject
    @Named(CompositeScanResultsModule.COMPOSITE)
    Flowable<List<Reading>> sensorReadingFlow;

    @Inject
    @Named(CompositeScanResultsModule.COMPOSITE)
    Flowable<ScanResult> deviceScanResultFlow;

    @Inject
    FormatMatcher formatMatcher;

    @Inject
    FilterByMacUseCase filterByMacUseCase;

    @Inject
    MainResourceViewModel mainResourceViewModel;

    /** The latest reading of each parameter, the main resource's first. */
    private final Map<String, Reading> values = new LinkedHashMap<>();
    private String macAddress;
    private String name;
    private String type;
    /**
     * Set before the service starts, so every later connect call on this instance does nothing.
     */
    private boolean characteristicsRead;
    private LinearLayout valueList;
    /**
     * The readings in the extra go through show like stream readings, so readings for other
     * addresses are dropped there.
     */
    private final BroadcastReceiver characteristicReadings = new BroadcastReceiver() {
        @Override
        @SuppressWarnings("unchecked")
        public void onReceive(Context context, Intent intent) {
            show((List<Reading>) intent.getSerializableExtra(BluetoothScanningService.EXTRA_READINGS));
        }
    };

    /** @param type the device type (the id of its format) */
    public static DeviceMainFragment newInstance(String macAddress, String name, String type, boolean connectable) {
        DeviceMainFragment fragment = new DeviceMainFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_ADDRESS, macAddress);
        arguments.putString(ARG_NAME, name);
        arguments.putString(ARG_TYPE, type);
        arguments.putBoolean(ARG_CONNECTABLE, connectable);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_main, container, false);
    }

    /** The page takes the characteristics' readings as long as it lives, also while it is away (in the back stack). */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(characteristicReadings,
                new IntentFilter(BluetoothScanningService.ACTION_READINGS));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Read on every view creation; these fields are the ones connect, show and the click
        // handlers use.
        macAddress = requireArguments().getString(ARG_ADDRESS);
        name = requireArguments().getString(ARG_NAME);
        type = requireArguments().getString(ARG_TYPE);
        valueList = view.findViewById(R.id.device_values);
        ((TextView) view.findViewById(R.id.device_title)).setText(title(name, macAddress));
        // The heading prefers the main resource's title, then the format's name, then the raw type
        // string.
        Format format = formatMatcher.getFormatById(type);
        MainResource resource = mainResourceViewModel.getMainResource(type);
        ((TextView) view.findViewById(R.id.device_resource)).setText(resource != null ? resource.getTitle()
                : format != null ? format.getName() : type);
        if (resource != null) { // the values read stay when the page is shown again
            for (String parameter : resource.getParameters()) {
                if (!values.containsKey(parameter)) { // Map.putIfAbsent is API 24; minSdk is 21
                    values.put(parameter, null);
                }
            }
        } else if (format != null) {
            for (FormatParameter parameter : format.getParameters()) {
                if (!values.containsKey(parameter.getName())) {
                    values.put(parameter.getName(), null);
                }
            }
        }
        // An empty list changes no values but draws the rows, so placeholders show before any
        // reading arrives.
        show(Collections.emptyList());

        TextView rssi = view.findViewById(R.id.device_rssi);
        // The stream carries readings of every device; show does the filtering by address.
        whileScanning(() -> sensorReadingFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> Log.w("DeviceMain", "Readings ended", error)));
        // Only this device's scan results update the signal. The first connectable result may
        // start the service; connect ignores the ones after it.
        whileScanning(() -> deviceScanResultFlow.filter(result -> result.getMacAddress().equals(macAddress))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    rssi.setText(getString(R.string.device_rssi, result.getRssi()));
                    if (result.isConnectable()) {
                        connect();
                    }
                }, error -> Log.w("DeviceMain", "Scan ended", error)));
        // A device known to be connectable starts reading right away, without waiting for a scan
        // result.
        if (requireArguments().getBoolean(ARG_CONNECTABLE)) {
            connect();
        }

        view.findViewById(R.id.device_readings).setOnClickListener(button ->
                main().show(GenericReadingListFragment.newInstance(macAddress, name)));
        view.findViewById(R.id.device_beacon_settings).setOnClickListener(button -> startActivity(
                new Intent(requireContext(), BeaconSettingsActivity.class)
                        .putExtra(BeaconSettingsActivity.EXTRA_ADDRESS, macAddress)));
        view.findViewById(R.id.device_firmware).setOnClickListener(button -> startActivity(
                new Intent(requireContext(), DfuActivity.class)
                        .putExtra(DfuActivity.EXTRA_DEVICE_ADDRESS, macAddress)
                        .putExtra(DfuActivity.EXTRA_DEVICE_NAME, name)));
    }

    /** Reads the characteristics its format names, once per page, if it has any. */
    private void connect() {
        // A type whose format names no characteristics never starts the service, and the flag is
        // left unset.
        if (!characteristicsRead && !connectionCharacteristicsFinder.find(type).isEmpty()) {
            characteristicsRead = true;
            requireContext().startService(BluetoothConnectService.newIntent(requireContext(), macAddress, type));
        }
    }

    /** Takes this device's readings among these and shows each parameter's latest; a parameter opens its live graph. */
    private void show(List<Reading> readings) {
        // Readings overwrite by parameter name, so each row keeps the newest value received.
        for (Reading reading : filterByMacUseCase.execute(readings, macAddress)) {
            values.put(reading.getParameter(), reading);
        }
        if (getView() == null) { // away: shown when the page comes back
            return;
        }
        // The rows are rebuilt from the whole map, in insertion order.
        valueList.removeAllViews();
        for (Map.Entry<String, Reading> value : values.entrySet()) {
            Reading reading = value.getValue();
            // A parameter that has no reading yet shows device_no_value. Either way, the row opens
            // the live graph for its parameter name.
            addText(valueList, reading == null ? getString(R.string.device_no_value, value.getKey())
                    : getString(R.string.reading_value, reading.getParameter(), reading.getValue(), reading.getUnit()), false)
                    .setOnClickListener(row -> main().show(LiveGraphFragment.newInstance(macAddress, name, value.getKey())));
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy, matching the registration in onCreate, so the receiver stays
        // active across view recreation and back stack visits.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(characteristicReadings);
        super.onDestroy();
    }
}
