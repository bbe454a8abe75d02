/*
 * Reads and writes `View18` rows for a Room database and maps the results of caller-supplied
 * `SupportSQLiteQuery` objects into `BaseModule`, `ViewWithViewGroup`, `CrossRef` or `View18`
 * objects. The constructor builds three statement adapters: a replacing insert, an aborting insert
 * and a delete. The write methods route through these adapters. The read methods run the query,
 * look up each column by name and copy values row by row, substituting 0 or null when a column is
 * absent. Blocking methods first assert that no suspending transaction is open, while `insert` and
 * `upsert` run their work through `CoroutinesRoom.execute` as suspend calls. Every write, and the
 * module and view reads, sit inside a begin/mark-successful/end transaction, so a thrown exception
 * rolls the work back.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View18;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao18_Impl extends ViewDao18 {
  // Shared database handle; every adapter and query in this class runs against it.
  private final RoomDatabase __db;

  // Conflicting rows are replaced rather than rejected; `insertAll`, `insertAllList` and `upsert`
  // use this adapter.
  private final EntityInsertionAdapter<View18> __insertionAdapterOfView18;

  // Any constraint conflict aborts the statement with an exception, so nothing is written; only
  // `insert` uses this adapter.
  private final EntityInsertionAdapter<View18> __abortInsertionAdapterOfView18;

  // Rows are matched on `groupId` plus `viewName`, not on `viewId`, so deleting an object removes
  // every row sharing that pair.
  private final EntityDeletionOrUpdateAdapter<View18> __deletionAdapterOfView18;

  // Bind positions 1 to 5 in the insert adapters follow the column order written in each adapter's
  // INSERT text; reordering one without the other would store values in the wrong columns.
  public ViewDao18_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView18 = new EntityInsertionAdapter<View18>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, View18 value) {
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        // A null string is bound as SQL NULL explicitly instead of being passed to `bindString`.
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
        // `selectedView` is bound as an integer at position 5, matching the last placeholder.
        stmt.bindLong(5, value.getSelectedView());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `View18` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }
    };
    // Binding is identical to the replacing adapter; only the conflict clause in the SQL differs.
    this.__abortInsertionAdapterOfView18 = new EntityInsertionAdapter<View18>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, View18 value) {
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

      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `View18` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfView18 = new EntityDeletionOrUpdateAdapter<View18>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, View18 value) {
        // Position 1 fills the `groupId` placeholder and position 2 fills `viewName`. A null name
        // binds NULL, and because `= NULL` is never true in SQL, no row is deleted in that case.
        stmt.bindLong(1, value.getGroupId());
        if (value.getViewName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViewName());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `View18` WHERE `groupId` = ? AND `viewName` = ?";
      }
    };
  }

  // Inserts the whole list in one transaction and returns one boxed row id per element, in list
  // order. For example, three views give an array of three ids. If any insert throws, the whole
  // batch is rolled back.
  @Override
  public Long[] insertAllList(final List<? extends View18> obj) {
    // Throws if the calling thread is inside a coroutine-driven transaction, because this method
    // blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under REPLACE, a row that collides on a unique key is removed before the new one is
      // inserted, and the returned id belongs to the new row.
      Long[] _result = __insertionAdapterOfView18.insertAndReturnIdsArrayBox(obj);
      // This must run before `endTransaction`; otherwise ending the transaction rolls back every
      // insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of `insertAllList` with the same transaction and id rules.
  @Override
  public Long[] insertAll(final View18... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfView18.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs as a suspend call, with `CoroutinesRoom.execute` told to treat the work as a transaction.
  // It returns the new row id, and a key conflict throws from the aborting adapter, leaving the
  // table unchanged.
  @Override
  public Object insert(final View18 obj, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __abortInsertionAdapterOfView18.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Upsert by replacement: an existing row with the same key is deleted and the new one inserted,
  // and no id is returned.
  @Override
  public Object upsert(final View18 obj, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfView18.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking delete through the groupId/viewName adapter; the count of removed rows that `handle`
  // returns is discarded.
  @Override
  public void delete(final View18 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfView18.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Maps any query's rows into `BaseModule` by column name, so the query may select from any table
  // as long as the aliases match. A missing column gives 0 for ints and null for strings; for
  // example, a query selecting only `moduleName` and `response` yields
  // `BaseModule(0,0,0,name,response)`.
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // An index of -1 means the query's result has no column with this name; each field below
        // checks for it.
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is pre-sized to the row count so adding rows does not trigger a resize.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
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
          final int _tmpModuleId;
          if (_cursorIndexOfModuleId == -1) {
            _tmpModuleId = 0;
          } else {
            _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
          }
          final String _tmpModuleName;
          // String columns also check SQL NULL, giving null instead of calling `getString` on an
          // empty cell.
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
        // Success is marked only after every row has been mapped, so the read commits only when
        // mapping finished without an exception.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, whether or not mapping threw.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that reruns the query and emits a fresh list whenever one of the thirty listed
  // Module tables changes. The table list is fixed, so a query reading any other table will not
  // re-emit when that table changes.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The callable runs again on every emission, so each list is built from a new cursor
        // inside its own transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BaseModule _item;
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

  // Maps query rows into `ViewWithViewGroup` by column name, so a join can supply module, group
  // and view columns together. Absent string columns become null and an absent `selectedView`
  // becomes 0.
  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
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
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor argument order must match the `ViewWithViewGroup` constructor: module,
          // group name, group display name, view name, view display name, selected.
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

  // Unlike the other list readers, this one opens no transaction and only runs the query and maps
  // its rows.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // `rowid` is SQLite's implicit row key; it is present only if the query selects it
      // explicitly, and otherwise each `CrossRef` gets 0.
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
        final int _tmpModuleDataId;
        if (_cursorIndexOfModuleDataId == -1) {
          _tmpModuleDataId = 0;
        } else {
          _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataId);
        }
        final int _tmpRowId;
        if (_cursorIndexOfRowId == -1) {
          _tmpRowId = 0;
        } else {
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        }
        _item = new CrossRef(_tmpViewName,_tmpModuleDataId,_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Converts every row with the entity converter; an empty result yields an empty list, never
  // null.
  @Override
  protected List<View18> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<View18> _result = new ArrayList<View18>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final View18 _item;
        // The converter looks up the column indices again for each row, since it takes only the
        // cursor.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView18(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads only the first row; any rows after it are ignored, and an empty result returns null.
  @Override
  protected View18 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View18 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView18(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same first-row-or-null logic as `doFindTop`.
  @Override
  protected View18 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View18 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView18(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the supplied query as a read and returns the integer in the first column of the first
  // row. The result therefore depends wholly on what the query selects, and a query returning no
  // rows yields 0.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result =0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same first-row, first-column integer rule as `doDeleteAll`; 0 when the query returns no rows.
  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result =0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same first-row, first-column integer rule; 0 when the query returns no rows.
  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result =0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // This DAO declares no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a `View18` with its no-argument constructor and sets only the fields whose columns
  // appear in the cursor. Fields missing from the projection keep whatever the constructor gave
  // them; for example, `SELECT viewName FROM View18` sets the name alone.
  private View18 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView18(
      final Cursor cursor) {
    final View18 entity;
    final int _cursorIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    entity = new View18();
    if (_cursorIndexOfViewId != -1) {
      // Ids are read with `getLong`, matching the `bindLong` used when they are written.
      entity.setViewId(cursor.getLong(_cursorIndexOfViewId));
    }
    if (_cursorIndexOfGroupId != -1) {
      entity.setGroupId(cursor.getLong(_cursorIndexOfGroupId));
    }
    if (_cursorIndexOfViewName != -1) {
      final String _tmp;
      // A stored NULL is passed on as null rather than read with `getString`.
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfViewName);
      }
      entity.setViewName(_tmp);
    }
    if (_cursorIndexOfViewDisplayName != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfViewDisplayName)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfViewDisplayName);
      }
      entity.setViewDisplayName(_tmp_1);
    }
    if (_cursorIndexOfSelectedView != -1) {
      // `selectedView` is read as an int, matching how it is bound on insert.
      entity.setSelectedView(cursor.getInt(_cursorIndexOfSelectedView));
    }
    return entity;
  }
}
