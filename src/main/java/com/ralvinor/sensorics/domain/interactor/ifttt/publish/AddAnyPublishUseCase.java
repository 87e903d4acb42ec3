/*
 * Saves a publisher in the repository for its runtime kind and writes the id that repository
 * returns back onto the same object.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.publish;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;

import io.reactivex.Single;

/**
 * Saves a publisher of any kind (a new one with id 0, or one with its id replacing the stored one);
 * gives its id and sets it on the publisher.
 */
public class AddAnyPublishUseCase {
    private final GetRepositoryForPublishUseCase getRepositoryForPublishUseCase;

    public AddAnyPublishUseCase(GetRepositoryForPublishUseCase getRepositoryForPublishUseCase) {
        this.getRepositoryForPublishUseCase = getRepositoryForPublishUseCase;
    }

    public Single<Long> execute(BasePublish publish) {
        // doOnSuccess runs setId before the id reaches the subscriber, so a caller can pass the
        // publisher to SavePublishDeviceJoinUseCase right after success. On error the id is left
        // untouched.
        return getRepositoryForPublishUseCase.execute(publish).add(publish).doOnSuccess(publish::setId);
    }
}
