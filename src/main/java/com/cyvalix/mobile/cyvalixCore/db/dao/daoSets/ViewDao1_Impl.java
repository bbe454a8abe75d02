/*
 * Implements the abstract ViewDao1 on top of a RoomDatabase. Three statement adapters are built
 * once in the constructor and write or delete View1 rows. The query methods run a
 * SupportSQLiteQuery supplied by the caller and turn each cursor row into a BaseModule,
 * ViewWithViewGroup, CrossRef or View1, finding each column by name. The blocking methods first
 * assert that no suspending transaction is open, and several wrap their work in
 * begin/setTransactionSuccessful/end so that an exception rolls the work back. The suspend
 * variants pass the same kind of transaction body to CoroutinesRoom.execute. getModuleDataFlow
 * re-runs its query whenever any of the thirty listed Module tables is invalidated.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ViewDao1_Impl extends ViewDao1 {
  /**
   * Shared by every method and by all three adapters, which compile their statements against this
   * same database.
   */
  private final RoomDatabase __db;

  /**
   * Conflict policy REPLACE: used by insertAllList, insertAll and upsert, so a row whose key
   * already exists is overwritten instead of failing.
   */
  private final EntityInsertionAdapter<View1> __insertionAdapterOfView1;

  /**
   * Conflict policy ABORT: used only by the suspend insert, so a key conflict raises an exception
   * instead of replacing the stored row.
   */
  private final EntityInsertionAdapter<View1> __insertionAdapterOfView1Abort;

  /**
   * Matches rows by groupId and viewName rather than by viewId, so one entity can remove every row
   * that shares that pair.
   */
  private final EntityDeletionOrUpdateAdapter<View1> __deletionAdapterOfView1;

  public ViewDao1_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView1 = new EntityInsertionAdapter<View1>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final View1 entity) {
        // Parameter indexes must follow the column order in createQuery: 1 viewId, 2 groupId, 3
        // viewName, 4 viewDisplayName, 5 selectedView.
        statement.bindLong(1, entity.getViewId());
        statement.bindLong(2, entity.getGroupId());
        // bindString does not accept null, so a missing name is bound as SQL NULL instead.
        if (entity.getViewName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getViewName());
        }
        if (entity.getViewDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getViewDisplayName());
        }
        statement.bindLong(5, entity.getSelectedView());
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any row that conflicts on a unique or primary key and
        // then inserts the new one, so the returned rowid belongs to the freshly inserted row.
        return "INSERT OR REPLACE INTO `View1` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }
    };
    // Binds exactly like the REPLACE adapter and differs only in its conflict clause, so a change
    // to View1's columns must be made in both.
    this.__insertionAdapterOfView1Abort = new EntityInsertionAdapter<View1>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final View1 entity) {
        statement.bindLong(1, entity.getViewId());
        statement.bindLong(2, entity.getGroupId());
        if (entity.getViewName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getViewName());
        }
        if (entity.getViewDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getViewDisplayName());
        }
        statement.bindLong(5, entity.getSelectedView());
      }

      @Override
      @NonNull
      public String createQuery() {
        // On a constraint conflict the statement fails and an exception propagates.
        // setTransactionSuccessful is then skipped in the caller, so the transaction rolls back.
        return "INSERT OR ABORT INTO `View1` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfView1 = new EntityDeletionOrUpdateAdapter<View1>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final View1 entity) {
        // Only two parameters: groupId first, then viewName, in the order of the WHERE clause.
        statement.bindLong(1, entity.getGroupId());
        if (entity.getViewName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getViewName());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // A View1 with a null viewName binds NULL here, and `viewName = NULL` is never true in
        // SQL, so such an entity matches no row.
        return "DELETE FROM `View1` WHERE `groupId` = ? AND `viewName` = ?";
      }
    };
  }

  @Override
  @NonNull
  public Long[] insertAllList(@NonNull final List<? extends View1> viewList) {
    // Throws if a coroutine-based Room transaction is active, because this call blocks the thread
    // it runs on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed rowid per element, in list order. For example, two views yield an array
      // of two rowids, and an empty list yields an empty array.
      Long[] _result = __insertionAdapterOfView1.insertAndReturnIdsArrayBox(viewList);
      // Only marks the transaction. The commit happens in endTransaction, and if any insert
      // throws, this line is skipped and the whole batch rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public Long[] insertAll(@NonNull final View1... viewList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insertAllList, but takes varargs, so insertAll() with no arguments returns an
      // empty array.
      Long[] _result = __insertionAdapterOfView1.insertAndReturnIdsArrayBox(viewList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public Object insert(@NonNull final View1 response,
      @NonNull final Continuation<? super Long> $completion) {
    // The true flag runs the callable inside Room's transaction executor. The Object return is
    // either the rowid or the coroutine suspension marker, with the value delivered through
    // $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter. It returns the new row's rowid, while an existing key makes
          // the whole call fail rather than overwrite, which differs from upsert.
          final Long _result = __insertionAdapterOfView1Abort.insertAndReturnId(response);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object upsert(@NonNull final View1 response,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The REPLACE adapter inserts or overwrites and discards the rowid. Unit.INSTANCE is the
          // value the Kotlin caller's Unit continuation expects.
          __insertionAdapterOfView1.insert(response);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(@NonNull final View1 response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for this entity inside the transaction. Zero matching rows is not an
      // error.
      __deletionAdapterOfView1.handle(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<BaseModule> getModuleData(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex yields -1 when the query's result has no column with this name, and each
        // -1 is checked per row below.
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Pre-sizes the list to the row count, and an empty result returns an empty list.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final int _tmpModuleDataID;
          // A missing int column becomes 0 rather than raising an error.
          if (_cursorIndexOfModuleDataId == -1) {
            _tmpModuleDataID = 0;
          } else {
            _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataId);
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
          // A missing column and an SQL NULL both produce a null string.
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
          _result.add(new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse));
        }
        // The read changes nothing, but marking success lets endTransaction commit instead of
        // rolling back.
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
  @NonNull
  public Flow<List<BaseModule>> getModuleDataFlow(@NonNull final SupportSQLiteQuery query) {
    // The flow emits once when collected and again whenever any of the named tables Module1 to
    // Module30 is invalidated. A table the query reads that is not in this list does not trigger a
    // new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      @NonNull
      public List<BaseModule> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            // Same column mapping as getModuleData, so any change to BaseModule's columns must be
            // mirrored in both methods.
            final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final int _tmpModuleDataID;
              if (_cursorIndexOfModuleDataId == -1) {
                _tmpModuleDataID = 0;
              } else {
                _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataId);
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
              _result.add(new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse));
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
  @NonNull
  public List<ViewWithViewGroup> getViewData(@NonNull final SupportSQLiteQuery query) {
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
          // A missing selectedView column defaults to 0, the same as the int fields in
          // getModuleData.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          _result.add(new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView));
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
  @NonNull
  protected List<CrossRef> crossRef(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // The row id is read as an int, and when the query omits it, it becomes 0 like the
      // moduleDataID.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowid);
        }
        _result.add(new CrossRef(_tmpViewName,_tmpModuleDataId,_tmpRowId));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  @NonNull
  protected List<View1> doFindAllValid(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<View1> _result = new ArrayList<View1>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final View1 _item;
        _item = entityCursorConverterView1(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  @Nullable
  protected View1 doFindTop(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View1 _result;
      if(_cursor.moveToFirst()) {
        _result = entityCursorConverterView1(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  @Nullable
  protected View1 doFind(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View1 _result;
      if(_cursor.moveToFirst()) {
        _result = entityCursorConverterView1(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(@NonNull final SupportSQLiteQuery query) {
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
  protected int doUpdate(@NonNull final SupportSQLiteQuery query) {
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
  protected int doDeleteCrossRef(@NonNull final SupportSQLiteQuery query) {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Reads only the cursor's current row and does not move the cursor. When a column is absent, the
   * matching setter is skipped, so that field keeps whatever the no-argument View1 constructor
   * gave it instead of being set to 0 or null here.
   */
  private View1 entityCursorConverterView1(@NonNull final Cursor cursor) {
    final int _cursorIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    final View1 _entity = new View1();
    if (_cursorIndexOfViewId != -1) {
      // The ids are read with getLong to match the bindLong calls in the adapters, while
      // selectedView below is read with getInt.
      _entity.setViewId(cursor.getLong(_cursorIndexOfViewId));
    }
    if (_cursorIndexOfGroupId != -1) {
      _entity.setGroupId(cursor.getLong(_cursorIndexOfGroupId));
    }
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      _entity.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfViewDisplayName != -1) {
      final String _tmpViewDisplayName;
      if (cursor.isNull(_cursorIndexOfViewDisplayName)) {
        _tmpViewDisplayName = null;
      } else {
        _tmpViewDisplayName = cursor.getString(_cursorIndexOfViewDisplayName);
      }
      _entity.setViewDisplayName(_tmpViewDisplayName);
    }
    if (_cursorIndexOfSelectedView != -1) {
      _entity.setSelectedView(cursor.getInt(_cursorIndexOfSelectedView));
    }
    return _entity;
  }
}
