/*
 * Hands a batch of readings to InMemoryRepository.save. GetReadingsUseCase observes the same
 * repository.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.model.Reading;
import com.ralvinor.sensorics.domain.repository.InMemoryRepository;

import java.util.List;

/** Keeps new readings among the recent ones. */
public class SaveSensorReadingsUseCase {
    private final InMemoryRepository inMemoryRepository;

    public SaveSensorReadingsUseCase(InMemoryRepository inMemoryRepository) {
        this.inMemoryRepository = inMemoryRepository;
    }

    public void execute(List<Reading> readings) {
        // No Rx type is returned, so the save runs on the caller's thread and any exception from
        // the repository propagates directly.
        inMemoryRepository.save(readings);
    }
}
