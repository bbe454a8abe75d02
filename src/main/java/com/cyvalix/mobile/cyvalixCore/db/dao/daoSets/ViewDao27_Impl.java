/*
 * Implements the ViewDao27 contract on a Room database, mapping the View27 table and caller-built
 * raw queries to View27, BaseModule, ViewWithViewGroup and CrossRef objects. The constructor
 * builds three adapters: a replace-on-conflict insert, an abort-on-conflict insert, and a delete
 * keyed on groupId plus viewName. Each adapter-based write runs inside a begin,
 * setTransactionSuccessful, end sequence. The blocking methods first assert that the thread is not
 * inside a suspending transaction, while insert and upsert go through CoroutinesRoom and suspend
 * instead. Read methods look up columns by name, so a column the query did not select becomes 0,
 * null or the entity's own default rather than an error.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View27;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao27_Impl extends ViewDao27 {
  // Shared by all three adapters and every method, so all transactions and queries in this class
  // run against this one database.
  private final RoomDatabase __db;

  // Replace-style insert: a row that conflicts with an existing one is overwritten. upsert,
  // insertAll and insertAllList all rely on this.
  private final EntityInsertionAdapter<View27> __insertionAdapterOfView27;

  // Abort-style insert, used only by insert: a conflicting row makes the statement fail instead of
  // replacing the stored one.
  private final EntityInsertionAdapter<View27> __insertionAdapterOfView27_1;

  // Deletes by the groupId and viewName pair rather than by viewId, so every stored row sharing
  // that pair is removed.
  private final EntityDeletionOrUpdateAdapter<View27> __deletionAdapterOfView27;

  // Builds the adapters once per DAO instance, each bound to the same database passed in here.
  public ViewDao27_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView27 = new EntityInsertionAdapter<View27>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `View27` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View27 value) {
        // Placeholders are numbered from 1 in the order of the column list above, so field order
        // here must match the SQL.
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        // viewName and viewDisplayName may be null, and each gets an explicit NULL binding instead
        // of a string.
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
        // selectedView is an int widened to long for binding; viewId, groupId and selectedView are
        // never bound as NULL.
        stmt.bindLong(5, value.getSelectedView());
      }
    };
    this.__insertionAdapterOfView27_1 = new EntityInsertionAdapter<View27>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `View27` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View27 value) {
        // Binding is identical to the replace adapter; only the conflict clause in the SQL
        // differs, so a column change must be made in both.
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
    this.__deletionAdapterOfView27 = new EntityDeletionOrUpdateAdapter<View27>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `View27` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View27 value) {
        // Binding order follows the WHERE clause: groupId fills placeholder 1 and viewName fills
        // placeholder 2. A null viewName binds NULL, and SQL equality with NULL matches no row, so
        // such a call deletes nothing.
        stmt.bindLong(1, value.getGroupId());
        if (value.getViewName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViewName());
        }
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already written. Throws at once if called from
  // inside a suspending Room transaction, since this method blocks the caller.
  @Override
  public Long[] insertAllList(final List<? extends View27> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per element, in list order; for example a two-element list yields
      // a two-element array such as [7, 8]. An empty list yields an empty array.
      Long[] _result = __insertionAdapterOfView27.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran before it; otherwise it rolls
      // back.
      __db.endTransaction();
    }
  }

  // Varargs form of insertAllList, with the same replace-on-conflict rule and the same
  // all-or-nothing transaction.
  @Override
  public Long[] insertAll(final View27... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfView27.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single insert. The true flag tells CoroutinesRoom to run the callable as a
  // transaction, and the row id reaches the caller through the continuation.
  @Override
  public Object insert(final View27 obj, final Continuation<? super  Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the abort adapter, so a row that conflicts with a stored one throws, rolling the
          // transaction back and surfacing the exception to the caller.
          long _result = __insertionAdapterOfView27_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same suspending path as insert, but through the replace adapter: a conflicting stored row is
  // overwritten and no id is returned.
  @Override
  public Object upsert(final View27 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfView27.insert(obj);
          __db.setTransactionSuccessful();
          // A suspend function with no result still has to hand Kotlin the Unit instance.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete of every row whose groupId and viewName match obj. The count of removed rows
  // is not reported to the caller.
  @Override
  public void delete(final View27 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfView27.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Maps each row of the given query to a BaseModule by column name, so the query may select any
  // subset of the five columns. The read runs in a transaction that starts before the query and
  // ends only after the cursor is closed.
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        // getColumnIndex gives -1 for a column the query did not select; the checks below turn
        // that into 0 for ints and null for strings.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount presizes the list; a query with no rows returns an empty list, never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // The integer columns are checked only for absence, not for a NULL value, unlike the
          // string columns below.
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
          // The string columns check both cases, so a missing column and a NULL value each give
          // null.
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
        // Reached only after every row has been mapped; an exception while mapping skips this and
        // the transaction ends without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer finally ends the transaction, on
        // both normal and exceptional exits.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that runs the same mapping as getModuleData when collected and again whenever
  // one of the thirty listed Module tables changes. Only those named tables trigger a rerun; the
  // query passed in is not inspected for the tables it reads.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The mapping below matches getModuleData line for line, so a change to BaseModule's
        // columns must be made in both places.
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
            // Marks the per-emission transaction successful only after the full list is built.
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

  // Maps each row of the given query into a ViewWithViewGroup from six columns looked up by name.
  // The five string fields fall back to null when their column is absent or NULL, and selectedView
  // falls back to 0. Like getModuleData, it reads inside a transaction.
  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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
          // selectedView is the only int here, and, unlike the strings above, it is checked for
          // absence but not for NULL.
          final int _tmpSelectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
          _result.add(_item);
        }
        // Success is set only after every row is mapped, before the cursor closes and the
        // transaction ends.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the getters above, this read runs without a transaction; it only maps viewName,
  // moduleDataID and rowid into CrossRef objects.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // SQLite's rowid appears in a result only when the query selects it by name; otherwise the
      // index is -1 and every CrossRef gets 0.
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
        _item = new CrossRef(_tmpViewName,_tmpModuleDataId,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Converts every row through the shared View27 converter below; a cursor with no rows gives an
  // empty list.
  @Override
  protected List<View27> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<View27> _result = new ArrayList<View27>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final View27 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView27(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads only the first row: any further rows are ignored, and a query with no rows gives null.
  // The query's own ordering therefore decides which entity comes back.
  @Override
  protected View27 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View27 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView27(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Uses the same first-row-or-null logic as doFindTop; the two differ only in the query the
  // caller supplies.
  @Override
  protected View27 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View27 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView27(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the statement through query() and returns the int in column 0 of the first row, or 0 when
  // the query yields no row. The number is whatever the query itself puts in that column.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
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

  // Same result rule as doDeleteAll: column 0 of the first row as an int, or 0 when there is no
  // row.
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

  // Same first-row, column-0 rule as doDeleteAll and doUpdate, returning 0 when no row comes back.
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

  // Returns an empty list of type converters, since every field mapped here is a plain long, int
  // or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a View27 with its no-argument constructor and calls a setter only for columns present
  // in the cursor, so an absent column leaves that field at whatever View27 sets by default.
  // Column indexes are looked up again on every call, which means once per row in doFindAllValid.
  private View27 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView27(
      final Cursor cursor) {
    final int _cursorIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    final View27 _item = new View27();
    if (_cursorIndexOfViewId != -1) {
      final long _tmpViewId;
      // viewId and groupId are read as longs with no NULL check, unlike the two string columns
      // below.
      _tmpViewId = cursor.getLong(_cursorIndexOfViewId);
      _item.setViewId(_tmpViewId);
    }
    if (_cursorIndexOfGroupId != -1) {
      final long _tmpGroupId;
      _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
      _item.setGroupId(_tmpGroupId);
    }
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      // A present but NULL text column is passed to the setter as null, while an absent column
      // skips the setter entirely.
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      _item.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfViewDisplayName != -1) {
      final String _tmpViewDisplayName;
      if (cursor.isNull(_cursorIndexOfViewDisplayName)) {
        _tmpViewDisplayName = null;
      } else {
        _tmpViewDisplayName = cursor.getString(_cursorIndexOfViewDisplayName);
      }
      _item.setViewDisplayName(_tmpViewDisplayName);
    }
    if (_cursorIndexOfSelectedView != -1) {
      final int _tmpSelectedView;
      // selectedView is read as an int, matching the int that the adapters bind for it as a long.
      _tmpSelectedView = cursor.getInt(_cursorIndexOfSelectedView);
      _item.setSelectedView(_tmpSelectedView);
    }
    return _item;
  }
}
