/*
 * Stores and reads Module17 records through a RoomDatabase, using the `Module17` table for writes
 * and caller-built SupportSQLiteQuery objects for reads that map cursor rows to BaseModule,
 * ViewWithViewGroup, CrossRef or Module17 objects. The constructor builds three statement
 * adapters: a replacing insert, an aborting insert and a delete keyed on moduleDataID. The write
 * methods share these adapters, and each write runs between beginTransaction and endTransaction,
 * so any exception rolls it back. Read methods find columns by name and fill 0 or null for any
 * column the query does not return; insert and upsert are suspend calls dispatched through
 * CoroutinesRoom.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module17;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete implementation of ModuleDataDao17 whose fields are all fixed in the constructor; every
 * database call goes through the single RoomDatabase it was given.
 */
@SuppressWarnings("unchecked")
public final class ModuleDataDao17_Impl extends ModuleDataDao17 {
  /**
   * Shared database handle used for every transaction, statement and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with OR REPLACE semantics, shared by insertAllList, insertAll and upsert, so a
   * row that conflicts with an existing row on a uniqueness constraint replaces it instead of
   * failing.
   */
  private final EntityInsertionAdapter<Module17> __insertionAdapterOfModule17;

  /**
   * Insert adapter with OR ABORT semantics, used only by insert, so a constraint conflict raises
   * an exception instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<Module17> __insertionAdapterOfModule17_1;

  /**
   * Delete adapter that identifies the row only by moduleDataID; the other fields of the passed
   * entity play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Module17> __deletionAdapterOfModule17;

  public ModuleDataDao17_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule17 = new EntityInsertionAdapter<Module17>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the bind positions used below: 1 moduleDataID, 2 orgId, 3
        // moduleID, 4 moduleName, 5 response.
        return "INSERT OR REPLACE INTO `Module17` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module17 value) {
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // A null name is bound explicitly as SQL NULL rather than being passed to bindString.
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponse());
        }
      }
    };
    this.__insertionAdapterOfModule17_1 = new EntityInsertionAdapter<Module17>(__db) {
      @Override
      public String createQuery() {
        // Same column order and binding as the replacing adapter; only the conflict clause
        // differs.
        return "INSERT OR ABORT INTO `Module17` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module17 value) {
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponse());
        }
      }
    };
    this.__deletionAdapterOfModule17 = new EntityDeletionOrUpdateAdapter<Module17>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound with the entity's moduleDataID in bind below.
        return "DELETE FROM `Module17` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module17 value) {
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends Module17> list) {
    // Fails fast if called from inside a suspending coroutine transaction, where this blocking
    // transaction must not be nested.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row ID per list element, in iteration order; an empty list yields an
      // empty array and commits an empty transaction.
      final Long[] _result = __insertionAdapterOfModule17.insertAndReturnIdsArrayBox(list);
      // Reached only when every insert succeeded; an exception skips it, so endTransaction in the
      // finally block rolls back the whole batch and no partial list is left stored.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final Module17... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same batch behaviour as insertAllList, but for a varargs array; calling with no arguments
      // returns an empty array.
      final Long[] _result = __insertionAdapterOfModule17.insertAndReturnIdsArrayBox(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Module17 module, final Continuation<? super Long> continuation) {
    // The true flag makes CoroutinesRoom run the callable as a transaction; the Object return is
    // either the Long result or the coroutine suspension marker, as usual for a suspend function
    // seen from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the aborting adapter, so a duplicate row makes insertAndReturnId throw, the
          // transaction is rolled back, and the exception reaches the calling coroutine; on
          // success the new row ID is returned.
          long _result = __insertionAdapterOfModule17_1.insertAndReturnId(module);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final Module17 module, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the replacing adapter and discards the row ID, so the caller only learns that the
          // write finished.
          __insertionAdapterOfModule17.insert(module);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Module17 module) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is dropped here; deleting an
      // entity whose moduleDataID is not stored changes nothing and still commits.
      __deletionAdapterOfModule17.handle(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(SupportSQLiteQuery query) {
    // The SELECT runs inside a transaction that is marked successful only after every row has been
    // read; if mapping throws, the cursor is closed and the transaction ends without that mark.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex returns -1 for a column the query does not select; with SELECT
        // moduleName, response each row becomes BaseModule(0, 0, 0, name, response).
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is presized to the cursor's row count, so a query with no rows returns an empty
        // list rather than null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // A missing integer column falls back to 0, which cannot be told apart from a stored 0.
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
          if (_cursorIndexOfModuleName == -1) {
            _tmpModuleName = null;
          } else {
            // For string columns both an absent column and a SQL NULL value map to null.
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
          // Arguments follow the BaseModule constructor order: moduleDataID, orgId, moduleID,
          // moduleName, response.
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

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The flow re-runs the callable and emits a new list whenever any of the thirty tables Module1
    // through Module30 is invalidated, not only `Module17`; the true flag runs each evaluation as
    // a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission opens its own transaction around the query and closes it after mapping, so
        // emissions do not share a cursor.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            // Row mapping here matches getModuleData exactly, with 0 or null defaults for missing
            // columns; a change to one mapping must be made in both.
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
  public List<ViewWithViewGroup> getViewData(SupportSQLiteQuery query) {
    // Maps each row to a ViewWithViewGroup built from five string columns and one integer; a query
    // lacking selectedView gives 0 for it.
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
        while(_cursor.moveToNext()) {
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
          final int _tmpSelectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor argument order: moduleName, groupName, groupDisplayName, viewName,
          // viewDisplayName, selectedView.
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
    // Unlike the BaseModule and view readers, this reader runs the query directly without opening
    // a transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // In SQLite, SELECT * does not include rowid, so unless the query names rowid (or an alias
      // of it) every CrossRef is built with rowid 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // Constructor argument order: viewName, moduleDataID, rowid.
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<Module17> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Each row is turned into a full Module17 by the cursor converter; an empty result gives an
      // empty list.
      final List<Module17> _result = new ArrayList<Module17>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Module17 _tmpResult;
        _tmpResult = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule17(_cursor);
        _result.add(_tmpResult);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module17 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module17 _result;
      // Only the first row is converted; any later rows are ignored, and an empty result returns
      // null, so callers must check for null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule17(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module17 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module17 _result;
      // Behaves exactly like doFindTop: the first row is converted or null is returned when there
      // are none.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule17(_cursor);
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
   * Module17 needs no type converters, so an empty list is reported.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds the entity with the no-argument constructor and calls a setter only for columns present
   * in the cursor, so an absent column keeps whatever Module17's own default is; the BaseModule
   * readers instead force 0 or null.
   */
  private Module17 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule17(
      final Cursor cursor) {
    final Module17 entity = new Module17();
    // Column indexes are looked up again on every call, which means once per row when
    // doFindAllValid walks a cursor.
    final int indexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    if (indexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      _tmpModuleDataID = cursor.getInt(indexOfModuleDataID);
      entity.setModuleDataID(_tmpModuleDataID);
    }
    final int indexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    if (indexOfOrgId != -1) {
      final int _tmpOrgId;
      _tmpOrgId = cursor.getInt(indexOfOrgId);
      entity.setOrgId(_tmpOrgId);
    }
    final int indexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    if (indexOfModuleID != -1) {
      final int _tmpModuleID;
      _tmpModuleID = cursor.getInt(indexOfModuleID);
      entity.setModuleID(_tmpModuleID);
    }
    final int indexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    if (indexOfModuleName != -1) {
      final String _tmpModuleName;
      // A SQL NULL is passed to the setter as null, while an absent column skips the setter
      // entirely.
      if (cursor.isNull(indexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(indexOfModuleName);
      }
      entity.setModuleName(_tmpModuleName);
    }
    final int indexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    if (indexOfResponse != -1) {
      final String _tmpResponse;
      if (cursor.isNull(indexOfResponse)) {
        _tmpResponse = null;
      } else {
        _tmpResponse = cursor.getString(indexOfResponse);
      }
      entity.setResponse(_tmpResponse);
    }
    return entity;
  }
}
