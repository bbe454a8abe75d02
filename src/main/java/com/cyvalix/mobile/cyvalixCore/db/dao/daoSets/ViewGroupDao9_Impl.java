/*
 * Maps ViewGroup9 rows to and from the SQLite database held in __db, and reads other row shapes
 * through queries that callers build themselves. The constructor builds three statement adapters
 * that the write methods share. Two of them insert: one replaces a row whose key is already
 * present and one aborts on that conflict. The third deletes by id. Each read method runs the
 * SupportSQLiteQuery it is given, walks the cursor and builds BaseModule, ViewWithViewGroup,
 * CrossRef or ViewGroup9 objects, using 0 or null for any column the query does not select.
 * Blocking methods first assert they are not inside a suspending transaction, while insert and
 * upsert run through CoroutinesRoom.execute and getModuleDataFlow re-runs its query when any of
 * thirty module tables changes.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings(value = "unchecked")
public final class ViewGroupDao9_Impl extends ViewGroupDao9 {
  /**
   * Database shared by all adapters and methods; every beginTransaction here is paired with
   * endTransaction on it in a finally block.
   */
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict adapter, used by insertAllList, insertAll and upsert, so a ViewGroup9
   * whose id already exists overwrites the stored row.
   */
  private final EntityInsertionAdapter<ViewGroup9> __insertionAdapterOfViewGroup9;

  /**
   * Abort-on-conflict adapter, used only by insert, so a duplicate id makes that call fail instead
   * of overwriting.
   */
  private final EntityInsertionAdapter<ViewGroup9> __insertionAdapterOfViewGroup9_1;

  /**
   * Delete adapter; only the id identifies the row, so the other fields of the passed object play
   * no part.
   */
  private final EntityDeletionOrUpdateAdapter<ViewGroup9> __deletionAdapterOfViewGroup9;

  public ViewGroupDao9_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup9 = new EntityInsertionAdapter<ViewGroup9>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders are filled by bind below in this exact column order, so the SQL
        // and bind must change together.
        return "INSERT OR REPLACE INTO `ViewGroup9` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup9 value) {
        // id and seqNumber are bound as longs with no null branch, while each string column goes
        // through bindNull when its getter returns null so the column stores SQL NULL.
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
    this.__insertionAdapterOfViewGroup9_1 = new EntityInsertionAdapter<ViewGroup9>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `ViewGroup9` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup9 value) {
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
    this.__deletionAdapterOfViewGroup9 = new EntityDeletionOrUpdateAdapter<ViewGroup9>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ViewGroup9` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup9 value) {
        // Binds the id to the single placeholder; an object whose id matches no row deletes
        // nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup9> obj) {
    // Fails fast if this blocking call is made on a thread that is inside one of Room's coroutine
    // transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per list element, in list order; an empty list writes nothing and
      // yields an empty array.
      Long[] _result = __insertionAdapterOfViewGroup9.insertAndReturnIdsArrayBox(obj);
      // Marked successful only after every row is written, so if, say, the third of three inserts
      // throws, endTransaction rolls all three back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup9... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of insertAllList with the same transaction and replace behaviour.
      Long[] _result = __insertionAdapterOfViewGroup9.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup9 obj, final Continuation<? super Long> $completion) {
    // With inTransaction set to true, Room runs the callable on its transaction executor and
    // suspends the caller; the Object return comes from the Continuation parameter.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the abort adapter, so an existing id makes the insert throw a constraint error
          // and the transaction ends without being marked successful.
          Long _result = __insertionAdapterOfViewGroup9_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final ViewGroup9 obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Replace adapter without returning ids; the method only signals completion with Unit.
          __insertionAdapterOfViewGroup9.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ViewGroup9 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle produces is not returned to the caller.
      __deletionAdapterOfViewGroup9.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // The whole cursor read runs inside one transaction, committed only after every row has been
    // turned into a BaseModule.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        // getColumnIndex returns -1 when the caller's query does not select that column; each
        // field below then falls back, so a query selecting only moduleName and response yields
        // BaseModule(0, 0, 0, name, response).
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Capacity comes from the row count, and an empty result gives an empty list rather than
        // null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // The int columns have no isNull check; only a column absent from the query forces 0.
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
          // String columns become null both when the column is absent and when the stored value is
          // SQL NULL.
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
        // Reached only after the loop ends, so an exception while mapping a row leaves the
        // transaction unmarked and it is rolled back.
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
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The flow re-runs the query whenever any of the thirty tables named Module1 to Module30
    // reports a change; tables outside this fixed list never trigger a new emission, whatever the
    // query reads.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission does its read in its own transaction on Room's executor, with the same
        // column mapping and fallbacks as getModuleData.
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
            // A failed mapping rolls back this emission's transaction and the exception propagates
            // out of call.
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
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery _internalQuery) {
    // Same transaction and cursor pattern as getModuleData, mapped to six columns instead of five.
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
          // Each of the five string fields is null when its column is missing or holds SQL NULL.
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
          // selectedView is the only int field here; it is 0 only when the query does not select
          // it.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor arguments follow the order moduleName, groupName, groupDisplayName,
          // viewName, viewDisplayName, selectedView, not the order the indexes were looked up in.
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
  protected List<CrossRef> crossRef(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Unlike the public readers above, this query runs without beginTransaction, so rows are read
    // in a single statement only.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is read with getInt and, like moduleDataID, becomes 0 when the query does not select
      // it.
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
        final int _tmpRowId;
        if (_cursorIndexOfRowid == -1) {
          _tmpRowId = 0;
        } else {
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowid);
        }
        // Arguments go in the order viewName, moduleDataID, rowid.
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ViewGroup9> doFindAllValid(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Returns every row the caller's query yields, converted whole; no filtering happens in this
    // method.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<ViewGroup9> _result = new ArrayList<ViewGroup9>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewGroup9 _entity;
        // The converter looks up the column indexes again for every row, so it works on any column
        // subset the query selects.
        _entity = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup9(_cursor);
        _result.add(_entity);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup9 doFindTop(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final ViewGroup9 _result;
      // Only the first row is used and any further rows are ignored; an empty cursor makes the
      // result null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup9(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup9 doFind(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Same first-row-or-null logic as doFindTop; the passed query alone decides which row comes
    // first.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final ViewGroup9 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup9(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // The statement is run as a cursor query, and the result is whatever integer sits in column 0
    // of the first row, or 0 when no row comes back.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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

  @Override
  protected int doUpdate(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Same first-column-of-first-row rule as doDeleteAll, so the number returned depends entirely
    // on what the passed query selects.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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

  @Override
  protected int doDeleteCrossRef(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Also returns column 0 of the first row, or 0 for an empty cursor.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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
   * No type converter classes are needed, since every column maps to a long, int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Starts from new ViewGroup9() and sets only the fields whose columns the cursor contains; an
   * absent column leaves whatever the no-argument constructor set, rather than forcing 0 or null
   * as the other readers do.
   */
  private ViewGroup9 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup9(
      Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor,"id");
        final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor,"seqNumber");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor,"moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor,"groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor,"groupDisplayName");
        final ViewGroup9 _entity = new ViewGroup9();
        if (_cursorIndexOfId != -1) {
          // id and seqNumber are read as longs with no null check, matching how the insert
          // adapters bind them.
          _entity.setId(cursor.getLong(_cursorIndexOfId));
        }
        if (_cursorIndexOfSeqNumber != -1) {
          _entity.setSeqNumber(cursor.getLong(_cursorIndexOfSeqNumber));
        }
        if (_cursorIndexOfModuleName != -1) {
          // A stored SQL NULL becomes a null String instead of being passed to getString.
          _entity.setModuleName(cursor.isNull(_cursorIndexOfModuleName) ? null : cursor.getString(_cursorIndexOfModuleName));
        }
        if (_cursorIndexOfGroupName != -1) {
          _entity.setGroupName(cursor.isNull(_cursorIndexOfGroupName) ? null : cursor.getString(_cursorIndexOfGroupName));
        }
        if (_cursorIndexOfGroupDisplayName != -1) {
          _entity.setGroupDisplayName(cursor.isNull(_cursorIndexOfGroupDisplayName) ? null : cursor.getString(_cursorIndexOfGroupDisplayName));
        }
        return _entity;
  }
}
