/*
 * Saves a single REST GET parameter in RestPublishRepository and returns the id the repository
 * gives. DeleteRestHttpGetParamUseCase removes it again.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.ifttt.RestHttpGetParam;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;

import io.reactivex.Single;

/** Saves one of a REST publisher's GET parameters (a new one with id 0); gives its id. */
public class SaveRestHttpGetParamUseCase {
    private final RestPublishRepository restPublishRepository;

    public SaveRestHttpGetParamUseCase(RestPublishRepository restPublishRepository) {
        this.restPublishRepository = restPublishRepository;
    }

    public Single<Long> execute(RestHttpGetParam item) {
        // The id comes back only through the Single; the parameter object is not updated here.
        return restPublishRepository.saveHttpGetParam(item);
    }
}
