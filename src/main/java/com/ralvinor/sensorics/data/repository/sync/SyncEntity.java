/*
 * Room entity that holds a sync key and timestamp, immutable after construction;
 * SyncRepositoryImpl always builds it with key ID.
 */
package com.ralvinor.sensorics.data.repository.sync;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The configuration sync's state: one row (id {@link #ID}) with the time of the last sync. */
@Entity(tableName = "sync")
public class SyncEntity {
    /**
     * The only key that saveSyncTime writes, so every saved sync time targets this one row.
     */
    public static final long ID = 1;

    @PrimaryKey
    private final long id;
    private final long timestamp;

    public SyncEntity(long id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }

    public long getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
