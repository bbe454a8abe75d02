/*
 * Stores and reads `Module23` rows with Room over SQLite, and turns any query the caller passes in
 * into `BaseModule`, `ViewWithViewGroup`, `CrossRef` or `Module23` objects. The constructor builds
 * three statement adapters on the shared `RoomDatabase`: a replace-insert, an abort-insert and a
 * delete keyed on `moduleDataID`. The write methods run these adapters inside a transaction,
 * either blocking or as suspend calls. The read methods run a `SupportSQLiteQuery`, look up each
 * expected column by name, and fall back to 0 or null for absent columns, so one mapping fits many
 * projections.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module23;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDataDao23_Impl extends ModuleDataDao23 {
  // Database that every adapter and query in this class uses; all transactions begin and end on
  // it.
  private final RoomDatabase __db;

  // Replace-insert adapter: a row that conflicts on a constraint is replaced instead of failing.
  // It is used by `insertAllList`, `insertAll` and `upsert`.
  private final EntityInsertionAdapter<Module23> __insertionAdapterOfModule23;

  // Abort-insert adapter used only by the suspend `insert`, so a conflicting row fails the
  // statement instead of overwriting existing data.
  private final EntityInsertionAdapter<Module23> __insertionAdapterOfModule23Abort;

  // Deletes by `moduleDataID` alone; no other field of the passed entity affects which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<Module23> __deletionAdapterOfModule23;

  // Only builds the adapters; their SQL statements are compiled lazily when first used.
  public ModuleDataDao23_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule23 = new EntityInsertionAdapter<Module23>(__db) {
      @Override
      public String createQuery() {
        // Column order here must match the bind indexes 1 to 5 below; reordering one without the
        // other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `Module23` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module23 value) {
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // Nullable text fields are bound as SQL NULL instead of calling `bindString` with null,
        // while the three int IDs are always bound as numbers.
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
    this.__insertionAdapterOfModule23Abort = new EntityInsertionAdapter<Module23>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `Module23` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module23 value) {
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
    this.__deletionAdapterOfModule23 = new EntityDeletionOrUpdateAdapter<Module23>(__db) {
      @Override
      public String createQuery() {
        // A `moduleDataID` that matches no row deletes nothing and raises no error.
        return "DELETE FROM `Module23` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module23 value) {
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row is written or, if one throws,
  // none is. It returns one row id per element, in list order.
  @Override
  public Long[] insertAllList(final List<? extends Module23> obj) {
    // Throws if called from inside a coroutine-driven transaction, where this blocking call could
    // stall the transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule23.insertAndReturnIdsArrayBox(obj);
      // Without this mark, `endTransaction` in `finally` rolls back every insert of the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of `insertAllList`, with the same single-transaction, all-or-nothing behaviour.
  // Passing no arguments yields an empty id array.
  @Override
  public Long[] insertAll(final Module23... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule23.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend insert run by `CoroutinesRoom` on Room's transaction dispatcher. Its result is the new
  // row id. A constraint conflict throws from `call`, so `setTransactionSuccessful` is skipped and
  // nothing is committed.
  @Override
  public Object insert(final Module23 obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfModule23Abort.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend insert-or-replace: an existing row that conflicts is removed and the new values are
  // written. No row id is returned, only `Unit`.
  @Override
  public Object upsert(final Module23 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModule23.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete in its own transaction. The count of removed rows that `handle` yields is
  // discarded, so callers can't tell whether a row existed.
  @Override
  public void delete(final Module23 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModule23.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-built query inside a transaction and maps each row to a `BaseModule`. Because
  // columns are found by name, the query may select from any table whose columns share these
  // names.
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // `getCount` sizes the list up front, so it holds exactly one entry per cursor row.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // Index -1 means the query did not select this column. For example, a query selecting
          // only `moduleName` and `response` gives `BaseModule(0, 0, 0, name, response)`.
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
          // Text columns become null both when absent from the projection and when the stored
          // value is SQL NULL.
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
        // The transaction only wraps a read, but without this mark `endTransaction` would still
        // roll it back; marking success keeps the transaction state consistent.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reactive form of `getModuleData`. Each emission is a fresh list built by the same mapping,
  // re-read inside a transaction.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The observed tables are `Module1` through `Module30`, not just `Module23`. A write to any of
    // these thirty tables makes the flow re-run the query, even if the query reads only one of
    // them.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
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

  // Maps a caller-built query to `ViewWithViewGroup` rows inside a transaction. The five text
  // columns default to null and `selectedView` defaults to 0 when absent.
  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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
          // `selectedView` is read as an int with no null check, unlike the text columns above it.
          final int _tmpSelectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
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

  // Like the readers above but with no transaction. It maps `viewName`, `moduleDataID` and `rowid`
  // into `CrossRef`.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // `rowid` is mapped only if the query selects it by that exact name; otherwise every
      // `CrossRef` gets 0.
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

  // Returns one `Module23` per row of the query, in cursor order. An empty result gives an empty
  // list, never null.
  @Override
  protected List<Module23> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Module23> _result = new ArrayList<Module23>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter looks up column positions by name on every call, so it copes with any
        // projection of the `Module23` columns.
        _result.add(__entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule23(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row. Further rows are ignored, and null is returned when the query yields
  // no rows.
  @Override
  protected Module23 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule23(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Same first-row-or-null rule as `doFindTop`; which row counts as first depends entirely on the
  // query's ordering.
  @Override
  protected Module23 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule23(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Runs the query through a cursor and returns the int in the first column of the first row, or 0
  // when there is no row.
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

  // Same rule as `doDeleteAll`: the result is the first column of the first row as an int, with 0
  // for an empty result.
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

  // Same first-column-of-first-row rule, falling back to 0 when the query returns no rows.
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

  // Empty because every mapped field is an int or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Builds a `Module23` from the cursor's current row without moving the cursor; the caller must
  // already have positioned it on a row.
  private Module23 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule23(
      final Cursor cursor) {
    final int _columnIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _columnIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _columnIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _columnIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _columnIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    final Module23 _entity = new Module23();
    final int _tmpModuleDataID;
    // Unlike the `BaseModule` mapping, an absent column leaves the setter uncalled, so the field
    // keeps whatever the no-argument constructor gave it.
    if (_columnIndexOfModuleDataID != -1) {
      _tmpModuleDataID = cursor.getInt(_columnIndexOfModuleDataID);
      _entity.setModuleDataID(_tmpModuleDataID);
    }
    final int _tmpOrgId;
    if (_columnIndexOfOrgId != -1) {
      _tmpOrgId = cursor.getInt(_columnIndexOfOrgId);
      _entity.setOrgId(_tmpOrgId);
    }
    final int _tmpModuleID;
    if (_columnIndexOfModuleID != -1) {
      _tmpModuleID = cursor.getInt(_columnIndexOfModuleID);
      _entity.setModuleID(_tmpModuleID);
    }
    // A text column that is present but holds SQL NULL still calls the setter, passing null.
    final String _tmpModuleName;
    if (_columnIndexOfModuleName != -1) {
      if (cursor.isNull(_columnIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_columnIndexOfModuleName);
      }
      _entity.setModuleName(_tmpModuleName);
    }
    final String _tmpResponse;
    if (_columnIndexOfResponse != -1) {
      if (cursor.isNull(_columnIndexOfResponse)) {
        _tmpResponse = null;
      } else {
        _tmpResponse = cursor.getString(_columnIndexOfResponse);
      }
      _entity.setResponse(_tmpResponse);
    }
    return _entity;
  }
}
