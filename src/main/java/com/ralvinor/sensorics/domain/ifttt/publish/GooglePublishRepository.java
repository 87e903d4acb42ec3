/*
 * Stores Google Cloud IoT publishers in the database through its DAO, with the mapper converting
 * in both directions. Each write builds the entity and calls the DAO only when subscribed, and
 * each read maps what the DAO emits. The full list and the enabled list differ only in the DAO
 * query used.
 */
package com.ralvinor.sensorics.domain.ifttt.publish;

import com.ralvinor.sensorics.data.mapper.GooglePublishDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.googlepublish.GooglePublishDao;
import com.ralvinor.sensorics.domain.ifttt.GooglePublish;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public class GooglePublishRepository implements PublishRepository<GooglePublish> {
    private final GooglePublishDao dao;
    private final GooglePublishDataMapper mapper;

    public GooglePublishRepository(SensoricsDatabase database, GooglePublishDataMapper mapper) {
        this.dao = database.googlePublishDao();
        this.mapper = mapper;
    }

    @Override
    public Single<Long> add(GooglePublish publish) {
        return Single.fromCallable(() -> dao.insert(mapper.toEntity(publish)));
    }

    @Override
    public Completable update(GooglePublish publish) {
        // The entity is built at subscription, so it carries the publisher's fields as they are
        // then, including an enabled flag switched by setEnabled.
        return Completable.fromAction(() -> dao.update(mapper.toEntity(publish)));
    }

    @Override
    public Completable delete(GooglePublish publish) {
        return Completable.fromAction(() -> dao.delete(mapper.toEntity(publish)));
    }

    @Override
    public Single<List<GooglePublish>> getAll() {
        return dao.getAll().map(mapper::toPublishes);
    }

    @Override
    public Single<List<GooglePublish>> getAllEnabled() {
        return dao.getAllEnabled().map(mapper::toPublishes);
    }

    @Override
    public Maybe<GooglePublish> getById(long id) {
        return dao.getById(id).map(mapper::toPublish);
    }
}
