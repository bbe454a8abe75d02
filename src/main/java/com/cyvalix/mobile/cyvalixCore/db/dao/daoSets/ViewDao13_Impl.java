/*
 * Stores and reads View13 rows through one RoomDatabase, and maps caller-built raw queries into
 * BaseModule, ViewWithViewGroup, CrossRef and View13 objects. The constructor builds three
 * statement adapters: a replace-on-conflict insert, an abort-on-conflict insert, and a delete
 * keyed on groupId and viewName. The write methods run those adapters inside a transaction.
 * Blocking methods first check that they are not inside a suspending transaction, while insert,
 * upsert and the Flow query go through CoroutinesRoom. Each read looks up its columns by name and
 * falls back to 0 or null for any column the query did not select, so one mapper serves queries
 * with different select lists.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View13;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract ViewDao13 against a single database; the adapters are built once here
 * and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao13_Impl extends ViewDao13 {
  // Shared by every method for transactions, cursors and the coroutine helpers.
  private final RoomDatabase __db;

  // Replace-on-conflict insert, used by insertAllList, insertAll and upsert: a row whose key
  // clashes with a stored row overwrites it instead of failing.
  private final EntityInsertionAdapter<View13> __insertionAdapterOfView13;

  // Abort-on-conflict insert, used only by insert; a key clash makes the statement throw, and the
  // exception leaves the suspend call.
  private final EntityInsertionAdapter<View13> __insertionAdapterOfView13_1;

  // Deletes by groupId plus viewName rather than by viewId, so every row matching both values is
  // removed, not just the entity's own row.
  private final EntityDeletionOrUpdateAdapter<View13> __deletionAdapterOfView13;

  public ViewDao13_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView13 = new EntityInsertionAdapter<View13>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 5 in bind below; adding or reordering a
        // column means changing both together.
        return "INSERT OR REPLACE INTO `View13` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View13 value) {
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        // The nullable text columns must go through bindNull, because bindString does not accept a
        // null value.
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
        // selectedView is an int getter widened to long for bindLong.
        stmt.bindLong(5, value.getSelectedView());
      }
    };
    this.__insertionAdapterOfView13_1 = new EntityInsertionAdapter<View13>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `View13` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View13 value) {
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
    this.__deletionAdapterOfView13 = new EntityDeletionOrUpdateAdapter<View13>(__db) {
      @Override
      public String createQuery() {
        // Index 1 takes groupId and index 2 takes viewName. A null viewName binds NULL, and in SQL
        // "viewName = NULL" is never true, so such an entity deletes no row.
        return "DELETE FROM `View13` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View13 value) {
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
  public Long[] insertAllList(final List<? extends View13> views) {
    // Throws if the calling thread is inside a transaction opened from a coroutine, keeping
    // blocking and suspending transactions apart.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one boxed row id per element, in list order; an empty list gives an empty array.
      final Long[] _result = __insertionAdapterOfView13.insertAndReturnIdsArrayBox(views);
      // Without this mark, endTransaction rolls back, so an exception on any element undoes every
      // insert of the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final View13... views) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insertAllList but for a varargs array; the ids follow argument order.
      final Long[] _result = __insertionAdapterOfView13.insertAndReturnIdsArrayBox(views);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final View13 entity, final Continuation<? super Long> continuation) {
    // The true flag runs the callable on Room's transaction executor, and the suspend function
    // resumes with the returned row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // On a key clash the abort adapter throws, so setTransactionSuccessful is skipped and
          // the finally block rolls back.
          final Long _result = __insertionAdapterOfView13_1.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final View13 entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id from the replace insert is discarded; callers only learn that the write
          // finished, through Unit.
          __insertionAdapterOfView13.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final View13 entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method drops it, so callers cannot
      // tell whether anything matched.
      __deletionAdapterOfView13.handle(entity);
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
      // false means the cursor is not copied into memory first, and null means no cancellation
      // signal, so the cursor must be closed in the finally block below.
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // getColumnIndex returns -1 when the query did not select that column. Each field then
        // takes 0 or null rather than throwing. For example, a query selecting only moduleName and
        // response gives BaseModule(0, 0, 0, name, response) for every row.
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Pre-sized to the row count; an empty result yields an empty list, never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataId;
          if (_cursorIndexOfModuleDataId == -1) {
            _tmpModuleDataId = 0;
          } else {
            // An SQL NULL in an integer column comes back as 0 from getInt, so these int fields
            // cannot tell NULL from a stored 0.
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
          // Text fields map both a missing column and an SQL NULL to null.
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
        // Nothing was written, so marking success only lets the read transaction end normally
        // after all rows are read.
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
    // The Flow re-runs the query and emits a new list whenever one of the thirty listed tables
    // changes. A table the raw query reads but that is missing from this list triggers no new
    // emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        __db.beginTransaction();
        try {
          // The mapping below repeats getModuleData line for line; a change to BaseModule's
          // columns or constructor has to be made in both.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Columns here may come from several joined tables; the query must alias them to exactly
      // these names, or the field silently falls back to null or 0.
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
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
          // selectedView is the only int field here; a missing column gives 0, just like a NULL
          // value does.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Arguments are positional, so this order must match the ViewWithViewGroup constructor's
          // parameters.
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
      final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // SQLite leaves rowid out of SELECT * unless it is an alias of an INTEGER PRIMARY KEY, in
      // which case the column carries the alias name. The query must select rowid by name, or
      // every CrossRef gets id 0.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "rowid");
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
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
          _tmpId = 0;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // Arguments are positional: view name, module data id, then row id.
        _item = new CrossRef(_tmpViewName,_tmpModuleDataId,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<View13> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<View13> _result = new ArrayList<View13>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final View13 _item;
        // The converter looks up the column indexes again for each row rather than once per
        // cursor.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView13(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View13 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View13 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView13(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected View13 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View13 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView13(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The result is whatever integer the query returns in the first column of its first row; a
  // statement that returns no rows yields 0.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
      if (_cursor.moveToFirst()) {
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
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, since every View13 column binds directly as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a View13 from the cursor's current row through setters. The caller must already have
  // moved the cursor onto a row. A column absent from the query leaves that field as the
  // no-argument constructor set it.
  private View13 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView13(
      final Cursor cursor) {
    final int columnIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int columnIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int columnIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int columnIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int columnIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    final View13 entity = new View13();
    if (columnIndexOfViewId != -1) {
      final long _tmpViewId;
      // viewId and groupId are read as long, matching the bindLong calls used when writing them.
      _tmpViewId = cursor.getLong(columnIndexOfViewId);
      entity.setViewId(_tmpViewId);
    }
    if (columnIndexOfGroupId != -1) {
      final long _tmpGroupId;
      _tmpGroupId = cursor.getLong(columnIndexOfGroupId);
      entity.setGroupId(_tmpGroupId);
    }
    if (columnIndexOfViewName != -1) {
      final String _tmpViewName;
      if (cursor.isNull(columnIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(columnIndexOfViewName);
      }
      entity.setViewName(_tmpViewName);
    }
    if (columnIndexOfViewDisplayName != -1) {
      final String _tmpViewDisplayName;
      // A present but NULL display name is set explicitly to null, which overwrites any default
      // the constructor gave.
      if (cursor.isNull(columnIndexOfViewDisplayName)) {
        _tmpViewDisplayName = null;
      } else {
        _tmpViewDisplayName = cursor.getString(columnIndexOfViewDisplayName);
      }
      entity.setViewDisplayName(_tmpViewDisplayName);
    }
    if (columnIndexOfSelectedView != -1) {
      final int _tmpSelectedView;
      // Read with getInt, so a NULL selectedView becomes 0.
      _tmpSelectedView = cursor.getInt(columnIndexOfSelectedView);
      entity.setSelectedView(_tmpSelectedView);
    }
    return entity;
  }
}
