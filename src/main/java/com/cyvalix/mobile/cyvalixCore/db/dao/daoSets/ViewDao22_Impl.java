/*
 * Provides the View22 data-access operations on a Room database. Writes go through three
 * prepared-statement adapters built in the constructor: a replacing insert, an aborting insert and
 * a delete. Reads take a caller-supplied raw query and map its cursor rows into View22,
 * BaseModule, ViewWithViewGroup or CrossRef objects, or into a single integer. Every method works
 * on the one RoomDatabase held in __db. Blocking methods first assert they are not inside a
 * suspending transaction, while insert, upsert and the module flow run through CoroutinesRoom.
 * Most readers accept queries that omit columns, using 0 or null for anything absent.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View22;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ViewDao22_Impl extends ViewDao22 {
  /**
   * Shared database handle; every method begins its transactions and runs its queries on it, and
   * each adapter is bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts on a constraint is replaced instead of failing
   * the statement; insertAllList, insertAll and upsert use it.
   */
  private final EntityInsertionAdapter<View22> __insertionAdapterOfView22;

  /**
   * Binds the same five columns as the replacing adapter but uses INSERT OR ABORT, so a
   * conflicting row makes the statement throw; only insert uses it.
   */
  private final EntityInsertionAdapter<View22> __insertionAdapterOfView22_1;

  /**
   * Matches rows by groupId and viewName, not by viewId, so every row sharing that pair is
   * removed, including rows whose viewId differs from the passed object's.
   */
  private final EntityDeletionOrUpdateAdapter<View22> __deletionAdapterOfView22;

  public ViewDao22_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView22 = new EntityInsertionAdapter<View22>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders are positional; bind below must fill indexes 1 to 5 in exactly
        // this column order.
        return "INSERT OR REPLACE INTO `View22` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View22 value) {
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        // Nullable text is bound as SQL NULL rather than passed to bindString, so a View22 with no
        // name stores NULL in that column.
        if (value.getViewName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getViewName());
        }
        if (value.getViewDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getViewDisplayName());
        }
        // selectedView is written through bindLong, so the int value is widened to a long for
        // SQLite.
        stmt.bindLong(5, value.getSelectedView());
      }
    };
    this.__insertionAdapterOfView22_1 = new EntityInsertionAdapter<View22>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `View22` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View22 value) {
        // Binding is identical to the replacing adapter; a column change must be made in both bind
        // methods and both INSERT strings together.
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        if (value.getViewName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getViewName());
        }
        if (value.getViewDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getViewDisplayName());
        }
        stmt.bindLong(5, value.getSelectedView());
      }
    };
    this.__deletionAdapterOfView22 = new EntityDeletionOrUpdateAdapter<View22>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `View22` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View22 value) {
        // Index 1 is groupId and index 2 is viewName, matching the WHERE order. With a null
        // viewName the clause compares against NULL, which SQL never treats as equal, so no row is
        // deleted.
        stmt.bindLong(1, value.getGroupId());
        if (value.getViewName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViewName());
        }
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends View22> obj) {
    // Throws if called from a coroutine that holds a suspending Room transaction, since this
    // blocking call would otherwise start a nested one on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per element, in list order; an empty list yields an empty array.
      Long[] _result = __insertionAdapterOfView22.insertAndReturnIdsArrayBox(obj);
      // Marking success before endTransaction commits every row together; if any insert throws,
      // this line is skipped and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final View22... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of insertAllList with the same replace-on-conflict rule and all-or-nothing
      // commit.
      Long[] _result = __insertionAdapterOfView22.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final View22 obj, Continuation<? super Long> arg1) {
    // The true flag runs the callable on Room's transaction executor and suspends the caller until
    // it finishes; the Object return value carries either the result or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the aborting adapter, so a constraint conflict throws, the transaction rolls back
          // and the exception reaches the caller; otherwise the new row id is returned.
          Long _result = __insertionAdapterOfView22_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final View22 obj, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Replace-on-conflict write whose row id is discarded; the suspend call completes with
          // Unit.
          __insertionAdapterOfView22.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final View22 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds groupId and viewName from obj and runs the delete; the number of removed rows is not
      // returned.
      __deletionAdapterOfView22.handle(obj);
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
      // Runs the caller's query inside a transaction so all rows are read from one consistent
      // state.
      Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // CursorUtil.getColumnIndex yields -1 when the query does not select a column; each field
        // below then falls back to 0 for ints or null for strings. For example, a query selecting
        // only moduleName and response produces BaseModule(0, 0, 0, name, response).
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        // The response column fills the fifth BaseModule argument, held here under the label name.
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "response");
        // Pre-sizes the list to the row count so it does not grow while filling.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
          // Text fields check both a missing column and SQL NULL, giving null in either case.
          if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpLabel;
          if (_cursorIndexOfLabel == -1 || _cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          _item = new BaseModule(_tmpId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpLabel);
          _result.add(_item);
        }
        // Nothing is written, but the transaction is marked successful so it ends normally instead
        // of rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closed in the inner finally, so the cursor is released even when mapping throws, before
        // the transaction ends in the outer finally.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The callable holds the same mapping as getModuleData and is re-run for each emission, once
    // at collection start and again after each invalidation.
    final Callable<List<BaseModule>> _flowCallable = new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        __db.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BaseModule _item;
              final int _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = 0;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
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
              final String _tmpLabel;
              if (_cursorIndexOfLabel == -1 || _cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              _item = new BaseModule(_tmpId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpLabel);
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
    // Observes tables Module1 to Module30 only; a write to any of them re-runs the query and emits
    // a new list, while writes to other tables, View22 included, trigger no emission. The true
    // flag runs each query inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, _flowCallable);
  }

  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The query must expose moduleName, groupName, groupDisplayName, viewName, viewDisplayName
      // and selectedView by those names to fill ViewWithViewGroup; any that are missing become
      // null, or 0 for selectedView.
      Cursor _cursor = DBUtil.query(__db, query, false, null);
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
          // selectedView falls back to 0 when absent, and the five string fields fall back to
          // null.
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
    // Unlike the other list readers, this runs without an explicit transaction, so each query
    // executes on its own.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // The rowid column fills the third CrossRef argument, held in a local named for a group id;
      // a query that omits rowid gives 0 there.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef _item;
        final String _tmpViewName;
        if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = null;
        } else {
          _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
        }
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
          _tmpId = 0;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpGroupId;
        if (_cursorIndexOfGroupId == -1) {
          _tmpGroupId = 0;
        } else {
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        }
        _item = new CrossRef(_tmpViewName,_tmpId,_tmpGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<View22> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<View22> _result = new ArrayList<View22>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final View22 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView22(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View22 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View22 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView22(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View22 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View22 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView22(_cursor);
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
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = 0;
        } else {
          _result = _tmp;
        }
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
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = 0;
        } else {
          _result = _tmp;
        }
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
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = 0;
        } else {
          _result = _tmp;
        }
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports that this DAO needs no Room type converters, as an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Column indexes are looked up again for each row this is called on. Unlike the other readers,
   * an absent column leaves the field unset on the new View22 instead of writing 0 or null; for
   * example, a query without selectedView keeps View22's own initial value there.
   */
  private View22 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView22(
      Cursor cursor) {
    final View22 _entity;
    final int _cursorIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    _entity = new View22();
    final long _tmpViewId;
    if (_cursorIndexOfViewId != -1) {
      // Ids are read with getLong to match the bindLong calls used when writing them.
      _tmpViewId = cursor.getLong(_cursorIndexOfViewId);
      _entity.setViewId(_tmpViewId);
    }
    final long _tmpGroupId;
    if (_cursorIndexOfGroupId != -1) {
      _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
      _entity.setGroupId(_tmpGroupId);
    }
    final String _tmpViewName;
    if (_cursorIndexOfViewName != -1) {
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      _entity.setViewName(_tmpViewName);
    }
    final String _tmpViewDisplayName;
    if (_cursorIndexOfViewDisplayName != -1) {
      if (cursor.isNull(_cursorIndexOfViewDisplayName)) {
        _tmpViewDisplayName = null;
      } else {
        _tmpViewDisplayName = cursor.getString(_cursorIndexOfViewDisplayName);
      }
      _entity.setViewDisplayName(_tmpViewDisplayName);
    }
    final int _tmpSelectedView;
    if (_cursorIndexOfSelectedView != -1) {
      // selectedView is read as an int even though the adapters bind it as a long, so values
      // outside the int range would not come back unchanged.
      _tmpSelectedView = cursor.getInt(_cursorIndexOfSelectedView);
      _entity.setSelectedView(_tmpSelectedView);
    }
    return _entity;
  }
}
