/*
 * Converts between domain groups and devices and the join rows that link a group's id to a
 * device's MAC address, and folds a list of join rows into a lookup from MAC address to group id
 * for DeviceGroupDeviceJoinRepositoryImpl.
 */
package com.ralvinor.sensorics.data.repository.devicegroupdevicejoin;

import com.ralvinor.sensorics.domain.model.Device;
import com.ralvinor.sensorics.domain.model.DeviceGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DeviceGroupDeviceJoinMapper {
    @Inject
    public DeviceGroupDeviceJoinMapper() {
    }

    /**
     * The device's MAC address is the device side of the link, so two devices with the same MAC
     * address map to the same join row.
     */
    public DeviceGroupDeviceJoinEntity toEntity(DeviceGroup group, Device device) {
        return new DeviceGroupDeviceJoinEntity(group.getId(), device.getMacAddress());
    }

    /** Each grouped device's MAC address to the id of its group. */
    public Map<String, Long> toGroupIdsByMacAddress(List<DeviceGroupDeviceJoinEntity> entities) {
        Map<String, Long> groupIds = new HashMap<>();
        for (DeviceGroupDeviceJoinEntity entity : entities) {
            // A MAC address in several rows keeps the group id of the last one: rows (aa, 1) then
            // (aa, 2) give {aa=2}; an empty list gives an empty map.
            groupIds.put(entity.getDeviceId(), entity.getDeviceGroupId());
        }
        return groupIds;
    }
}
