/*
 * Implements ViewGroup15 data access on a RoomDatabase. The constructor builds three statement
 * adapters that insert, replace or delete rows of the ViewGroup15 table. The query methods run a
 * caller-supplied SupportSQLiteQuery and map each cursor row, by column name, to BaseModule,
 * ViewWithViewGroup, CrossRef or ViewGroup15 objects. Blocking methods first assert they are not
 * inside a suspending transaction, while insert and upsert run through CoroutinesRoom. The
 * module-data flow re-runs its query whenever any of the tables Module1 to Module30 change.
 * Columns are found by name, so a query that omits one yields 0 or null for that field instead of
 * failing.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup15;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ViewGroupDao15_Impl extends ViewGroupDao15 {
  /**
   * Shared by every adapter and query below; all transactions begin and end on this database.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row whose id already exists is replaced. Used by
   * insertAll, insertAllList and upsert.
   */
  private final EntityInsertionAdapter<ViewGroup15> __insertionAdapterOfViewGroup15;

  /**
   * Writes with INSERT OR ABORT, so a clashing id throws instead of overwriting. Only the
   * suspending insert uses it.
   */
  private final EntityInsertionAdapter<ViewGroup15> __insertionAdapterOfViewGroup15Abort;

  /**
   * Deletes by primary key alone; only the id of the passed entity is bound, and its other fields
   * are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ViewGroup15> __deletionAdapterOfViewGroup15;

  public ViewGroupDao15_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup15 = new EntityInsertionAdapter<ViewGroup15>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, final ViewGroup15 entity) {
        // Parameter indexes 1 to 5 must follow the column order in createQuery (id, seqNumber,
        // moduleName, groupName, groupDisplayName). Reordering either side would store values in
        // the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSeqNumber());
        // Null strings are bound as SQL NULL explicitly, because bindString does not accept a null
        // value.
        if (entity.getModuleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModuleName());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGroupName());
        }
        if (entity.getGroupDisplayName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGroupDisplayName());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ViewGroup15` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfViewGroup15Abort = new EntityInsertionAdapter<ViewGroup15>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, final ViewGroup15 entity) {
        // Same binding as the replace adapter; only the conflict clause in createQuery differs, so
        // the two must change together.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSeqNumber());
        if (entity.getModuleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModuleName());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGroupName());
        }
        if (entity.getGroupDisplayName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGroupDisplayName());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ViewGroup15` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfViewGroup15 = new EntityDeletionOrUpdateAdapter<ViewGroup15>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, final ViewGroup15 entity) {
        // Binds the single WHERE parameter; an entity whose id matches no row deletes nothing and
        // raises no error.
        statement.bindLong(1, entity.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `ViewGroup15` WHERE `id` = ?";
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup15> viewGroups) {
    // Blocking call: this assertion guards against running it from within a coroutine-based
    // transaction. All rows are then written inside one transaction, so a failure part way leaves
    // none of the batch committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per input entity, in input order; with REPLACE, a replaced row
      // gets a new row id for the same key.
      final Long[] _result = __insertionAdapterOfViewGroup15.insertAndReturnIdsArrayBox(viewGroups);
      // Marking success before the finally block is what makes endTransaction commit; if the
      // insert throws, this line is skipped and the batch rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup15... viewGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insertAllList but takes varargs; for example, passing three entities returns a
      // three-element array of row ids.
      final Long[] _result = __insertionAdapterOfViewGroup15.insertAndReturnIdsArrayBox(viewGroups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup15 viewGroup, final Continuation<? super Long> p1) {
    // The true flag runs the callable in a transaction on Room's own executor and suspends the
    // caller until it finishes. The result or exception is delivered through the continuation p1.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter, so inserting an id that already exists throws a constraint
          // error. The transaction then ends unmarked and nothing is written.
          final Long _result = __insertionAdapterOfViewGroup15Abort.insertAndReturnId(viewGroup);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object upsert(final ViewGroup15 viewGroup, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so an existing row with the same id is overwritten and a new
          // id is inserted; no row id is returned.
          __insertionAdapterOfViewGroup15.insert(viewGroup);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void delete(final ViewGroup15 viewGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared DELETE once for this entity, keyed on its id.
      __deletionAdapterOfViewGroup15.handle(viewGroup);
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
      // The query is run as given, with no cancellation signal and without copying the cursor.
      // Reading happens inside the transaction opened just above, so all rows come from one
      // consistent snapshot.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex returns -1 for a column the query did not select. Each field check below
        // turns that -1 into a default rather than an exception.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Pre-sizes the list to the row count; zero rows gives an empty list, never null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataId;
          // Missing integer columns become 0. For example, a query selecting only moduleName and
          // response yields BaseModule(0, 0, 0, name, response) for each row.
          if (_cursorIndexOfModuleDataID == -1) {
            _tmpModuleDataId = 0;
          } else {
            _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataID);
          }
          final int _tmpOrgId;
          if (_cursorIndexOfOrgId == -1) {
            _tmpOrgId = 0;
          } else {
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
          }
          final int _tmpModuleId;
          if (_cursorIndexOfModuleID == -1) {
            _tmpModuleId = 0;
          } else {
            _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleID);
          }
          final String _tmpModuleName;
          // String fields become null when the column is missing or the stored value is SQL NULL;
          // isNull is checked first so getString is only called on real values.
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
        // Marked successful only after every row is mapped, so an exception during mapping still
        // closes the cursor and ends the transaction.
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
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
    // The flow emits the query result once, then re-runs the callable whenever Room reports a
    // change to any of the thirty tables Module1 through Module30. Changes to tables outside that
    // list, ViewGroup15 included, do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission repeats the read inside its own transaction, with the same column-by-name
        // mapping and 0 or null defaults as getModuleData.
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
            while(_cursor.moveToNext()) {
              final BaseModule _item;
              final int _tmpModuleDataId;
              if (_cursorIndexOfModuleDataID == -1) {
                _tmpModuleDataId = 0;
              } else {
                _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataID);
              }
              final int _tmpOrgId;
              if (_cursorIndexOfOrgId == -1) {
                _tmpOrgId = 0;
              } else {
                _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
              }
              final int _tmpModuleId;
              if (_cursorIndexOfModuleID == -1) {
                _tmpModuleId = 0;
              } else {
                _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleID);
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
    // Blocking read inside a transaction, like getModuleData, but it maps each row to a
    // ViewWithViewGroup built from five strings and one int.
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
          // selectedView is the only integer here; a missing column gives 0, while missing string
          // columns give null.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor argument order must match ViewWithViewGroup's parameter order; every
          // argument but the last is a String, so a swap of those would not be caught at compile
          // time.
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
      // Reads the column named rowid, so the query must select it explicitly (for example "SELECT
      // rowid, ..."). Otherwise every CrossRef gets 0 as its row id.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef _item;
        final String _tmpViewName;
        if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = null;
        } else {
          _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
        }
        final int _tmpModuleDataId;
        if (_cursorIndexOfModuleDataID == -1) {
          _tmpModuleDataId = 0;
        } else {
          _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataID);
        }
        final int _tmpRowid;
        if (_cursorIndexOfRowId == -1) {
          _tmpRowid = 0;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowId);
        }
        _item = new CrossRef(_tmpViewName,_tmpModuleDataId,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ViewGroup15> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ViewGroup15> _result = new ArrayList<ViewGroup15>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewGroup15 _item;
        _item = __entityCursorConverter_comFaciliomobileCyvalixCoreDbModelModelSetsViewGroup15(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup15 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup15 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comFaciliomobileCyvalixCoreDbModelModelSetsViewGroup15(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup15 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup15 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comFaciliomobileCyvalixCoreDbModelModelSetsViewGroup15(_cursor);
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
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // getInt on column 0 requires the query to return at least one column; the value is boxed
        // into an Integer and unboxed on return.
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
      final Integer _result;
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
      final Integer _result;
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
   * Empty because every mapped field here is a long, int or String, which bind and read without
   * type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Builds a ViewGroup15 from the cursor's current row, so the caller must have moved the cursor
   * first. Column indexes are looked up by name on every call.
   */
  private ViewGroup15 __entityCursorConverter_comFaciliomobileCyvalixCoreDbModelModelSetsViewGroup15(
      final Cursor cursor) {
    final int statementColumnIndexId = CursorUtil.getColumnIndex(cursor, "id");
    final int statementColumnIndexSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int statementColumnIndexModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int statementColumnIndexGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int statementColumnIndexGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    // Starts from the no-argument constructor, so any column the query omits keeps ViewGroup15's
    // default for that field rather than 0 or null.
    ViewGroup15 item = new ViewGroup15();
    if(statementColumnIndexId != -1) {
      // id and seqNumber are read as long, matching the bindLong calls in the adapters.
      item.setId(cursor.getLong(statementColumnIndexId));
    }
    if(statementColumnIndexSeqNumber != -1) {
      item.setSeqNumber(cursor.getLong(statementColumnIndexSeqNumber));
    }
    if(statementColumnIndexModuleName != -1) {
      final String _tmp;
      // A stored NULL is set as null; a missing column skips the setter entirely.
      if(cursor.isNull(statementColumnIndexModuleName)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(statementColumnIndexModuleName);
      }
      item.setModuleName(_tmp);
    }
    if(statementColumnIndexGroupName != -1) {
      final String _tmp;
      if(cursor.isNull(statementColumnIndexGroupName)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(statementColumnIndexGroupName);
      }
      item.setGroupName(_tmp);
    }
    if(statementColumnIndexGroupDisplayName != -1) {
      final String _tmp;
      if(cursor.isNull(statementColumnIndexGroupDisplayName)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(statementColumnIndexGroupDisplayName);
      }
      item.setGroupDisplayName(_tmp);
    }
    return item;
  }
}
