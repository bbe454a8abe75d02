/*
 * Implements ViewDao2's database access for the View2 table and for caller-built raw queries, all
 * run against the one RoomDatabase held in __db. The constructor builds three statement adapters
 * that carry the View2 writes: a replacing insert shared by insertAllList, insertAll and upsert,
 * an aborting insert used only by insert, and a delete keyed on groupId plus viewName. The read
 * methods run a SupportSQLiteQuery and map each cursor row to BaseModule, ViewWithViewGroup,
 * CrossRef or View2, giving a default to any column the query did not select. The blocking methods
 * refuse to run inside a suspending transaction, while the suspend and Flow methods hand their
 * work to CoroutinesRoom.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ViewDao2_Impl extends ViewDao2 {
  /**
   * Each transaction begun in this class is ended in a finally block, so an exception before
   * setTransactionSuccessful rolls the work back.
   */
  private final RoomDatabase __db;

  /**
   * Uses OR REPLACE: a row that clashes on a unique or primary key is deleted and replaced instead
   * of making the insert fail.
   */
  private final EntityInsertionAdapter<View2> __insertionAdapterOfView2;

  /**
   * Same five-column insert as the field above, but with OR ABORT, so a key clash throws instead
   * of overwriting.
   */
  private final EntityInsertionAdapter<View2> __insertionAdapterOfView2_1;

  /**
   * Matches rows by the (groupId, viewName) pair, not by viewId, so it removes every row sharing
   * that pair whichever View2 instance is passed.
   */
  private final EntityDeletionOrUpdateAdapter<View2> __deletionAdapterOfView2;

  public ViewDao2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView2 = new EntityInsertionAdapter<View2>(__db) {

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `View2` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      // Parameters 1 to 5 follow the column order in createQuery, so changing one side alone binds
      // values to the wrong columns. Null strings become SQL NULL rather than throwing.
      @Override
      public void bind(SupportSQLiteStatement stmt, View2 value) {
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
        // selectedView is an int on the entity but is widened and bound as a long.
        stmt.bindLong(5, value.getSelectedView());
      }
    };
    this.__insertionAdapterOfView2_1 = new EntityInsertionAdapter<View2>(__db) {

      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `View2` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      // The binding order here must match this adapter's own column list, just as in the replacing
      // adapter above.
      @Override
      public void bind(SupportSQLiteStatement stmt, View2 value) {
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
    this.__deletionAdapterOfView2 = new EntityDeletionOrUpdateAdapter<View2>(__db) {

      @Override
      public String createQuery() {
        return "DELETE FROM `View2` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View2 value) {
        // groupId fills the first placeholder and viewName the second, in the same order as the
        // WHERE clause.
        stmt.bindLong(1, value.getGroupId());
        if (value.getViewName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViewName());
        }
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, if one throws,
   * none are. Returns the row ids, boxed, in input order.
   */
  @Override
  public Long[] insertAllList(final List<? extends View2> obj) {
    // Blocking calls are rejected while a coroutine transaction is active, because that
    // transaction is bound to another thread and this call would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfView2.insertAndReturnIdsArrayBox(obj);
      // Only this mark makes endTransaction commit. An exception skips it, and the finally block
      // rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertAllList. For example, insertAll(a, b) returns a two-element array
   * holding the row ids of a and b.
   */
  @Override
  public Long[] insertAll(final View2... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfView2.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending single insert through the OR ABORT adapter, so a duplicate key reaches the caller
   * as a constraint exception instead of replacing the row. Passing true to CoroutinesRoom.execute
   * runs the callable on Room's transaction executor rather than the caller's thread.
   */
  @Override
  public Object insert(final View2 obj, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfView2_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending form of the replacing insert: an existing row with the same key is overwritten. The
   * new row id is discarded and Unit is returned.
   */
  @Override
  public Object upsert(final View2 obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfView2.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete through the (groupId, viewName) adapter. handle's affected-row count is
   * dropped, so the caller cannot tell whether any row matched.
   */
  @Override
  public void delete(final View2 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfView2.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-built query and maps each row to BaseModule. The query runs inside a transaction
   * so that a read across several tables sees one consistent state. Columns are found by name, so
   * the SELECT must name or alias them exactly moduleDataID, orgId, moduleID, moduleName and
   * response.
   */
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The row count sizes the list up front, so it does not grow while rows are added.
        List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final int _tmpModuleDataId;
          // A column the query did not select gives index -1, and the int fields then fall back to
          // 0. For example, SELECT moduleName, response yields BaseModule(0, 0, 0, name, response)
          // for each row.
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
          // Strings come back as null both when the column is absent and when the stored value is
          // SQL NULL.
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
          BaseModule _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Success is marked only after every row is read. The inner finally closes the cursor
        // before the outer one ends the transaction.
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
    // Returns a Flow that runs the query when collected and runs it again whenever Room
    // invalidates any of the tables Module1 through Module30. A change to a table outside that
    // list, such as View2, starts no re-run even if the query reads it. The query must select the
    // same named columns as getModuleData.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission re-reads inside its own transaction, with the same mapping and defaults as
        // getModuleData.
        __db.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
              final BaseModule _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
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

  /**
   * Maps a caller-built query onto ViewWithViewGroup inside a transaction, matching columns by the
   * names moduleName, groupName, groupDisplayName, viewName, viewDisplayName and selectedView. Any
   * of the five strings may come back null, and selectedView falls back to 0 when the query does
   * not select it.
   */
  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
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
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          ViewWithViewGroup _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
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

  /**
   * Unlike the public readers, this runs without a transaction. It reads columns viewName,
   * moduleDataID and rowid. rowid must be selected explicitly, as in SELECT rowid, viewName,
   * moduleDataID, because SELECT * in SQLite does not include it.
   */
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      // An empty result gives an empty list, not null.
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
        final int _tmpRowid;
        if (_cursorIndexOfRowid == -1) {
          _tmpRowid = 0;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        CrossRef _item = new CrossRef(_tmpViewName,_tmpModuleDataId,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Any filtering is up to the query passed in. This method maps whatever rows it returns, and
   * gives an empty list when there are none.
   */
  @Override
  protected List<View2> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<View2> _result = new ArrayList<View2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The converter looks up the five column indexes again for each row, so this costs one
        // lookup pass per row.
        _result.add(__entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView2(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns only the first row, or null when the query returns none. Which row counts as first
   * depends on the ordering in the query.
   */
  @Override
  protected View2 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View2 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView2(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same first-row-or-null mapping as doFindTop. Any further rows are ignored.
   */
  @Override
  protected View2 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View2 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView2(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the statement through query() and returns the int in column 0 of the first row, or 0 when
   * no row comes back. The reported number is therefore whatever the statement yields as its first
   * value.
   */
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

  /**
   * Reads the result the same way as doDeleteAll: the first value of the first row, or 0 when the
   * cursor is empty.
   */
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

  /**
   * Reads the result the same way as doDeleteAll: the first value of the first row, or 0 when the
   * cursor is empty.
   */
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

  /**
   * No type converters are needed, because every mapped column is read as a plain integer or
   * string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a View2 from the cursor's current row without moving the cursor, so the caller must
   * position it first. It starts from the no-argument constructor and sets only the columns
   * present. A query selecting only viewName therefore leaves viewId, groupId, viewDisplayName and
   * selectedView at their constructor defaults.
   */
  private View2 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView2(
      final Cursor cursor) {
    final int _cursorIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    final View2 _entity = new View2();
    if (_cursorIndexOfViewId != -1) {
      final long _tmpViewId;
      // viewId and groupId are read as longs to match their setters, while selectedView is read as
      // an int.
      _tmpViewId = cursor.getLong(_cursorIndexOfViewId);
      _entity.setViewId(_tmpViewId);
    }
    if (_cursorIndexOfGroupId != -1) {
      final long _tmpGroupId;
      _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
      _entity.setGroupId(_tmpGroupId);
    }
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      // A string column that is present but holds NULL is stored as null rather than read with
      // getString.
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
      final int _tmpSelectedView;
      _tmpSelectedView = cursor.getInt(_cursorIndexOfSelectedView);
      _entity.setSelectedView(_tmpSelectedView);
    }
    return _entity;
  }
}
