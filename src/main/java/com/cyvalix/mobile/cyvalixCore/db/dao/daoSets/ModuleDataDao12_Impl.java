/*
 * Maps Module12 rows to and from SQLite through Room and runs caller-built queries whose rows come
 * back as BaseModule, ViewWithViewGroup, CrossRef or Module12 objects. Three statement adapters
 * are built once in the constructor and shared by every write: a replace-on-conflict insert, an
 * abort-on-conflict insert, and a delete keyed on moduleDataID. Blocking methods run on the
 * calling thread. insert and upsert run through CoroutinesRoom, and getModuleDataFlow re-runs its
 * query whenever one of the module tables changes. Each read maps columns by name, so a query may
 * select only some of the columns.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module12;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract ModuleDataDao12, binding its insert, delete and raw-query hooks to the
 * single RoomDatabase handed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDataDao12_Impl extends ModuleDataDao12 {
  // The database that every adapter, transaction and cursor in this class is tied to.
  private final RoomDatabase __db;

  // Replace-on-conflict insert, shared by insertAll, insertAllList and upsert.
  private final EntityInsertionAdapter<Module12> __insertionAdapterOfModule12;

  // Abort-on-conflict insert, used only by the suspending insert.
  private final EntityInsertionAdapter<Module12> __insertionAdapterOfModule12_1;

  // Delete adapter that matches rows by primary key alone.
  private final EntityDeletionOrUpdateAdapter<Module12> __deletionAdapterOfModule12;

  public ModuleDataDao12_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule12 = new EntityInsertionAdapter<Module12>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose moduleDataID already exists is removed and the new values
        // are written in its place, so re-saving an entity overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Module12` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module12 value) {
        // Placeholders are bound by 1-based position, in the same order as the column list in the
        // SQL above. The three integer fields are always bound directly.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // The two String fields are checked first, so that a null name or response is stored as
        // SQL NULL rather than passed to bindString.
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
    this.__insertionAdapterOfModule12_1 = new EntityInsertionAdapter<Module12>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate moduleDataID raise a constraint exception, and the
        // surrounding transaction then rolls back without committing.
        return "INSERT OR ABORT INTO `Module12` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module12 value) {
        // Same binding order as the replace adapter. Only the conflict clause differs between the
        // two.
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
    this.__deletionAdapterOfModule12 = new EntityDeletionOrUpdateAdapter<Module12>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so an entity whose other fields differ from the stored row still
        // deletes that row.
        return "DELETE FROM `Module12` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module12 value) {
        // A moduleDataID that matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  // Inserts a whole list in one transaction, so either every row is written or, if an exception
  // escapes, none are.
  @Override
  public Long[] insertAllList(final List<? extends Module12> obj) {
    // The check stops this blocking call from being made while a suspending Room transaction is
    // open on the same thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array has one row id per element, in list order. For example, two entities
      // yield two ids, and an empty list yields an empty array.
      Long[] _result = __insertionAdapterOfModule12.insertAndReturnIdsArrayBox(obj);
      // Marking success before endTransaction is what commits the work. If any insert throws, this
      // line is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The varargs form of insertAllList, with the same single transaction and the same
  // replace-on-conflict rule.
  @Override
  public Long[] insertAll(final Module12... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule12.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A suspending insert. CoroutinesRoom.execute runs the callable inside a Room transaction, and
  // the returned Object is the coroutine result slot rather than the id itself.
  @Override
  public Object insert(final Module12 obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the abort adapter, so inserting an existing moduleDataID throws instead of
          // replacing the row. The id of the new row is resumed into the continuation.
          long _result = __insertionAdapterOfModule12_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // A suspending write that goes through the replace adapter, so it inserts a new row or
  // overwrites the row that has the same moduleDataID.
  @Override
  public Object upsert(final Module12 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id is not read here, and the coroutine completes with Unit.
          __insertionAdapterOfModule12.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // A blocking delete in its own transaction, driven by the entity's moduleDataID.
  @Override
  public void delete(final Module12 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but this method discards it.
      __deletionAdapterOfModule12.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-supplied query inside a transaction and maps each row into a BaseModule, reading
  // columns by name rather than by position.
  @Override
  public List<BaseModule> getModuleData(SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The query runs exactly as given. The false flag asks for a plain cursor, without a
      // cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // A column missing from the result gives index -1, so the query may select any subset of
        // these five columns.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgid = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Sized from the row count, so an empty result returns an empty list, never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // A missing integer column falls back to 0. For example, a query that selects only
          // moduleName yields objects with moduleDataID, orgId and moduleID all set to 0.
          if (_cursorIndexOfModuleDataID == -1) {
            _tmpModuleDataID = 0;
          } else {
            _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
          }
          final int _tmpOrgid;
          if (_cursorIndexOfOrgid == -1) {
            _tmpOrgid = 0;
          } else {
            _tmpOrgid = _cursor.getInt(_cursorIndexOfOrgid);
          }
          final int _tmpModuleID;
          if (_cursorIndexOfModuleID == -1) {
            _tmpModuleID = 0;
          } else {
            _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
          }
          final String _tmpModuleName;
          // String columns become null either when the column is absent or when the stored value
          // is SQL NULL.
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
          // The values go in constructor order: moduleDataID, orgId, moduleID, moduleName,
          // response.
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgid,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Committed only after every row has been read, and the cursor is closed before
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

  // Returns a Flow that runs the query once when collected and again each time a write touches any
  // of the watched tables.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // Thirty table names, Module1 through Module30, are watched, so a change to any module table
    // re-emits the list, even if the query reads only some of them.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission repeats the getModuleData mapping, with the same absent-column defaults,
        // inside its own transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgid = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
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
              final int _tmpOrgid;
              if (_cursorIndexOfOrgid == -1) {
                _tmpOrgid = 0;
              } else {
                _tmpOrgid = _cursor.getInt(_cursorIndexOfOrgid);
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
              _item = new BaseModule(_tmpModuleDataID,_tmpOrgid,_tmpModuleID,_tmpModuleName,_tmpResponse);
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

  // Maps a caller-supplied query into ViewWithViewGroup rows under a transaction. Five String
  // columns and one integer column are each located by name.
  @Override
  public List<ViewWithViewGroup> getViewData(SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // Any of these six columns may be absent from the result. Strings then become null and
        // selectedView becomes 0.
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
          // selectedView is read as an int without a null check, unlike the string columns above.
          final int _tmpSelectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor order is module, group, group display name, view, view display name, and
          // selected flag.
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

  // Unlike the BaseModule and view readers, this one opens no transaction around its query.
  @Override
  protected List<CrossRef> crossRef(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // Reads SQLite's implicit rowid column, but only when the query selects it under that name.
      // Otherwise the value stays 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // Each CrossRef is built from the view name, moduleDataID and rowid, in that order.
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Turns every row of the query into a full Module12 entity through the shared cursor converter.
  @Override
  protected List<Module12> doFindAllValid(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Module12> _result = new ArrayList<Module12>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Module12 _item;
        // Column indexes are looked up again for each row inside the converter.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule12(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first row as a Module12, or null when the query matches nothing. Any rows after
  // the first are ignored.
  @Override
  protected Module12 doFindTop(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module12 _result;
      // moveToFirst returning false is the empty-result case.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule12(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Behaves exactly like doFindTop: it reads the first row, or returns null when there are no
  // rows.
  @Override
  protected Module12 doFind(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module12 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule12(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the query and treats the first column of its first row as an integer count. If the cursor
  // has no rows, the result is 0.
  @Override
  protected int doDeleteAll(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // getInt(0) reads by position, so the count must be the first selected column.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses the same first-column, first-row rule as doDeleteAll, returning 0 when the query yields
  // no rows.
  @Override
  protected int doUpdate(SupportSQLiteQuery query) {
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

  // Reads its count the same way, from column 0 of the first row, and falls back to 0 when the
  // result has no rows.
  @Override
  protected int doDeleteCrossRef(SupportSQLiteQuery query) {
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

  // Returns an empty list because none of the mappings in this class use type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a Module12 from the cursor's current row without moving the cursor. Callers therefore
  // position it first with moveToFirst or moveToNext.
  private Module12 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule12(
      final Cursor cursor) {
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfOrgid = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    final Module12 _entity;
    // Starts from a no-argument instance and sets only the fields whose columns are present, so
    // any absent column keeps the entity's own default value.
    _entity = new Module12();
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      _entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfOrgid != -1) {
      final int _tmpOrgid;
      _tmpOrgid = cursor.getInt(_cursorIndexOfOrgid);
      _entity.setOrgId(_tmpOrgid);
    }
    if (_cursorIndexOfModuleID != -1) {
      final int _tmpModuleID;
      _tmpModuleID = cursor.getInt(_cursorIndexOfModuleID);
      _entity.setModuleID(_tmpModuleID);
    }
    // A present but NULL moduleName is explicitly set to null, whereas an absent column leaves the
    // setter uncalled.
    if (_cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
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
