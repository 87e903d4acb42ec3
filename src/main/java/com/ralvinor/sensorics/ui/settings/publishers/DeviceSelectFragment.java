/*
 * Builds one check box per saved device inside a publisher editor. The view model's devices
 * LiveData holds DeviceRelationModel entries; every emission rebuilds the boxes, and each box
 * writes its state back into its own relation object. getRelations then returns those same
 * objects, so the editor reads the user's choices without any further event. load must be called
 * for the list to be filled.
 */
package com.ralvinor.sensorics.ui.settings.publishers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.model.DeviceRelationModel;
import com.ralvinor.sensorics.viewmodel.DeviceSelectViewModel;

import dagger.android.support.DaggerFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/** In a publisher editor: a check box for each saved device, checked if the publisher sends it. */
public class DeviceSelectFragment extends DaggerFragment {
    @Inject
    DeviceSelectViewModel deviceSelectViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code, a bare vertical LinearLayout, with no layout resource.
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        LinearLayout list = (LinearLayout) view;
        deviceSelectViewModel.getDevices().observe(getViewLifecycleOwner(), devices -> {
            list.removeAllViews();
            for (DeviceRelationModel relation : devices) {
                Device device = relation.getDevice();
                // An alias that is null or empty falls back to the device's name.
                String name = device.getAlias() == null || device.getAlias().isEmpty() ? device.getName() : device.getAlias();
                CheckBox box = new CheckBox(requireContext());
                box.setText(getString(R.string.action_device, name, device.getMacAddress()));
                box.setChecked(relation.isSelected());
                // The change goes straight into the relation object held in the LiveData value;
                // nothing is re-emitted, so the boxes are not rebuilt.
                box.setOnCheckedChangeListener((button, checked) -> relation.setSelected(checked));
                list.addView(box);
            }
        });
    }

    /** Offers the saved devices, those the publisher sends checked; publish is null for a new one. */
    public void load(BasePublish publish) {
        deviceSelectViewModel.load(publish);
    }

    /** Each saved device with whether the user checked it. */
    public List<DeviceRelationModel> getRelations() {
        List<DeviceRelationModel> devices = deviceSelectViewModel.getDevices().getValue();
        // Before the view model has posted a list, getValue is null and callers get an empty list.
        return devices == null ? Collections.emptyList() : devices;
    }
}
