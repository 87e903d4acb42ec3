/*
 * Shows a live list built from two streams: the saved devices' MAC addresses and the devices found
 * by scanning. Both subscriptions deliver on the main thread, update the found and saved fields
 * and call show, which rebuilds every row from those two fields. A row for an unsaved device saves
 * it through the parent SavedDevicesFragment and closes the dialog, and closing ends both
 * subscriptions through disposables.
 */
package com.ralvinor.sensorics.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.dagger.compositescan.CompositeScanResultsModule;
import com.ralvinor.sensorics.domain.interactor.resources.GetIconUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.ui.devices.SavedDevicesFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The devices that Bluetooth and MQTT scanning find, with their icons, the saved ones marked;
 * choosing an unsaved one saves it (SavedDevicesFragment, which shows this dialog).
 */
public class ScannedDevicesDialog extends DisposerDialogFragment {
    @Inject
    @Named(CompositeScanResultsModule.COMPOSITE)
    Flowable<ScanDevice> scanDeviceStream;

    @Inject
    Flowable<List<Device>> savedDevicesStream;

    @Inject
    GetIconUseCase getIconUseCase;

    /**
     * Keyed by MAC address, keeping the first ScanDevice seen for each address; LinkedHashMap
     * keeps the rows in the order the devices were first found.
     */
    private final Map<String, ScanDevice> found = new LinkedHashMap<>();
    /**
     * MAC addresses of the saved devices, rebuilt whole on every emission of savedDevicesStream.
     */
    private final Set<String> saved = new HashSet<>();
    /**
     * Set in onCreateDialog before either subscription starts, so show always has a list to fill.
     */
    private LinearLayout list;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_scanned_devices, null);
        list = view.findViewById(R.id.scanned_list);
        // Each new saved-devices list replaces the set and redraws, so a device saved from this
        // dialog or elsewhere is marked saved without rescanning.
        disposables.add(savedDevicesStream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(devices -> {
                    saved.clear();
                    for (Device device : devices) {
                        saved.add(device.getMacAddress());
                    }
                    show();
                }, error -> Log.w("ScannedDevices", "Saved devices not read", error)));
        // Repeat sightings of an address already in found are dropped before the hop to the main
        // thread, so show runs only when a new device appears.
        disposables.add(scanDeviceStream.filter(device -> !found.containsKey(device.getMacAddress()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(device -> {
                    found.put(device.getMacAddress(), device);
                    show();
                }, error -> Log.w("ScannedDevices", "Scan ended", error)));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.scanned_title)
                .setView(view)
                .setNegativeButton(R.string.close, null)
                .create();
    }

    private void show() {
        // Every change rebuilds all rows from found and saved instead of updating a single row.
        list.removeAllViews();
        for (ScanDevice device : found.values()) {
            View row = getLayoutInflater().inflate(R.layout.item_scanned_device, list, false);
            ((ImageView) row.findViewById(R.id.scanned_icon)).setImageDrawable(getIconUseCase.execute(device.getType()));
            // A device without a name is listed by its MAC address alone; otherwise the name and
            // address go through R.string.device_title.
            String name = device.getName() == null ? device.getMacAddress()
                    : getString(R.string.device_title, device.getName(), device.getMacAddress());
            TextView text = row.findViewById(R.id.scanned_name);
            // Saved devices get no click listener, so they cannot be saved twice from here.
            if (saved.contains(device.getMacAddress())) {
                text.setText(getString(R.string.scanned_saved, name));
            } else {
                text.setText(name);
                // requireParentFragment throws if the dialog was not shown as a child fragment,
                // and the cast needs that parent to be a SavedDevicesFragment.
                row.setOnClickListener(click -> {
                    ((SavedDevicesFragment) requireParentFragment()).save(device);
                    dismiss();
                });
            }
            list.addView(row);
        }
    }
}
