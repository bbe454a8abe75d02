/*
 * Stores and reads Module4 rows through a Room database and turns the cursors of caller-built
 * queries into BaseModule, ViewWithViewGroup, CrossRef and Module4 objects. The constructor builds
 * three statement adapters once: insert-or-replace, insert-or-abort and delete-by-moduleDataID.
 * Each adapter-based write runs inside a begin, mark-successful, end transaction, so a throw rolls
 * the write back. The blocking database methods first check that no suspending transaction is
 * open, while the two suspending writes hand their work to Room's coroutine runner. The query
 * methods receive a SupportSQLiteQuery, so the column set is known only at run time and absent
 * columns fall back to defaults.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDataDao4_Impl extends ModuleDataDao4 {
  // Database that every adapter and query runs against, and whose begin, mark-successful and end
  // calls wrap the writes and the BaseModule and view reads.
  private final RoomDatabase __db;

  // Replace adapter shared by insertAllList, insertAll and upsert.
  private final EntityInsertionAdapter<Module4> __insertionAdapterOfModule4;

  // Abort adapter, used only by the suspending insert.
  private final EntityInsertionAdapter<Module4> __insertionAdapterOfModule4_1;

  // Removes a row using only its moduleDataID.
  private final EntityDeletionOrUpdateAdapter<Module4> __deletionAdapterOfModule4;

  // Builds the three statement adapters once, so each write reuses them instead of rebuilding its
  // SQL on every call.
  public ModuleDataDao4_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule4 = new EntityInsertionAdapter<Module4>(__db) {
      @Override
      public String createQuery() {
        // On a unique or primary key conflict SQLite deletes the existing row and inserts this
        // one, so saving a Module4 whose key already exists overwrites the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `Module4` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module4 value) {
        // Placeholders are 1-based and follow the column order in createQuery. Changing one side
        // without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // A null name is written as SQL NULL through bindNull rather than passed to bindString.
        // The response column follows the same rule.
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponse());
        }
      }
    };
    this.__insertionAdapterOfModule4_1 = new EntityInsertionAdapter<Module4>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a key conflict throw instead of overwriting, which is what separates insert
        // from upsert. The exception reaches the caller and the transaction is not marked
        // successful.
        return "INSERT OR ABORT INTO `Module4` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module4 value) {
        // The binding matches the replace adapter exactly, so a new column must be added to both
        // adapters and to both column lists.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        if (value.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuleName());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResponse());
        }
      }
    };
    this.__deletionAdapterOfModule4 = new EntityDeletionOrUpdateAdapter<Module4>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Module4` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module4 value) {
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  // Inserts or replaces every element in one transaction and returns the row ids in list order. An
  // empty list gives an empty array, and one failing row rolls back the whole batch.
  @Override
  public Long[] insertAllList(final List<? extends Module4> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule4.insertAndReturnIdsArrayBox(obj);
      // Success must be marked before endTransaction; without it the transaction would roll back
      // even though every insert ran.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs twin of insertAllList with the same replace rules and the same rollback on failure.
  // For example, insertAll(a, b) returns a two-element array with a's row id first.
  @Override
  public Long[] insertAll(final Module4... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule4.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending insert that fails on a key conflict. CoroutinesRoom.execute, with inTransaction set
  // to true, runs the callable and resumes the continuation with the new row id or with the
  // exception.
  @Override
  public Object insert(final Module4 obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike upsert below, this uses the ABORT adapter, so an existing key raises an
          // exception rather than replacing the row.
          long _result = __insertionAdapterOfModule4_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending single-object counterpart of insertAll using the replace adapter. It reports only
  // completion, not a row id.
  @Override
  public Object upsert(final Module4 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModule4.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row matching obj's moduleDataID. When no row matches, handle affects zero rows and
  // nothing is thrown.
  @Override
  public void delete(final Module4 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModule4.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-built query and maps each row to a BaseModule by column name. Any query whose
  // result columns carry these five names works, whatever table it reads.
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The read sits inside a transaction so that all rows come from one consistent database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex returns -1 for a column the query did not select. The loop then uses 0
        // for the int fields and null for the strings instead of throwing.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount sizes the list up front. An empty result returns an empty list, never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // Example: for SELECT moduleName, response FROM Module4, this index is -1, so every
          // BaseModule gets moduleDataID 0, orgId 0 and moduleID 0.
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
            // isNull is checked first so a stored NULL stays null in the BaseModule.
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
        // Success is marked only after the cursor has been read in full. A throw during mapping
        // skips this line and endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor closes in the inner finally before the transaction ends in the outer one, so
        // it is released on every path.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that runs the query when collected and runs it again whenever Room sees a
  // change in any of the thirty listed tables, Module1 through Module30. The tables are fixed here
  // rather than read from the query, so changes to tables outside this list do not trigger a new
  // emission.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission is one transaction, so a single emitted list never mixes rows from before
        // and after a write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            // This mapping matches getModuleData line for line, so a change to one must be made in
            // both.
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

  // Maps a caller-built query to ViewWithViewGroup rows by column name. String columns that are
  // absent or NULL become null, and a missing selectedView becomes 0.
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
        // Example: a query that omits selectedView yields 0 for every row, the same value a stored
        // 0 gives, so the two cases look the same in the result.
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
          // All six arguments are positional and must follow ViewWithViewGroup's parameter order.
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

  // Reads view-to-data links. Unlike the BaseModule and view queries, it opens no transaction of
  // its own.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is SQLite's implicit row key and is found only if the query selects it under this
      // name, as in SELECT rowid, viewName, moduleDataID. Otherwise every CrossRef gets 0.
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
        final int _tmpDataID;
        if (_cursorIndexOfDataID == -1) {
          _tmpDataID = 0;
        } else {
          _tmpDataID = _cursor.getInt(_cursorIndexOfDataID);
        }
        final int _tmpRowId;
        if (_cursorIndexOfRowId == -1) {
          _tmpRowId = 0;
        } else {
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        }
        _item = new CrossRef(_tmpViewName,_tmpDataID,_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every result row to a full Module4 through the shared converter. No transaction is
  // opened, and an empty result gives an empty list.
  @Override
  protected List<Module4> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Module4> _result = new ArrayList<Module4>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Module4 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule4(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns only the first row as a Module4, or null when the query matches nothing. Any further
  // rows are ignored.
  @Override
  protected Module4 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module4 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule4(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same body as doFindTop: the first row or null. Which row comes first is decided entirely by
  // the query the caller builds.
  @Override
  protected Module4 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Module4 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule4(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first column of the first result row as an int, or 0 when the query returns no
  // rows. The number comes from the query's own result, so the query must select the value it
  // wants returned.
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

  // Same pattern as doDeleteAll: the first column of the first row as an int, or 0 for an empty
  // result.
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

  // Also reads one int from the first row. Example: a query returning a single row with 2 in its
  // first column gives 2, and a query returning no rows gives 0.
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

  // The list is empty because every column mapped in this class is read as an int or a string, so
  // no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a Module4 from the cursor's current row through setters, looking the column indices up
  // again on each call. A column the query did not select leaves that property at whatever the
  // no-argument constructor set.
  private Module4 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule4(
      final Cursor cursor) {
    final Module4 entity;
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    entity = new Module4();
    if (_cursorIndexOfModuleDataID != -1) {
      entity.setModuleDataID(cursor.getInt(_cursorIndexOfModuleDataID));
    }
    if (_cursorIndexOfOrgId != -1) {
      entity.setOrgId(cursor.getInt(_cursorIndexOfOrgId));
    }
    if (_cursorIndexOfModuleID != -1) {
      entity.setModuleID(cursor.getInt(_cursorIndexOfModuleID));
    }
    if (_cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // A stored NULL passes null to the setter. The response column below works the same way.
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
      }
      entity.setModuleName(_tmpModuleName);
    }
    if (_cursorIndexOfResponse != -1) {
      final String _tmpResponse;
      if (cursor.isNull(_cursorIndexOfResponse)) {
        _tmpResponse = null;
      } else {
        _tmpResponse = cursor.getString(_cursorIndexOfResponse);
      }
      entity.setResponse(_tmpResponse);
    }
    return entity;
  }
}
