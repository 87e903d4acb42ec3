/*
 * Declares the Room operations on the devices table that DeviceRepositoryImpl uses, where each
 * device is keyed by its MAC address.
 */
package com.ralvinor.sensorics.data.repository.devices;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public abstract class DeviceDao {
    /**
     * REPLACE turns insert into an upsert: saving a device whose MAC address is already stored
     * replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(DeviceEntity device);

    @Update
    public abstract void update(DeviceEntity device);

    @Delete
    public abstract void delete(DeviceEntity device);

    /** Emits the saved devices now and again after each change to the table. */
    @Query("SELECT * FROM devices")
    public abstract Flowable<List<DeviceEntity>> getAll();

    /**
     * Reads the table once; unlike getAll it does not emit again when the table changes.
     */
    @Query("SELECT * FROM devices")
    public abstract Maybe<List<DeviceEntity>> getAllMaybe();
}
