/*
 * Stores MQTT broker publishers through the database's DAO. add, update and delete map the
 * publisher to an entity and call the DAO lazily inside fromCallable or fromAction. The reads map
 * DAO rows back into publishers with the mapper, and nothing reaches the database before
 * subscription.
 */
package com.ralvinor.sensorics.domain.ifttt.publish;

import com.ralvinor.sensorics.data.mapper.MqttPublishDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.mqttpublish.MqttPublishDao;
import com.ralvinor.sensorics.domain.ifttt.MqttPublish;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public class MqttPublishRepository implements PublishRepository<MqttPublish> {
    private final MqttPublishDao dao;
    private final MqttPublishDataMapper mapper;

    public MqttPublishRepository(SensoricsDatabase database, MqttPublishDataMapper mapper) {
        this.dao = database.mqttPublishDao();
        this.mapper = mapper;
    }

    @Override
    public Single<Long> add(MqttPublish publish) {
        // Emits what the DAO's insert returns; a failing insert comes out as the Single's error.
        return Single.fromCallable(() -> dao.insert(mapper.toEntity(publish)));
    }

    @Override
    public Completable update(MqttPublish publish) {
        return Completable.fromAction(() -> dao.update(mapper.toEntity(publish)));
    }

    @Override
    public Completable delete(MqttPublish publish) {
        return Completable.fromAction(() -> dao.delete(mapper.toEntity(publish)));
    }

    @Override
    public Single<List<MqttPublish>> getAll() {
        return dao.getAll().map(mapper::toPublishes);
    }

    @Override
    public Single<List<MqttPublish>> getAllEnabled() {
        // The DAO query alone picks the enabled publishers; this method only maps them.
        return dao.getAllEnabled().map(mapper::toPublishes);
    }

    @Override
    public Maybe<MqttPublish> getById(long id) {
        return dao.getById(id).map(mapper::toPublish);
    }
}
