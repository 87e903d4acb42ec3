/*
 * Deletes a single GET parameter entry through RestPublishRepository, in the same way
 * DeleteRestHeaderUseCase handles headers.
 */
package com.ralvinor.sensorics.domain.interactor.repository;

import com.ralvinor.sensorics.domain.ifttt.RestHttpGetParam;
import com.ralvinor.sensorics.domain.ifttt.publish.RestPublishRepository;

import io.reactivex.Completable;

/** Deletes one of a REST publisher's GET parameters. */
public class DeleteRestHttpGetParamUseCase {
    private final RestPublishRepository restPublishRepository;

    public DeleteRestHttpGetParamUseCase(RestPublishRepository restPublishRepository) {
        this.restPublishRepository = restPublishRepository;
    }

    public Completable execute(RestHttpGetParam item) {
        // The parameter object alone is handed over; its owning publisher is neither read nor
        // changed here.
        return restPublishRepository.deleteHttpGetParam(item);
    }
}
