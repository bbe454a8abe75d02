/*
 * Implements the ViewDao8 data-access operations on the View8 table and on caller-built raw
 * queries, using Room's RoomDatabase, statement adapters and cursor helpers. Writes go through
 * three adapters built once in the constructor: a replace-on-conflict insert, an abort-on-conflict
 * insert and a delete keyed by groupId and viewName. Reads take a SupportSQLiteQuery, run it
 * through DBUtil.query and map each row by column name into BaseModule, ViewWithViewGroup,
 * CrossRef or View8 objects, using 0 or null for columns the query did not select. Blocking
 * methods first assert they are not inside a suspending transaction, while the suspend and Flow
 * methods hand their work to CoroutinesRoom.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao8_Impl extends ViewDao8 {
  // Shared database that every adapter and query runs against; each beginTransaction on it is
  // paired with endTransaction in a finally block so a thrown exception cannot leave a transaction
  // open.
  private final RoomDatabase __db;

  // Replace-on-conflict insert, used by insertAllList, insertAll and upsert: a row whose key
  // already exists is replaced rather than rejected.
  private final EntityInsertionAdapter<View8> __insertionAdapterOfView8;

  // Abort-on-conflict insert, used only by the suspend insert; a key clash makes the statement
  // fail and the exception reaches the caller.
  private final EntityInsertionAdapter<View8> __insertionAdapterOfView8_1;

  // Deletes rows matching the entity's groupId and viewName rather than its viewId, so every row
  // sharing that pair is removed whatever its other columns hold.
  private final EntityDeletionOrUpdateAdapter<View8> __deletionAdapterOfView8;

  // Builds the three adapters once; each binds entity fields positionally, in the column order
  // written in its own SQL.
  public ViewDao8_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView8 = new EntityInsertionAdapter<View8>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `View8` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final View8 entity) {
        // Placeholders are 1-based and follow the column list: viewId is 1, groupId 2, viewName 3,
        // viewDisplayName 4 and selectedView 5.
        statement.bindLong(1, entity.getViewId());
        statement.bindLong(2, entity.getGroupId());
        // Nullable strings are bound with bindNull when absent, so a null name is stored as SQL
        // NULL; the numeric getters are bound directly.
        if (entity.getViewName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getViewName());
        }
        if (entity.getViewDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getViewDisplayName());
        }
        statement.bindLong(5, entity.getSelectedView());
      }
    };
    this.__insertionAdapterOfView8_1 = new EntityInsertionAdapter<View8>(__db) {
      @Override
      protected String createQuery() {
        // Same column list and binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `View8` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final View8 entity) {
        statement.bindLong(1, entity.getViewId());
        statement.bindLong(2, entity.getGroupId());
        if (entity.getViewName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getViewName());
        }
        if (entity.getViewDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getViewDisplayName());
        }
        statement.bindLong(5, entity.getSelectedView());
      }
    };
    this.__deletionAdapterOfView8 = new EntityDeletionOrUpdateAdapter<View8>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `View8` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final View8 entity) {
        // Binds only the two WHERE parameters; a null viewName binds NULL, and because `viewName`
        // = NULL is never true in SQL, such an entity matches no rows.
        statement.bindLong(1, entity.getGroupId());
        if (entity.getViewName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getViewName());
        }
      }
    };
  }

  // Inserts the whole list in one transaction with replace-on-conflict and returns the row ids
  // boxed, in list order; if any row throws, success is never marked and endTransaction rolls back
  // every row of the batch.
  @Override
  public Long[] insertAllList(final List<? extends View8> view8) {
    // Blocking call: throws if the current thread is inside a transaction opened by a suspending
    // Room call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfView8.insertAndReturnIdsArrayBox(view8);
      // Marking success before endTransaction is what makes the batch commit; an exception above
      // skips this line and the finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of insertAllList, with the same single transaction, replace-on-conflict behaviour
  // and boxed id array.
  @Override
  public Long[] insertAll(final View8... view8) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfView8.insertAndReturnIdsArrayBox(view8);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend insert: CoroutinesRoom.execute, with inTransaction true, runs the callable through
  // Room's coroutine support and resumes $completion with the new row id; it uses the abort
  // adapter, so a duplicate key fails instead of replacing.
  @Override
  public Object insert(final View8 view8, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfView8_1.insertAndReturnId(view8);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend write through the replace adapter that returns Unit: with SQLite's REPLACE, an
  // existing row with the same key is deleted and the new one inserted, rather than updated column
  // by column.
  @Override
  public Object upsert(final View8 view8, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfView8.insert(view8);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by groupId and viewName inside one transaction; the affected-row count returned by
  // handle is discarded.
  @Override
  public void delete(final View8 view8) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfView8.handle(view8);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs an arbitrary query inside a transaction and maps every row to BaseModule by column name,
  // so the query may return columns in any order and may leave some out.
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex returns -1 for a column the query did not select; each such column is
        // then read as 0 for ints or null for strings rather than failing.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount sizes the list up front; for an empty result the loop never runs and an empty
        // list is returned.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // Int columns are tested only for absence, not for SQL NULL, so a NULL cell comes back
          // from getInt as 0.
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
          // String columns also check isNull, so a NULL cell becomes Java null.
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
          // Example: a query selecting only moduleDataID = 7 and moduleName = 'A' yields
          // BaseModule(7, 0, 0, "A", null).
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Success is marked before the cursor is closed and the transaction ended in the two
        // finally blocks.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that runs the query when collected and again whenever Room's invalidation
  // tracker reports a change to any table from Module1 through Module30; changes to tables outside
  // that list, View8 included, do not re-run it even if the query reads them.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3",
        "Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11",
        "Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19",
        "Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27",
        "Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The row mapping below matches getModuleData field for field, so a change to one must be
        // made in the other as well.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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

  // Maps rows of a caller-built query to ViewWithViewGroup inside a transaction; the five string
  // columns become null when absent or NULL, and selectedView becomes 0 when absent.
  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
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
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Argument order must match ViewWithViewGroup's parameter order; all but the last are
          // strings, so swapping two of them would still compile.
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

  // Unlike the other list queries it runs without a transaction; each row becomes
  // CrossRef(viewName, moduleDataID, rowid), and rowid is read only when the query selects a
  // column named rowid, otherwise 0.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery queryArg) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, queryArg, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef _item;
        final String _tmpViewName;
        if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = null;
        }
        else {
          _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
        }
        final int _tmpModuleDataID;
        if (_cursorIndexOfModuleDataID == -1) {
          _tmpModuleDataID = 0;
        }
        else {
          _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
        }
        final int _tmpRowid;
        if (_cursorIndexOfRowid == -1) {
          _tmpRowid = 0;
        }
        else {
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

  // Converts every row through the View8 cursor converter and returns an empty list when the query
  // yields no rows.
  @Override
  protected List<View8> doFindAllValid(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      List<View8> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        View8 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView8(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Converts only the first row and ignores the rest, returning null when the query yields
  // nothing; any ordering or limit must come from the caller's query.
  @Override
  protected View8 doFindTop(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView8(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Same path as doFindTop: the first row is converted, or null is returned when the result is
  // empty.
  @Override
  protected View8 doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView8(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Runs the supplied statement through a cursor and returns the first column of its first row as
  // an int, or 0 when no row comes back, so the number returned depends entirely on what the
  // caller's query selects.
  @Override
  protected int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result;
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

  // Same first-cell-or-0 read as doDeleteAll.
  @Override
  protected int doUpdate(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result;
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

  // Same first-cell-or-0 read as doDeleteAll.
  @Override
  protected int doDeleteCrossRef(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _result;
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

  // Reports no type converters: every column handled here maps straight to a primitive or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a View8 with its no-arg constructor and sets only fields whose columns the cursor has,
  // so a projection without viewDisplayName leaves that field as the constructor set it; column
  // indexes are looked up again for each row converted.
  private View8 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView8(Cursor cursor) {
    View8 entity = new View8();
    int index;
    index = CursorUtil.getColumnIndex(cursor, "viewId");
    if(index != -1) {
      long tmpViewId;
      tmpViewId = cursor.getLong(index);
      entity.setViewId(tmpViewId);
    }
    index = CursorUtil.getColumnIndex(cursor, "groupId");
    if(index != -1) {
      long tmpGroupId;
      tmpGroupId = cursor.getLong(index);
      entity.setGroupId(tmpGroupId);
    }
    index = CursorUtil.getColumnIndex(cursor, "viewName");
    if(index != -1) {
      String tmpViewName;
      // Only string columns are null-checked; a NULL in viewId, groupId or selectedView reads as
      // 0.
      if (cursor.isNull(index)) {
        tmpViewName = null;
      }
      else {
        tmpViewName = cursor.getString(index);
      }
      entity.setViewName(tmpViewName);
    }
    index = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    if(index != -1) {
      String tmpViewDisplayName;
      if (cursor.isNull(index)) {
        tmpViewDisplayName = null;
      }
      else {
        tmpViewDisplayName = cursor.getString(index);
      }
      entity.setViewDisplayName(tmpViewDisplayName);
    }
    index = CursorUtil.getColumnIndex(cursor, "selectedView");
    if(index != -1) {
      int tmpSelectedView;
      tmpSelectedView = cursor.getInt(index);
      entity.setSelectedView(tmpSelectedView);
    }
    return entity;
  }
}
