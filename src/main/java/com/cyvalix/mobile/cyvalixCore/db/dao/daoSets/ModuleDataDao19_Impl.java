/*
 * Stores, removes and reads Module19 rows in a Room database. The constructor builds three
 * statement adapters, for INSERT OR REPLACE, INSERT OR ABORT and a DELETE keyed on moduleDataID,
 * and each write method runs one adapter call inside a transaction. The read methods run a
 * SupportSQLiteQuery passed in by the caller and find result columns by name, so a column the
 * query leaves out becomes 0 or null rather than an error. They map rows into BaseModule,
 * ViewWithViewGroup, CrossRef or Module19 objects. Blocking methods first assert that no
 * suspending transaction is open, while insert, upsert and getModuleDataFlow hand their work to
 * CoroutinesRoom.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module19;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of ModuleDataDao19, bound to the one RoomDatabase passed to the constructor.
 * Every adapter and query here shares that database and its transaction state.
 */
public final class ModuleDataDao19_Impl extends ModuleDataDao19 {
  private final RoomDatabase __db;

  /**
   * Used by insertAllList, insertAll and upsert. When a row conflicts with an existing one, the
   * REPLACE clause swaps in the new row instead of failing.
   */
  private final EntityInsertionAdapter<Module19> __insertionAdapterOfModule19;

  /**
   * Used only by insert. The ABORT clause makes a conflicting row throw, so the caller learns
   * about duplicates instead of silently overwriting.
   */
  private final EntityInsertionAdapter<Module19> __insertionAdapterOfModule19Abort;

  /**
   * Used only by delete. Only moduleDataID is bound, so the entity's other fields play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<Module19> __deletionAdapterOfModule19;

  /**
   * All three adapters are created once here and reused, so each keeps its compiled statement for
   * the life of this DAO.
   */
  public ModuleDataDao19_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule19 = new EntityInsertionAdapter<Module19>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Module19` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module19 entity) {
        // Bind indexes are 1-based and follow the column order in the INSERT text. The three int
        // fields always bind as longs and are never null.
        stmt.bindLong(1, entity.getModuleDataID());
        stmt.bindLong(2, entity.getOrgId());
        stmt.bindLong(3, entity.getModuleID());
        // A null moduleName or response is written as SQL NULL, because bindString cannot take
        // null.
        if (entity.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getModuleName());
        }
        if (entity.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getResponse());
        }
      }
    };
    // Binds the same way as the REPLACE adapter above, so the two differ only in the conflict
    // clause of their SQL.
    this.__insertionAdapterOfModule19Abort = new EntityInsertionAdapter<Module19>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Module19` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module19 entity) {
        stmt.bindLong(1, entity.getModuleDataID());
        stmt.bindLong(2, entity.getOrgId());
        stmt.bindLong(3, entity.getModuleID());
        if (entity.getModuleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getModuleName());
        }
        if (entity.getResponse() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getResponse());
        }
      }
    };
    this.__deletionAdapterOfModule19 = new EntityDeletionOrUpdateAdapter<Module19>(__db) {
      @Override
      public String createQuery() {
        // Matches one row at most when moduleDataID is unique in the table. A moduleDataID with no
        // row deletes nothing and raises no error.
        return "DELETE FROM `Module19` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module19 entity) {
        stmt.bindLong(1, entity.getModuleDataID());
      }
    };
  }

  /**
   * The whole list goes in as one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row already written. The returned array holds one
   * row id per element, in list order, and an empty list gives an empty array.
   */
  @Override
  public Long[] insertAllList(final List<? extends Module19> obj) {
    // Fails fast when called from inside a coroutine transaction, where a blocking begin on this
    // thread could deadlock with the suspended one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule19.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final Module19... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule19.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending insert that uses the ABORT adapter. A conflicting row throws out of call(), the
   * transaction ends without success, and the exception reaches the awaiting coroutine. On success
   * it returns the new row id.
   */
  @Override
  public Object insert(final Module19 obj, final Continuation<? super Long> continuation) {
    // The true argument asks CoroutinesRoom to run the callable off the caller's thread on Room's
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfModule19Abort.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Despite sharing the same five-column insert, this takes the REPLACE adapter, so a conflicting
   * row is overwritten rather than rejected. The row id is discarded and Unit is returned.
   */
  @Override
  public Object upsert(final Module19 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModule19.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete through the deletion adapter. The affected-row count from handle is not
   * returned, so callers cannot tell whether a row was actually removed.
   */
  @Override
  public void delete(final Module19 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModule19.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the caller's query and builds one BaseModule per row. Column positions are looked up once
   * before the loop and reused for each row.
   */
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction. The cursor is closed by the inner finally before the
    // outer finally ends the transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount is used only to presize the list. An empty result returns an empty list, never
        // null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // CursorUtil returns -1 when the query did not select that column. For example, SELECT
          // moduleName, response yields BaseModule(0, 0, 0, name, response) for each row.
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
            // A selected column holding SQL NULL also maps to null, so a null string cannot tell
            // apart a missing column from a NULL value.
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
        // Marked successful only after every row has been mapped. A mapping exception skips this
        // line and the transaction ends without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same row mapping as getModuleData, but the result is delivered as a Flow that re-runs the
   * query on change.
   */
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The table list decides invalidation. A write to any table from Module1 to Module30 makes the
    // Flow run the query again and emit a fresh list, even if the query reads only one of those
    // tables.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // No not-suspending assertion here, because Room invokes this callable itself on its own
        // executor for the first emission and after each invalidation.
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

  /**
   * Maps each row into a ViewWithViewGroup from five string columns and selectedView. The
   * transaction and cursor handling are the same as in getModuleData.
   */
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
        // selectedView is read as an int. When the column is missing it becomes 0, the same value
        // a stored 0 would give.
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

  /**
   * Unlike the three public reads above, this read opens no transaction and runs the query
   * directly on the database.
   */
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // The SQLite rowid column feeds the third CrossRef constructor argument. A query that does
      // not select rowid gives 0 for every item.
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
        final int _tmpId;
        if (_cursorIndexOfRowid == -1) {
          _tmpId = 0;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfRowid);
        }
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds a full Module19 for each row through the shared cursor converter below. The converter
   * looks up column indexes again on every row rather than once per query.
   */
  @Override
  protected List<Module19> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Module19> _result = new ArrayList<Module19>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Module19 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule19(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row. Further rows are ignored, and a query that returns no row gives null.
   */
  @Override
  protected Module19 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final Module19 _result;
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule19(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Has the same body as doFindTop: the first row's entity, or null when the cursor is empty.
   */
  @Override
  protected Module19 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final Module19 _result;
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule19(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The statement runs as a query, and the result is whatever int its first row holds in column 0.
   * A statement that produces no rows returns 0.
   */
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same first-row, first-column read as doDeleteAll. For example, a statement returning one row
   * with value 3 gives 3.
   */
  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same pattern again: 0 when there is no row, otherwise the int in the first column of the first
   * row.
   */
  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because every mapped column is an int or a string, which Cursor and the statement
   * binders handle directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Reads the cursor's current row without moving it. Callers must position the cursor first, as
   * doFind does with moveToFirst and doFindAllValid with moveToNext.
   */
  private Module19 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule19(
      Cursor cursor) {
    final Module19 entity = new Module19();
    final int indexModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int indexOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int indexModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int indexModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int indexResponse = CursorUtil.getColumnIndex(cursor, "response");
    // A missing column skips its setter, so the field keeps whatever value the no-argument
    // Module19 constructor gave it. This differs from the BaseModule mapping, which writes an
    // explicit 0 or null.
    if (indexModuleDataID != -1) {
      entity.setModuleDataID(cursor.getInt(indexModuleDataID));
    }
    if (indexOrgId != -1) {
      entity.setOrgId(cursor.getInt(indexOrgId));
    }
    if (indexModuleID != -1) {
      entity.setModuleID(cursor.getInt(indexModuleID));
    }
    if (indexModuleName != -1) {
      final String _tmp;
      // A NULL value still calls the setter, but with null. After this, a column the query
      // selected never leaves the field at its constructor value.
      if (cursor.isNull(indexModuleName)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(indexModuleName);
      }
      entity.setModuleName(_tmp);
    }
    if (indexResponse != -1) {
      final String _tmp_1;
      if (cursor.isNull(indexResponse)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(indexResponse);
      }
      entity.setResponse(_tmp_1);
    }
    return entity;
  }
}
