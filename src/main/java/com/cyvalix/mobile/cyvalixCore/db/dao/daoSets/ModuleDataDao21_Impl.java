/*
 * Stores and reads rows of the Module21 table through Room, and maps cursor rows into Module21,
 * BaseModule, ViewWithViewGroup and CrossRef objects. The constructor builds three statement
 * adapters on the shared RoomDatabase: an insert that replaces on conflict, an insert that aborts
 * on conflict, and a delete keyed by moduleDataID. The write methods send each entity through one
 * of these adapters inside a transaction. The read methods run caller-built SupportSQLiteQuery
 * objects and look up columns by name, so a column the query does not select gives a default value
 * instead of an error. Blocking methods assert that no suspending transaction is active, while the
 * coroutine and Flow variants run through CoroutinesRoom.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule;
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef;
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module21;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDataDao21_Impl extends ModuleDataDao21 {
  // Every adapter, transaction and cursor in this class uses this one database, so transactions
  // opened here cover the adapter statements run inside them.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter: a row whose moduleDataID already exists is overwritten.
  // insertAllList, insertAll and upsert all use it.
  private final EntityInsertionAdapter<Module21> __insertionAdapterOfModule21;

  // INSERT OR ABORT adapter, used only by insert. A duplicate moduleDataID makes the statement
  // fail rather than overwrite the stored row.
  private final EntityInsertionAdapter<Module21> __insertionAdapterOfModule21_1;

  // The delete matches on moduleDataID alone, so the other fields of the entity passed in have no
  // effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<Module21> __deletionAdapterOfModule21;

  public ModuleDataDao21_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule21 = new EntityInsertionAdapter<Module21>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Module21 value) {
        // Positions 1 to 5 follow the column list in createQuery. The ids are bound as longs, and
        // a null name or response is bound with bindNull so it is stored as SQL NULL.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponse());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Module21` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfModule21_1 = new EntityInsertionAdapter<Module21>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Module21 value) {
        // The binding is identical to the replace adapter; the two must change together if a
        // column is added or reordered, or the two insert paths will store different data.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponse());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Module21` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfModule21 = new EntityDeletionOrUpdateAdapter<Module21>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Module21 value) {
        // The key is the only placeholder in the DELETE statement.
        stmt.bindLong(1, value.getModuleDataID());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `Module21` WHERE `moduleDataID` = ?";
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends Module21> items) {
    // The blocking write is rejected if a suspending transaction is active, so it does not run
    // alongside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // The whole batch runs in one transaction. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row inserted so far.
    __db.beginTransaction();
    try {
      // The result holds one boxed row id per item, in list order. An empty list gives an empty
      // array.
      Long[] _result = __insertionAdapterOfModule21.insertAndReturnIdsArrayBox(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final Module21... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insertAllList but takes varargs. For example, passing two entities returns a
      // two-element id array.
      Long[] _result = __insertionAdapterOfModule21.insertAndReturnIdsArrayBox(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Module21 item, Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as a transaction, and the result is
    // delivered through the continuation instead of blocking the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the abort adapter. If moduleDataID already exists, the insert throws, the
          // transaction is not marked successful, and the existing row stays. On success the new
          // row id is returned.
          long _result = __insertionAdapterOfModule21_1.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final Module21 item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the replace adapter, so an existing row with the same moduleDataID is replaced.
          // No id is returned; the callable yields Unit.
          __insertionAdapterOfModule21.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Module21 item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's key and runs the DELETE. An entity whose key matches no row
      // removes nothing, and no error is raised.
      __deletionAdapterOfModule21.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(SupportSQLiteQuery rawQuery) {
    // The raw read runs inside a transaction that is committed only after every row has been
    // mapped.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // Column indexes are looked up by name. A column the query does not select gives -1, which
        // later becomes 0 for ints and null for strings. For example, a query selecting only
        // moduleName and response yields BaseModule(0, 0, 0, name, response) for each row.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is presized to the cursor's row count, so an empty result returns an empty
        // list, not null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataId;
          // Int columns are checked only for a missing column. Unlike the string columns below,
          // they have no separate isNull check.
          if (_cursorIndexOfModuleDataID == -1) {
            _tmpModuleDataId = 0;
          } else {
            _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataID);
          }
          final int _tmpOrgId;
          if (_cursorIndexOfOrgId == -1) {
            _tmpOrgId = 0;
          } else {
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
          }
          final int _tmpModuleId;
          if (_cursorIndexOfModuleID == -1) {
            _tmpModuleId = 0;
          } else {
            _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleID);
          }
          final String _tmpModuleName;
          // String columns become null both when the column is absent and when the stored value is
          // SQL NULL.
          if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpResponse;
          if (_cursorIndexOfResponse == -1 || _cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
          }
          _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // This point is reached only after the loop completes, so an exception while mapping
        // leaves the transaction unmarked when endTransaction runs.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, on both the normal and the exceptional
        // path.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The Flow watches the tables Module1 through Module30, not just Module21. A write to any of
    // them re-runs the callable and emits a freshly mapped list.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission opens its own transaction around the query. This per-run transaction is
        // kept apart from the callers that collect the Flow.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            // The column lookup and mapping rules are the same as in getModuleData: absent int
            // columns give 0, and absent or NULL strings give null.
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BaseModule _item;
              final int _tmpModuleDataId;
              if (_cursorIndexOfModuleDataID == -1) {
                _tmpModuleDataId = 0;
              } else {
                _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataID);
              }
              final int _tmpOrgId;
              if (_cursorIndexOfOrgId == -1) {
                _tmpOrgId = 0;
              } else {
                _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
              }
              final int _tmpModuleId;
              if (_cursorIndexOfModuleID == -1) {
                _tmpModuleId = 0;
              } else {
                _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleID);
              }
              final String _tmpModuleName;
              if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
                _tmpModuleName = null;
              } else {
                _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
              }
              final String _tmpResponse;
              if (_cursorIndexOfResponse == -1 || _cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<ViewWithViewGroup> getViewData(SupportSQLiteQuery rawQuery) {
    // The read is wrapped in a transaction like getModuleData, but rows map to ViewWithViewGroup
    // built from five string columns and one int.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // Each of the six columns is optional in the query. Any column not selected falls back to
        // null, or to 0 for selectedView.
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ViewWithViewGroup _item;
          final String _tmpModuleName;
          if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpGroupName;
          if (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          }
          final String _tmpGroupDisplayName;
          if (_cursorIndexOfGroupDisplayName == -1 || _cursor.isNull(_cursorIndexOfGroupDisplayName)) {
            _tmpGroupDisplayName = null;
          } else {
            _tmpGroupDisplayName = _cursor.getString(_cursorIndexOfGroupDisplayName);
          }
          final String _tmpViewName;
          if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
            _tmpViewName = null;
          } else {
            _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
          }
          final String _tmpViewDisplayName;
          if (_cursorIndexOfViewDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewDisplayName)) {
            _tmpViewDisplayName = null;
          } else {
            _tmpViewDisplayName = _cursor.getString(_cursorIndexOfViewDisplayName);
          }
          final int _tmpSelectedView;
          // selectedView is read with getInt whenever the column is present. For example, a row
          // storing 1 yields 1, and a query that omits the column yields 0.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Unlike the three reads above, this query runs without a transaction; it only asserts that no
    // suspending transaction is active.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is looked up by name, so the caller's query must select it explicitly or every
      // CrossRef receives 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CrossRef _item;
        final String _tmpViewName;
        if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = null;
        } else {
          _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
        }
        final int _tmpModuleDataId;
        if (_cursorIndexOfModuleDataID == -1) {
          _tmpModuleDataId = 0;
        } else {
          _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataID);
        }
        final int _tmpRowid;
        if (_cursorIndexOfRowid == -1) {
          _tmpRowid = 0;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        _item = new CrossRef(_tmpViewName,_tmpModuleDataId,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<Module21> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Each row becomes a full Module21 through the shared entity converter. An empty result
      // gives an empty list.
      final List<Module21> _result = new ArrayList<Module21>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Module21 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule21(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module21 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module21 _result;
      // Only the first row is mapped and any further rows are ignored. A query with no rows
      // returns null, so callers must handle a missing result.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule21(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module21 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module21 _result;
      // Behaves the same as doFindTop: the first row or null. Any limit or ordering has to come
      // from the query the caller passes.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule21(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The statement is run as a read, and its first column is taken as the result, so the caller's
    // query must return that count itself.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The value in column 0 of the first row is returned. For example, a single row holding 3
      // yields 3, and a query with no rows yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Follows the same contract as doDeleteAll: the first column of the first row is returned as
    // an int, and a query with no rows gives 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Follows the same read-first-int contract as doDeleteAll and doUpdate, applied to whatever
    // cross-reference query the caller builds.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, because every column maps directly to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds Module21 through setters, so a column absent from the cursor leaves that field at
  // whatever new Module21() sets. This differs from the constructor-based mappers above, which use
  // 0 or null. Column indexes are looked up again on every call, once per row in doFindAllValid.
  private Module21 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule21(
      final Cursor cursor) {
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    final Module21 _entity;
    _entity = new Module21();
    // Ints are copied only when their column exists; they are not checked for SQL NULL.
    if (_cursorIndexOfModuleDataID != -1) {
      _entity.setModuleDataID(cursor.getInt(_cursorIndexOfModuleDataID));
    }
    if (_cursorIndexOfOrgId != -1) {
      _entity.setOrgId(cursor.getInt(_cursorIndexOfOrgId));
    }
    if (_cursorIndexOfModuleID != -1) {
      _entity.setModuleID(cursor.getInt(_cursorIndexOfModuleID));
    }
    if (_cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // SQL NULL is checked only after the column is confirmed present, so a NULL response is
      // passed to the setter as null.
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
      }
      _entity.setModuleName(_tmpModuleName);
    }
    if (_cursorIndexOfResponse != -1) {
      final String _tmpResponse;
      if (cursor.isNull(_cursorIndexOfResponse)) {
        _tmpResponse = null;
      } else {
        _tmpResponse = cursor.getString(_cursorIndexOfResponse);
      }
      _entity.setResponse(_tmpResponse);
    }
    return _entity;
  }
}
