/*
 * Declares the Room operations on the MQTT source table. Writes block on the caller's thread.
 * Reads return RxJava types: a Flowable that re-emits on every table change, a Single of the
 * enabled rows, and a Maybe for one id.
 */
package com.ralvinor.sensorics.data.repository.virtualscanningsource;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class MqttVirtualScanningSourceDao {
    /** Adds the source, or replaces the one with its id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(MqttVirtualScanningSourceEntity source);

    /**
     * REPLACE means that an update clashing on a unique constraint replaces the clashing row
     * instead of aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(MqttVirtualScanningSourceEntity source);

    @Delete
    public abstract void delete(MqttVirtualScanningSourceEntity source);

    /** Emits the sources now and again after each change to the table. */
    @Query("SELECT * FROM mqtt_virtual_scanning_source")
    public abstract Flowable<List<MqttVirtualScanningSourceEntity>> getAll();

    /**
     * enabled is stored as 0 or 1, so this selects the rows whose flag is true.
     */
    @Query("SELECT * FROM mqtt_virtual_scanning_source WHERE enabled = 1")
    public abstract Single<List<MqttVirtualScanningSourceEntity>> getAllEnabled();

    /**
     * Completes empty when no row has the id.
     */
    @Query("SELECT * FROM mqtt_virtual_scanning_source WHERE id = :id")
    public abstract Maybe<MqttVirtualScanningSourceEntity> getById(long id);
}
