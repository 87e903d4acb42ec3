/*
 * Implements ActionDao with Room. Writes go through an insertion adapter and a deletion adapter
 * built once in the constructor, and each call is wrapped in its own transaction. Reads bind their
 * arguments into a pooled RoomSQLiteQuery at call time, but the query runs only when the returned
 * Maybe or Flowable is subscribed, always through the shared __queryActions loop that turns cursor
 * rows into entities. The Flowable is registered with the invalidation tracker on the actions
 * table, so it runs again after every committed write there; each Maybe runs once per
 * subscription.
 */
package com.ralvinor.sensorics.data.repository.action;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** ActionDao over the app's Room database. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActionDao_Impl extends ActionDao {
  // Used for transactions and queries; the two adapters below are bound to it as well.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActionEntity> __insertionAdapterOfActionEntity;

  private final EntityDeletionOrUpdateAdapter<ActionEntity> __deletionAdapterOfActionEntity;

  public ActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionEntity = new EntityInsertionAdapter<ActionEntity>(__db) {
      @Override
      public String createQuery() {
        // id 0 binds NULL, so the database gives the row a new id.
        return "INSERT OR REPLACE INTO `actions` (`id`,`macAddress`,`parameter`,`condition`,`value`,`fromSecondOfDay`,`toSecondOfDay`,`outcome`,`text`,`active`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionEntity value) {
        // Positions 1 to 10 follow the column order in createQuery, so moving a column there means
        // moving its bind here.
        stmt.bindLong(1, value.getId());
        __bindStringOrNull(stmt, 2, value.getMacAddress());
        __bindStringOrNull(stmt, 3, value.getParameter());
        __bindStringOrNull(stmt, 4, value.getCondition());
        stmt.bindDouble(5, value.getValue());
        stmt.bindLong(6, value.getFromSecondOfDay());
        stmt.bindLong(7, value.getToSecondOfDay());
        __bindStringOrNull(stmt, 8, value.getOutcome());
        __bindStringOrNull(stmt, 9, value.getText());
        // Booleans are stored as 1 or 0, and __queryActions turns them back into booleans with !=
        // 0.
        stmt.bindLong(10, value.isActive() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfActionEntity = new EntityDeletionOrUpdateAdapter<ActionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `actions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionEntity value) {
        // Only the id is bound, so a delete matches by id alone. The entity's other fields are
        // ignored, and an id not in the table deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Sends SQL NULL for a null string and text otherwise; every nullable TEXT column is bound
  // through this.
  private static void __bindStringOrNull(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(ActionEntity action) {
    // Guards against running this blocking transaction inside a suspending transaction on the same
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns. REPLACE on an existing id keeps that id, and for id 0
      // the new id comes back; for example, 1 in a table that has never held a row.
      long _result = __insertionAdapterOfActionEntity.insertAndReturnId(action);
      // Marked successful only after the insert returns. An exception skips this line, and
      // endTransaction then rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ActionEntity action) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActionEntity.handle(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ActionEntity>> getAll() {
    final String _sql = "SELECT * FROM actions";
    // The query takes no arguments, so the pooled statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. The table list tells the tracker which
    // writes should make the Flowable query again.
    return RxRoom.createFlowable(__db, false, new String[]{"actions"}, new Callable<List<ActionEntity>>() {
      @Override
      public List<ActionEntity> call() throws Exception {
        return __queryActions(_statement);
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when the callable is garbage collected,
        // because every re-query reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ActionEntity> getById(long id) {
    final String _sql = "SELECT * FROM actions WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<ActionEntity>() {
      @Override
      public ActionEntity call() throws Exception {
        final List<ActionEntity> _rows = __queryActions(_statement);
        // Maybe.fromCallable treats null as no value, so a missing id completes the Maybe empty
        // instead of failing.
        return _rows.isEmpty() ? null : _rows.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<ActionEntity>> getByMacAddress(String macAddress) {
    final String _sql = "SELECT * FROM actions WHERE macAddress = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null address is bound as SQL NULL; the query then yields an empty list, not an error.
    if (macAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macAddress);
    }
    return Maybe.fromCallable(new Callable<List<ActionEntity>>() {
      @Override
      public List<ActionEntity> call() throws Exception {
        // The result is a list, possibly empty, so this Maybe always emits a value once the query
        // succeeds.
        return __queryActions(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<ActionEntity> __queryActions(RoomSQLiteQuery _statement) {
    // The statement is not released here, because the Flowable and Maybe callers may run it again.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfFromSecondOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "fromSecondOfDay");
      final int _cursorIndexOfToSecondOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "toSecondOfDay");
      final int _cursorIndexOfOutcome = CursorUtil.getColumnIndexOrThrow(_cursor, "outcome");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // getCount sizes the list to the number of rows before the loop starts.
      final List<ActionEntity> _result = new ArrayList<ActionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Arguments follow the order of ActionEntity's constructor, and active becomes true for
        // any non-zero value.
        _result.add(new ActionEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfMacAddress),
            _cursor.getString(_cursorIndexOfParameter), _cursor.getString(_cursorIndexOfCondition),
            _cursor.getDouble(_cursorIndexOfValue), _cursor.getInt(_cursorIndexOfFromSecondOfDay),
            _cursor.getInt(_cursorIndexOfToSecondOfDay), _cursor.getString(_cursorIndexOfOutcome),
            _cursor.getString(_cursorIndexOfText), _cursor.getInt(_cursorIndexOfActive) != 0));
      }
      return _result;
    } finally {
      // Closed in finally, so an exception while mapping does not leak the cursor.
      _cursor.close();
    }
  }
}
