/*
 * Declares the Room writes and one-shot reads for the azure_mqtt_publish table.
 */
package com.ralvinor.sensorics.data.repository.azuremqttpublish;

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
public abstract class AzureMqttPublishDao {
    /**
     * Inserting an id that already exists replaces that row; the returned value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(AzureMqttPublishEntity entry);

    @Delete
    public abstract void delete(AzureMqttPublishEntity entry);

    /**
     * Matches the row by id, so updating an id that is not in the table changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(AzureMqttPublishEntity entry);

    /**
     * The Single emits the rows once per subscription and, unlike a Flowable, does not follow
     * later changes.
     */
    @Query("SELECT * FROM azure_mqtt_publish")
    public abstract Single<List<AzureMqttPublishEntity>> getAll();

    /**
     * The enabled flag is stored as 1 or 0, so this selects the rows saved with enabled true.
     */
    @Query("SELECT * FROM azure_mqtt_publish WHERE enabled = 1")
    public abstract Single<List<AzureMqttPublishEntity>> getAllEnabled();

    @Query("SELECT * FROM azure_mqtt_publish WHERE id = :id")
    public abstract Maybe<AzureMqttPublishEntity> getById(long id);
}
