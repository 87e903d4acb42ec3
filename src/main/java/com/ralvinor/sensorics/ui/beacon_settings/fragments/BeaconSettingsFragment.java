/*
 * Shows a beacon's settings as editable text fields and sends them back as a map, both through the
 * activity-scoped transporter view model. Incoming maps fill the matching fields. The save button
 * collects the current text of every field into a new map and passes it to transporter.save.
 */
package com.ralvinor.sensorics.ui.beacon_settings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.device.beacon.Beacon.Setting;
import com.ralvinor.sensorics.viewmodel.BeaconSettingsTransporterSharedViewModel;

import dagger.android.support.DaggerFragment;

import java.util.EnumMap;
import java.util.Map;

/** The settings form: one field per beacon setting and a button that saves them. */
public class BeaconSettingsFragment extends DaggerFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_beacon_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Scoped to the activity, so this is the instance the activity also reaches through its
        // own provider.
        BeaconSettingsTransporterSharedViewModel transporter =
                new ViewModelProvider(requireActivity()).get(BeaconSettingsTransporterSharedViewModel.class);
        // An EnumMap iterates in Setting declaration order, which fixes the order of the saved
        // map.
        Map<Setting, EditText> fields = new EnumMap<>(Setting.class);
        fields.put(Setting.NAME, view.findViewById(R.id.beacon_name));
        fields.put(Setting.ADVERTISING_INTERVAL, view.findViewById(R.id.beacon_advertising_interval));
        fields.put(Setting.TX_POWER, view.findViewById(R.id.beacon_tx_power));
        // Only the settings present in the incoming map are written into the fields; the other
        // fields keep their text.
        transporter.getSettings().observe(getViewLifecycleOwner(), form -> {
            for (Map.Entry<Setting, String> setting : form.entrySet()) {
                fields.get(setting.getKey()).setText(setting.getValue());
            }
        });
        view.findViewById(R.id.beacon_save).setOnClickListener(button -> {
            // The form always carries every field's raw text, unchecked, and leaves any checking
            // to the receiver of save.
            Map<Setting, String> form = new EnumMap<>(Setting.class);
            for (Map.Entry<Setting, EditText> field : fields.entrySet()) {
                form.put(field.getKey(), field.getValue().getText().toString());
            }
            transporter.save(form);
        });
    }
}
