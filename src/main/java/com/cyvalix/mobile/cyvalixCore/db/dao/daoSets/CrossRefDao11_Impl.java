/*
 * Stores and reads rows that link a view name to a module data ID in the CrossRef11 table, all
 * through the RoomDatabase passed to the constructor. Writes go through three prepared-statement
 * adapters: two inserts that bind the same columns but differ in conflict policy, and one delete.
 * Reads run caller-supplied SupportSQLiteQuery objects and map cursor rows by column name into
 * BaseModule, ViewWithViewGroup, CrossRef or CrossRef11 objects. Blocking methods wrap their work
 * in a begin, mark-successful, end transaction sequence so that a thrown exception rolls back,
 * while the coroutine methods run the same sequence inside CoroutinesRoom.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class CrossRefDao11_Impl extends CrossRefDao11 {
  /**
   * Shared database that every method uses. Each adapter below is built on it, so they all write
   * through the same connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * REPLACE-policy insert adapter, used by insertAllList, insertAll and upsert.
   */
  private final EntityInsertionAdapter<CrossRef11> __insertionAdapterOfCrossRef11;

  /**
   * ABORT-policy insert adapter, used only by insert, so only that method fails on a key conflict
   * instead of overwriting.
   */
  private final EntityInsertionAdapter<CrossRef11> __insertionAdapterOfCrossRef11_1;

  /**
   * Delete adapter keyed on the view name and module data ID pair, used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<CrossRef11> __deletionAdapterOfCrossRef11;

  public CrossRefDao11_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef11 = new EntityInsertionAdapter<CrossRef11>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that clashes with an existing row on a unique or
        // primary key deletes the old row before inserting, so repeated writes of the same key
        // never throw.
        return "INSERT OR REPLACE INTO `CrossRef11` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef11 value) {
        // Android's bindString does not accept null, so a null view name is bound with bindNull
        // instead.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        // Indexes 2 and 3 follow the column order in the INSERT, and rowid is written exactly as
        // the entity holds it.
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef11_1 = new EntityInsertionAdapter<CrossRef11>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a key conflict makes the statement throw an SQLiteConstraintException,
        // and the enclosing transaction then ends without being marked successful.
        return "INSERT OR ABORT INTO `CrossRef11` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef11 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef11 = new EntityDeletionOrUpdateAdapter<CrossRef11>(__db) {
      @Override
      public String createQuery() {
        // Only the view name and module data ID identify the row; rowid is ignored. Because SQL's
        // `= NULL` is never true, an item with a null view name deletes nothing.
        return "DELETE FROM `CrossRef11` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef11 value) {
        // Same null handling as the insert adapters, but only two placeholders are bound here.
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
  public Long[] insertAllList(final List<? extends CrossRef11> items) {
    // Throws if the thread is inside a coroutine-based transaction, where a blocking transaction
    // could deadlock against it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row ID per item, in input order. An empty list yields an empty array and
      // still commits an empty transaction.
      Long[] _result = __insertionAdapterOfCrossRef11.insertAndReturnIdsArrayBox(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef11... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insertAllList, taking a varargs array instead of a list.
      Long[] _result = __insertionAdapterOfCrossRef11.insertAndReturnIdsArrayBox(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CrossRef11 item, Continuation<? super Long> p1) {
    // The true flag makes CoroutinesRoom run the callable in a transaction context off the calling
    // thread and suspend the caller until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row ID. On a conflict the exception skips setTransactionSuccessful, so
          // endTransaction rolls back and the error reaches the suspended caller.
          long _result = __insertionAdapterOfCrossRef11_1.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object upsert(final CrossRef11 item, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The REPLACE adapter gives insert-or-overwrite behavior by key, and the row ID is not
          // returned.
          __insertionAdapterOfCrossRef11.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final CrossRef11 item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but delete discards that count.
      __deletionAdapterOfCrossRef11.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The rows are read inside a transaction, so all of them come from one consistent state of the
    // database.
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // Each column index is looked up once before the loop. A value of -1 means the caller's
        // query did not select that column.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // An integer column missing from the result falls back to 0. Integer columns that are
          // present are read without a null check.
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
          // A string becomes null both when the column is absent and when the stored value is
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
          // BaseModule is built from five values in a fixed order: data ID, org ID, module ID,
          // name and response.
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped. A failure
        // while mapping still closes the cursor first, then rolls back.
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
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
    // The returned Flow runs the query when it is collected and again whenever any of the thirty
    // listed Module tables changes. Changes to tables outside that list, including CrossRef11, do
    // not trigger a new run.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        __db.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            // Row mapping here matches getModuleData, including the 0 and null defaults for absent
            // columns.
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
            // Commits inside the flow's own transaction, so each emission is one complete read.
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
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // Column indexes for the view and group query. Five of the six columns are strings, and
        // selectedView is the only integer.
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
          // An absent selectedView column yields 0 for every row.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // The constructor argument order is module, group name, group display name, view name,
          // view display name, then selected flag.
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
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    // Unlike getModuleData and getViewData, this read opens no transaction and maps rows into the
    // base CrossRef type rather than CrossRef11.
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
        // rowid is read as an int, and 0 is used when the query does not select it.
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

  @Override
  protected List<CrossRef11> doFindAllValid(final SupportSQLiteQuery query) {
    // Builds one CrossRef11 per row through the shared converter. The list is sized from the
    // cursor's row count.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef11> _result = new ArrayList<CrossRef11>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef11 _item;
        // The converter looks up the column indexes again for every row.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef11(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef11 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef11 _result;
      // Only the first row is used and the rest are ignored; an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef11(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef11 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef11 _result;
      // Same logic as doFindTop: first row, or null when there are no rows.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef11(_cursor);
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
   * Returns an empty list because none of the mappings here use a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Turns the cursor's current row into a CrossRef11, so the caller must position the cursor
   * first.
   */
  private CrossRef11 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef11(
      final Cursor cursor) {
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    final CrossRef11 _entity = new CrossRef11();
    // Setters run only for columns the query returned. Absent columns leave whatever the
    // no-argument constructor set.
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      _entity.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      // Unlike the view name, the module data ID is read with no NULL check.
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      _entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfRowid != -1) {
      // rowid is copied as an int straight into the entity.
      _entity.setRowid(cursor.getInt(_cursorIndexOfRowid));
    }
    return _entity;
  }
}
