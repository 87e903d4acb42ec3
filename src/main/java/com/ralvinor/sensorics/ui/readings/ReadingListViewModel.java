/*
 * Keeps a newest-first list of one device's readings in LiveData. follow filters each batch from
 * readingsStream to the given MAC address, puts the batch in front of the old list and keeps at
 * most MAX_READINGS; the returned Disposable is the only way to stop it.
 */
package com.ralvinor.sensorics.ui.readings;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;
import com.ralvinor.sensorics.domain.model.Reading;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/** The readings of one device as they arrive, newest first (the last MAX_READINGS). */
public class ReadingListViewModel extends ViewModel {
    /**
     * Cap on the kept list; the oldest readings fall off the end.
     */
    static final int MAX_READINGS = 100;
    private final Flowable<List<Reading>> readingsStream;
    private final FilterByMacUseCase filterByMacUseCase;
    /**
     * Starts as an empty list and is only ever set to non-null lists, so getValue in follow never
     * returns null.
     */
    private final MutableLiveData<List<Reading>> readings = new MutableLiveData<>(new ArrayList<>());
    private String macAddress;

    public ReadingListViewModel(Flowable<List<Reading>> readingsStream, FilterByMacUseCase filterByMacUseCase) {
        this.readingsStream = readingsStream;
        this.filterByMacUseCase = filterByMacUseCase;
    }

    public LiveData<List<Reading>> getReadings() {
        return readings;
    }

    /** Takes the device's readings as they arrive, until disposed; another device starts a new list. */
    public Disposable follow(String macAddress) {
        // Also true on the first call, because macAddress starts as null. A null argument would
        // throw here. follow calls setValue directly, so it must be called on the main thread.
        if (!macAddress.equals(this.macAddress)) {
            this.macAddress = macAddress;
            readings.setValue(new ArrayList<>());
        }
        // Batches with no reading for this device are dropped, so the LiveData changes only when
        // something new arrives.
        return readingsStream.map(all -> filterByMacUseCase.execute(all, macAddress))
                .filter(found -> !found.isEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    List<Reading> list = new ArrayList<>(found);
                    list.addAll(readings.getValue());
                    // For example, 98 kept readings and a batch of 5 give 103, and the 3 oldest
                    // are cut; the sublist is copied so the new value does not share storage with
                    // the old list.
                    readings.setValue(new ArrayList<>(list.subList(0, Math.min(list.size(), MAX_READINGS))));
                }, error -> Log.w("ReadingList", "Readings ended", error));
    }
}
