/*
 * Builds one page per use-case resource from the newest reading of each device and parameter.
 * follow() folds every batch into latest and then rebuilds all pages. The constructor builds them
 * once beforehand, so observers get the pages with empty reading lists before any reading arrives.
 * fill() matches devices to a resource type through the type on their readings, then gives each
 * page of that type the readings of its parameters from those devices.
 */
package com.ralvinor.sensorics.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvinor.sensorics.domain.interactor.filter.FilterByMacUseCase;
import com.ralvinor.sensorics.domain.interactor.resources.GetUseCaseResourceUseCase;
import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.model.UseCaseResource;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The configuration's use-case pages, each with the latest readings of its parameters from the devices of its type. */
public class UseCasesViewModel extends ViewModel {
    /** One use-case page and the readings that fill it. */
    public static class Page {
        public final UseCaseResource resource;
        public final List<Reading> readings;

        Page(UseCaseResource resource, List<Reading> readings) {
            this.resource = resource;
            this.readings = readings;
        }
    }

    private final Flowable<List<Reading>> readingsStream;
    private final FilterByMacUseCase filterByMacUseCase;
    private final GetUseCaseResourceUseCase getUseCaseResourceUseCase;
    /**
     * The key is the MAC address, a slash and the parameter, so device D's parameter P is stored
     * under D/P; a newer reading replaces the old one without moving it.
     */
    private final Map<String, Reading> latest = new LinkedHashMap<>();
    private final MutableLiveData<List<Page>> pages = new MutableLiveData<>();

    public UseCasesViewModel(Flowable<List<Reading>> readingsStream, FilterByMacUseCase filterByMacUseCase,
            GetUseCaseResourceUseCase getUseCaseResourceUseCase) {
        this.readingsStream = readingsStream;
        this.filterByMacUseCase = filterByMacUseCase;
        this.getUseCaseResourceUseCase = getUseCaseResourceUseCase;
        fill();
    }

    public LiveData<List<Page>> getPages() {
        return pages;
    }

    /** Takes the readings as they arrive, until disposed. */
    public Disposable follow() {
        // Delivery on the main thread lets fill() call setValue.
        return readingsStream.observeOn(AndroidSchedulers.mainThread()).subscribe(readings -> {
            for (Reading reading : readings) {
                latest.put(reading.getMacAddress() + "/" + reading.getParameter(), reading);
            }
            fill();
        }, error -> Log.w("UseCases", "Readings ended", error));
    }

    private void fill() {
        List<Reading> all = new ArrayList<>(latest.values());
        List<Page> filled = new ArrayList<>();
        // the pages of the configuration in use: a sync may have replaced it
        for (Map.Entry<String, List<UseCaseResource>> type : getUseCaseResourceUseCase.execute().entrySet()) {
            // A type with no matching readings still gets its pages, each with an empty list.
            Set<String> devices = new LinkedHashSet<>();
            for (Reading reading : all) {
                if (type.getKey().equals(reading.getType())) {
                    devices.add(reading.getMacAddress());
                }
            }
            for (UseCaseResource resource : type.getValue()) {
                List<Reading> readings = new ArrayList<>();
                // Readings are added device by device, in first-seen device order and then in the
                // order filterByMacUseCase returns them. With devices D1 and D2 and a page listing
                // temp, the page gets D1's temp before D2's.
                for (String device : devices) {
                    for (Reading reading : filterByMacUseCase.execute(all, device)) {
                        if (resource.getParameters().contains(reading.getParameter())) {
                            readings.add(reading);
                        }
                    }
                }
                filled.add(new Page(resource, readings));
            }
        }
        // The whole list is replaced on every call, even when nothing changed.
        pages.setValue(filled);
    }
}
