/*
 * Gives a graph screen a per-parameter series for one device, by filtering the use case's reading
 * lists.
 */
package com.ralvinor.sensorics.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.interactor.repository.GetReadingsUseCase;
import com.ralvinor.sensorics.domain.model.Reading;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/** The points of a device's parameter over time, from the readings kept while scanning. */
public class LiveGraphViewModel extends ViewModel {
    private final GetReadingsUseCase getReadingsUseCase;

    public LiveGraphViewModel(GetReadingsUseCase getReadingsUseCase) {
        this.getReadingsUseCase = getReadingsUseCase;
    }

    /** The parameter's readings of the device, oldest first: now, and again as new ones arrive. */
    public Flowable<List<Reading>> getPoints(String macAddress, String parameter) {
        // Each emitted list is filtered whole into a new list, keeping its order. Parameter names
        // must match exactly with equals. Nothing runs until the caller subscribes, and the caller
        // chooses the threads and disposes the subscription.
        return getReadingsUseCase.execute(macAddress).map(readings -> {
            List<Reading> points = new ArrayList<>();
            for (Reading reading : readings) {
                if (reading.getParameter().equals(parameter)) {
                    points.add(reading);
                }
            }
            return points;
        });
    }
}
