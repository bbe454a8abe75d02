/*
 * Stores and reads rows of the CrossRef28 table on a Room database, and also maps results of
 * caller-supplied raw queries into BaseModule, ViewWithViewGroup, CrossRef and CrossRef28 objects.
 * Writes go through three statement adapters built once in the constructor: insert-or-replace,
 * insert-or-abort, and delete by viewName and moduleDataID. The blocking write and get methods
 * first assert they are not inside a suspending transaction, then wrap their work in
 * beginTransaction, setTransactionSuccessful and endTransaction so that an exception rolls back.
 * The suspend methods hand the same kind of work to CoroutinesRoom.execute, and getModuleDataFlow
 * re-runs its query when any of the thirty Module tables it lists changes. The protected lookup
 * methods run their query without a transaction of their own.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef28;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Each instance holds one database and three adapters, and every write method reuses those
 * adapters instead of building statements per call.
 */
@SuppressWarnings("unchecked")
public final class CrossRefDao28_Impl extends CrossRefDao28 {
  /**
   * Every query, statement and transaction in this class runs on this database, and all three
   * adapters are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace adapter: a row that conflicts on a key replaces the existing row instead of
   * failing. It is used by insertAllList, insertAll and upsert.
   */
  private final EntityInsertionAdapter<CrossRef28> __insertionAdapterOfCrossRef28;

  /**
   * Insert-or-abort adapter, used only by insert: a key conflict throws, and the surrounding
   * transaction rolls back.
   */
  private final EntityInsertionAdapter<CrossRef28> __insertionAdapterOfCrossRef28Abort;

  /**
   * Delete adapter that matches on viewName and moduleDataID only. The rowid is never bound, so
   * every row holding that pair is removed.
   */
  private final EntityDeletionOrUpdateAdapter<CrossRef28> __deletionAdapterOfCrossRef28;

  public CrossRefDao28_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef28 = new EntityInsertionAdapter<CrossRef28>(__db) {
      @Override
      public String createQuery() {
        // The three placeholders take viewName, moduleDataID and rowid in that order, matching the
        // bind indexes below.
        return "INSERT OR REPLACE INTO `CrossRef28` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef28 value) {
        // A null viewName is bound as SQL NULL, because bindString does not accept null.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        // moduleDataID and rowid are bound with bindLong without a null check, so their getters
        // must yield a number.
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef28Abort = new EntityInsertionAdapter<CrossRef28>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the replace statement; only the conflict clause differs.
        return "INSERT OR ABORT INTO `CrossRef28` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef28 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef28 = new EntityDeletionOrUpdateAdapter<CrossRef28>(__db) {
      @Override
      public String createQuery() {
        // Binds two parameters, not three; the rowid of the passed entity plays no part in which
        // rows match.
        return "DELETE FROM `CrossRef28` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef28 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, on an exception,
   * none is. It returns the row id of each insert in list order, boxed as Long; for example, two
   * items give an array of two ids.
   */
  @Override
  public Long[] insertAllList(final List<? extends CrossRef28> crossRef28) {
    // Fails fast when called from within a suspending (coroutine) transaction, where this blocking
    // transaction must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCrossRef28.insertAndReturnIdsArrayBox(crossRef28);
      // setTransactionSuccessful is reached only when the insert did not throw; without it,
      // endTransaction in the finally block rolls the inserts back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef28... crossRef28) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCrossRef28.insertAndReturnIdsArrayBox(crossRef28);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending single insert. CoroutinesRoom.execute with true runs the callable as a transaction
   * and resumes $completion with the new row id; the returned Object is what the Kotlin suspend
   * machinery expects.
   */
  @Override
  public Object insert(final CrossRef28 crossRef28, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the abort adapter, so a conflicting key throws instead of replacing, and the
          // exception reaches the calling coroutine after the rollback.
          long _result = __insertionAdapterOfCrossRef28Abort.insertAndReturnId(crossRef28);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Works like insert, but goes through the replace adapter, so a conflicting row is overwritten.
   * The row id is discarded and the coroutine resumes with Unit.
   */
  @Override
  public Object upsert(final CrossRef28 crossRef28, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCrossRef28.insert(crossRef28);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the rows matching the entity's viewName and moduleDataID in a transaction of its own.
   * An entity with no matching row is not an error, because the statement simply affects zero
   * rows.
   */
  @Override
  public void delete(final CrossRef28 crossRef28) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCrossRef28.handle(crossRef28);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs any caller query inside a transaction and maps each row into a BaseModule by column name.
   * A column missing from the result reads as 0 for int fields and null for text fields, so the
   * query may select only some columns. For example, a query returning only moduleName yields
   * BaseModule(0, 0, 0, name, null) for each row.
   */
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false means the cursor is read directly rather than copied first, and null means no
      // cancellation signal is passed.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex returns -1 for a column absent from the result set, and the -1 checks
        // below rely on that.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount sizes the list to the row count up front.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          _tmpModuleDataID = _cursorIndexOfModuleDataID == -1 ? 0 : _cursor.getInt(_cursorIndexOfModuleDataID);
          final int _tmpOrgId;
          _tmpOrgId = _cursorIndexOfOrgId == -1 ? 0 : _cursor.getInt(_cursorIndexOfOrgId);
          final int _tmpModuleID;
          _tmpModuleID = _cursorIndexOfModuleID == -1 ? 0 : _cursor.getInt(_cursorIndexOfModuleID);
          final String _tmpModuleName;
          // A column that is present but holds SQL NULL also maps to null.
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
        // Nothing is written here, so marking the transaction successful only lets endTransaction
        // close it normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed in the inner finally, before the transaction ends, even when
        // mapping a row throws.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a cold Flow that runs the query when collected and again whenever Room reports a
   * change to any table among Module1 to Module30. Writes to tables not in that list, including
   * CrossRef28, do not trigger a new emission.
   */
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The row mapping repeats getModuleData, with the same defaults of 0 and null for absent
        // columns.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
              _tmpModuleDataID = _cursorIndexOfModuleDataID == -1 ? 0 : _cursor.getInt(_cursorIndexOfModuleDataID);
              final int _tmpOrgId;
              _tmpOrgId = _cursorIndexOfOrgId == -1 ? 0 : _cursor.getInt(_cursorIndexOfOrgId);
              final int _tmpModuleID;
              _tmpModuleID = _cursorIndexOfModuleID == -1 ? 0 : _cursor.getInt(_cursorIndexOfModuleID);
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
   * Maps each row into a ViewWithViewGroup inside a transaction. Five text columns become null
   * when absent or NULL, and selectedView becomes 0 when absent.
   */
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
          // For example, a query that never selects selectedView produces 0 in every item.
          _tmpSelectedView = _cursorIndexOfSelectedView == -1 ? 0 : _cursor.getInt(_cursorIndexOfSelectedView);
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
   * Unlike the get methods, this read runs without a transaction. It maps each row into the base
   * CrossRef type, with null for an absent viewName and 0 for an absent moduleDataID or rowid.
   */
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery view) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, view, false, null);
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
        _tmpModuleDataID = _cursorIndexOfModuleDataID == -1 ? 0 : _cursor.getInt(_cursorIndexOfModuleDataID);
        final int _tmpRowid;
        _tmpRowid = _cursorIndexOfRowid == -1 ? 0 : _cursor.getInt(_cursorIndexOfRowid);
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<CrossRef28> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef28> _result = new ArrayList<CrossRef28>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef28 _item;
        // The converter looks up the three column indexes again for every row.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef28(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the entity built from the first row, or null when the query returns no rows; any later
   * rows are ignored.
   */
  @Override
  protected CrossRef28 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef28 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef28(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same first-row-or-null logic as doFindTop.
   */
  @Override
  protected CrossRef28 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef28 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef28(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The query is run through a cursor read, not executed as a statement. The result is the int in
   * column 0 of the first row, or 0 when there are no rows; a first row holding 5 gives 5.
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
   * Same rule as doDeleteAll: column 0 of the first row, or 0 for an empty result.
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
   * Same rule again: the first row's column 0 as an int, or 0 when the cursor is empty.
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
   * The empty list tells Room this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds the entity with the no-arg constructor and calls a setter only for columns present in
   * the cursor. An absent column therefore keeps whatever default the constructor gives, unlike
   * the CrossRef mapping, which passes 0 or null. For example, a cursor with only viewName leaves
   * setModuleDataID and setRowid uncalled.
   */
  private CrossRef28 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef28(
      final Cursor cursor) {
    final CrossRef28 entity;
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    entity = new CrossRef28();
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      // A present but NULL viewName is set as null rather than being skipped.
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
