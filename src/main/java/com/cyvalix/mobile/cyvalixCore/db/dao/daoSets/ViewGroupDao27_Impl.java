/*
 * Implements the ViewGroup27 data-access contract on top of Room: three statement adapters turn
 * ViewGroup27 objects into insert-or-replace, insert-or-abort and delete-by-id statements, and
 * every write runs inside a database transaction. Reads take a caller-built SupportSQLiteQuery,
 * walk the cursor, and map columns by name into BaseModule, ViewWithViewGroup, CrossRef or
 * ViewGroup27 objects. A column missing from the result gives a zero or null instead of an error.
 * Blocking methods first assert that no suspending transaction is active. The two suspend methods
 * and the flow run their work through CoroutinesRoom.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup27;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ViewGroupDao27_Impl extends ViewGroupDao27 {
  /**
   * Shared by every method and adapter here; each transaction begin below is paired with an
   * endTransaction in a finally block on this same database.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertAllList, insertAll and upsert; its INSERT OR REPLACE statement overwrites an
   * existing row with the same id instead of failing.
   */
  private final EntityInsertionAdapter<ViewGroup27> __insertionAdapterOfViewGroup27;

  /**
   * Used only by insert; its INSERT OR ABORT statement fails on an id conflict, so a duplicate id
   * raises an error instead of replacing the stored row.
   */
  private final EntityInsertionAdapter<ViewGroup27> __insertionAdapterOfViewGroup27_1;

  /**
   * Used only by delete; it matches rows by id alone, so the other fields of the passed object do
   * not affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ViewGroup27> __deletionAdapterOfViewGroup27;

  public ViewGroupDao27_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup27 = new EntityInsertionAdapter<ViewGroup27>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ViewGroup27` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup27 value) {
        // Positions 1 to 5 follow the column order in the SQL above; id and seqNumber are
        // primitive longs and are always bound directly.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeqNumber());
        // Each nullable string is bound as NULL explicitly, because bindString does not accept a
        // null value.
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
    this.__insertionAdapterOfViewGroup27_1 = new EntityInsertionAdapter<ViewGroup27>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ViewGroup27` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup27 value) {
        // Same binding layout as the replace adapter, so both insert paths store identical column
        // values and differ only in conflict handling.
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
    this.__deletionAdapterOfViewGroup27 = new EntityDeletionOrUpdateAdapter<ViewGroup27>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ViewGroup27` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup27 value) {
        // Only the id goes into the single placeholder of the DELETE statement.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup27> obj) {
    Long[] _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter, so an element whose id already exists overwrites that row rather
      // than aborting the batch.
      _result = __insertionAdapterOfViewGroup27.insertAndReturnIdsArrayBox(obj);
      // Marking success before the finally block is what makes endTransaction commit; if an
      // exception skips this line, the batch is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup27... obj) {
    Long[] _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfViewGroup27.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup27 obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The abort adapter makes a duplicate id throw here, so setTransactionSuccessful is
          // skipped and the transaction is rolled back before the error reaches the caller.
          long _result = __insertionAdapterOfViewGroup27_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final ViewGroup27 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Plain insert on the replace adapter: an existing row with the same id is overwritten,
          // and no row id is kept.
          __insertionAdapterOfViewGroup27.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ViewGroup27 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, but it is discarded, so callers cannot tell whether
      // a row was removed.
      __deletionAdapterOfViewGroup27.handle(obj);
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
      // The false flag and the null signal mean the cursor is neither copied in advance nor
      // cancellable.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // Each index is looked up once before the loop; a value of -1 means the query did not
        // select that column.
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is pre-sized to the row count, and an empty result gives an empty list, never
        // null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataId;
          // A missing int column becomes 0, so a query selecting only moduleName yields objects
          // whose three ids are all 0.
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
          // A string column gives null either when it is absent from the result or when the stored
          // value is SQL NULL.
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
          _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleId,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Nothing is written here, so marking the transaction successful only lets endTransaction
        // close it cleanly.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before endTransaction runs, because this finally block is nested
        // inside the transaction's.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // Only the listed table names trigger re-queries; a change to a table that the query reads but
    // that is not in this array does not refresh the flow.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // No assertNotSuspendingTransaction here, because this Callable runs on Room's own
        // executor rather than on the caller's thread.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            // Row mapping matches getModuleData field for field, including the 0 and null defaults
            // for absent columns.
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
          // The five string columns share one rule: absent or SQL NULL both give null.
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
          final int _tmpSelectedView;
          // selectedView is the only int column in this mapping; if the query does not select it,
          // every result gets 0.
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
      final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // The rowid column is read into the CrossRef id, so the query must select rowid, either
      // directly or under that alias, for the id to be filled; otherwise it is 0.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CrossRef _item;
        final String _tmpViewName;
        if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = null;
        } else {
          _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
        }
        final int _tmpModuleDataId;
        if (_cursorIndexOfModuleDataId == -1) {
          _tmpModuleDataId = 0;
        } else {
          _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataId);
        }
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
          _tmpId = 0;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item = new CrossRef(_tmpViewName,_tmpModuleDataId,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ViewGroup27> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ViewGroup27> _result = new ArrayList<ViewGroup27>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ViewGroup27 _item;
        // The converter looks up the column indices again for each row, so its cost grows with the
        // row count even though the columns never change.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup27(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup27 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup27 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup27(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup27 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup27 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup27(_cursor);
      } else {
        _result = null;
      }
      return _result;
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
      if (_cursor.moveToFirst()) {
        // Column 0 is read by position, so the query must put the wanted count first; a query that
        // returns a text value here does not give a meaningful number.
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

  /**
   * An empty list means this DAO relies on no type converters, since every mapped field is a long,
   * an int or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one ViewGroup27 from the cursor's current row and never moves the cursor, so callers
   * must position it on a row first.
   */
  private ViewGroup27 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup27(
      final Cursor cursor) {
    final int cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    // The entity starts from its no-arg constructor, and only the columns present in the result
    // are copied onto it.
    final ViewGroup27 entity = new ViewGroup27();
    // An absent column leaves the matching field at whatever value the constructor set, rather
    // than forcing it to 0 or null.
    if (cursorIndexOfId != -1) {
      final long _tmpId;
      // getLong reads the value as a 64-bit integer, matching the bindLong used when the row was
      // written.
      _tmpId = cursor.getLong(cursorIndexOfId);
      entity.setId(_tmpId);
    }
    if (cursorIndexOfSeqNumber != -1) {
      final long _tmpSeqNumber;
      _tmpSeqNumber = cursor.getLong(cursorIndexOfSeqNumber);
      entity.setSeqNumber(_tmpSeqNumber);
    }
    if (cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // SQL NULL becomes a Java null; only a present, non-null value is read with getString.
      if (cursor.isNull(cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(cursorIndexOfModuleName);
      }
      entity.setModuleName(_tmpModuleName);
    }
    if (cursorIndexOfGroupName != -1) {
      final String _tmpGroupName;
      if (cursor.isNull(cursorIndexOfGroupName)) {
        _tmpGroupName = null;
      } else {
        _tmpGroupName = cursor.getString(cursorIndexOfGroupName);
      }
      entity.setGroupName(_tmpGroupName);
    }
    if (cursorIndexOfGroupDisplayName != -1) {
      final String _tmpGroupDisplayName;
      if (cursor.isNull(cursorIndexOfGroupDisplayName)) {
        _tmpGroupDisplayName = null;
      } else {
        _tmpGroupDisplayName = cursor.getString(cursorIndexOfGroupDisplayName);
      }
      entity.setGroupDisplayName(_tmpGroupDisplayName);
    }
    // The entity is returned even if no known column was found, in which case it holds only its
    // constructor defaults.
    return entity;
  }
}
