/*
 * Maps the CrossRef16 table and arbitrary caller-supplied SQL onto Java objects through Room, on a
 * single RoomDatabase. Writes go through three prebuilt statement adapters (replace-insert,
 * abort-insert and key-matched delete), each wrapped in its own transaction. Reads run a
 * SupportSQLiteQuery from the caller, walk the cursor and fill BaseModule, ViewWithViewGroup,
 * CrossRef or CrossRef16 objects, defaulting any column the query did not return. The count-style
 * methods read one integer from the first row instead of using SQLite change counts. Blocking
 * methods must not run inside a suspending transaction, while insert, upsert and the flow run
 * through CoroutinesRoom.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef16;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrossRefDao16_Impl extends CrossRefDao16 {
  // Database every statement, cursor and transaction in this class goes through; the adapters
  // below are bound to the same instance.
  private final RoomDatabase __db;

  // Writes all three columns and overwrites a conflicting row; used by insertAllList, insertAll
  // and upsert.
  private final EntityInsertionAdapter<CrossRef16> insertOrReplaceAdapter;

  // Writes the same three columns but fails on a constraint conflict; used only by the suspending
  // insert.
  private final EntityInsertionAdapter<CrossRef16> insertOrAbortAdapter;

  // Deletes by the pair viewName and moduleDataID, so the rowid held by the passed object plays no
  // part in which rows go.
  private final EntityDeletionOrUpdateAdapter<CrossRef16> deletionAdapter;

  // All three adapters are created eagerly here so their SQL text is fixed before any DAO call;
  // they hold the database but prepare statements only when used.
  public CrossRefDao16_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<CrossRef16>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions below: 1 is viewName, 2 is moduleDataID, 3 is
        // rowid.
        return "INSERT OR REPLACE INTO `CrossRef16` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef16 value) {
        // viewName is the only nullable column written, so it needs an explicit bindNull; the two
        // numeric fields are always bound as longs.
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
        // Binding rowid writes the caller's value into SQLite's row id, so with REPLACE an object
        // carrying an existing rowid takes over that row.
        statement.bindLong(3, value.getRowid());
      }
    };
    this.insertOrAbortAdapter = new EntityInsertionAdapter<CrossRef16>(__db) {
      @Override
      public String createQuery() {
        // Same statement shape as the replace adapter, so a conflict raises an exception instead
        // of deleting the older row.
        return "INSERT OR ABORT INTO `CrossRef16` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef16 value) {
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
        statement.bindLong(3, value.getRowid());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CrossRef16>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is viewName and parameter 2 is moduleDataID; the bind method below fills
        // only these two slots.
        return "DELETE FROM `CrossRef16` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef16 value) {
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends CrossRef16> obj) {
    // Blocking write: the assertion rejects a call made while a coroutine-based transaction is
    // open, before any transaction is begun here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each element in list order and returns the new row ids boxed in an array of the
      // same length; an empty list gives an empty array.
      Long[] _result = insertOrReplaceAdapter.insertAndReturnIdsArrayBox(obj);
      // Marking success before endTransaction is what commits; if the insert throws, this is
      // skipped and the finally block rolls every row back together.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef16... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insertAllList for varargs input; all elements commit or roll back as one
      // unit.
      Long[] _result = insertOrReplaceAdapter.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CrossRef16 obj, Continuation<? super Long> arg1) {
    // The flag true asks CoroutinesRoom to run the callable inside a transaction context, and the
    // caller's continuation receives the returned row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Under OR ABORT a duplicate key throws here, so the transaction ends without success
          // and the exception reaches the suspended caller instead of a row id.
          long _result = insertOrAbortAdapter.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final CrossRef16 obj, Continuation<? super Unit> arg1) {
    // Suspending counterpart of a single replace-insert; it returns Unit, so the caller gets no
    // row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // OR REPLACE deletes any row that conflicts on a unique key and then inserts, so this
          // both creates and overwrites.
          insertOrReplaceAdapter.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final CrossRef16 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete and returns the number of rows removed, which this method discards;
      // zero matches is not an error.
      deletionAdapter.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    // Runs the caller's query inside a transaction so all rows are read from one consistent
    // snapshot, then commits only after the cursor is fully walked.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The flag false means the cursor is used directly rather than copied, and null means the
      // query cannot be cancelled.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex returns -1 when the query's result lacks that column, which the per-row
        // branches below turn into 0 or null.
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Sizing the list to the row count avoids regrowth; with no rows the loop is skipped and
        // an empty list is returned.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataId;
          // An absent column yields 0, so a query selecting only moduleName still builds
          // BaseModule objects with zero ids.
          if (_cursorIndexOfModuleDataId == -1) {
            _tmpModuleDataId = 0;
          } else {
            _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataId);
          }
          final int _tmpOrgId;
          if (_cursorIndexOfOrgId == -1) {
            _tmpOrgId = 0;
          } else {
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
          }
          final int _tmpModuleId;
          if (_cursorIndexOfModuleId == -1) {
            _tmpModuleId = 0;
          } else {
            _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
          }
          final String _tmpModuleName;
          // Text columns check both absence and SQL NULL, so either case gives null rather than an
          // exception or the literal string.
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
          // Constructor argument order must match BaseModule's parameters: moduleDataID, orgId,
          // moduleID, moduleName, response.
          _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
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
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
    // The flow runs the query once on collection and again whenever any of the thirty listed
    // tables is written; writes to other tables, CrossRef16 included, do not re-run it.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The transaction makes each emission read a single consistent state across the joined
        // tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BaseModule _item;
              final int _tmpModuleDataId;
              if (_cursorIndexOfModuleDataId == -1) {
                _tmpModuleDataId = 0;
              } else {
                _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataId);
              }
              final int _tmpOrgId;
              if (_cursorIndexOfOrgId == -1) {
                _tmpOrgId = 0;
              } else {
                _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
              }
              final int _tmpModuleId;
              if (_cursorIndexOfModuleId == -1) {
                _tmpModuleId = 0;
              } else {
                _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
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
              _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
              _result.add(_item);
            }
            // Committing after the loop matters only to close the read transaction cleanly; no
            // data changes here.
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
    // Same read pattern as getModuleData, but it maps group and view columns into
    // ViewWithViewGroup.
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
        // selectedView is read as an int; when the column is absent every row gets 0.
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
          // Argument order follows ViewWithViewGroup's constructor: moduleName, groupName,
          // groupDisplayName, viewName, viewDisplayName, selectedView.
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
    // Unlike the three methods above, no transaction is opened, so rows are read under whatever
    // transaction the caller already holds, or none.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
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
        final int _tmpModuleDataId;
        if (_cursorIndexOfModuleDataId == -1) {
          _tmpModuleDataId = 0;
        } else {
          _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataId);
        }
        final int _tmpRowid;
        // A query not selecting rowid still returns CrossRef objects, each with rowid 0.
        if (_cursorIndexOfRowid == -1) {
          _tmpRowid = 0;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        _item = new CrossRef(_tmpViewName,_tmpModuleDataId,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<CrossRef16> doFindAllValid(final SupportSQLiteQuery query) {
    // Returns full CrossRef16 entities for any query whose columns match the table; unknown
    // columns are ignored by the converter.
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef16> result = new ArrayList<CrossRef16>(cursor.getCount());
      while (cursor.moveToNext()) {
        // The converter is called per row and looks up column indices again each time; the mapping
        // itself does not depend on earlier rows.
        final CrossRef16 item =entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef16(cursor);
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected CrossRef16 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef16 result;
      // Only the first row is converted and any further rows are ignored; with no rows the method
      // returns null.
      if(cursor.moveToFirst()) {
        result = entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef16(cursor);
      } else {
        result = null;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected CrossRef16 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef16 result;
      // Same logic as doFindTop; which row counts as first depends entirely on the query's ORDER
      // BY.
      if (cursor.moveToFirst()) {
        result = entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef16(cursor);
      } else {
        result = null;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The count comes from the query's own result, not from SQLite's changes counter, so the query
    // must select a number.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int result;
      if (cursor.moveToFirst()) {
        // Reads column 0 of the first row: a query returning one row with value 5 yields 5, and
        // one returning no rows yields 0.
        final int _cursorIndexOfTotalCount = 0;
        result = cursor.getInt(_cursorIndexOfTotalCount);
      } else {
        result = 0;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same one-integer read as doDeleteAll; only the query decides what the number means.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int result;
      if (cursor.moveToFirst()) {
        final int _cursorIndexOfTotalCount = 0;
        result = cursor.getInt(_cursorIndexOfTotalCount);
      } else {
        result = 0;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Same one-integer read again, used for the cross-reference delete path.
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final int result;
      if (cursor.moveToFirst()) {
        final int _cursorIndexOfTotalCount = 0;
        result = cursor.getInt(_cursorIndexOfTotalCount);
      } else {
        result = 0;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // An empty list tells Room this DAO needs no type converters, since every column maps to a
  // String or an int directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a CrossRef16 with its no-argument constructor and fills only the fields whose columns
  // the cursor actually contains.
  private CrossRef16 entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef16(
      final Cursor cursor) {
    final CrossRef16 result;
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    result = new CrossRef16();
    // When a column is missing its setter is skipped, so that field keeps whatever default the
    // no-argument constructor gave it rather than 0 or null.
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      result.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      // Numeric columns skip the isNull check; the value comes straight from getInt.
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      result.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfRowid != -1) {
      final int _tmpRowid;
      _tmpRowid = cursor.getInt(_cursorIndexOfRowid);
      result.setRowid(_tmpRowid);
    }
    return result;
  }
}
