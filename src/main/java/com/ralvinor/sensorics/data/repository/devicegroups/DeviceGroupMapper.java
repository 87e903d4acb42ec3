/*
 * Copies device groups between the domain DeviceGroup and the DeviceGroupEntity row field for
 * field, with id and name unchanged.
 */
package com.ralvinor.sensorics.data.repository.devicegroups;

import com.ralvinor.sensorics.domain.model.DeviceGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceGroupMapper {
    @Inject
    public DeviceGroupMapper() {
    }

    public List<DeviceGroup> toDeviceGroups(List<DeviceGroupEntity> entities) {
        // Order is kept one to one, and an empty list gives an empty list.
        List<DeviceGroup> groups = new ArrayList<>(entities.size());
        for (DeviceGroupEntity entity : entities) {
            groups.add(new DeviceGroup(entity.getId(), entity.getName()));
        }
        return groups;
    }

    public DeviceGroupEntity toEntity(DeviceGroup group) {
        // A group meant for a fresh insert carries id 0 so the database assigns one.
        return new DeviceGroupEntity(group.getId(), group.getName());
    }
}
