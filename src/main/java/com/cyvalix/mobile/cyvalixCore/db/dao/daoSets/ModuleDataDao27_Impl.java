/*
 * Stores, deletes and reads rows of the Module27 table on a Room database, and maps rows returned
 * by caller-supplied raw queries into BaseModule, ViewWithViewGroup, CrossRef or Module27 objects.
 * Writes go through three statement adapters built once in the constructor over the shared __db: a
 * replace-on-conflict insert, an abort-on-conflict insert and a delete keyed on moduleDataID. The
 * blocking methods first assert they are not inside a suspending transaction. Insert, upsert and
 * the Flow query instead hand their work to CoroutinesRoom as a Callable. Every raw-query reader
 * looks up column indexes by name, so a column absent from the query's result yields 0 or null
 * rather than an error.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module27;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete ModuleDataDao27 whose abstract raw-query hooks and write methods are backed by the
 * adapters below and by cursor-to-object mapping.
 */
public final class ModuleDataDao27_Impl extends ModuleDataDao27 {
  /**
   * Single database handle shared by every adapter and method; all transactions begun here are
   * nested or ended on this same object.
   */
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict insert, shared by insertAllList, insertAll and upsert, so a row whose key
   * already exists is overwritten instead of failing.
   */
  private final EntityInsertionAdapter<Module27> __insertionAdapterOfModule27;

  /**
   * Abort-on-conflict insert used only by insert; a key clash throws, and because
   * setTransactionSuccessful is then skipped, endTransaction rolls the write back.
   */
  private final EntityInsertionAdapter<Module27> __insertionAdapterOfModule272;

  /**
   * Delete adapter that binds only moduleDataID, so the other fields of the Module27 passed in
   * play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Module27> __deletionAdapterOfModule27;

  public ModuleDataDao27_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModule27 = new EntityInsertionAdapter<Module27>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 5 used in bind below; adding a column
        // means updating both together.
        return "INSERT OR REPLACE INTO `Module27` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module27 value) {
        // The three int getters are bound with bindLong, which widens them without loss.
        stmt.bindLong(1, value.getModuleDataID());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getModuleID());
        // Nullable text fields are bound as SQL NULL explicitly rather than passing a null
        // reference to bindString.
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
    this.__insertionAdapterOfModule272 = new EntityInsertionAdapter<Module27>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `Module27` (`moduleDataID`,`orgId`,`moduleID`,`moduleName`,`response`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module27 value) {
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
    this.__deletionAdapterOfModule27 = new EntityDeletionOrUpdateAdapter<Module27>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by moduleDataID alone.
        return "DELETE FROM `Module27` WHERE `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module27 value) {
        stmt.bindLong(1, value.getModuleDataID());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends Module27> modules) {
    // Blocking batch insert: all rows go in one transaction, so either every row commits or none
    // does, and the returned array holds one row id per element in list order, e.g. three modules
    // give three ids.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule27.insertAndReturnIdsArrayBox(modules);
      // Marked successful only after the whole batch is written; if any insert throws, this is
      // skipped and the finally block rolls everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final Module27... modules) {
    // Varargs twin of insertAllList with the same all-or-nothing transaction and one id per
    // argument.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfModule27.insertAndReturnIdsArrayBox(modules);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Module27 module, final Continuation<? super Long> $completion) {
    // Suspending insert run by CoroutinesRoom inside a transaction; returns the new row id, and a
    // clash on an existing key surfaces as an exception to the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfModule272.insertAndReturnId(module);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final Module27 module, final Continuation<? super Unit> $completion) {
    // Suspending upsert through the replace adapter: an existing row with the same key is
    // replaced, otherwise a new row is added; the row id is not returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfModule27.insert(module);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final Module27 module) {
    // Blocking delete inside a transaction; the affected-row count from handle is discarded, so
    // deleting an absent row completes silently.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfModule27.handle(module);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
    // Runs the caller's raw query in a transaction and maps each row to a BaseModule; the query
    // may select any subset of the five columns.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex gives -1 when the query's result lacks the column, which drives the
        // default branches below.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The cursor's row count sizes the list up front; an empty result gives an empty list.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // Missing integer columns default to 0, e.g. a query selecting only moduleName yields
          // objects with all three ids equal to 0.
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
          // Text fields are null both when the column is absent and when the stored value is NULL.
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
        // Marked successful only after every row has been read, so an exception during mapping
        // ends the transaction unsuccessfully.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed in the inner finally, before the outer finally ends the
        // transaction.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery internalQuery) {
    // Re-runs the query and emits a fresh list whenever any of the thirty tables Module1 to
    // Module30 changes, even if the query reads only some of them; each run happens inside a
    // transaction because of the true flag.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
          try {
            // Same column lookup and defaults as getModuleData, repeated on every emission.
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
            // Success is set only once the whole list is built, matching getModuleData.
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
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery viewQuery) {
    // Maps a caller-supplied query, typically a join, into ViewWithViewGroup objects, within a
    // transaction like getModuleData.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, viewQuery, false, null);
      try {
        // Six columns are looked up, five text and one integer; any not in the result fall back to
        // defaults.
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
          // selectedView defaults to 0 when absent, e.g. a query selecting only moduleName and
          // viewName gives objects with null group and display names and selectedView 0.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          // Constructor argument order must match ViewWithViewGroup's parameter order, since all
          // five text values share one type and would not be caught if swapped.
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
    // Unlike the readers above, this one opens no transaction and reads each row straight into a
    // CrossRef.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is read with getInt like the other integers and defaults to 0 if the query does not
      // select it.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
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
  protected List<Module27> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Module27> _result = new ArrayList<Module27>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Module27 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule27(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts only the first row and ignores any others; returns null when the query yields no
   * rows.
   */
  @Override
  protected Module27 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Module27 _result;
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule27(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same body as doFindTop: first row converted, null on an empty result.
   */
  @Override
  protected Module27 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final Module27 _result;
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule27(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Executes the statement through DBUtil.query and returns the first column of the first result
   * row as an int, or 0 when no row comes back; what that number means depends on the SQL the
   * caller supplies.
   */
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      // Example: a query whose single result row holds 4 returns 4, while a statement producing no
      // result rows returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = Integer.valueOf(0);
      }
      return _result.intValue() ;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doUpdate(final SupportSQLiteQuery query) {
    // Same first-column-or-zero pattern as doDeleteAll; no transaction is opened here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = Integer.valueOf(0);
      }
      return _result.intValue() ;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
    // Same first-column-or-zero pattern; the count returned is whatever the query's first column
    // holds.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = Integer.valueOf(0);
      }
      return _result.intValue() ;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because every mapped field is an int or a String, which the cursor reads
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row into a new Module27 through its no-argument constructor and
   * setters; column indexes are looked up again on every call, so doFindAllValid repeats the
   * lookup for each row.
   */
  private Module27 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsModule27(
      final Cursor cursor) {
    final Module27 entity;
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(cursor, "orgId");
    final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(cursor, "moduleID");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(cursor, "response");
    entity = new Module27();
    // A setter is called only when its column is present, so absent columns leave the field at
    // whatever Module27's constructor set.
    if (_cursorIndexOfModuleDataID != -1) {
      entity.setModuleDataID(cursor.getInt(_cursorIndexOfModuleDataID));
    }
    if (_cursorIndexOfOrgId != -1) {
      entity.setOrgId(cursor.getInt(_cursorIndexOfOrgId));
    }
    if (_cursorIndexOfModuleID != -1) {
      entity.setModuleID(cursor.getInt(_cursorIndexOfModuleID));
    }
    // An absent column skips the setter, while a present NULL value calls it with null, which can
    // differ from the constructor's default.
    if (_cursorIndexOfModuleName != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfModuleName);
      }
      entity.setModuleName(_tmp);
    }
    if (_cursorIndexOfResponse != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfResponse)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfResponse);
      }
      entity.setResponse(_tmp_1);
    }
    return entity;
  }
}
