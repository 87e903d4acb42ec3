/*
 * Loads the GET parameters stored for a REST publisher from RestPublishRepository, looked up by
 * the publisher's id, as a Single list.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.ifttt.RestHttpGetParam;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;

import io.reactivex.Single;

import java.util.List;

/** The GET parameters of the REST publisher with this id. */
public class GetRestHttpGetParamsByIdUseCase {
    private final RestPublishRepository restPublishRepository;

    public GetRestHttpGetParamsByIdUseCase(RestPublishRepository restPublishRepository) {
        this.restPublishRepository = restPublishRepository;
    }

    public Single<List<RestHttpGetParam>> execute(long publishId) {
        // A Single always ends with one list or an error, so callers need no empty-completion
        // branch.
        return restPublishRepository.getHttpGetParams(publishId);
    }
}
