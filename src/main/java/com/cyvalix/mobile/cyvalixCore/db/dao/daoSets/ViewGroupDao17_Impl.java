/*
 * Stores and reads ViewGroup17 rows in a Room database. Writes go through three statement adapters
 * built once in the constructor: a REPLACE insert, an ABORT insert and a delete keyed on id. Reads
 * run caller-supplied SupportSQLiteQuery objects and map the cursor rows into ViewGroup17,
 * BaseModule, ViewWithViewGroup or CrossRef objects. The public methods bracket their work with
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception rolls everything
 * back; crossRef and the protected do* helpers open no transaction of their own. The row mappers
 * look up columns by name and fall back to 0, null or the entity's existing value when a column is
 * absent.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup17;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewGroupDao17_Impl extends ViewGroupDao17 {
  // Shared database handle; every statement, cursor and transaction in this class goes through it.
  private final RoomDatabase __db;

  // REPLACE-conflict inserter used by insertAllList, insertAll and upsert; inserting an id that
  // already exists deletes the old row and writes the new one instead of failing.
  private final EntityInsertionAdapter<ViewGroup17> __insertionAdapterOfViewGroup17;

  // ABORT-conflict inserter used only by insert, so a duplicate id there raises a constraint error
  // rather than overwriting.
  private final EntityInsertionAdapter<ViewGroup17> __insertionAdapterOfViewGroup171;

  // Deletes by primary key alone; the entity's other fields are never bound, so they need not
  // match the stored row.
  private final EntityDeletionOrUpdateAdapter<ViewGroup17> __deletionAdapterOfViewGroup17;

  public ViewGroupDao17_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup17 = new EntityInsertionAdapter<ViewGroup17>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ViewGroup17` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup17 value) {
        // Positions 1 to 5 follow the column order in createQuery; id and seqNumber are always
        // bound as longs, so they are never NULL in the table.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeqNumber());
        // The explicit null branch is required because bindString rejects a null value; a null
        // moduleName is stored as SQL NULL instead.
        if (value.getModuleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleName());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        if (value.getGroupDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupDisplayName());
        }
      }
    };
    this.__insertionAdapterOfViewGroup171 = new EntityInsertionAdapter<ViewGroup17>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ViewGroup17` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup17 value) {
        // Binding matches the REPLACE adapter exactly and only the conflict clause differs, so any
        // column change has to be made in both adapters.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeqNumber());
        if (value.getModuleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleName());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        if (value.getGroupDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupDisplayName());
        }
      }
    };
    this.__deletionAdapterOfViewGroup17 = new EntityDeletionOrUpdateAdapter<ViewGroup17>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ViewGroup17` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup17 value) {
        // Example: an entity whose id is 7 removes the row with id 7; if no such row exists the
        // statement affects nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup17> viewGroups) {
    // Fails fast if a suspending (coroutine) transaction is active, because this blocking call
    // could not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per list element, in list order: three entities give a Long[3],
      // and an empty list gives an empty array with nothing written.
      Long[] _result = __insertionAdapterOfViewGroup17.insertAndReturnIdsArrayBox(viewGroups);
      // Marked successful only after every row is inserted; if any insert throws, endTransaction
      // rolls back the whole batch, so no partial set is left behind.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup17... viewGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same batch behaviour as insertAllList, taking varargs in place of a list.
      Long[] _result = __insertionAdapterOfViewGroup17.insertAndReturnIdsArrayBox(viewGroups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup17 viewGroup, Continuation<? super Long> $completion) {
    // Runs the callable inside a transaction on Room's coroutine path and suspends the caller; the
    // Object return is either the result or the coroutine-suspended marker, as
    // continuation-passing style requires.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With the ABORT clause an existing id makes this throw a constraint exception; the
          // transaction is rolled back and the exception reaches the calling coroutine. On success
          // it yields the new row id.
          long _result = __insertionAdapterOfViewGroup171.insertAndReturnId(viewGroup);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final ViewGroup17 viewGroup, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so an existing row with the same id is overwritten; no row
          // id is returned.
          __insertionAdapterOfViewGroup17.insert(viewGroup);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ViewGroup17 viewGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is discarded here, so callers
      // cannot tell whether a row existed.
      __deletionAdapterOfViewGroup17.handle(viewGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Opens a live cursor on the caller's query with no cancellation signal; the query's SQL and
      // arguments are used as they are given.
      final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
      try {
        // getColumnIndex gives -1 for a column the query did not select, so absent columns become
        // defaults instead of errors. Example: a query selecting only moduleName and response
        // yields items whose three ids are 0.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is pre-sized to the row count; an empty result returns an empty list, never
        // null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          if (_cursorIndexOfModuleDataID == -1) {
            _tmpModuleDataID = 0;
          } else {
            // No null check for int columns: a SQL NULL is read back as 0, the same as a missing
            // column.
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
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // The read is committed only after every row has been mapped, so the whole list comes from
        // one transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer one ends the transaction, on both
        // success and error paths.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery internalQuery) {
    // The flow re-runs the callable and emits a new list whenever one of the tables Module1 to
    // Module30 changes. Changes to any other table, ViewGroup17 included, trigger no new emission,
    // even if internalQuery reads them.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
          try {
            // Column mapping and defaults duplicate getModuleData; keep the two in step so the
            // flow and the one-shot read build identical BaseModule objects.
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
              _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
              _result.add(_item);
            }
            // Each emission runs its own transaction, so a single list never mixes rows from
            // before and after a concurrent write.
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
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
      try {
        // Same lookup-by-name rule: any of the six columns the query omits becomes null, or 0 for
        // selectedView.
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
            // A NULL selectedView reads as 0, indistinguishable from an absent column.
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor argument order must match ViewWithViewGroup's parameter order; the five
          // strings are passed positionally, so a swap would not be caught at compile time.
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

  // Maps rows to CrossRef without a transaction of its own; callers that need a consistent view
  // must provide one.
  protected List<CrossRef> crossRef(final SupportSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // SQLite includes rowid only when the query names it explicitly or through an alias column;
      // otherwise every item gets rowId 0.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowid");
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
        final int _tmpModuleDataId;
        if (_cursorIndexOfModuleDataId == -1) {
          _tmpModuleDataId = 0;
        } else {
          _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataId);
        }
        final int _tmpRowId;
        if (_cursorIndexOfRowId == -1) {
          _tmpRowId = 0;
        } else {
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        }
        _item = new CrossRef(_tmpViewName,_tmpModuleDataId,_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Converts every row with the entity converter, which looks up the column names again for each
  // row.
  protected List<ViewGroup17> doFindAllValid(final SupportSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final List<ViewGroup17> _result = new ArrayList<ViewGroup17>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewGroup17 _item;
        _item = __entityCursorConverter_comMobileCyvalixCyvalixCoreDbModelModelSetsViewGroup17(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Only the first row is read and any further rows are ignored, so ordering or LIMIT must come
  // from the query; an empty result returns null.
  protected ViewGroup17 doFindTop(final SupportSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final ViewGroup17 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMobileCyvalixCyvalixCoreDbModelModelSetsViewGroup17(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same first-row-or-null behaviour as doFindTop.
  protected ViewGroup17 doFind(final SupportSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
    try {
      final ViewGroup17 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMobileCyvalixCyvalixCoreDbModelModelSetsViewGroup17(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The result is the int in the first column of the first row; a query that yields no rows
  // returns 0. Example: a cursor whose single row holds 4 returns 4.
  protected int doDeleteAll(final SupportSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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

  // Same first-column, first-row reading as doDeleteAll, giving 0 when no row comes back.
  protected int doUpdate(final SupportSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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

  // Same reading rule again: first column of the first row, or 0 on an empty cursor.
  protected int doDeleteCrossRef(final SupportSQLiteQuery arg0) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, arg0, false, null);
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

  // Empty because every mapped field is a primitive or a String, so no type converter classes are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds the entity with its no-arg constructor and sets only the columns the cursor contains.
  // Example: a cursor with just id and groupName leaves seqNumber, moduleName and groupDisplayName
  // at whatever the constructor set.
  private ViewGroup17 __entityCursorConverter_comMobileCyvalixCyvalixCoreDbModelModelSetsViewGroup17(
      Cursor cursor) {
    final  com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup17 entity = new com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup17();
    Integer _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      // id and seqNumber are read as longs with no null check, so a SQL NULL becomes 0.
      entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    Integer _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    if (_cursorIndexOfSeqNumber != -1) {
      entity.setSeqNumber(cursor.getLong(_cursorIndexOfSeqNumber));
    }
    Integer _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    if (_cursorIndexOfModuleName != -1) {
      entity.setModuleName(cursor.isNull(_cursorIndexOfModuleName) ? null : cursor.getString(_cursorIndexOfModuleName));
    }
    Integer _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    if (_cursorIndexOfGroupName != -1) {
      entity.setGroupName(cursor.isNull(_cursorIndexOfGroupName) ? null : cursor.getString(_cursorIndexOfGroupName));
    }
    Integer _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    if (_cursorIndexOfGroupDisplayName != -1) {
      entity.setGroupDisplayName(cursor.isNull(_cursorIndexOfGroupDisplayName) ? null : cursor.getString(_cursorIndexOfGroupDisplayName));
    }
    return entity;
  }
}
