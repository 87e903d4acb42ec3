/*
 * Returns a stream of one device's readings held in InMemoryRepository, keyed by MAC address.
 * SaveSensorReadingsUseCase feeds that same repository.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.repository.InMemoryRepository;

import io.reactivex.Flowable;

import java.util.List;

/** A device's recent readings, oldest first: now, and again as new ones arrive. */
public class GetReadingsUseCase {
    private final InMemoryRepository inMemoryRepository;

    public GetReadingsUseCase(InMemoryRepository inMemoryRepository) {
        this.inMemoryRepository = inMemoryRepository;
    }

    public Flowable<List<Reading>> execute(String macAddress) {
        // The Flowable comes straight from the repository, so it sets the buffering and threading.
        return inMemoryRepository.observe(macAddress);
    }
}
