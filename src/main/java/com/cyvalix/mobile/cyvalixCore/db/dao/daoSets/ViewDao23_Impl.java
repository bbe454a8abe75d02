/*
 * Implements the ViewDao23 contract over Room, for the View23 table and for SQLite queries that
 * callers build themselves. The constructor builds three statement adapters once: replace-insert,
 * abort-insert and delete. The write methods run these adapters inside a transaction on the shared
 * RoomDatabase. The read methods run the caller's SupportSQLiteQuery through DBUtil.query and map
 * each row by column name, so a query may select any subset of columns. Blocking methods assert
 * they are not inside a suspending transaction, while insert, upsert and the Flow reader are
 * dispatched through CoroutinesRoom.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View23;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ViewDao23_Impl extends ViewDao23 {
  /**
   * Database that every adapter and query runs against; each method pairs its beginTransaction
   * with an endTransaction in a finally block.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter: a row that clashes with an existing primary key or unique
   * constraint replaces that row instead of failing. insertAllList, insertAll and upsert use it.
   */
  private final EntityInsertionAdapter<View23> __insertionAdapterOfView23;

  /**
   * Same bindings as the replace adapter, but with INSERT OR ABORT, so a clash throws and that
   * statement is undone. Only the suspend insert uses it.
   */
  private final EntityInsertionAdapter<View23> __insertionAdapterOfView23_1;

  /**
   * Deletes by groupId and viewName, not by viewId, so one call removes every row that has both
   * values.
   */
  private final EntityDeletionOrUpdateAdapter<View23> __deletionAdapterOfView23;

  /**
   * Builds the three adapters once and reuses them for every call; each bind fills positions in
   * the same order as the column list in its SQL.
   */
  public ViewDao23_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView23 = new EntityInsertionAdapter<View23>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `View23` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View23 value) {
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        // Nullable strings are bound as SQL NULL; for a View23 with viewName null and
        // viewDisplayName "x", position 3 gets NULL and position 4 gets "x".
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
    this.__insertionAdapterOfView23_1 = new EntityInsertionAdapter<View23>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `View23` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View23 value) {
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
    this.__deletionAdapterOfView23 = new EntityDeletionOrUpdateAdapter<View23>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `View23` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View23 value) {
        // Binding order follows the WHERE clause: groupId goes to position 1 and viewName to
        // position 2. A null viewName binds NULL, and because `viewName = NULL` is never true in
        // SQLite, that call deletes no rows.
        stmt.bindLong(1, value.getGroupId());
        if (value.getViewName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViewName());
        }
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends View23> moduleDatas) {
    // Fails fast if the current thread is inside a suspending Room transaction, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per element, in list order; three views give a Long[3]. All rows
      // commit together, so an exception on any row leaves none of them written.
      Long[] _result = __insertionAdapterOfView23.insertAndReturnIdsArrayBox(moduleDatas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final View23... moduleDatas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of insertAllList with the same replace semantics; a call with no arguments
      // returns an empty array.
      Long[] _result = __insertionAdapterOfView23.insertAndReturnIdsArrayBox(moduleDatas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final View23 moduleData, final Continuation<? super Long> $completion) {
    // The true flag has CoroutinesRoom run the block in a transaction-capable context off the
    // caller's thread. The returned Object is either the suspend result or a suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the abort adapter, so inserting a View23 whose key already exists throws instead
          // of overwriting; on success the new rowid is returned.
          Long _result = __insertionAdapterOfView23_1.insertAndReturnId(moduleData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final View23 module, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the replace adapter, so a row with the same key is removed and the new one
          // written; the call inserts or overwrites and reports no row id.
          __insertionAdapterOfView23.insert(module);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final View23 moduleData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a row that is not present is not an error; the count of deleted rows from handle
      // is not passed back to the caller.
      __deletionAdapterOfView23.handle(moduleData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    List<BaseModule> _result;
    __db.beginTransaction();
    try {
      // Because the query comes from the caller, each column is looked up by name below rather
      // than assumed to be at a fixed position.
      final Cursor _cursor = DBUtil.query(__db, sql, false, null);
      try {
        // getColumnIndex returns -1 for a column the query did not select; such int fields then
        // default to 0 and string fields to null.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is presized to the cursor's row count, so an empty result gives an empty list,
        // never null.
        _result = new ArrayList<BaseModule>((_cursor.getCount()));
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          if (_cursorIndexOfModuleDataID == -1) {
            _tmpModuleDataID = 0;
          } else {
            // An SQL NULL in an int column reads as 0 through getInt, so 0 can mean either an
            // absent column or a NULL value.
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
          // String fields check both that the column is absent and that the value is SQL NULL
          // before reading, so either case yields null.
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
        // Success is flagged only after every row has been mapped; if mapping throws, this is
        // skipped and endTransaction rolls back.
        __db.setTransactionSuccessful();
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery sql) {
    // The Flow re-runs the query and emits a fresh list whenever any of the thirty listed tables
    // changes. A table the query reads but that is not in this list does not trigger a re-run.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission runs in its own transaction and maps rows exactly as getModuleData does.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, sql, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>((_cursor.getCount()));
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
              _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
              _result.add(_item);
            }
            // This is only reached once the whole cursor is mapped, so a partial list is never
            // emitted.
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
    __db.assertNotSuspendingTransaction();
    List<ViewWithViewGroup> _result;
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, sql, false, null);
      try {
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        _result = new ArrayList<ViewWithViewGroup>((_cursor.getCount()));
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
          // Constructor arguments follow the order in which the columns were read: module, group
          // name, group display name, view name, view display name, selected flag.
          _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
          _result.add(_item);
        }
        // As in getModuleData, success is flagged only after the loop completes.
        __db.setTransactionSuccessful();
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is SQLite's implicit row key; it is filled only if the query selects a column with
      // exactly that name, otherwise it stays 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>((_cursor.getCount()));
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

  @Override
  protected List<View23> doFindAllValid(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<View23> _result = new ArrayList<View23>((_cursor.getCount()));
      while(_cursor.moveToNext()) {
        final View23 _item;
        // The mapper looks up the column indexes again for every row it converts.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView23(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View23 doFindTop(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final View23 _result;
      // Only the first row is mapped. Further rows are ignored, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result =__entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView23(_cursor);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View23 doFind(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final View23 _result;
      if(_cursor.moveToFirst()) {
        _result =__entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView23(_cursor);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The value is read by position, so the wanted number must be the first selected column.
        _result = _cursor.getInt(0);
      }  else  {
          _result = 0;
        }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doUpdate(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }  else  {
          _result = 0;
        }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }  else  {
          _result = 0;
        }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because every mapped field here is a long, an int or a String, so no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a View23 from the cursor's current row. Any field whose column the query did not select
   * keeps the value it has on a fresh new View23().
   */
  private View23 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView23(
      Cursor cursor) {
    final int indexId = CursorUtil.getColumnIndex(cursor, "viewId");
    // Index of the groupId column, which feeds setGroupId below.
    final int indexName = CursorUtil.getColumnIndex(cursor, "groupId");
    final int indexViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int indexViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int indexSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    View23 entity = new View23();
    if (indexId != -1) {
      final long ival;
      // viewId and groupId are read as longs, so a NULL stored in either column reads as 0.
      ival = cursor.getLong(indexId);
      entity.setViewId(ival);
    }
    if (indexName != -1) {
      final long ival;
      ival = cursor.getLong(indexName);
      entity.setGroupId(ival);
    }
    if (indexViewName != -1) {
      final String ival;
      // The NULL check comes first because getString is not called on a NULL value; the field is
      // set to null in that case.
      if (cursor.isNull(indexViewName)) {
        ival = null;
      } else {
        ival = cursor.getString(indexViewName);
      }
      entity.setViewName(ival);
    }
    if (indexViewDisplayName != -1) {
      final String ival;
      if (cursor.isNull(indexViewDisplayName)) {
        ival = null;
      } else {
        ival = cursor.getString(indexViewDisplayName);
      }
      entity.setViewDisplayName(ival);
    }
    if (indexSelectedView != -1) {
      final int ival;
      // selectedView is read as an int, so a NULL reads as 0, the same as in getViewData.
      ival = cursor.getInt(indexSelectedView);
      entity.setSelectedView(ival);
    }
    return entity;
  }
}
