/*
 * Looks up one REST publisher by id directly in RestPublishRepository, with no kind dispatch, and
 * returns the repository's Maybe unchanged.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.restpublish;

import com.ralvinor.sensorics.domain.ifttt.RestPublish;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;

import io.reactivex.Maybe;

/** The publisher with this id; empty if there is none. */
public class GetRestPublishByIdUseCase {
    private final RestPublishRepository restPublishRepository;

    public GetRestPublishByIdUseCase(RestPublishRepository restPublishRepository) {
        this.restPublishRepository = restPublishRepository;
    }

    public Maybe<RestPublish> execute(long id) {
        return restPublishRepository.getById(id);
    }
}
