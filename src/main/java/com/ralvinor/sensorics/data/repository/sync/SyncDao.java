package com.ralvinor.sensorics.data.repository.sync;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

@Dao
public abstract class SyncDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(SyncEntity syncEntity);

    @Query("SELECT * FROM sync WHERE id = :id")
    public abstract Maybe<SyncEntity> getById(long id);
}
