/*
 * Implements DeviceDao with prepared SQL on the app's Room database. Insert and update share one
 * binding routine for the six device columns, and both reads share one cursor reader. Each write
 * runs inside a transaction that commits only when the adapter returns. getAll hands the reader to
 * Room as a Flowable that re-queries whenever the devices table changes, while getAllMaybe runs it
 * once per subscription. Dates pass through DatabaseDateConverter in both directions, so the
 * stored timeAdded is whatever Long that converter gives.
 */
package com.ralvinor.sensorics.data.repository.devices;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvinor.sensorics.data.repository.DatabaseDateConverter;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** DeviceDao over the app's Room database. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  private final EntityDeletionOrUpdateAdapter<DeviceEntity> __deletionAdapterOfDeviceEntity;

  private final EntityDeletionOrUpdateAdapter<DeviceEntity> __updateAdapterOfDeviceEntity;

  // One converter instance serves both __bindDevice and __queryDevices.
  private final DatabaseDateConverter __databaseDateConverter = new DatabaseDateConverter();

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a stored row with the same macAddress primary key is removed and the new one
        // inserted.
        return "INSERT OR REPLACE INTO `devices` (`name`,`alias`,`macAddress`,`icon`,`connectable`,`timeAdded`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        __bindDevice(stmt, value);
      }
    };
    this.__deletionAdapterOfDeviceEntity = new EntityDeletionOrUpdateAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `devices` WHERE `macAddress` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        // Only the MAC address is bound, so the entity's other fields don't affect which row is
        // deleted.
        stmt.bindString(1, value.getMacAddress());
      }
    };
    this.__updateAdapterOfDeviceEntity = new EntityDeletionOrUpdateAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `devices` SET `name` = ?,`alias` = ?,`macAddress` = ?,`icon` = ?,`connectable` = ?,`timeAdded` = ? WHERE `macAddress` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        __bindDevice(stmt, value);
        // The WHERE key is the same MAC address bound as parameter 3, so an update keeps the row's
        // key; a device that is not stored updates nothing.
        stmt.bindString(7, value.getMacAddress());
      }
    };
  }

  /** Binds the six columns in table order to parameters 1-6. */
  private void __bindDevice(SupportSQLiteStatement stmt, DeviceEntity value) {
    if (value.getName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getName());
    }
    if (value.getAlias() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getAlias());
    }
    // Bound without a null check; macAddress is @NonNull on DeviceEntity and is the primary key.
    stmt.bindString(3, value.getMacAddress());
    if (value.getIcon() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getIcon());
    }
    // Stored as 1 or 0; __queryDevices reads any non-zero value back as true.
    stmt.bindLong(5, value.isConnectable() ? 1 : 0);
    // The date goes through the converter, and a null result is bound as NULL, not 0.
    final Long _tmp = __databaseDateConverter.fromDate(value.getTimeAdded());
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp);
    }
  }

  @Override
  public long insert(DeviceEntity device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id of the inserted row; DeviceRepositoryImpl.save discards
      // it.
      long _result = __insertionAdapterOfDeviceEntity.insertAndReturnId(device);
      // Skipped if the adapter throws, so endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DeviceEntity device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity.
      __updateAdapterOfDeviceEntity.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DeviceEntity device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceEntity.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<DeviceEntity>> getAll() {
    final String _sql = "SELECT * FROM devices";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room to re-run the callable whenever the devices table is invalidated,
    // such as after a write through this DAO.
    return RxRoom.createFlowable(__db, false, new String[]{"devices"}, new Callable<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> call() throws Exception {
        return __queryDevices(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<DeviceEntity>> getAllMaybe() {
    final String _sql = "SELECT * FROM devices";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable runs the query on each subscription; the list is never null, so an empty
    // table emits an empty list instead of completing empty.
    return Maybe.fromCallable(new Callable<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> call() throws Exception {
        return __queryDevices(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<DeviceEntity> __queryDevices(RoomSQLiteQuery _statement) {
    // Reuses the statement passed in; both callers acquired it with no arguments.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of SELECT * columns doesn't matter; a missing
      // column throws.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "connectable");
      final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAdded");
      final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpTimeAdded;
        // isNull is checked first so a NULL timeAdded stays null instead of being read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfTimeAdded)) {
          _tmpTimeAdded = null;
        } else {
          _tmpTimeAdded = _cursor.getLong(_cursorIndexOfTimeAdded);
        }
        // Argument order must match the DeviceEntity constructor: name, alias, macAddress, icon,
        // connectable, timeAdded.
        _result.add(new DeviceEntity(_cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfAlias),
            _cursor.getString(_cursorIndexOfMacAddress), _cursor.getString(_cursorIndexOfIcon),
            _cursor.getInt(_cursorIndexOfConnectable) != 0, __databaseDateConverter.toDate(_tmpTimeAdded)));
      }
      return _result;
    } finally {
      // Closed even if reading a row throws.
      _cursor.close();
    }
  }
}
