/*
 * Stores, reads and deletes StateFlowTransition rows in a SQLite table through Room, binding each
 * entity to twelve columns on insert and rebuilding it from a cursor on read. The constructor
 * builds one insertion adapter and two reusable DELETE statements on the shared RoomDatabase. Each
 * write runs inside a transaction that is marked successful only after its statement runs, so an
 * exception rolls the write back. The fromState and toState ModuleState values pass through a
 * StateFlowConverters instance as JSON text in both directions; that converter is fetched from the
 * database on first use and then cached.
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
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleState;
import com.cyvalix.mobile.fc_offline_support_android.db.entities.StateFlowTransition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateflowDao_Impl extends StateflowDao {
  // Database handle used by every statement, query and transaction here, and the source of the
  // type converter.
  private final RoomDatabase __db;

  // Binds a StateFlowTransition to the upsert statement below and runs it; insert and insertAll
  // both write through it.
  private final EntityInsertionAdapter<StateFlowTransition> __insertionAdapterOfStateFlowTransition;

  // Reusable compiled statement: each call acquires it, binds its arguments and releases it in a
  // finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStateTransitions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTransition;

  // Null until the first call to __stateFlowConverters() loads it; read only through that
  // accessor.
  private StateFlowConverters __stateFlowConverters;

  public StateflowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateFlowTransition = new EntityInsertionAdapter<StateFlowTransition>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites an existing row that conflicts on a key such as id, rather
        // than failing with a constraint error.
        return "INSERT OR REPLACE INTO `StateFlowTransition` (`id`,`userId`,`orgId`,`appId`,`moduleName`,`recordId`,`name`,`isOffline`,`fromState`,`fromStateId`,`toState`,`lastSyncTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateFlowTransition value) {
        // Placeholder positions 1 to 12 must follow the column list in createQuery; changing one
        // order without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getOrgId());
        stmt.bindLong(4, value.getAppId());
        // A null moduleName is bound as SQL NULL and is not passed to bindString.
        if (value.getModuleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleName());
        }
        stmt.bindLong(6, value.getRecordId());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        final int _tmp;
        // SQLite has no boolean type, so isOffline is stored as 1 or 0; reads treat any nonzero
        // value as true.
        _tmp = value.isOffline() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The ModuleState is serialized to JSON text, and a null result from the converter is
        // stored as NULL.
        final String _tmp_1 = __stateFlowConverters().toModuleStateJson(value.getFromState());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // A null boxed fromStateId stays NULL in the table, and getAvailableStates can never match
        // such a row, because fromStateId = ? with a bound number is never true for NULL.
        if (value.getFromStateId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFromStateId());
        }
        final String _tmp_2 = __stateFlowConverters().toModuleStateJson(value.getToState());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        stmt.bindLong(12, value.getLastSyncTime());
      }
    };
    // The query takes recordId as its first placeholder and moduleName as its second, the reverse
    // of deleteStateTransitions' parameter order.
    this.__preparedStmtOfDeleteStateTransitions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StateFlowTransition WHERE recordId = ? AND moduleName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTransition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StateFlowTransition WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StateFlowTransition record) {
    // Guards against being called from inside a suspending transaction; the explicit transaction
    // that follows makes the write atomic.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStateFlowTransition.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<StateFlowTransition> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go into one transaction, so a failure partway rolls back the rows already
      // written; an empty list commits without writing anything.
      __insertionAdapterOfStateFlowTransition.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStateTransitions(final String moduleName, final long recordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStateTransitions.acquire();
    int _argIndex = 1;
    // Placeholder 1 is recordId and placeholder 2 is moduleName, following the query text rather
    // than the method signature.
    _stmt.bindLong(_argIndex, recordId);
    _argIndex = 2;
    // A null moduleName binds NULL, and moduleName = NULL matches no row, so nothing is deleted.
    if (moduleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleName);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting zero rows is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after the transaction ends, even if the delete throws, which returns the
      // statement for the next call.
      __preparedStmtOfDeleteStateTransitions.release(_stmt);
    }
  }

  @Override
  public void deleteTransition(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransition.acquire();
    int _argIndex = 1;
    // An id with no matching row deletes nothing and raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTransition.release(_stmt);
    }
  }

  @Override
  public StateFlowTransition getStateTransition(final long id) {
    final String _sql = "SELECT * FROM StateFlowTransition WHERE id = ?";
    // Pooled query object with one argument slot; it is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before rows are read, so the column order in
      // the table does not matter; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfFromState = CursorUtil.getColumnIndexOrThrow(_cursor, "fromState");
      final int _cursorIndexOfFromStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromStateId");
      final int _cursorIndexOfToState = CursorUtil.getColumnIndexOrThrow(_cursor, "toState");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final StateFlowTransition _result;
      // Only the first matching row is read; when no row matches, the result is null rather than
      // an exception.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsOffline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        // Any nonzero integer reads as true, for example 1 or 2 gives true and 0 gives false.
        _tmpIsOffline = _tmp != 0;
        final ModuleState _tmpFromState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFromState);
        }
        // A NULL column skips the converter entirely, and a stored string that the converter maps
        // to null also yields a null fromState.
        final ModuleState _tmp_2 = _tmp_1 == null ? null : __stateFlowConverters().fromModuleStateJson(_tmp_1);
        if (_tmp_2 == null) {
          _tmpFromState = null;
        } else {
          _tmpFromState = _tmp_2;
        }
        final Long _tmpFromStateId;
        if (_cursor.isNull(_cursorIndexOfFromStateId)) {
          _tmpFromStateId = null;
        } else {
          // The value is boxed into a Long so that a NULL column can stay null instead of reading
          // as 0.
          _tmpFromStateId = _cursor.getLong(_cursorIndexOfFromStateId);
        }
        final ModuleState _tmpToState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfToState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfToState);
        }
        // toState follows the same null handling as fromState.
        final ModuleState _tmp_4 = _tmp_3 == null ? null : __stateFlowConverters().fromModuleStateJson(_tmp_3);
        if (_tmp_4 == null) {
          _tmpToState = null;
        } else {
          _tmpToState = _tmp_4;
        }
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        // Arguments must follow the order of StateFlowTransition's constructor; the fields are
        // passed in, not set afterwards.
        _result = new StateFlowTransition(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpModuleName,_tmpRecordId,_tmpName,_tmpIsOffline,_tmpFromState,_tmpFromStateId,_tmpToState,_tmpLastSyncTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StateFlowTransition> getAvailableStates(final String moduleName, final long recordId,
      final long currentStateId) {
    // Selects the transitions leaving currentStateId for one record in one module; a null
    // moduleName matches nothing.
    final String _sql = "SELECT * FROM StateFlowTransition WHERE moduleName = ? AND recordId = ? AND fromStateId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, currentStateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
      final int _cursorIndexOfFromState = CursorUtil.getColumnIndexOrThrow(_cursor, "fromState");
      final int _cursorIndexOfFromStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromStateId");
      final int _cursorIndexOfToState = CursorUtil.getColumnIndexOrThrow(_cursor, "toState");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      // The list is sized from the row count; when nothing matches, the caller gets an empty list,
      // not null.
      final List<StateFlowTransition> _result = new ArrayList<StateFlowTransition>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final StateFlowTransition _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsOffline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
        _tmpIsOffline = _tmp != 0;
        final ModuleState _tmpFromState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFromState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFromState);
        }
        final ModuleState _tmp_2 = _tmp_1 == null ? null : __stateFlowConverters().fromModuleStateJson(_tmp_1);
        if (_tmp_2 == null) {
          _tmpFromState = null;
        } else {
          _tmpFromState = _tmp_2;
        }
        final Long _tmpFromStateId;
        if (_cursor.isNull(_cursorIndexOfFromStateId)) {
          _tmpFromStateId = null;
        } else {
          _tmpFromStateId = _cursor.getLong(_cursorIndexOfFromStateId);
        }
        final ModuleState _tmpToState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfToState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfToState);
        }
        final ModuleState _tmp_4 = _tmp_3 == null ? null : __stateFlowConverters().fromModuleStateJson(_tmp_3);
        if (_tmp_4 == null) {
          _tmpToState = null;
        } else {
          _tmpToState = _tmp_4;
        }
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        // Each row becomes a new StateFlowTransition built exactly as in getStateTransition.
        _item = new StateFlowTransition(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpModuleName,_tmpRecordId,_tmpName,_tmpIsOffline,_tmpFromState,_tmpFromStateId,_tmpToState,_tmpLastSyncTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Names the one converter class this DAO reads through __stateFlowConverters().
    return Arrays.asList(StateFlowConverters.class);
  }

  // Synchronized so that concurrent first calls store a single fetched converter; later calls
  // return the cached instance but still take the lock.
  private synchronized StateFlowConverters __stateFlowConverters() {
    if (__stateFlowConverters == null) {
      __stateFlowConverters = __db.getTypeConverter(StateFlowConverters.class);
    }
    return __stateFlowConverters;
  }
}
