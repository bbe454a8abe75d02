/*
 * Implements the CrossRefDao1 data access contract on a RoomDatabase. CrossRef1 rows are written
 * through three prepared-statement adapters built once in the constructor. Reads run
 * caller-supplied SupportSQLiteQuery objects and map each cursor row by column name into
 * CrossRef1, CrossRef, BaseModule or ViewWithViewGroup objects. Every non-suspending method first
 * asserts it is not inside a suspending transaction, while insert and upsert go through
 * CoroutinesRoom.execute and getModuleDataFlow re-queries when any of thirty module tables
 * changes. Every cursor is closed in a finally block, and transactional work commits only if
 * setTransactionSuccessful is reached before endTransaction.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrossRefDao1_Impl extends CrossRefDao1 {
  // Shared by all adapters and methods; its beginTransaction, setTransactionSuccessful and
  // endTransaction calls bracket every write and the module and view reads.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter used by insertAllList, insertAll and upsert, so a row that hits a
  // uniqueness conflict replaces the existing row instead of failing.
  private final EntityInsertionAdapter<CrossRef1> __insertionAdapterOfCrossRef1;

  // INSERT OR ABORT adapter used only by insert, so a conflicting row makes the statement throw
  // and the surrounding transaction is rolled back.
  private final EntityInsertionAdapter<CrossRef1> __insertionAdapterOfCrossRef1_1;

  // Deletes by viewName and moduleDataID only; rowid is not bound, so every stored row sharing
  // both values is removed.
  private final EntityDeletionOrUpdateAdapter<CrossRef1> __deletionAdapterOfCrossRef1;

  public CrossRefDao1_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef1 = new EntityInsertionAdapter<CrossRef1>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order fixes the bind indexes below: 1 is viewName, 2 is moduleDataID, 3 is
        // rowid.
        return "INSERT OR REPLACE INTO `CrossRef1` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef1 value) {
        // A null view name is bound as SQL NULL through bindNull rather than passed to bindString.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef1_1 = new EntityInsertionAdapter<CrossRef1>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CrossRef1` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef1 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef1 = new EntityDeletionOrUpdateAdapter<CrossRef1>(__db) {
      @Override
      public String createQuery() {
        // With a null viewName the clause becomes viewName = NULL, which in SQL matches no row, so
        // such an entity deletes nothing.
        return "DELETE FROM `CrossRef1` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef1 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends CrossRef1> obj) {
    // Throws if the calling thread is inside a suspending transaction, keeping this blocking write
    // from running on that transaction's coroutine thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per list element in input order; an empty list gives an empty
      // array, and any failure skips setTransactionSuccessful so all rows in the batch roll back
      // together.
      Long[] _result = __insertionAdapterOfCrossRef1.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef1... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insertAllList but over the varargs array, so insertAll(a, b) yields a
      // two-element id array or nothing at all on failure.
      Long[] _result = __insertionAdapterOfCrossRef1.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CrossRef1 obj, Continuation<? super Long> $completion) {
    // The true flag runs the callable inside Room's transaction context and resumes $completion
    // with its result; the returned Object is either that result or the coroutine suspension
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the new row's id; on a conflict the ABORT statement throws, the exception
          // reaches the caller through the continuation, and endTransaction rolls back.
          long _result = __insertionAdapterOfCrossRef1_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final CrossRef1 obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter and discards the row id, which is why the callable only
          // returns Unit.
          __insertionAdapterOfCrossRef1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final CrossRef1 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is not returned, so callers cannot tell whether
      // anything matched.
      __deletionAdapterOfCrossRef1.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction that is marked successful only after every row is mapped; an
    // exception while mapping ends it unsuccessfully.
    __db.beginTransaction();
    try {
      final Cursor cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // getColumnIndex returns -1 for a column the query did not select, so projections with
        // fewer columns still map: missing int fields become 0 and missing strings null. For
        // example, a query selecting only moduleName yields BaseModule(0, 0, 0, name, null).
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
        // Capacity is preset to the cursor's row count so the list does not grow while rows are
        // added.
        final List<BaseModule> _result = new ArrayList<BaseModule>(cursor.getCount());
        while(cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          if (_cursorIndexOfModuleDataID == -1) {
            _tmpModuleDataID = 0;
          } else {
            _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
          }
          final int _tmpOrgId;
          if (_cursorIndexOfOrgId == -1) {
            _tmpOrgId = 0;
          } else {
            _tmpOrgId = cursor.getInt(_cursorIndexOfOrgId);
          }
          final int _tmpModuleID;
          if (_cursorIndexOfModuleID == -1) {
            _tmpModuleID = 0;
          } else {
            _tmpModuleID = cursor.getInt(_cursorIndexOfModuleID);
          }
          final String _tmpModuleName;
          // Strings are read only when the column exists and the value is not SQL NULL; otherwise
          // the field stays null.
          if (_cursorIndexOfModuleName == -1 || cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpResponse;
          if (_cursorIndexOfResponse == -1 || cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = cursor.getString(_cursorIndexOfResponse);
          }
          // Constructor arguments follow the fixed order moduleDataID, orgId, moduleID,
          // moduleName, response, matching the indexes resolved above.
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The flow re-runs its query whenever any of the thirty listed tables is invalidated; the
    // supplied query's own tables are not inspected, so changes to a table outside this list do
    // not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission repeats the getModuleData mapping in a fresh transaction and with a fresh
        // cursor.
        __db.beginTransaction();
        try {
          final Cursor cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BaseModule _item;
              final int _tmpModuleDataID;
              if (_cursorIndexOfModuleDataID == -1) {
                _tmpModuleDataID = 0;
              } else {
                _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
              }
              final int _tmpOrgId;
              if (_cursorIndexOfOrgId == -1) {
                _tmpOrgId = 0;
              } else {
                _tmpOrgId = cursor.getInt(_cursorIndexOfOrgId);
              }
              final int _tmpModuleID;
              if (_cursorIndexOfModuleID == -1) {
                _tmpModuleID = 0;
              } else {
                _tmpModuleID = cursor.getInt(_cursorIndexOfModuleID);
              }
              final String _tmpModuleName;
              if (_cursorIndexOfModuleName == -1 || cursor.isNull(_cursorIndexOfModuleName)) {
                _tmpModuleName = null;
              } else {
                _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
              }
              final String _tmpResponse;
              if (_cursorIndexOfResponse == -1 || cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = cursor.getString(_cursorIndexOfResponse);
              }
              _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery rawQuery) {
    // Same transaction and cursor discipline as getModuleData, applied to a six-column view
    // projection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
        // selectedView is the only int field here, so it defaults to 0 when absent, while the five
        // string fields default to null.
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ViewWithViewGroup _item;
          final String _tmpModuleName;
          if (_cursorIndexOfModuleName == -1 || cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpGroupName;
          if (_cursorIndexOfGroupName == -1 || cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
          }
          final String _tmpGroupDisplayName;
          if (_cursorIndexOfGroupDisplayName == -1 || cursor.isNull(_cursorIndexOfGroupDisplayName)) {
            _tmpGroupDisplayName = null;
          } else {
            _tmpGroupDisplayName = cursor.getString(_cursorIndexOfGroupDisplayName);
          }
          final String _tmpViewName;
          if (_cursorIndexOfViewName == -1 || cursor.isNull(_cursorIndexOfViewName)) {
            _tmpViewName = null;
          } else {
            _tmpViewName = cursor.getString(_cursorIndexOfViewName);
          }
          final String _tmpViewDisplayName;
          if (_cursorIndexOfViewDisplayName == -1 || cursor.isNull(_cursorIndexOfViewDisplayName)) {
            _tmpViewDisplayName = null;
          } else {
            _tmpViewDisplayName = cursor.getString(_cursorIndexOfViewDisplayName);
          }
          final int _tmpSelectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Argument order is moduleName, groupName, groupDisplayName, viewName, viewDisplayName,
          // selectedView; reordering the reads above without this call would swap fields.
          _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Unlike getModuleData and getViewData, this read opens no transaction of its own.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(cursor.getCount());
      while(cursor.moveToNext()) {
        final CrossRef _item;
        final String _tmpViewName;
        if (_cursorIndexOfViewName == -1 || cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = null;
        } else {
          _tmpViewName = cursor.getString(_cursorIndexOfViewName);
        }
        final int _tmpModuleDataID;
        if (_cursorIndexOfModuleDataID == -1) {
          _tmpModuleDataID = 0;
        } else {
          _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
        }
        final int _tmpRowid;
        if (_cursorIndexOfRowid == -1) {
          _tmpRowid = 0;
        } else {
          _tmpRowid = cursor.getInt(_cursorIndexOfRowid);
        }
        // Maps into the base CrossRef type rather than CrossRef1, so callers receive plain
        // viewName, moduleDataID and rowid values.
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected List<CrossRef1> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef1> _result = new ArrayList<CrossRef1>(cursor.getCount());
      while(cursor.moveToNext()) {
        final CrossRef1 _item;
        // Per-row mapping is delegated to the entity converter, which leaves fields for absent
        // columns at CrossRef1's default values.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef1(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected CrossRef1 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef1 _result;
      // Only the first row is read; an empty result returns null and any further rows are ignored.
      if(cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef1(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected CrossRef1 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef1 _result;
      // Identical to doFindTop: the first row mapped to a CrossRef1, or null when the query
      // returns no rows.
      if(cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef1(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The count comes from the first column of the first returned row, so the query must itself
      // produce that number; a statement returning no rows gives 0, and a first column holding 3
      // gives 3.
      if(cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Same first-row, first-column rule as doDeleteAll, returning 0 when the query yields no
      // rows.
      if(cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Same first-row, first-column rule again; a statement returning no rows reports 0.
      if(cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  // No type converters are needed, since every mapped field is a String or an int read directly
  // from the cursor.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef1 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef1(
      final Cursor cursor) {
    // Column indexes are resolved again for each row this method converts, because each call
    // receives only the cursor.
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    final CrossRef1 _entity = new CrossRef1();
    // Setters run only for columns present in the result, so a query selecting just rowid yields
    // an entity whose viewName and moduleDataID keep their no-argument-constructor values.
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      _entity.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      // Unlike viewName, no null check is made here; the value is read straight with getInt.
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      _entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfRowid != -1) {
      final int _tmpRowid;
      _tmpRowid = cursor.getInt(_cursorIndexOfRowid);
      _entity.setRowid(_tmpRowid);
    }
    return _entity;
  }
}
