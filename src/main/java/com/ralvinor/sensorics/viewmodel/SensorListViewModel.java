/*
 * Turns the shared readings stream into display labels for individual sensors. Each batch updates
 * a map keyed by MAC address, and the labels, in first-seen order, go to the LiveData only when
 * they differ from what it already holds. Nothing is read until follow() is called, and the caller
 * owns the returned Disposable.
 */
package com.ralvinor.sensorics.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.interactor.consolidation.GenerateReadingsUseCase;
import com.ralvinor.sensorics.domain.model.Reading;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The sensors seen while scanning (not groups): their latest names (or addresses), in the order first seen. */
public class SensorListViewModel extends ViewModel {
    private final Flowable<List<Reading>> readingsStream;
    /**
     * A put on an existing key keeps that key's position, so a sensor whose name changes stays
     * where it was in the list.
     */
    private final Map<String, String> names = new LinkedHashMap<>();
    private final MutableLiveData<List<String>> sensors = new MutableLiveData<>(new ArrayList<>());

    public SensorListViewModel(Flowable<List<Reading>> readingsStream) {
        this.readingsStream = readingsStream;
    }

    public LiveData<List<String>> getSensors() {
        return sensors;
    }

    /** Takes the readings as they arrive, until disposed. */
    public Disposable follow() {
        return readingsStream.observeOn(AndroidSchedulers.mainThread()).subscribe(readings -> {
            for (Reading reading : readings) {
                // Keys starting with the group prefix are skipped, so group entries never appear
                // in the list.
                if (!reading.getMacAddress().startsWith(GenerateReadingsUseCase.GROUP_KEY_PREFIX)) {
                    names.put(reading.getMacAddress(),
                            reading.getDeviceName() != null ? reading.getDeviceName() : reading.getMacAddress());
                }
            }
            List<String> seen = new ArrayList<>(names.values());
            // Comparing first means a batch that changes no label doesn't notify observers; the
            // LiveData starts with an empty list.
            if (!seen.equals(sensors.getValue())) {
                sensors.setValue(seen);
            }
        }, error -> Log.w("Sensors", "Readings ended", error));
    }
}
