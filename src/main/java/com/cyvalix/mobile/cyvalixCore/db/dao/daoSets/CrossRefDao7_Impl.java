/*
 * Room data-access implementation for the CrossRef7 link table and for raw queries that read
 * module and view data. Three statement adapters are built once in the constructor: a replacing
 * insert, an aborting insert, and a delete keyed on viewName plus moduleDataID. The public methods
 * route writes through those adapters inside database transactions, either blocking or as
 * coroutine calls. Read methods run caller-supplied SupportSQLiteQuery objects and map cursor rows
 * by column name, so a column the query leaves out becomes 0 or null instead of an error. The
 * protected do-methods return either one CrossRef7 row, a list of rows, or an int read from the
 * first result column.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class CrossRefDao7_Impl extends CrossRefDao7 {
  /**
   * Database shared by every adapter and query; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for INSERT OR REPLACE, used by the bulk inserts and by upsert, so a row that conflicts
   * with an existing key overwrites it.
   */
  private final EntityInsertionAdapter<CrossRef7> __insertionAdapterOfCrossRef7;

  /**
   * Adapter for INSERT OR ABORT, used only by the suspending insert, so a conflicting row makes
   * the statement fail rather than replace.
   */
  private final EntityInsertionAdapter<CrossRef7> __insertionAdapterOfCrossRef7_1;

  /**
   * Delete adapter; it matches on viewName and moduleDataID only, so rowid on the passed object
   * plays no part in which rows go.
   */
  private final EntityDeletionOrUpdateAdapter<CrossRef7> __deletionAdapterOfCrossRef7;

  public CrossRefDao7_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfCrossRef7 = new EntityInsertionAdapter<CrossRef7>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CrossRef7` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef7 value) {
        // Parameter 1 is viewName and may be null, bound as SQL NULL; parameters 2 and 3 are the
        // numeric moduleDataID and rowid, in the column order of the query above.
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
        statement.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef7_1 = new EntityInsertionAdapter<CrossRef7>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CrossRef7` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef7 value) {
        // Same binding order as the replacing adapter, since both queries list the columns as
        // viewName, moduleDataID, rowid.
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
        statement.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef7 = new EntityDeletionOrUpdateAdapter<CrossRef7>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CrossRef7` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CrossRef7 value) {
        // Only two parameters here, matching the two placeholders in the WHERE clause; binding a
        // third would fall outside the statement's placeholders.
        if (value.getViewName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getViewName());
        }
        statement.bindLong(2, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends CrossRef7> list) {
    // Blocking call; this check stops it from running inside a suspending transaction, where it
    // could deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted with REPLACE and its row id is collected in list order, so a list
      // of three entities gives a three-element array.
      Long[] _result = __insertionAdapterOfCrossRef7.insertAndReturnIdsArrayBox(list);
      // Marking success before endTransaction commits; if the insert throws, endTransaction runs
      // without it and the whole batch rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final CrossRef7... object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of the bulk insert; same REPLACE semantics and one id per argument, in
      // argument order.
      Long[] _result = __insertionAdapterOfCrossRef7.insertAndReturnIdsArrayBox(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CrossRef7 obj, final Continuation<? super Long> $completion) {
    // The second argument asks Room to run the callable in a transaction context off the caller's
    // thread, and the result is delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter, so inserting a row whose key already exists throws and the
          // transaction is rolled back instead of returning an id.
          long _result = __insertionAdapterOfCrossRef7_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final CrossRef7 obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Upsert is the REPLACE insert without returning the id; an existing conflicting row is
          // deleted and the new one written.
          __insertionAdapterOfCrossRef7.insert(obj);
          __db.setTransactionSuccessful();
          // Unit is returned because the suspending signature expects a value even though no
          // result is produced.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final CrossRef7 crossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one entity; if no row matches viewName and moduleDataID,
      // nothing is removed and no error is raised.
      __deletionAdapterOfCrossRef7.handle(crossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The read is wrapped in a transaction so that a query spanning several tables sees one
    // consistent state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // Column indexes are looked up by name once, before the loop; a name absent from the
        // result gives -1, which the loop treats as a missing value.
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Initial capacity comes from the row count, so an empty result allocates an empty list
        // and the method returns it rather than null.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataId;
          // Missing integer columns fall back to 0; for example, a query selecting only
          // moduleDataID and moduleName yields items with orgId 0, moduleID 0 and response null.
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
            // A present column may still hold NULL in a given row; checking isNull keeps the field
            // null instead of relying on getString.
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
          _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Only a read happened, but marking success lets endTransaction finish normally instead of
        // rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, because the inner finally runs first.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The flow re-runs the query whenever any of these thirty tables changes, and the true flag
    // runs each re-query inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2",
        "Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11",
        "Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19",
        "Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27",
        "Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The mapping below repeats getModuleData row for row, so both methods give the same
        // BaseModule values for the same query.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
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
              _item = new BaseModule(_tmpModuleDataId,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
              _result.add(_item);
            }
            // Each emission is a fresh list built from the latest query run; the list from an
            // earlier emission is not changed.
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
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery _internalQuery) {
    // Blocking read that maps rows into ViewWithViewGroup objects inside a transaction, in the
    // same way as getModuleData.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        // Six columns are looked up by name; five are strings that become null when absent, and
        // selectedView is an int that becomes 0.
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
          // selectedView is read as an int; a NULL in that column is not checked for separately
          // here, unlike the string columns.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor argument order must match ViewWithViewGroup's parameters: module, group
          // name, group display name, view name, view display name, then selection flag.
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
    // Unlike the public reads, this one opens no transaction, so a query touching several tables
    // gets no single-snapshot guarantee here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleData = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // The rowid column is read when the query returns it; queries that omit it give CrossRef
      // objects with rowid 0.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        final int _tmpModuleData;
        if (_cursorIndexOfModuleData == -1) {
          _tmpModuleData = 0;
        } else {
          _tmpModuleData = _cursor.getInt(_cursorIndexOfModuleData);
        }
        final int _tmpRowId;
        if (_cursorIndexOfRowId == -1) {
          _tmpRowId = 0;
        } else {
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        }
        // Results are the general CrossRef type rather than CrossRef7, built from the same three
        // columns this table stores.
        _item = new CrossRef(_tmpViewName,_tmpModuleData,_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<CrossRef7> doFindAllValid(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Every row goes through the shared entity converter, so field defaults for absent columns
    // follow that converter's rules.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<CrossRef7> _result = new ArrayList<CrossRef7>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef7 _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef7(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef7 doFindTop(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Only the first row is used; any ordering or limit deciding which row counts as the top one
    // has to be in the passed query.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final CrossRef7 _result;
      // moveToFirst returns false on an empty result, so the method returns null and callers must
      // handle a missing row.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef7(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected CrossRef7 doFind(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Same body as doFindTop: the first row is mapped and any further rows are ignored.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final CrossRef7 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef7(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // The statement runs through a read query, and the result is whatever integer sits in the
    // first column of the first row.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is read by position, not name, so the query must put the intended count or
        // value first.
        _result = _cursor.getInt(0);
      } else {
        // When the query returns no rows, 0 is returned, the same value a query matching nothing
        // would report.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doUpdate(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as doDeleteAll: the int comes from column 0 of the first row, and 0 means no
    // row came back.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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
  protected int doDeleteCrossRef(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Same pattern again; any count this method reports has to be produced by the query itself as
    // its first column.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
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
   * An empty list tells Room that no type converters are needed to read or write this table's
   * columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds a CrossRef7 from the current cursor row using setters, so fields whose columns are
   * absent keep the values set by the no-argument constructor.
   */
  private CrossRef7 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef7(
      final Cursor cursor) {
    // Indexes are looked up on every call, once per row, because the converter receives only a
    // cursor and keeps no state between rows.
    final int columnIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int columnIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int columnIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    final com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef7 _entity = new com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef7();
    if (columnIndexOfViewName != -1) {
      final String _tmp;
      // viewName is nullable, so a NULL cell is stored as null rather than passed to getString.
      if (cursor.isNull(columnIndexOfViewName)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(columnIndexOfViewName);
      }
      _entity.setViewName(_tmp);
    }
    if (columnIndexOfModuleDataID != -1) {
      final int _tmp_1;
      // moduleDataID is read with getInt and stored without a NULL check, the same way the bulk
      // reads treat integer columns.
      _tmp_1 = cursor.getInt(columnIndexOfModuleDataID);
      _entity.setModuleDataID(_tmp_1);
    }
    if (columnIndexOfRowid != -1) {
      final int _tmp_2;
      // rowid is read as an int to match the setter's int parameter, as in the other mappings
      // above.
      _tmp_2 = cursor.getInt(columnIndexOfRowid);
      _entity.setRowid(_tmp_2);
    }
    return _entity;
  }
}
