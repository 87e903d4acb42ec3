/*
 * Declares Room operations on the google_publish table: writes that replace on conflict, and
 * one-shot reads of all rows, of enabled rows, or of one row by id.
 */
package com.ralvinor.sensorics.data.repository.googlepublish;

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
public abstract class GooglePublishDao {
    /**
     * REPLACE makes insert overwrite a row with the same id, while an id of 0 lets the database
     * assign one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(GooglePublishEntity entry);

    @Delete
    public abstract void delete(GooglePublishEntity entry);

    /**
     * With REPLACE, an update that clashes with another row's key replaces that row instead of
     * aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(GooglePublishEntity entry);

    @Query("SELECT * FROM google_publish")
    public abstract Single<List<GooglePublishEntity>> getAll();

    /**
     * Room stores a boolean as 1 or 0, so this selects the rows whose enabled flag is true.
     */
    @Query("SELECT * FROM google_publish WHERE enabled = 1")
    public abstract Single<List<GooglePublishEntity>> getAllEnabled();

    /**
     * Completes empty when no row has the id.
     */
    @Query("SELECT * FROM google_publish WHERE id = :id")
    public abstract Maybe<GooglePublishEntity> getById(long id);
}
