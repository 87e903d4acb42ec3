/*
 * Keeps publisher-device links in the database's join DAO. save and delete turn a publisher and a
 * device into a join entity with the mapper and insert or remove it. The query reads the linked
 * devices by publisher id and type and maps them to domain devices. No DAO call runs before
 * subscription.
 */
package com.ralvinor.sensorics.domain.ifttt;

import com.ralvinor.sensorics.data.mapper.PublishDeviceJoinMapper;
import com.ralvinor.sensorics.data.repository.SensoricsDatabase;
import com.ralvinor.sensorics.data.repository.devices.DeviceMapper;
import com.ralvinor.sensorics.data.repository.publishdevicejoin.PublishDeviceJoinDao;
import com.ralvinor.sensorics.domain.model.Device;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

/** Which saved devices each publisher sends. Nothing here is scheduled: subscribe off the main thread. */
public class PublishDeviceJoinRepository {
    private final PublishDeviceJoinDao dao;
    private final DeviceMapper deviceMapper;
    private final PublishDeviceJoinMapper mapper;

    public PublishDeviceJoinRepository(SensoricsDatabase database, DeviceMapper deviceMapper,
            PublishDeviceJoinMapper mapper) {
        this.dao = database.publishDeviceJoinDao();
        this.deviceMapper = deviceMapper;
        this.mapper = mapper;
    }

    public Completable save(BasePublish publish, Device device) {
        // The entity is built inside the lambda at subscription, so it takes the publisher's id as
        // it is then, and each new subscription inserts again.
        return Completable.fromAction(() -> dao.insert(mapper.toEntity(publish, device)));
    }

    public Completable delete(BasePublish publish, Device device) {
        return Completable.fromAction(() -> dao.delete(mapper.toEntity(publish, device)));
    }

    /** The saved devices the publisher sends. */
    public Maybe<List<Device>> getDevicesConnectedWithPublish(BasePublish publish) {
        return dao.getDevicesConnectedWithPublish(publish.getId(), publish.getType()).map(deviceMapper::toDevices);
    }
}
