/*
 * Maps rows of the `View19` table and of caller-supplied raw queries to Java objects, and writes
 * `View19` rows through prepared SQL. The constructor builds three statement adapters on the
 * shared `RoomDatabase`. The insert, upsert and delete methods pick one adapter and run it inside
 * a transaction. The read methods run a `SupportSQLiteQuery`, look up each expected column by
 * name, and build `BaseModule`, `ViewWithViewGroup`, `CrossRef` or `View19` objects row by row.
 * `getModuleDataFlow` re-runs its query whenever any of thirty module tables changes.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View19;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract `ViewDao19`. Blocking methods must run off a suspending transaction,
 * while `insert`, `upsert` and `getModuleDataFlow` run their work through `CoroutinesRoom`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao19_Impl extends ViewDao19 {
  // Shared database handle; every adapter, transaction and cursor query in this class goes through
  // it.
  private final RoomDatabase __db;

  // Insert adapter with `INSERT OR REPLACE`, so a row with a conflicting key overwrites the stored
  // row instead of failing; used by `insertAll`, `insertAllList` and `upsert`.
  private final EntityInsertionAdapter<View19> __insertionAdapterOfView19;

  // Delete adapter keyed on `groupId` plus `viewName` rather than on `viewId`, so it removes every
  // row that has that pair.
  private final EntityDeletionOrUpdateAdapter<View19> __deletionAdapterOfView19;

  // Second insert adapter with `INSERT OR ABORT`, so a key conflict raises an exception and the
  // enclosing transaction is not marked successful; used only by the suspending `insert`.
  private final EntityInsertionAdapter<View19> __insertionAdapterOfView191;

  // Only builds adapters here; no SQL runs until a method is called, and each adapter compiles its
  // statement on demand from `createQuery`.
  public ViewDao19_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView19 = new EntityInsertionAdapter<View19>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `View19` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View19 value) {
        // Bind positions 1 to 5 follow the column list in the query above, so reordering either
        // side without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getGroupId());
        // Nullable strings are bound as SQL NULL, because `bindString` does not accept a null
        // value.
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
        // `selectedView` is bound as a long, so the int from the entity is widened with no loss.
        stmt.bindLong(5, value.getSelectedView());
      }
    };
    this.__deletionAdapterOfView19 = new EntityDeletionOrUpdateAdapter<View19>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `View19` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View19 value) {
        // Only the two key columns are bound, at positions 1 and 2 in the order of the WHERE
        // clause; the other fields of the passed entity are ignored.
        stmt.bindLong(1, value.getGroupId());
        if (value.getViewName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViewName());
        }
      }
    };
    this.__insertionAdapterOfView191 = new EntityInsertionAdapter<View19>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `View19` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, View19 value) {
        // Bindings are the same as the REPLACE adapter's; only the conflict clause in the query
        // differs.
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
  }

  // Inserts the whole list in one transaction, so either all rows are written or, if one throws,
  // none are committed.
  @Override
  public Long[] insertAllList(final List<? extends View19> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid of each element in list order, boxed as `Long`; for example, a
      // two-element list might yield `{7, 8}`.
      Long[] _result = __insertionAdapterOfView19.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of `insertAllList`, with the same REPLACE semantics and the same one-transaction
  // rule.
  @Override
  public Long[] insertAll(final View19... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfView19.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending insert. It returns the result through the continuation, or a suspension marker, as
  // `Object`.
  @Override
  public Object insert(final View19 obj, final Continuation<? super Long> continuation) {
    // The `true` argument makes `CoroutinesRoom` run the callable in a transaction context. That
    // is why this method needs no `assertNotSuspendingTransaction` check.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With OR ABORT, a duplicate key throws here, so `setTransactionSuccessful` is skipped
          // and `endTransaction` rolls back.
          long _result = __insertionAdapterOfView191.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Despite using an insert adapter, this replaces on conflict because it shares the REPLACE
  // adapter, and it discards the rowid.
  @Override
  public Object upsert(final View19 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfView19.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete. The assertion throws if the caller is inside a suspending transaction, where
  // a blocking call could deadlock.
  @Override
  public void delete(final View19 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds `groupId` and `viewName` from the object and runs the DELETE; the count of
      // affected rows it yields is dropped.
      __deletionAdapterOfView19.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs an arbitrary query and maps each row to a `BaseModule`. The query's column names must
  // match the five names looked up below, or the fields get defaults.
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The two `false`/`null` arguments mean no cursor copy and no cancellation signal. The
      // cursor is read inside the transaction so all rows come from one consistent state.
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // `getColumnIndex` yields -1 for a missing column; each branch below then uses 0 for ints
        // or null for strings instead of throwing.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is pre-sized to the row count; a query with no rows returns an empty list,
        // never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          if (_cursorIndexOfModuleDataID == -1) {
            _tmpModuleDataID = 0;
          } else {
            // A SQL NULL in an int column reads as 0 through `getInt` on SQLite cursors, so NULL
            // and a missing column look the same here.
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
          if (_cursorIndexOfModuleName == -1) {
            _tmpModuleName = null;
          } else {
            // Strings are checked with `isNull` first so a stored NULL stays null rather than
            // depending on `getString` behaviour.
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
          }
          final String _tmpResponse;
          if (_cursorIndexOfResponse == -1) {
            _tmpResponse = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
          }
          _item = new BaseModule(_tmpModuleDataID, _tmpOrgId, _tmpModuleID, _tmpModuleName, _tmpResponse);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped; an exception while mapping ends the
        // transaction unsuccessfully.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed in the inner `finally`, before the outer `finally` ends the
        // transaction, so it never outlives the transaction.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reactive form of `getModuleData` with identical row mapping. The flow emits a fresh list on
  // collection and again after each change to a watched table.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // Change tracking covers only the thirty tables named here. A query reading any other table,
    // including `View19`, is not re-run when that table changes.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // No `assertNotSuspendingTransaction` here, because the callable is run by
        // `CoroutinesRoom` rather than directly by the caller.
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
              if (_cursorIndexOfModuleName == -1) {
                _tmpModuleName = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfModuleName)) {
                  _tmpModuleName = null;
                } else {
                  _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
                }
              }
              final String _tmpResponse;
              if (_cursorIndexOfResponse == -1) {
                _tmpResponse = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfResponse)) {
                  _tmpResponse = null;
                } else {
                  _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                }
              }
              _item = new BaseModule(_tmpModuleDataID, _tmpOrgId, _tmpModuleID, _tmpModuleName, _tmpResponse);
              _result.add(_item);
            }
            // As in `getModuleData`, each emission is read within one transaction and the cursor
            // is closed before the transaction ends.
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

  // Maps a joined query into `ViewWithViewGroup`; five string columns default to null and
  // `selectedView` to 0 when absent from the result.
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
        while (_cursor.moveToNext()) {
          final ViewWithViewGroup _item;
          final String _tmpModuleName;
          if (_cursorIndexOfModuleName == -1) {
            _tmpModuleName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
          }
          final String _tmpGroupName;
          if (_cursorIndexOfGroupName == -1) {
            _tmpGroupName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
          }
          final String _tmpGroupDisplayName;
          if (_cursorIndexOfGroupDisplayName == -1) {
            _tmpGroupDisplayName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfGroupDisplayName)) {
              _tmpGroupDisplayName = null;
            } else {
              _tmpGroupDisplayName = _cursor.getString(_cursorIndexOfGroupDisplayName);
            }
          }
          final String _tmpViewName;
          if (_cursorIndexOfViewName == -1) {
            _tmpViewName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfViewName)) {
              _tmpViewName = null;
            } else {
              _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
            }
          }
          final String _tmpViewDisplayName;
          if (_cursorIndexOfViewDisplayName == -1) {
            _tmpViewDisplayName = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfViewDisplayName)) {
              _tmpViewDisplayName = null;
            } else {
              _tmpViewDisplayName = _cursor.getString(_cursorIndexOfViewDisplayName);
            }
          }
          // `selectedView` is the only numeric column here, so a missing or NULL value becomes 0.
          final int _tmpSelectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
          _result.add(_item);
        }
        // Same transaction pattern as `getModuleData`: success is set only after the last row is
        // added.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reads rows without opening a transaction, unlike the three public list queries, so each row is
  // read in the cursor's own read.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // `rowid` is read only if the query selects it by that exact name; otherwise every
      // `CrossRef` gets 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CrossRef _item;
        final String _tmpViewName;
        if (_cursorIndexOfViewName == -1) {
          _tmpViewName = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfViewName)) {
            _tmpViewName = null;
          } else {
            _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
          }
        }
        final int _tmpModuleDataId;
        if (_cursorIndexOfModuleDataID == -1) {
          _tmpModuleDataId = 0;
        } else {
          _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataID);
        }
        final int _tmpRowid;
        if (_cursorIndexOfRowid == -1) {
          _tmpRowid = 0;
        } else {
          // The rowid is read with `getInt`, so it is narrowed to 32 bits even though SQLite
          // rowids are 64-bit.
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

  // Maps every row of the query through the shared `View19` converter; with no rows the result is
  // an empty list.
  @Override
  protected List<View19> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<View19> _result = new ArrayList<View19>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final View19 _item;
        // The converter looks up column indexes again on each call, so per row it costs five name
        // lookups plus the reads.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView19(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the entity built from the first row only and ignores any further rows; returns null
  // when the query yields no rows.
  @Override
  protected View19 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View19 _result;
      // `moveToFirst` is false on an empty cursor, which is the only path to the null result.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView19(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same logic as `doFindTop`: first row or null.
  @Override
  protected View19 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View19 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView19(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the query as a read and returns the int in column 0 of the first row, or 0 if there is no
  // row. For example, a query whose single result row is `(3)` returns 3.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // Column 0 is read by position, not name, so the query's first selected column decides the
      // result.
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

  // Same first-row, first-column rule as `doDeleteAll`; a query that yields no rows returns 0.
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

  // Same rule again: the int in column 0 of the first row, or 0 when the cursor is empty.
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

  // No type converters are declared for this DAO, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a `View19` from the cursor's current row; the caller must already have positioned the
  // cursor on a row.
  private View19 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView19(
      final Cursor cursor) {
    final View19 entity;
    // Columns are looked up by name, so a query may select any subset or order of them.
    final int _cursorIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    entity = new View19();
    // A missing column skips its setter, leaving whatever default the no-argument constructor of
    // `View19` gives that field.
    if (_cursorIndexOfViewId != -1) {
      entity.setViewId(cursor.getLong(_cursorIndexOfViewId));
    }
    if (_cursorIndexOfGroupId != -1) {
      entity.setGroupId(cursor.getLong(_cursorIndexOfGroupId));
    }
    if (_cursorIndexOfViewName != -1) {
      // `viewName` and `viewDisplayName` keep NULL as null; the id columns read a NULL as 0
      // through `getLong`.
      entity.setViewName(cursor.isNull(_cursorIndexOfViewName) ? null : cursor.getString(_cursorIndexOfViewName));
    }
    if (_cursorIndexOfViewDisplayName != -1) {
      entity.setViewDisplayName(cursor.isNull(_cursorIndexOfViewDisplayName) ? null : cursor.getString(_cursorIndexOfViewDisplayName));
    }
    // `selectedView` is read as an int, matching the long binding at write time only while stored
    // values fit in 32 bits.
    if (_cursorIndexOfSelectedView != -1) {
      entity.setSelectedView(cursor.getInt(_cursorIndexOfSelectedView));
    }
    return entity;
  }
}
