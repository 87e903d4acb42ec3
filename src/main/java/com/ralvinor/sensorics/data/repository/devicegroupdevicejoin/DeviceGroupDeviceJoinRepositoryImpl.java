/*
 * Exposes the links between device groups and devices as Rx types. Writes go through
 * DeviceGroupDeviceJoinMapper into join rows for the join DAO. Reads come back either as a map
 * from MAC address to group id or as devices turned into domain objects by DeviceMapper. The DAO
 * is taken from SensoricsDatabase once, at construction.
 */
package com.ralvinor.sensorics.data.repository.devicegroupdevicejoin;

import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.devices.DeviceMapper;
import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.DeviceGroup;
import com.ralvinor.sensorics.domain.repository.DeviceGroupDeviceJoinRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DeviceGroupDeviceJoinRepositoryImpl implements DeviceGroupDeviceJoinRepository {
    private final DeviceGroupDeviceJoinDao dao;
    private final DeviceGroupDeviceJoinMapper mapper;
    private final DeviceMapper deviceMapper;

    @Inject
    public DeviceGroupDeviceJoinRepositoryImpl(SensoricsDatabase database, DeviceGroupDeviceJoinMapper mapper,
            DeviceMapper deviceMapper) {
        this.dao = database.deviceGroupDeviceJoinDao();
        this.mapper = mapper;
        this.deviceMapper = deviceMapper;
    }

    @Override
    public Completable save(DeviceGroup group, Device device) {
        // The join row is built inside fromAction, so neither the mapper nor the DAO runs until
        // the Completable is subscribed, and each subscription repeats the insert.
        return Completable.fromAction(() -> dao.insert(mapper.toEntity(group, device)));
    }

    @Override
    public Completable delete(DeviceGroup group, Device device) {
        // Deletion matches a row built from the same group id and MAC address that save uses.
        return Completable.fromAction(() -> dao.delete(mapper.toEntity(group, device)));
    }

    @Override
    public Single<Map<String, Long>> getAll() {
        // Each emitted list of join rows becomes a fresh map; see toGroupIdsByMacAddress for how a
        // MAC address in several rows resolves.
        return dao.getAll().map(mapper::toGroupIdsByMacAddress);
    }

    @Override
    public Maybe<List<Device>> getDevicesInDeviceGroup(DeviceGroup group) {
        // Only the group's id reaches the query; its name plays no part.
        return dao.getDevicesInDeviceGroup(group.getId()).map(deviceMapper::toDevices);
    }

    @Override
    public Maybe<List<Device>> getDevicesBelongingSomeDeviceGroup() {
        return dao.getDevices().map(deviceMapper::toDevices);
    }
}
