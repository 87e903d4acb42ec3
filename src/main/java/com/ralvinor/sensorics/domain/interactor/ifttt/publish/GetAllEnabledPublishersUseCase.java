/*
 * Gathers the enabled publishers from each injected repository into one flat list, in the order
 * the repositories appear in the list.
 */
package com.ralvinor.sensorics.domain.interactor.ifttt.publish;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.ifttt.publish.PublishRepository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/** The enabled publishers of the four kinds. */
public class GetAllEnabledPublishersUseCase {
    private final List<PublishRepository<? extends BasePublish>> repositories;

    public GetAllEnabledPublishersUseCase(List<PublishRepository<? extends BasePublish>> repositories) {
        this.repositories = repositories;
    }

    public Single<List<BasePublish>> execute() {
        // Inside fromCallable, blockingGet waits on each repository in turn on whatever thread
        // subscribes. An error from any repository fails the whole Single, and no partial list is
        // emitted.
        return Single.fromCallable(() -> {
            List<BasePublish> publishes = new ArrayList<>();
            for (PublishRepository<? extends BasePublish> repository : repositories) {
                publishes.addAll(repository.getAllEnabled().blockingGet());
            }
            return publishes;
        });
    }
}
