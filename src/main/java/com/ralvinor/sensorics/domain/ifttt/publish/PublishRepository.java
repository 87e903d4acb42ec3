package com.ralvinor.sensorics.domain.ifttt.publish;

import com.ralvinor.sensorics.domain.ifttt.BasePublish;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/** The publishers of one kind. Nothing here is scheduled: subscribe off the main thread. */
public interface PublishRepository<T extends BasePublish> {
    /** Saves the publisher (a new one with id 0, or one with its id replacing the stored one); gives its id. */
    Single<Long> add(T publish);

    Completable update(T publish);

    Completable delete(T publish);

    Single<List<T>> getAll();

    Single<List<T>> getAllEnabled();

    Maybe<T> getById(long id);
}
