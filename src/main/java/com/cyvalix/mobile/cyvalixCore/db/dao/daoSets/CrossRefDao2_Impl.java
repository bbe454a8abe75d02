/*
 * Implements the CrossRef2 data-access contract on top of a RoomDatabase. Writes go through three
 * statement adapters built once in the constructor: a replacing insert, an aborting insert and a
 * key-matched delete. Reads take caller-built SupportSQLiteQuery objects, run them through
 * DBUtil.query and map each cursor row by column name into BaseModule, ViewWithViewGroup, CrossRef
 * or CrossRef2. Blocking methods run on the caller's thread. The Continuation-taking methods and
 * the Flow hand their work to CoroutinesRoom. Every method that opens a transaction marks it
 * successful only after all its work is done, and ends it in a finally block, so an exception
 * rolls the work back.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrossRefDao2_Impl extends CrossRefDao2 {
  // Shared by every method and passed to each adapter. All transactions in this class begin and
  // end on this instance.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that clashes on a unique key is replaced rather than
  // rejected. It backs insertAllList, insertAll and upsert.
  private final EntityInsertionAdapter<CrossRef2> __insertionAdapterOfCrossRef2;

  // Uses INSERT OR ABORT and backs only insert. A key clash makes the statement fail, the
  // exception escapes the callable before the transaction is marked successful, and nothing is
  // committed.
  private final EntityInsertionAdapter<CrossRef2> __insertionAdapterOfCrossRef2Abort;

  // Matches rows by viewName and moduleDataID only. The entity's rowid is ignored, so every row
  // sharing that pair is deleted.
  private final EntityDeletionOrUpdateAdapter<CrossRef2> __deletionAdapterOfCrossRef2;

  public CrossRefDao2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef2 = new EntityInsertionAdapter<CrossRef2>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is viewName, moduleDataID, rowid, and the bind indices below (1, 2, 3)
        // must follow it.
        return "INSERT OR REPLACE INTO `CrossRef2` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef2 value) {
        // A null viewName is bound explicitly as SQL NULL, because bindString does not accept
        // null.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        // moduleDataID and rowid are bound from primitive getters, so they need no null branch.
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef2Abort = new EntityInsertionAdapter<CrossRef2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CrossRef2` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef2 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef2 = new EntityDeletionOrUpdateAdapter<CrossRef2>(__db) {
      @Override
      public String createQuery() {
        // With a null viewName the bound NULL makes `viewName = ?` false under SQL comparison
        // rules, so such an entity deletes no rows.
        return "DELETE FROM `CrossRef2` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef2 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        // Only two parameters are bound here, matching the two placeholders in the DELETE
        // statement above.
        stmt.bindLong(2, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends CrossRef2> obj) {
    // This blocking call must not run inside a suspending Room transaction, and Room checks that
    // here before opening its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCrossRef2.insertAndReturnIdsArrayBox(obj);
      // Success is marked only after every row is written. endTransaction in the finally block
      // then commits, or rolls back if an exception skipped this line.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef2... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCrossRef2.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CrossRef2 obj, final Continuation<? super Long> arg1) {
    // The true flag tells CoroutinesRoom this block is transactional, and the callable also opens
    // its own transaction around the write.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCrossRef2Abort.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final CrossRef2 obj, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCrossRef2.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final CrossRef2 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCrossRef2.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // Column indices are resolved once, before the loop. getColumnIndex returns -1 for a
        // column the result set lacks, and each -1 check below relies on that.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount sizes the list up front. An empty result leaves the loop body unrun and returns
        // an empty list.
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
          // Text fields check both presence and SQL NULL before calling getString.
          if (_cursorIndexOfModuleName != -1 && !_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          } else {
            _tmpModuleName = null;
          }
          final String _tmpResponse;
          if (_cursorIndexOfResponse != -1 && !_cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
          } else {
            _tmpResponse = null;
          }
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Success is marked only after the cursor is fully read. The inner finally closes the
        // cursor before the outer finally ends the transaction.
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
    final Callable<List<BaseModule>> _callable = new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The callable has no assertNotSuspendingTransaction guard because createFlow, not the
        // caller, decides where it runs.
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
              if (_cursorIndexOfModuleName != -1 && !_cursor.isNull(_cursorIndexOfModuleName)) {
                _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
              } else {
                _tmpModuleName = null;
              }
              final String _tmpResponse;
              if (_cursorIndexOfResponse != -1 && !_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              } else {
                _tmpResponse = null;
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
    // Only the thirty listed table names are observed. A change to any of them re-runs the
    // callable and emits a new list, while changes to other tables, CrossRef2 included, do not
    // trigger an emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, _callable);
  }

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
        while(_cursor.moveToNext()) {
          final ViewWithViewGroup _item;
          final String _tmpModuleName;
          if (_cursorIndexOfModuleName != -1 && !_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          } else {
            _tmpModuleName = null;
          }
          final String _tmpGroupName;
          if (_cursorIndexOfGroupName != -1 && !_cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          } else {
            _tmpGroupName = null;
          }
          final String _tmpGroupDisplayName;
          if (_cursorIndexOfGroupDisplayName != -1 && !_cursor.isNull(_cursorIndexOfGroupDisplayName)) {
            _tmpGroupDisplayName = _cursor.getString(_cursorIndexOfGroupDisplayName);
          } else {
            _tmpGroupDisplayName = null;
          }
          final String _tmpViewName;
          if (_cursorIndexOfViewName != -1 && !_cursor.isNull(_cursorIndexOfViewName)) {
            _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
          } else {
            _tmpViewName = null;
          }
          final String _tmpViewDisplayName;
          if (_cursorIndexOfViewDisplayName != -1 && !_cursor.isNull(_cursorIndexOfViewDisplayName)) {
            _tmpViewDisplayName = _cursor.getString(_cursorIndexOfViewDisplayName);
          } else {
            _tmpViewDisplayName = null;
          }
          // selectedView is the only integer field here, so it gets the -1 check without a NULL
          // check.
          final int _tmpSelectedView;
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

  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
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
        if (_cursorIndexOfViewName != -1 && !_cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
        } else {
          _tmpViewName = null;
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

  @Override
  protected List<CrossRef2> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef2> _result = new ArrayList<CrossRef2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef2 _item;
        // The converter resolves the column indices again for each row, because they are not
        // cached outside the loop.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef2(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef2 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef2 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef2(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef2 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef2 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef2(_cursor);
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
      // getInt(0) reads by position, not by name, so the count must be the first selected column.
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

  // Reports that no type converters are required, since every mapped field is read directly as a
  // String or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a CrossRef2 through its no-argument constructor and setters, rather than a full
  // constructor as the other mappers use. A column absent from the cursor leaves the constructor's
  // value in place instead of forcing 0 or null.
  private CrossRef2 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef2(
      final Cursor cursor) {
    final CrossRef2 entity;
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    entity = new CrossRef2();
    // This separates two cases: a present but NULL viewName sets null, while an absent column
    // skips the setter entirely.
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      entity.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      // Numeric columns are read with getInt without a NULL check, and the value is then passed to
      // the setter.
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
