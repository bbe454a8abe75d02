/*
 * Implements the ViewGroup11 data-access operations on a RoomDatabase. Writes go through three
 * statement adapters that the constructor builds once. Reads run a SupportSQLiteQuery passed in by
 * the caller and turn each cursor row into a BaseModule, ViewWithViewGroup, CrossRef or
 * ViewGroup11. The blocking write methods, and getModuleData and getViewData, first assert that no
 * suspending transaction is active and then wrap their work in begin, setTransactionSuccessful and
 * end, so an exception rolls the work back. The suspend methods and the Flow method hand a
 * Callable to CoroutinesRoom instead. Where a result set lacks a column, the value falls back to 0
 * or null.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewGroupDao11_Impl extends ViewGroupDao11 {
  // Database handle shared by every adapter and query. It is set once in the constructor.
  private final RoomDatabase __db;

  // Insert adapter with REPLACE conflict handling, used by insertAllList, insertAll and upsert. A
  // row whose id already exists is overwritten rather than rejected.
  private final EntityInsertionAdapter<ViewGroup11> __insertionAdapterOfViewGroup11;

  // Insert adapter with ABORT conflict handling, used only by insert. A conflicting id makes the
  // statement fail, and the exception leaves the transaction without a commit.
  private final EntityInsertionAdapter<ViewGroup11> __insertionAdapterOfViewGroup11Abort;

  // Delete adapter that matches on id alone. The other fields of the object passed in play no part
  // in which row is removed.
  private final EntityDeletionOrUpdateAdapter<ViewGroup11> __deletionAdapterOfViewGroup11;

  public ViewGroupDao11_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup11 = new EntityInsertionAdapter<ViewGroup11>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below. Adding or
        // reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `ViewGroup11` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup11 value) {
        // The id and seqNumber values are bound directly as longs. Each of the three text columns
        // binds SQL NULL when its getter returns null, so a null is never passed to bindString.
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
    this.__insertionAdapterOfViewGroup11Abort = new EntityInsertionAdapter<ViewGroup11>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column list and bind order as the REPLACE adapter. Only the conflict
        // clause differs.
        return "INSERT OR ABORT INTO `ViewGroup11` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup11 value) {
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
    this.__deletionAdapterOfViewGroup11 = new EntityDeletionOrUpdateAdapter<ViewGroup11>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause binds one parameter, the id, at index 1.
        return "DELETE FROM `ViewGroup11` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup11 value) {
        // Only the primary key is bound. An object whose id matches no row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup11> obj) {
    // This blocking method is rejected if a suspending transaction is already active. This keeps
    // it out of a coroutine-held transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted with REPLACE semantics, and the array holds one row id per
      // element in list order. An empty list yields an empty array. All inserts share one
      // transaction, so a failure partway through leaves none of them committed.
      Long[] _result = __insertionAdapterOfViewGroup11.insertAndReturnIdsArrayBox(obj);
      // The transaction is marked successful only after every insert returns. If one throws, the
      // finally block ends the transaction unmarked, which rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup11... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works the same as insertAllList, but takes a varargs array.
      Long[] _result = __insertionAdapterOfViewGroup11.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup11 obj, Continuation<? super Long> continuation) {
    // CoroutinesRoom.execute with true runs the Callable inside a transaction off the caller's
    // thread and resumes the continuation with the result. The returned Object is either that
    // result or a suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter, unlike upsert. A duplicate id throws and the transaction rolls
          // back instead of replacing the row. On success the new row id is returned.
          long _result = __insertionAdapterOfViewGroup11Abort.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final ViewGroup11 obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Performs a REPLACE insert and discards the row id, so the coroutine completes with
          // Unit.
          __insertionAdapterOfViewGroup11.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ViewGroup11 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for obj. The number of affected rows is not returned to the caller.
      __deletionAdapterOfViewGroup11.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the caller's query exactly as given, with no cancellation signal. The caller decides
      // which table and columns it reads.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex returns -1 for a column missing from the result set. That lets a query
        // selecting only some columns still be mapped: missing ints become 0 and missing strings
        // become null.
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is pre-sized to the row count, so an empty result returns an empty list rather
        // than null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule _item;
          final int _tmpModuleDataId;
          // For example, "SELECT moduleName FROM Module3" has no moduleDataID, orgId, moduleID or
          // response column. Every item then gets 0, 0, 0 for the ids and null for response. The
          // integer columns have no isNull check, unlike the string columns.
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
          // A string is null when either the column is absent or its value is SQL NULL. Both
          // checks are needed before calling getString.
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
          // The constructor arguments follow the BaseModule parameter order: moduleDataID, orgId,
          // moduleID, moduleName, response.
          _item = new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // The transaction is committed only after every row has been read. The inner finally
        // closes the cursor before the outer finally ends the transaction.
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
    // createFlow with true re-runs the Callable and emits a fresh list whenever any of tables
    // Module1 to Module30 changes. Changes to a table the query reads but that is not in this
    // array emit nothing. The array must be kept in step with the set of module tables.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Maps rows exactly as getModuleData does. There is no assertNotSuspendingTransaction call
        // here, because CoroutinesRoom runs this Callable itself.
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
            while(_cursor.moveToNext()) {
              final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule _item;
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
              _item = new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
              _result.add(_item);
            }
            // Committing after the read keeps each emission a single consistent snapshot of the
            // query result.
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
    // Same transaction and cursor pattern as getModuleData, but it maps the joined view and group
    // columns into ViewWithViewGroup.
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
        // selectedView is the only integer column in this mapping. If the query does not select
        // it, it reads as 0.
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup _item;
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
          // The arguments are passed in ViewWithViewGroup's constructor order: the module, group
          // and display names, then the view names, then selectedView.
          _item = new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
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
    // Unlike the three reads above, this read opens no explicit transaction. The query runs once
    // against the current database state.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid appears only if the query selects it by name, because SQLite leaves it out of SELECT
      // *. When it is absent, every CrossRef gets 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef _item;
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
        final int _tmpRowId;
        if (_cursorIndexOfRowid == -1) {
          _tmpRowId = 0;
        } else {
          // rowid is read with getInt, so it is truncated to 32 bits even though SQLite row ids
          // are 64-bit.
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowid);
        }
        _item = new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef(_tmpViewName,_tmpModuleDataId,_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ViewGroup11> doFindAllValid(final SupportSQLiteQuery query) {
    // Maps every row through __cursorToViewGroup11. An empty cursor gives an empty list.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ViewGroup11> _result = new ArrayList<ViewGroup11>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ViewGroup11 _item;
        _item = __cursorToViewGroup11(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup11 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is mapped and any further rows are ignored. An empty result returns
      // null, so callers must handle a missing row.
      if(_cursor.moveToFirst()) {
        final ViewGroup11 _result;
        _result = __cursorToViewGroup11(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup11 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Same body as doFindTop: the first row becomes a ViewGroup11, and no rows gives null.
      if(_cursor.moveToFirst()) {
        final ViewGroup11 _result;
        _result = __cursorToViewGroup11(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The statement is run as a query, not through an update or delete call. The result is
    // whatever integer the first row holds in column 0.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // If the query produces no rows, the method returns 0. For example, a statement whose first
      // row is (3) returns 3.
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
    // Like doDeleteAll, this returns column 0 of the first row, or 0 when the query produces no
    // rows.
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
    // Returns column 0 of the first row as an int, or 0 when the cursor is empty, the same as
    // doDeleteAll and doUpdate.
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

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a ViewGroup11 from the cursor's current row without moving the cursor. The column
  // indexes are looked up again on every call, which means once per row in doFindAllValid.
  private ViewGroup11 __cursorToViewGroup11(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(_cursor, "seqNumber");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
    final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
    // A field whose column is absent is never set, so it keeps whatever value the ViewGroup11
    // no-arg constructor gives it.
    final com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup11 _result = new com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup11();
    // id and seqNumber are read with getLong and no isNull check.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      _result.setId(_tmpId);
    }
    if (_cursorIndexOfSeqNumber != -1) {
      final long _tmpSeqNumber;
      _tmpSeqNumber = _cursor.getLong(_cursorIndexOfSeqNumber);
      _result.setSeqNumber(_tmpSeqNumber);
    }
    if (_cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // SQL NULL in a text column is passed to the setter as null, not as an empty string.
      if (_cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
      }
      _result.setModuleName(_tmpModuleName);
    }
    if (_cursorIndexOfGroupName != -1) {
      final String _tmpGroupName;
      if (_cursor.isNull(_cursorIndexOfGroupName)) {
        _tmpGroupName = null;
      } else {
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
      }
      _result.setGroupName(_tmpGroupName);
    }
    if (_cursorIndexOfGroupDisplayName != -1) {
      final String _tmpGroupDisplayName;
      if (_cursor.isNull(_cursorIndexOfGroupDisplayName)) {
        _tmpGroupDisplayName = null;
      } else {
        _tmpGroupDisplayName = _cursor.getString(_cursorIndexOfGroupDisplayName);
      }
      _result.setGroupDisplayName(_tmpGroupDisplayName);
    }
    return _result;
  }
}
