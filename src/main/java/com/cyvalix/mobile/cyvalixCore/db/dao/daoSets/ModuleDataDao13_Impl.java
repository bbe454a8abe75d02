/*
 * Implements Room data access for the Module13 table and for caller-built queries that read
 * module, view and cross-reference rows. The constructor builds three statement adapters over the
 * shared RoomDatabase, and the write methods reuse them. Those are replace-on-conflict insert,
 * abort-on-conflict insert, and delete by moduleDataID. Every write and most reads run between
 * beginTransaction, setTransactionSuccessful and endTransaction, so a throw before the success
 * mark rolls the work back. Read methods run a SupportSQLiteQuery through DBUtil.query and map
 * each cursor row by column name into BaseModule, ViewWithViewGroup, CrossRef or Module13, filling
 * absent columns with 0 or null. Blocking methods assert that no coroutine transaction is active,
 * while insert, upsert and the Flow query go through CoroutinesRoom instead.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module13;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ModuleDataDao13_Impl extends ModuleDataDao13 {
  /**
   * Single database handle shared by all three adapters and every query and transaction below; the
   * constructor sets it before building the adapters.
   */
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict adapter used by insertAll, insertAllList and upsert, so a row that
   * collides with an existing one overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<Module13> __insertionAdapterOfModule13;

  /**
   * Abort-on-conflict adapter used only by insert; a colliding row makes the statement throw, and
   * the exception leaves call() before setTransactionSuccessful, so nothing is committed.
   */
  private final EntityInsertionAdapter<Module13> __insertionAdapterOfModule13Abort;

  /**
   * Delete adapter that matches rows by moduleDataID alone; the other fields of the passed entity
   * are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Module13> __deletionAdapterOfModule13;

  /**
   * Each adapter is tied to the given database at construction, so this DAO must be built with the
   * same RoomDatabase that owns the Module13 table.
   */
  public ModuleDataDao13_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule13 = new EntityInsertionAdapter<Module13>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order here fixes the bind indexes below: 1 is moduleDataID, 2 is orgId, 3 is
        // moduleID, 4 is moduleName, 5 is response; reordering columns means renumbering every
        // bind call.
        return "INSERT OR REPLACE INTO `Module13` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Module13 value) {
        // The three id fields are bound as longs with no null branch, since their getters supply
        // numbers, which bindLong takes widened.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // A null name is stored as SQL NULL through bindNull instead of being passed to
        // bindString; the response column below follows the same rule.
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
    // Binds exactly like the replace adapter above; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfModule13Abort = new EntityInsertionAdapter<Module13>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `Module13` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Module13 value) {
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
    this.__deletionAdapterOfModule13 = new EntityDeletionOrUpdateAdapter<Module13>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deleting an entity whose moduleDataID has no row simply matches nothing and raises no
        // error.
        return "DELETE FROM `Module13` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Module13 value) {
        // Only the key is bound, so two entities with the same moduleDataID delete the same row.
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  /**
   * Inserts all given entities with replace-on-conflict inside one transaction, so one failure
   * rolls back every row. The result holds one row id per element in argument order; for example,
   * three entities give a Long[3].
   */
  @Override
  @NonNull
  public Long[] insertAll(@NonNull final Module13... obj) {
    // Guards against running this blocking call inside a coroutine-driven transaction on the same
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfModule13.insertAndReturnIdsArrayBox(obj);
      // Marks the work for commit; without this line endTransaction would roll back every inserted
      // row.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional replace-insert as insertAll, taking a List instead of varargs; ids come
   * back in list order.
   */
  @Override
  @NonNull
  public Long[] insertAllList(@NonNull final List<? extends Module13> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfModule13.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending single insert with abort-on-conflict. CoroutinesRoom.execute runs the Callable off
   * the caller with the transaction flag set, and the new row id is delivered through the
   * continuation.
   */
  @Override
  @Nullable
  public Object insert(@NonNull final Module13 obj,
      @NonNull final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The abort adapter is used here, unlike upsert, so an existing conflicting row makes
          // this throw instead of being replaced.
          final Long _result = __insertionAdapterOfModule13Abort.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending insert-or-replace for one entity. No id is returned, and the result is completed
   * with Unit once the transaction commits.
   */
  @Override
  @Nullable
  public Object upsert(@NonNull final Module13 obj,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModule13.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete by moduleDataID in its own transaction; the count of deleted rows is not
   * returned to the caller.
   */
  @Override
  public void delete(@NonNull final Module13 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE built by the deletion adapter.
      __deletionAdapterOfModule13.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs any caller-supplied query in a transaction and maps each row to BaseModule by column
   * name, so the query may select any subset of the five columns. For example, selecting only
   * moduleName yields BaseModule(0, 0, 0, name, null) per row.
   */
  @Override
  @NonNull
  public List<BaseModule> getModuleData(@NonNull final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // getColumnIndex yields -1 for a column the query did not select; each lookup is done once
        // here, not per row.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Capacity is preset from the cursor's row count so the list does not grow while filling.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final int _tmpModuleDataID;
          // Numeric columns only test for absence, not SQL NULL, and an absent column becomes 0.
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
          // String columns become null both when absent and when the stored value is NULL.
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
          final BaseModule _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Read-only work is marked successful so endTransaction ends the transaction normally
        // rather than as a rollback.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer finally ends the transaction, on
        // both success and error.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public Flow<List<BaseModule>> getModuleDataFlow(@NonNull final SupportSQLiteQuery _internalQuery) {
    // Returns a Flow that re-runs the query whenever any of the thirty listed Module tables
    // changes, even if the query reads only one of them. Changes to tables not in this list
    // trigger no re-emit.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3",
        "Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11",
        "Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19",
        "Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27",
        "Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      @NonNull
      public List<BaseModule> call() throws Exception {
        // Runs on Room's coroutine path, so the blocking-call assertion used by getModuleData is
        // not made here; the mapping below is the same as in that method.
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
            while (_cursor.moveToNext()) {
              final int _tmpModuleDataID;
              // Absent numeric columns become 0, matching getModuleData.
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
              final BaseModule _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
              _result.add(_item);
            }
            // Marked successful only after every row is read; a throw while mapping skips it and
            // the emission fails.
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

  /**
   * Runs a caller query in a transaction and maps each row into ViewWithViewGroup from five text
   * columns and selectedView. Absent or NULL text becomes null, and an absent selectedView becomes
   * 0.
   */
  @Override
  @NonNull
  public List<ViewWithViewGroup> getViewData(@NonNull final SupportSQLiteQuery rawQuery) {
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
        // Columns are matched by name, so the query must alias its result columns to these exact
        // names or they read as missing.
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while (_cursor.moveToNext()) {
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
          // selectedView is read as an int with no NULL check, unlike the text columns above.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          final ViewWithViewGroup _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
          _result.add(_item);
        }
        // Commits the read-only transaction once all rows are mapped; the cursor is closed before
        // endTransaction runs.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps rows to CrossRef from viewName, moduleDataID and rowid. Unlike getModuleData and
   * getViewData, it opens no transaction and reads on the caller's thread.
   */
  @Override
  @NonNull
  protected List<CrossRef> crossRef(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is looked up by name like any column, so it becomes 0 unless the query's result has
      // a column named rowid.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // Text missing or NULL becomes null; the two numbers missing become 0.
        final CrossRef _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns every row of the query as a Module13 entity, with no transaction; an empty result
   * gives an empty list.
   */
  @Override
  @NonNull
  protected List<Module13> doFindAllValid(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Module13> _result = new ArrayList<Module13>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Module13 _item;
        // The converter repeats the five column-index lookups for every row rather than once per
        // cursor.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule13(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts only the first row to Module13, ignoring any further rows; a query with no rows gives
   * null.
   */
  @Override
  @Nullable
  protected Module13 doFindTop(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module13 _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule13(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same first-row-or-null logic as doFindTop; any ordering or limit must come from the query
   * itself.
   */
  @Override
  @Nullable
  protected Module13 doFind(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module13 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule13(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the query through a cursor and returns the int in the first column of its first row. A
   * statement that yields no row returns 0, so the count depends on what the query itself selects.
   */
  @Override
  protected int doDeleteAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is read by position, not by name, so the query's first result column must hold
        // the number.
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
   * Same first-column-of-first-row result as doDeleteAll: 0 when the query returns no row.
   */
  @Override
  protected int doUpdate(@NonNull final SupportSQLiteQuery query) {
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
   * Same cursor-based result as doDeleteAll and doUpdate, with no transaction and 0 for an empty
   * result.
   */
  @Override
  protected int doDeleteCrossRef(@NonNull final SupportSQLiteQuery query) {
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
   * No type converters are needed, since every mapped field is an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one Module13 from the cursor's current row with the no-argument constructor and
   * setters. It sets only the columns present, so absent ones keep whatever Module13 starts with,
   * unlike the BaseModule paths, which pass 0 or null.
   */
  private Module13 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule13(
      @NonNull final Cursor cursor) {
    final Module13 entity;
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    entity = new Module13();
    // Setters run only when the column exists; an absent moduleDataID leaves the entity's own
    // initial value rather than forcing 0.
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfOrgId != -1) {
      final int _tmpOrgId;
      _tmpOrgId = cursor.getInt(_cursorIndexOfOrgId);
      entity.setOrgId(_tmpOrgId);
    }
    if (_cursorIndexOfModuleID != -1) {
      final int _tmpModuleID;
      _tmpModuleID = cursor.getInt(_cursorIndexOfModuleID);
      entity.setModuleID(_tmpModuleID);
    }
    if (_cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // Within a present text column, SQL NULL is set as null instead of being read with
      // getString.
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
      }
      entity.setModuleName(_tmpModuleName);
    }
    if (_cursorIndexOfResponse != -1) {
      final String _tmpResponse;
      if (cursor.isNull(_cursorIndexOfResponse)) {
        _tmpResponse = null;
      } else {
        _tmpResponse = cursor.getString(_cursorIndexOfResponse);
      }
      entity.setResponse(_tmpResponse);
    }
    return entity;
  }
}
