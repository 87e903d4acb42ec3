/*
 * Presents the device_groups table to the domain layer as Rx types, translating both ways with
 * DeviceGroupMapper. Writes are deferred in fromCallable or fromAction, so the DAO's blocking
 * transaction runs on whatever scheduler subscribes. The read re-emits a mapped list whenever the
 * table changes.
 */
package com.ralvinor.sensorics.data.repository.devicegroups;

import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.repository.DeviceGroupRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class DeviceGroupRepositoryImpl implements DeviceGroupRepository {
    private final DeviceGroupDao dao;
    private final DeviceGroupMapper mapper;

    @Inject
    public DeviceGroupRepositoryImpl(SensoricsDatabase database, DeviceGroupMapper mapper) {
        this.dao = database.deviceGroupDao();
        this.mapper = mapper;
    }

    @Override
    public Flowable<List<DeviceGroup>> getAll() {
        return dao.getAll().map(mapper::toDeviceGroups);
    }

    @Override
    public Single<Long> save(DeviceGroup group) {
        // Emits the row id the database gave the inserted group; the DeviceGroup passed in keeps
        // its old id.
        return Single.fromCallable(() -> dao.insert(mapper.toEntity(group)));
    }

    @Override
    public Completable update(DeviceGroup group) {
        // Update and delete match by id, so the group must carry the id it was saved under.
        return Completable.fromAction(() -> dao.update(mapper.toEntity(group)));
    }

    @Override
    public Completable delete(DeviceGroup group) {
        return Completable.fromAction(() -> dao.delete(mapper.toEntity(group)));
    }
}
