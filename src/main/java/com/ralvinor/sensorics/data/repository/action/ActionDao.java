/*
 * Declares the Room queries over the actions table: one-shot Maybe lookups, plus an observed
 * Flowable of every row.
 */
package com.ralvinor.sensorics.data.repository.action;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public abstract class ActionDao {
    /** Adds the action, or replaces the one with its id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(ActionEntity action);

    @Delete
    public abstract void delete(ActionEntity action);

    /** Emits the actions now and again after each change to the table. */
    @Query("SELECT * FROM actions")
    public abstract Flowable<List<ActionEntity>> getAll();

    /**
     * The Maybe completes empty when no row has this id.
     */
    @Query("SELECT * FROM actions WHERE id = :id")
    public abstract Maybe<ActionEntity> getById(long id);

    /**
     * A null address matches no row, because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM actions WHERE macAddress = :macAddress")
    public abstract Maybe<List<ActionEntity>> getByMacAddress(String macAddress);
}
