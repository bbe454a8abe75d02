/*
 * Writes and reads rows of the Module28 table through one Room database handle. The constructor
 * builds three statement adapters that share the handle: an insert that replaces on conflict, an
 * insert that aborts on conflict, and a delete matched on moduleDataID. Writes either run on the
 * caller's thread inside a transaction or are handed to CoroutinesRoom as suspend calls. Reads run
 * a SupportSQLiteQuery supplied by the caller and walk its cursor into BaseModule,
 * ViewWithViewGroup, CrossRef or Module28 objects, using 0 or null for columns the query did not
 * select. The counting methods return the integer in the first column of the first result row.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module28;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract ModuleDataDao28 for the Module28 table. Most read methods take a
 * SupportSQLiteQuery from the caller, so the SQL text and the columns it selects come from that
 * caller, not from this class.
 */
@SuppressWarnings("unchecked")
public final class ModuleDataDao28_Impl extends ModuleDataDao28 {
  /**
   * The single database handle behind every adapter, transaction and cursor in this class.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertAll, insertAllList and upsert. On a uniqueness conflict SQLite removes the
   * existing row and writes the new one, so these calls overwrite rather than fail.
   */
  private final EntityInsertionAdapter<Module28> __insertionAdapterOfModule28;

  /**
   * Used only by insert. A conflict makes the statement fail with an exception, so the caller's
   * row is never silently overwritten.
   */
  private final EntityInsertionAdapter<Module28> __abortInsertionAdapterOfModule28;

  /**
   * Matches rows on moduleDataID alone. The other fields of the passed object play no part in
   * which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<Module28> __deletionAdapterOfModule28;

  public ModuleDataDao28_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule28 = new EntityInsertionAdapter<Module28>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Module28` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module28 value) {
        // The bind positions 1 to 5 must follow the column order written in createQuery.
        // Reordering one without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // The nullable text fields are bound with bindNull because bindString does not accept a
        // null value.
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
    this.__abortInsertionAdapterOfModule28 = new EntityInsertionAdapter<Module28>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Module28` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module28 value) {
        // Binds the same way as the replace adapter. Only the conflict clause in createQuery
        // differs between the two.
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
    this.__deletionAdapterOfModule28 = new EntityDeletionOrUpdateAdapter<Module28>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Module28` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module28 value) {
        // Only the key is bound, matching the single placeholder in the DELETE statement.
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAll(final Module28... modules) {
    // Fails fast when the calling thread is already inside a suspending transaction. Mixing a
    // blocking transaction into that one is not supported.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input object, in input order. An empty argument gives an empty
      // array.
      Long[] _result = __insertionAdapterOfModule28.insertAndReturnIdsArrayBox(modules);
      // Marked successful only after every row has been written. If any insert throws,
      // endTransaction rolls back the whole batch, so a partial batch is never committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAllList(final List<? extends Module28> modules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same batch and rollback rules as insertAll, applied to a List instead of varargs.
      Long[] _result = __insertionAdapterOfModule28.insertAndReturnIdsArrayBox(modules);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Module28 modules,
      final Continuation<? super Long> continuation) {
    // The true flag makes CoroutinesRoom run the callable inside a transaction off the caller's
    // thread and resume the continuation with its result. The Object return follows the Kotlin
    // suspend calling convention.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the new row. With OR ABORT, a conflicting key throws instead,
          // the success mark is skipped, and the exception reaches the suspended caller.
          long _result = __abortInsertionAdapterOfModule28.insertAndReturnId(modules);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final Module28 modules,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Goes through the replace adapter, so an existing row with the same key is overwritten.
          // The row id it produces is discarded and Unit is returned.
          __insertionAdapterOfModule28.insert(modules);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Module28 modules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that count is dropped here. A row that does
      // not exist deletes nothing and raises no error.
      __deletionAdapterOfModule28.handle(modules);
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
      Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // The list is presized to the cursor's row count, so an empty result gives an empty list,
        // not null.
        List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // Each lookup returns -1 when the query did not select the column, and the field then
          // falls back to 0. For example, a query selecting only moduleName and response yields
          // items whose moduleDataID, orgId and moduleID are all 0.
          _tmpModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID") == -1 ? 0 : _cursor.getInt(CursorUtil.getColumnIndex(_cursor, "moduleDataID"));
          final int _tmpOrgId;
          _tmpOrgId = CursorUtil.getColumnIndex(_cursor, "orgId") == -1 ? 0 : _cursor.getInt(CursorUtil.getColumnIndex(_cursor, "orgId"));
          final int _tmpModuleID;
          _tmpModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID") == -1 ? 0 : _cursor.getInt(CursorUtil.getColumnIndex(_cursor, "moduleID"));
          final String _tmpModuleName;
          if (CursorUtil.getColumnIndex(_cursor, "moduleName") == -1) {
            _tmpModuleName = null;
          } else {
            // A column that is missing and a column holding SQL NULL both end as null. The isNull
            // check covers the second case.
            if (_cursor.isNull(CursorUtil.getColumnIndex(_cursor, "moduleName"))) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(CursorUtil.getColumnIndex(_cursor, "moduleName"));
            }
          }
          final String _tmpResponse;
          if (CursorUtil.getColumnIndex(_cursor, "response") == -1) {
            _tmpResponse = null;
          } else {
            if (_cursor.isNull(CursorUtil.getColumnIndex(_cursor, "response"))) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(CursorUtil.getColumnIndex(_cursor, "response"));
            }
          }
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Reached only after every row has been mapped. An exception while reading ends the
        // transaction without the success mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer finally ends the transaction, so
        // the cursor never outlives the transaction.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
    // The Flow re-runs the callable and emits a fresh list whenever any of the thirty listed
    // Module tables is invalidated. A write to any of them triggers a reload, even when the query
    // reads only one table.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The callable opens its own transaction around each re-query, and the row mapping matches
        // getModuleData exactly.
        __db.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BaseModule _item;
              final int _tmpModuleDataID;
              _tmpModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID") == -1 ? 0 : _cursor.getInt(CursorUtil.getColumnIndex(_cursor, "moduleDataID"));
              final int _tmpOrgId;
              _tmpOrgId = CursorUtil.getColumnIndex(_cursor, "orgId") == -1 ? 0 : _cursor.getInt(CursorUtil.getColumnIndex(_cursor, "orgId"));
              final int _tmpModuleID;
              _tmpModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID") == -1 ? 0 : _cursor.getInt(CursorUtil.getColumnIndex(_cursor, "moduleID"));
              final String _tmpModuleName;
              if (CursorUtil.getColumnIndex(_cursor, "moduleName") == -1) {
                _tmpModuleName = null;
              } else {
                if (_cursor.isNull(CursorUtil.getColumnIndex(_cursor, "moduleName"))) {
                  _tmpModuleName = null;
                } else {
                  _tmpModuleName = _cursor.getString(CursorUtil.getColumnIndex(_cursor, "moduleName"));
                }
              }
              final String _tmpResponse;
              if (CursorUtil.getColumnIndex(_cursor, "response") == -1) {
                _tmpResponse = null;
              } else {
                if (_cursor.isNull(CursorUtil.getColumnIndex(_cursor, "response"))) {
                  _tmpResponse = null;
                } else {
                  _tmpResponse = _cursor.getString(CursorUtil.getColumnIndex(_cursor, "response"));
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
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ViewWithViewGroup _item;
          final String _tmpModuleName;
          if (CursorUtil.getColumnIndex(_cursor, "moduleName") == -1) {
            _tmpModuleName = null;
          } else {
            if (_cursor.isNull(CursorUtil.getColumnIndex(_cursor, "moduleName"))) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(CursorUtil.getColumnIndex(_cursor, "moduleName"));
            }
          }
          final String _tmpGroupName;
          if (CursorUtil.getColumnIndex(_cursor, "groupName") == -1) {
            _tmpGroupName = null;
          } else {
            if (_cursor.isNull(CursorUtil.getColumnIndex(_cursor, "groupName"))) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(CursorUtil.getColumnIndex(_cursor, "groupName"));
            }
          }
          final String _tmpGroupDisplayName;
          if (CursorUtil.getColumnIndex(_cursor, "groupDisplayName") == -1) {
            _tmpGroupDisplayName = null;
          } else {
            if (_cursor.isNull(CursorUtil.getColumnIndex(_cursor, "groupDisplayName"))) {
              _tmpGroupDisplayName = null;
            } else {
              _tmpGroupDisplayName = _cursor.getString(CursorUtil.getColumnIndex(_cursor, "groupDisplayName"));
            }
          }
          final String _tmpViewName;
          if (CursorUtil.getColumnIndex(_cursor, "viewName") == -1) {
            _tmpViewName = null;
          } else {
            if (_cursor.isNull(CursorUtil.getColumnIndex(_cursor, "viewName"))) {
              _tmpViewName = null;
            } else {
              _tmpViewName = _cursor.getString(CursorUtil.getColumnIndex(_cursor, "viewName"));
            }
          }
          final String _tmpViewDisplayName;
          if (CursorUtil.getColumnIndex(_cursor, "viewDisplayName") == -1) {
            _tmpViewDisplayName = null;
          } else {
            if (_cursor.isNull(CursorUtil.getColumnIndex(_cursor, "viewDisplayName"))) {
              _tmpViewDisplayName = null;
            } else {
              _tmpViewDisplayName = _cursor.getString(CursorUtil.getColumnIndex(_cursor, "viewDisplayName"));
            }
          }
          final int _tmpSelectedView;
          // selectedView is the only integer in this mapping. It is read with getInt, and 0 stands
          // in when the query did not select it.
          _tmpSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView") == -1 ? 0 : _cursor.getInt(CursorUtil.getColumnIndex(_cursor, "selectedView"));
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
      // The rowid column is found only if the caller's query selects it by that name. Otherwise
      // every CrossRef gets 0 for it.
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
  protected List<Module28> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Module28> _result = new ArrayList<Module28>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Module28 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule28(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module28 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module28 _result;
      // Only the first row is converted and any further rows are ignored, so the caller's query
      // decides which row counts as the top. No rows gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule28(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module28 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module28 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule28(_cursor);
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

  /**
   * Returns an empty list because none of the mapped fields needs a type converter. Only ints and
   * Strings are read.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a Module28 with its no-argument constructor and calls a setter only for the columns the
   * cursor contains. Fields for missing columns keep whatever value that constructor gives them,
   * unlike the BaseModule mapping, which forces 0 or null. The indexes are looked up again on
   * every call, which means once per row in doFindAllValid.
   */
  private Module28 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule28(
      final Cursor cursor) {
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    final Module28 _entity = new Module28();
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      _entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfOrgId != -1) {
      final int _tmpOrgId;
      _tmpOrgId = cursor.getInt(_cursorIndexOfOrgId);
      _entity.setOrgId(_tmpOrgId);
    }
    if (_cursorIndexOfModuleID != -1) {
      final int _tmpModuleID;
      _tmpModuleID = cursor.getInt(_cursorIndexOfModuleID);
      _entity.setModuleID(_tmpModuleID);
    }
    if (_cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // Text fields are set to null for SQL NULL, but the setter is still called. This differs
      // from a missing column, where the setter is skipped entirely.
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
      }
      _entity.setModuleName(_tmpModuleName);
    }
    if (_cursorIndexOfResponse != -1) {
      final String _tmpResponse;
      if (cursor.isNull(_cursorIndexOfResponse)) {
        _tmpResponse = null;
      } else {
        _tmpResponse = cursor.getString(_cursorIndexOfResponse);
      }
      _entity.setResponse(_tmpResponse);
    }
    return _entity;
  }
}
