/*
 * Implements the CrossRef18 data access object on a Room database. Two insertion adapters and one
 * deletion adapter are built once in the constructor; each binds a CrossRef18's viewName,
 * moduleDataID and rowid to a prepared INSERT or DELETE, and the write methods wrap them in a
 * transaction. Read methods run a caller-supplied SupportSQLiteQuery, look up result columns by
 * name, and map each row into BaseModule, ViewWithViewGroup, CrossRef or CrossRef18 objects, using
 * 0 or null for absent columns. Blocking methods assert they are not inside a suspending
 * transaction, while insert and upsert go through CoroutinesRoom.execute and getModuleDataFlow
 * re-queries when any listed Module table changes.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef18;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrossRefDao18_Impl extends CrossRefDao18 {
  // Shared database handle: every method begins, commits and ends its transactions on it, and the
  // three adapters below compile their statements against it.
  private final RoomDatabase db;

  // Replace-on-conflict inserter used by insertAllList, insertAll and upsert, so a row clashing on
  // a unique or primary key is overwritten instead of failing.
  private final EntityInsertionAdapter<CrossRef18> insertionAdapterOfCrossRef18;

  // Abort-on-conflict inserter used only by the suspending insert; a constraint clash throws and
  // the existing row is kept.
  private final EntityInsertionAdapter<CrossRef18> insertionAdapterOfCrossRef18Abort;

  // Deletes by the viewName and moduleDataID pair alone; rowid is not bound, so two entities
  // differing only in rowid target the same rows.
  private final EntityDeletionOrUpdateAdapter<CrossRef18> deletionAdapterOfCrossRef18;

  public CrossRefDao18_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfCrossRef18 = new EntityInsertionAdapter<CrossRef18>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef18 value) {
        // viewName is nullable, so it is bound as SQL NULL rather than passed to bindString;
        // indexes 1 to 3 follow the column order in createQuery.
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
        statement.bindLong(3, value.getRowid());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CrossRef18` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }
    };

    this.insertionAdapterOfCrossRef18Abort = new EntityInsertionAdapter<CrossRef18>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef18 value) {
        // Same binding as the replace adapter above; only the conflict clause in the statement
        // differs.
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
        statement.bindLong(3, value.getRowid());
      }

      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CrossRef18` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }
    };

    this.deletionAdapterOfCrossRef18 = new EntityDeletionOrUpdateAdapter<CrossRef18>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef18 value) {
        // Binds only the two WHERE parameters, in placeholder order; with a null viewName the
        // comparison viewName = ? is never true in SQLite, so no row matches.
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `CrossRef18` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }
    };
  }

  // Inserts every element in one transaction with replace semantics and returns the row IDs in
  // list order; if any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
  // the whole batch back.
  @Override
  public Long[] insertAllList(final List<? extends CrossRef18> e) {
    // Throws if called from within a suspending transaction on this database, since this method
    // runs its own blocking transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      Long[] ids = this.insertionAdapterOfCrossRef18.insertAndReturnIdsArrayBox(e);
      this.db.setTransactionSuccessful();
      return ids;
    } finally {
      this.db.endTransaction();
    }
  }

  // Varargs counterpart of insertAllList with the same transaction and replace behaviour; e.g.
  // insertAll(a, b) returns a two-element array with each row's ID.
  @Override
  public Long[] insertAll(final CrossRef18... e) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      Long[] ids = this.insertionAdapterOfCrossRef18.insertAndReturnIdsArrayBox(e);
      this.db.setTransactionSuccessful();
      return ids;
    } finally {
      this.db.endTransaction();
    }
  }

  // Suspending insert that delivers the new row ID through the continuation;
  // CoroutinesRoom.execute with inTransaction true runs the callable on Room's transaction
  // dispatcher, and the abort adapter turns a duplicate key into an exception.
  @Override
  public Object insert(final CrossRef18 crossRef18, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        CrossRefDao18_Impl.this.db.beginTransaction();

        long id;
        try {
          // insertAndReturnId yields the rowid SQLite assigned to the inserted row.
          id = CrossRefDao18_Impl.this.insertionAdapterOfCrossRef18Abort.insertAndReturnId(crossRef18);
          CrossRefDao18_Impl.this.db.setTransactionSuccessful();
        } finally {
          CrossRefDao18_Impl.this.db.endTransaction();
        }

        return id;
      }
    }, continuation);
  }

  // Suspending write through the replace adapter, so an existing row with the same key is
  // replaced; the row ID is discarded and Unit is returned.
  @Override
  public Object upsert(final CrossRef18 crossRef18, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        CrossRefDao18_Impl.this.db.beginTransaction();

        try {
          CrossRefDao18_Impl.this.insertionAdapterOfCrossRef18.insert(crossRef18);
          CrossRefDao18_Impl.this.db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          CrossRefDao18_Impl.this.db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row matching the entity's viewName and moduleDataID inside a transaction; when no
  // row matches, nothing changes and no error is raised.
  @Override
  public void delete(final CrossRef18 crossRef18) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();

    try {
      this.deletionAdapterOfCrossRef18.handle(crossRef18);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }

  }

  // Runs a caller-built query and maps each row to a BaseModule; the query should select columns
  // named moduleDataID, orgId, moduleID, moduleName and response, and any it omits become 0 or
  // null. The read runs in a transaction so everything the query touches is seen in one
  // transaction.
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery baseQuery) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();

    try {
      Cursor _cursor = DBUtil.query(this.db, baseQuery, false, null);

      List<BaseModule> result;
      try {
        // Indexes are resolved by name once, before the loop; -1 means the query did not return
        // that column.
        int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount sizes the list up front; e.g. a 3-row cursor gives an initial capacity of 3.
        List<BaseModule> _result = new ArrayList<>(_cursor.getCount());

        while(_cursor.moveToNext()) {
          int _tmpModuleDataID;
          // An absent integer column falls back to 0 for every row.
          if(_cursorIndexOfModuleDataID == -1) {
            _tmpModuleDataID = 0;
          } else {
            _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
          }

          int _tmpOrgId;
          if(_cursorIndexOfOrgId == -1) {
            _tmpOrgId = 0;
          } else {
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
          }

          int _tmpModuleID;
          if(_cursorIndexOfModuleID == -1) {
            _tmpModuleID = 0;
          } else {
            _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
          }

          String _tmpModuleName;
          // Text columns need both checks: an absent column and a SQL NULL value each produce
          // null.
          if(_cursorIndexOfModuleName != -1 && !_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          } else {
            _tmpModuleName = null;
          }

          String _tmpResponse;
          if(_cursorIndexOfResponse != -1 && !_cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
          } else {
            _tmpResponse = null;
          }

          BaseModule _item = new BaseModule(_tmpModuleDataID, _tmpOrgId, _tmpModuleID, _tmpModuleName, _tmpResponse);
          _result.add(_item);
        }

        // Marked successful only after every row is mapped; an exception during mapping skips this
        // and the transaction ends without commit.
        this.db.setTransactionSuccessful();
        result = _result;
      } finally {
        _cursor.close();
      }

      return result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Reactive form of getModuleData: the Flow emits the mapped list when collected and again
  // whenever Room's invalidation tracker reports a change to any of Module1 through Module30.
  // Changes to tables outside this list do not cause a new emission, even if the supplied query
  // reads them.
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery baseQuery) {
    return CoroutinesRoom.createFlow(this.db, true, new String[]{"Module1", "Module2", "Module3", "Module4", "Module5", "Module6", "Module7", "Module8", "Module9", "Module10", "Module11", "Module12", "Module13", "Module14", "Module15", "Module16", "Module17", "Module18", "Module19", "Module20", "Module21", "Module22", "Module23", "Module24", "Module25", "Module26", "Module27", "Module28", "Module29", "Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        List<BaseModule> result;
        // Each emission re-runs the whole query in its own transaction, with the same column
        // mapping and defaults as getModuleData.
        CrossRefDao18_Impl.this.db.beginTransaction();

        try {
          Cursor _cursor = DBUtil.query(CrossRefDao18_Impl.this.db, baseQuery, false, null);

          try {
            int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            List<BaseModule> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
              int _tmpModuleDataID;
              if(_cursorIndexOfModuleDataID == -1) {
                _tmpModuleDataID = 0;
              } else {
                _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
              }

              int _tmpOrgId;
              if(_cursorIndexOfOrgId == -1) {
                _tmpOrgId = 0;
              } else {
                _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
              }

              int _tmpModuleID;
              if(_cursorIndexOfModuleID == -1) {
                _tmpModuleID = 0;
              } else {
                _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
              }

              String _tmpModuleName;
              if(_cursorIndexOfModuleName != -1 && !_cursor.isNull(_cursorIndexOfModuleName)) {
                _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
              } else {
                _tmpModuleName = null;
              }

              String _tmpResponse;
              if(_cursorIndexOfResponse != -1 && !_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              } else {
                _tmpResponse = null;
              }

              BaseModule _item = new BaseModule(_tmpModuleDataID, _tmpOrgId, _tmpModuleID, _tmpModuleName, _tmpResponse);
              _result.add(_item);
            }

            CrossRefDao18_Impl.this.db.setTransactionSuccessful();
            result = _result;
          } finally {
            _cursor.close();
          }
        } finally {
          CrossRefDao18_Impl.this.db.endTransaction();
        }

        return result;
      }
    });
  }

  // Maps each row of a caller-built query to a ViewWithViewGroup; the five text columns default to
  // null and selectedView to 0 when absent, e.g. a query returning only viewName gives items whose
  // other strings are null and whose selectedView is 0.
  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery baseQuery) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();

    try {
      Cursor _cursor = DBUtil.query(this.db, baseQuery, false, null);

      List<ViewWithViewGroup> result;
      try {
        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        List<ViewWithViewGroup> _result = new ArrayList<>(_cursor.getCount());

        while(_cursor.moveToNext()) {
          String _tmpModuleName;
          if(_cursorIndexOfModuleName != -1 && !_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          } else {
            _tmpModuleName = null;
          }

          String _tmpGroupName;
          if(_cursorIndexOfGroupName != -1 && !_cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          } else {
            _tmpGroupName = null;
          }

          String _tmpGroupDisplayName;
          if(_cursorIndexOfGroupDisplayName != -1 && !_cursor.isNull(_cursorIndexOfGroupDisplayName)) {
            _tmpGroupDisplayName = _cursor.getString(_cursorIndexOfGroupDisplayName);
          } else {
            _tmpGroupDisplayName = null;
          }

          String _tmpViewName;
          if(_cursorIndexOfViewName != -1 && !_cursor.isNull(_cursorIndexOfViewName)) {
            _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
          } else {
            _tmpViewName = null;
          }

          String _tmpViewDisplayName;
          if(_cursorIndexOfViewDisplayName != -1 && !_cursor.isNull(_cursorIndexOfViewDisplayName)) {
            _tmpViewDisplayName = _cursor.getString(_cursorIndexOfViewDisplayName);
          } else {
            _tmpViewDisplayName = null;
          }

          int _tmpSelectedView;
          if(_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }

          ViewWithViewGroup _item = new ViewWithViewGroup(_tmpModuleName, _tmpGroupName, _tmpGroupDisplayName, _tmpViewName, _tmpViewDisplayName, _tmpSelectedView);
          _result.add(_item);
        }

        this.db.setTransactionSuccessful();
        result = _result;
      } finally {
        _cursor.close();
      }

      return result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Maps rows to the base CrossRef type rather than CrossRef18, reading viewName, moduleDataID and
  // rowid by name; unlike the read methods above it opens no transaction of its own.
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery it) {
    this.db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.db, it, false, null);

    List<CrossRef> result;
    try {
      int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      List<CrossRef> _result = new ArrayList<>(_cursor.getCount());

      while(_cursor.moveToNext()) {
        String _tmpViewName;
        if(_cursorIndexOfViewName != -1 && !_cursor.isNull(_cursorIndexOfViewName)) {
          _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
        } else {
          _tmpViewName = null;
        }

        int _tmpModuleDataID;
        if(_cursorIndexOfModuleDataID == -1) {
          _tmpModuleDataID = 0;
        } else {
          _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
        }

        int _tmpRowid;
        if(_cursorIndexOfRowid == -1) {
          _tmpRowid = 0;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }

        CrossRef _item = new CrossRef(_tmpViewName, _tmpModuleDataID, _tmpRowid);
        _result.add(_item);
      }

      result = _result;
    } finally {
      _cursor.close();
    }

    return result;
  }

  // Maps every row the supplied query returns through the shared cursor converter; any filtering
  // lives in that query.
  @Override
  protected List<CrossRef18> doFindAllValid(final SupportSQLiteQuery it) {
    this.db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.db, it, false, null);

    List<CrossRef18> result;
    try {
      List<CrossRef18> _result = new ArrayList<>(_cursor.getCount());

      while(_cursor.moveToNext()) {
        // The converter re-resolves the three column indexes on each call, so each row repeats
        // those name lookups.
        CrossRef18 _item = this.__entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef18(_cursor);
        _result.add(_item);
      }

      result = _result;
    } finally {
      _cursor.close();
    }

    return result;
  }

  // Returns only the first row as a CrossRef18, or null when the cursor is empty; which row comes
  // first is decided by the query's own ordering.
  @Override
  protected CrossRef18 doFindTop(final SupportSQLiteQuery it) {
    this.db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.db, it, false, null);

    CrossRef18 result;
    try {
      if(_cursor.moveToFirst()) {
        result = this.__entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef18(_cursor);
      } else {
        result = null;
      }
    } finally {
      _cursor.close();
    }

    return result;
  }

  // Same body as doFindTop: the first row or null, and any further rows are ignored.
  @Override
  protected CrossRef18 doFind(final SupportSQLiteQuery it) {
    this.db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.db, it, false, null);

    CrossRef18 result;
    try {
      if(_cursor.moveToFirst()) {
        result = this.__entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef18(_cursor);
      } else {
        result = null;
      }
    } finally {
      _cursor.close();
    }

    return result;
  }

  // Returns the first column of the first row, or 0 when the query yields no rows.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    // The supplied statement is executed as a cursor query, so the reported number is read from
    // its result set rather than from a changed-row count.
    this.db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.db, query, false, null);

    int result;
    try {
      // E.g. a result of one row holding 4 yields 4; a statement that returns no rows yields 0.
      if(_cursor.moveToFirst()) {
        result = _cursor.getInt(0);
      } else {
        result = 0;
      }
    } finally {
      _cursor.close();
    }

    return result;
  }

  // Same result rule as doDeleteAll: first column of the first row, or 0 when no row comes back.
  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.db, query, false, null);

    int result;
    try {
      if(_cursor.moveToFirst()) {
        result = _cursor.getInt(0);
      } else {
        result = 0;
      }
    } finally {
      _cursor.close();
    }

    return result;
  }

  // Same result rule as doDeleteAll and doUpdate, applied to the supplied cross-reference
  // statement.
  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    this.db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.db, query, false, null);

    int result;
    try {
      if(_cursor.moveToFirst()) {
        result = _cursor.getInt(0);
      } else {
        result = 0;
      }
    } finally {
      _cursor.close();
    }

    return result;
  }

  // Declares that this DAO needs no type converters; every column is read directly as a string or
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a CrossRef18 from the cursor's current row, calling a setter only for columns the query
  // returned, so fields for absent columns keep the values the no-argument constructor gave them.
  // The caller must already have moved the cursor onto a row.
  private CrossRef18 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef18(Cursor cursor) {
    int cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    int cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    int cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    CrossRef18 entity = new CrossRef18();
    if(cursorIndexOfViewName != -1) {
      String viewName;
      // A present but NULL viewName is set explicitly to null, which differs from an absent
      // column, where the setter is skipped.
      if(cursor.isNull(cursorIndexOfViewName)) {
        viewName = null;
      } else {
        viewName = cursor.getString(cursorIndexOfViewName);
      }

      entity.setViewName(viewName);
    }

    if(cursorIndexOfModuleDataID != -1) {
      entity.setModuleDataID(cursor.getInt(cursorIndexOfModuleDataID));
    }

    if(cursorIndexOfRowid != -1) {
      entity.setRowid(cursor.getInt(cursorIndexOfRowid));
    }

    return entity;
  }
}
