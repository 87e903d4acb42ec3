/*
 * Declares the Room queries for group membership rows, and for the device rows reached by joining
 * devices to device_group_device_join on MAC address.
 */
package com.ralvinor.sensorics.data.repository.devicegroupdevicejoin;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralvinor.sensorics.data.repository.devices.DeviceEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class DeviceGroupDeviceJoinDao {
    /**
     * The primary key is the device id, so inserting a device that is already in a group replaces
     * its row and moves it. A deviceGroupId with no matching device_groups row fails the foreign
     * key check.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(DeviceGroupDeviceJoinEntity deviceGroupDeviceJoinEntity);

    /**
     * Matches by deviceId alone, the primary key.
     */
    @Delete
    public abstract void delete(DeviceGroupDeviceJoinEntity deviceGroupDeviceJoinEntity);

    @Query("SELECT * FROM device_group_device_join")
    public abstract Single<List<DeviceGroupDeviceJoinEntity>> getAll();

    /**
     * This is an inner join: only devices with a membership row are returned, and a group with no
     * members gives an empty list.
     */
    @Query("SELECT * FROM devices JOIN device_group_device_join ON devices.macAddress = device_group_device_join.deviceId WHERE deviceGroupId = :deviceGroupID")
    public abstract Maybe<List<DeviceEntity>> getDevicesInDeviceGroup(long deviceGroupID);

    /**
     * With no WHERE clause, this lists every device that belongs to any group, each device once
     * because it has only one membership row.
     */
    @Query("SELECT * FROM devices JOIN device_group_device_join ON devices.macAddress = device_group_device_join.deviceId")
    public abstract Maybe<List<DeviceEntity>> getDevices();
}
