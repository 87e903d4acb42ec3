/*
 * Stores, changes, removes and reads rows of the azure_mqtt_publish table for
 * AzureMqttPublishEntity values, on top of a RoomDatabase. Three adapters built once in the
 * constructor hold the insert, delete and update statements and copy an entity's fields into them.
 * insert, update and delete each run their adapter inside a transaction of their own and return at
 * once. getAll, getAllEnabled and getById return Rx sources whose query runs only when they are
 * subscribed to, turning each cursor row back into an entity with the same ten columns the
 * adapters write.
 */
package com.ralvinor.sensorics.data.repository.azuremqttpublish;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the publish settings table, reached through the abstract AzureMqttPublishDao
 * methods; every method goes through the one RoomDatabase passed to the constructor.
 */
public final class AzureMqttPublishDao_Impl extends AzureMqttPublishDao {
  /**
   * Database that owns the connection; the adapters, transactions and queries below all use it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE; built once and reused by each insert call.
   */
  private final EntityInsertionAdapter<AzureMqttPublishEntity> __insertionAdapterOfAzureMqttPublishEntity;

  /**
   * Deletes by primary key only, so only the entity's id matters to it.
   */
  private final EntityDeletionOrUpdateAdapter<AzureMqttPublishEntity> __deletionAdapterOfAzureMqttPublishEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<AzureMqttPublishEntity> __updateAdapterOfAzureMqttPublishEntity;

  /**
   * The adapters only hold the database and their SQL here; no statement runs until a DAO method
   * is called.
   */
  public AzureMqttPublishDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAzureMqttPublishEntity = new EntityInsertionAdapter<AzureMqttPublishEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a new entity built with id 0 gets a key chosen
        // by SQLite instead of being stored under 0. If the id, or any other unique value, already
        // exists, OR REPLACE removes the old row before this one is written, rather than failing.
        return "INSERT OR REPLACE INTO `azure_mqtt_publish` (`id`,`name`,`iotHubName`,`deviceId`,`sharedAccessKey`,`enabled`,`timeType`,`timeMillis`,`lastTimeMillis`,`dataString`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AzureMqttPublishEntity value) {
        // Placeholders are numbered from 1 in the same order as the column list; the id is bound
        // as a long even when it is 0, since nullif above turns that case into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIotHubName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIotHubName());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getSharedAccessKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSharedAccessKey());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; getAllEnabled filters on enabled = 1 and the readers
        // treat any nonzero value as true, so both sides must keep this mapping.
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getTimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeType());
        }
        // Time fields are primitive longs and are always bound as numbers, never as NULL.
        stmt.bindLong(8, value.getTimeMillis());
        stmt.bindLong(9, value.getLastTimeMillis());
        if (value.getDataString() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataString());
        }
      }
    };
    this.__deletionAdapterOfAzureMqttPublishEntity = new EntityDeletionOrUpdateAdapter<AzureMqttPublishEntity>(__db) {
      @Override
      public String createQuery() {
        // A row is matched on id alone; an entity whose id is not in the table deletes nothing and
        // raises no error.
        return "DELETE FROM `azure_mqtt_publish` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AzureMqttPublishEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAzureMqttPublishEntity = new EntityDeletionOrUpdateAdapter<AzureMqttPublishEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the id as its own new value, so the key does not change; OR REPLACE
        // makes a clash on another unique column replace the clashing row instead of failing.
        return "UPDATE OR REPLACE `azure_mqtt_publish` SET `id` = ?,`name` = ?,`iotHubName` = ?,`deviceId` = ?,`sharedAccessKey` = ?,`enabled` = ?,`timeType` = ?,`timeMillis` = ?,`lastTimeMillis` = ?,`dataString` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AzureMqttPublishEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIotHubName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIotHubName());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getSharedAccessKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSharedAccessKey());
        }
        final int _tmp;
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getTimeType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeType());
        }
        stmt.bindLong(8, value.getTimeMillis());
        stmt.bindLong(9, value.getLastTimeMillis());
        if (value.getDataString() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataString());
        }
        // The eleventh placeholder is the WHERE id; it takes the same id as the first, so the row
        // found is the row rewritten.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  /**
   * Returns the row id the insert produced, which for a new entity with id 0 is the key SQLite
   * assigned.
   */
  @Override
  public long insert(AzureMqttPublishEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened above, so if binding or the insert throws, no success
      // flag is set and the insert is rolled back.
      long _result = __insertionAdapterOfAzureMqttPublishEntity.insertAndReturnId(entry);
      // Without this mark, endTransaction in the finally block would roll the insert back even
      // though it worked.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, so the transaction is closed whether the insert succeeded, failed or threw.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AzureMqttPublishEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped, so callers cannot tell whether a
      // row matched.
      __deletionAdapterOfAzureMqttPublishEntity.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AzureMqttPublishEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert and delete; an entity whose id matches no row changes
      // nothing and raises no error.
      __updateAdapterOfAzureMqttPublishEntity.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<AzureMqttPublishEntity>> getAll() {
    // Takes every row with no filter or ORDER BY, so the list comes back in whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM azure_mqtt_publish";
    // Pooled statement with no arguments; it is handed back to the pool in finalize below, not
    // after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on each subscription, not when getAll is called, so every subscriber sees
    // the table as it is at that moment; an empty table gives an empty list.
    return RxRoom.createSingle(new Callable<List<AzureMqttPublishEntity>>() {
      @Override
      public List<AzureMqttPublishEntity> call() throws Exception {
        // Not cancellable and run outside a transaction; the cursor must be closed, which the
        // finally block below does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, so the result does not rely on
          // the column order of SELECT *; a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIotHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "iotHubName");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfSharedAccessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedAccessKey");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "timeType");
          final int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMillis");
          final int _cursorIndexOfLastTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeMillis");
          final int _cursorIndexOfDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataString");
          // Sized from the row count to avoid growing the list while rows are added.
          final List<AzureMqttPublishEntity> _result = new ArrayList<AzureMqttPublishEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AzureMqttPublishEntity _item;
            final long _tmpId;
            // A NULL in a numeric column reads as 0 here, while getString reads a NULL as null, so
            // string fields can come back null but numbers cannot.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIotHubName;
            _tmpIotHubName = _cursor.getString(_cursorIndexOfIotHubName);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpSharedAccessKey;
            _tmpSharedAccessKey = _cursor.getString(_cursorIndexOfSharedAccessKey);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Any nonzero value reads as true, for example 1 gives true and 0 gives false,
            // matching the 1 or 0 the adapters write.
            _tmpEnabled = _tmp != 0;
            final String _tmpTimeType;
            _tmpTimeType = _cursor.getString(_cursorIndexOfTimeType);
            final long _tmpTimeMillis;
            _tmpTimeMillis = _cursor.getLong(_cursorIndexOfTimeMillis);
            final long _tmpLastTimeMillis;
            _tmpLastTimeMillis = _cursor.getLong(_cursorIndexOfLastTimeMillis);
            final String _tmpDataString;
            _tmpDataString = _cursor.getString(_cursorIndexOfDataString);
            // Constructor arguments follow the same ten columns, in the same order, as the insert
            // and update statements.
            _item = new AzureMqttPublishEntity(_tmpId,_tmpName,_tmpIotHubName,_tmpDeviceId,_tmpSharedAccessKey,_tmpEnabled,_tmpTimeType,_tmpTimeMillis,_tmpLastTimeMillis,_tmpDataString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when reading a row throws, so an error does not leave the cursor open.
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this callable is collected, which keeps the
      // statement usable for repeated subscriptions to the same Single.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<AzureMqttPublishEntity>> getAllEnabled() {
    // Returns only rows stored with enabled as 1; since the adapters write only 1 or 0, these are
    // the entities saved as enabled.
    final String _sql = "SELECT * FROM azure_mqtt_publish WHERE enabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AzureMqttPublishEntity>>() {
      @Override
      public List<AzureMqttPublishEntity> call() throws Exception {
        // Reads rows the same way getAll does; only the WHERE clause of the statement differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIotHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "iotHubName");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfSharedAccessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedAccessKey");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "timeType");
          final int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMillis");
          final int _cursorIndexOfLastTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeMillis");
          final int _cursorIndexOfDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataString");
          final List<AzureMqttPublishEntity> _result = new ArrayList<AzureMqttPublishEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AzureMqttPublishEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIotHubName;
            _tmpIotHubName = _cursor.getString(_cursorIndexOfIotHubName);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpSharedAccessKey;
            _tmpSharedAccessKey = _cursor.getString(_cursorIndexOfSharedAccessKey);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final String _tmpTimeType;
            _tmpTimeType = _cursor.getString(_cursorIndexOfTimeType);
            final long _tmpTimeMillis;
            _tmpTimeMillis = _cursor.getLong(_cursorIndexOfTimeMillis);
            final long _tmpLastTimeMillis;
            _tmpLastTimeMillis = _cursor.getLong(_cursorIndexOfLastTimeMillis);
            final String _tmpDataString;
            _tmpDataString = _cursor.getString(_cursorIndexOfDataString);
            _item = new AzureMqttPublishEntity(_tmpId,_tmpName,_tmpIotHubName,_tmpDeviceId,_tmpSharedAccessKey,_tmpEnabled,_tmpTimeType,_tmpTimeMillis,_tmpLastTimeMillis,_tmpDataString);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<AzureMqttPublishEntity> getById(long id) {
    final String _sql = "SELECT * FROM azure_mqtt_publish WHERE id = ?";
    // Acquired with room for one argument, which is bound straight away, so the id is fixed when
    // getById is called even though the query runs later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders count from 1, so the only argument goes in at index 1.
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable completes with no value when the callable returns null, so a missing id
    // gives an empty Maybe instead of an error.
    return Maybe.fromCallable(new Callable<AzureMqttPublishEntity>() {
      @Override
      public AzureMqttPublishEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIotHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "iotHubName");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfSharedAccessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedAccessKey");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "timeType");
          final int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMillis");
          final int _cursorIndexOfLastTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeMillis");
          final int _cursorIndexOfDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataString");
          final AzureMqttPublishEntity _result;
          // Only the first row is read; since the query matches on id, at most one row is
          // expected.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIotHubName;
            _tmpIotHubName = _cursor.getString(_cursorIndexOfIotHubName);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpSharedAccessKey;
            _tmpSharedAccessKey = _cursor.getString(_cursorIndexOfSharedAccessKey);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final String _tmpTimeType;
            _tmpTimeType = _cursor.getString(_cursorIndexOfTimeType);
            final long _tmpTimeMillis;
            _tmpTimeMillis = _cursor.getLong(_cursorIndexOfTimeMillis);
            final long _tmpLastTimeMillis;
            _tmpLastTimeMillis = _cursor.getLong(_cursorIndexOfLastTimeMillis);
            final String _tmpDataString;
            _tmpDataString = _cursor.getString(_cursorIndexOfDataString);
            _result = new AzureMqttPublishEntity(_tmpId,_tmpName,_tmpIotHubName,_tmpDeviceId,_tmpSharedAccessKey,_tmpEnabled,_tmpTimeType,_tmpTimeMillis,_tmpLastTimeMillis,_tmpDataString);
          } else {
            // A null result here is what turns into an empty Maybe for callers.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement, with its bound id, to the pool once this callable is no longer
        // reachable.
        _statement.release();
      }
    });
  }
}
