/*
 * Stores ViewGroup6 rows and runs caller-supplied SQL against one RoomDatabase, turning the result
 * rows into BaseModule, ViewWithViewGroup, CrossRef or ViewGroup6 objects. Writes go through three
 * statement adapters built once in the constructor: a replacing insert, an aborting insert and a
 * delete by id. Each write runs in its own transaction. Reads open a cursor for the given
 * SupportSQLiteQuery, look up columns by name and put 0 or null in place of any column the query
 * did not return, so the same mapping accepts narrow or wide projections. Blocking methods first
 * assert that no suspending transaction is active, while insert, upsert and the flow query run
 * through Room's coroutine helpers instead.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ViewGroupDao6 for one database instance. Every adapter and query below shares __db,
 * so they all use that database's connection and its transaction state.
 */
public final class ViewGroupDao6_Impl extends ViewGroupDao6 {
  /**
   * Database handle used for every statement, transaction and cursor in this class.
   */
  private final RoomDatabase __db;

  /**
   * Replacing insert adapter, shared by insertAllList, insertAll and upsert.
   */
  private final EntityInsertionAdapter<ViewGroup6> __insertionAdapterOfViewGroup6;

  /**
   * Aborting insert adapter, used only by the suspending insert.
   */
  private final EntityInsertionAdapter<ViewGroup6> __insertionAdapterOfViewGroup6_1;

  /**
   * Delete adapter that matches rows by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<ViewGroup6> __deletionAdapterOfViewGroup6;

  public ViewGroupDao6_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup6 = new EntityInsertionAdapter<ViewGroup6>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup6 value) {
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

      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite drop any row that conflicts on a uniqueness constraint before
        // writing the new one, so saving an existing id overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `ViewGroup6` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfViewGroup6_1 = new EntityInsertionAdapter<ViewGroup6>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup6 value) {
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

      @Override
      public String createQuery() {
        // OR ABORT fails the statement with a constraint exception on conflict, so the caller sees
        // an error rather than a silent overwrite.
        return "INSERT OR ABORT INTO `ViewGroup6` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfViewGroup6 = new EntityDeletionOrUpdateAdapter<ViewGroup6>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup6 value) {
        // Only id is bound, so a ViewGroup6 whose other fields differ from the stored row still
        // deletes that row.
        stmt.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `ViewGroup6` WHERE `id` = ?";
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any element rolls back all of them.
   * Returns the row ids in input order; an empty list commits nothing and yields an empty array.
   */
  @Override
  public Long[] insertAllList(final List<? extends ViewGroup6> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfViewGroup6.insertAndReturnIdsArrayBox(obj);
      // Marking success before endTransaction is what commits. If the insert throws, the finally
      // block ends the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertAllList with the same replacing behaviour and the same all-or-nothing
   * transaction.
   */
  @Override
  public Long[] insertAll(final ViewGroup6... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfViewGroup6.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspends while the aborting insert runs on Room's transaction executor. It resumes with the
   * new row id, or throws if the row conflicts, in which case the transaction rolls back.
   */
  @Override
  public Object insert(final ViewGroup6 obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfViewGroup6_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending write through the replacing adapter. A conflicting row is overwritten, the row id
   * is discarded and the caller only gets Unit on completion.
   */
  @Override
  public Object upsert(final ViewGroup6 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfViewGroup6.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes by id inside a transaction. The affected-row count from handle is dropped, so an id
   * with no matching row completes without any signal.
   */
  @Override
  public void delete(final ViewGroup6 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfViewGroup6.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs an arbitrary query inside a transaction and maps each row to a BaseModule. A query that
   * selects only moduleName and response still works: the three int fields become 0 for every row.
   */
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // getColumnIndex returns -1 for a column the query did not select, and each -1 switches
        // that field to its default below.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is presized to the row count, so an empty result returns an empty list, never
        // null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // Missing int columns default to 0.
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
          // A string is null both when its column is missing and when the stored value is SQL
          // NULL.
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
        // Success is marked only after every row is mapped, so an exception while reading ends the
        // transaction unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed in the inner finally, before the outer finally ends the
        // transaction.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Flow that reruns the query in a transaction and emits a fresh list each time any of
   * the thirty tables Module1 to Module30 is invalidated. Changes to tables outside that list,
   * ViewGroup6 included, trigger no new emission on their own.
   */
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Same column lookup, defaults and transaction handling as getModuleData, repeated for
        // each emission.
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
   * Maps each row of a caller-built query to a ViewWithViewGroup inside a transaction. The five
   * string columns become null when missing or NULL.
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
          // selectedView is 0 when the query leaves it out, so missing and 0 cannot be told apart.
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
   * Unlike the methods above, this runs without a transaction of its own, so it sees whatever
   * transaction the caller already holds, if any.
   */
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is filled only if the query selects a column with exactly that name; otherwise every
      // CrossRef gets 0.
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
   * Maps every row to a ViewGroup6. A query with no rows returns an empty list.
   */
  @Override
  protected List<ViewGroup6> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ViewGroup6> _result = new ArrayList<ViewGroup6>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The converter looks up column indexes again on each row, so the projection is resolved
        // per row rather than once per call.
        final ViewGroup6 _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup6(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the entity for the first row and ignores any further rows; with no rows the result is
   * null.
   */
  @Override
  protected ViewGroup6 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup6 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup6(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same first-row-or-null mapping as doFindTop.
   */
  @Override
  protected ViewGroup6 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup6 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup6(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the first column of the first row as an int, not a count from the driver. For example,
   * a query whose first row starts with 4 returns 4, and a query with no rows returns 0.
   */
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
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
   * Returns the first row's first column as an int, or 0 when the cursor is empty, exactly like
   * doDeleteAll.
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
   * Uses the same first-column-of-first-row rule, with 0 for an empty result.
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
   * The empty list means none of these mappings needs a Room type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a ViewGroup6 from the cursor's current row without moving the cursor, so callers must
   * position it first. Fields whose columns the query omitted are never set and keep the values
   * given by ViewGroup6's no-argument constructor.
   */
  private ViewGroup6 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup6(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    final ViewGroup6 _entity = new ViewGroup6();
    // id and seqNumber are read as longs whenever their columns are present, with no null check.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSeqNumber != -1) {
      final long _tmpSeqNumber;
      _tmpSeqNumber = cursor.getLong(_cursorIndexOfSeqNumber);
      _entity.setSeqNumber(_tmpSeqNumber);
    }
    if (_cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // A NULL string column sets the field to null explicitly, unlike a missing column, which
      // leaves the field untouched.
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
      }
      _entity.setModuleName(_tmpModuleName);
    }
    if (_cursorIndexOfGroupName != -1) {
      final String _tmpGroupName;
      if (cursor.isNull(_cursorIndexOfGroupName)) {
        _tmpGroupName = null;
      } else {
        _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
      }
      _entity.setGroupName(_tmpGroupName);
    }
    if (_cursorIndexOfGroupDisplayName != -1) {
      final String _tmpGroupDisplayName;
      if (cursor.isNull(_cursorIndexOfGroupDisplayName)) {
        _tmpGroupDisplayName = null;
      } else {
        _tmpGroupDisplayName = cursor.getString(_cursorIndexOfGroupDisplayName);
      }
      _entity.setGroupDisplayName(_tmpGroupDisplayName);
    }
    return _entity;
  }
}
