/*
 * Stores and reads CrossRef8 rows, each linking a viewName to a moduleDataID under an explicit
 * rowid, on top of the one RoomDatabase held in __db. Writes go through three statement adapters
 * built once in the constructor: two inserts that differ only in conflict handling, and a delete
 * keyed on viewName plus moduleDataID. Reads take caller-built SupportSQLiteQuery objects, run
 * them through DBUtil.query and map cursor columns by name, so a column missing from the result
 * becomes 0 or null. Blocking methods first call assertNotSuspendingTransaction, while insert,
 * upsert and the Flow reader hand their work to CoroutinesRoom.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Supplies the bodies of CrossRefDao8's query and write methods; every method works through the
 * single __db wrapper and shares its transaction state.
 */
@SuppressWarnings("unchecked")
public final class CrossRefDao8_Impl extends CrossRefDao8 {
  /**
   * Every write and the module and view readers pair beginTransaction with endTransaction in
   * try/finally, so a thrown exception still ends the transaction, without committing it.
   */
  private final RoomDatabase __db;

  /**
   * REPLACE variant, used by insertAllList, insertAll and upsert, so a row that clashes on a key
   * is overwritten instead of failing.
   */
  private final EntityInsertionAdapter<CrossRef8> __insertionAdapterOfCrossRef8;

  /**
   * ABORT variant, used only by insert: a clashing row makes the statement throw, and the
   * surrounding transaction ends without setTransactionSuccessful, so nothing from that call is
   * kept.
   */
  private final EntityInsertionAdapter<CrossRef8> __insertionAdapterOfCrossRef8_1;

  /**
   * Matches rows by viewName and moduleDataID only, so the entity's rowid plays no part in which
   * rows are removed.
   */
  private final EntityDeletionOrUpdateAdapter<CrossRef8> __deletionAdapterOfCrossRef8;

  public CrossRefDao8_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef8 = new EntityInsertionAdapter<CrossRef8>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes bind positions 1 to 3 used in bind below; rowid is written
        // as supplied on the entity rather than left for SQLite to assign.
        return "INSERT OR REPLACE INTO `CrossRef8` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final CrossRef8 value) {
        // A null viewName is bound as SQL NULL instead of going through bindString, which rejects
        // null arguments.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef8_1 = new EntityInsertionAdapter<CrossRef8>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns and binding as the REPLACE adapter above; only the conflict clause differs.
        return "INSERT OR ABORT INTO `CrossRef8` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final CrossRef8 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef8 = new EntityDeletionOrUpdateAdapter<CrossRef8>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With a null viewName the first parameter is NULL, and since viewName = NULL is never
        // true in SQL, such a call matches no row.
        return "DELETE FROM `CrossRef8` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final CrossRef8 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        // The statement has only two parameters, so the entity's rowid is not bound.
        stmt.bindLong(2, value.getModuleDataID());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction and returns boxed row ids in list order, one per
   * element; an empty list gives an empty array. If any row throws, endTransaction runs without a
   * success mark and every row from this call is rolled back.
   */
  @Override
  public Long[] insertAllList(final List<? extends CrossRef8> obj) {
    // Room check that throws if this blocking call is made from inside a suspending Room
    // transaction on a thread that does not own it, where the call could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfCrossRef8.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef8... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfCrossRef8.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending single insert: CoroutinesRoom.execute with inTransaction true runs the callable on
   * Room's executor and resumes the continuation with the new row id. Because it uses the ABORT
   * adapter, a duplicate key reaches the caller as an exception instead of an overwrite.
   */
  @Override
  public Object insert(final CrossRef8 obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the caller already holds a transaction, this one nests inside it, and only the
        // outermost endTransaction commits.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCrossRef8_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending insert-or-overwrite that discards the row id and returns Unit; it shares the
   * REPLACE adapter with the bulk inserts, so an existing row with a clashing key is removed and
   * replaced.
   */
  @Override
  public Object upsert(final CrossRef8 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCrossRef8.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete of the rows matching obj's viewName and moduleDataID; the count returned by
   * handle is dropped, so the caller cannot tell whether anything matched.
   */
  @Override
  public void delete(final CrossRef8 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCrossRef8.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-supplied query inside a transaction and maps each row to a BaseModule by column
   * name, so the query may select its columns in any order and may leave some out.
   */
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false asks for the live cursor rather than an in-memory copy, and null means no
      // cancellation signal; the live cursor is why the inner finally must close it.
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // getColumnIndex yields -1 for a column the query did not select; the checks below turn
        // that into 0 for ints and null for strings.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount makes the cursor run the query through to the end, and the count presizes the
        // list.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // Example: a query selecting only moduleDataID and moduleName, returning the row (7,
          // 'A'), yields BaseModule(7, 0, 0, 'A', null).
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
          // String columns test both absence and SQL NULL, so a missing moduleName and a NULL one
          // both become null.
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
        // Marking success after the whole read lets endTransaction commit; the rows are read while
        // this one transaction is open.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before endTransaction because its try block is nested inside the
        // transaction's.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Flow that runs the same row mapping as getModuleData when collected and runs it
   * again whenever Room reports a change to one of the tables named in _tableNames.
   */
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    final Callable<List<BaseModule>> _inputObject = new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // No assertNotSuspendingTransaction here, since createFlow runs this callable on Room's
        // own executor rather than on the collector's thread.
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
    };
    // Change tracking covers only these thirty table names; a write to any other table does not
    // cause a new emission.
    final String[] _tableNames = new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"};
    // true makes each run of the callable happen inside a transaction on Room's transaction
    // executor.
    return CoroutinesRoom.createFlow(__db, true, _tableNames, _inputObject);
  }

  /**
   * Blocking transactional read that maps rows to ViewWithViewGroup, looking up five string
   * columns and the int selectedView by name. Example: a query returning only moduleName 'M' and
   * selectedView 1 gives ViewWithViewGroup('M', null, null, null, null, 1).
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
          // Unlike the strings, selectedView has no isNull test; it falls back to 0 only when the
          // column is absent from the query.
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
   * Reads plain CrossRef objects, not CrossRef8 entities, from any query exposing viewName,
   * moduleDataID and rowid; unlike the module and view readers it opens no transaction of its own.
   */
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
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
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Passes every row through the shared entity converter, so the list keeps cursor order and an
   * empty result gives an empty list.
   */
  @Override
  protected List<CrossRef8> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef8> _result = new ArrayList<CrossRef8>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CrossRef8 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef8(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns only the first row, or null when the query returns none; further rows are ignored, so
   * the query's own ordering decides which row comes back.
   */
  @Override
  protected CrossRef8 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final CrossRef8 _result;
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef8(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same first-row-or-null logic as doFindTop; the two differ only in the query the caller passes
   * in.
   */
  @Override
  protected CrossRef8 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final CrossRef8 _result;
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef8(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the statement as a cursor query and returns the int in column 0 of the first row, or 0
   * when no row comes back. Example: a query returning one row whose first column is 4 yields 4.
   */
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

  /**
   * Same result rule as doDeleteAll: the first column of the first row, otherwise 0.
   */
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

  /**
   * Also returns column 0 of the first row, or 0 for an empty result, exactly as doDeleteAll and
   * doUpdate do.
   */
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
   * Returns an empty list, as no type converter classes are needed for the columns mapped here.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a CrossRef8 through its no-arg constructor and sets only the fields whose columns the
   * cursor contains; any other field keeps what that constructor gave it. It reads the cursor's
   * current row, so the caller must move the cursor first, and it looks up the column indices
   * again for every row.
   */
  private CrossRef8 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef8(
      @NonNull final Cursor cursor) {
    final CrossRef8 entity = new CrossRef8();
    final int indexViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int indexModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int indexRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    if (indexViewName != -1) {
      final String _tmp;
      // viewName is the only field tested for SQL NULL; moduleDataID and rowid are read straight
      // through getInt.
      if (cursor.isNull(indexViewName)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(indexViewName);
      }
      entity.setViewName(_tmp);
    }
    if (indexModuleDataID != -1) {
      final int _tmp;
      _tmp = cursor.getInt(indexModuleDataID);
      entity.setModuleDataID(_tmp);
    }
    if (indexRowid != -1) {
      final int _tmp;
      _tmp = cursor.getInt(indexRowid);
      entity.setRowid(_tmp);
    }
    return entity;
  }
}
