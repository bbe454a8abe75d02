/*
 * Implements the CrossRefDao9 data access methods on a Room database for the `CrossRef9` table and
 * for reads that map raw query results into `BaseModule`, `ViewWithViewGroup`, `CrossRef` and
 * `CrossRef9` objects. Three statement adapters built once in the constructor hold the insert and
 * delete SQL. The write methods wrap those adapters in a begin, mark-successful, end transaction
 * sequence. Every read runs a caller-supplied `SupportSQLiteQuery` and maps cursor columns by
 * name, filling in defaults for columns the query did not select. All methods share the single
 * `__db` handle, and every adapter is bound to it.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CrossRefDao9_Impl extends CrossRefDao9 {
  /**
   * Database handle shared by every adapter and query below; transactions begun here are
   * per-thread, so each begin is paired with an end in a finally block.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with REPLACE conflict handling, shared by insertAllList, insertAll and upsert.
   */
  private final EntityInsertionAdapter<CrossRef9> __insertionAdapterOfCrossRef9;

  /**
   * Insert adapter with ABORT conflict handling, used only by the suspending insert.
   */
  private final EntityInsertionAdapter<CrossRef9> __insertionAdapterOfCrossRef91;

  /**
   * Delete adapter that matches rows by `viewName` and `moduleDataID`; the entity's rowid takes no
   * part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<CrossRef9> __deletionAdapterOfCrossRef9;

  public CrossRefDao9_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef9 = new EntityInsertionAdapter<CrossRef9>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is removed and the new row is
        // written in its place, so the insert does not fail on a conflict.
        return "INSERT OR REPLACE INTO `CrossRef9` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef9 value) {
        // Positional parameters follow the column list in the SQL, so a null view name is bound as
        // SQL NULL at index 1 and not skipped.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        // The rowid value is written exactly as the entity holds it and is not left to the
        // database to assign.
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef91 = new EntityInsertionAdapter<CrossRef9>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict makes the statement fail, and the calling method's
        // transaction is then ended without being marked successful.
        return "INSERT OR ABORT INTO `CrossRef9` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef9 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef9 = new EntityDeletionOrUpdateAdapter<CrossRef9>(__db) {
      @Override
      public String createQuery() {
        // A null view name binds NULL, and `viewName = NULL` is never true in SQL, so such an
        // entity deletes nothing.
        return "DELETE FROM `CrossRef9` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef9 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends CrossRef9> transactions) {
    // Room throws here if the calling thread is inside a suspending transaction, where a blocking
    // transaction would conflict.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id for each list element, in list order; for example, three entities
      // give a Long[3].
      Long[] _result = __insertionAdapterOfCrossRef9.insertAndReturnIdsArrayBox(transactions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef9... transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same REPLACE path as insertAllList, but for a varargs array; an empty call gives an empty
      // array.
      Long[] _result = __insertionAdapterOfCrossRef9.insertAndReturnIdsArrayBox(transaction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CrossRef9 transaction, final Continuation<? super Long> continuation) {
    // The `true` argument makes Room run the callable on its transaction executor, so the caller
    // suspends rather than blocking its thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If this throws on a conflict, the finally block ends the transaction unmarked, which
          // rolls it back, and the exception reaches the calling coroutine.
          Long _result = __insertionAdapterOfCrossRef91.insertAndReturnId(transaction);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final CrossRef9 transaction,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so an existing conflicting row is overwritten; the new row
          // id is discarded and only Unit is returned.
          __insertionAdapterOfCrossRef9.insert(transaction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final CrossRef9 transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle reports is not returned, so callers cannot tell
      // whether a row matched.
      __deletionAdapterOfCrossRef9.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The whole read, including walking the cursor, runs inside one transaction so every row comes
    // from a single consistent database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex gives -1 when the query did not select that column, which makes the
        // branches below fall back to defaults.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Presizes the list to the row count the cursor reports.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // An unselected integer column becomes 0, for example when a query omits `moduleDataID`.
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
          // A string becomes null both when the column is missing from the result and when the row
          // holds SQL NULL.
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
          // Constructor arguments are positional, so their order must match the BaseModule
          // constructor.
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Marked successful only after all rows are read; an exception during mapping skips this
        // and the transaction ends unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed in the inner finally, before the transaction ends in the outer one.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // Room reruns the callable and emits a new list whenever any of the thirty named tables is
    // invalidated; writes that touch only `CrossRef9` are not in this list and do not trigger a
    // new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission repeats the same transaction-wrapped read and mapping as getModuleData.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            // Mapping is identical to getModuleData: missing integer columns become 0, and missing
            // or NULL strings become null.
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
            // Each emitted list is a new ArrayList built from a fresh cursor.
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
    __db.assertNotSuspendingTransaction();
    // Reads under a transaction like getModuleData, but maps each row into a ViewWithViewGroup.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // `selectedView` is the only integer column here; it defaults to 0 when the query does not
        // select it.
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
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Five strings followed by the selected flag; the argument order must match the
          // ViewWithViewGroup constructor.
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
  protected List<CrossRef> crossRef(SupportSQLiteQuery query) {
    // Unlike the three reads above, this one and the reads after it run without an explicit
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      // Rows become the base CrossRef type, not CrossRef9, and are built through the
      // three-argument constructor.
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
          // A missing `rowid` column gives 0; the value is read with getInt.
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
  protected List<CrossRef9> doFindAllValid(final SupportSQLiteQuery query) {
    // Maps every row through the shared entity converter and returns an empty list when the query
    // matches nothing.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef9> _result = new ArrayList<CrossRef9>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CrossRef9 _item;
        // The converter looks up its column indices again for each row.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef9(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef9 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Only the first row is read; any further rows the query returns are ignored.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef9 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef9(_cursor);
      } else {
        // An empty result gives null, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef9 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Body is the same as doFindTop: the first row is mapped, and null is returned on an empty
    // result.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef9 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef9(_cursor);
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
    // The statement runs through a read cursor, and the result is taken from its output rather
    // than from a changed-rows count.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Returns the first column of the first row as an int, for example 3 if the query selects
        // a single value 3.
        _result = _cursor.getInt(0);
      } else {
        // A query that returns no rows gives 0.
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
        // Same result rule as doDeleteAll: the first row's first column, or 0 when there are no
        // rows.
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
        // Same first-row, first-column rule; 0 when the cursor is empty.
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
   * No type converters are needed because every mapped field is a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a CrossRef9 from the cursor's current row, setting only the fields whose columns the
   * query selected.
   */
  private CrossRef9 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef9(
      final Cursor cursor) {
      // Starts from the no-argument constructor, so any field whose column is missing keeps that
      // constructor's default.
      final CrossRef9 entity = new CrossRef9();
      final int indexViewName = CursorUtil.getColumnIndex(cursor, "viewName");
      final int indexModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
      final int indexRowid = CursorUtil.getColumnIndex(cursor, "rowid");
      // Unlike the constructor-based mappings above, a missing column calls no setter at all,
      // rather than passing null or 0.
      if (indexViewName != -1) {
        final String _tmp;
        // SQL NULL in `viewName` is passed to the setter as a Java null.
        if (cursor.isNull(indexViewName)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(indexViewName);
        }
        entity.setViewName(_tmp);
      }
      if (indexModuleDataID != -1) {
        final int _tmp_1;
        // Integer columns are read without a null check, unlike the string column above.
        _tmp_1 = cursor.getInt(indexModuleDataID);
        entity.setModuleDataID(_tmp_1);
      }
      if (indexRowid != -1) {
        final int _tmp_2;
        _tmp_2 = cursor.getInt(indexRowid);
        // The rowid is set only when the query selected a `rowid` column.
        entity.setRowid(_tmp_2);
      }
      return entity;
  }
}
