/*
 * Stores and reads one auto-resolve state per module name in the AutoResolveState table of a
 * RoomDatabase. Each write runs inside a database transaction that commits only when the statement
 * succeeds, and a read maps the first matching row back to an AutoResolveState. The target
 * ModuleState is kept as a JSON string. It is converted through a StateFlowConverters instance
 * that is looked up from the database once and then reused by both the insert binding and the read
 * path.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.fc_offline_support_android.db.converters.StateFlowConverters;
import com.cyvalix.mobile.fc_offline_support_android.db.entities.AutoResolveState;
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleState;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoResolveStateDao_Impl extends AutoResolveStateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AutoResolveState> __insertionAdapterOfAutoResolveState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteState;

  private StateFlowConverters __stateFlowConverters;

  public AutoResolveStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new record that conflicts on a table key replaces the stored row
    // instead of failing, so insert and insertAll act as upserts.
    this.__insertionAdapterOfAutoResolveState = new EntityInsertionAdapter<AutoResolveState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AutoResolveState` (`userId`,`orgId`,`appId`,`moduleName`,`toState`,`lastSyncTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoResolveState value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getAppId());
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        // The converter is called even when toState is null; a null JSON result is stored as SQL
        // NULL.
        final String _tmp = __stateFlowConverters().toModuleStateJson(value.getToState());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getLastSyncTime());
      }
    };
    this.__preparedStmtOfDeleteState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AutoResolveState WHERE moduleName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AutoResolveState record) {
    // Blocking calls are refused while a coroutine-based transaction is open; endTransaction in
    // finally rolls back unless setTransactionSuccessful was reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAutoResolveState.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AutoResolveState> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records go in under one transaction, so an exception on any record rolls back the
      // whole batch and none of it is stored.
      __insertionAdapterOfAutoResolveState.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteState(final String moduleName) {
    __db.assertNotSuspendingTransaction();
    // The compiled delete is shared and reused, and release in finally hands it back even when the
    // delete throws. A null moduleName binds NULL, and since NULL = NULL is never true in SQL,
    // nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteState.acquire();
    int _argIndex = 1;
    if (moduleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteState.release(_stmt);
    }
  }

  @Override
  public AutoResolveState getAutoResolveState(final String moduleName) {
    final String _sql = "SELECT * FROM AutoResolveState WHERE moduleName = ?";
    // The pooled query is released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfToState = CursorUtil.getColumnIndexOrThrow(_cursor, "toState");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final AutoResolveState _result;
      // Only the first row is read, so if several rows share a module name the rest are ignored;
      // no match, including a null moduleName, returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpOrgId;
        _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        final long _tmpAppId;
        _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final ModuleState _tmpToState;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfToState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfToState);
        }
        // A NULL toState column skips the converter and yields a null ModuleState.
        if (_tmp != null) {
          _tmpToState = __stateFlowConverters().fromModuleStateJson(_tmp);
        } else {
          _tmpToState = null;
        }
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _result = new AutoResolveState(_tmpUserId,_tmpOrgId,_tmpAppId,_tmpModuleName,_tmpToState,_tmpLastSyncTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(StateFlowConverters.class);
  }

  // Synchronized so that concurrent first calls end up with one converter instance, taken from the
  // converters registered on the database, which getRequiredConverters lists as needed.
  private synchronized StateFlowConverters __stateFlowConverters() {
    if (__stateFlowConverters == null) {
      __stateFlowConverters = __db.getTypeConverter(StateFlowConverters.class);
    }
    return __stateFlowConverters;
  }
}
