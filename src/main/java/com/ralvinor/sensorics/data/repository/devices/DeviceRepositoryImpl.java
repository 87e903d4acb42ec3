/*
 * Presents the devices table to the domain layer as Rx types, translating both ways with
 * DeviceMapper. Writes build the entity and call the blocking DAO only when subscribed. Reads come
 * either as a list that is emitted again on every table change or as a one-off snapshot.
 */
package com.ralvinor.sensorics.data.repository.devices;

import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.repository.DeviceRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public class DeviceRepositoryImpl implements DeviceRepository {
    private final DeviceDao dao;
    private final DeviceMapper mapper;

    public DeviceRepositoryImpl(SensoricsDatabase database, DeviceMapper mapper) {
        this.dao = database.deviceDao();
        this.mapper = mapper;
    }

    @Override
    public Flowable<List<Device>> getAll() {
        return dao.getAll().map(mapper::toDevices);
    }

    @Override
    public Maybe<List<Device>> getAllMaybe() {
        return dao.getAllMaybe().map(mapper::toDevices);
    }

    @Override
    public Completable save(Device device) {
        // Because the DAO insert replaces a row with a matching MAC address, save also overwrites
        // a stored device; the returned row id is dropped.
        return Completable.fromAction(() -> dao.insert(mapper.toEntity(device)));
    }

    @Override
    public Completable update(Device device) {
        // Update matches by MAC address, so a device that was never saved updates nothing and the
        // Completable still completes.
        return Completable.fromAction(() -> dao.update(mapper.toEntity(device)));
    }

    @Override
    public Completable delete(Device device) {
        return Completable.fromAction(() -> dao.delete(mapper.toEntity(device)));
    }
}
