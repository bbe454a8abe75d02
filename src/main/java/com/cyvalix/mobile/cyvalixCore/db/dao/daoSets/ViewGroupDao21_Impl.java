/*
 * Stores ViewGroup21 rows in a Room database and runs raw SQL queries built by the caller, turning
 * result rows into BaseModule, ViewWithViewGroup, CrossRef or ViewGroup21 objects. The constructor
 * builds three statement adapters once, all tied to the shared RoomDatabase field. The write
 * methods wrap those adapters in transactions: blocking calls first assert they are not inside a
 * suspending transaction, and suspend calls go through CoroutinesRoom.execute. Each read method
 * opens a cursor with DBUtil.query, looks up column indexes by name, builds one object per row and
 * closes the cursor in a finally block. One private converter turns the current cursor row into a
 * ViewGroup21, and doFindAllValid, doFindTop and doFind all use it.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup21;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ViewGroupDao21_Impl extends ViewGroupDao21 {
  /**
   * Every adapter and query runs against this database. It is assigned before the adapters are
   * built because each adapter is constructed with it.
   */
  private final RoomDatabase __db;

  /**
   * Conflict rule REPLACE. A row whose id already exists is overwritten instead of failing. Used
   * by insertAllList, insertAll and upsert.
   */
  private final EntityInsertionAdapter<ViewGroup21> __insertionAdapterOfViewGroup21;

  /**
   * Conflict rule ABORT, used only by insert. A row whose id already exists makes the statement
   * throw instead of overwriting it.
   */
  private final EntityInsertionAdapter<ViewGroup21> __insertionAdapterOfViewGroup21_1;

  /**
   * Deletes by primary key only. The entity's other fields play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ViewGroup21> __deletionAdapterOfViewGroup21;

  public ViewGroupDao21_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup21 = new EntityInsertionAdapter<ViewGroup21>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup21 value) {
        // Indexes 1 to 5 match the column order in createQuery. Reordering either one without the
        // other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeqNumber());
        // Each nullable string is bound with bindNull when absent, so a null field is stored as
        // SQL NULL rather than as text.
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

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ViewGroup21` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }
    };
    // Binds exactly like the adapter above. The only difference is the ABORT clause in its query.
    this.__insertionAdapterOfViewGroup21_1 = new EntityInsertionAdapter<ViewGroup21>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup21 value) {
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

      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ViewGroup21` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfViewGroup21 = new EntityDeletionOrUpdateAdapter<ViewGroup21>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup21 value) {
        // The single placeholder is the id. An entity with id 7 deletes the row where id = 7,
        // whatever its other fields hold.
        stmt.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `ViewGroup21` WHERE `id` = ?";
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup21> obj) {
    // Fails fast if this blocking call is made from inside a suspending transaction, instead of
    // mixing the two transaction styles on one connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ids boxed, in input order. For example, two entities give a two-element
      // array, and an empty list gives an empty array.
      Long[] _result = __insertionAdapterOfViewGroup21.insertAndReturnIdsArrayBox(obj);
      // Only this call makes endTransaction commit. If any insert throws, the finally block ends
      // the transaction without it, so none of the batch is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup21... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same batch behaviour as insertAllList, with varargs in place of a list.
      Long[] _result = __insertionAdapterOfViewGroup21.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup21 obj, final Continuation<? super Long> continuation) {
    // The true flag has Room run the callable in its transaction context. The value returned here
    // is the coroutine result, and the row id reaches the caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter. A duplicate id throws before setTransactionSuccessful, so
          // nothing is committed and the exception reaches the caller. Otherwise the new row id is
          // returned.
          long _result = __insertionAdapterOfViewGroup21_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final ViewGroup21 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so an existing id is overwritten. No id is returned, and
          // Unit only signals completion.
          __insertionAdapterOfViewGroup21.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ViewGroup21 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for the entity's id, and the number of affected rows is dropped. An
      // id with no matching row changes nothing and does not throw.
      __deletionAdapterOfViewGroup21.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The caller's query runs inside a transaction, and the cursor is read fully before the
      // transaction ends.
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // getColumnIndex gives -1 for a column the query does not return, so the query may select
        // only some columns. For example, selecting just moduleName and response yields
        // BaseModule(0, 0, 0, name, response).
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // An int column that is absent becomes 0. A string column that is absent or NULL becomes
          // null.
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
        // Marked successful only after every row is converted. The inner finally closes the cursor
        // before the outer finally ends the transaction.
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
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The flow re-runs the query whenever one of the thirty listed tables is invalidated. Changes
    // to a table missing from this list, ViewGroup21 included, do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission re-reads the whole result in its own transaction, using the same row
        // mapping as getModuleData.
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

  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery rawQuery) {
    // Same transaction and cursor pattern as getModuleData, but each row is mapped to
    // ViewWithViewGroup.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // Five string columns become null when absent or NULL, and selectedView becomes 0 when
        // absent. For example, a query returning only viewName gives an object with viewName set
        // and selectedView 0.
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
    // Unlike the public read methods above, this query runs without an explicit transaction, and
    // the cursor is simply closed when done.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is read only if the query returns a column under that exact name. Otherwise every
      // CrossRef gets 0. The value is read with getInt.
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

  @Override
  protected List<ViewGroup21> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Every row goes through the shared converter. An empty result gives an empty list, never
      // null.
      final List<ViewGroup21> _result = new ArrayList<ViewGroup21>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The converter looks up the column indexes again for each row, so any column set the
        // query returns is accepted.
        final ViewGroup21 _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup21(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup21 doFindTop(final SupportSQLiteQuery query) {
    // Only the first row is converted, and the rest are ignored. Which row comes first depends
    // entirely on the query's own ordering. No rows gives null.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup21(_cursor);
      }  else  {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup21 doFind(final SupportSQLiteQuery query) {
    // Same body as doFindTop: the first row if there is one, otherwise null.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup21(_cursor);
      }  else  {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    // The statement runs as a cursor query, and the result is the int in the first column of the
    // first row. A result row of (3) returns 3, and a statement that yields no rows returns 0.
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
  protected int doUpdate(final SupportSQLiteQuery query) {
    // Same rule as doDeleteAll: the first column of the first row if present, otherwise 0.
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
    // Same rule as doDeleteAll and doUpdate, applied to the caller's cross-reference query.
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
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a ViewGroup21 from the cursor's current row, which the caller must have positioned
   * already. A field whose column is absent keeps whatever the no-argument constructor gives it.
   */
  private ViewGroup21 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup21(
      Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int columnIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int columnIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int columnIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    final ViewGroup21 _entity;
    _entity = new ViewGroup21();
    // id and seqNumber are read as long and set only when their columns are present.
    if (columnIndexOfId != -1) {
      _entity.setId(cursor.getLong(columnIndexOfId));
    }
    if (columnIndexOfSeqNumber != -1) {
      _entity.setSeqNumber(cursor.getLong(columnIndexOfSeqNumber));
    }
    if (columnIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // A column that is present but holds NULL sets the field to null explicitly. A column that
      // is absent leaves the field untouched.
      if(cursor.isNull(columnIndexOfModuleName)) {
        _tmpModuleName = null;
      }  else  {
        _tmpModuleName = cursor.getString(columnIndexOfModuleName);
      }
      _entity.setModuleName(_tmpModuleName);
    }
    if (columnIndexOfGroupName != -1) {
      final String _tmpGroupName;
      if(cursor.isNull(columnIndexOfGroupName)) {
        _tmpGroupName = null;
      }  else  {
        _tmpGroupName = cursor.getString(columnIndexOfGroupName);
      }
      _entity.setGroupName(_tmpGroupName);
    }
    if (columnIndexOfGroupDisplayName != -1) {
      final String _tmpGroupDisplayName;
      if(cursor.isNull(columnIndexOfGroupDisplayName)) {
        _tmpGroupDisplayName = null;
      }  else  {
        _tmpGroupDisplayName = cursor.getString(columnIndexOfGroupDisplayName);
      }
      _entity.setGroupDisplayName(_tmpGroupDisplayName);
    }
    return _entity;
  }
}
