/*
 * Backs the domain's MQTT source repository with the Room DAO, converting each way through
 * MqttVirtualScanningSourceDataMapper. The blocking DAO writes are wrapped in a Single or
 * Completable, so they run only on subscription, on the subscriber's scheduler. Reads pass the
 * DAO's reactive types through and map each emission to domain sources.
 */
package com.ralvinor.sensorics.data.repository.virtualscanningsource;

import com.ralvinor.sensorics.data.mapper.MqttVirtualScanningSourceDataMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSource;
import com.ralvinor.sensorics.domain.virtualscanningsources.mqtt.MqttVirtualScanningSourceRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public class MqttVirtualScanningSourceRepositoryImpl implements MqttVirtualScanningSourceRepository {
    private final MqttVirtualScanningSourceDao dao;
    private final MqttVirtualScanningSourceDataMapper mapper;

    public MqttVirtualScanningSourceRepositoryImpl(SensoricsDatabase database,
            MqttVirtualScanningSourceDataMapper mapper) {
        // The DAO is taken from the database once, at construction.
        this.dao = database.mqttVirtualScanningSourceDao();
        this.mapper = mapper;
    }

    @Override
    public Single<Long> add(MqttVirtualScanningSource source) {
        // Emits the id the row ended up with: a new one when the mapped entity's id is 0,
        // otherwise that same id.
        return Single.fromCallable(() -> dao.insert(mapper.toEntity(source)));
    }

    @Override
    public Completable update(MqttVirtualScanningSource source) {
        return Completable.fromAction(() -> dao.update(mapper.toEntity(source)));
    }

    @Override
    public Completable delete(MqttVirtualScanningSource source) {
        return Completable.fromAction(() -> dao.delete(mapper.toEntity(source)));
    }

    @Override
    public Flowable<List<MqttVirtualScanningSource>> getAll() {
        // Each table change re-emits the whole list, mapped again.
        return dao.getAll().map(mapper::toSources);
    }

    @Override
    public Single<List<MqttVirtualScanningSource>> getAllEnabled() {
        return dao.getAllEnabled().map(mapper::toSources);
    }

    @Override
    public Maybe<MqttVirtualScanningSource> getById(long id) {
        // An unknown id stays an empty Maybe, so map never sees null.
        return dao.getById(id).map(mapper::toSource);
    }
}
