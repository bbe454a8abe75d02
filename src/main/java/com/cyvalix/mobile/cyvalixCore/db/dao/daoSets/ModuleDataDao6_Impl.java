/*
 * Backs the Module6 table with Room. Writes go through three statement adapters built once in the
 * constructor: an insert that replaces on conflict, an insert that aborts on conflict, and a
 * delete keyed on moduleDataID. Reads run a SupportSQLiteQuery passed in by the caller and map
 * each cursor row into BaseModule, ViewWithViewGroup, CrossRef or Module6. Columns are looked up
 * by name, so a query may return only some columns; any missing column gets a default value.
 * Blocking methods run on the caller's thread, while insert, upsert and the Flow run through
 * CoroutinesRoom against the same RoomDatabase.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDataDao6_Impl extends ModuleDataDao6 {
  // The database shared by every method here; each transaction, cursor and statement adapter is
  // bound to it.
  private final RoomDatabase __db;

  // Adapter whose SQL is INSERT OR REPLACE. insertAll, insertAllList and upsert use it, so a row
  // with an existing moduleDataID overwrites the old one instead of failing.
  private final EntityInsertionAdapter<Module6> __insertionAdapterOfModule6;

  // Adapter whose SQL is INSERT OR ABORT, used only by the suspending insert; a key collision
  // throws instead of replacing.
  private final EntityInsertionAdapter<Module6> __insertionAdapterOfModule6_1;

  // Deletes rows by moduleDataID alone, so only that field of the passed entity matters.
  private final EntityDeletionOrUpdateAdapter<Module6> __deletionAdapterOfModule6;

  public ModuleDataDao6_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule6 = new EntityInsertionAdapter<Module6>(__db) {
      @Override
      public String createQuery() {
        // The placeholders are filled by bind below in this column order: 1 moduleDataID, 2 orgId,
        // 3 moduleID, 4 moduleName, 5 response.
        return "INSERT OR REPLACE INTO `Module6` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module6 value) {
        // The three numeric fields are bound with bindLong and never null; the two string fields
        // below need an explicit bindNull because bindString does not accept null.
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
    this.__insertionAdapterOfModule6_1 = new EntityInsertionAdapter<Module6>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the replace adapter; only the conflict clause differs,
        // which decides whether a duplicate key throws or overwrites.
        return "INSERT OR ABORT INTO `Module6` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module6 value) {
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
    this.__deletionAdapterOfModule6 = new EntityDeletionOrUpdateAdapter<Module6>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the key, bound from getModuleDataID; the other entity fields
        // are ignored.
        return "DELETE FROM `Module6` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module6 value) {
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  // Blocking batch insert with replace-on-conflict semantics. The row ids come back boxed in the
  // same order as the arguments, and an empty varargs call yields an empty array.
  @Override
  public Long[] insertAll(final Module6... dataList) {
    // Fails fast if this blocking call is made from a coroutine context that a suspending Room
    // transaction is bound to.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted inside one transaction, so if any bind or insert throws,
      // setTransactionSuccessful is skipped and the whole batch rolls back.
      Long[] _result = __insertionAdapterOfModule6.insertAndReturnIdsArrayBox(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; on any exception
      // above it rolls back.
      __db.endTransaction();
    }
  }

  // List form of insertAll with identical transaction and conflict handling; ids follow the list's
  // iteration order.
  @Override
  public Long[] insertAllList(final List<? extends Module6> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule6.insertAndReturnIdsArrayBox(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending single-row insert that uses the abort adapter: a moduleDataID already present makes
  // the insert throw, the exception escapes call before the success flag is set, and the
  // transaction rolls back.
  @Override
  public Object insert(final Module6 dataList, final Continuation<? super Long> $completion) {
    // The true argument runs the Callable inside a Room transaction off the caller's thread. The
    // Object returned follows Kotlin's suspend convention: either the result or the suspended
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id, as a long autoboxed to the Callable's Long result.
          long _result = __insertionAdapterOfModule6_1.insertAndReturnId(dataList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending insert-or-replace of one row. Unlike insert, it returns Unit, so the caller
  // receives no row id.
  @Override
  public Object upsert(final Module6 dataList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Reuses the REPLACE adapter that the blocking batch inserts also use, so a row with an
          // existing moduleDataID is replaced.
          __insertionAdapterOfModule6.insert(dataList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking delete of the row whose moduleDataID matches the argument; the result of handle, the
  // number of affected rows, is not passed back to the caller.
  @Override
  public void delete(final Module6 dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModule6.handle(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs an arbitrary caller query and maps every row to BaseModule. The query can read any table
  // with these column names, not only Module6.
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The query runs inside a transaction opened just above. The false argument asks for no
      // cancellation signal, and the cursor is closed in the inner finally before the transaction
      // ends.
      final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
      try {
        // getColumnIndex returns -1 for a column the query did not select; each field's branch
        // below checks for this.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        final List<com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule> _result = new ArrayList<com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule _item;
          final int _tmpModuleDataID;
          // A missing column becomes 0 for the int fields and null for the string fields. For
          // example, SELECT moduleName FROM Module6 yields BaseModule(0, 0, 0, name, null) for
          // each row.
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
            // A present but SQL NULL column is checked with isNull first, so the field holds null
            // rather than whatever getString would return for NULL.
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
          // Arguments are passed positionally in the order moduleDataID, orgId, moduleID,
          // moduleName, response, which must match the BaseModule constructor.
          _item = new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped, so an exception while mapping rolls
        // back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Observable version of getModuleData: the Callable runs once on collection and again whenever
  // any of the listed tables changes, emitting a fresh list each time.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery sqLiteQuery) {
    // The tables watched for invalidation are fixed at Module1 to Module30, whatever tables the
    // query actually reads. A change to any table outside that set does not re-run the query.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // No assertNotSuspendingTransaction here, because CoroutinesRoom runs this Callable on
        // Room's own executor rather than the collector's thread.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule> _result = new ArrayList<com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule _item;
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
              _item = new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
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

  // Runs a caller query and maps each row to ViewWithViewGroup with the same name-based lookup,
  // inside a transaction like getModuleData.
  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
      try {
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // selectedView is read as an int. A query that does not select it gives 0, which cannot be
        // told apart from a stored 0.
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup> _result = new ArrayList<com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup _item;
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
          // The int default of 0 here mirrors the string columns above, which fall back to null.
          final int _tmpSelectedView;
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          _item = new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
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

  // Maps each row to CrossRef(viewName, moduleDataID, rowid). Unlike getModuleData and
  // getViewData, it opens no transaction and runs the query directly.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is only present if the caller's query selects it explicitly by that name; otherwise
      // the CrossRef gets 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef> _result = new ArrayList<com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef _item;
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
        _item = new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Reads every row of the caller query as a Module6 through the shared cursor converter, with no
  // transaction; an empty result gives an empty list.
  @Override
  protected List<Module6> doFindAllValid(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final List<Module6> _entityList = new ArrayList<Module6>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Module6 _item;
        // The converter looks up the column indexes again for every row, because it takes only the
        // cursor and keeps no state between calls.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule6(_cursor);
        _entityList.add(_item);
      }
      return _entityList;
    } finally {
      _cursor.close();
    }
  }

  // Returns only the first row as a Module6, or null when the query yields no rows; any further
  // rows are ignored.
  @Override
  protected Module6 doFindTop(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final Module6 _result;
      // moveToFirst is false for an empty cursor, which is the only case that returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule6(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same behaviour as doFindTop: the first row is mapped, null if there is none, and the rest of
  // the result is left unread.
  @Override
  protected Module6 doFind(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final Module6 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule6(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Executes the caller statement as a query and returns the first column of the first result row
  // as an int, or 0 when the statement produces no result rows.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      // Column 0 is read by position rather than by name, so whatever the statement returns first
      // becomes the count.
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

  // Same mechanism as doDeleteAll: the int in column 0 of the first row, or 0 if no row comes
  // back.
  @Override
  protected int doUpdate(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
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

  // Same mechanism again: returns column 0 of the first row, or 0 if the statement returns no
  // rows.
  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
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

  // Returns an empty list because every column here is an int or a String that the cursor reads
  // directly, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a Module6 from the cursor's current row. Unlike the BaseModule mapping, it starts from
  // the no-argument constructor and only calls setters for columns that are present.
  private Module6 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule6(
      final Cursor cursor) {
    final Module6 entity;
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    // A column missing from the query leaves that field at whatever value the Module6 constructor
    // gives it, not a forced 0 or null.
    entity = new Module6();
    final int _tmpModuleDataID;
    // Each setter call is guarded by the -1 check, so partial projections never call getInt or
    // getString on a bad index.
    if (_cursorIndexOfModuleDataID != -1) {
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      entity.setModuleDataID(_tmpModuleDataID);
    }
    final int _tmpOrgId;
    if (_cursorIndexOfOrgId != -1) {
      _tmpOrgId = cursor.getInt(_cursorIndexOfOrgId);
      entity.setOrgId(_tmpOrgId);
    }
    final int _tmpModuleID;
    if (_cursorIndexOfModuleID != -1) {
      _tmpModuleID = cursor.getInt(_cursorIndexOfModuleID);
      entity.setModuleID(_tmpModuleID);
    }
    final String _tmpModuleName;
    // A present column holding SQL NULL is still passed to the setter as null, overwriting any
    // constructor default, whereas an absent column leaves that default alone.
    if (_cursorIndexOfModuleName != -1) {
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
      }
      entity.setModuleName(_tmpModuleName);
    }
    final String _tmpResponse;
    if (_cursorIndexOfResponse != -1) {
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
