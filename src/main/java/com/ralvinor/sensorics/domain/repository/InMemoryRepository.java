package com.ralvinor.sensorics.domain.repository;

import com.ralvinor.sensorics.domain.model.Reading;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The recent readings of each device (and group), oldest first, kept in memory while the app runs. */
public class InMemoryRepository {
    /** How many readings of one device are kept; older ones are dropped. */
    public static final int MAX_READINGS_PER_DEVICE = 1000;

    private final Map<String, List<Reading>> readings = new HashMap<>();
    private final FlowableProcessor<String> saved = PublishProcessor.<String>create().toSerialized();

    public void save(List<Reading> newReadings) {
        synchronized (readings) {
            for (Reading reading : newReadings) {
                List<Reading> kept = readings.get(reading.getMacAddress());
                if (kept == null) {
                    kept = new ArrayList<>();
                    readings.put(reading.getMacAddress(), kept);
                }
                kept.add(reading);
                if (kept.size() > MAX_READINGS_PER_DEVICE) {
                    kept.remove(0);
                }
            }
        }
        for (Reading reading : newReadings) {
            saved.onNext(reading.getMacAddress());
        }
    }

    public List<Reading> get(String macAddress) {
        synchronized (readings) {
            List<Reading> kept = readings.get(macAddress);
            return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
        }
    }

    /** The device's recent readings now, and again each time readings of it are saved. */
    public Flowable<List<Reading>> observe(String macAddress) {
        return saved.filter(macAddress::equals).startWith(macAddress).map(this::get);
    }
}
