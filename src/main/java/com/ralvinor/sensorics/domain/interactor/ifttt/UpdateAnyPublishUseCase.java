/*
 * Stores changes to an existing publisher: it asks GetRepositoryForPublishUseCase for the
 * repository of the publisher's runtime kind, then hands the same object to that repository's
 * update.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.interactor.ifttt.publish.GetRepositoryForPublishUseCase;

import io.reactivex.Completable;

/** Stores a changed publisher of any kind (e.g. switched on or off). */
public class UpdateAnyPublishUseCase {
    private final GetRepositoryForPublishUseCase getRepositoryForPublishUseCase;

    public UpdateAnyPublishUseCase(GetRepositoryForPublishUseCase getRepositoryForPublishUseCase) {
        this.getRepositoryForPublishUseCase = getRepositoryForPublishUseCase;
    }

    public Completable execute(BasePublish publish) {
        // The repository is picked by instanceof checks, so any publisher that is not Azure MQTT,
        // Google or MQTT goes to the REST repository.
        return getRepositoryForPublishUseCase.execute(publish).update(publish);
    }
}
