/*
 * Declares the one write for the sync table, an insert that replaces any row with the same id.
 */
package com.ralvinor.sensorics.data.repository.sync;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

@Dao
public abstract class SyncDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(SyncEntity syncEntity);
}
