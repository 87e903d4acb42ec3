/*
 * Looks up one Google publisher by id directly in GooglePublishRepository, bypassing
 * GetRepositoryForPublishUseCase, and returns that repository's Maybe unchanged.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.googlepublish;

import com.ralvinor.sensorics.domain.ifttt.GooglePublish;
import com.ralvinor.sensorics.domain.ifttt.publish.GooglePublishRepository;

import io.reactivex.Maybe;

/** The publisher with this id; empty if there is none. */
public class GetGooglePublishByIdUseCase {
    private final GooglePublishRepository googlePublishRepository;

    public GetGooglePublishByIdUseCase(GooglePublishRepository googlePublishRepository) {
        this.googlePublishRepository = googlePublishRepository;
    }

    public Maybe<GooglePublish> execute(long id) {
        return googlePublishRepository.getById(id);
    }
}
