/*
 * Deletes a single REST header entry through RestPublishRepository, which also holds the REST
 * publishers and their GET parameters.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.ifttt.RestHeader;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;

import io.reactivex.Completable;

/** Deletes one of a REST publisher's headers. */
public class DeleteRestHeaderUseCase {
    private final RestPublishRepository restPublishRepository;

    public DeleteRestHeaderUseCase(RestPublishRepository restPublishRepository) {
        this.restPublishRepository = restPublishRepository;
    }

    public Completable execute(RestHeader item) {
        // Only the header is passed; the publisher it belongs to is not looked up here.
        return restPublishRepository.deleteHeader(item);
    }
}
