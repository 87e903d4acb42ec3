/*
 * Defines the Room entity that links a device, by MAC address, to the device group it belongs to.
 */
package com.ralvinor.sensorics.data.repository.devicegroupdevicejoin;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import com.ralvinor.sensorics.data.repository.devicegroups.DeviceGroupEntity;

/**
 * A device's membership of a group. Keyed by the device's MAC address, so a device is in one group
 * at most; deleting the group deletes its memberships.
 */
@Entity(tableName = "device_group_device_join",
        foreignKeys = @ForeignKey(entity = DeviceGroupEntity.class, parentColumns = "id",
                childColumns = "deviceGroupId", onDelete = ForeignKey.CASCADE))
public class DeviceGroupDeviceJoinEntity {
    /**
     * Must name an existing device_groups id, because the database turns foreign keys on at every
     * open.
     */
    private final long deviceGroupId;
    /**
     * Holds the device's macAddress, the column the DAO queries join on.
     */
    @PrimaryKey
    @NonNull
    private final String deviceId;

    public DeviceGroupDeviceJoinEntity(long deviceGroupId, @NonNull String deviceId) {
        this.deviceGroupId = deviceGroupId;
        this.deviceId = deviceId;
    }

    public long getDeviceGroupId() {
        return deviceGroupId;
    }

    @NonNull
    public String getDeviceId() {
        return deviceId;
    }
}
