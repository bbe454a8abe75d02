/*
 * Implements the Module2 data-access operations on a Room database. Writes go through three
 * statement adapters built once in the constructor. Reads run caller-supplied queries and map each
 * cursor row by column name into BaseModule, ViewWithViewGroup, CrossRef or Module2 objects.
 * Blocking methods check that no suspending transaction holds the database before they start,
 * while insert and upsert are suspend functions run through CoroutinesRoom.execute. Every cursor
 * is closed in a finally block, and each transaction-wrapped method marks success only after its
 * whole result is built, so an exception ends the transaction without committing it.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDataDao2_Impl extends ModuleDataDao2 {
  // The database that every adapter, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Uses a REPLACE conflict clause, so a row that clashes with an existing key is overwritten
  // instead of failing. It backs insertAllList, insertAll and upsert.
  private final EntityInsertionAdapter<Module2> __insertionAdapterOfModule2;

  // Binds the same five columns as the REPLACE adapter but aborts on conflict, so a clashing row
  // makes the statement throw. Only insert uses it.
  private final EntityInsertionAdapter<Module2> __insertionAdapterOfModule2Abort;

  // Matches rows on moduleDataID alone; the other fields of the object passed in play no part in
  // the delete.
  private final EntityDeletionOrUpdateAdapter<Module2> __deletionAdapterOfModule2;

  public ModuleDataDao2_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule2 = new EntityInsertionAdapter<Module2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Module2` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module2 value) {
        // Parameter indexes are 1-based and follow the column order in createQuery, so adding or
        // reordering a column means changing both the SQL and these binds.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // A null name is bound as SQL NULL explicitly instead of being passed to bindString.
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponse());
        }
      }
    };
    this.__insertionAdapterOfModule2Abort = new EntityInsertionAdapter<Module2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Module2` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module2 value) {
        // Same binding as the REPLACE adapter; only the conflict clause in the SQL differs.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponse());
        }
      }
    };
    this.__deletionAdapterOfModule2 = new EntityDeletionOrUpdateAdapter<Module2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Module2` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module2 value) {
        // Only the key is bound, matching the single placeholder in the DELETE statement.
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  // Writes the whole list in one transaction, so either every row is stored or none is. Returns
  // the row ids in the same order as the input list.
  @Override
  public Long[] insertAllList(final List<? extends Module2> posts) {
    // Throws if a suspending transaction already holds the database, because a blocking call here
    // would wait on it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfModule2.insertAndReturnIdsArrayBox(posts);
      // Success is marked only after every row has been written; an exception before this point
      // skips it, and endTransaction then leaves nothing committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of insertAllList with the same single-transaction, replace-on-conflict behaviour.
  @Override
  public Long[] insertAll(final Module2... posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfModule2.insertAndReturnIdsArrayBox(posts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend insert that returns the new row id. Because it uses the ABORT adapter, a row that
  // conflicts with an existing key throws and nothing is written. The Object return follows the
  // Kotlin continuation convention for suspend functions.
  @Override
  public Object insert(final Module2 post, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfModule2Abort.insertAndReturnId(post);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Suspend write through the REPLACE adapter: an existing row with the same key is overwritten
  // and the row id is discarded, so the result is always Unit.
  @Override
  public Object upsert(final Module2 post, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModule2.insert(post);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Deleting an object whose moduleDataID matches no row is not an error; nothing changes.
  @Override
  public void delete(final Module2 post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModule2.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs an arbitrary query and maps each row to a BaseModule. Columns are looked up by name, so
  // the query may return any subset. A missing integer column gives 0, and a missing or NULL text
  // column gives null. For example, a query selecting only moduleName = 'A' yields BaseModule(0,
  // 0, 0, "A", null).
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount presizes the list to the number of result rows.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // A getColumnIndex result of -1 means the query did not return this column.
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
          // Checking -1 first keeps isNull from being called with an invalid index.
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
          // The argument order must match BaseModule's constructor: id, orgId, moduleID, name,
          // response.
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // The read runs inside a transaction, so the count and every row come from the same
        // database state.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that runs the query again and emits a fresh list whenever any of the tables
  // Module1 through Module30 changes. The same query object is reused for every emission. A change
  // only to a table outside this fixed list causes no new emission.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The true flag makes each re-run happen inside a transaction. Row mapping is the same as in
    // getModuleData.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<BaseModule> call() throws Exception {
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
              // Same field order as in getModuleData, so a missing column gives the same defaults.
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

  // Maps rows to ViewWithViewGroup. The five text columns become null when missing or NULL, and
  // selectedView becomes 0 when the query does not return it.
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
          // Only the absence of the column is checked here; no isNull test is made for
          // selectedView.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // The argument order must match ViewWithViewGroup's constructor: module, group, group
          // display name, view, view display name, selected flag.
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

  // Maps rows to CrossRef without a surrounding transaction, unlike the earlier list reads.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is found only if the query selects it by that name; otherwise every CrossRef gets 0.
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
        // The argument order is view name, moduleDataID, rowid.
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds a Module2 for each row through the shared converter. An empty result gives an empty
  // list, not null.
  @Override
  protected List<Module2> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Module2> _result = new ArrayList<Module2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Module2 _item;
        // The converter resolves the column indexes again for every row it maps.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule2(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps only the first row and ignores the rest; returns null when the query yields no rows.
  @Override
  protected Module2 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module2 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule2(_cursor);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same behaviour as doFindTop: the first row only, or null on an empty result.
  @Override
  protected Module2 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module2 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule2(_cursor);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the query through the read path and returns the first column of the first row, or 0 when
  // no row comes back. For example, a query returning one row with the value 5 gives 5. The count
  // is only what the query itself selects.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }  else  {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same first-column-of-first-row result as doDeleteAll, with 0 for an empty result.
  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }  else  {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same result rule as doDeleteAll: the first column of the first row, or 0 when there are no
  // rows.
  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }  else  {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because every mapped column is read directly as an int or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Unlike the BaseModule mapping, this converter calls no setter for a column the query did not
  // return. Such fields keep whatever value Module2's no-argument constructor gives them, so a
  // query selecting only moduleName leaves id, orgId, moduleID and response untouched.
  private Module2 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule2(
      final Cursor cursor) {
    final Module2 entity;
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    entity = new Module2();
    final int _tmpModuleDataID;
    if (_cursorIndexOfModuleDataID != -1) {
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      entity.setModuleDataID(_tmpModuleDataID);
    }
    final int _tmpOrgId;
    if (_cursorIndexOfOrgId != -1) {
      _tmpOrgId = cursor.getInt(_cursorIndexOfOrgId);
      entity.setOrgId(_tmpOrgId);
    }
    final int _tmpModuleID;
    if (_cursorIndexOfModuleID != -1) {
      _tmpModuleID = cursor.getInt(_cursorIndexOfModuleID);
      entity.setModuleID(_tmpModuleID);
    }
    final String _tmpModuleName;
    if (_cursorIndexOfModuleName != -1) {
      // A NULL text value is still passed to the setter as null, so it clears the field rather
      // than skipping it.
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
      }
      entity.setModuleName(_tmpModuleName);
    }
    final String _tmpResponse;
    if (_cursorIndexOfResponse != -1) {
      if (cursor.isNull(_cursorIndexOfResponse)) {
        _tmpResponse = null;
      } else {
        _tmpResponse = cursor.getString(_cursorIndexOfResponse);
      }
      entity.setResponse(_tmpResponse);
    }
    return entity;
  }
}
