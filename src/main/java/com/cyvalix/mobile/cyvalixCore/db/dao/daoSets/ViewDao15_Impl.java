/*
 * Implements the View15 data-access methods on top of a RoomDatabase. Writes go through three
 * prepared-statement adapters built once in the constructor. Reads and count-style operations run
 * caller-supplied SupportSQLiteQuery objects and map each cursor row by column name. Blocking
 * methods assert they are not inside a suspending transaction, while insert and upsert hand their
 * work to CoroutinesRoom.execute. Rows map to View15, BaseModule, ViewWithViewGroup or CrossRef,
 * and a column missing from the result leaves 0, null or the entity's own default.
 * getModuleDataFlow wraps the BaseModule mapping in a Flow that re-queries when watched tables
 * change.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View15;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao15_Impl extends ViewDao15 {
  // Database shared by every adapter and query; each method begins and ends its own transactions
  // on it directly.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR REPLACE, so a row that conflicts on a key or unique constraint
  // is removed and replaced instead of raising an error; insertAll, insertAllList and upsert use
  // it.
  private final EntityInsertionAdapter<View15> __insertionAdapterOfView15;

  // Second insert adapter with the same columns and binding but INSERT OR ABORT, so a conflict
  // fails the statement with an exception; only insert uses it.
  private final EntityInsertionAdapter<View15> __insertionAdapterOfView151;

  // Delete adapter keyed on the groupId and viewName pair rather than viewId, so every row sharing
  // both values is removed.
  private final EntityDeletionOrUpdateAdapter<View15> __deletionAdapterOfView15;

  public ViewDao15_Impl(RoomDatabase  __db) {
    this.__db = __db;
    this.__insertionAdapterOfView15 = new EntityInsertionAdapter<View15>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `View15` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, View15 value) {
        // Parameters bind in the order of the column list in createQuery; viewId and groupId are
        // bound as longs and are never null.
        __stmt.bindLong(1, value.getViewId());
        __stmt.bindLong(2, value.getGroupId());
        // Null strings are bound with bindNull explicitly, since bindString does not take a null
        // value.
        if (value.getViewName() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getViewName());
        }
        if (value.getViewDisplayName() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, value.getViewDisplayName());
        }
        // selectedView is bound as a long from its int getter.
        __stmt.bindLong(5, value.getSelectedView());
      }
    };
    this.__insertionAdapterOfView151 = new EntityInsertionAdapter<View15>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `View15` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, View15 value) {
        // Binding matches the REPLACE adapter exactly; only the conflict clause in the SQL
        // differs.
        __stmt.bindLong(1, value.getViewId());
        __stmt.bindLong(2, value.getGroupId());
        if (value.getViewName() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getViewName());
        }
        if (value.getViewDisplayName() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, value.getViewDisplayName());
        }
        __stmt.bindLong(5, value.getSelectedView());
      }
    };
    this.__deletionAdapterOfView15 = new EntityDeletionOrUpdateAdapter<View15>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `View15` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, View15 value) {
        // Index 1 is groupId and index 2 is viewName, matching the order in the WHERE clause.
        __stmt.bindLong(1, value.getGroupId());
        // A null viewName binds NULL, and in SQL `viewName = NULL` is never true, so this
        // statement matches no row for such a value.
        if (value.getViewName() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getViewName());
        }
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends View15> obj) {
    // Throws if called while a suspending transaction is active, since this blocking path opens
    // its own transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      // Returns one boxed row id per input element, in input order; for example two views give an
      // array of two ids, and an empty list gives an empty array.
      Long[] _result = __insertionAdapterOfView15.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final View15 ... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insertAllList but for varargs; calling with no arguments inserts nothing and
      // returns an empty array.
      Long[] _result = __insertionAdapterOfView15.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final View15 view, final Continuation<? super Long> arg1) {
    // The true flag asks CoroutinesRoom to run the callable in a transaction context; the id comes
    // back through the continuation, so the return value is either the result or a suspension
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter: a conflicting row makes this throw, the transaction rolls
          // back, and the exception reaches the calling coroutine.
          long _result = __insertionAdapterOfView151.insertAndReturnId(view);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final View15 view, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so an existing conflicting row is overwritten; no id is
          // returned, only Unit.
          __insertionAdapterOfView15.insert(view);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final View15 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds groupId and viewName from obj and runs the DELETE; the count of removed rows
      // it reports is discarded here.
      __deletionAdapterOfView15.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery supportSQLiteQuery) {
    // Runs the caller's raw query inside a transaction and maps each row to a BaseModule by column
    // name.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
      try {
        // getColumnIndex returns -1 for a column the query did not select, so a query may select
        // only some of these columns.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is presized to the row count; an empty result gives an empty list, never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // A missing int column defaults to 0; a present one is read with getInt without a null
          // check.
          if (_cursorIndexOfModuleDataID == -1) {
            _tmpModuleDataID = 0;
          } else {
            _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
          }
          final int _tmpOrgId;
          if (_cursorIndexOfOrgId == -1) {
            _tmpOrgId = 0;
          } else {
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
          }
          final int _tmpModuleId;
          if (_cursorIndexOfModuleId == -1) {
            _tmpModuleId = 0;
          } else {
            _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
          }
          final String _tmpModuleName;
          // Strings come out null both when the column is absent and when the stored value is SQL
          // NULL.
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
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Marked successful only after all rows are mapped; the cursor closes in the inner finally
        // before endTransaction runs in the outer one.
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
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery supportSQLiteQuery) {
    // The callable repeats getModuleData's mapping; it has no assertNotSuspendingTransaction call
    // because createFlow runs it on Room's query executor, not the caller's thread.
    final Callable<List<BaseModule>> _callable = new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BaseModule _item;
              final int _tmpModuleDataID;
              if (_cursorIndexOfModuleDataID == -1) {
                _tmpModuleDataID = 0;
              } else {
                _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
              }
              final int _tmpOrgId;
              if (_cursorIndexOfOrgId == -1) {
                _tmpOrgId = 0;
              } else {
                _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
              }
              final int _tmpModuleId;
              if (_cursorIndexOfModuleId == -1) {
                _tmpModuleId = 0;
              } else {
                _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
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
              _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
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
    };
    // The Flow re-runs the callable each time one of the listed tables is invalidated; a change to
    // a table not named here causes no new emission even if the query reads it. The true flag runs
    // the callable in a transaction context.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, _callable);
  }

  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery supportSQLiteQuery) {
    // Same transaction and mapping pattern as getModuleData, but producing ViewWithViewGroup
    // objects from six named columns.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
      try {
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while(_cursor.moveToNext()) {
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
          // selectedView defaults to 0 when the column is absent.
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
  protected List<CrossRef> crossRef(final SupportSQLiteQuery supportSQLiteQuery) {
    // Unlike the methods above, crossRef and the do* methods run their query without opening a
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is read with getInt, so it is held as an int in CrossRef.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef _item;
        final String _tmpViewName;
        if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = null;
        } else {
          _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
        }
        final int _tmpModuleDataID;
        if (_cursorIndexOfModuleDataID == -1) {
          _tmpModuleDataID = 0;
        } else {
          _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
        }
        final int _tmpRowId;
        if (_cursorIndexOfRowId == -1) {
          _tmpRowId = 0;
        } else {
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        }
        // CrossRef takes viewName, moduleDataID and rowid in that order.
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<View15> doFindAllValid(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      // Each row goes through convertCursorToView15, which looks up the five column indexes again
      // for every row.
      final List<View15> _result = new ArrayList<View15>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final View15 _item;
        _item = convertCursorToView15(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View15 doFindTop(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final View15 _result;
      // Only the first row is used: no rows give null, and any extra rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = convertCursorToView15(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View15 doFind(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final View15 _result;
      // Same rule as doFindTop: the first row is mapped, or null is returned for an empty result.
      if (_cursor.moveToFirst()) {
        _result = convertCursorToView15(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      // The result is the integer in the first column of the first row; a query that yields no
      // rows gives 0.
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
  protected int doUpdate(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      // Same first-cell rule as doDeleteAll: the first column of the first row, or 0 when there is
      // no row.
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
  protected int doDeleteCrossRef(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      // Same first-cell rule: the first column of the first row, or 0 when the query yields no
      // row.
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

  // Maps the cursor's current row to a new View15 without moving the cursor, so callers position
  // it first with moveToNext or moveToFirst.
  private View15 convertCursorToView15(final Cursor _cursor) {
    final int _cursorIndexOfViewId = CursorUtil.getColumnIndex(_cursor, "viewId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
    final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
    final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
    final View15 _item;
    _item = new View15();
    // A missing column skips its setter, leaving whatever value View15's no-argument constructor
    // gave the field.
    if (_cursorIndexOfViewId != -1) {
      _item.setViewId(_cursor.getLong(_cursorIndexOfViewId));
    }
    if (_cursorIndexOfGroupId != -1) {
      _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
    }
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      // SQL NULL is passed to the setter as a null string.
      if (_cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
      }
      _item.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfViewDisplayName != -1) {
      final String _tmpViewDisplayName;
      if (_cursor.isNull(_cursorIndexOfViewDisplayName)) {
        _tmpViewDisplayName = null;
      } else {
        _tmpViewDisplayName = _cursor.getString(_cursorIndexOfViewDisplayName);
      }
      _item.setViewDisplayName(_tmpViewDisplayName);
    }
    if (_cursorIndexOfSelectedView != -1) {
      // selectedView is read with getInt without a null check.
      _item.setSelectedView(_cursor.getInt(_cursorIndexOfSelectedView));
    }
    return _item;
  }

  // Returns an empty list because every column here is a plain number or string and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
