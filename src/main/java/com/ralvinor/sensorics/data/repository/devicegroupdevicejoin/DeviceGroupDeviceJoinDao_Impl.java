/*
 * Stores and reads the links between device groups and devices in the device_group_device_join
 * table, and loads the device rows joined to those links. The write methods run synchronously,
 * each in its own transaction, through two statement adapters set up once in the constructor. The
 * read methods build their query right away but run it only when the returned Single or Maybe is
 * subscribed. They then map each cursor row into a new entity, turning stored date numbers into
 * Date values through the shared converter.
 */
package com.ralvinor.sensorics.data.repository.devicegroupdevicejoin;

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
import com.ralvinor.sensorics.data.repository.devices.DeviceEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceGroupDeviceJoinDao_Impl extends DeviceGroupDeviceJoinDao {
  // Database that every adapter, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Writes one link row; because it uses INSERT OR REPLACE, a row that clashes with an existing
  // key replaces it instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfDeviceGroupDeviceJoinEntity;

  // Deletes link rows keyed on the device id only.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDeviceGroupDeviceJoinEntity;

  // Shared by both device queries to turn the stored timeAdded number into a Date.
  private final DatabaseDateConverter __databaseDateConverter = new DatabaseDateConverter();

  public DeviceGroupDeviceJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceGroupDeviceJoinEntity = new EntityInsertionAdapter<DeviceGroupDeviceJoinEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `device_group_device_join` (`deviceGroupId`,`deviceId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGroupDeviceJoinEntity value) {
        // The group id is a primitive long, so it needs no null check, while the device id may be
        // bound as SQL NULL.
        stmt.bindLong(1, value.getDeviceGroupId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
      }
    };
    this.__deletionAdapterOfDeviceGroupDeviceJoinEntity = new EntityDeletionOrUpdateAdapter<DeviceGroupDeviceJoinEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches only deviceId, so every link row for that device is removed,
        // whatever its deviceGroupId.
        return "DELETE FROM `device_group_device_join` WHERE `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGroupDeviceJoinEntity value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
      }
    };
  }

  @Override
  public long insert(DeviceGroupDeviceJoinEntity deviceGroupDeviceJoinEntity) {
    // Checks that the call is not made inside a suspending transaction before opening a plain
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insert statement reports for the written row.
      long _result = __insertionAdapterOfDeviceGroupDeviceJoinEntity.insertAndReturnId(deviceGroupDeviceJoinEntity);
      // Without this mark, endTransaction in the finally block would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DeviceGroupDeviceJoinEntity deviceGroupDeviceJoinEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceGroupDeviceJoinEntity.handle(deviceGroupDeviceJoinEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<DeviceGroupDeviceJoinEntity>> getAll() {
    final String _sql = "SELECT * FROM device_group_device_join";
    // No arguments, so the pooled query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only on subscription, and it runs again for each subscriber, since the
    // Callable is invoked each time.
    return RxRoom.createSingle(new Callable<List<DeviceGroupDeviceJoinEntity>>() {
      @Override
      public List<DeviceGroupDeviceJoinEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the cursor lacks the named column, rather than reading a wrong index.
          final int _cursorIndexOfDeviceGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceGroupId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          // Sized to the row count; an empty table gives an empty list, not an error.
          final List<DeviceGroupDeviceJoinEntity> _result = new ArrayList<DeviceGroupDeviceJoinEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceGroupDeviceJoinEntity _item;
            final long _tmpDeviceGroupId;
            _tmpDeviceGroupId = _cursor.getLong(_cursorIndexOfDeviceGroupId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item = new DeviceGroupDeviceJoinEntity(_tmpDeviceGroupId,_tmpDeviceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when mapping throws, so the cursor is not leaked.
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this Callable is garbage collected, so it stays
      // usable for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<DeviceEntity>> getDevicesInDeviceGroup(long deviceGroupID) {
    // The inner join leaves out devices that have no link row. A device linked to the same group
    // twice would appear twice, although the insert's REPLACE normally prevents that.
    final String _sql = "SELECT * FROM devices JOIN device_group_device_join ON devices.macAddress = device_group_device_join.deviceId WHERE deviceGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The group id is bound into slot 1 at call time, so later changes to the caller's variable do
    // not affect this query.
    _statement.bindLong(_argIndex, deviceGroupID);
    // The result is a list, so the Maybe emits one value, possibly an empty list, rather than
    // completing empty.
    return Maybe.fromCallable(new Callable<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * on the join returns the columns of both tables, and only the device columns
          // listed here are read.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "connectable");
          final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAdded");
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceEntity _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final boolean _tmpConnectable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnectable);
            // Stored as an integer, and any non-zero value counts as true, so 1 or 2 gives true
            // and 0 gives false.
            _tmpConnectable = _tmp != 0;
            final Long _tmpTimeAdded;
            // Checked before getLong, which would read NULL as 0, so a missing timestamp stays
            // null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfTimeAdded)) {
              _tmpTimeAdded = null;
            } else {
              _tmpTimeAdded = _cursor.getLong(_cursorIndexOfTimeAdded);
            }
            final Date _tmpTimeAdded_1;
            _tmpTimeAdded_1 = __databaseDateConverter.toDate(_tmpTimeAdded);
            _item = new DeviceEntity(_tmpName,_tmpAlias,_tmpMacAddress,_tmpIcon,_tmpConnectable,_tmpTimeAdded_1);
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
  public Maybe<List<DeviceEntity>> getDevices() {
    // Without a group filter, a device linked to groups 1 and 2 shows up twice in the list, once
    // for each link row.
    final String _sql = "SELECT * FROM devices JOIN device_group_device_join ON devices.macAddress = device_group_device_join.deviceId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "connectable");
          final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAdded");
          // Cursor mapping matches getDevicesInDeviceGroup column for column; a change to
          // DeviceEntity's columns has to be made in both.
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DeviceEntity _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final String _tmpMacAddress;
            _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final boolean _tmpConnectable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfConnectable);
            _tmpConnectable = _tmp != 0;
            final Long _tmpTimeAdded;
            if (_cursor.isNull(_cursorIndexOfTimeAdded)) {
              _tmpTimeAdded = null;
            } else {
              _tmpTimeAdded = _cursor.getLong(_cursorIndexOfTimeAdded);
            }
            final Date _tmpTimeAdded_1;
            _tmpTimeAdded_1 = __databaseDateConverter.toDate(_tmpTimeAdded);
            _item = new DeviceEntity(_tmpName,_tmpAlias,_tmpMacAddress,_tmpIcon,_tmpConnectable,_tmpTimeAdded_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this Callable is collected, as in the other read methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
