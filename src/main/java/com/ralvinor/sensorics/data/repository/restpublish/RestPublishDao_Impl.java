/*
 * Implements RestPublishDao with hand-written SQL over a RoomDatabase. Each write goes through an
 * adapter that pairs an SQL string with a bind step, and __write runs it in its own transaction.
 * Each read binds a RoomSQLiteQuery up front and returns a Callable that runs it and maps cursor
 * rows to entities; a Single wraps it for lists, a Maybe for getById. Publisher columns are bound
 * by __bind and read in __queryPublishes, header and GET parameter columns by __bindPair and
 * __queryPairs, so a column change must be made in the SQL strings and in both places.
 */
package com.ralvinor.sensorics.data.repository.restpublish;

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

/** RestPublishDao over the app's Room database. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RestPublishDao_Impl extends RestPublishDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RestPublishEntity> __insertionAdapterOfRestPublishEntity;

  private final EntityDeletionOrUpdateAdapter<RestPublishEntity> __deletionAdapterOfRestPublishEntity;

  private final EntityDeletionOrUpdateAdapter<RestPublishEntity> __updateAdapterOfRestPublishEntity;

  private final EntityInsertionAdapter<RestHeaderEntity> __insertionAdapterOfRestHeaderEntity;

  private final EntityDeletionOrUpdateAdapter<RestHeaderEntity> __deletionAdapterOfRestHeaderEntity;

  private final EntityInsertionAdapter<RestHttpGetParamEntity> __insertionAdapterOfRestHttpGetParamEntity;

  private final EntityDeletionOrUpdateAdapter<RestHttpGetParamEntity> __deletionAdapterOfRestHttpGetParamEntity;

  public RestPublishDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns the next rowid; any other id is
    // written as given and, with OR REPLACE, overwrites the row holding it. An entry with id 0 may
    // thus come back as a new id such as 12, while one with id 12 comes back as 12.
    this.__insertionAdapterOfRestPublishEntity = new EntityInsertionAdapter<RestPublishEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rest_publish` (`id`,`name`,`url`,`method`,`enabled`,`timeType`,`timeMillis`,`lastTimeMillis`,`dataString`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestPublishEntity value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfRestPublishEntity = new EntityDeletionOrUpdateAdapter<RestPublishEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `rest_publish` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestPublishEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The SET list repeats the nine insert columns in the same order, so __bind fills parameters 1
    // to 9 and the tenth is the WHERE id. For an entity with id 5, both 1 and 10 are 5, so the row
    // keeps its id; an id with no row updates nothing.
    this.__updateAdapterOfRestPublishEntity = new EntityDeletionOrUpdateAdapter<RestPublishEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `rest_publish` SET `id` = ?,`name` = ?,`url` = ?,`method` = ?,`enabled` = ?,`timeType` = ?,`timeMillis` = ?,`lastTimeMillis` = ?,`dataString` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestPublishEntity value) {
        __bind(stmt, value);
        stmt.bindLong(10, value.getId());
      }
    };
    // Headers and GET parameters share one four-column layout and the same nullif rule as
    // publishers, so one bind helper serves both tables.
    this.__insertionAdapterOfRestHeaderEntity = new EntityInsertionAdapter<RestHeaderEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rest_header` (`id`,`publishId`,`name`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestHeaderEntity value) {
        __bindPair(stmt, value.getId(), value.getPublishId(), value.getName(), value.getValue());
      }
    };
    this.__deletionAdapterOfRestHeaderEntity = new EntityDeletionOrUpdateAdapter<RestHeaderEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `rest_header` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestHeaderEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfRestHttpGetParamEntity = new EntityInsertionAdapter<RestHttpGetParamEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rest_http_get_param` (`id`,`publishId`,`name`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestHttpGetParamEntity value) {
        __bindPair(stmt, value.getId(), value.getPublishId(), value.getName(), value.getValue());
      }
    };
    this.__deletionAdapterOfRestHttpGetParamEntity = new EntityDeletionOrUpdateAdapter<RestHttpGetParamEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `rest_http_get_param` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestHttpGetParamEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Fills parameters 1 to 9 in the column order of both the insert and the update statement;
  // moving a column in one means moving it here and in the other.
  private static void __bind(SupportSQLiteStatement stmt, RestPublishEntity value) {
    stmt.bindLong(1, value.getId());
    __bindString(stmt, 2, value.getName());
    __bindString(stmt, 3, value.getUrl());
    __bindString(stmt, 4, value.getMethod());
    // The boolean is stored as 1 or 0, which the enabled = 1 filter and the non-zero check on
    // reading rely on.
    stmt.bindLong(5, value.getEnabled() ? 1 : 0);
    __bindString(stmt, 6, value.getTimeType());
    stmt.bindLong(7, value.getTimeMillis());
    stmt.bindLong(8, value.getLastTimeMillis());
    __bindString(stmt, 9, value.getDataString());
  }

  // Positions 1 to 4 follow the id, publishId, name, value order of both child-table inserts.
  private static void __bindPair(SupportSQLiteStatement stmt, long id, long publishId, String name, String value) {
    stmt.bindLong(1, id);
    stmt.bindLong(2, publishId);
    __bindString(stmt, 3, name);
    __bindString(stmt, 4, value);
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    // A null string is bound as SQL NULL rather than passed to bindString, so a null field comes
    // back as null from getString.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /** Runs one write in its own transaction. */
  private long __write(Callable<Long> write) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = write.call();
      // The transaction is marked successful only after the write returns, so a write that throws
      // is rolled back when endTransaction runs in finally.
      __db.setTransactionSuccessful();
      return _result;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(RestPublishEntity entry) {
    // Returns the rowid the insert produced, which is the new id when the entry had id 0.
    return __write(() -> __insertionAdapterOfRestPublishEntity.insertAndReturnId(entry));
  }

  @Override
  public void delete(RestPublishEntity entry) {
    // handle returns the number of rows affected; it is widened to long only to fit __write and
    // then dropped, so deleting an id that has no row changes nothing and reports nothing.
    __write(() -> (long) __deletionAdapterOfRestPublishEntity.handle(entry));
  }

  @Override
  public void update(RestPublishEntity entry) {
    __write(() -> (long) __updateAdapterOfRestPublishEntity.handle(entry));
  }

  @Override
  public long insertHeader(RestHeaderEntity header) {
    return __write(() -> __insertionAdapterOfRestHeaderEntity.insertAndReturnId(header));
  }

  @Override
  public void deleteHeader(RestHeaderEntity header) {
    __write(() -> (long) __deletionAdapterOfRestHeaderEntity.handle(header));
  }

  @Override
  public long insertHttpGetParam(RestHttpGetParamEntity param) {
    return __write(() -> __insertionAdapterOfRestHttpGetParamEntity.insertAndReturnId(param));
  }

  @Override
  public void deleteHttpGetParam(RestHttpGetParamEntity param) {
    __write(() -> (long) __deletionAdapterOfRestHttpGetParamEntity.handle(param));
  }

  @Override
  public Single<List<RestPublishEntity>> getAll() {
    // The Callable holds a query bound once here; the Single runs it on each subscription and
    // emits the list, which is empty when the table has no rows.
    return RxRoom.createSingle(__queryPublishes("SELECT * FROM rest_publish", null));
  }

  @Override
  public Single<List<RestPublishEntity>> getAllEnabled() {
    return RxRoom.createSingle(__queryPublishes("SELECT * FROM rest_publish WHERE enabled = 1", null));
  }

  @Override
  public Maybe<RestPublishEntity> getById(long id) {
    // Reuses the getAll mapping with the id bound as the single parameter; getById(7), for
    // example, reads the rows where id = 7.
    final Callable<List<RestPublishEntity>> _query = __queryPublishes("SELECT * FROM rest_publish WHERE id = ?", id);
    return Maybe.fromCallable(new Callable<RestPublishEntity>() {
      @Override
      public RestPublishEntity call() throws Exception {
        final List<RestPublishEntity> _rows = _query.call();
        // Returning null makes Maybe.fromCallable complete without a value, so a missing id gives
        // an empty Maybe rather than an error; id is the primary key, so at most one row matches.
        return _rows.isEmpty() ? null : _rows.get(0);
      }
    });
  }

  @Override
  public Single<List<RestHeaderEntity>> getHeaders(long publishId) {
    // The lambda decides which entity each row becomes; the query and the mapping are shared with
    // getHttpGetParams.
    return RxRoom.createSingle(__queryPairs("SELECT * FROM rest_header WHERE publishId = ?", publishId,
        (id, owner, name, value) -> new RestHeaderEntity(id, owner, name, value)));
  }

  @Override
  public Single<List<RestHttpGetParamEntity>> getHttpGetParams(long publishId) {
    return RxRoom.createSingle(__queryPairs("SELECT * FROM rest_http_get_param WHERE publishId = ?", publishId,
        (id, owner, name, value) -> new RestHttpGetParamEntity(id, owner, name, value)));
  }

  private Callable<List<RestPublishEntity>> __queryPublishes(String _sql, Long id) {
    // A null id means the query takes no parameters, so the statement gets no slots; otherwise its
    // one slot holds the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, id == null ? 0 : 1);
    if (id != null) {
      _statement.bindLong(1, id);
    }
    return new Callable<List<RestPublishEntity>>() {
      @Override
      public List<RestPublishEntity> call() throws Exception {
        // false asks for the cursor itself rather than a copy; finally closes it whether the
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfTimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "timeType");
          final int _cursorIndexOfTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeMillis");
          final int _cursorIndexOfLastTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeMillis");
          final int _cursorIndexOfDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataString");
          final List<RestPublishEntity> _result = new ArrayList<RestPublishEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Arguments follow RestPublishEntity's constructor order, and enabled comes back true
            // for any non-zero stored value.
            _result.add(new RestPublishEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfMethod),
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
        // The pooled statement is given back only when this Callable is garbage-collected, since
        // every subscription reruns the same bound statement.
        _statement.release();
      }
    };
  }

  /** Builds a header or GET parameter from its row. */
  private interface PairOf<T> {
    T of(long id, long publishId, String name, String value);
  }

  private <T> Callable<List<T>> __queryPairs(String _sql, long publishId, PairOf<T> pairOf) {
    // The only parameter is the owning publisher's id; getHeaders(4), for example, returns every
    // rest_header row whose publishId is 4, or an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, publishId);
    return new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPublishId = CursorUtil.getColumnIndexOrThrow(_cursor, "publishId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Values are passed in id, publishId, name, value order, the order both entity
            // constructors take.
            _result.add(pairOf.of(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfPublishId),
                _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfValue)));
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
    };
  }
}
