/*
 * Writes a SyncEntity into the sync table inside its own transaction, using an insertion adapter
 * that binds its id and timestamp.
 */
package com.ralvinor.sensorics.data.repository.sync;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncDao_Impl extends SyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncEntity> __insertionAdapterOfSyncEntity;

  public SyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncEntity = new EntityInsertionAdapter<SyncEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the publisher inserts, the id is bound as given with no nullif, so an id of 0 is
        // stored as 0, and writing the same id again replaces that row.
        return "INSERT OR REPLACE INTO `sync` (`id`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final SyncEntity syncEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncEntity.insert(syncEntity);
      // Marked successful only after the insert returns; if the insert throws, endTransaction
      // rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
