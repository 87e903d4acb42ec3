/*
 * Deletes a publisher from the repository for its runtime kind, as chosen by
 * GetRepositoryForPublishUseCase. Any kind not matched there ends up in the REST repository.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.publish;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;

import io.reactivex.Completable;

/** Deletes a publisher of any kind. */
public class DeleteAnyPublishUseCase {
    private final GetRepositoryForPublishUseCase getRepositoryForPublishUseCase;

    public DeleteAnyPublishUseCase(GetRepositoryForPublishUseCase getRepositoryForPublishUseCase) {
        this.getRepositoryForPublishUseCase = getRepositoryForPublishUseCase;
    }

    public Completable execute(BasePublish publish) {
        return getRepositoryForPublishUseCase.execute(publish).delete(publish);
    }
}
