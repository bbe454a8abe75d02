/*
 * Implements the Room data-access object for the ViewGroup13 table on the RoomDatabase handed to
 * the constructor. Writes go through three statement adapters built once in the constructor: a
 * replace-on-conflict insert, an abort-on-conflict insert and a delete keyed by id. Each read
 * takes a caller-built SupportSQLiteQuery, runs it with DBUtil.query and maps every cursor row by
 * column name into BaseModule, ViewWithViewGroup, CrossRef, ViewGroup13 or a bare int. Blocking
 * methods first assert they are not inside a suspending transaction. insert and upsert run through
 * CoroutinesRoom.execute, and getModuleDataFlow re-runs its query whenever any of thirty module
 * tables changes.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup13;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete ViewGroupDao13 whose protected do* and crossRef hooks receive ready-made queries from
 * the abstract parent and only execute and map them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewGroupDao13_Impl extends ViewGroupDao13 {
  // Shared by every method, both for statements and for the begin/setSuccessful/end transaction
  // sequence each write uses.
  private final RoomDatabase __db;

  // Replace-on-conflict insert adapter, shared by insertAllList, insertAll and upsert.
  private final EntityInsertionAdapter<ViewGroup13> __insertionAdapterOfViewGroup13;

  // Abort-on-conflict insert adapter, used only by insert, so a clashing row there raises an error
  // instead of being overwritten.
  private final EntityInsertionAdapter<ViewGroup13> __insertionAdapterOfViewGroup13_1;

  // Delete adapter that matches rows on id alone.
  private final EntityDeletionOrUpdateAdapter<ViewGroup13> __deletionAdapterOfViewGroup13;

  public ViewGroupDao13_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup13 = new EntityInsertionAdapter<ViewGroup13>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose key clashes with an existing one deletes the old row and
        // writes the new one. The five placeholders are filled in bind, in the same column order.
        return "INSERT OR REPLACE INTO `ViewGroup13` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup13 value) {
        // id and seqNumber are bound straight through. Only the three string columns get an
        // explicit NULL branch.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeqNumber());
        // Android's bindString rejects a null argument, so a null getter result must go through
        // bindNull to store SQL NULL.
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
    this.__insertionAdapterOfViewGroup13_1 = new EntityInsertionAdapter<ViewGroup13>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key clash fail the statement and throw, leaving the existing row
        // untouched.
        return "INSERT OR ABORT INTO `ViewGroup13` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup13 value) {
        // Binding is identical to the replace adapter. Parameter positions must stay in step with
        // the column list in createQuery.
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
    this.__deletionAdapterOfViewGroup13 = new EntityDeletionOrUpdateAdapter<ViewGroup13>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so the other fields of the entity passed to delete have no effect on
        // which row goes.
        return "DELETE FROM `ViewGroup13` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup13 value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup13> obj) {
    // Fails fast if this blocking call is made while a suspending Room transaction is open, rather
    // than opening a nested blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per element, in list order, so three entities give an array of
      // length three and an empty list gives an empty array.
      final Long[] _result = __insertionAdapterOfViewGroup13.insertAndReturnIdsArrayBox(obj);
      // Success is marked only after every row is written. If any insert throws, this is skipped
      // and endTransaction in the finally block rolls the whole batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup13... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfViewGroup13.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup13 obj, final Continuation<? super Long> arg1) {
    // The Object return follows the Kotlin suspend convention. CoroutinesRoom.execute with true
    // runs the callable as a Room write and resumes arg1 with the id, or returns the value
    // directly when no suspension happens.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the ABORT adapter, so inserting an id that already exists throws here. The
          // rollback in finally then leaves the table as it was.
          final Long _result = __insertionAdapterOfViewGroup13_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final ViewGroup13 obj, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same REPLACE adapter as insertAll but without collecting the row id, so the caller
          // only learns that it completed.
          __insertionAdapterOfViewGroup13.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final ViewGroup13 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method discards. Deleting an id that
      // is not stored therefore completes silently.
      __deletionAdapterOfViewGroup13.handle(obj);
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
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // CursorUtil.getColumnIndex yields -1 for a column the query did not select, and the
        // branches below then default it. Selecting only moduleName and response gives
        // BaseModule(0, 0, 0, name, response) for each row.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Presized from getCount, which also makes the cursor count its rows before the loop
        // starts.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final int _tmpModuleDataID;
          if (_cursorIndexOfModuleDataID == -1) {
            _tmpModuleDataID = 0;
          } else {
            // Integer columns get no isNull check, so on an Android cursor a SQL NULL reads as 0,
            // the same value as a missing column.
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
            // String columns check isNull so that SQL NULL stays null rather than being read as
            // text.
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
          final BaseModule _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer one ends the transaction, and it
        // does so even when mapping throws.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // Room re-runs the callable and emits a fresh list each time any of the listed tables Module1
    // to Module30 is invalidated. Changes to a table the query reads but that is not in this array
    // trigger no new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Mapping mirrors getModuleData line for line, so a column change there must be repeated
        // here to keep both results alike. No not-suspending assertion is made because Room runs
        // this callable itself.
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
        while(_cursor.moveToNext()) {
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
            // A NULL selectedView reads as 0, the same as when the column is not selected at all.
            _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
          }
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
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // SQLite leaves rowid out of SELECT *, so the query must name it explicitly for CrossRef to
      // get a value other than 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final int _tmpRowid;
        if (_cursorIndexOfRowid == -1) {
          _tmpRowid = 0;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        }
        final CrossRef _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ViewGroup13> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ViewGroup13> _result = new ArrayList<ViewGroup13>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewGroup13 _item;
        // The converter looks up all five column indices again on each call, so that cost is paid
        // per row.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup13(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup13 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup13 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup13(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup13 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup13 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup13(_cursor);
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

  // This DAO binds and reads only primitive and string columns, so it declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Starts from the no-argument ViewGroup13 and calls a setter only for columns the cursor has, so
  // absent columns keep the constructor's defaults instead of being forced to 0 or null. Selecting
  // just id and groupName fills those two fields and leaves seqNumber, moduleName and
  // groupDisplayName as constructed.
  private ViewGroup13 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup13(
      Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    final ViewGroup13 _entity;
    _entity = new ViewGroup13();
    final long _tmpId;
    if (_cursorIndexOfId != -1) {
      // id and seqNumber are read with getLong, keeping the full 64-bit value, unlike the int
      // reads used for the other result shapes.
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    final long _tmpSeqNumber;
    if (_cursorIndexOfSeqNumber != -1) {
      _tmpSeqNumber = cursor.getLong(_cursorIndexOfSeqNumber);
      _entity.setSeqNumber(_tmpSeqNumber);
    }
    final String _tmpModuleName;
    if (_cursorIndexOfModuleName != -1) {
      // A column that is present but NULL is still passed to the setter as null and overwrites any
      // constructor default, unlike an absent column.
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
      }
      _entity.setModuleName(_tmpModuleName);
    }
    final String _tmpGroupName;
    if (_cursorIndexOfGroupName != -1) {
      if (cursor.isNull(_cursorIndexOfGroupName)) {
        _tmpGroupName = null;
      } else {
        _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
      }
      _entity.setGroupName(_tmpGroupName);
    }
    final String _tmpGroupDisplayName;
    if (_cursorIndexOfGroupDisplayName != -1) {
      if (cursor.isNull(_cursorIndexOfGroupDisplayName)) {
        _tmpGroupDisplayName = null;
      } else {
        _tmpGroupDisplayName = cursor.getString(_cursorIndexOfGroupDisplayName);
      }
      _entity.setGroupDisplayName(_tmpGroupDisplayName);
    }
    return _entity;
  }
}
