/*
 * Implements the cross-reference data access for the `CrossRef6` table on top of a Room database.
 * Writes go through three reusable statement adapters built once in the constructor: one that
 * inserts with REPLACE on conflict, one that inserts with ABORT, and one that deletes by
 * `viewName` plus `moduleDataID`. Reads take caller-built raw queries, walk the resulting cursor
 * and map each row into `BaseModule`, `ViewWithViewGroup`, `CrossRef` or `CrossRef6` objects,
 * turning any column the query did not select into 0 or null. Blocking methods refuse to run
 * inside a suspending transaction, while the two `Continuation` methods and the flow hand their
 * work to Room's coroutine helpers.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CrossRefDao6_Impl extends CrossRefDao6 {
  /**
   * Shared by every adapter and method here; all transactions and cursors are opened against this
   * one database.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that writes with INSERT OR REPLACE. The bulk inserts and `upsert` use it, so a row
   * that hits a uniqueness conflict replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<CrossRef6> __insertionAdapterOfCrossRef6;

  /**
   * Adapter that writes with INSERT OR ABORT. Only the suspending `insert` uses it, so a
   * conflicting row raises a constraint error and the surrounding transaction rolls back.
   */
  private final EntityInsertionAdapter<CrossRef6> __insertionAdapterOfCrossRef6_1;

  /**
   * Delete adapter keyed on `viewName` and `moduleDataID` only; `rowid` is never bound, so every
   * row matching that pair is removed.
   */
  private final EntityDeletionOrUpdateAdapter<CrossRef6> __deletionAdapterOfCrossRef6;

  public CrossRefDao6_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef6 = new EntityInsertionAdapter<CrossRef6>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef6 value) {
        // Binding NULL keeps a missing view name as SQL NULL rather than a literal string; the
        // three `?` slots follow the column order in `createQuery`.
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
        statement.bindLong(3, value.getRowid());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CrossRef6` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }
    };
    // Binds exactly like the REPLACE adapter above and differs only in its conflict clause.
    this.__insertionAdapterOfCrossRef6_1 = new EntityInsertionAdapter<CrossRef6>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef6 value) {
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
        statement.bindLong(3, value.getRowid());
      }

      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CrossRef6` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }
    };
    this.__deletionAdapterOfCrossRef6 = new EntityDeletionOrUpdateAdapter<CrossRef6>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef6 value) {
        // A null name binds NULL, and `viewName = NULL` is never true in SQL, so such an object
        // matches no row and nothing is deleted.
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `CrossRef6` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends CrossRef6> obj) {
    // Fails fast if called on a thread that holds a suspending transaction, where a blocking call
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each element in list order inside one transaction and returns the new row IDs in
      // that same order. For example, two elements give a two-element array. If any insert throws,
      // `setTransactionSuccessful` is skipped and `endTransaction` rolls back the whole batch.
      final Long[] _result = __insertionAdapterOfCrossRef6.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef6... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfCrossRef6.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CrossRef6 obj, final Continuation<? super Long> $completion) {
    // The `true` flag runs the callable on Room's transaction executor, so the caller suspends
    // instead of blocking. The callable still opens its own transaction around the write.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter, so an existing conflicting row makes this throw rather than
          // replace; the returned ID is the new row's rowid.
          final Long _result = __insertionAdapterOfCrossRef6_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final CrossRef6 obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so an insert that conflicts overwrites the stored row; no ID
          // is returned.
          __insertionAdapterOfCrossRef6.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final CrossRef6 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` runs the keyed DELETE for this one object. Zero matching rows is not an error.
      __deletionAdapterOfCrossRef6.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    // The read is wrapped in a transaction so that all rows come from one consistent state.
    // Committing a read-only transaction changes nothing.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // `getColumnIndex` yields -1 for a column the query did not select. The checks below turn
        // that into 0 for integer fields and null for text fields. For example, a query selecting
        // only `moduleName, response` yields objects with `moduleDataID`, `orgId` and `moduleID`
        // all 0.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Pre-sizing with the row count avoids regrowth; an empty result gives an empty list,
        // never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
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
          // Text fields also check `isNull`, so a stored NULL stays null. The integer fields above
          // have no such check.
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
          final BaseModule _item = new BaseModule(_item_moduleDataID,_item_orgId,_item_moduleID,_item_moduleName,_item_response);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped, so an exception during mapping leaves
        // the transaction to roll back in `endTransaction`.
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
    // Returns a cold flow that runs the query on collection and again whenever any of the listed
    // tables is invalidated. A query that reads a table outside this list will not re-emit when
    // only that table changes.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The mapping below mirrors `getModuleData`, but it runs inside the flow's callable on
        // Room's executor, so there is no not-suspending assertion here.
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
              final BaseModule _item = new BaseModule(_item_moduleDataID,_item_orgId,_item_moduleID,_item_moduleName,_item_response);
              _result.add(_item);
            }
            // Each emission gets a fresh list; a failure during mapping propagates into the flow
            // and rolls the transaction back.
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
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        // An empty cursor yields an empty list.
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while(_cursor.moveToNext()) {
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
          final ViewWithViewGroup _item = new ViewWithViewGroup(_item_moduleName,_item_groupName,_item_groupDisplayName,_item_viewName,_item_viewDisplayName,_item_selectedView);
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
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final int _item_rowid;
        // An unselected `rowid` column gives 0, which cannot be told apart from a stored 0.
        if (_cursorIndexOfRowid == -1) {
          _item_rowid = 0;
        } else {
          _item_rowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        final CrossRef _item = new CrossRef(_item_viewName,_item_moduleDataID,_item_rowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<CrossRef6> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Returns an empty list, not null, when the query matches nothing.
      final List<CrossRef6> _result = new ArrayList<CrossRef6>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef6 _item;
        final CrossRef6 _tmpItem = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef6(_cursor);
        _item = _tmpItem;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef6 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef6 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef6(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef6 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef6 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef6(_cursor);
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

  /**
   * An empty list tells Room this class needs no type converters; every mapped field is a plain
   * string or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a `CrossRef6` with its no-argument constructor and sets only the fields whose columns
   * the query selected. Unselected fields keep whatever default `CrossRef6` gives them, instead of
   * the explicit 0 or null used by the projection readers.
   */
  private CrossRef6 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef6(
      final Cursor cursor) {
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    final CrossRef6 _entity = new CrossRef6();
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      // A stored NULL is passed through as null so that `setViewName` receives it unchanged.
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      _entity.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      // Integer columns are read without a NULL check; only the column's presence is tested.
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      _entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfRowid != -1) {
      final int _tmpRowid;
      // `rowid` is read as an int even though the insert adapters bind it with `bindLong`.
      _tmpRowid = cursor.getInt(_cursorIndexOfRowid);
      _entity.setRowid(_tmpRowid);
    }
    return _entity;
  }
}
