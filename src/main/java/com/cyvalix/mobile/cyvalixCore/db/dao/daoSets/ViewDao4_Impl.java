/*
 * Persists and reads View4 rows and runs caller-supplied SQL, mapping the cursor rows into
 * BaseModule, ViewWithViewGroup, CrossRef or View4 objects, all through one shared RoomDatabase.
 * Two insertion adapters write the same five columns and differ only in their conflict clause: one
 * replaces and one aborts. A deletion adapter removes rows by groupId and viewName. insertAll,
 * insertAllList, delete, getModuleData and getViewData assert they are not inside a suspending
 * transaction and wrap their work in begin, setTransactionSuccessful and endTransaction, so an
 * exception leaves the transaction unmarked and rolls it back. The suspending insert and upsert
 * use the same pattern through CoroutinesRoom.execute, while crossRef and the do* readers run
 * their query with no transaction of their own.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ViewDao4_Impl extends ViewDao4 {
  /**
   * Every adapter, transaction and cursor in this class comes from this one database, so all work
   * here shares its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes with an existing key replaces it instead of
   * failing; insertAll, insertAllList and upsert use it.
   */
  private final EntityInsertionAdapter<View4> __insertionAdapterOfView4;

  /**
   * Uses INSERT OR ABORT, so a clashing key makes the statement fail and the caller gets an
   * exception; only the suspending insert uses it.
   */
  private final EntityInsertionAdapter<View4> __insertionAdapterOfView4_1;

  /**
   * Matches rows by groupId and viewName rather than by viewId, so one View4 can remove several
   * rows that share those two values.
   */
  private final EntityDeletionOrUpdateAdapter<View4> __deletionAdapterOfView4;

  public ViewDao4_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView4 = new EntityInsertionAdapter<View4>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow this column order, and bind below must fill them in the same
        // order.
        return "INSERT OR REPLACE INTO `View4` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View4 value) {
        // viewId is bound exactly as held, with no special case for 0, so an object whose id is 0
        // writes 0 as its key.
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        // Null strings go through bindNull rather than bindString, so a missing name is stored as
        // SQL NULL.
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
    this.__insertionAdapterOfView4_1 = new EntityInsertionAdapter<View4>(__db) {
      @Override
      public String createQuery() {
        // The binding below is identical to the replacing adapter's; only the conflict clause in
        // this SQL differs.
        return "INSERT OR ABORT INTO `View4` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View4 value) {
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
    this.__deletionAdapterOfView4 = new EntityDeletionOrUpdateAdapter<View4>(__db) {
      @Override
      public String createQuery() {
        // groupId fills placeholder 1 and viewName fills placeholder 2. A null viewName binds
        // NULL, and `viewName = NULL` is never true in SQL, so such an object deletes nothing.
        return "DELETE FROM `View4` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View4 value) {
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
  public Long[] insertAllList(final List<? extends View4> obj) {
    // Blocking calls are refused inside a coroutine-held transaction, because beginTransaction
    // here would wait on the same connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per element, in list order, and an empty array for an empty list.
      // Under OR REPLACE, a clashing row is removed and written again, and the id returned is the
      // one for the new row.
      Long[] _result = __insertionAdapterOfView4.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final View4... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insertAllList, taking varargs instead of a list.
      Long[] _result = __insertionAdapterOfView4.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final View4 obj, final Continuation<? super Long> continuation) {
    // The true flag makes Room run the Callable in a transaction on its own executor and suspend
    // the caller until the Callable returns a result or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If the key clashes, the abort throws before setTransactionSuccessful, so
          // endTransaction rolls back and the exception reaches the coroutine.
          long _result = __insertionAdapterOfView4_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final View4 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the replacing adapter and discards the row id, so repeating the call with the
          // same key overwrites the row instead of failing.
          __insertionAdapterOfView4.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final View4 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows that handle reports is dropped, so callers cannot tell whether
      // anything matched.
      __deletionAdapterOfView4.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Reading inside a transaction keeps every row of this result from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, sql, false, null);
      try {
        // The query is supplied by the caller, so any of these columns may be missing;
        // getColumnIndex then gives -1, and the checks below fall back to defaults.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _item_moduleDataID;
          // A missing integer column yields 0 rather than an error.
          if (_cursorIndexOfModuleDataID == -1) {
            _item_moduleDataID = 0;
          } else {
            _item_moduleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
          }
          final int _item_orgId;
          if (_cursorIndexOfOrgId == -1) {
            _item_orgId = 0;
          } else {
            _item_orgId = _cursor.getInt(_cursorIndexOfOrgId);
          }
          final int _item_moduleID;
          if (_cursorIndexOfModuleID == -1) {
            _item_moduleID = 0;
          } else {
            _item_moduleID = _cursor.getInt(_cursorIndexOfModuleID);
          }
          final String _item_moduleName;
          // A string becomes null either when its column is missing or when the stored value is
          // SQL NULL.
          if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
            _item_moduleName = null;
          } else {
            _item_moduleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _item_response;
          if (_cursorIndexOfResponse == -1 || _cursor.isNull(_cursorIndexOfResponse)) {
            _item_response = null;
          } else {
            _item_response = _cursor.getString(_cursorIndexOfResponse);
          }
          // For example, a query that selects only moduleName 'A' and response 'B' yields
          // BaseModule(0, 0, 0, "A", "B") for each row.
          _item = new BaseModule(_item_moduleDataID,_item_orgId,_item_moduleID,_item_moduleName,_item_response);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped. The inner
        // finally closes the cursor before the outer finally ends the transaction.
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
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The Flow runs the query again whenever any of these thirty tables is changed. A query that
    // reads tables outside this fixed list will not emit when those tables change.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission maps rows exactly as getModuleData does, inside its own transaction, so a
        // failure in one run rolls back only that run.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BaseModule _item;
              final int _item_moduleDataID;
              if (_cursorIndexOfModuleDataID == -1) {
                _item_moduleDataID = 0;
              } else {
                _item_moduleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
              }
              final int _item_orgId;
              if (_cursorIndexOfOrgId == -1) {
                _item_orgId = 0;
              } else {
                _item_orgId = _cursor.getInt(_cursorIndexOfOrgId);
              }
              final int _item_moduleID;
              if (_cursorIndexOfModuleID == -1) {
                _item_moduleID = 0;
              } else {
                _item_moduleID = _cursor.getInt(_cursorIndexOfModuleID);
              }
              final String _item_moduleName;
              if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
                _item_moduleName = null;
              } else {
                _item_moduleName = _cursor.getString(_cursorIndexOfModuleName);
              }
              final String _item_response;
              if (_cursorIndexOfResponse == -1 || _cursor.isNull(_cursorIndexOfResponse)) {
                _item_response = null;
              } else {
                _item_response = _cursor.getString(_cursorIndexOfResponse);
              }
              _item = new BaseModule(_item_moduleDataID,_item_orgId,_item_moduleID,_item_moduleName,_item_response);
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
    // Same guard-and-transaction pattern as getModuleData, but the rows it maps combine module,
    // group and view columns.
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
        // selectedView is the only integer column here; when it is missing it defaults to 0, while
        // the five string columns default to null.
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ViewWithViewGroup _item;
          final String _item_moduleName;
          if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
            _item_moduleName = null;
          } else {
            _item_moduleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _item_groupName;
          if (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) {
            _item_groupName = null;
          } else {
            _item_groupName = _cursor.getString(_cursorIndexOfGroupName);
          }
          final String _item_groupDisplayName;
          if (_cursorIndexOfGroupDisplayName == -1 || _cursor.isNull(_cursorIndexOfGroupDisplayName)) {
            _item_groupDisplayName = null;
          } else {
            _item_groupDisplayName = _cursor.getString(_cursorIndexOfGroupDisplayName);
          }
          final String _item_viewName;
          if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
            _item_viewName = null;
          } else {
            _item_viewName = _cursor.getString(_cursorIndexOfViewName);
          }
          final String _item_viewDisplayName;
          if (_cursorIndexOfViewDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewDisplayName)) {
            _item_viewDisplayName = null;
          } else {
            _item_viewDisplayName = _cursor.getString(_cursorIndexOfViewDisplayName);
          }
          final int _item_selectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _item_selectedView = 0;
          } else {
            _item_selectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor order is module, group name, group display name, view name, view display
          // name, then selectedView; the values must stay in this order to match.
          _item = new ViewWithViewGroup(_item_moduleName,_item_groupName,_item_groupDisplayName,_item_viewName,_item_viewDisplayName,_item_selectedView);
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
    // The query runs without a transaction, so it sees whatever state the database is in at that
    // moment.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is read by name, so the caller's query must select it explicitly; otherwise every
      // CrossRef gets 0.
      final int _cursorIndexOf_rowid_ = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef _item;
        final String _item_viewName;
        if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
          _item_viewName = null;
        } else {
          _item_viewName = _cursor.getString(_cursorIndexOfViewName);
        }
        final int _item_moduleDataID;
        if (_cursorIndexOfModuleDataID == -1) {
          _item_moduleDataID = 0;
        } else {
          _item_moduleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
        }
        final int _item__rowid_;
        if (_cursorIndexOf_rowid_ == -1) {
          _item__rowid_ = 0;
        } else {
          // The rowid is read with getInt because the CrossRef constructor takes an int.
          _item__rowid_ = _cursor.getInt(_cursorIndexOf_rowid_);
        }
        _item = new CrossRef(_item_viewName,_item_moduleDataID,_item__rowid_);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<View4> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<View4> _result = new ArrayList<View4>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final View4 _item;
        // The converter looks up the column indexes again for every row, so the row mapping does
        // not depend on which columns the query selects.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView4(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View4 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View4 _result;
      // Only the first row is mapped and any later rows are ignored. An empty result returns null,
      // so callers must handle null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView4(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View4 doFind(final SupportSQLiteQuery query) {
    // Same steps as doFindTop: at most one View4, or null when no row comes back.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View4 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView4(_cursor);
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
      // The count is the integer in column 0 of the first result row, or 0 when the cursor has no
      // rows.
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
      // Same rule as doDeleteAll: the integer in column 0 of the first row, or 0 if no rows come
      // back.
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
      // The same first-row, first-column rule applies, with 0 as the fallback.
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

  /**
   * An empty list means no custom type converters are registered for these queries.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a View4 through its no-argument constructor and setters. A column missing from the
   * cursor leaves that field at whatever the constructor set, so a query can select fewer than all
   * five columns.
   */
  private View4 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView4(
      final Cursor cursor) {
    View4 entity = null;
    final int indexViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int indexGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int indexViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int indexViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int indexSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    entity = new View4();
    if (indexViewId != -1) {
      // viewId and groupId are read as longs, while selectedView is read as an int, to match the
      // setter types.
      entity.setViewId(cursor.getLong(indexViewId));
    }
    if (indexGroupId != -1) {
      entity.setGroupId(cursor.getLong(indexGroupId));
    }
    if (indexViewName != -1) {
      entity.setViewName(cursor.isNull(indexViewName) ? null : cursor.getString(indexViewName));
    }
    if (indexViewDisplayName != -1) {
      entity.setViewDisplayName(cursor.isNull(indexViewDisplayName) ? null : cursor.getString(indexViewDisplayName));
    }
    if (indexSelectedView != -1) {
      entity.setSelectedView(cursor.getInt(indexSelectedView));
    }
    return entity;
  }
}
