/*
 * Stores ViewGroup29 entities in a Room database and maps several caller-supplied query results
 * into model objects. Writes use three prepared-statement adapters, all built once in the
 * constructor: a replacing insert, an aborting insert and a delete by id. Each write runs inside a
 * transaction on the shared database handle. Reads run a SupportSQLiteQuery, walk the returned
 * cursor and build objects by looking up columns by name, so a column the query does not select
 * gives 0 or null instead of an error. Blocking methods first assert they are not inside a
 * suspending transaction; insert, upsert and the Flow query go through CoroutinesRoom instead.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup29;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract ViewGroup29 DAO. The protected do* methods and crossRef receive
 * ready-built queries and only turn the resulting cursors into results.
 */
public final class ViewGroupDao29_Impl extends ViewGroupDao29 {
  /**
   * Shared database handle used by every adapter and query in this class. Each beginTransaction
   * here is paired with endTransaction in a finally block, so the calls stay balanced even when a
   * statement throws.
   */
  private final RoomDatabase __db;

  /**
   * Statement using INSERT OR REPLACE, so a row whose id already exists is replaced rather than
   * rejected. Used by insertAll, insertAllList and upsert.
   */
  private final EntityInsertionAdapter<ViewGroup29> __insertionAdapterOfViewGroup29;

  /**
   * Binds columns the same way as the replacing adapter but uses INSERT OR ABORT, so an existing
   * id makes the statement fail; only insert uses it.
   */
  private final EntityInsertionAdapter<ViewGroup29> __insertionAdapterOfViewGroup292;

  /**
   * Deletes by primary key only; the other fields of the passed entity are never read.
   */
  private final EntityDeletionOrUpdateAdapter<ViewGroup29> __deletionAdapterOfViewGroup29;

  public ViewGroupDao29_Impl(RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfViewGroup29 = new EntityInsertionAdapter<ViewGroup29>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow the column order listed here, and bind below must fill them
        // in exactly this order.
        return "INSERT OR REPLACE INTO `ViewGroup29` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup29 value) {
        // id and seqNumber are bound as longs without a null check. Each of the three string
        // columns is checked first, so a null field is stored as SQL NULL through bindNull instead
        // of being passed to bindString.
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
    this.__insertionAdapterOfViewGroup292 = new EntityInsertionAdapter<ViewGroup29>(__db) {
      @Override
      public String createQuery() {
        // Differs from the replacing statement only in its conflict clause.
        return "INSERT OR ABORT INTO `ViewGroup29` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup29 value) {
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
    this.__deletionAdapterOfViewGroup29 = new EntityDeletionOrUpdateAdapter<ViewGroup29>(__db) {
      @Override
      public String createQuery() {
        // A value whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `ViewGroup29` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup29 value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup29> values) {
    // Blocking write; the assertion fails if a suspending transaction is active, so a caller in
    // that state must use the suspending insert or upsert instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per element, in list order, and an empty list gives an empty
      // array. All rows share one transaction, so if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole batch.
      Long[] _result = __insertionAdapterOfViewGroup29.insertAndReturnIdsArrayBox(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs twin of insertAllList, with the same replace-on-conflict and all-or-nothing behaviour.
   */
  @Override
  public Long[] insertAll(final ViewGroup29... values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfViewGroup29.insertAndReturnIdsArrayBox(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending insert: CoroutinesRoom.execute with true runs the callable as a transaction away
   * from the caller's thread and resumes arg1 with the new row id.
   */
  @Override
  public Object insert(final ViewGroup29 value, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the aborting adapter, so inserting an id that already exists throws and the
          // transaction rolls back instead of overwriting the row.
          Long _result = __insertionAdapterOfViewGroup292.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Suspending write through the replacing adapter, so an existing id is overwritten; the row id
   * is discarded and Unit is returned.
   */
  @Override
  public Object upsert(final ViewGroup29 value, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfViewGroup29.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final ViewGroup29 value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete; the count of affected rows is not returned to the
      // caller.
      __deletionAdapterOfViewGroup29.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-built query and maps each row to BaseModule. The query may read from any table,
   * as long as its result uses these column names.
   */
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // The read is wrapped in a transaction, so every row comes from one consistent state of the
    // database; setTransactionSuccessful is reached only after the loop finishes.
    __db.beginTransaction();
    try {
      // false skips copying the cursor into memory, and null passes no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
      try {
        // Indices are resolved once per query by name; CursorUtil.getColumnIndex returns -1 when
        // the result lacks that column.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is presized to the row count; an empty result returns an empty list, never
        // null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // A column the query does not select gives 0 for the int fields and null for the
          // strings. For example, a query selecting only moduleName and response builds
          // BaseModule(0, 0, 0, name, response).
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
          // String columns also check isNull, so an SQL NULL becomes a Java null rather than being
          // read through getString.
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
   * Emits a freshly mapped list on collection and again whenever one of the listed tables changes;
   * each emission reruns the caller's query in full.
   */
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
    // Only changes to these thirty named tables trigger a re-query, so changes to a table outside
    // the list cause no new emission. The true argument makes each run a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3",
        "Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11",
        "Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19",
        "Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27",
        "Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Repeats the getModuleData mapping inside the callable, which CoroutinesRoom reruns on
        // every invalidation.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
   * Maps a caller query into ViewWithViewGroup rows, using the same by-name lookup, missing-column
   * defaults and read transaction as getModuleData.
   */
  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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
          // selectedView is the only int field here; a column the query does not select gives 0.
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
   * Unlike the reads above, this one runs without a transaction; each row becomes
   * CrossRef(viewName, moduleDataID, rowid).
   */
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // SQLite's implicit rowid is not part of SELECT *, so it is found only if the query names
      // it; otherwise every CrossRef gets 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CrossRef _item;
        final String _tmpViewName;
        if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = null;
        } else {
          _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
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

  /**
   * No transaction here. Each row goes through the shared entity converter, which looks up the
   * five column indices again for every row.
   */
  @Override
  protected List<ViewGroup29> doFindAllValid(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final List<ViewGroup29> _result = new ArrayList<ViewGroup29>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ViewGroup29 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup29(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row; any further rows are ignored, and an empty result returns null.
   */
  @Override
  protected ViewGroup29 doFindTop(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final ViewGroup29 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup29(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same body as doFindTop: the first row or null. Which row is first depends on the query's own
   * ordering.
   */
  @Override
  protected ViewGroup29 doFind(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final ViewGroup29 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup29(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the statement as a read and returns the first column of the first result row as an int;
   * when the cursor has no rows, the result is 0.
   */
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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

  /**
   * Same first-cell-or-zero pattern as doDeleteAll.
   */
  @Override
  protected int doUpdate(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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

  /**
   * Same first-cell-or-zero pattern as doDeleteAll and doUpdate.
   */
  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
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

  /**
   * Returns an empty list: every column bound or read here is a long, an int or a string, so no
   * type converter classes are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one ViewGroup29 from the cursor's current row; the caller must have positioned the
   * cursor first, as doFindTop does with moveToFirst and doFindAllValid with moveToNext.
   */
  private ViewGroup29 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup29(
      final Cursor cursor) {
    final ViewGroup29 entity;
    // The lookups run on every call, so a 100-row result in doFindAllValid performs 500 name
    // lookups.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    entity = new ViewGroup29();
    // A setter runs only if its column is in the result; for a missing column the entity keeps the
    // value its no-argument constructor gave it.
    if (_cursorIndexOfId != -1) {
      entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfSeqNumber != -1) {
      entity.setSeqNumber(cursor.getLong(_cursorIndexOfSeqNumber));
    }
    if (_cursorIndexOfModuleName != -1) {
      entity.setModuleName(cursor.isNull(_cursorIndexOfModuleName) ? null : cursor.getString(_cursorIndexOfModuleName));
    }
    if (_cursorIndexOfGroupName != -1) {
      entity.setGroupName(cursor.isNull(_cursorIndexOfGroupName) ? null : cursor.getString(_cursorIndexOfGroupName));
    }
    if (_cursorIndexOfGroupDisplayName != -1) {
      entity.setGroupDisplayName(cursor.isNull(_cursorIndexOfGroupDisplayName) ? null : cursor.getString(_cursorIndexOfGroupDisplayName));
    }
    return entity;
  }
}
