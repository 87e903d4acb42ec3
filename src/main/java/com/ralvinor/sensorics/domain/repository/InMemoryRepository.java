/*
 * Keeps a bounded history of readings per key in one map and announces each saved key on a
 * processor. observe combines the two by reloading the whole history for its key on every
 * announcement. All map access holds the map's own lock, and callers always get copies, so a list
 * handed out never changes under them.
 */
package com.ralvinor.sensorics.domain.repository;

import com.ralvinor.sensorics.domain.model.Reading;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The recent readings of each device (and group), oldest first, kept in memory while the app runs. */
public class InMemoryRepository {
    /** How many readings of one device are kept; older ones are dropped. */
    public static final int MAX_READINGS_PER_DEVICE = 1000;

    /**
     * Keyed by Reading.getMacAddress, which for a group's readings is the group's key; always
     * accessed while synchronized on this map.
     */
    private final Map<String, List<Reading>> readings = new HashMap<>();
    /**
     * Emits the key of each device whose readings changed. Serialized because save may be called
     * from several threads.
     */
    private final FlowableProcessor<String> saved = PublishProcessor.<String>create().toSerialized();

    public void save(List<Reading> newReadings) {
        // A LinkedHashSet announces each key once per batch, in first-seen order: readings for A,
        // B, A store three readings but emit A, then B.
        Set<String> devices = new LinkedHashSet<>();
        synchronized (readings) {
            for (Reading reading : newReadings) {
                List<Reading> kept = readings.get(reading.getMacAddress());
                if (kept == null) {
                    kept = new ArrayList<>();
                    readings.put(reading.getMacAddress(), kept);
                }
                kept.add(reading);
                devices.add(reading.getMacAddress());
                // Only one reading is added per pass, so removing the single oldest keeps every
                // list at 1000 readings at most.
                if (kept.size() > MAX_READINGS_PER_DEVICE) {
                    kept.remove(0);
                }
            }
        }
        // Announced after the lock is released, so observers running inside onNext do not block
        // other callers of save or get.
        for (String device : devices) {
            saved.onNext(device);
        }
    }

    public List<Reading> get(String macAddress) {
        synchronized (readings) {
            List<Reading> kept = readings.get(macAddress);
            // A key never saved gives a new empty list; otherwise the list is a copy, so later
            // saves do not change what the caller holds.
            return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
        }
    }

    /** The device's recent readings now, and again each time readings of it are saved. */
    public Flowable<List<Reading>> observe(String macAddress) {
        // startWith delivers the current history at once. onBackpressureLatest may drop
        // announcements for a slow subscriber, which loses nothing because map reads the full
        // current history each time.
        return saved.filter(macAddress::equals).onBackpressureLatest().startWith(macAddress).map(this::get);
    }
}
