/*
 * Stores and reads rows of the Module20 table through Room, and runs caller-built SQL whose rows
 * are mapped into BaseModule, ViewWithViewGroup, CrossRef or Module20 objects. The constructor
 * prepares three statement adapters: an INSERT OR REPLACE, an INSERT OR ABORT and a delete by
 * moduleDataID. The write methods share these adapters. Blocking methods first assert they are not
 * inside a suspending transaction, while insert and upsert suspend through CoroutinesRoom.
 * getModuleDataFlow re-runs its query whenever any of the tables Module1 through Module30 changes.
 * Columns are looked up by name, so a query may leave some out; they then come back as 0, null or
 * unset.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module20;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ModuleDataDao20_Impl extends ModuleDataDao20 {
  /**
   * Database that every query and transaction here runs against; the three adapters are built on
   * it as well.
   */
  private final RoomDatabase __db;

  /**
   * Replace adapter, shared by insertAllList, insertAll and upsert. A row that breaks a unique or
   * primary key constraint replaces the existing row instead of failing.
   */
  private final EntityInsertionAdapter<Module20> __insertionAdapterOfModule20;

  /**
   * Abort adapter, used only by insert. A conflicting row makes the statement throw, which leaves
   * call() before setTransactionSuccessful, so the transaction rolls back.
   */
  private final EntityInsertionAdapter<Module20> __insertionAdapterOfModule201;

  /**
   * Delete adapter, used only by delete.
   */
  private final EntityDeletionOrUpdateAdapter<Module20> __deletionAdapterOfModule20;

  public ModuleDataDao20_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule20 = new EntityInsertionAdapter<Module20>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Module20` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module20 value) {
        // Binds in the column order of the INSERT above: 1 moduleDataID, 2 orgId, 3 moduleID, 4
        // moduleName, 5 response. Reordering either side would write values into the wrong
        // columns.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // A null string goes through bindNull so the column stores SQL NULL, rather than null
        // being handed to bindString.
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
    this.__insertionAdapterOfModule201 = new EntityInsertionAdapter<Module20>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `Module20` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module20 value) {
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
    this.__deletionAdapterOfModule20 = new EntityDeletionOrUpdateAdapter<Module20>(__db) {
      @Override
      public String createQuery() {
        // Only moduleDataID decides which row is removed; the entity's other fields are ignored,
        // and no match deletes nothing.
        return "DELETE FROM `Module20` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module20 value) {
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends Module20> modules) {
    // Throws when called from inside a suspending coroutine transaction, since this method blocks
    // while running its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule20.insertAndReturnIdsArrayBox(modules);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths: it commits after setTransactionSuccessful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final Module20... modules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule20.insertAndReturnIdsArrayBox(modules);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Module20 entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfModule201.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final Module20 entity, Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModule20.insert(entity);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Module20 entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModule20.handle(entity);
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
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex returns -1 for a column the query did not produce, and every field below
        // checks for that value.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Sized from the row count so the list does not grow while it fills.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // A missing int column gives 0. For example, a query selecting only moduleName and
          // response yields BaseModules whose moduleDataID, orgId and moduleID are all 0.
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
          // A string becomes null both when its column is absent and when the stored value is SQL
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
        // Success is marked only after every row has been read, so an exception while mapping ends
        // the transaction without it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed here, before the outer finally ends the transaction, even when
        // mapping throws.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
    // Uses the same row mapping as getModuleData, but delivers results as a Flow. The query runs
    // when the Flow is collected and again whenever any of the thirty tables Module1 to Module30
    // is invalidated, regardless of which tables the query reads. Changes to a table outside this
    // list cause no new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1",
        "Module2",
        "Module3",
        "Module4",
        "Module5",
        "Module6",
        "Module7",
        "Module8",
        "Module9",
        "Module10",
        "Module11",
        "Module12",
        "Module13",
        "Module14",
        "Module15",
        "Module16",
        "Module17",
        "Module18",
        "Module19",
        "Module20",
        "Module21",
        "Module22",
        "Module23",
        "Module24",
        "Module25",
        "Module26",
        "Module27",
        "Module28",
        "Module29",
        "Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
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
          // selectedView is 0 when the query does not select it.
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
      // When the result has no column named rowid, every CrossRef gets 0 for it.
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
  protected List<Module20> doFindAllValid(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<Module20> _result = new ArrayList<Module20>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Module20 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule20(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module20 doFindTop(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final Module20 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule20(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module20 doFind(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final Module20 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule20(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
  protected int doUpdate(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
  protected int doDeleteCrossRef(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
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
   * The mappings here need no custom type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Creates a Module20 with its no-argument constructor and calls only the setters whose columns
   * the cursor has. A field with no column keeps the value Module20 starts with. Column indexes
   * are looked up on every call, which from doFindAllValid means once per row.
   */
  private Module20 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule20(
      Cursor cursor) {
    final int _columnIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _columnIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _columnIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _columnIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _columnIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    final com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module20 _entity = new com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module20();
    if (_columnIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      _tmpModuleDataID = cursor.getInt(_columnIndexOfModuleDataID);
      _entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_columnIndexOfOrgId != -1) {
      final int _tmpOrgId;
      _tmpOrgId = cursor.getInt(_columnIndexOfOrgId);
      _entity.setOrgId(_tmpOrgId);
    }
    if (_columnIndexOfModuleID != -1) {
      final int _tmpModuleID;
      _tmpModuleID = cursor.getInt(_columnIndexOfModuleID);
      _entity.setModuleID(_tmpModuleID);
    }
    if (_columnIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // SQL NULL becomes null here. An absent column skips the setter entirely, whereas
      // getModuleData assigns null in that case.
      if (cursor.isNull(_columnIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_columnIndexOfModuleName);
      }
      _entity.setModuleName(_tmpModuleName);
    }
    if (_columnIndexOfResponse != -1) {
      final String _tmpResponse;
      if (cursor.isNull(_columnIndexOfResponse)) {
        _tmpResponse = null;
      } else {
        _tmpResponse = cursor.getString(_columnIndexOfResponse);
      }
      _entity.setResponse(_tmpResponse);
    }
    return _entity;
  }
}
