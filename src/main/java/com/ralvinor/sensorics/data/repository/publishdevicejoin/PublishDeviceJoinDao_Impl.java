/*
 * Stores and reads links between a publish record and a device in the publish_device_join table of
 * a Room database. The constructor builds two statement adapters once: one inserts or replaces a
 * link row, and one deletes the row whose three columns all match. Each write runs in its own
 * transaction. Reads return a lazy RxJava Maybe that queries the devices whose macAddress appears
 * as deviceId in the links for one publish id and type, and maps each cursor row to a
 * DeviceEntity.
 */
package com.ralvinor.sensorics.data.repository.publishdevicejoin;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvinor.sensorics.data.repository.DatabaseDateConverter;
import com.ralvinor.sensorics.data.repository.devices.DeviceEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PublishDeviceJoinDao_Impl extends PublishDeviceJoinDao {
  private final RoomDatabase __db;

  /**
   * Turns the nullable Long read from timeAdded into the Date given to each DeviceEntity.
   */
  private final DatabaseDateConverter __databaseDateConverter = new DatabaseDateConverter();

  private final EntityInsertionAdapter __insertionAdapterOfGenericPublishDeviceJoinEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGenericPublishDeviceJoinEntity;

  public PublishDeviceJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenericPublishDeviceJoinEntity = new EntityInsertionAdapter<GenericPublishDeviceJoinEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key replaces that row instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `publish_device_join` (`publishId`,`deviceId`,`publishType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          GenericPublishDeviceJoinEntity value) {
        stmt.bindLong(1, value.getPublishId());
        // The placeholders are 1-based and follow the column list order, and a null id or type is
        // bound as SQL NULL.
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getPublishType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPublishType());
        }
      }
    };
    this.__deletionAdapterOfGenericPublishDeviceJoinEntity = new EntityDeletionOrUpdateAdapter<GenericPublishDeviceJoinEntity>(__db) {
      @Override
      public String createQuery() {
        // Because in SQL a comparison with NULL is never true, a link with a null deviceId or
        // publishType matches no row.
        return "DELETE FROM `publish_device_join` WHERE `publishId` = ? AND `deviceId` = ? AND `publishType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          GenericPublishDeviceJoinEntity value) {
        stmt.bindLong(1, value.getPublishId());
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getPublishType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPublishType());
        }
      }
    };
  }

  @Override
  public long insert(GenericPublishDeviceJoinEntity link) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is taken from the adapter's insertAndReturnId call on this link.
      long _result = __insertionAdapterOfGenericPublishDeviceJoinEntity.insertAndReturnId(link);
      // If the insert throws, this line is skipped, so endTransaction in the finally block rolls
      // the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GenericPublishDeviceJoinEntity link) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This binds the link's three fields and runs the DELETE, and the count of removed rows is
      // not returned.
      __deletionAdapterOfGenericPublishDeviceJoinEntity.handle(link);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<DeviceEntity>> getDevicesConnectedWithPublish(long publishId, String type) {
    // For example, with links (5,A,t) and (5,B,u), publishId 5 and type t return only device A. IN
    // tests membership only, so a device linked twice is still returned once.
    final String _sql = "SELECT * FROM devices WHERE macAddress IN (SELECT deviceId FROM publish_device_join WHERE publishId = ? AND publishType= ?)";
    // This takes a pooled statement sized for two arguments, and finalize below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, publishId);
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The arguments are bound now, but the query runs at each subscription. A list is always
    // returned, so no matches give an empty list through onSuccess, not onComplete.
    return Maybe.fromCallable(new Callable<List<DeviceEntity>>() {
      @Override
      public List<DeviceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once per query, and this throws if the result lacks the
          // column.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "connectable");
          final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAdded");
          final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // Any nonzero stored value reads as true, so 1 or 2 give true and 0 gives false.
            _tmpConnectable = _tmp != 0;
            final Long _tmpTimeAdded;
            // This check keeps a NULL as null instead of the 0 that getLong would give.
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
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable is collected, because every
        // new subscription reuses it.
        _statement.release();
      }
    });
  }
}
