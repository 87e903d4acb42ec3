/*
 * Renders each use-case page from UseCasesViewModel as text rows in one LinearLayout. Each page
 * adds a title, a description, then one row per reading, or a none row when it has no readings.
 * Every emission of pages rebuilds the whole list.
 */
package com.ralvinor.sensorics.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.ui.base.BaseFragment;
import com.ralvinor.sensorics.viewmodel.UseCasesViewModel;

import javax.inject.Inject;

/** The configuration's use-case pages, filled with the readings of the devices of their type. */
public class UseCasesFragment extends BaseFragment {
    @Inject
    UseCasesViewModel useCasesViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        LinearLayout list = view.findViewById(R.id.list);
        useCasesViewModel.getPages().observe(getViewLifecycleOwner(), pages -> {
            // Removing the old rows first keeps a new emission from appending below them.
            list.removeAllViews();
            for (UseCasesViewModel.Page page : pages) {
                addText(list, page.resource.getTitle(), true);
                addText(list, page.resource.getDescription(), false);
                if (page.readings.isEmpty()) {
                    addText(list, getString(R.string.use_case_none), false);
                }
                for (Reading reading : page.readings) {
                    // The device label comes from title with the device name and MAC address;
                    // reading_value combines parameter, value and unit.
                    addText(list, getString(R.string.use_case_reading, title(reading.getDeviceName(), reading.getMacAddress()),
                            getString(R.string.reading_value, reading.getParameter(), reading.getValue(), reading.getUnit())), false);
                }
            }
        });
        // follow is handed to whileScanning instead of being subscribed here, so the readings
        // stream depends on the scanning state.
        whileScanning(useCasesViewModel::follow);
    }
}
