/*
 * Provides the Room data access for CrossRef4: inserting and deleting CrossRef4 rows, and running
 * caller-supplied raw queries whose rows are mapped into BaseModule, ViewWithViewGroup, CrossRef
 * or CrossRef4 objects. Every method works through the one RoomDatabase held in __db, and three
 * statement adapters built once in the constructor supply the SQL and parameter binding for
 * insert-or-replace, insert-or-abort and delete. Blocking methods first assert that the caller is
 * not inside a suspending transaction, while insert and upsert run through CoroutinesRoom.execute.
 * getModuleDataFlow re-runs its query whenever one of its listed tables changes.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrossRefDao4_Impl extends CrossRefDao4 {
  // Shared by every method and by the three adapters, which compile and run their statements
  // against it.
  private final RoomDatabase __db;

  // Insert-or-replace adapter, used by insertAllList, insertAll and upsert; a conflicting row is
  // replaced instead of causing an error.
  private final EntityInsertionAdapter<CrossRef4> __insertionAdapterOfCrossRef4;

  // Insert-or-abort adapter, used only by insert; a conflicting row makes the statement fail and
  // the exception reaches the caller.
  private final EntityInsertionAdapter<CrossRef4> __insertionAdapterOfCrossRef4_1;

  // Delete adapter that matches rows on viewName and moduleDataID only, so the rowid held in the
  // passed object plays no part.
  private final EntityDeletionOrUpdateAdapter<CrossRef4> __deletionAdapterOfCrossRef4;

  public CrossRefDao4_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef4 = new EntityInsertionAdapter<CrossRef4>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes in bind below: 1 is viewName, 2 is
        // moduleDataID, 3 is rowid.
        return "INSERT OR REPLACE INTO `CrossRef4` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef4 value) {
        // bindString does not take null, so a missing viewName is bound as SQL NULL instead.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        // rowid is bound as given, so the object's own value is written rather than one chosen by
        // SQLite.
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef4_1 = new EntityInsertionAdapter<CrossRef4>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `CrossRef4` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef4 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef4 = new EntityDeletionOrUpdateAdapter<CrossRef4>(__db) {
      @Override
      public String createQuery() {
        // Two placeholders only; their order must match the bind indexes below.
        return "DELETE FROM `CrossRef4` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef4 value) {
        // SQL `viewName = NULL` is never true, so an object whose viewName is null deletes no
        // rows.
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
  public Long[] insertAllList(final List<? extends CrossRef4> obj) {
    // Throws when the calling thread is inside a suspending Room transaction, where a blocking
    // transaction here could not run safely.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCrossRef4.insertAndReturnIdsArrayBox(obj);
      // Must come before endTransaction in the finally block; endTransaction commits only when the
      // transaction was marked successful.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef4... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCrossRef4.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CrossRef4 obj,
      final Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as a write inside a transaction
    // context, off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCrossRef4_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final CrossRef4 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCrossRef4.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final CrossRef4 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCrossRef4.handle(obj);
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
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        final int columnIndexOrThrow = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int columnIndexOrThrow_1 = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int columnIndexOrThrow_2 = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int columnIndexOrThrow_3 = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int columnIndexOrThrow_4 = CursorUtil.getColumnIndex(_cursor, "response");
        // Sizes the list to the row count up front; with no rows the loop never runs and an empty
        // list is returned.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // getColumnIndex returns -1 when the query did not select this column; the int then
          // defaults to 0. Int columns have no isNull check, and a SQLite cursor reads NULL as 0,
          // so a NULL value also yields 0.
          if (columnIndexOrThrow == -1) {
            _tmpModuleDataID = 0;
          } else {
            _tmpModuleDataID = _cursor.getInt(columnIndexOrThrow);
          }
          final int _tmpOrgId;
          if (columnIndexOrThrow_1 == -1) {
            _tmpOrgId = 0;
          } else {
            _tmpOrgId = _cursor.getInt(columnIndexOrThrow_1);
          }
          final int _tmpModuleID;
          if (columnIndexOrThrow_2 == -1) {
            _tmpModuleID = 0;
          } else {
            _tmpModuleID = _cursor.getInt(columnIndexOrThrow_2);
          }
          final String _tmpModuleName;
          // Strings treat an absent column and a NULL value alike: both yield null.
          if (columnIndexOrThrow_3 == -1 || _cursor.isNull(columnIndexOrThrow_3)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(columnIndexOrThrow_3);
          }
          final String _tmpResponse;
          if (columnIndexOrThrow_4 == -1 || _cursor.isNull(columnIndexOrThrow_4)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _cursor.getString(columnIndexOrThrow_4);
          }
          // Argument order follows the BaseModule constructor: moduleDataID, orgId, moduleID,
          // moduleName, response.
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer finally ends the transaction, so
        // the cursor is closed whether mapping succeeds or throws.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The true flag runs each re-query inside a transaction; the table array is the full set
    // watched for invalidation.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Repeats the row mapping of getModuleData exactly; a change to BaseModule's columns must
        // be made in both places.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int columnIndexOrThrow_1 = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int columnIndexOrThrow_2 = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int columnIndexOrThrow_3 = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int columnIndexOrThrow_4 = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BaseModule _item;
              final int _tmpModuleDataID;
              if (columnIndexOrThrow == -1) {
                _tmpModuleDataID = 0;
              } else {
                _tmpModuleDataID = _cursor.getInt(columnIndexOrThrow);
              }
              final int _tmpOrgId;
              if (columnIndexOrThrow_1 == -1) {
                _tmpOrgId = 0;
              } else {
                _tmpOrgId = _cursor.getInt(columnIndexOrThrow_1);
              }
              final int _tmpModuleID;
              if (columnIndexOrThrow_2 == -1) {
                _tmpModuleID = 0;
              } else {
                _tmpModuleID = _cursor.getInt(columnIndexOrThrow_2);
              }
              final String _tmpModuleName;
              if (columnIndexOrThrow_3 == -1 || _cursor.isNull(columnIndexOrThrow_3)) {
                _tmpModuleName = null;
              } else {
                _tmpModuleName = _cursor.getString(columnIndexOrThrow_3);
              }
              final String _tmpResponse;
              if (columnIndexOrThrow_4 == -1 || _cursor.isNull(columnIndexOrThrow_4)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(columnIndexOrThrow_4);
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

  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        final int columnIndexOrThrow = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int columnIndexOrThrow_1 = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int columnIndexOrThrow_2 = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int columnIndexOrThrow_3 = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int columnIndexOrThrow_4 = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        final int columnIndexOrThrow_5 = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ViewWithViewGroup _item;
          final String _tmpModuleName;
          // Five of the six columns are strings, where an absent column or a NULL value gives
          // null; only selectedView is read as an int.
          if (columnIndexOrThrow == -1 || _cursor.isNull(columnIndexOrThrow)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(columnIndexOrThrow);
          }
          final String _tmpGroupName;
          if (columnIndexOrThrow_1 == -1 || _cursor.isNull(columnIndexOrThrow_1)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _cursor.getString(columnIndexOrThrow_1);
          }
          final String _tmpGroupDisplayName;
          if (columnIndexOrThrow_2 == -1 || _cursor.isNull(columnIndexOrThrow_2)) {
            _tmpGroupDisplayName = null;
          } else {
            _tmpGroupDisplayName = _cursor.getString(columnIndexOrThrow_2);
          }
          final String _tmpViewName;
          if (columnIndexOrThrow_3 == -1 || _cursor.isNull(columnIndexOrThrow_3)) {
            _tmpViewName = null;
          } else {
            _tmpViewName = _cursor.getString(columnIndexOrThrow_3);
          }
          final String _tmpViewDisplayName;
          if (columnIndexOrThrow_4 == -1 || _cursor.isNull(columnIndexOrThrow_4)) {
            _tmpViewDisplayName = null;
          } else {
            _tmpViewDisplayName = _cursor.getString(columnIndexOrThrow_4);
          }
          final int _tmpSelectedView;
          // A missing selectedView column gives 0, the same value a NULL cell reads as.
          if (columnIndexOrThrow_5 == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(columnIndexOrThrow_5);
          }
          // Argument order must follow the ViewWithViewGroup constructor: moduleName, groupName,
          // groupDisplayName, viewName, viewDisplayName, selectedView.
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int columnIndexOrThrow = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int columnIndexOrThrow_1 = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      final int columnIndexOrThrow_2 = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CrossRef _item;
        final String _tmpViewName;
        if (columnIndexOrThrow == -1 || _cursor.isNull(columnIndexOrThrow)) {
          _tmpViewName = null;
        } else {
          _tmpViewName = _cursor.getString(columnIndexOrThrow);
        }
        final int _tmpModuleDataID;
        if (columnIndexOrThrow_1 == -1) {
          _tmpModuleDataID = 0;
        } else {
          _tmpModuleDataID = _cursor.getInt(columnIndexOrThrow_1);
        }
        final int _tmpRowid;
        // An absent rowid column gives 0, so an object built from a query that did not select
        // rowid carries rowid 0.
        if (columnIndexOrThrow_2 == -1) {
          _tmpRowid = 0;
        } else {
          _tmpRowid = _cursor.getInt(columnIndexOrThrow_2);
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
  protected List<CrossRef4> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef4> _result = new ArrayList<CrossRef4>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CrossRef4 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef4(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef4 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef4 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef4(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef4 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef4 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef4(_cursor);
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
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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

  // An empty list states that this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a CrossRef4 through its no-argument constructor and setters, using the cursor's current
  // row. Only fields whose columns appear in the result are set; the others keep whatever the
  // constructor gave them. Column indexes are looked up on each call, so the cursor must already
  // be positioned on a row.
  private CrossRef4 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef4(
      final Cursor cursor) {
    final CrossRef4 _entity;
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    _entity = new CrossRef4();
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      // Only the string field checks for NULL; the two int fields are read directly, so a NULL
      // cell there reads as 0.
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      _entity.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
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
