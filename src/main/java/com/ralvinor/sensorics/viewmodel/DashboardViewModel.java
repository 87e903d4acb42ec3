/*
 * Keeps one reading per device and parameter pair for the dashboard. Each batch from the injected
 * stream is moved to the main thread and merged into an insertion-ordered map, and the map's
 * values are then published as a new list. Nothing arrives until follow() is called. The caller
 * owns the returned Disposable and must dispose it to stop taking readings.
 */
package com.ralvinor.sensorics.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.model.Reading;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The dashboard: the latest reading of each parameter of each device, in the order first seen. */
public class DashboardViewModel extends ViewModel {
    private final Flowable<List<Reading>> readingsStream;
    /**
     * Keyed by MAC address plus "/" plus parameter, e.g. "AA:BB/temp". A newer reading replaces
     * the value, but LinkedHashMap keeps the key where it was first put, so the list order stays
     * stable.
     */
    private final Map<String, Reading> latest = new LinkedHashMap<>();
    private final MutableLiveData<List<Reading>> readings = new MutableLiveData<>(new ArrayList<>());

    public DashboardViewModel(Flowable<List<Reading>> readingsStream) {
        this.readingsStream = readingsStream;
    }

    public LiveData<List<Reading>> getReadings() {
        return readings;
    }

    /** Takes the readings as they arrive, until disposed. */
    public Disposable follow() {
        // The map is touched only on the main thread, where setValue also has to run. After an
        // error is logged the subscription has ended, and follow() must be called again.
        return readingsStream.observeOn(AndroidSchedulers.mainThread()).subscribe(newReadings -> {
            for (Reading reading : newReadings) {
                latest.put(reading.getMacAddress() + "/" + reading.getParameter(), reading);
            }
            // Publishes a snapshot copy, so observers do not hold the map's live values view.
            readings.setValue(new ArrayList<>(latest.values()));
        }, error -> Log.w("Dashboard", "Readings ended", error));
    }
}
