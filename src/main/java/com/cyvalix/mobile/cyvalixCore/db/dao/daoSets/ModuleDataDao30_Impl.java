/*
 * Writes, deletes and reads rows of the Module30 table through a RoomDatabase handle. It also maps
 * rows from caller-supplied raw queries into BaseModule, ViewWithViewGroup, CrossRef or Module30
 * objects. Writes go through three statement adapters built once in the constructor: one replaces
 * on conflict, one aborts on conflict, and one deletes by moduleDataID. The blocking methods wrap
 * their work in begin, setTransactionSuccessful and end, so a thrown exception rolls everything
 * back. The suspend variants hand the same work to CoroutinesRoom.execute together with a
 * Continuation. Readers find columns by name, so a query that leaves a column out yields 0 or null
 * for that field instead of failing.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module30;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDataDao30_Impl extends ModuleDataDao30 {
  // Shared handle used by every adapter, query and transaction in this class; the adapters are
  // bound to it at construction, so one instance serves exactly one database.
  private final RoomDatabase __db;

  // Replace-on-conflict writer used by insertAll, insertAllList and upsert: a row whose
  // moduleDataID already exists is overwritten rather than rejected.
  private final EntityInsertionAdapter<Module30> __insertionAdapterOfModule30;

  // Abort-on-conflict writer used only by insert: a duplicate moduleDataID makes the statement
  // throw, so setTransactionSuccessful is skipped and the transaction rolls back.
  private final EntityInsertionAdapter<Module30> __insertionAdapterOfModule30_1;

  // Deletion is keyed on moduleDataID alone, so the other fields of the object passed to delete
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<Module30> __deletionAdapterOfModule30;

  public ModuleDataDao30_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule30 = new EntityInsertionAdapter<Module30>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Module30` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module30 value) {
        // Bind positions 1 to 5 must follow the column order in the statement text above; adding
        // or reordering a column means changing both places together.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // The two nullable strings are bound as SQL NULL explicitly instead of passing null to
        // bindString; the three int ids are widened to long for bindLong.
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
    this.__insertionAdapterOfModule30_1 = new EntityInsertionAdapter<Module30>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Module30` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module30 value) {
        // Same binding as the replace-on-conflict writer, because both statements share one column
        // list; keep the two in step when the entity changes.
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
    this.__deletionAdapterOfModule30 = new EntityDeletionOrUpdateAdapter<Module30>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Module30` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module30 value) {
        // Only the key is bound, matching the single placeholder in the DELETE statement.
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends Module30> tableRecords) {
    // This blocking call is refused when made from inside a suspending Room transaction; the
    // explicit transaction below then makes the batch all-or-nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns boxed row IDs in input order, for example two records give a two-element array; an
      // empty list gives an empty array. A failure part-way means none of the rows persist.
      Long[] _result = __insertionAdapterOfModule30.insertAndReturnIdsArrayBox(tableRecords);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final Module30... moduleData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insertAllList, but the records arrive as varargs; passing no arguments
      // inserts nothing and returns an empty array.
      Long[] _result = __insertionAdapterOfModule30.insertAndReturnIdsArrayBox(moduleData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Module30 moduleData, final Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as a transaction off the caller's
    // thread; the Object returned is either the Long result or a suspension marker for the
    // Continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Gives the new row's rowid; a clashing moduleDataID raises a constraint exception out
          // of the suspend call instead of overwriting the row.
          long _result = __insertionAdapterOfModule30_1.insertAndReturnId(moduleData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final Module30 moduleData, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the replace-on-conflict writer, so a row with an existing key replaces the stored
          // one. No id is returned; the coroutine resumes with Unit.
          __insertionAdapterOfModule30.insert(moduleData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Module30 moduleData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any count of affected rows is ignored, so deleting a row that is not stored completes
      // silently as a no-op.
      __deletionAdapterOfModule30.handle(moduleData);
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
      // The false flag means the cursor is not copied into memory first, and no cancellation
      // signal is passed.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // A column absent from the result gets index -1. For example, a query selecting only
        // moduleName and response yields BaseModule(0, 0, 0, name, response) for each row.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is pre-sized to the cursor's row count, so an empty result returns an empty
        // list rather than null.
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
            // A missing column and an SQL NULL value both end up as a null field; only the second
            // case reads the cursor.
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
        // The transaction is marked successful only after every row has been read. The inner
        // finally closes the cursor before the outer one ends the transaction.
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
    // The table array is the set watched for invalidation: a change to any of Module1 through
    // Module30 re-runs this query and emits a new list, even when the query reads only one of
    // them. The query object is fixed when the flow is created.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // No not-suspending assertion here, because the callable runs on Room's own executor
        // rather than on the caller's thread.
        __db.beginTransaction();
        try {
          // Row mapping below matches getModuleData field for field, so a change to BaseModule's
          // constructor must be made in both places.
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
        // Every string field follows the same rule: a missing column or an SQL NULL gives null.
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
          // selectedView is the one int in this row shape; it falls back to 0 when the query does
          // not select it.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
          _result.add(_item);
        }
        // As in the other transactional reads, success is marked after the loop so a failure
        // mid-read rolls back the (read-only) transaction.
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
      final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // The rowid field is filled only when the caller's query returns a column labelled rowid;
      // otherwise every CrossRef gets 0 for it.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowid");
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

  @Override
  protected List<Module30> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Module30> _result = new ArrayList<Module30>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Module30 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule30(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module30 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module30 _result;
      // Only the first row is used and any others are ignored; an empty result returns null, so
      // callers must handle a missing record.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule30(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module30 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module30 _result;
      // Same body as doFindTop; whatever separates the two lies entirely in the query the caller
      // builds.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule30(_cursor);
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
    // The statement goes through the query path, so the count returned is whatever the caller's
    // query puts in column 0 of its first row.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // If the statement yields no rows, the result is 0 rather than an error.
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
    // Same as doDeleteAll: the integer comes from column 0 of the first result row, and 0 is
    // returned when no row comes back.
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
    // Same read-back pattern again: the first row's first column, or 0 when the cursor is empty.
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

  // Empty because every mapped field here is an int or a String, and both bind and read without a
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Unlike the BaseModule mapping, a missing column leaves its setter uncalled, so that field
  // keeps whatever value new Module30() gives it. Column indexes are looked up again on each call,
  // that is once per row.
  private Module30 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule30(
      final Cursor cursor) {
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    final Module30 _entity = new Module30();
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
      // An SQL NULL in a present column is passed to the setter as null, which overwrites any
      // default the entity had.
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
