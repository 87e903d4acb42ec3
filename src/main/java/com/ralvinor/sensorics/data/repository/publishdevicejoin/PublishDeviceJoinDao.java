/*
 * Adds and removes publisher-device links and reads back the device rows linked to one publisher
 * of one kind.
 */
package com.ralvinor.sensorics.data.repository.publishdevicejoin;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralvinor.sensorics.data.repository.devices.DeviceEntity;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public abstract class PublishDeviceJoinDao {
    /**
     * Inserting a link that already exists replaces it, so repeating an insert still leaves one
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(GenericPublishDeviceJoinEntity link);

    @Delete
    public abstract void delete(GenericPublishDeviceJoinEntity link);

    /**
     * IN matches by membership, so each device comes back once, and a link whose MAC address has
     * no devices row is skipped.
     */
    @Query("SELECT * FROM devices WHERE macAddress IN (SELECT deviceId FROM publish_device_join WHERE publishId = :publishId AND publishType= :type)")
    public abstract Maybe<List<DeviceEntity>> getDevicesConnectedWithPublish(long publishId, String type);
}
