/*
 * Stores View16 rows and runs caller-built SQL against the same database, turning cursor rows into
 * View16, BaseModule, ViewWithViewGroup and CrossRef objects. Writes go through three statement
 * adapters, each built once in the constructor and bound again for every entity. One is a
 * replacing insert, one is an aborting insert used only by the suspending insert, and one is a
 * delete keyed on groupId plus viewName. The blocking methods first check that no coroutine
 * transaction is suspended on the calling thread, while the suspending methods and the Flow pass
 * their work to CoroutinesRoom. Every reader closes its cursor in a finally block.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View16;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * All access goes through the RoomDatabase given to the constructor; the three adapters are held
 * for the life of this object and reused on every call.
 */
@SuppressWarnings("unchecked")
public final class ViewDao16_Impl extends ViewDao16 {
  /**
   * Shared by every method for transactions, cursors and the coroutine helpers, so this object
   * must not outlive the database it was built with.
   */
  private final RoomDatabase __db;

  /**
   * Replacing insert: on a key conflict SQLite deletes the clashing row and writes this one, so
   * insertAll, insertAllList and upsert do not fail on a duplicate key.
   */
  private final EntityInsertionAdapter<View16> __insertionAdapterOfView16;

  /**
   * Aborting insert, used only by insert: a duplicate key throws a constraint exception and the
   * surrounding transaction rolls back instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<View16> __insertionAdapterOfView16_1;

  /**
   * Matches on groupId and viewName rather than viewId, so every row that shares that pair is
   * removed, not just the row with the passed object's viewId.
   */
  private final EntityDeletionOrUpdateAdapter<View16> __deletionAdapterOfView16;

  public ViewDao16_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView16 = new EntityInsertionAdapter<View16>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here must match the bind indexes below: 1 viewId, 2 groupId, 3
        // viewName, 4 viewDisplayName, 5 selectedView.
        return "INSERT OR REPLACE INTO `View16` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View16 value) {
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        // Null text fields are bound explicitly as SQL NULL, so a View16 with no name is stored
        // with a NULL viewName rather than failing to bind.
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
        // selectedView is written as a plain integer column; no mapping is applied to it on the
        // way in or out.
        stmt.bindLong(5, value.getSelectedView());
      }
    };
    this.__insertionAdapterOfView16_1 = new EntityInsertionAdapter<View16>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the replacing adapter; only the conflict clause differs,
        // so any change to the columns must be made in both places.
        return "INSERT OR ABORT INTO `View16` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View16 value) {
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
    this.__deletionAdapterOfView16 = new EntityDeletionOrUpdateAdapter<View16>(__db) {
      @Override
      public String createQuery() {
        // Only two placeholders are bound, so the viewId and display fields of the passed object
        // play no part in choosing what is deleted.
        return "DELETE FROM `View16` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View16 value) {
        stmt.bindLong(1, value.getGroupId());
        // A null viewName binds NULL, and because `viewName = NULL` is never true in SQLite, such
        // an object removes no rows.
        if (value.getViewName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViewName());
        }
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends View16> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array runs parallel to the input: a list of three objects yields three row
      // ids in the same order, and an empty list yields an empty array.
      final Long[] _result = __insertionAdapterOfView16.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final View16... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfView16.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final View16 obj, final Continuation<? super Long> $completion) {
    // The true flag makes CoroutinesRoom run the callable in the database's transaction context,
    // which is why no thread assertion is made here.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; if the insert throws, the finally block ends the transaction
          // without it being marked successful, so nothing is kept.
          final Long _result = __insertionAdapterOfView16_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final View16 obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfView16.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final View16 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but that count is not passed back; callers
      // cannot tell whether anything was deleted.
      __deletionAdapterOfView16.handle(obj);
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
        // getColumnIndex returns -1 for a column the query does not select, so the query may omit
        // columns; for example selecting only moduleID and response gives moduleDataID 0, orgId 0
        // and moduleName null.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is sized from the cursor's row count up front, so an empty result allocates
        // nothing extra and returns an empty list, never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final int moduleDataID;
          if (_cursorIndexOfModuleDataID == -1) {
            moduleDataID = 0;
          } else {
            moduleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
          }
          final int orgId;
          if (_cursorIndexOfOrgId == -1) {
            orgId = 0;
          } else {
            orgId = _cursor.getInt(_cursorIndexOfOrgId);
          }
          final int moduleID;
          if (_cursorIndexOfModuleID == -1) {
            moduleID = 0;
          } else {
            moduleID = _cursor.getInt(_cursorIndexOfModuleID);
          }
          final String moduleName;
          if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
            moduleName = null;
          } else {
            moduleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String response;
          if (_cursorIndexOfResponse == -1 || _cursor.isNull(_cursorIndexOfResponse)) {
            response = null;
          } else {
            response = _cursor.getString(_cursorIndexOfResponse);
          }
          final BaseModule _item = new BaseModule(moduleDataID, orgId, moduleID, moduleName, response);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped; an exception while reading skips this
        // and the finally block ends the transaction unmarked.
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
    // Only these thirty table names are watched; writes to any other table, including View16, do
    // not cause a new emission, even if the query reads from it.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each re-run repeats the body of getModuleData, so the two must be kept in step if the
        // BaseModule columns change.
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
              final int moduleDataID;
              if (_cursorIndexOfModuleDataID == -1) {
                moduleDataID = 0;
              } else {
                moduleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
              }
              final int orgId;
              if (_cursorIndexOfOrgId == -1) {
                orgId = 0;
              } else {
                orgId = _cursor.getInt(_cursorIndexOfOrgId);
              }
              final int moduleID;
              if (_cursorIndexOfModuleID == -1) {
                moduleID = 0;
              } else {
                moduleID = _cursor.getInt(_cursorIndexOfModuleID);
              }
              final String moduleName;
              if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
                moduleName = null;
              } else {
                moduleName = _cursor.getString(_cursorIndexOfModuleName);
              }
              final String response;
              if (_cursorIndexOfResponse == -1 || _cursor.isNull(_cursorIndexOfResponse)) {
                response = null;
              } else {
                response = _cursor.getString(_cursorIndexOfResponse);
              }
              final BaseModule _item = new BaseModule(moduleDataID, orgId, moduleID, moduleName, response);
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
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // selectedView falls back to 0 when the query does not select it, while the five text
        // columns fall back to null.
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String moduleName;
          if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
            moduleName = null;
          } else {
            moduleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String groupName;
          if (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) {
            groupName = null;
          } else {
            groupName = _cursor.getString(_cursorIndexOfGroupName);
          }
          final String groupDisplayName;
          if (_cursorIndexOfGroupDisplayName == -1 || _cursor.isNull(_cursorIndexOfGroupDisplayName)) {
            groupDisplayName = null;
          } else {
            groupDisplayName = _cursor.getString(_cursorIndexOfGroupDisplayName);
          }
          final String viewName;
          if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
            viewName = null;
          } else {
            viewName = _cursor.getString(_cursorIndexOfViewName);
          }
          final String viewDisplayName;
          if (_cursorIndexOfViewDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewDisplayName)) {
            viewDisplayName = null;
          } else {
            viewDisplayName = _cursor.getString(_cursorIndexOfViewDisplayName);
          }
          final int selectedView;
          if (_cursorIndexOfSelectedView == -1) {
            selectedView = 0;
          } else {
            selectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Argument order here defines the mapping, so reordering the ViewWithViewGroup
          // constructor would silently swap fields such as groupName and viewName.
          final ViewWithViewGroup _item = new ViewWithViewGroup(moduleName, groupName, groupDisplayName, viewName, viewDisplayName, selectedView);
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

  @SuppressWarnings({"unchecked", "deprecation"})
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor relationCursorObject = DBUtil.query(__db, query, false, null);
    try {
      final int relationCursorObjectIndexViewName = CursorUtil.getColumnIndex(relationCursorObject, "viewName");
      final int relationCursorObjectIndexModuleDataId = CursorUtil.getColumnIndex(relationCursorObject, "moduleDataID");
      // The third CrossRef value is read from SQLite's rowid column, so the query must select
      // rowid explicitly or it defaults to 0.
      final int relationCursorObjectIndexViewId = CursorUtil.getColumnIndex(relationCursorObject, "rowid");
      final List<CrossRef> relationCursorObjectResult = new ArrayList<CrossRef>(relationCursorObject.getCount());
      while (relationCursorObject.moveToNext()) {
        final String tmpViewName;
        if (relationCursorObjectIndexViewName == -1 || relationCursorObject.isNull(relationCursorObjectIndexViewName)) {
          tmpViewName = null;
        } else {
          tmpViewName = relationCursorObject.getString(relationCursorObjectIndexViewName);
        }
        final int tmpModuleDataId;
        if (relationCursorObjectIndexModuleDataId == -1) {
          tmpModuleDataId = 0;
        } else {
          tmpModuleDataId = relationCursorObject.getInt(relationCursorObjectIndexModuleDataId);
        }
        final int tmpViewId;
        if (relationCursorObjectIndexViewId == -1) {
          tmpViewId = 0;
        } else {
          tmpViewId = relationCursorObject.getInt(relationCursorObjectIndexViewId);
        }
        final CrossRef _item;
        _item = new CrossRef(tmpViewName,tmpModuleDataId,tmpViewId);
        relationCursorObjectResult.add(_item);
      }
      return relationCursorObjectResult;
    } finally {
      relationCursorObject.close();
    }
  }

  /**
   * No type converters are needed, since every column here maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @SuppressWarnings("unchecked")
  protected List<View16> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor entityCursorObject = DBUtil.query(__db, query, false, null);
    try {
      final List<View16> entityCursorObjectResult = new ArrayList<>(entityCursorObject.getCount());
      while (entityCursorObject.moveToNext()) {
        // The converter looks up the column indexes again for every row, so the query may select
        // any subset of View16 columns.
        View16 obj = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView16(entityCursorObject);
        entityCursorObjectResult.add(obj);
      }
      return entityCursorObjectResult;
    } finally {
      entityCursorObject.close();
    }
  }

  @SuppressWarnings("unchecked")
  protected View16 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor entityCursorObject = DBUtil.query(__db, query, false, null);
    try {
      final View16 entityCursorObjectResult;
      if (entityCursorObject.moveToFirst()) {
        entityCursorObjectResult = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView16(entityCursorObject);

      } else {
        entityCursorObjectResult = null;
      }
      return entityCursorObjectResult;
    } finally {
      entityCursorObject.close();
    }
  }

  @SuppressWarnings("unchecked")
  protected View16 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor entityCursorObject = DBUtil.query(__db, query, false, null);
    try {
      final View16 entityCursorObjectResult;
      if (entityCursorObject.moveToFirst()) {
        entityCursorObjectResult = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView16(entityCursorObject);

      } else {
        entityCursorObjectResult = null;
      }
      return entityCursorObjectResult;
    } finally {
      entityCursorObject.close();
    }
  }

  protected int doDeleteAll(final SupportSQLiteQuery query) {
    // The count returned is whatever integer sits in the first column of the first result row; a
    // statement that produces no result row yields 0, whatever it changed.
    __db.assertNotSuspendingTransaction();
    final Cursor entityCursorObject = DBUtil.query(__db, query, false, null);
    try {
      final int entityCursorObjectResult;
      if (entityCursorObject.moveToFirst()) {
        entityCursorObjectResult = entityCursorObject.getInt(0);
      } else {
        entityCursorObjectResult = 0;
      }
      return entityCursorObjectResult;
    } finally {
      entityCursorObject.close();
    }
  }

  protected int doUpdate(final SupportSQLiteQuery query) {
    // Reads its result exactly as doDeleteAll does, so the query must itself return the number it
    // wants reported in its first column.
    __db.assertNotSuspendingTransaction();
    final Cursor entityCursorObject = DBUtil.query(__db, query, false, null);
    try {
      final int entityCursorObjectResult;
      if (entityCursorObject.moveToFirst()) {
        entityCursorObjectResult = entityCursorObject.getInt(0);
      } else {
        entityCursorObjectResult = 0;
      }
      return entityCursorObjectResult;
    } finally {
      entityCursorObject.close();
    }
  }

  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    // Same first-row, first-column rule as doDeleteAll, returning 0 when the cursor is empty.
    __db.assertNotSuspendingTransaction();
    final Cursor entityCursorObject = DBUtil.query(__db, query, false, null);
    try {
      final int entityCursorObjectResult;
      if (entityCursorObject.moveToFirst()) {
        entityCursorObjectResult = entityCursorObject.getInt(0);
      } else {
        entityCursorObjectResult = 0;
      }
      return entityCursorObjectResult;
    } finally {
      entityCursorObject.close();
    }
  }

  /**
   * Builds a View16 from the current cursor row; any column the query did not select is skipped,
   * so that field keeps whatever value View16's no-argument constructor gives it.
   */
  private View16 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView16(
      @SuppressWarnings("deprecation") final Cursor cursor) {
    final int cursorIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int cursorIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    final View16 item = new View16();
    if (cursorIndexOfViewId != -1) {
      final long tmpViewId;
      // Ids are read with getLong, so the full 64-bit value stored by the insert adapters comes
      // back without narrowing.
      tmpViewId = cursor.getLong(cursorIndexOfViewId);
      item.setViewId(tmpViewId);
    }
    if (cursorIndexOfGroupId != -1) {
      final long tmpGroupId;
      tmpGroupId = cursor.getLong(cursorIndexOfGroupId);
      item.setGroupId(tmpGroupId);
    }
    if (cursorIndexOfViewName != -1) {
      final String tmpViewName;
      // A stored NULL is passed on as null rather than read with getString, so a missing name
      // stays distinguishable from a text value.
      if (cursor.isNull(cursorIndexOfViewName)) {
        tmpViewName = null;
      } else {
        tmpViewName = cursor.getString(cursorIndexOfViewName);
      }
      item.setViewName(tmpViewName);
    }
    if (cursorIndexOfViewDisplayName != -1) {
      final String tmpViewDisplayName;
      if (cursor.isNull(cursorIndexOfViewDisplayName)) {
        tmpViewDisplayName = null;
      } else {
        tmpViewDisplayName = cursor.getString(cursorIndexOfViewDisplayName);
      }
      item.setViewDisplayName(tmpViewDisplayName);
    }
    // selectedView is read with getInt, matching the integer it was written as.
    if (cursorIndexOfSelectedView != -1) {
      final int tmpSelectedView;
      tmpSelectedView = cursor.getInt(cursorIndexOfSelectedView);
      item.setSelectedView(tmpSelectedView);
    }
    return item;
  }
}
