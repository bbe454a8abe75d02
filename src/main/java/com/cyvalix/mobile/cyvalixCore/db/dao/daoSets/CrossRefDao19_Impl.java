/*
 * Implements the CrossRef19 data-access layer on a Room database. The constructor builds three
 * prepared-statement adapters that write and delete CrossRef19 rows. The query methods run
 * caller-supplied SupportSQLiteQuery objects and map cursor rows by column name into BaseModule,
 * ViewWithViewGroup, CrossRef or CrossRef19 objects. Every method shares the single __db; the
 * blocking methods first assert that no suspending transaction is active, while insert, upsert and
 * the Flow go through CoroutinesRoom. Writes and the three multi-column getters run inside
 * begin/setTransactionSuccessful/end, so an exception rolls back, and every cursor is closed in a
 * finally block.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef19;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class CrossRefDao19_Impl extends CrossRefDao19 {
  /**
   * The one database that every adapter, query and transaction in this class uses; the adapters
   * are bound to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict insert used by insertAllList, insertAll and upsert: a row whose key
   * clashes with an existing row overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<CrossRef19> __insertionAdapterOfCrossRef19;

  /**
   * Abort-on-conflict insert used only by insert; a clash throws, so setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  private final EntityInsertionAdapter<CrossRef19> __insertionAdapterOfCrossRef19Abort;

  /**
   * Deletes by the viewName and moduleDataID pair only; rowid is not part of the match, so every
   * row with that pair goes.
   */
  private final EntityDeletionOrUpdateAdapter<CrossRef19> __deletionAdapterOfCrossRef19;

  public CrossRefDao19_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef19 = new EntityInsertionAdapter<CrossRef19>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order fixes the bind positions used below: 1 is viewName, 2 is moduleDataID
        // and 3 is rowid.
        return "INSERT OR REPLACE INTO `CrossRef19` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CrossRef19 entity) {
        // A null viewName is bound as SQL NULL instead of being passed to bindString; the other
        // two adapters repeat this check.
        if (entity.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getViewName());
        }
        statement.bindLong(2, entity.getModuleDataID());
        statement.bindLong(3, entity.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef19Abort = new EntityInsertionAdapter<CrossRef19>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `CrossRef19` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CrossRef19 entity) {
        if (entity.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getViewName());
        }
        statement.bindLong(2, entity.getModuleDataID());
        statement.bindLong(3, entity.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef19 = new EntityDeletionOrUpdateAdapter<CrossRef19>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Under SQL rules, viewName = NULL is never true, so an entity with a null viewName
        // matches no row and deletes nothing.
        return "DELETE FROM `CrossRef19` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CrossRef19 entity) {
        if (entity.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getViewName());
        }
        statement.bindLong(2, entity.getModuleDataID());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or none is; the
   * result holds one row id per element, in list order, and an empty list gives an empty array.
   */
  @NonNull
  @Override
  public Long[] insertAllList(@NonNull final List<? extends CrossRef19> obj) {
    // Fails fast if a suspending transaction is active on this database, so that a blocking
    // transaction is not opened inside a coroutine one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfCrossRef19.insertAndReturnIdsArrayBox(obj);
      // Only this call makes endTransaction commit; if the insert throws, this line is skipped and
      // the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertAllList, with the same replace-on-conflict rule and one returned id per
   * argument.
   */
  @NonNull
  @Override
  public Long[] insertAll(@NonNull final CrossRef19... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfCrossRef19.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending insert: CoroutinesRoom.execute runs the callable in a transaction and hands the new
   * row id to the continuation. The Object return follows the coroutine convention of returning
   * either the result or a suspension marker.
   */
  @Nullable
  @Override
  public Object insert(@NonNull final CrossRef19 obj,
      @NonNull final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCrossRef19Abort.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Suspending replace-on-conflict write. It returns no id; Unit only signals to the coroutine
   * that the write has finished.
   */
  @Nullable
  @Override
  public Object upsert(@NonNull final CrossRef19 obj,
      @NonNull final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCrossRef19.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Runs the delete adapter inside a transaction; the count of removed rows from handle is
   * discarded, so the caller cannot tell whether anything matched.
   */
  @Override
  public void delete(@NonNull final CrossRef19 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCrossRef19.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the caller's query in a transaction and turns each row into a BaseModule. Columns are
   * found by name, so the query may select them in any order or under a join.
   */
  @Override
  @NonNull
  public List<BaseModule> getModuleData(@NonNull final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        // getColumnIndex yields -1 when the query did not select that column. The loop then puts 0
        // in int fields and null in string fields instead of failing.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount presizes the list; a query with no rows returns an empty list, never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // Example: a query that selects only moduleName and response produces BaseModules whose
          // moduleDataID, orgId and moduleID are all 0.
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
          // String columns also check isNull, so a SQL NULL becomes a Java null instead of a
          // string read.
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
        // Committing here changes nothing because the body only reads; the transaction keeps every
        // row of the read in one consistent view.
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
   * Returns a Flow that runs the query once when collected and again whenever Room reports a
   * change in any of the listed tables. A change to a table the query reads but that is not listed
   * does not cause a new emission.
   */
  @Override
  @NonNull
  public Flow<List<BaseModule>> getModuleDataFlow(
      @NonNull final SupportSQLiteQuery _internalQuery) {
    // The second argument, true, makes each run happen inside a transaction; the array names the
    // thirty tables that are watched.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      @NonNull
      public List<BaseModule> call() throws Exception {
        // Same mapping as getModuleData. There is no assertNotSuspendingTransaction check here
        // because CoroutinesRoom runs this callable on the Flow's behalf.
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
   * Same pattern as getModuleData, in a transaction, building one ViewWithViewGroup per row from
   * six columns found by name.
   */
  @Override
  @NonNull
  public List<ViewWithViewGroup> getViewData(@NonNull final SupportSQLiteQuery _internalQuery) {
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
          final int _tmpSelectedView;
          // selectedView is the only int column here; if the query omits it, every item gets 0.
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

  /**
   * Unlike the getters above, it opens no transaction. Each row becomes a plain CrossRef of
   * viewName, moduleDataID and rowid, with the same 0 and null fallbacks for missing columns.
   */
  @NonNull
  @Override
  protected List<CrossRef> crossRef(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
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
   * Maps each row through the shared entity converter. A column the query omits leaves that field
   * at whatever CrossRef19's no-argument constructor sets.
   */
  @NonNull
  @Override
  protected List<CrossRef19> doFindAllValid(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef19> _result = new ArrayList<CrossRef19>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter looks up the three column indexes again for each row it maps.
        final CrossRef19 _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef19(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads only the first row, so any further rows are ignored; an empty result returns null.
   */
  @Nullable
  @Override
  protected CrossRef19 doFindTop(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef19 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef19(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same body as doFindTop: first row mapped, or null when the query returns nothing.
   */
  @Nullable
  @Override
  protected CrossRef19 doFind(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef19 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef19(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns whatever integer the query puts in the first column of its first row, and 0 when it
   * returns no rows. Example: one result row whose first value is 7 gives 7.
   */
  @Override
  protected int doDeleteAll(@NonNull final SupportSQLiteQuery query) {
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
   * Same first-column, first-row rule as doDeleteAll; a query returning no rows gives 0.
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
   * Same rule again: getInt(0) of the first row, or 0 when the cursor is empty.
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
   * Reports no type converters, since every column here maps directly to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one CrossRef19 from the cursor's current row. Unlike the list getters, it skips a
   * setter when its column is absent instead of writing a default.
   */
  private CrossRef19 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef19(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    final CrossRef19 entity = new CrossRef19();
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      // A stored NULL becomes a null viewName; moduleDataID and rowid below have no such check and
      // are read with getInt.
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      entity.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfRowid != -1) {
      final int _tmpRowid;
      _tmpRowid = cursor.getInt(_cursorIndexOfRowid);
      entity.setRowid(_tmpRowid);
    }
    return entity;
  }
}
