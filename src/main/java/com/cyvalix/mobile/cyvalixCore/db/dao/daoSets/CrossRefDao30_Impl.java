/*
 * Implements the CrossRefDao30 data-access contract on a Room database. Three statement adapters,
 * built once in the constructor, write and delete CrossRef30 rows. The query methods run a
 * caller-supplied SupportSQLiteQuery and map cursor columns by name into BaseModule,
 * ViewWithViewGroup, CrossRef or CrossRef30 objects. Blocking methods wrap their work in a begin,
 * mark-successful, end sequence so that a thrown exception rolls everything back, and the suspend
 * methods and the Flow hand the same kind of work to CoroutinesRoom. When a column is missing from
 * a result, the mappers fall back to 0 for ints and null for strings instead of failing.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef30;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrossRefDao30_Impl extends CrossRefDao30 {
  // Shared database handle; every adapter and query in this class runs against it, and it owns the
  // transactions opened here.
  private final RoomDatabase __db;

  // REPLACE variant, used by insertAllList, insertAll and upsert: a row that clashes on a unique
  // or primary key is deleted and the new row takes its place, so these calls do not fail on
  // duplicates.
  private final EntityInsertionAdapter<CrossRef30> __insertionAdapterOfCrossRef30;

  // ABORT variant, used only by insert: a key clash throws a constraint exception, and the
  // surrounding transaction rolls back instead of overwriting the existing row.
  private final EntityInsertionAdapter<CrossRef30> __insertionAdapterOfCrossRef301;

  // Deletes match on the viewName and moduleDataID pair only; rowid is not bound, so every row
  // sharing that pair is removed.
  private final EntityDeletionOrUpdateAdapter<CrossRef30> __deletionAdapterOfCrossRef30;

  public CrossRefDao30_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef30 = new EntityInsertionAdapter<CrossRef30>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CrossRef30` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef30 value) {
        // A null viewName is bound as SQL NULL through an explicit branch, because the string
        // binder is not given null here.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        // rowid is bound explicitly, so the stored row keeps the caller's rowid rather than one
        // SQLite picks; under REPLACE, a row with the same rowid is overwritten.
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef301 = new EntityInsertionAdapter<CrossRef30>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CrossRef30` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef30 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef30 = new EntityDeletionOrUpdateAdapter<CrossRef30>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CrossRef30` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef30 value) {
        // With a null viewName the WHERE clause becomes viewName = NULL, which SQL never treats as
        // true, so no row is deleted.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends CrossRef30> obj) {
    // Refuses to run this blocking call while a coroutine-scoped transaction is active on this
    // database, where it could otherwise block.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per element, in list order; an empty list inserts nothing and
      // yields an empty array.
      Long[] _result = __insertionAdapterOfCrossRef30.insertAndReturnIdsArrayBox(obj);
      // Marking success before endTransaction commits the batch; if any insert throws, this line
      // is skipped and endTransaction rolls back every row, so a batch is never half stored.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef30... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of insertAllList, with the same REPLACE behaviour and all-or-nothing commit.
      Long[] _result = __insertionAdapterOfCrossRef30.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CrossRef30 obj, Continuation<? super Long> $completion) {
    // With the transaction flag set, the callable runs on Room's transaction executor and the
    // caller suspends until it finishes. The returned Object is either the result or the coroutine
    // suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's rowid; on a key conflict the ABORT statement throws and nothing
          // is committed.
          long _result = __insertionAdapterOfCrossRef301.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final CrossRef30 obj, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same REPLACE statement as the batch inserts, but the row id is discarded and the
          // suspend call completes with Unit.
          __insertionAdapterOfCrossRef30.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final CrossRef30 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's affected-row count is not returned; deleting a row that does not exist
      // leaves the table unchanged without an error.
      __deletionAdapterOfCrossRef30.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    // The raw query is read inside a transaction so that every row comes from one consistent
    // state, even when the query spans several tables.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // getColumnIndex yields -1 when the result set lacks the column; each -1 switches the
        // matching field to its default below.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is presized to the cursor's row count, so it grows no further while rows are
        // added.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final int _tmpModuleDataID;
          // Example: a query selecting only moduleName and response produces BaseModule(0, 0, 0,
          // name, response) for each row.
          if (_cursorIndexOfModuleDataID == -1) {
            _tmpModuleDataID = 0;
          } else {
            // An SQL NULL in an int column is read by getInt as 0, so NULL and a missing column
            // give the same value.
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
            // Strings check isNull first so that an SQL NULL stays null rather than being read as
            // text.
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
          final BaseModule _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed in the inner finally before the outer finally ends the transaction,
        // on success and on failure alike.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery internalQuery) {
    // The supplier re-runs the whole query and mapping each time the Flow emits, so each emission
    // is a fresh list, not an update of a previous one.
    final Callable<List<BaseModule>> _supplier = new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // No assertNotSuspendingTransaction here: the supplier runs on Room's own executor, not on
        // the caller's thread.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
              final BaseModule _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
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
    // The Flow re-queries when any of the thirty Module tables listed here changes. Writes to
    // tables not listed, such as CrossRef30, do not trigger a new emission even if the query reads
    // them.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, _supplier);
  }

  // Same pattern as getModuleData, but maps rows into ViewWithViewGroup: five text columns plus an
  // int selectedView flag.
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
        // selectedView becomes 0 when the column is missing or NULL, the same value as an explicit
        // 0.
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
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
          // Arguments follow the constructor's order, which differs from the order the column
          // indices were resolved above only in name, not position.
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

  // Runs outside any transaction and maps rows to the base CrossRef type rather than CrossRef30,
  // building each object through its three-argument constructor.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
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

  // Each row is turned into a CrossRef30 by the setter-based converter at the end of this class;
  // an empty result yields an empty list.
  @Override
  protected List<CrossRef30> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef30> _result = new ArrayList<CrossRef30>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef30 _item;
        // The converter resolves the column indices again for every row instead of once per query.
        _item = __entityCursorConverter_comMobileCyvalixCyvalixCoreDbModelModelSetsCrossRef30(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads only the first row; a query with no rows returns null instead of throwing.
  @Override
  protected CrossRef30 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef30 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMobileCyvalixCyvalixCoreDbModelModelSetsCrossRef30(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same mechanics as doFindTop: first row or null. Any limit or ordering has to come from the
  // query itself.
  @Override
  protected CrossRef30 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef30 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMobileCyvalixCyvalixCoreDbModelModelSetsCrossRef30(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The statement runs through a read cursor, and the first column of the first row is read as an
  // int. If the statement yields no rows the result is 0, so a count appears only when the query
  // itself selects a number first.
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

  // Same first-row, first-column int read as doDeleteAll, with 0 when the cursor is empty.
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

  // Same first-row, first-column int read as doDeleteAll, with 0 when the cursor is empty.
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

  // Returns an empty list: every column here is a plain string or int, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Starts from the no-argument CrossRef30 and calls a setter only for columns present in the
  // cursor. An absent column therefore keeps whatever the constructor set, unlike the other
  // mappers, which pass explicit 0 or null.
  private CrossRef30 __entityCursorConverter_comMobileCyvalixCyvalixCoreDbModelModelSetsCrossRef30(
      final Cursor cursor) {
    final CrossRef30 entity;
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    entity = new CrossRef30();
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      // NULL viewName is stored as null; other values are read as text.
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      entity.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      // getInt returns 0 for an SQL NULL, so a NULL moduleDataID is set as 0.
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfRowid != -1) {
      final int _tmpRowid;
      _tmpRowid = cursor.getInt(_cursorIndexOfRowid);
      entity.setRowid(_tmpRowid);
    }
    return entity;
  }
}
