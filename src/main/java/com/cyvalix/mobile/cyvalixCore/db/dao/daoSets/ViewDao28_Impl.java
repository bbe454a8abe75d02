/*
 * Implements the View28 data-access contract on top of a RoomDatabase: writes View28 rows through
 * three prepared-statement adapters built once in the constructor, and maps query results into
 * View28, BaseModule, ViewWithViewGroup and CrossRef objects. All of these share the single __db
 * handle, which supplies the transactions, statement caching and table invalidation that the
 * methods rely on. Blocking methods first assert they are not inside a coroutine transaction and
 * then run on the calling thread. Suspend methods and the Flow method hand their work to
 * CoroutinesRoom, which runs it off the caller's thread. Every read maps columns by name, so a
 * caller-supplied query may project columns in any order or leave some out.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View28;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO whose adapters are final and created in the constructor, so every write method can
 * use them from the first call; the raw-query methods take a SupportSQLiteQuery built elsewhere.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao28_Impl extends ViewDao28 {
  // Database this DAO is bound to; every transaction, query and adapter in this class goes through
  // it.
  private final RoomDatabase __db;

  // REPLACE adapter: an insert that collides on a unique or primary key removes the old row and
  // writes the new one instead of failing; used by insertAllList, insertAll and upsert.
  private final EntityInsertionAdapter<View28> __insertionAdapterOfView28;

  // ABORT adapter: a key conflict throws and aborts the statement, so callers of insert learn
  // about duplicates instead of silently overwriting them.
  private final EntityInsertionAdapter<View28> __insertionAdapterOfView28_1;

  // Delete adapter keyed on groupId plus viewName rather than viewId, so deleting one View28
  // removes every row that shares both values.
  private final EntityDeletionOrUpdateAdapter<View28> __deletionAdapterOfView28;

  // Builds all three adapters against the same database; each adapter compiles its SQL lazily and
  // reuses the statement between calls.
  public ViewDao28_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfView28 = new EntityInsertionAdapter<View28>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here must match the bind indexes below: 1 viewId, 2 groupId, 3 viewName, 4
        // viewDisplayName, 5 selectedView.
        return "INSERT OR REPLACE INTO `View28` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final View28 entity) {
        statement.bindLong(1, entity.getViewId());
        statement.bindLong(2, entity.getGroupId());
        // Nullable strings are bound as SQL NULL, since bindString does not accept null; the
        // numeric fields are bound directly as longs.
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
    };
    this.__insertionAdapterOfView28_1 = new EntityInsertionAdapter<View28>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Identical column list and bindings to the REPLACE adapter; only the conflict clause
        // differs.
        return "INSERT OR ABORT INTO `View28` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final View28 entity) {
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
    };
    this.__deletionAdapterOfView28 = new EntityDeletionOrUpdateAdapter<View28>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With a null viewName the comparison `viewName = NULL` is never true in SQL, so such an
        // entity deletes no rows.
        return "DELETE FROM `View28` WHERE `groupId` = ? AND `viewName` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final View28 entity) {
        // Binding order follows the placeholders: groupId first, then viewName.
        statement.bindLong(1, entity.getGroupId());
        if (entity.getViewName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getViewName());
        }
      }
    };
  }

  // Inserts the whole list in one transaction, so either all rows are written or, if any insert
  // throws, none are committed.
  @Override
  public Long[] insertAllList(final List<? extends View28> view) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per element, in list order; for example a two-element list yields
      // a Long[2] whose entries are the rowids of those two rows.
      final Long[] _result = __insertionAdapterOfView28.insertAndReturnIdsArrayBox(view);
      // Marking success before endTransaction is what commits; an exception skips this line and
      // the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of insertAllList with the same REPLACE semantics and one-transaction rule; an
  // empty call writes nothing and returns an empty array.
  @Override
  public Long[] insertAll(final View28... views) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfView28.insertAndReturnIdsArrayBox(views);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend insert: CoroutinesRoom runs the callable inside a transaction on a database executor
  // and resumes the continuation with the new row id.
  @Override
  public Object insert(final View28 view, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter, so a duplicate key throws here and, because
          // setTransactionSuccessful is skipped, nothing is committed.
          final Long _result = __insertionAdapterOfView28_1.insertAndReturnId(view);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend upsert through the REPLACE adapter; it returns Unit because the row id is not needed,
  // and an existing conflicting row is replaced rather than updated in place.
  @Override
  public Object upsert(final View28 view, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfView28.insert(view);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking delete within a transaction; the adapter's handle result (number of rows affected) is
  // discarded, so callers cannot tell whether any row matched.
  @Override
  public void delete(final View28 view) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfView28.handle(view);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs an arbitrary query and maps each row to a BaseModule; the read happens inside a
  // transaction that is committed only after every row has been mapped.
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The false argument leaves cancellation off, and null supplies no cancellation signal, so
      // the query runs to completion.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex yields -1 for a column the query did not select; each such field then
        // falls back to 0 for ints or null for strings instead of throwing.
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount pre-sizes the list; for example a 12-row result allocates capacity 12 before
        // the loop.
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
          // Fields are passed positionally, so the order here must match the BaseModule
          // constructor: moduleDataID, orgId, moduleID, moduleName, response.
          _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // The transaction only wraps reads; committing it after the cursor is fully consumed keeps
        // all rows from one consistent snapshot.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a cold Flow that emits the mapped list on collection and again after each invalidation
  // of the observed tables.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(
      final SupportSQLiteQuery _internalQuery) {
    // Only the tables Module1 to Module30 are observed, so a write to any of them re-runs the
    // query, while writes to other tables trigger no new emission; true requests that each run
    // happen inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Same mapping as getModuleData, repeated on every emission; the cursor is closed before
        // the transaction ends on each run.
        __db.beginTransaction();
        try {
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

  // Maps a joined result into ViewWithViewGroup objects, reading module, group and view names plus
  // the selectedView flag.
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
          // selectedView is read as an int; a missing column gives 0, and an SQL NULL also reads
          // as 0 through getInt.
          final int _tmpSelectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor arguments are positional: moduleName, groupName, groupDisplayName,
          // viewName, viewDisplayName, selectedView.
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

  // Reads cross-reference rows without opening its own transaction, so it joins whatever
  // transaction the caller already holds.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is only present if the query selects it explicitly; otherwise the CrossRef gets 0.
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

  // Maps every row of the query to a View28 through the shared converter; an empty result gives an
  // empty list, never null.
  @Override
  protected List<View28> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<View28> _result = new ArrayList<View28>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        View28 _item;
        // The converter looks up column indexes again for each row, which keeps it usable for any
        // projection.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView28(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first row as a View28, or null when the query matches nothing; rows after the
  // first are ignored, so any ordering must come from the query itself.
  @Override
  protected View28 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View28 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView28(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same single-row mapping as doFindTop: null on no match, first row otherwise.
  @Override
  protected View28 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final View28 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView28(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Executes the statement through a query cursor and returns the first column of its first row as
  // an int, or 0 when the cursor has no rows.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // A statement that produces no result row (for example a plain DELETE) gives an empty cursor
      // here, so the method returns 0 in that case.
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

  // Same result rule as doDeleteAll: first column of the first row, or 0 if the cursor is empty.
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

  // Same result rule again, applied to the caller's cross-reference delete query.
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

  // No type converters are declared for these entities, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a View28 from the cursor's current row; the caller must already have moved the cursor
  // onto a valid row.
  @NonNull
  private View28 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView28(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
    final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
    final View28 _entity;
    _entity = new View28();
    // Setters run only for columns the cursor actually holds, so an absent column leaves the value
    // that View28's no-argument constructor assigned.
    if (_cursorIndexOfViewId != -1) {
      final long _tmpViewId;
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
      // A NULL viewName column is stored as null rather than read through getString, keeping the
      // SQL null visible to callers.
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
