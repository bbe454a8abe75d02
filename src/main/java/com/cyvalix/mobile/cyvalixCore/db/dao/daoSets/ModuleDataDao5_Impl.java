/*
 * Reads and writes Module5 rows through Room's RoomDatabase. Writes go through three prebuilt
 * statement adapters bound to the five Module5 columns. Reads run a caller-supplied
 * SupportSQLiteQuery and map each cursor row by column name into BaseModule, ViewWithViewGroup,
 * CrossRef or Module5, with 0 or null standing in for any column the result set lacks. The
 * writers, getModuleData and getViewData run inside beginTransaction, setTransactionSuccessful and
 * endTransaction, so a throw before the success mark rolls the work back. insert and upsert
 * suspend via CoroutinesRoom.execute, and getModuleDataFlow re-runs its query whenever any of the
 * Module1 to Module30 tables changes.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ModuleDataDao5_Impl extends ModuleDataDao5 {
  /**
   * The one database that every adapter, query and transaction in this class uses, fixed at
   * construction.
   */
  private final RoomDatabase __db;

  /**
   * REPLACE adapter shared by insertAllList, insertAll and upsert: a row that conflicts on a
   * unique or primary key replaces the stored row instead of raising an error.
   */
  private final EntityInsertionAdapter<Module5> __insertionAdapterOfModule5;

  /**
   * ABORT adapter used only by insert: a conflicting row raises a constraint exception, and
   * because the success mark is never reached the transaction rolls back and nothing is written.
   */
  private final EntityInsertionAdapter<Module5> __insertionAdapterOfModule5_1;

  /**
   * Delete adapter keyed on moduleDataID alone; every other field of the passed Module5 is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Module5> __deletionAdapterOfModule5;

  public ModuleDataDao5_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule5 = new EntityInsertionAdapter<Module5>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here must match the bind indexes 1 to 5 below, since binding is
        // positional.
        return "INSERT OR REPLACE INTO `Module5` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module5 value) {
        // The int fields are widened and bound as SQLite INTEGER through bindLong.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // Null strings must go through bindNull because the statement's bindString does not accept
        // null; a null name is stored as SQL NULL.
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
    this.__insertionAdapterOfModule5_1 = new EntityInsertionAdapter<Module5>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the REPLACE adapter; only the conflict rule differs.
        return "INSERT OR ABORT INTO `Module5` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module5 value) {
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
    this.__deletionAdapterOfModule5 = new EntityDeletionOrUpdateAdapter<Module5>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given moduleDataID, the statement affects nothing and raises no error.
        return "DELETE FROM `Module5` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module5 value) {
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction and returns the row ids boxed in input order, so an
   * exception on any element rolls back the earlier ones too. An empty list commits nothing and
   * yields an empty array.
   */
  @Override
  public Long[] insertAllList(final List<? extends Module5> obj) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfModule5.insertAndReturnIdsArrayBox(obj);
      // Only reached when every insert succeeded; endTransaction in the finally block commits only
      // when this mark was set.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs twin of insertAllList with the same REPLACE rule, single transaction and
   * id-per-argument result.
   */
  @Override
  public Long[] insertAll(final Module5... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfModule5.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending single insert with ABORT on conflict. CoroutinesRoom.execute with inTransaction
   * true runs the callable on Room's transaction executor and resumes the continuation with the
   * new row id. The Object return is either that result or a suspension marker.
   */
  @Override
  public Object insert(final Module5 obj, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfModule5_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending write through the REPLACE adapter, so an existing row with the same key is
   * overwritten instead of failing; the result is just Unit, with no row id.
   */
  @Override
  public Object upsert(final Module5 obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModule5.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete of the row matching obj's moduleDataID, wrapped in its own transaction.
   */
  @Override
  public void delete(final Module5 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but this method discards it, so callers cannot
      // tell whether anything was deleted.
      __deletionAdapterOfModule5.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs an arbitrary query and maps rows by column name into BaseModule. Because lookup is by
   * name, the query may read any table whose columns share these names. Example: a query with only
   * moduleDataID and moduleName yields items with orgId 0, moduleID 0 and response null.
   */
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // maybeCopy is false and no cancellation signal is given, so the raw cursor is read
      // directly.
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // getColumnIndex returns -1 when the result set has no such column; each -1 selects a
        // default in the loop instead of throwing.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is pre-sized to the row count so adding items does not regrow it.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // A missing int column gives 0. Int columns are not null-checked, so getInt decides what
          // a stored NULL yields.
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
          // String columns become null when the column is missing or the stored value is SQL NULL.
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
        // Marking success only closes the read transaction normally; the mapping has already
        // finished by this point.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before endTransaction runs, because the inner finally completes
        // before the outer one.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery internalQuery) {
    // Observes all thirty module tables, not the tables the query names, so any write to any of
    // them re-runs the query and emits a fresh list. The query text is never inspected.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // This callable runs again on each invalidation, and each run opens its own transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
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

  /**
   * Maps a caller-supplied query into ViewWithViewGroup items. Five name and display-name string
   * columns become null when missing or NULL, and selectedView becomes 0 when missing.
   */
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
          // selectedView follows the same rule as the other int columns: it is 0 only when the
          // column is absent, and otherwise it is read with getInt without a null check.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor arguments are positional and must stay in this order to match
          // ViewWithViewGroup's parameters.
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

  /**
   * Maps viewName, moduleDataID and rowid into CrossRef. Unlike the public readers, this method
   * opens no transaction of its own.
   */
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is found only if the query selects it by that name, and it is read as an int like
      // the other numeric columns.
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

  /**
   * Returns every row as a Module5 built by the shared converter, or an empty list when the query
   * matches nothing. No transaction is opened here.
   */
  @Override
  protected List<Module5> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Module5> _result = new ArrayList<Module5>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Module5 _item;
        // The converter resolves the column indexes again for every row rather than once per
        // cursor.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule5(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads only the first row and returns null on an empty result, so any ordering or limit that
   * makes it the top row must come from the query itself.
   */
  @Override
  protected Module5 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module5 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule5(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same first-row-or-null behaviour as doFindTop; the two differ only in the query the caller
   * passes.
   */
  @Override
  protected Module5 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module5 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule5(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the query through a cursor and returns the integer in the first column of the first row.
   * A statement that produces no rows yields 0, so the count must be selected by the query itself.
   */
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Column 0 is read by position, not by name, so only the first selected value counts.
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
   * Same first-cell-or-0 pattern as doDeleteAll: the returned number is whatever the query selects
   * first, and no transaction is added here.
   */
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

  /**
   * Same first-cell-or-0 pattern again, this time for the cross-reference delete query the caller
   * builds.
   */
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
   * The entity's columns are all plain ints and strings, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a Module5 from the cursor's current row, starting from the no-arg constructor and
   * setting only the fields whose columns are present. An absent column therefore keeps the
   * constructor's default, unlike getModuleData, which passes 0 or null explicitly. Example:
   * selecting only moduleDataID and response leaves orgId, moduleID and moduleName as Module5
   * initialises them.
   */
  private Module5 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule5(
      final Cursor cursor) {
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    final Module5 _entity = new Module5();
    // Int fields are set only when present and are read without a null check.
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
      // A present string column that holds NULL is set to null explicitly, which overwrites any
      // constructor default.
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
