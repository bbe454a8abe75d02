/*
 * Implements ViewDao11 over a Room database for the View11 table. The constructor builds three
 * statement adapters once, and they turn View11 objects into INSERT OR REPLACE, INSERT OR ABORT
 * and DELETE statements. The read methods run a SupportSQLiteQuery supplied by the caller and map
 * cursor rows by column name into BaseModule, ViewWithViewGroup, CrossRef or View11 objects.
 * Blocking methods assert they are not inside a suspending transaction, while insert and upsert
 * hand a Callable to CoroutinesRoom.execute. Every cursor is closed in a finally block, and an
 * absent column yields 0 or null instead of an error.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao11_Impl extends ViewDao11 {
  // Shared database that all three adapters are bound to and that every method queries and opens
  // transactions on.
  private final RoomDatabase __db;

  // REPLACE adapter used by insertAllList, insertAll and upsert, so a row that clashes on a key or
  // unique constraint is replaced rather than rejected.
  private final EntityInsertionAdapter<View11> __insertionAdapterOfView11;

  // ABORT adapter used only by insert, so a key or constraint clash raises an exception instead of
  // overwriting the existing row.
  private final EntityInsertionAdapter<View11> __insertionAdapterOfView11Abort;

  // Deletes by the groupId and viewName pair rather than by viewId, so every row sharing both
  // values is removed.
  private final EntityDeletionOrUpdateAdapter<View11> __deletionAdapterOfView11;

  public ViewDao11_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView11 = new EntityInsertionAdapter<View11>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below; the two must
        // change together.
        return "INSERT OR REPLACE INTO `View11` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View11 value) {
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        // Nullable strings are bound as SQL NULL, while viewId, groupId and selectedView are
        // always bound as longs.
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
    this.__insertionAdapterOfView11Abort = new EntityInsertionAdapter<View11>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `View11` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View11 value) {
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
    this.__deletionAdapterOfView11 = new EntityDeletionOrUpdateAdapter<View11>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is groupId and placeholder 2 is viewName, matching the bind indexes below.
        return "DELETE FROM `View11` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View11 value) {
        stmt.bindLong(1, value.getGroupId());
        // A null viewName binds NULL, and in SQL `viewName = NULL` is never true, so such an
        // object matches no row.
        if (value.getViewName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViewName());
        }
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends View11> list) {
    // Rejects a call to this blocking method from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row ID per list element, in input order, so an empty list gives an empty
      // array.
      final Long[] _result = __insertionAdapterOfView11.insertAndReturnIdsArrayBox(list);
      // Reached only if every insert succeeded; if any insert throws, endTransaction rolls back
      // the whole batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final View11... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfView11.insertAndReturnIdsArrayBox(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final View11 obj, final Continuation<? super Long> continuation) {
    // Passing true makes Room run the Callable inside a transaction context on its own executor;
    // the returned Object is the suspend-function result for Kotlin callers.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's ID; on a conflict the ABORT clause throws, so success is never
          // marked and the transaction rolls back.
          final Long _result = __insertionAdapterOfView11Abort.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final View11 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter and discards the row ID, which is why the method completes
          // with Unit.
          __insertionAdapterOfView11.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final View11 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed DELETE once for obj; the number of rows removed is not passed back to the
      // caller.
      __deletionAdapterOfView11.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The false argument means no cancellation signal; the selected columns depend entirely on
      // the caller's query.
      final Cursor _cursor = DBUtil.query(__db, sql, false, null);
      try {
        // Each index is resolved once before the loop and is -1 when the query does not select
        // that column.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Presizes the list to the row count, so an empty result gives an empty list, not null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // A missing int column becomes 0; for example, a query selecting only moduleName and
          // response, with a row ("A", NULL), yields BaseModule(0, 0, 0, "A", null).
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
          final int _tmpModuleID;
          if (_cursorIndexOfModuleID == -1) {
            _tmpModuleID = 0;
          } else {
            _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
          }
          final String _tmpModuleName;
          // Strings fall back to null both when the column is absent and when the stored value is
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
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped; an exception during mapping skips this
        // and ends the transaction without commit.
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
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery sql) {
    // The Flow re-runs the query whenever one of the thirty listed Module tables changes; changes
    // to any other table the query reads do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The Callable is invoked by Room on each emission, so it opens its own transaction and
        // needs no thread assertion.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, sql, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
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
              final int _tmpModuleID;
              if (_cursorIndexOfModuleID == -1) {
                _tmpModuleID = 0;
              } else {
                _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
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
              // Same row mapping and defaults as getModuleData, rebuilt into a fresh list for each
              // emission.
              _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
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
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery sql) {
    // One-shot read with no table observation; callers must call it again to see later changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, sql, false, null);
      try {
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // selectedView is the only int column here, so an absent column gives 0, while absent
        // string columns give null.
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
          // Unlike the string columns, there is no isNull check, so a NULL value is read through
          // getInt directly.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // The argument order must match the ViewWithViewGroup constructor: module, group, group
          // display, view, view display, then selectedView.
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

  // Runs the caller's query without opening an explicit transaction and maps each row to a
  // CrossRef.
  protected List<CrossRef> crossRef(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is found only if the query selects it by that name; otherwise every CrossRef gets
      // rowid 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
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
        final int _tmpRowid;
        if (_cursorIndexOfRowid == -1) {
          _tmpRowid = 0;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row through the shared View11 converter; an empty cursor returns an empty list.
  protected List<View11> doFindAllValid(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<View11> _result = new ArrayList<View11>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final View11 _item;
        // The converter resolves the column indexes again for every row instead of once per query.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView11(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads only the first row and returns null when there is none; any ordering or LIMIT comes from
  // the caller's query.
  protected View11 doFindTop(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final View11 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView11(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same first-row-or-null behaviour as doFindTop over the caller's query.
  protected View11 doFind(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final View11 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView11(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the statement through query() and returns the first column of the first row as an int, or
  // 0 when no row comes back; for example, a single result row (5) gives 5.
  protected int doDeleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same first-cell-or-zero pattern as doDeleteAll, so the caller's statement must produce a
  // result set for a nonzero value.
  protected int doUpdate(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same first-cell-or-zero pattern; the meaning of the number depends entirely on the caller's
  // statement.
  protected int doDeleteCrossRef(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // An empty list: none of these mappings relies on a registered type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a View11 with the no-arg constructor and calls a setter only for columns present in the
  // cursor, so absent columns keep whatever the constructor set.
  private View11 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView11(
      Cursor cursor) {
    final int columnIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int columnIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int columnIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int columnIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int columnIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    final View11 entity = new View11();
    if (columnIndexOfViewId != -1) {
      final long _tmpViewId;
      // IDs are read as longs, matching the bindLong calls in the adapters.
      _tmpViewId = cursor.getLong(columnIndexOfViewId);
      entity.setViewId(_tmpViewId);
    }
    if (columnIndexOfGroupId != -1) {
      final long _tmpGroupId;
      _tmpGroupId = cursor.getLong(columnIndexOfGroupId);
      entity.setGroupId(_tmpGroupId);
    }
    if (columnIndexOfViewName != -1) {
      final String _tmpViewName;
      // The isNull check keeps a SQL NULL as a Java null instead of reading it through getString.
      if(cursor.isNull(columnIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(columnIndexOfViewName);
      }
      entity.setViewName(_tmpViewName);
    }
    if (columnIndexOfViewDisplayName != -1) {
      final String _tmpViewDisplayName;
      if(cursor.isNull(columnIndexOfViewDisplayName)) {
        _tmpViewDisplayName = null;
      } else {
        _tmpViewDisplayName = cursor.getString(columnIndexOfViewDisplayName);
      }
      entity.setViewDisplayName(_tmpViewDisplayName);
    }
    if (columnIndexOfSelectedView != -1) {
      final int _tmpSelectedView;
      // selectedView is read as an int although the adapters bind it as a long.
      _tmpSelectedView = cursor.getInt(columnIndexOfSelectedView);
      entity.setSelectedView(_tmpSelectedView);
    }
    return entity;
  }
}
