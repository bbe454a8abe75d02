/*
 * Stores and reads rows of the `Module8` table through Room, turning `Module8` entities into SQL
 * statements and turning query rows into `Module8`, `BaseModule`, `ViewWithViewGroup` and
 * `CrossRef` objects. Each write and most reads open a transaction on the shared `__db`, call
 * `setTransactionSuccessful` only once the work has finished, and always call `endTransaction` in
 * a `finally` block, so a thrown error rolls the work back. Blocking methods first check that they
 * are not running inside a coroutine transaction, while `insert`, `upsert` and the flow run their
 * work through `CoroutinesRoom`. Row readers look up each column by name, so a query that leaves a
 * column out still works and yields 0 or null for it.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDataDao8_Impl extends ModuleDataDao8 {
  // The database every statement, cursor and transaction in this class goes through; the three
  // adapters below are bound to it in the constructor.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that conflicts on a key is removed and the new row
  // stored in its place; used by `insertAllList`, `insertAll` and `upsert`.
  private final EntityInsertionAdapter<Module8> __insertionAdapterOfModule8;

  // Writes with INSERT OR ABORT, so a key conflict throws instead of overwriting; only `insert`
  // uses it.
  private final EntityInsertionAdapter<Module8> __insertionAdapterOfModule8_1;

  // Deletes by `moduleDataID` alone, so the other fields of the entity passed in play no part in
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<Module8> __deletionAdapterOfModule8;

  public ModuleDataDao8_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule8 = new EntityInsertionAdapter<Module8>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Module8` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Module8 entity) {
        // Placeholders are 1-based and follow the column order in the SQL above; the three numeric
        // fields are bound without null checks, while the two strings bind SQL NULL when absent.
        statement.bindLong(1, entity.getModuleDataID());
        statement.bindLong(2, entity.getOrgId());
        statement.bindLong(3, entity.getModuleID());
        if (entity.getModuleName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModuleName());
        }
        if (entity.getResponse() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getResponse());
        }
      }
    };
    // Same column list and binding as the REPLACE adapter; keep both in step if a column is added.
    this.__insertionAdapterOfModule8_1 = new EntityInsertionAdapter<Module8>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Module8` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Module8 entity) {
        statement.bindLong(1, entity.getModuleDataID());
        statement.bindLong(2, entity.getOrgId());
        statement.bindLong(3, entity.getModuleID());
        if (entity.getModuleName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModuleName());
        }
        if (entity.getResponse() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getResponse());
        }
      }
    };
    this.__deletionAdapterOfModule8 = new EntityDeletionOrUpdateAdapter<Module8>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Module8` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Module8 entity) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        statement.bindLong(1, entity.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends Module8> list) {
    // Rejects a blocking call made from within a coroutine transaction, where waiting on the
    // connection could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order; for example a list of three entities gives a
      // three-element array, and an empty list gives an empty array.
      Long[] _result = __insertionAdapterOfModule8.insertAndReturnIdsArrayBox(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final Module8... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule8.insertAndReturnIdsArrayBox(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Module8 entity, final Continuation<? super Long> $completion) {
    // The `true` asks `CoroutinesRoom` to run the callable in a transaction context; the result
    // reaches the caller through `$completion`.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Because this adapter aborts on conflict, inserting a `moduleDataID` that already
          // exists throws and the transaction is rolled back rather than replacing the row.
          long _result = __insertionAdapterOfModule8_1.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final Module8 module8, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so an entity whose key exists overwrites the stored row; no
          // id is returned, only `Unit`.
          __insertionAdapterOfModule8.insert(module8);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Module8 module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects zero rows when no row has the entity's `moduleDataID`; the returned count is
      // discarded and the transaction still commits.
      __deletionAdapterOfModule8.handle(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The `false` skips cancellation support and the null passes no cancellation signal; the
      // cursor is closed in the inner `finally` before the transaction ends.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // A column missing from the result gives index -1, which the loop below treats as absent
        // rather than an error.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // `getCount` sizes the list up front; an empty result returns an empty list, never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // For example, a query that selects only `moduleName` and `response` yields items with
          // `moduleDataID`, `orgId` and `moduleID` all 0.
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
          if (_cursorIndexOfModuleName == -1) {
            _tmpModuleName = null;
          } else {
            // A present but NULL text column becomes null here instead of reaching `getString`.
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
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Marked successful only after every row is read, so an exception while mapping ends the
        // read transaction without committing.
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
    // Watches all 30 module tables, not only `Module8`, so a write to any of them re-runs the
    // query; add a table name here if queries may read from a new table.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Same row mapping as `getModuleData`, but no not-suspending check is made because
        // `CoroutinesRoom` drives this callable itself.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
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
              final int _tmpModuleId;
              if (_cursorIndexOfModuleId == -1) {
                _tmpModuleId = 0;
              } else {
                _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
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
    });
  }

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
          // The only numeric column in this mapping; when `selectedView` is not selected it
          // becomes 0.
          final int _tmpSelectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor argument order must match the order of the temporaries above.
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
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // `rowid` is read like any other column, so it is 0 unless the query selects it explicitly
      // by that name.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CrossRef _item;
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
  protected List<Module8> doFindAllValid(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<Module8> _result = new ArrayList<Module8>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Module8 _item;
        // The converter looks up all five column indexes again for each row, so its cost per row
        // includes five name lookups.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule8(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module8 doFindTop(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final Module8 _result;
      // `moveToFirst` returns false on an empty cursor, which is how the null case is chosen.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule8(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module8 doFind(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final Module8 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule8(_cursor);
      } else {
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
      // Column 0 is read by position, not name, so the query's first selected column decides the
      // result.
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
  protected int doUpdate(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
  protected int doDeleteCrossRef(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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

  // Empty because every column here maps to int or String, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a `Module8` from the cursor's current row; the caller must already have moved the
  // cursor onto a row.
  private Module8 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule8(
      final Cursor cursor) {
    // Indexes are looked up on every call instead of once per query, so the same converter works
    // for any column layout.
    final int _columnIndexOfModuleDataID1 = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _columnIndexOfOrgId1 = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _columnIndexOfModuleID1 = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _columnIndexOfModuleName1 = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _columnIndexOfResponse1 = CursorUtil.getColumnIndex(cursor, "response");
    final Module8 entity = new Module8();
    // When a column is absent its setter is not called, so that field keeps whatever value `new
    // Module8()` gave it, unlike the `BaseModule` mapping, which passes 0 or null.
    if (_columnIndexOfModuleDataID1 != -1) {
      final int _tmpModuleDataID;
      _tmpModuleDataID = cursor.getInt(_columnIndexOfModuleDataID1);
      entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_columnIndexOfOrgId1 != -1) {
      final int _tmpOrgId;
      _tmpOrgId = cursor.getInt(_columnIndexOfOrgId1);
      entity.setOrgId(_tmpOrgId);
    }
    if (_columnIndexOfModuleID1 != -1) {
      final int _tmpModuleID;
      _tmpModuleID = cursor.getInt(_columnIndexOfModuleID1);
      entity.setModuleID(_tmpModuleID);
    }
    // A NULL `moduleName` is stored as null through the setter, which differs from an absent
    // column, where the setter is skipped.
    if (_columnIndexOfModuleName1 != -1) {
      final String _tmpModuleName;
      if (cursor.isNull(_columnIndexOfModuleName1)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_columnIndexOfModuleName1);
      }
      entity.setModuleName(_tmpModuleName);
    }
    if (_columnIndexOfResponse1 != -1) {
      final String _tmpResponse;
      if (cursor.isNull(_columnIndexOfResponse1)) {
        _tmpResponse = null;
      } else {
        _tmpResponse = cursor.getString(_columnIndexOfResponse1);
      }
      entity.setResponse(_tmpResponse);
    }
    return entity;
  }
}
