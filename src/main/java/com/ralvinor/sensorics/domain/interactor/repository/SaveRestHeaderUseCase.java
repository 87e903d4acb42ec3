/*
 * Saves a single REST header in RestPublishRepository and returns the repository's id as a Single.
 * DeleteRestHeaderUseCase removes it again.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.ifttt.RestHeader;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;

import io.reactivex.Single;

/** Saves one of a REST publisher's headers (a new one with id 0); gives its id. */
public class SaveRestHeaderUseCase {
    private final RestPublishRepository restPublishRepository;

    public SaveRestHeaderUseCase(RestPublishRepository restPublishRepository) {
        this.restPublishRepository = restPublishRepository;
    }

    public Single<Long> execute(RestHeader item) {
        // This does not copy the returned id onto the header object.
        return restPublishRepository.saveHeader(item);
    }
}
