/*
 * Manages saved devices and their groups on one page. Whenever the devices, the device-to-group
 * map or the group list changes, showDevices rebuilds both lists from the current values of all
 * three LiveData. Each device row carries its own handlers for opening, renaming, grouping,
 * deleting and switching actions. Renames and group names go through a shared name dialog that
 * drops blank answers. Switching actions saves the choice in Settings and then updates the
 * device's actions in the background.
 */
package com.ralvinor.sensorics.ui.devices;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.interactor.ifttt.action.SetActionActiveByDeviceMacAddressUseCase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.model.ScanDevice;
import com.ralvinor.sensorics.domain.repository.Settings;
import com.ralvinor.sensorics.ui.base.BaseFragment;
import com.ralvinor.sensorics.ui.device_main.DeviceMainFragment;
import com.ralvinor.sensorics.ui.dialogs.ScannedDevicesDialog;
import com.ralvinor.sensorics.viewmodel.DeviceGroupViewModel;
import com.ralvinor.sensorics.viewmodel.DeviceViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The saved devices and their groups: add a scanned device, rename, group, delete a device, switch
 * its actions on or off, open its page; create, rename and delete groups.
 */
public class SavedDevicesFragment extends BaseFragment {
    @Inject
    DeviceViewModel deviceViewModel;

    @Inject
    DeviceGroupViewModel deviceGroupViewModel;

    /** Remembers each device's actions switch. */
    @Inject
    Settings settings;

    @Inject
    SetActionActiveByDeviceMacAddressUseCase setActionActiveByDeviceMacAddressUseCase;

    /** Not used: Settings keeps what this page remembers. */
    @Inject
    SharedPreferences sharedPreferences;

    private LinearLayout deviceList;
    private LinearLayout groupList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saved_devices, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        deviceList = view.findViewById(R.id.devices_list);
        groupList = view.findViewById(R.id.groups_list);
        // The dialog is shown as a child of this page, which lets it reach this page's save.
        view.findViewById(R.id.devices_add).setOnClickListener(button ->
                new ScannedDevicesDialog().show(getChildFragmentManager(), null));
        view.findViewById(R.id.groups_add).setOnClickListener(button -> askName("", deviceGroupViewModel::create));
        // All three observers ignore their argument and redraw from every current value, so it
        // does not matter which one arrives first.
        deviceViewModel.getDevices().observe(getViewLifecycleOwner(), devices -> showDevices());
        deviceGroupViewModel.getGroupOfDevice().observe(getViewLifecycleOwner(), groupOfDevice -> showDevices());
        deviceGroupViewModel.getGroups().observe(getViewLifecycleOwner(), groups -> showDevices());
    }

    /** Saves the device chosen in ScannedDevicesDialog. */
    public void save(ScanDevice device) {
        deviceViewModel.save(device);
    }

    private void showDevices() {
        // Keyed by MAC address; a device missing from the map is shown without a group.
        Map<String, DeviceGroup> groupOfDevice = deviceGroupViewModel.getGroupOfDevice().getValue();
        deviceList.removeAllViews();
        for (Device device : deviceViewModel.getDevices().getValue()) {
            // Rows are inflated fresh on each redraw, so handlers always capture the current
            // device and name.
            View row = getLayoutInflater().inflate(R.layout.item_device, deviceList, false);
            ((ImageView) row.findViewById(R.id.device_icon)).setImageDrawable(deviceViewModel.getIcon(device));
            String name = name(device);
            DeviceGroup group = groupOfDevice.get(device.getMacAddress());
            TextView text = row.findViewById(R.id.device_name);
            text.setText(group == null ? title(name, device.getMacAddress())
                    : getString(R.string.device_in_group, title(name, device.getMacAddress()), group.getName()));
            // The device's icon field is passed as the page's type, which is the id its format is
            // looked up by.
            text.setOnClickListener(click -> main().show(DeviceMainFragment.newInstance(device.getMacAddress(), name,
                    device.getIcon(), device.isConnectable())));
            Switch actions = row.findViewById(R.id.device_actions);
            // The switch is set before its listener is attached, so restoring its state does not
            // trigger setActionsActive.
            actions.setChecked(settings.isActionsActive(device.getMacAddress()));
            actions.setOnCheckedChangeListener((button, active) -> setActionsActive(device, active));
            row.findViewById(R.id.device_rename).setOnClickListener(click ->
                    askName(name, alias -> deviceViewModel.rename(device, alias)));
            row.findViewById(R.id.device_group).setOnClickListener(click -> chooseGroup(device));
            // The device is taken out of its group before it is deleted.
            row.findViewById(R.id.device_delete).setOnClickListener(click -> {
                deviceGroupViewModel.takeOut(device);
                deviceViewModel.delete(device);
            });
            deviceList.addView(row);
        }
        groupList.removeAllViews();
        // Members are found by comparing group ids, not instances. For each group the scan runs
        // over every device.
        for (DeviceGroup group : deviceGroupViewModel.getGroups().getValue()) {
            List<String> members = new ArrayList<>();
            for (Device device : deviceViewModel.getDevices().getValue()) {
                DeviceGroup in = groupOfDevice.get(device.getMacAddress());
                if (in != null && in.getId() == group.getId()) {
                    members.add(name(device));
                }
            }
            View row = getLayoutInflater().inflate(R.layout.item_group, groupList, false);
            ((TextView) row.findViewById(R.id.group_name)).setText(members.isEmpty() ? group.getName()
                    : getString(R.string.group_members, group.getName(), TextUtils.join(", ", members)));
            row.findViewById(R.id.group_rename).setOnClickListener(click ->
                    askName(group.getName(), newName -> deviceGroupViewModel.rename(group, newName)));
            row.findViewById(R.id.group_delete).setOnClickListener(click -> deviceGroupViewModel.delete(group));
            groupList.addView(row);
        }
    }

    /**
     * A non-empty alias wins; otherwise the device's own name is used, which may be null.
     */
    private static String name(Device device) {
        return device.getAlias() != null && !device.getAlias().isEmpty() ? device.getAlias() : device.getName();
    }

    private void setActionsActive(Device device, boolean active) {
        // The switch state is stored first. Updating the actions runs on io and nothing touches
        // the UI, so no observeOn is needed. A failure is only logged, and the stored switch stays
        // as chosen.
        settings.setActionsActive(device.getMacAddress(), active);
        disposables.add(setActionActiveByDeviceMacAddressUseCase.execute(device.getMacAddress(), active)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> Log.w("SavedDevices", "Actions not switched", error)));
    }

    /** Offers "no group" and each group; the choice puts the device in it or takes it out. */
    private void chooseGroup(Device device) {
        List<DeviceGroup> groups = deviceGroupViewModel.getGroups().getValue();
        // Index 0 is "no group", so every group is shifted by one; choosing item 2 puts the device
        // in groups.get(1). The list is the one taken when the dialog opens.
        String[] names = new String[groups.size() + 1];
        names[0] = getString(R.string.no_group);
        for (int i = 0; i < groups.size(); i++) {
            names[i + 1] = groups.get(i).getName();
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.device_group)
                .setItems(names, (dialog, which) -> {
                    if (which == 0) {
                        deviceGroupViewModel.takeOut(device);
                    } else {
                        deviceGroupViewModel.putIn(groups.get(which - 1), device);
                    }
                })
                .show();
    }

    /** Asks for a name, the current one filled in, and hands on a non-empty answer. */
    private void askName(String current, Consumer<String> then) {
        // Inflated without a parent because the dialog becomes the form's container.
        View form = getLayoutInflater().inflate(R.layout.dialog_name, null);
        EditText input = form.findViewById(R.id.name_input);
        input.setText(current);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.name)
                .setView(form)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The answer is trimmed, and a blank answer does nothing, just like Cancel.
                    String name = input.getText().toString().trim();
                    if (!name.isEmpty()) {
                        then.accept(name);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
