/*
 * Stores ViewGroup4 rows in SQLite through a Room RoomDatabase, and reads the results of
 * caller-supplied SupportSQLiteQuery objects back as ViewGroup4, BaseModule, ViewWithViewGroup or
 * CrossRef objects. Writes go through three prepared-statement adapters that the constructor
 * builds once. An INSERT OR REPLACE adapter is shared by the bulk inserts and upsert, an INSERT OR
 * ABORT adapter serves the single suspending insert, and a third adapter deletes by id. Blocking
 * methods run on the caller's thread and first assert that no coroutine transaction is active,
 * while insert, upsert and the flow hand their work to CoroutinesRoom. The row-mapping methods
 * look up columns by name, so a query may return any subset of the expected columns, and the
 * missing ones fall back to 0, null or the entity's own default.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewGroupDao4_Impl extends ViewGroupDao4 {
  // Database used by all three adapters and every query; each transaction opened here begins and
  // ends on it.
  private final RoomDatabase __db;

  // Compiled insert that replaces any stored row clashing on a unique or primary key instead of
  // failing; insertAllList, insertAll and upsert use it.
  private final EntityInsertionAdapter<ViewGroup4> insertReplaceAdapter;

  // Compiled insert that aborts on a constraint clash, so insert throws rather than overwriting an
  // existing ViewGroup4 row.
  private final EntityInsertionAdapter<ViewGroup4> insertAbortAdapter;

  // Compiled delete that matches on id alone; the other fields of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<ViewGroup4> deleteAdapter;

  public ViewGroupDao4_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertReplaceAdapter = new EntityInsertionAdapter<ViewGroup4>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ViewGroup4` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup4 value) {
        // Parameter indexes start at 1 and follow the column order in the INSERT text: 1 id, 2
        // seqNumber, 3 moduleName, 4 groupName, 5 groupDisplayName.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeqNumber());
        // A null string is bound with bindNull because the Android statement API rejects null in
        // bindString; the column then stores SQL NULL.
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
    this.insertAbortAdapter = new EntityInsertionAdapter<ViewGroup4>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ViewGroup4` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup4 value) {
        // Binding matches the replace adapter exactly; only the conflict clause in the SQL
        // differs.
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
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ViewGroup4>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ViewGroup4` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup4 value) {
        // The id fills the single placeholder, so an entity whose id matches no row deletes
        // nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup4> users) {
    // Room forbids blocking DAO calls while a coroutine-based transaction is active and throws
    // IllegalStateException here in that case.
    __db.assertNotSuspendingTransaction();
    // One transaction makes the batch all-or-nothing: if any row throws, endTransaction runs
    // without setTransactionSuccessful, and the whole batch is rolled back.
    __db.beginTransaction();
    try {
      // Yields one boxed rowid per element, in list order; if the first of two entities clashes
      // with a stored row, the first id belongs to the replacing row. An empty list gives an empty
      // array.
      Long[] _result = insertReplaceAdapter.insertAndReturnIdsArrayBox(users);
      // This must run before endTransaction in the finally block; without it, the inserts would be
      // rolled back even though their ids are returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup4... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same flow as insertAllList, but it uses the adapter's array overload for the varargs
      // parameter.
      Long[] _result = insertReplaceAdapter.insertAndReturnIdsArrayBox(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup4 users, final Continuation<? super Long> $completion) {
    // With the true flag, CoroutinesRoom runs the callable inside a transaction on Room's own
    // executor and suspends the caller until it completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new rowid; a clash with an existing row throws a constraint exception out
          // of the callable, and the finally block then ends the transaction unsuccessfully.
          long _result = insertAbortAdapter.insertAndReturnId(users);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final ViewGroup4 users, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // This insert overload discards the rowid, so upsert completes with Unit; a row with the
          // same key is replaced, and otherwise a new row is added.
          insertReplaceAdapter.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ViewGroup4 users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here, so deleting an absent id
      // passes silently.
      deleteAdapter.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-built query and maps its rows to BaseModule inside a read transaction, so all
  // rows come from one consistent database state.
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery __query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, __query, false, null);
      try {
        // getColumnIndex returns -1 when the query does not produce a column, so the query may
        // omit any of these five columns.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount sizes the list to the row count up front; an empty result gives an empty list,
        // never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // An int column the query leaves out becomes 0 for every item.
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
          // Strings also need the isNull check, because a present column may hold NULL; both cases
          // give null. For example, a row with moduleName NULL and response 'x' maps to BaseModule
          // with moduleName null and response "x".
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
        // The transaction is marked successful only after the whole cursor has been read; if
        // mapping throws, it ends unsuccessfully, which for a read just releases it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that runs the query when collected and again whenever Room marks any of the
  // tables Module1 through Module30 as changed; writes to tables outside that list cause no new
  // emission.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each rerun opens its own transaction, and the column mapping below matches getModuleData
        // column for column.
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

  // Maps a caller's query to ViewWithViewGroup rows inside a read transaction, in the same way as
  // getModuleData, but with five string columns and one int column.
  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery __query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, __query, false, null);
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
          // selectedView is the only int column here; if the query does not return it, each item
          // gets 0.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // The constructor arguments must stay in the order moduleName, groupName,
          // groupDisplayName, viewName, viewDisplayName, selectedView to match ViewWithViewGroup.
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

  // Unlike getModuleData and getViewData, this runs without opening a transaction around the
  // query.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery __query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, __query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // The CrossRef id comes from a column named rowid, so the query must select one, for example
      // SELECT rowid, viewName, moduleDataID; otherwise every id is 0.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "rowid");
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
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
          _tmpId = 0;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row through the private converter below; a column the query does not return keeps
  // the value a fresh ViewGroup4 starts with.
  @Override
  protected List<ViewGroup4> doFindAllValid(final SupportSQLiteQuery __query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, __query, false, null);
    try {
      final List<ViewGroup4> _result = new ArrayList<ViewGroup4>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewGroup4 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup4(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads only the first row and ignores the rest; an empty result yields null rather than an
  // exception.
  @Override
  protected ViewGroup4 doFindTop(final SupportSQLiteQuery __query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, __query, false, null);
    try {
      final ViewGroup4 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup4(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same body as doFindTop: the first row or null, and which row comes first depends on the
  // query's own ordering.
  @Override
  protected ViewGroup4 doFind(final SupportSQLiteQuery __query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, __query, false, null);
    try {
      final ViewGroup4 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup4(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the int in column 0 of the first row, or 0 when the query returns no rows; any other
  // columns and rows are ignored.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery __query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, __query, false, null);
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

  // Same first-row, first-column read as doDeleteAll; a query returning one row holding 3 yields
  // 3.
  @Override
  protected int doUpdate(final SupportSQLiteQuery __query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, __query, false, null);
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

  // Same read again, so a query that returns no rows yields 0.
  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery __query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, __query, false, null);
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

  // The list is empty because every mapped field is a long, int or String read straight from the
  // cursor, so no TypeConverter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a ViewGroup4 from the current row, setting only the columns present in the cursor.
  private ViewGroup4 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup4(Cursor cursor) {
    // The indexes are looked up on each call, so doFindAllValid repeats these five name lookups
    // for every row.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    final ViewGroup4 _entity = new ViewGroup4();
    // A column the query leaves out keeps the fresh entity's default; SELECT id, groupName, for
    // example, leaves seqNumber, moduleName and groupDisplayName untouched.
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfSeqNumber != -1) {
      _entity.setSeqNumber(cursor.getLong(_cursorIndexOfSeqNumber));
    }
    // For a string column that is present, SQL NULL is written explicitly as null, overwriting any
    // default the entity had.
    if (_cursorIndexOfModuleName != -1) {
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _entity.setModuleName(null);
      } else {
        _entity.setModuleName(cursor.getString(_cursorIndexOfModuleName));
      }
    }
    if (_cursorIndexOfGroupName != -1) {
      if (cursor.isNull(_cursorIndexOfGroupName)) {
        _entity.setGroupName(null);
      } else {
        _entity.setGroupName(cursor.getString(_cursorIndexOfGroupName));
      }
    }
    if (_cursorIndexOfGroupDisplayName != -1) {
      if (cursor.isNull(_cursorIndexOfGroupDisplayName)) {
        _entity.setGroupDisplayName(null);
      } else {
        _entity.setGroupDisplayName(cursor.getString(_cursorIndexOfGroupDisplayName));
      }
    }
    // A new entity is built for every row; changes to it reach the table only through insert,
    // upsert or delete.
    return _entity;
  }
}
