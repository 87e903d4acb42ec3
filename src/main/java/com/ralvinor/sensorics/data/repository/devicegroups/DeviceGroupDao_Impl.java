/*
 * Implements DeviceGroupDao with prepared SQL on the app's Room database. The three adapters are
 * built once in the constructor, each holding its SQL and binding one DeviceGroupEntity into it;
 * insert, update and delete only choose which adapter handles the entity. Each write wraps its
 * adapter call in a transaction that commits only when the adapter returns. The read returns a
 * Flowable that Room re-runs whenever the device_groups table is marked changed.
 */
package com.ralvinor.sensorics.data.repository.devicegroups;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** DeviceGroupDao over the app's Room database. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceGroupDao_Impl extends DeviceGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceGroupEntity> __insertionAdapterOfDeviceGroupEntity;

  private final EntityDeletionOrUpdateAdapter<DeviceGroupEntity> __deletionAdapterOfDeviceGroupEntity;

  private final EntityDeletionOrUpdateAdapter<DeviceGroupEntity> __updateAdapterOfDeviceGroupEntity;

  public DeviceGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceGroupEntity = new EntityInsertionAdapter<DeviceGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // id 0 binds NULL, so the database gives the row a new id.
        return "INSERT OR ABORT INTO `device_groups` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGroupEntity value) {
        // An id of 0 meets the nullif in the insert SQL, so a new group carries id 0; any other id
        // is inserted as given and aborts if that id is already stored.
        stmt.bindLong(1, value.getId());
        // A null name is bound as NULL rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfDeviceGroupEntity = new EntityDeletionOrUpdateAdapter<DeviceGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `device_groups` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGroupEntity value) {
        // Only the id is bound, so a group is deleted by id whatever its name.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDeviceGroupEntity = new EntityDeletionOrUpdateAdapter<DeviceGroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `device_groups` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceGroupEntity value) {
        // Parameter 1 rewrites the id to the same value that parameter 3 matches in the WHERE
        // clause, so an update can change only the name; an id with no row updates nothing.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public long insert(DeviceGroupEntity deviceGroup) {
    // Room checks that no suspending transaction is open before this blocking one starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id, which DeviceGroupRepositoryImpl.save emits.
      long _result = __insertionAdapterOfDeviceGroupEntity.insertAndReturnId(deviceGroup);
      // Reached only after the adapter returned; if it throws, this is skipped and endTransaction
      // in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DeviceGroupEntity deviceGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceGroupEntity.handle(deviceGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DeviceGroupEntity deviceGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceGroupEntity.handle(deviceGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<DeviceGroupEntity>> getAll() {
    final String _sql = "SELECT * FROM device_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run in a transaction; the table name array tells Room which
    // table's invalidations re-run the callable.
    return RxRoom.createFlowable(__db, false, new String[]{"device_groups"}, new Callable<List<DeviceGroupEntity>>() {
      @Override
      public List<DeviceGroupEntity> call() throws Exception {
        // The cursor is closed in the finally block whether or not reading the rows fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * columns doesn't matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Presized to the row count; a table with no rows yields an empty list, not null.
          final List<DeviceGroupEntity> _result = new ArrayList<DeviceGroupEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new DeviceGroupEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query object back to Room once the callable is collected.
        _statement.release();
      }
    });
  }
}
