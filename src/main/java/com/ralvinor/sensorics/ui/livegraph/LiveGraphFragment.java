/*
 * Plots one parameter of one device as a live line graph. newInstance stores the address, name and
 * parameter as arguments; onViewCreated reads them back, sets the title and subscribes to
 * LiveGraphViewModel.getPoints. Each emission is a whole list of points, which replaces the
 * graph's data and updates the line with the count and the latest value.
 */
package com.ralvinor.sensorics.ui.livegraph;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvinor.sensorics.R;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.ui.base.BaseFragment;
import com.ralvinor.sensorics.viewmodel.LiveGraphViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/** A parameter of a device plotted over time, from the readings kept while scanning, as they arrive. */
public class LiveGraphFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read in onViewCreated; requireArguments throws if
     * the fragment was made without newInstance.
     */
    private static final String ARG_ADDRESS = "address";
    private static final String ARG_NAME = "name";
    private static final String ARG_PARAMETER = "parameter";

    @Inject
    LiveGraphViewModel liveGraphViewModel;

    public static LiveGraphFragment newInstance(String macAddress, String name, String parameter) {
        LiveGraphFragment fragment = new LiveGraphFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_ADDRESS, macAddress);
        arguments.putString(ARG_NAME, name);
        arguments.putString(ARG_PARAMETER, parameter);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_graph, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        String macAddress = requireArguments().getString(ARG_ADDRESS);
        String parameter = requireArguments().getString(ARG_PARAMETER);
        ((TextView) view.findViewById(R.id.graph_title)).setText(getString(R.string.graph_title,
                title(requireArguments().getString(ARG_NAME), macAddress), parameter));
        TextView latest = view.findViewById(R.id.graph_latest);
        LineGraphView graph = view.findViewById(R.id.graph);
        // The subscription is added to disposables from BaseFragment, and results are delivered on
        // the main thread because they write to views.
        disposables.add(liveGraphViewModel.getPoints(macAddress, parameter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(points -> {
                    graph.setPoints(points);
                    if (points.isEmpty()) {
                        latest.setText(R.string.graph_empty);
                    } else {
                        // The last point is treated as the newest, the same time order that
                        // LineGraphView expects.
                        Reading last = points.get(points.size() - 1);
                        latest.setText(getString(R.string.graph_points, points.size(), last.getValue(), last.getUnit()));
                    }
                }, error -> Log.w("LiveGraph", "Readings ended", error)));
    }
}
