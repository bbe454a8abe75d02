/*
 * Stores and reads rows of the Module18 table and turns raw query results into BaseModule,
 * ViewWithViewGroup, CrossRef or Module18 objects. Writes go through three prepared-statement
 * adapters built once in the constructor: insert-or-replace, insert-or-abort, and delete by
 * moduleDataID. Reads run a SupportSQLiteQuery supplied by the caller and map columns by name, so
 * a column the query leaves out becomes 0 or null instead of an error. Blocking methods first
 * check they are not inside a suspending transaction, while insert and upsert run as coroutines
 * through CoroutinesRoom.execute. getModuleDataFlow re-runs its query whenever any of thirty
 * listed tables changes.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module18;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDataDao18_Impl extends ModuleDataDao18 {
  // The database shared by every adapter and query here, and the object all transactions below are
  // begun and ended on.
  private final RoomDatabase __db;

  // Replace adapter used by insertAllList, insertAll and upsert: a new row that clashes with an
  // existing row's constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<Module18> __insertionAdapterOfModule18;

  // Abort adapter used only by insert, so a clash there throws and the surrounding transaction is
  // rolled back.
  private final EntityInsertionAdapter<Module18> __insertionAdapterOfModule18Abort;

  // Delete adapter that matches on moduleDataID alone, so the other fields of the entity passed in
  // have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<Module18> __deletionAdapterOfModule18;

  public ModuleDataDao18_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule18 = new EntityInsertionAdapter<Module18>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below; moving a column
        // means renumbering every bind call.
        return "INSERT OR REPLACE INTO `Module18` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module18 value) {
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // A null name is bound as SQL NULL explicitly instead of being handed to bindString, which
        // expects a non-null value.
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
    this.__insertionAdapterOfModule18Abort = new EntityInsertionAdapter<Module18>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `Module18` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module18 value) {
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
    this.__deletionAdapterOfModule18 = new EntityDeletionOrUpdateAdapter<Module18>(__db) {
      @Override
      public String createQuery() {
        // Only the first placeholder is bound, with the entity's moduleDataID.
        return "DELETE FROM `Module18` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module18 value) {
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends Module18> entity) {
    // Room's guard that this blocking call is not being made while a suspending transaction is
    // open on the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row ID per element in list order, boxed as Long; an empty list gives an empty
      // array, and an exception from any row ends the transaction without marking it successful,
      // so no row of the batch is kept.
      Long[] _result = __insertionAdapterOfModule18.insertAndReturnIdsArrayBox(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending a transaction that was never marked successful rolls it back, which is what happens
      // when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final Module18... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same batch insert as insertAllList but from varargs, e.g. insertAll(a, b) returns a
      // two-element array of the row IDs for a and b.
      Long[] _result = __insertionAdapterOfModule18.insertAndReturnIdsArrayBox(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Module18 entity, final Continuation<? super Long> continuation) {
    // The true flag makes CoroutinesRoom run the callable inside a transaction; the result is
    // delivered through the continuation, so callers see this as a suspending function returning
    // Long.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row ID; if the row violates a constraint such as an existing key, the
          // abort clause throws and nothing is written.
          long _result = __insertionAdapterOfModule18Abort.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final Module18 entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Upsert uses the replace adapter, so an existing row with the same key is overwritten
          // rather than rejected, and no row ID is returned.
          __insertionAdapterOfModule18.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final Module18 entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose moduleDataID equals the entity's; if no row matches, nothing changes
      // and no error is raised.
      __deletionAdapterOfModule18.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery strQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The query runs inside the transaction begun above, so all rows are read from one
      // consistent state of the database.
      final Cursor _cursor = DBUtil.query(__db, strQuery, false, null);
      try {
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is sized to the cursor's row count so adding every row needs no regrowth.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final int _tmpModuleDataID;
          // A column the query did not select gives index -1 and the field falls back to 0; for
          // example SELECT moduleName FROM Module18 yields moduleDataID, orgId and moduleID of 0.
          if (_cursorIndexOfModuleDataId == -1) {
            _tmpModuleDataID = 0;
          } else {
            _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataId);
          }
          final int _tmpOrgId;
          if (_cursorIndexOfOrgId == -1) {
            _tmpOrgId = 0;
          } else {
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
          }
          final int _tmpModuleID;
          if (_cursorIndexOfModuleId == -1) {
            _tmpModuleID = 0;
          } else {
            _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleId);
          }
          final String _tmpModuleName;
          // Text fields become null both when the column is missing and when the row holds SQL
          // NULL.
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
          // Each row becomes a new BaseModule built from the five values in constructor order:
          // moduleDataID, orgId, moduleID, moduleName, response.
          final BaseModule _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // Marked successful only after every row is read, so an exception during mapping rolls
        // back the read transaction before the cursor and transaction close.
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
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery strQuery) {
    // Room cannot see which tables a raw query reads, so the flow watches this fixed list of
    // Module1 to Module30 and re-runs the query after any write to one of them; a change to a
    // table outside the list emits nothing.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // No suspending-transaction check here, since Room runs this callable itself each time the
        // flow re-queries.
        __db.beginTransaction();
        try {
          // Same query and mapping as getModuleData; only the delivery differs, as a fresh list on
          // each emission.
          final Cursor _cursor = DBUtil.query(__db, strQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
            final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final int _tmpModuleDataID;
              if (_cursorIndexOfModuleDataId == -1) {
                _tmpModuleDataID = 0;
              } else {
                _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataId);
              }
              final int _tmpOrgId;
              if (_cursorIndexOfOrgId == -1) {
                _tmpOrgId = 0;
              } else {
                _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
              }
              final int _tmpModuleID;
              if (_cursorIndexOfModuleId == -1) {
                _tmpModuleID = 0;
              } else {
                _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleId);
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
              final BaseModule _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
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
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery strQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, strQuery, false, null);
      try {
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // selectedView is read as an int and defaults to 0 when absent, matching the numeric
        // fallbacks elsewhere here.
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while(_cursor.moveToNext()) {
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
          // Values go into the constructor in the order moduleName, groupName, groupDisplayName,
          // viewName, viewDisplayName, selectedView.
          final ViewWithViewGroup _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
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
      // The rowid column is read by name, so it reaches the CrossRef only if the query selects
      // rowid explicitly; otherwise the value is 0.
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
        final int _tmpModuleDataID;
        if (_cursorIndexOfModuleDataId == -1) {
          _tmpModuleDataID = 0;
        } else {
          _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataId);
        }
        final int _tmpRowId;
        if (_cursorIndexOfRowId == -1) {
          _tmpRowId = 0;
        } else {
          _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        }
        // Each row becomes a CrossRef of view name, module data ID and row ID.
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<Module18> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Module18> _result = new ArrayList<Module18>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Module18 _item;
        // Unlike the BaseModule mapping, the converter skips setters for missing columns, so such
        // fields keep whatever value a fresh Module18 starts with.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule18(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module18 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule18(_cursor);
      }
      else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Module18 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule18(_cursor);
      }
      else {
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
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        return _cursor.getInt(0);
      }
      else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // Room reads this list to learn which type converters the DAO needs; none are needed, since
  // every column here is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row only, so the caller must have moved the cursor onto a row first;
  // column indexes are looked up again on each call, once per row in doFindAllValid.
  private Module18 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule18(
      final Cursor _cursor) {
    final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
    final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
    final Module18 _entity = new Module18();
    // Each setter runs only when its column is present, leaving the entity's default for any
    // column the query omitted instead of forcing 0.
    if (_cursorIndexOfModuleDataId != -1) {
      final int _tmpModuleDataID;
      _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataId);
      _entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfOrgId != -1) {
      final int _tmpOrgId;
      _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
      _entity.setOrgId(_tmpOrgId);
    }
    if (_cursorIndexOfModuleId != -1) {
      final int _tmpModuleID;
      _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleId);
      _entity.setModuleID(_tmpModuleID);
    }
    if (_cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // A present but NULL text column is passed to the setter as null, so it can overwrite a
      // default value.
      if (_cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
      }
      _entity.setModuleName(_tmpModuleName);
    }
    if (_cursorIndexOfResponse != -1) {
      final String _tmpResponse;
      if (_cursor.isNull(_cursorIndexOfResponse)) {
        _tmpResponse = null;
      } else {
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
      }
      _entity.setResponse(_tmpResponse);
    }
    return _entity;
  }
}
