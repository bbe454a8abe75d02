/*
 * Implements the abstract ViewGroupDao1 on a Room database by writing ViewGroup1 rows through
 * three prepared-statement adapters and reading results of caller-supplied SupportSQLiteQuery
 * objects. Each read maps cursor rows into ViewGroup1, BaseModule, ViewWithViewGroup or CrossRef
 * objects. The adapters are built once in the constructor and share the single __db field, which
 * is the only state the class holds. Blocking methods first assert they are not running inside a
 * suspending transaction, while insert and upsert run on Room's coroutine path through
 * CoroutinesRoom.execute. getModuleDataFlow turns a query into a Flow that re-runs whenever any of
 * thirty Module tables changes. Entity writes and the three multi-column list reads use begin,
 * setTransactionSuccessful and end, so an exception before the success mark rolls the work back.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, covering the generic
 * adapter and cursor code below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewGroupDao1_Impl extends ViewGroupDao1 {
  // Every adapter, query and transaction in this class goes through this one database, so it must
  // be the same instance the abstract DAO was built for.
  private final RoomDatabase __db;

  // Uses the INSERT OR REPLACE adapter; insertAllList, insertAll and upsert rely on it, so a row
  // whose id already exists is replaced instead of failing.
  private final EntityInsertionAdapter<ViewGroup1> __insertionAdapterOfViewGroup1;

  // Uses the INSERT OR ABORT adapter; only insert relies on it, so a duplicate id there raises a
  // constraint error instead of overwriting.
  private final EntityInsertionAdapter<ViewGroup1> __insertionAdapterOfViewGroup1_1;

  // Deletes by primary key only; it is used by delete.
  private final EntityDeletionOrUpdateAdapter<ViewGroup1> __deletionAdapterOfViewGroup1;

  public ViewGroupDao1_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup1 = new EntityInsertionAdapter<ViewGroup1>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders are bound by position, so the column order here must match the
        // bind indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `ViewGroup1` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup1 value) {
        // id and seqNumber are bound as longs, while each string field turns a Java null into SQL
        // NULL instead of binding a string.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeqNumber());
        if (value.getModuleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleName());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        if (value.getGroupDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupDisplayName());
        }
      }
    };
    // The binding is identical to the REPLACE adapter, so the conflict clause in createQuery is
    // the only difference between the two inserts.
    this.__insertionAdapterOfViewGroup1_1 = new EntityInsertionAdapter<ViewGroup1>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ViewGroup1` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup1 value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeqNumber());
        if (value.getModuleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleName());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        if (value.getGroupDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupDisplayName());
        }
      }
    };
    this.__deletionAdapterOfViewGroup1 = new EntityDeletionOrUpdateAdapter<ViewGroup1>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes, so an object whose other fields differ from the
        // stored row still deletes it.
        return "DELETE FROM `ViewGroup1` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup1 value) {
        // Only id is bound; every other field of the passed entity is ignored.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Returns an empty list because every column maps to a long or String, so no type converters are
  // required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup1> obj) {
    Long[] _result;
    // Fails fast if this blocking call is made from inside a suspending transaction, where waiting
    // on the database could block the coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed rowid per list element in input order, so two elements yield an array of
      // length two. Under REPLACE, a conflicting row is removed and the new row's rowid is
      // returned.
      _result = __insertionAdapterOfViewGroup1.insertAndReturnIdsArrayBox(obj);
      // Marks the batch for commit; if any row throws first, endTransaction in finally rolls back
      // the whole batch, so no partial list is stored.
      __db.setTransactionSuccessful();
      return _result;
    }
    finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup1... obj) {
    Long[] _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Behaves like insertAllList but takes varargs; an empty call inserts nothing and returns an
      // empty array.
      _result = __insertionAdapterOfViewGroup1.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    }
    finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup1 obj, final Continuation<? super Long> continuation) {
    // The true flag runs the callable inside a transaction on Room's coroutine dispatcher. The
    // returned Object follows the Kotlin suspend convention and carries either the result or the
    // suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Because this adapter uses ABORT, an existing id makes the insert throw, so nothing is
          // written and the exception reaches the caller's coroutine.
          long _result = __insertionAdapterOfViewGroup1_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        }
        finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final ViewGroup1 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The REPLACE adapter makes this an insert-or-overwrite keyed on id; no rowid is
          // returned, and Unit.INSTANCE stands in for Kotlin's void result.
          __insertionAdapterOfViewGroup1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ViewGroup1 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded; deleting an id that is not
      // stored changes nothing and raises no error.
      __deletionAdapterOfViewGroup1.handle(obj);
      __db.setTransactionSuccessful();
    }
    finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No cancellation signal is passed and the false flag asks for no cursor copy, so the raw
      // query runs to completion on the calling thread.
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // getColumnIndex returns -1 for a column the query did not select, so callers may project
        // any subset. For example, selecting only moduleName and response gives BaseModule(0, 0,
        // 0, name, response).
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is pre-sized to the cursor's row count; an empty result returns an empty list,
        // never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // A missing int column becomes 0 and is not null-checked, so a SQL NULL in a present
          // column also reads as 0 through Android's getInt.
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
          // String columns become null when the column is absent or the stored value is SQL NULL.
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
        // The read is wrapped in a transaction and marked successful only after every row is
        // mapped, so all rows come from one consistent snapshot.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    }
    finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The Flow re-queries when any listed Module table is invalidated; ViewGroup1 is not in the
    // list, so changes to that table alone emit nothing here. The true flag runs each re-query
    // inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // call runs once for the first emission and again after each invalidation, so each emitted
        // list comes from a fresh cursor.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            // The mapping rules are the same as in getModuleData: absent int columns give 0, and
            // absent or NULL strings give null.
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
            // Committing only a read changes no data but ends the transaction cleanly before the
            // list is emitted.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        }
        finally {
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
      // The caller's query decides which tables are joined; only column names matter to this
      // mapping.
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // Column indexes are resolved once per query, before the row loop, so the per-row work is
        // index lookups only.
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
          // selectedView falls back to 0 when the column is absent, and a NULL value also reads as
          // 0.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // The constructor argument order must follow moduleName, groupName, groupDisplayName,
          // viewName, viewDisplayName and selectedView.
          _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    }
    finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Unlike the list reads above, no explicit transaction is opened here; the single query runs
    // on its own.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // The rowid column is matched by name, so the caller's query must select or alias it as
      // rowid, or every CrossRef gets 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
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
        final int _tmpRow;
        if (_cursorIndexOfRowid == -1) {
          _tmpRow = 0;
        } else {
          _tmpRow = _cursor.getInt(_cursorIndexOfRowid);
        }
        // Each row yields one CrossRef, built from view name, module data id and row number.
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRow);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ViewGroup1> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query and maps every row through the ViewGroup1 converter; if no rows
    // match, an empty list is returned.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ViewGroup1> _result = new ArrayList<ViewGroup1>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewGroup1 _item;
        // The converter looks up the five column indexes again for each row, so a query selecting
        // only some columns still maps, leaving the rest at their defaults.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup1(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup1 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup1 _result;
      // Only the first row is read and any further rows are ignored; an empty result returns null,
      // so callers must handle null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup1(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup1 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup1 _result;
      // Same logic as doFindTop: first row or null. Any difference between the two lies only in
      // the queries their callers pass.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup1(_cursor);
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
    // The statement is run as a cursor query, not as an update statement.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The result is the int in column 0 of the first row, or 0 when the query yields no rows.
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
      // As in doDeleteAll, the count comes only from the first column of the first returned row,
      // and 0 is returned if there is none.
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
      // Returns column 0 of the first row as the count, or 0 when the cursor is empty, the same as
      // the other int-returning queries.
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

  // Builds a ViewGroup1 with its no-arg constructor and then sets each field whose column exists
  // in the cursor. Absent columns keep whatever the constructor set, so partial projections are
  // allowed.
  private ViewGroup1 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup1(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    final ViewGroup1 entity = new ViewGroup1();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      // id and seqNumber are read with getLong without a null check, so a SQL NULL in either
      // column is stored as 0.
      _tmpId = cursor.getLong(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (_cursorIndexOfSeqNumber != -1) {
      final long _tmpSeqNumber;
      _tmpSeqNumber = cursor.getLong(_cursorIndexOfSeqNumber);
      entity.setSeqNumber(_tmpSeqNumber);
    }
    if (_cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // String fields are set to null for SQL NULL and to the text otherwise; an absent column
      // skips the setter entirely.
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
      }
      entity.setModuleName(_tmpModuleName);
    }
    if (_cursorIndexOfGroupName != -1) {
      final String _tmpGroupName;
      if (cursor.isNull(_cursorIndexOfGroupName)) {
        _tmpGroupName = null;
      } else {
        _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
      }
      entity.setGroupName(_tmpGroupName);
    }
    if (_cursorIndexOfGroupDisplayName != -1) {
      final String _tmpGroupDisplayName;
      if (cursor.isNull(_cursorIndexOfGroupDisplayName)) {
        _tmpGroupDisplayName = null;
      } else {
        _tmpGroupDisplayName = cursor.getString(_cursorIndexOfGroupDisplayName);
      }
      entity.setGroupDisplayName(_tmpGroupDisplayName);
    }
    return entity;
  }
}
