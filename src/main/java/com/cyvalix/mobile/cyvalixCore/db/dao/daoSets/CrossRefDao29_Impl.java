/*
 * Stores and reads rows of the CrossRef29 table, which pairs a viewName with a moduleDataID and an
 * explicit rowid, through Room on the shared RoomDatabase. Inserts, the upsert and the delete each
 * go through one of three statement adapters built once in the constructor. Read methods take a
 * caller-built SupportSQLiteQuery, so the SQL and its result columns are decided outside this
 * class; this code only maps columns found by name into BaseModule, ViewWithViewGroup, CrossRef or
 * CrossRef29 objects. Most writes and the module and view reads run inside a transaction that is
 * marked successful before it ends.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef29;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CrossRefDao29_Impl extends CrossRefDao29 {
  /**
   * Shared by every adapter and query below; each transaction begins and ends on this one
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * The REPLACE adapter; insertAllList, insertAll and upsert all write through it.
   */
  private final EntityInsertionAdapter<CrossRef29> __insertionAdapterOfCrossRef29;

  /**
   * The ABORT adapter; only insert uses it, so that single insert fails on a conflict instead of
   * overwriting.
   */
  private final EntityInsertionAdapter<CrossRef29> __insertionAdapterOfCrossRef29_1;

  /**
   * Deletes by the viewName and moduleDataID pair; the entity's rowid is not bound or matched.
   */
  private final EntityDeletionOrUpdateAdapter<CrossRef29> __deletionAdapterOfCrossRef29;

  public CrossRefDao29_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossRef29 = new EntityInsertionAdapter<CrossRef29>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is removed and the new row
        // written in its place. Because rowid is in the column list, the entity's own rowid value
        // is stored.
        return "INSERT OR REPLACE INTO `CrossRef29` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef29 value) {
        // A null viewName is bound with bindNull rather than being passed to bindString.
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        // Both integer fields are bound with bindLong; placeholders 2 and 3 follow the column
        // order of the INSERT text.
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__insertionAdapterOfCrossRef29_1 = new EntityInsertionAdapter<CrossRef29>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, and nothing is overwritten.
        return "INSERT OR ABORT INTO `CrossRef29` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef29 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
        stmt.bindLong(3, value.getRowid());
      }
    };
    this.__deletionAdapterOfCrossRef29 = new EntityDeletionOrUpdateAdapter<CrossRef29>(__db) {
      @Override
      public String createQuery() {
        // Every row holding the same viewName and moduleDataID pair matches, whatever its rowid.
        return "DELETE FROM `CrossRef29` WHERE `viewName` = ? AND `moduleDataID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrossRef29 value) {
        if (value.getViewName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getViewName());
        }
        stmt.bindLong(2, value.getModuleDataID());
      }
    };
  }

  @NotNull
  @Override
  public Long[] insertAllList(@NotNull final List<? extends CrossRef29> obj) {
    // Throws if called inside a suspending transaction, where this blocking call would not join
    // that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id for each list element, in list order; the whole batch commits or
      // rolls back together.
      final Long[] _result = __insertionAdapterOfCrossRef29.insertAndReturnIdsArrayBox(obj);
      // Without this call, endTransaction in the finally block rolls back every insert in the
      // batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @NotNull
  @Override
  public Long[] insertAll(@NotNull final CrossRef29... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insertAllList, with the varargs array as the source of the rows.
      final Long[] _result = __insertionAdapterOfCrossRef29.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Nullable
  @Override
  public Object insert(@NotNull final CrossRef29 obj, @NotNull final Continuation<? super Long> $completion) {
    // Suspends the caller while the callable runs in a Room transaction; the result reaches the
    // coroutine through $completion.
    return CoroutinesRoom.execute(__db, true, (Callable<Long>)() -> {
      __db.beginTransaction();
      try {
        // The row id of the new row; on a conflict the ABORT statement throws, so
        // setTransactionSuccessful is skipped and the transaction rolls back.
        long _result = __insertionAdapterOfCrossRef29_1.insertAndReturnId(obj);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Nullable
  @Override
  public Object upsert(@NotNull final CrossRef29 obj,
      @NotNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>)() -> {
      __db.beginTransaction();
      try {
        // The REPLACE adapter gives upsert behaviour; the new row id is discarded and Unit is
        // returned.
        __insertionAdapterOfCrossRef29.insert(obj);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public void delete(@NotNull final CrossRef29 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the key fields and runs the DELETE; the count of deleted rows is not returned.
      __deletionAdapterOfCrossRef29.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NotNull
  @Override
  public List<BaseModule> getModuleData(@NotNull final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The caller's raw query is run as is, so which of the five columns it returns decides what
      // each BaseModule gets.
      Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // Each index is -1 when the result has no column of that name; lookups are done once,
        // before the row loop.
        int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final int _tmpModuleDataID;
          // An absent int column gives 0. The int columns are not checked for SQL NULL, unlike the
          // text columns below.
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
          // A text column that is absent, or NULL in this row, gives null.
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
          _result.add(new BaseModule (_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse));
        }
        // Nothing is written here, but the transaction is still committed so that endTransaction
        // does not report a rollback.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @NotNull
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(@NotNull final SupportSQLiteQuery _internalQuery) {
    // The flow runs the callable again whenever one of these table names is invalidated. They are
    // the only tables it observes, so a change that touches only CrossRef29 does not, by itself,
    // emit a new list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // The transaction makes sure every row in one emitted list comes from the same state of
        // the database.
        __db.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
              _result.add(new BaseModule (_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse));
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

  @NotNull
  @Override
  public List<ViewWithViewGroup> getViewData(@NotNull final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like getModuleData, the caller's query decides the columns, and each row becomes one
      // ViewWithViewGroup.
      Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _tmpModuleName;
          // Each of the five text fields is null when its column is absent or NULL.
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
          // selectedView is read as an int, and is 0 when that column is absent from the result.
          if (_cursorIndexOfSelectedView == -1) {
            _tmpSelectedView = 0;
          } else {
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
          _result.add(new ViewWithViewGroup (_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView));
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

  @NotNull
  @Override
  protected List<CrossRef> crossRef(@NotNull final SupportSQLiteQuery query) {
    // Unlike the module and view reads, this one runs without a transaction of its own.
    __db.assertNotSuspendingTransaction();
    // Rows are mapped to the base CrossRef type, with the same three columns that CrossRef29
    // stores.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
          // Both the rowid and moduleDataID are read with getInt, so any value stored in them must
          // fit an int.
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        _result.add(new CrossRef (_tmpViewName,_tmpModuleDataID,_tmpRowid));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @NotNull
  @Override
  protected List<CrossRef29> doFindAllValid(@NotNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The row count is only a capacity hint; each row is built by the entity converter below.
      final List<CrossRef29> _result = new ArrayList<CrossRef29>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CrossRef29 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef29(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Nullable
  @Override
  protected CrossRef29 doFindTop(@NotNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef29 _result;
      // Only the first row is read, and the rest of the result is ignored; an empty result gives
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef29(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Nullable
  @Override
  protected CrossRef29 doFind(@NotNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final CrossRef29 _result;
      // The same first-row mapping as doFindTop; which row comes first depends only on the
      // caller's query.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef29(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(@NotNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The caller's query must return a count in its first column. For example, if the first row
      // holds 3, the method returns 3, and a result with no rows returns 0.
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
  protected int doUpdate(@NotNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The same first-row, first-column read as doDeleteAll; the count is whatever the caller's
      // query returns.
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
  protected int doDeleteCrossRef(@NotNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The same count read again, returned as an int; the statement is run through a cursor, not
      // through an update call.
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

  @NotNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO maps only strings and ints, so it declares no type converters.
    return Collections.emptyList();
  }

  /**
   * Column indexes are looked up again on every call, which is once per row when used in
   * doFindAllValid.
   */
  private CrossRef29 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef29(
      @NotNull final Cursor cursor) {
    final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
    final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
    final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
    // Fields whose column is missing are not set and keep the values given by the no-argument
    // constructor.
    final CrossRef29 _entity = new CrossRef29();
    if (_cursorIndexOfViewName != -1) {
      final String _tmpViewName;
      // A NULL viewName stays null; a missing column skips the setter entirely.
      if (cursor.isNull(_cursorIndexOfViewName)) {
        _tmpViewName = null;
      } else {
        _tmpViewName = cursor.getString(_cursorIndexOfViewName);
      }
      _entity.setViewName(_tmpViewName);
    }
    if (_cursorIndexOfModuleDataID != -1) {
      final int _tmpModuleDataID;
      _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
      _entity.setModuleDataID(_tmpModuleDataID);
    }
    if (_cursorIndexOfRowid != -1) {
      final int _tmpRowid;
      _tmpRowid = cursor.getInt(_cursorIndexOfRowid);
      _entity.setRowid(_tmpRowid);
    }
    return _entity;
  }
}
