/*
 * Loads the headers stored for a REST publisher from RestPublishRepository as a Single list. They
 * are looked up by the publisher's id, not by the object.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.ifttt.RestHeader;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;

import io.reactivex.Single;

import java.util.List;

/** The headers of the REST publisher with this id. */
public class GetRestHeadersByIdUseCase {
    private final RestPublishRepository restPublishRepository;

    public GetRestHeadersByIdUseCase(RestPublishRepository restPublishRepository) {
        this.restPublishRepository = restPublishRepository;
    }

    public Single<List<RestHeader>> execute(long publishId) {
        // A Single gives exactly one list or an error; it never just completes empty.
        return restPublishRepository.getHeaders(publishId);
    }
}
