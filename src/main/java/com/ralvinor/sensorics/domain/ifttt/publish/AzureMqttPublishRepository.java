/*
 * Stores Azure IoT Hub publishers through the database's DAO. Writes map the publisher to an
 * entity with the mapper and run the DAO call on subscription. Reads map the DAO's rows back into
 * publishers, and add emits the value the DAO's insert returns.
 */
package com.ralvinor.sensorics.domain.ifttt.publish;

import com.ralvinor.sensorics.data.mapper.AzureMqttPublishDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.azuremqttpublish.AzureMqttPublishDao;
import com.ralvinor.sensorics.domain.ifttt.AzureMqttPublish;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public class AzureMqttPublishRepository implements PublishRepository<AzureMqttPublish> {
    private final AzureMqttPublishDao dao;
    private final AzureMqttPublishDataMapper mapper;

    public AzureMqttPublishRepository(SensoricsDatabase database, AzureMqttPublishDataMapper mapper) {
        this.dao = database.azureMqttPublishDao();
        this.mapper = mapper;
    }

    @Override
    public Single<Long> add(AzureMqttPublish publish) {
        // fromCallable defers the insert to subscription and turns an exception from it into an
        // error signal.
        return Single.fromCallable(() -> dao.insert(mapper.toEntity(publish)));
    }

    @Override
    public Completable update(AzureMqttPublish publish) {
        return Completable.fromAction(() -> dao.update(mapper.toEntity(publish)));
    }

    @Override
    public Completable delete(AzureMqttPublish publish) {
        return Completable.fromAction(() -> dao.delete(mapper.toEntity(publish)));
    }

    @Override
    public Single<List<AzureMqttPublish>> getAll() {
        return dao.getAll().map(mapper::toPublishes);
    }

    @Override
    public Single<List<AzureMqttPublish>> getAllEnabled() {
        return dao.getAllEnabled().map(mapper::toPublishes);
    }

    @Override
    public Maybe<AzureMqttPublish> getById(long id) {
        // A missing id leaves the Maybe empty; the mapper runs only on a found row.
        return dao.getById(id).map(mapper::toPublish);
    }
}
