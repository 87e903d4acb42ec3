/*
 * Implements MqttPublishDao with prepared SQL on the app's Room database. Insert and update share
 * __bind, which writes all thirteen columns in __COLUMNS order, and every write runs in a
 * transaction committed only when the adapter returns. All three reads go through __query, which
 * prepares the statement once and returns a Callable that reads every matching row. getAll and
 * getAllEnabled hand that Callable to RxRoom as a Single, while getById wraps it to yield the
 * first row or nothing.
 */
package com.ralvinor.sensorics.data.repository.mqttpublish;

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

/** MqttPublishDao over the app's Room database. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MqttPublishDao_Impl extends MqttPublishDao {
  // The parameter order in __bind and the VALUES list must follow this column list, so adding a
  // column means changing all three together.
  private static final String __COLUMNS = "`id`,`name`,`url`,`clientId`,`topic`,`userName`,`password`,`qos`,`enabled`,`timeType`,`timeMillis`,`lastTimeMillis`,`dataString`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MqttPublishEntity> __insertionAdapterOfMqttPublishEntity;

  private final EntityDeletionOrUpdateAdapter<MqttPublishEntity> __deletionAdapterOfMqttPublishEntity;

  private final EntityDeletionOrUpdateAdapter<MqttPublishEntity> __updateAdapterOfMqttPublishEntity;

  public MqttPublishDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMqttPublishEntity = new EntityInsertionAdapter<MqttPublishEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database assigns a new id; OR REPLACE
        // overwrites a stored row with the same id.
        return "INSERT OR REPLACE INTO `mqtt_publish` (" + __COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MqttPublishEntity value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfMqttPublishEntity = new EntityDeletionOrUpdateAdapter<MqttPublishEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mqtt_publish` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MqttPublishEntity value) {
        // Delete matches on the id alone.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMqttPublishEntity = new EntityDeletionOrUpdateAdapter<MqttPublishEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `mqtt_publish` SET `id` = ?,`name` = ?,`url` = ?,`clientId` = ?,`topic` = ?,`userName` = ?,`password` = ?,`qos` = ?,`enabled` = ?,`timeType` = ?,`timeMillis` = ?,`lastTimeMillis` = ?,`dataString` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MqttPublishEntity value) {
        __bind(stmt, value);
        // Parameter 14 is the WHERE key and equals the id bound as parameter 1, so an update keeps
        // the row's id; OR REPLACE removes any other row the new values would clash with.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  /** Binds the columns in the order of __COLUMNS, NULL for a null string. */
  private static void __bind(SupportSQLiteStatement stmt, MqttPublishEntity value) {
    // The id is bound as given; only the insert SQL wraps parameter 1 in nullif, so an update with
    // id 0 matches only a row whose id is 0.
    stmt.bindLong(1, value.getId());
    __bindString(stmt, 2, value.getName());
    __bindString(stmt, 3, value.getUrl());
    __bindString(stmt, 4, value.getClientId());
    __bindString(stmt, 5, value.getTopic());
    __bindString(stmt, 6, value.getUserName());
    __bindString(stmt, 7, value.getPassword());
    // qos is stored as an integer and read back with getInt.
    stmt.bindLong(8, value.getQos());
    // Stored as 1 or 0, which the enabled = 1 filter in getAllEnabled relies on.
    stmt.bindLong(9, value.getEnabled() ? 1 : 0);
    __bindString(stmt, 10, value.getTimeType());
    stmt.bindLong(11, value.getTimeMillis());
    stmt.bindLong(12, value.getLastTimeMillis());
    __bindString(stmt, 13, value.getDataString());
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    // A null string becomes SQL NULL instead of reaching bindString.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(MqttPublishEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfMqttPublishEntity.insertAndReturnId(entry);
      // Skipped if the adapter throws, so endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MqttPublishEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMqttPublishEntity.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MqttPublishEntity entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMqttPublishEntity.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<MqttPublishEntity>> getAll() {
    // The Single runs the query on each subscription; the list is never null, so an empty table
    // emits an empty list.
    return RxRoom.createSingle(__query("SELECT * FROM mqtt_publish", null));
  }

  @Override
  public Single<List<MqttPublishEntity>> getAllEnabled() {
    return RxRoom.createSingle(__query("SELECT * FROM mqtt_publish WHERE enabled = 1", null));
  }

  @Override
  public Maybe<MqttPublishEntity> getById(long id) {
    // The id is bound once here, when getById is called, not when the Maybe is subscribed.
    final Callable<List<MqttPublishEntity>> _query = __query("SELECT * FROM mqtt_publish WHERE id = ?", id);
    return Maybe.fromCallable(new Callable<MqttPublishEntity>() {
      @Override
      public MqttPublishEntity call() throws Exception {
        final List<MqttPublishEntity> _rows = _query.call();
        // Returning null makes Maybe.fromCallable complete empty when no row matches; id is the
        // primary key, so at most one row comes back and the first is taken.
        return _rows.isEmpty() ? null : _rows.get(0);
      }
    });
  }

  /** Runs the query, with the id bound when it has one, on each call. */
  private Callable<List<MqttPublishEntity>> __query(String _sql, Long id) {
    // The argument count is 1 only when an id is given, matching the single placeholder in the
    // by-id query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, id == null ? 0 : 1);
    if (id != null) {
      // Bound once and kept in the statement, so every call of the returned Callable reruns the
      // query with the same id.
      _statement.bindLong(1, id);
    }
    return new Callable<List<MqttPublishEntity>>() {
      @Override
      public List<MqttPublishEntity> call() throws Exception {
        // The cursor is closed in the finally block even if reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * columns doesn't matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfQos = CursorUtil.getColumnIndexOrThrow(_cursor, "qos");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "timeType");
          final int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMillis");
          final int _cursorIndexOfLastTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeMillis");
          final int _cursorIndexOfDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataString");
          final List<MqttPublishEntity> _result = new ArrayList<MqttPublishEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Constructor arguments follow the __COLUMNS order, and enabled is read as true for
            // any non-zero value.
            _result.add(new MqttPublishEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfClientId),
                _cursor.getString(_cursorIndexOfTopic), _cursor.getString(_cursorIndexOfUserName),
                _cursor.getString(_cursorIndexOfPassword), _cursor.getInt(_cursorIndexOfQos),
                _cursor.getInt(_cursorIndexOfEnabled) != 0, _cursor.getString(_cursorIndexOfTimeType),
                _cursor.getLong(_cursorIndexOfTimeMillis), _cursor.getLong(_cursorIndexOfLastTimeMillis),
                _cursor.getString(_cursorIndexOfDataString)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement back to Room once the Callable is collected.
        _statement.release();
      }
    };
  }
}
