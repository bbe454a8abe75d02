/*
 * Reads and writes rows of the `View26` table through Room, and maps rows from caller-built raw
 * queries into `BaseModule`, `ViewWithViewGroup`, `CrossRef` and `View26` objects. Writes go
 * through three statement adapters built once in the constructor: an insert that replaces on
 * conflict, an insert that aborts on conflict, and a delete keyed on group and name. Blocking
 * methods first reject calls made inside a coroutine transaction, then open their own transaction
 * where one is used. Suspending methods and the `Flow` hand their work to `CoroutinesRoom`, which
 * runs it on Room's executors.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View26;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao26_Impl extends ViewDao26 {
  // Database that every statement, cursor and transaction in this class goes through; all three
  // adapters are bound to it in the constructor.
  private final RoomDatabase __db;

  // Conflict-replacing insert used by `insertAllList`, `insertAll` and `upsert`: a row that
  // clashes with an existing row on a key or unique constraint replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<View26> __insertionAdapterOfView26;

  // Conflict-aborting insert used only by `insert`: a clash throws, and because
  // `setTransactionSuccessful` is then never reached, the surrounding transaction rolls back.
  private final EntityInsertionAdapter<View26> __insertionAdapterOfView26Abort;

  // Delete adapter whose `WHERE` clause uses `groupId` and `viewName`, so the `viewId` of the
  // object passed to `delete` plays no part in choosing rows.
  private final EntityDeletionOrUpdateAdapter<View26> __deletionAdapterOfView26;

  // Builds the adapters once so their SQL is prepared from `createQuery` and reused on every call,
  // instead of being rebuilt per write.
  public ViewDao26_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView26 = new EntityInsertionAdapter<View26>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `View26` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View26 value) {
        // Parameter indices are 1-based and must follow the column order in `createQuery`: 1
        // viewId, 2 groupId, 3 viewName, 4 viewDisplayName, 5 selectedView.
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        // A null name is bound as SQL NULL through `bindNull` because `bindString` does not accept
        // null.
        if (value.getViewName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getViewName());
        }
        if (value.getViewDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getViewDisplayName());
        }
        // Bound with no null branch, so selectedView is always written as an integer.
        stmt.bindLong(5, value.getSelectedView());
      }
    };
    // Binding matches the replacing adapter above and only the conflict clause differs, so a
    // column change must be made in both `bind` methods and both column lists.
    this.__insertionAdapterOfView26Abort = new EntityInsertionAdapter<View26>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `View26` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View26 value) {
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        if (value.getViewName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getViewName());
        }
        if (value.getViewDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getViewDisplayName());
        }
        stmt.bindLong(5, value.getSelectedView());
      }
    };
    this.__deletionAdapterOfView26 = new EntityDeletionOrUpdateAdapter<View26>(__db) {
      @Override
      public String createQuery() {
        // Removes every row that shares both values, so one `delete` call can remove several rows
        // when more than one row has the same group and name.
        return "DELETE FROM `View26` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View26 value) {
        stmt.bindLong(1, value.getGroupId());
        // With a null name the clause becomes `viewName = NULL`, which SQL never treats as true,
        // so no row is removed in that case.
        if (value.getViewName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViewName());
        }
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends View26> obj) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so either every row is written or, if any insert
    // throws, none are.
    __db.beginTransaction();
    try {
      // Returns one boxed row id per element in input order, for example three views give an array
      // of length three and an empty list gives an empty array.
      Long[] _result = __insertionAdapterOfView26.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // `endTransaction` in `finally` commits only when `setTransactionSuccessful` was reached;
      // after an exception it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final View26... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfView26.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final View26 obj, final Continuation<? super Long> $completion) {
    // `true` asks Room to run the callable on its transaction executor; the coroutine suspends
    // until the callable finishes, and its return value or exception resumes `$completion`.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; a constraint clash throws out of `call`, nothing is committed,
          // and the exception reaches the calling coroutine.
          Long _result = __insertionAdapterOfView26Abort.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final View26 obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the replacing adapter, so an existing clashing row is overwritten; no id is
          // returned and the coroutine resumes with `Unit`.
          __insertionAdapterOfView26.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final View26 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds group and name from `obj` and runs the delete; the affected-row count it
      // produces is not returned to the caller.
      __deletionAdapterOfView26.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `false` means the cursor is not copied into memory first, and `null` means no cancellation
      // signal, so the query runs to completion.
      Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // `getColumnIndex` gives -1 when the query did not select that column, and each branch
        // below checks for that.
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is pre-sized to the row count so adding rows does not resize it.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final int _tmpModuleDataId;
          // A missing int column becomes 0 and a missing or NULL text column becomes null; for
          // example a query selecting only moduleName and response yields `BaseModule(0, 0, 0,
          // name, response)`.
          if (_cursorIndexOfModuleDataId == -1) {
            _tmpModuleDataId = 0;
          } else {
            _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataId);
          }
          final int _tmpOrgId;
          if (_cursorIndexOfOrgId == -1) {
            _tmpOrgId = 0;
          } else {
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
          }
          final int _tmpModuleID;
          if (_cursorIndexOfModuleID == -1) {
            _tmpModuleID = 0;
          } else {
            _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
          }
          final String _tmpModuleName;
          if (_cursorIndexOfModuleName == -1) {
            _tmpModuleName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
          }
          final String _tmpResponse;
          if (_cursorIndexOfResponse == -1) {
            _tmpResponse = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
          }
          final BaseModule _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Marked successful only after every row was read, so the transaction commits only when
        // mapping finished without an exception.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed in its own `finally` before the outer `finally` ends the
        // transaction, so both are released even when mapping throws.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery internalQuery) {
    // Only writes to these thirty named tables trigger a new emission; writes to any table not in
    // the array do not re-run the query.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission reads inside its own transaction, so one emitted list comes from a single
        // consistent read.
        __db.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final int _tmpModuleDataId;
              if (_cursorIndexOfModuleDataId == -1) {
                _tmpModuleDataId = 0;
              } else {
                _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataId);
              }
              final int _tmpOrgId;
              if (_cursorIndexOfOrgId == -1) {
                _tmpOrgId = 0;
              } else {
                _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
              }
              final int _tmpModuleID;
              if (_cursorIndexOfModuleID == -1) {
                _tmpModuleID = 0;
              } else {
                _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
              }
              final String _tmpModuleName;
              if (_cursorIndexOfModuleName == -1) {
                _tmpModuleName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfModuleName)) {
                  _tmpModuleName = null;
                } else {
                  _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
                }
              }
              final String _tmpResponse;
              if (_cursorIndexOfResponse == -1) {
                _tmpResponse = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfResponse)) {
                  _tmpResponse = null;
                } else {
                  _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                }
              }
              final BaseModule _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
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
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // selectedView is the only numeric column here; it defaults to 0 when absent, while the
        // five text columns default to null.
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _tmpModuleName;
          if (_cursorIndexOfModuleName == -1) {
            _tmpModuleName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
          }
          final String _tmpGroupName;
          if (_cursorIndexOfGroupName == -1) {
            _tmpGroupName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
          }
          final String _tmpGroupDisplayName;
          if (_cursorIndexOfGroupDisplayName == -1) {
            _tmpGroupDisplayName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfGroupDisplayName)) {
              _tmpGroupDisplayName = null;
            } else {
              _tmpGroupDisplayName = _cursor.getString(_cursorIndexOfGroupDisplayName);
            }
          }
          final String _tmpViewName;
          if (_cursorIndexOfViewName == -1) {
            _tmpViewName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfViewName)) {
              _tmpViewName = null;
            } else {
              _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
            }
          }
          final String _tmpViewDisplayName;
          if (_cursorIndexOfViewDisplayName == -1) {
            _tmpViewDisplayName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfViewDisplayName)) {
              _tmpViewDisplayName = null;
            } else {
              _tmpViewDisplayName = _cursor.getString(_cursorIndexOfViewDisplayName);
            }
          }
          final int _tmpSelectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Arguments are positional, so their order must match the `ViewWithViewGroup`
          // constructor: module, group, group display, view, view display, selected.
          final ViewWithViewGroup _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // `rowid` is matched by name, so it is read only when the caller's query selects a column
      // with that name; otherwise every `CrossRef` gets 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpViewName;
        if (_cursorIndexOfViewName == -1) {
          _tmpViewName = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfViewName)) {
            _tmpViewName = null;
          } else {
            _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
          }
        }
        final int _tmpModuleDataId;
        if (_cursorIndexOfModuleDataId == -1) {
          _tmpModuleDataId = 0;
        } else {
          _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataId);
        }
        final int _tmpRowid;
        if (_cursorIndexOfRowid == -1) {
          _tmpRowid = 0;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        final CrossRef _item = new CrossRef(_tmpViewName,_tmpModuleDataId,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<View26> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<View26> _result = new ArrayList<View26>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView26(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View26 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView26(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View26 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView26(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because every mapped column is read straight from the cursor as a number
  // or string, with no type converters involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a `View26` from the cursor's current row; column positions are looked up by name on
  // each call, so it works for any query that selects some or all of the five columns.
  private View26 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView26(
      final Cursor cursor) {
    final int _columnIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int _columnIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _columnIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _columnIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int _columnIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    final View26 _entity;
    _entity = new View26();
    // A column the query did not select is skipped, leaving that field at whatever the no-argument
    // `View26` constructor set.
    if (_columnIndexOfViewId != -1) {
      final long _tmpViewId;
      // Ids are read with `getLong`, matching the `bindLong` used when they are written.
      _tmpViewId = cursor.getLong(_columnIndexOfViewId);
      _entity.setViewId(_tmpViewId);
    }
    if (_columnIndexOfGroupId != -1) {
      final long _tmpGroupId;
      _tmpGroupId = cursor.getLong(_columnIndexOfGroupId);
      _entity.setGroupId(_tmpGroupId);
    }
    if (_columnIndexOfViewName != -1) {
      final String _tmpViewName;
      // A NULL name is passed to the setter as null rather than read with `getString`.
      if (cursor.isNull(_columnIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_columnIndexOfViewName);
      }
      _entity.setViewName(_tmpViewName);
    }
    if (_columnIndexOfViewDisplayName != -1) {
      final String _tmpViewDisplayName;
      if (cursor.isNull(_columnIndexOfViewDisplayName)) {
        _tmpViewDisplayName = null;
      } else {
        _tmpViewDisplayName = cursor.getString(_columnIndexOfViewDisplayName);
      }
      _entity.setViewDisplayName(_tmpViewDisplayName);
    }
    if (_columnIndexOfSelectedView != -1) {
      final int _tmpSelectedView;
      // Read with `getInt` and no null check, so a NULL stored value comes back as 0.
      _tmpSelectedView = cursor.getInt(_columnIndexOfSelectedView);
      _entity.setSelectedView(_tmpSelectedView);
    }
    return _entity;
  }
}
