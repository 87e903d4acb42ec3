/*
 * Lists, on the main screen, the readings DashboardViewModel publishes, grouped by device. The
 * groups appear in the order each device first appears in a reading list, with one value line per
 * reading under a bold device title. The list is subscribed only while the main screen scans.
 * Tapping a title opens that device's page.
 */
package com.ralvinor.sensorics.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.ui.base.BaseFragment;
import com.ralvinor.sensorics.ui.device_main.DeviceMainFragment;
import com.ralvinor.sensorics.viewmodel.DashboardViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/** The latest reading of each parameter of each device seen while scanning; a device opens its page. */
public class DashboardFragment extends BaseFragment {
    @Inject
    DashboardViewModel mViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        TextView title = view.findViewById(R.id.list_title);
        LinearLayout list = view.findViewById(R.id.list);
        mViewModel.getReadings().observe(getViewLifecycleOwner(), readings -> {
            // An empty list still clears the rows below and shows the empty title instead.
            title.setText(readings.isEmpty() ? R.string.dashboard_empty : R.string.dashboard_title);
            // Every emission rebuilds the whole list from scratch.
            list.removeAllViews();
            // Both maps keep first-seen order. For readings A temperature, B humidity, A humidity,
            // device A gets "temperature\nhumidity" and is shown before B.
            Map<String, StringBuilder> devices = new LinkedHashMap<>();
            // The first reading of each device supplies its name, address and type for the title
            // row.
            Map<String, Reading> first = new LinkedHashMap<>();
            for (Reading reading : readings) {
                StringBuilder values = devices.get(reading.getMacAddress());
                if (values == null) {
                    devices.put(reading.getMacAddress(), values = new StringBuilder());
                    first.put(reading.getMacAddress(), reading);
                } else {
                    // The separator goes only between lines, so no text ends with a trailing
                    // newline.
                    values.append('\n');
                }
                values.append(getString(R.string.reading_value, reading.getParameter(), reading.getValue(), reading.getUnit()));
            }
            for (Reading device : first.values()) {
                // The page is opened with connectable false; any connection then depends on what
                // the page sees while scanning.
                addText(list, title(device.getDeviceName(), device.getMacAddress()), true)
                        .setOnClickListener(click -> main().show(DeviceMainFragment.newInstance(
                                device.getMacAddress(), device.getDeviceName(), device.getType(), false)));
                addText(list, devices.get(device.getMacAddress()), false);
            }
        });
        // Follows readings only while MainActivity scans, and again each time scanning resumes.
        whileScanning(mViewModel::follow);
    }
}
