/*
 * Stores and reads rows of the CrossRef22 table, which pair a view name with a module data ID. It
 * also maps the results of raw queries that callers pass in into BaseModule, ViewWithViewGroup,
 * CrossRef or CrossRef22 objects. The constructor builds three statement adapters once, and every
 * write method reuses them against the same database. Blocking methods first assert they are not
 * inside a coroutine transaction and then bracket their work with begin, mark-successful and end
 * transaction calls. The suspend-style methods insert and upsert hand that same bracketed work to
 * CoroutinesRoom.execute, and getModuleDataFlow reruns its query whenever one of the Module tables
 * it watches changes.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef22;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete subclass of CrossRefDao22 that is bound to a single RoomDatabase and runs every
 * statement and query on it.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CrossRefDao22_Impl extends CrossRefDao22 {
  // The database that every adapter and query uses, and whose transaction calls bracket each
  // public read and write.
  private final RoomDatabase __db;

  // REPLACE adapter, shared by insertAllList, insertAll and upsert: if a row with the same key
  // already exists, it is deleted and the new row is written in its place.
  private final EntityInsertionAdapter<CrossRef22> __insertionAdapterOfCrossRef22;

  // ABORT adapter, used only by insert: a constraint conflict makes the statement throw, so
  // setTransactionSuccessful is skipped and the surrounding transaction rolls back.
  private final EntityInsertionAdapter<CrossRef22> __insertionAdapterOfCrossRef22_1;

  private final EntityDeletionOrUpdateAdapter<CrossRef22> __deletionAdapterOfCrossRef22;

  public CrossRefDao22_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef22 = new EntityInsertionAdapter<CrossRef22>(__db) {
      @Override
      public String createQuery() {
        // The column order in this statement fixes the bind positions used below: viewName is 1,
        // moduleDataID is 2 and rowid is 3.
        return "INSERT OR REPLACE INTO `CrossRef22` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef22 value) {
        // viewName may be null, so it is bound as SQL NULL instead of being passed to bindString,
        // which does not accept null.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        // moduleDataID and the entity's own rowid are bound as longs taken from the getters.
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef22_1 = new EntityInsertionAdapter<CrossRef22>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bind order as the REPLACE adapter; only the conflict clause
        // differs.
        return "INSERT OR ABORT INTO `CrossRef22` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef22 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef22 = new EntityDeletionOrUpdateAdapter<CrossRef22>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the viewName and moduleDataID pair only, so every row with that pair
        // is removed, whatever its rowid. A null viewName binds NULL, and `viewName = NULL` is
        // never true in SQL, so nothing is deleted in that case.
        return "DELETE FROM `CrossRef22` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef22 value) {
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
  public Long[] insertAllList(final List<? extends CrossRef22> obj) {
    // Throws if this blocking call is made from inside a suspending Room transaction, instead of
    // letting it block that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row ID per element, in input order; for example, a list of three
      // entities gives an array of three IDs, and an empty list gives an empty array.
      Long[] _result = __insertionAdapterOfCrossRef22.insertAndReturnIdsArrayBox(obj);
      // Marks success before the finally block ends the transaction, so the inserts commit; if the
      // insert throws, this line is skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef22... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCrossRef22.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CrossRef22 obj, final Continuation<? super Long> continuation) {
    // The Object returned is either the result or the Kotlin suspension marker, as with any
    // suspend function called from Java. Passing true runs the callable inside a transaction on
    // Room's executor and resumes the continuation with the row ID.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter, so a duplicate key throws rather than replacing the existing
          // row; on success it returns the new row ID.
          long _result = __insertionAdapterOfCrossRef22_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final CrossRef22 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so an existing row with the same key is overwritten. The row
          // ID is discarded and Unit is returned to the continuation.
          __insertionAdapterOfCrossRef22.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final CrossRef22 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes a single entity through the pair-keyed DELETE; the count of deleted rows is not
      // returned to the caller.
      __deletionAdapterOfCrossRef22.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With false and a null cancellation signal, the cursor is read directly, without first
      // copying the results into memory.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // Column indexes are looked up once per query, before the loop, so the cost of lookup by
        // name is not paid on each row.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The row count is used only to size the list up front.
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
            // The isNull check keeps SQL NULL distinct from text, so a NULL moduleName becomes
            // Java null.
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
        // The transaction only reads, but it is still marked successful so that endTransaction
        // commits rather than rolls back. Holding one transaction keeps all rows read from a
        // single consistent state.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer finally ends the transaction.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The table array is what Room's invalidation tracker watches: a change to any of Module1 to
    // Module30 reruns the query and emits a new list. CrossRef22 is not in the list, so writes
    // made through this DAO do not by themselves cause an emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The row mapping matches getModuleData exactly, so a change to BaseModule's columns has
        // to be made in both places.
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

  @Override
  protected List<CrossRef22> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CrossRef22> _result = new ArrayList<CrossRef22>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef22(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef22 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef22(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef22 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef22(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Nullable
  private CrossRef22 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef22(
      @NonNull final Cursor cursor) {
    final CrossRef22 _entity;
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    _entity = new CrossRef22();
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      _entity.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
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
