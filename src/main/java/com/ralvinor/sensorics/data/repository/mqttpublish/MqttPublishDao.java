/*
 * Declares Room operations on the mqtt_publish table, which MqttPublishDao_Impl implements:
 * inserts and updates that replace on conflict, delete by id, and one-shot reads of all rows, of
 * enabled rows, or of one row by id.
 */
package com.ralvinor.sensorics.data.repository.mqttpublish;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class MqttPublishDao {
    /**
     * With REPLACE and an id of 0 mapped to NULL, insert either adds a row or overwrites the one
     * that shares its id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(MqttPublishEntity entry);

    @Delete
    public abstract void delete(MqttPublishEntity entry);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(MqttPublishEntity entry);

    @Query("SELECT * FROM mqtt_publish")
    public abstract Single<List<MqttPublishEntity>> getAll();

    /**
     * MqttPublishDao_Impl stores enabled as 1 or 0, so this selects the rows with the flag set.
     */
    @Query("SELECT * FROM mqtt_publish WHERE enabled = 1")
    public abstract Single<List<MqttPublishEntity>> getAllEnabled();

    /**
     * Completes empty when no row matches.
     */
    @Query("SELECT * FROM mqtt_publish WHERE id = :id")
    public abstract Maybe<MqttPublishEntity> getById(long id);
}
