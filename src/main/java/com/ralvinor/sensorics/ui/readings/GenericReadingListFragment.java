/*
 * Lists one device's readings while scanning, newest first. onViewCreated sets the title and
 * observes ReadingListViewModel.getReadings, rebuilding all rows on each change, and then passes
 * readingListViewModel.follow to whileScanning, which starts the subscription that fills that
 * LiveData.
 */
package com.ralvinor.sensorics.ui.readings;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.ui.base.BaseFragment;

import javax.inject.Inject;

/** A device's readings as they arrive while scanning, newest first. */
public class GenericReadingListFragment extends BaseFragment {
    private static final String ARG_ADDRESS = "address";
    private static final String ARG_NAME = "name";

    @Inject
    ReadingListViewModel readingListViewModel;

    public static GenericReadingListFragment newInstance(String macAddress, String name) {
        GenericReadingListFragment fragment = new GenericReadingListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_ADDRESS, macAddress);
        arguments.putString(ARG_NAME, name);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        String macAddress = requireArguments().getString(ARG_ADDRESS);
        ((TextView) view.findViewById(R.id.list_title)).setText(getString(R.string.readings_title,
                title(requireArguments().getString(ARG_NAME), macAddress)));
        LinearLayout list = view.findViewById(R.id.list);
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, while the view model and its list outlive the view.
        readingListViewModel.getReadings().observe(getViewLifecycleOwner(), readings -> {
            list.removeAllViews();
            for (Reading reading : readings) {
                // DateFormat.format takes the timestamp as epoch milliseconds and shows it in
                // 24-hour HH:mm:ss form.
                addText(list, getString(R.string.reading_time, DateFormat.format("HH:mm:ss", reading.getTimestamp()),
                        getString(R.string.reading_value, reading.getParameter(), reading.getValue(), reading.getUnit())), false);
            }
        });
        // follow keeps the existing list when the address is unchanged, so a recreated view shows
        // the readings collected so far.
        whileScanning(() -> readingListViewModel.follow(macAddress));
    }
}
