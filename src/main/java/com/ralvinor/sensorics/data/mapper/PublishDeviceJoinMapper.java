/*
 * Builds the join row linking a publish to a device from the publish id, the device's MAC address
 * and the publish type. Storing the type keeps rows of different publish kinds apart even when
 * their ids match.
 */
package com.ralvinor.sensorics.data.mapper;

import com.ralvinor.sensorics.data.repository.publishdevicejoin.GenericPublishDeviceJoinEntity;
import com.ralvinor.sensorics.domain.ifttt.BasePublish;
import com.ralvinor.sensorics.domain.model.Device;

import javax.inject.Inject;

public class PublishDeviceJoinMapper {
    @Inject
    public PublishDeviceJoinMapper() {
    }

    public GenericPublishDeviceJoinEntity toEntity(BasePublish publish, Device device) {
        return new GenericPublishDeviceJoinEntity(publish.getId(), device.getMacAddress(), publish.getType());
    }
}
