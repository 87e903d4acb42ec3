/*
 * Copies devices field for field between the domain Device and the DeviceEntity row in both
 * directions, and maps whole lists for the repositories.
 */
package com.ralvinor.sensorics.data.repository.devices;

import com.ralvinor.sensorics.domain.model.Device;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceMapper {
    @Inject
    public DeviceMapper() {
    }

    public Device toDevice(DeviceEntity entity) {
        return new Device(entity.getName(), entity.getAlias(), entity.getMacAddress(), entity.getIcon(),
                entity.isConnectable(), entity.getTimeAdded());
    }

    public List<Device> toDevices(List<DeviceEntity> entities) {
        // Order is kept, and an empty list gives an empty list.
        List<Device> devices = new ArrayList<>(entities.size());
        for (DeviceEntity entity : entities) {
            devices.add(toDevice(entity));
        }
        return devices;
    }

    public DeviceEntity toEntity(Device device) {
        // The MAC address becomes the row key, so two devices with the same MAC address map to the
        // same row.
        return new DeviceEntity(device.getName(), device.getAlias(), device.getMacAddress(), device.getIcon(),
                device.isConnectable(), device.getTimeAdded());
    }
}
