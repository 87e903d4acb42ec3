/*
 * Implements the MQTT source DAO on a RoomDatabase. The constructor builds three statement
 * adapters once, and each one binds an entity to an INSERT, UPDATE or DELETE statement. Each write
 * method runs its adapter inside its own transaction. All reads go through __query, which maps
 * every cursor row to an entity by column name. getAll re-runs the query whenever the table
 * changes, getAllEnabled runs it once per subscription, and getById keeps only the first row.
 */
package com.ralvinor.sensorics.data.repository.virtualscanningsource;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** MqttVirtualScanningSourceDao over the app's Room database. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MqttVirtualScanningSourceDao_Impl extends MqttVirtualScanningSourceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MqttVirtualScanningSourceEntity> __insertionAdapterOfMqttVirtualScanningSourceEntity;

  private final EntityDeletionOrUpdateAdapter<MqttVirtualScanningSourceEntity> __deletionAdapterOfMqttVirtualScanningSourceEntity;

  private final EntityDeletionOrUpdateAdapter<MqttVirtualScanningSourceEntity> __updateAdapterOfMqttVirtualScanningSourceEntity;

  public MqttVirtualScanningSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. Any other id is
    // inserted as given and, through OR REPLACE, overwrites an existing row with that id.
    this.__insertionAdapterOfMqttVirtualScanningSourceEntity = new EntityInsertionAdapter<MqttVirtualScanningSourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mqtt_virtual_scanning_source` (`id`,`url`,`topic`,`userName`,`password`,`enabled`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MqttVirtualScanningSourceEntity value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfMqttVirtualScanningSourceEntity = new EntityDeletionOrUpdateAdapter<MqttVirtualScanningSourceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mqtt_virtual_scanning_source` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MqttVirtualScanningSourceEntity value) {
        // Only the key is bound, so a delete matches on id alone and the entity's other fields do
        // not matter.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMqttVirtualScanningSourceEntity = new EntityDeletionOrUpdateAdapter<MqttVirtualScanningSourceEntity>(__db) {
      @Override
      public String createQuery() {
        // SET includes id so the row keeps the entity's id. The last parameter picks the row by
        // that same id. OR REPLACE overwrites a clashing row instead of aborting.
        return "UPDATE OR REPLACE `mqtt_virtual_scanning_source` SET `id` = ?,`url` = ?,`topic` = ?,`userName` = ?,`password` = ?,`enabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MqttVirtualScanningSourceEntity value) {
        __bind(stmt, value);
        // The WHERE parameter comes after the six SET parameters that __bind fills.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  // Binds the six columns in the order that both the INSERT and the UPDATE list them. Reordering
  // the columns in one query but not the other would put values into the wrong columns.
  private static void __bind(SupportSQLiteStatement stmt, MqttVirtualScanningSourceEntity value) {
    stmt.bindLong(1, value.getId());
    __bindString(stmt, 2, value.getUrl());
    __bindString(stmt, 3, value.getTopic());
    __bindString(stmt, 4, value.getUserName());
    __bindString(stmt, 5, value.getPassword());
    // SQLite has no boolean column, so true is stored as 1 and false as 0; __query reads any
    // nonzero value back as true.
    stmt.bindLong(6, value.getEnabled() ? 1 : 0);
  }

  // A null url, topic, userName or password is stored as SQL NULL and reads back as null.
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(MqttVirtualScanningSourceEntity source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid SQLite used, which is the newly assigned id when the
      // entity's id was 0.
      long _result = __insertionAdapterOfMqttVirtualScanningSourceEntity.insertAndReturnId(source);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. If the adapter throws, that
      // step is skipped and the write is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void update(MqttVirtualScanningSourceEntity source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the statement once; if no row has the entity's id, nothing changes and no
      // error is raised.
      __updateAdapterOfMqttVirtualScanningSourceEntity.handle(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MqttVirtualScanningSourceEntity source) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMqttVirtualScanningSourceEntity.handle(source);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<MqttVirtualScanningSourceEntity>> getAll() {
    // The statement comes from Room's statement pool and is returned to it in the callable's
    // finalize, once the callable is no longer reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mqtt_virtual_scanning_source", 0);
    // false means the read runs without a transaction. Naming the table lets Room re-run the
    // callable after each write to it, emitting the whole list again.
    return RxRoom.createFlowable(__db, false, new String[]{"mqtt_virtual_scanning_source"}, new Callable<List<MqttVirtualScanningSourceEntity>>() {
      @Override
      public List<MqttVirtualScanningSourceEntity> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<MqttVirtualScanningSourceEntity>> getAllEnabled() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mqtt_virtual_scanning_source WHERE enabled = 1", 0);
    // Runs the query on subscription; an empty table yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<MqttVirtualScanningSourceEntity>>() {
      @Override
      public List<MqttVirtualScanningSourceEntity> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MqttVirtualScanningSourceEntity> getById(long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mqtt_virtual_scanning_source WHERE id = ?", 1);
    // The id is bound once here, so every subscription queries this same id.
    _statement.bindLong(1, id);
    return Maybe.fromCallable(new Callable<MqttVirtualScanningSourceEntity>() {
      @Override
      public MqttVirtualScanningSourceEntity call() throws Exception {
        final List<MqttVirtualScanningSourceEntity> _rows = __query(_statement);
        // Returning null makes Maybe.fromCallable complete without a value, so an unknown id gives
        // an empty Maybe.
        return _rows.isEmpty() ? null : _rows.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the statement and builds one entity per row. The caller keeps ownership of the statement
  // and releases it.
  private List<MqttVirtualScanningSourceEntity> __query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      // getCount presizes the list to the row count.
      final List<MqttVirtualScanningSourceEntity> _result = new ArrayList<MqttVirtualScanningSourceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new MqttVirtualScanningSourceEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfUrl),
            _cursor.getString(_cursorIndexOfTopic), _cursor.getString(_cursorIndexOfUserName),
            _cursor.getString(_cursorIndexOfPassword), _cursor.getInt(_cursorIndexOfEnabled) != 0));
      }
      return _result;
    } finally {
      // The cursor is closed even when building a row throws.
      _cursor.close();
    }
  }
}
