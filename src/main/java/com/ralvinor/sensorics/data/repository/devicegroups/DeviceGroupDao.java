/*
 * Declares the Room operations on the device_groups table that DeviceGroupRepositoryImpl calls: an
 * insert that returns the new row id, an update and a delete matched by primary key, and an
 * observable list of all groups.
 */
package com.ralvinor.sensorics.data.repository.devicegroups;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class DeviceGroupDao {
    /**
     * With no onConflict strategy, an insert whose id already exists aborts instead of replacing
     * the row.
     */
    @Insert
    public abstract long insert(DeviceGroupEntity deviceGroup);

    @Update
    public abstract void update(DeviceGroupEntity deviceGroup);

    @Delete
    public abstract void delete(DeviceGroupEntity deviceGroup);

    /** Emits the groups now and again after each change to the table. */
    @Query("SELECT * FROM device_groups")
    public abstract Flowable<List<DeviceGroupEntity>> getAll();
}
