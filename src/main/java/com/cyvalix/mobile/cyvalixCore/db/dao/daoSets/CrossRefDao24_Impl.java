/*
 * Stores and reads `CrossRef24` link rows, each a `viewName`, a `moduleDataID` and a `rowid`,
 * through one Room database, and maps the results of caller-supplied raw queries into
 * `BaseModule`, `ViewWithViewGroup`, `CrossRef` or `CrossRef24` objects. The constructor builds
 * three reusable statement adapters, and the write methods run them inside explicit transactions.
 * Blocking methods first assert they are not inside a suspending transaction, while `insert`,
 * `upsert` and the `Flow` hand their work to `CoroutinesRoom`. Every row mapper looks up columns
 * by name, so a column missing from a query's result gives 0 or null (or leaves an entity default)
 * instead of failing.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef24;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrossRefDao24_Impl extends CrossRefDao24 {
  // Database shared by every adapter and query here; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Adapter that replaces on conflict, used by `insertAllList`, `insertAll` and `upsert`.
  private final EntityInsertionAdapter<CrossRef24> __insertionAdapterOfCrossRef24;

  // Adapter that aborts on conflict, used only by `insert`; a constraint conflict stops the
  // statement and surfaces as an exception instead of overwriting the existing row.
  private final EntityInsertionAdapter<CrossRef24> __insertionAdapterOfCrossRef24_1;

  // Delete adapter that matches on `viewName` and `moduleDataID` only; `rowid` plays no part in
  // which rows are removed.
  private final EntityDeletionOrUpdateAdapter<CrossRef24> __deletionAdapterOfCrossRef24;

  public CrossRefDao24_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef24 = new EntityInsertionAdapter<CrossRef24>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices used below: 1 is `viewName`, 2 is
        // `moduleDataID`, 3 is `rowid`.
        return "INSERT OR REPLACE INTO `CrossRef24` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef24 value) {
        // A null name is bound as SQL NULL rather than passed to `bindString`.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        // Both numeric fields are primitives, so they are always bound and never NULL.
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef24_1 = new EntityInsertionAdapter<CrossRef24>(__db) {
      @Override
      public String createQuery() {
        // Binds exactly as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `CrossRef24` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef24 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef24 = new EntityDeletionOrUpdateAdapter<CrossRef24>(__db) {
      @Override
      public String createQuery() {
        // Under SQL comparison rules, `viewName = NULL` is never true, so an entity whose
        // `viewName` is null matches and deletes no row.
        return "DELETE FROM `CrossRef24` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef24 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        // Only two placeholders exist here, so `rowid` is not bound.
        stmt.bindLong(2, value.getModuleDataID());
      }
    };
  }

  // Inserts the whole list in one transaction and returns one boxed row id per element, in list
  // order. If any insert throws, the success flag is never set and every row from this call is
  // rolled back. Conflicting rows are replaced rather than rejected.
  @Override
  public Long[] insertAllList(final List<? extends CrossRef24> obj) {
    // Throws if the current thread is already inside a suspending Room transaction, where a
    // blocking transaction here could not join it safely.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCrossRef24.insertAndReturnIdsArrayBox(obj);
      // Set only after every insert succeeds; if it is skipped, `endTransaction` in the `finally`
      // block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of `insertAllList`, with the same single transaction, REPLACE behaviour and order
  // of returned ids.
  @Override
  public Long[] insertAll(final CrossRef24... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCrossRef24.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single insert; `CoroutinesRoom.execute` with `true` runs the callable as a
  // transaction on Room's executor and resumes the continuation with the new row id. It uses the
  // ABORT adapter, so a key clash fails with an exception instead of overwriting the existing row.
  @Override
  public Object insert(final CrossRef24 obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCrossRef24_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending insert-or-replace: a row that clashes on a constraint is removed and the new one is
  // written, all in one transaction. It completes with `Unit`, so no row id is returned.
  @Override
  public Object upsert(final CrossRef24 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCrossRef24.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes rows that match the entity's `viewName` and `moduleDataID` inside a transaction; no
  // returned count is kept, and a missing row is simply a no-op.
  @Override
  public void delete(final CrossRef24 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCrossRef24.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-built query inside a transaction and turns each row into a `BaseModule`. Column
  // positions are resolved once, before the loop. For example, a query that selects only
  // `moduleName` and `response` yields modules whose three ids are all 0.
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Opens the cursor directly, with no copy step and no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      List<BaseModule> _result_31;
      try {
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Presizes the list to the row count so that adding rows does not regrow it.
        final List<BaseModule> _result_1 = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // An index of -1 means the query did not return this column, so the field falls back to
          // its default of 0.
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
          // Text columns get two null checks: one for an absent column and one for a stored SQL
          // NULL.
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
          _result_1.add(_item);
        }
        // Marked successful only after every row is read, so an exception while mapping ends the
        // transaction without committing.
        __db.setTransactionSuccessful();
        _result_31 = _result_1;
      } finally {
        // The cursor is closed before the transaction ends, in both the normal and the failure
        // path.
        _cursor.close();
      }
      return _result_31;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // Returns a `Flow` that runs the query once and then again each time Room's invalidation
    // tracker reports a change to any of the thirty listed `Module` tables. `CrossRef24` is not in
    // the list, so writes that touch only that table do not cause a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission reads inside its own transaction, so all rows of one list come from one
        // consistent snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          List<BaseModule> _result_31;
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            // Maps rows with the same rules as `getModuleData`: absent integer columns give 0, and
            // absent or NULL text gives null.
            final List<BaseModule> _result_1 = new ArrayList<BaseModule>(_cursor.getCount());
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
              _result_1.add(_item);
            }
            // Marks the read transaction successful only after the whole list is built.
            __db.setTransactionSuccessful();
            _result_31 = _result_1;
          } finally {
            _cursor.close();
          }
          return _result_31;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs a caller-built query inside a transaction and maps each row to a `ViewWithViewGroup` made
  // of five nullable strings and an integer `selectedView`.
  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      List<ViewWithViewGroup> _result_1;
      try {
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // `selectedView` is the only numeric column here; if it is absent it defaults to 0, which
        // the constructor receives like any stored value.
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _result_2 = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while(_cursor.moveToNext()) {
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
          final int _tmpSelectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Argument order must match the `ViewWithViewGroup` constructor: module, group, group
          // display, view, view display, selected.
          _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
          _result_2.add(_item);
        }
        __db.setTransactionSuccessful();
        _result_1 = _result_2;
      } finally {
        _cursor.close();
      }
      return _result_1;
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike `getModuleData`, this runs without a transaction of its own, so it joins any
  // transaction the caller already holds. It returns the base `CrossRef` type, built through its
  // three-argument constructor.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result_1 = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
          // `rowid` is read with `getInt`, so a value beyond the int range does not survive
          // intact.
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _cursor.close();
    }
  }

  // Maps every row through the shared entity converter, which looks up the column indices again
  // for each row instead of once per query.
  @Override
  protected List<CrossRef24> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef24> _result_1 = new ArrayList<CrossRef24>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef24 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef24(_cursor);
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      _cursor.close();
    }
  }

  // Reads only the first row; a query with no rows returns null, and any further rows are ignored.
  @Override
  protected CrossRef24 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final CrossRef24 _result_1;
        _result_1 = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef24(_cursor);
        return _result_1;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Same behaviour as `doFindTop`: the first row, or null when the result is empty.
  @Override
  protected CrossRef24 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final CrossRef24 _result_1;
        _result_1 = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef24(_cursor);
        return _result_1;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  // Runs the caller's statement as a query and takes the integer in column 0 of the first row as
  // the result; a statement that returns no rows yields 0.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result_1;
      if(_cursor.moveToFirst()) {
        // Only the first column of the first row is read; any other columns or rows are ignored.
        _result_1 = _cursor.getInt(0);
      } else {
        _result_1 = 0;
      }
      return _result_1;
    } finally {
      _cursor.close();
    }
  }

  // Reports a result the same way as `doDeleteAll`: column 0 of the first row, or 0 when there is
  // none.
  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result_1;
      if(_cursor.moveToFirst()) {
        _result_1 = _cursor.getInt(0);
      } else {
        _result_1 = 0;
      }
      return _result_1;
    } finally {
      _cursor.close();
    }
  }

  // Same single-value read as `doDeleteAll`; the returned number is only as meaningful as the
  // caller's query makes it.
  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result_1;
      if(_cursor.moveToFirst()) {
        _result_1 = _cursor.getInt(0);
      } else {
        _result_1 = 0;
      }
      return _result_1;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because no type converters are needed for these entities.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a `CrossRef24` with its no-argument constructor and setters. A column absent from the
  // cursor leaves that field at the entity's own default, whereas the other mappers pass 0 or null
  // explicitly.
  private CrossRef24 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef24(
      final Cursor cursor) {
    final CrossRef24 _entity = new CrossRef24();
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      // A stored NULL becomes a null name, while an absent column skips the setter altogether.
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      _entity.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      // The numeric setters are called without a NULL check, so the value is whatever `getInt`
      // returns for that cell.
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      _entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfRowid != -1) {
      final int _tmpRowid;
      _tmpRowid = cursor.getInt(_cursorIndexOfRowid);
      _entity.setRowid(_tmpRowid);
    }
    return _entity;
  }
}
