/*
 * Stores and loads GooglePublishEntity records in the google_publish SQLite table through Room,
 * and wraps the reads in RxJava types. Writes go through three statement adapters built once in
 * the constructor. Each adapter pairs an SQL string with a bind method that fills numbered
 * placeholders from an entity, and insert, update and delete each run their adapter inside a
 * transaction on the shared RoomDatabase. Reads build a RoomSQLiteQuery, defer running it until
 * subscription, and rebuild each cursor row into an entity one column at a time. The column order
 * in the write statements and the constructor argument order in the readers must both stay in step
 * with the entity's twelve fields.
 */
package com.ralvinor.sensorics.data.repository.googlepublish;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class GooglePublishDao_Impl extends GooglePublishDao {
  // Shared database handle. Every adapter and query in this class runs against it, and the write
  // methods open and close their transactions on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder, used only by insert.
  private final EntityInsertionAdapter<GooglePublishEntity> __insertionAdapterOfGooglePublishEntity;

  // Binds only the id, so delete removes a row by key whatever the entity's other fields hold.
  private final EntityDeletionOrUpdateAdapter<GooglePublishEntity> __deletionAdapterOfGooglePublishEntity;

  // Rewrites every column of the row whose id equals the entity's id, used only by update.
  private final EntityDeletionOrUpdateAdapter<GooglePublishEntity> __updateAdapterOfGooglePublishEntity;

  public GooglePublishDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGooglePublishEntity = new EntityInsertionAdapter<GooglePublishEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL rather than a literal 0, while any other id, such
        // as 7, is written unchanged. OR REPLACE means a stored row that clashes with the new one
        // on a key or unique constraint is deleted first, instead of the insert failing.
        return "INSERT OR REPLACE INTO `google_publish` (`id`,`name`,`projectId`,`region`,`deviceRegistry`,`device`,`privateKey`,`enabled`,`timeType`,`timeMillis`,`lastTimeMillis`,`dataString`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GooglePublishEntity value) {
        // Placeholder numbers follow the column list in the SQL above, so 1 is id and 12 is
        // dataString. Adding or reordering a column means changing both the SQL and these indices
        // together.
        stmt.bindLong(1, value.getId());
        // Each nullable string column is bound as SQL NULL when the getter returns null, rather
        // than handing null to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectId());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegion());
        }
        if (value.getDeviceRegistry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceRegistry());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDevice());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrivateKey());
        }
        final int _tmp;
        // The boolean is stored as an integer, with true as 1 and false as 0. This is the encoding
        // getAllEnabled filters on and the readers decode.
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getTimeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeType());
        }
        // timeMillis and lastTimeMillis come from primitive getters, so they are bound directly
        // with no null case.
        stmt.bindLong(10, value.getTimeMillis());
        stmt.bindLong(11, value.getLastTimeMillis());
        if (value.getDataString() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDataString());
        }
      }
    };
    this.__deletionAdapterOfGooglePublishEntity = new EntityDeletionOrUpdateAdapter<GooglePublishEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `google_publish` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GooglePublishEntity value) {
        // An id with no matching row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGooglePublishEntity = new EntityDeletionOrUpdateAdapter<GooglePublishEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 13 feeds the WHERE clause. Because it gets the same id as placeholder 1, a
        // row's key never changes through update. OR REPLACE lets a unique-constraint clash on the
        // new values delete the conflicting row rather than abort the statement.
        return "UPDATE OR REPLACE `google_publish` SET `id` = ?,`name` = ?,`projectId` = ?,`region` = ?,`deviceRegistry` = ?,`device` = ?,`privateKey` = ?,`enabled` = ?,`timeType` = ?,`timeMillis` = ?,`lastTimeMillis` = ?,`dataString` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GooglePublishEntity value) {
        // Same 1 to 12 binding order as the insert adapter but without nullif, so an entity with
        // id 0 updates only a row whose id is literally 0.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProjectId());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegion());
        }
        if (value.getDeviceRegistry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceRegistry());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDevice());
        }
        if (value.getPrivateKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrivateKey());
        }
        final int _tmp;
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getTimeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeType());
        }
        stmt.bindLong(10, value.getTimeMillis());
        stmt.bindLong(11, value.getLastTimeMillis());
        if (value.getDataString() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDataString());
        }
        // Selects the target row. It must stay the last index, after the twelve SET values.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public long insert(final GooglePublishEntity googlePublishEntity) {
    // Throws if the calling thread is inside a suspending transaction, where this blocking
    // transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported by the insert. With OR REPLACE this is the id of the row just
      // written, even when an older row was replaced.
      long _result = __insertionAdapterOfGooglePublishEntity.insertAndReturnId(googlePublishEntity);
      // Marking success before endTransaction is what commits. If the adapter throws, this line is
      // skipped and the finally block ends the transaction without committing, so the insert is
      // rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GooglePublishEntity googlePublishEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the count is not used here, so callers
      // cannot tell a missing row from a deleted one.
      __deletionAdapterOfGooglePublishEntity.handle(googlePublishEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GooglePublishEntity googlePublishEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Follows the same commit-or-roll-back pattern as insert. The affected-row count is
      // discarded, so updating an entity whose id has no row changes nothing and reports nothing.
      __updateAdapterOfGooglePublishEntity.handle(googlePublishEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<GooglePublishEntity>> getAll() {
    // Reads every row with no filter or ordering, so list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM google_publish";
    // Acquired from Room's shared pool with zero bind arguments. It is released only in finalize
    // below, so the same statement serves every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable only when the Single is subscribed, so calling getAll does no
    // database work by itself. A null return would become an error, but this callable always
    // returns a list.
    return RxRoom.createSingle(new Callable<List<GooglePublishEntity>>() {
      @Override
      public List<GooglePublishEntity> call() throws Exception {
        // No cancellation signal is passed, so once started the query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once by name, before the loop. A column missing from the
          // result throws here instead of reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDeviceRegistry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistry");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "timeType");
          final int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMillis");
          final int _cursorIndexOfLastTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeMillis");
          final int _cursorIndexOfDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataString");
          // The list is presized to the row count. An empty table yields an empty list, which the
          // Single emits as a normal value rather than an error.
          final List<GooglePublishEntity> _result = new ArrayList<GooglePublishEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GooglePublishEntity _item;
            final long id;
            // Each column is read into a local and handed to the entity's twelve-argument
            // constructor in table-column order.
            id = _cursor.getLong(_cursorIndexOfId);
            final String name;
            name = _cursor.getString(_cursorIndexOfName);
            final String projectId;
            projectId = _cursor.getString(_cursorIndexOfProjectId);
            final String region;
            region = _cursor.getString(_cursorIndexOfRegion);
            final String deviceRegistry;
            deviceRegistry = _cursor.getString(_cursorIndexOfDeviceRegistry);
            final String device;
            device = _cursor.getString(_cursorIndexOfDevice);
            final String privateKey;
            privateKey = _cursor.getString(_cursorIndexOfPrivateKey);
            final boolean enabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Any nonzero stored value counts as enabled, the reverse of the 1 or 0 written by the
            // adapters.
            enabled = (_tmp != 0);
            final String timeType;
            timeType = _cursor.getString(_cursorIndexOfTimeType);
            final long timeMillis;
            timeMillis = _cursor.getLong(_cursorIndexOfTimeMillis);
            final long lastTimeMillis;
            lastTimeMillis = _cursor.getLong(_cursorIndexOfLastTimeMillis);
            final String dataString;
            dataString = _cursor.getString(_cursorIndexOfDataString);
            _item = new GooglePublishEntity(id,name,projectId,region,deviceRegistry,device,privateKey,enabled,timeType,timeMillis,lastTimeMillis,dataString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or the entity constructor throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when this callable is garbage-collected, because the
        // Single may be subscribed again and needs the statement until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<GooglePublishEntity>> getAllEnabled() {
    // Matches only rows stored with enabled exactly 1, which is what the adapters write for true.
    // A row holding another nonzero value would read as enabled in getAll but would not be
    // returned here.
    final String _sql = "SELECT * FROM google_publish WHERE enabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same deferred execution, statement lifetime and row mapping as getAll. Only the
    // WHERE clause differs.
    return RxRoom.createSingle(new Callable<List<GooglePublishEntity>>() {
      @Override
      public List<GooglePublishEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDeviceRegistry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistry");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "timeType");
          final int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMillis");
          final int _cursorIndexOfLastTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeMillis");
          final int _cursorIndexOfDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataString");
          final List<GooglePublishEntity> _result = new ArrayList<GooglePublishEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GooglePublishEntity _item;
            final long id;
            id = _cursor.getLong(_cursorIndexOfId);
            final String name;
            name = _cursor.getString(_cursorIndexOfName);
            final String projectId;
            projectId = _cursor.getString(_cursorIndexOfProjectId);
            final String region;
            region = _cursor.getString(_cursorIndexOfRegion);
            final String deviceRegistry;
            deviceRegistry = _cursor.getString(_cursorIndexOfDeviceRegistry);
            final String device;
            device = _cursor.getString(_cursorIndexOfDevice);
            final String privateKey;
            privateKey = _cursor.getString(_cursorIndexOfPrivateKey);
            final boolean enabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // The same nonzero test as in getAll. Every row reaching this point has enabled equal
            // to 1, so it always yields true.
            enabled = (_tmp != 0);
            final String timeType;
            timeType = _cursor.getString(_cursorIndexOfTimeType);
            final long timeMillis;
            timeMillis = _cursor.getLong(_cursorIndexOfTimeMillis);
            final long lastTimeMillis;
            lastTimeMillis = _cursor.getLong(_cursorIndexOfLastTimeMillis);
            final String dataString;
            dataString = _cursor.getString(_cursorIndexOfDataString);
            _item = new GooglePublishEntity(id,name,projectId,region,deviceRegistry,device,privateKey,enabled,timeType,timeMillis,lastTimeMillis,dataString);
            _result.add(_item);
          }
          // An empty list here means no row has enabled set to 1.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on collection of the callable, just as in getAll.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<GooglePublishEntity> getById(final long id) {
    // One placeholder, so the pooled statement below is acquired with one argument slot.
    final String _sql = "SELECT * FROM google_publish WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, when getById is called. Every later subscription to the same Maybe
    // queries that same id.
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable treats a null return as empty completion. A missing id therefore
    // completes with no value rather than failing. Unlike the list reads, this one is not wrapped
    // by RxRoom.
    return Maybe.fromCallable(new Callable<GooglePublishEntity>() {
      @Override
      public GooglePublishEntity call() throws Exception {
        // The query runs on each subscription, against whatever the table holds at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfDeviceRegistry = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRegistry");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
          final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "privateKey");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "timeType");
          final int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMillis");
          final int _cursorIndexOfLastTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeMillis");
          final int _cursorIndexOfDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataString");
          final GooglePublishEntity _result;
          // Only the first row is mapped. If the query returned more than one, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpProjectId;
            _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            final String _tmpRegion;
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            final String _tmpDeviceRegistry;
            _tmpDeviceRegistry = _cursor.getString(_cursorIndexOfDeviceRegistry);
            final String _tmpDevice;
            _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
            final String _tmpPrivateKey;
            _tmpPrivateKey = _cursor.getString(_cursorIndexOfPrivateKey);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Same nonzero-means-true decoding as the list readers.
            _tmpEnabled = _tmp != 0;
            final String _tmpTimeType;
            _tmpTimeType = _cursor.getString(_cursorIndexOfTimeType);
            final long _tmpTimeMillis;
            _tmpTimeMillis = _cursor.getLong(_cursorIndexOfTimeMillis);
            final long _tmpLastTimeMillis;
            _tmpLastTimeMillis = _cursor.getLong(_cursorIndexOfLastTimeMillis);
            final String _tmpDataString;
            _tmpDataString = _cursor.getString(_cursorIndexOfDataString);
            // Arguments go in the same order as the table columns, matching the list readers.
            _result = new GooglePublishEntity(_tmpId,_tmpName,_tmpProjectId,_tmpRegion,_tmpDeviceRegistry,_tmpDevice,_tmpPrivateKey,_tmpEnabled,_tmpTimeType,_tmpTimeMillis,_tmpLastTimeMillis,_tmpDataString);
          } else {
            // This null becomes the Maybe's empty outcome instead of an error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on both the found and not-found paths, and when a column lookup
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is collected, so repeated subscriptions reuse the bound
        // statement.
        _statement.release();
      }
    });
  }
}
