/*
 * Implements the ViewGroup18 data-access methods on top of a Room database. Three statement
 * adapters, built once in the constructor, write and delete ViewGroup18 rows. The query methods
 * run a caller-supplied SupportSQLiteQuery and turn each cursor row into a BaseModule,
 * ViewWithViewGroup, CrossRef or ViewGroup18 object, looking columns up by name. The write
 * methods, getModuleData and getViewData wrap their work in beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception part-way through rolls everything
 * back. The suspend-style insert and upsert hand that same pattern to CoroutinesRoom.execute, and
 * getModuleDataFlow re-runs its query whenever one of its observed tables changes.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup18;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewGroupDao18_Impl extends ViewGroupDao18 {
  // The one database every adapter, transaction and cursor in this class goes through.
  private final RoomDatabase __db;

  // Insert adapter using OR REPLACE: a row that conflicts with an existing one replaces it instead
  // of failing. It backs insertAllList, insertAll and upsert.
  private final EntityInsertionAdapter<ViewGroup18> __insertionAdapterOfViewGroup18;

  // Insert adapter using OR ABORT: a conflicting row makes the statement throw. Only the suspend
  // insert uses it, so there a clash fails instead of overwriting.
  private final EntityInsertionAdapter<ViewGroup18> __insertionAdapterOfViewGroup181;

  // Delete adapter keyed only on id; every other field of the object passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<ViewGroup18> __deletionAdapterOfViewGroup18;

  // Builds the three adapters against the given database; the query methods need no setup beyond
  // storing the database.
  public ViewGroupDao18_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup18 = new EntityInsertionAdapter<ViewGroup18>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ViewGroup18` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup18 value) {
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
    this.__insertionAdapterOfViewGroup181 = new EntityInsertionAdapter<ViewGroup18>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the REPLACE adapter; only the conflict clause differs, which
        // is what separates insert from upsert.
        return "INSERT OR ABORT INTO `ViewGroup18` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup18 value) {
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
    this.__deletionAdapterOfViewGroup18 = new EntityDeletionOrUpdateAdapter<ViewGroup18>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ViewGroup18` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup18 value) {
        // Only position 1 exists in the DELETE, so only the id is bound; an object whose id
        // matches no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup18> obj) {
    // Throws when called from inside a coroutine-based Room transaction, where opening this
    // blocking transaction on another thread would deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfViewGroup18.insertAndReturnIdsArrayBox(obj);
      // Marked successful only after every row is written; the finally block then commits, or
      // rolls back if this line was never reached.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup18... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfViewGroup18.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup18 obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfViewGroup181.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final ViewGroup18 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfViewGroup18.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ViewGroup18 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfViewGroup18.handle(obj);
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
      Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is presized to the cursor's row count, so it is never resized while the loop
        // fills it.
        List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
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
          if (_cursorIndexOfModuleName == -1) {
            _tmpModuleName = null;
          } else {
            // Separates a present column holding SQL NULL from a real string, so a NULL becomes
            // Java null and not an empty value.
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
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        // The success flag is set only after all rows are mapped. The inner finally closes the
        // cursor before the outer finally ends the transaction.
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
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery internalQuery) {
    // Only writes to these thirty tables trigger a re-query. A query reading any table not listed,
    // ViewGroup18 included, will not re-emit when that table changes.
    final String _tableAndViewNames[] = new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"};
    return CoroutinesRoom.createFlow(__db, true, _tableAndViewNames, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Each emission runs in its own transaction, so one emitted list reflects a single
        // consistent snapshot.
        __db.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
          try {
            int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
            // Row mapping is identical to getModuleData, including the 0 and null fallbacks for
            // missing columns.
            List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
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
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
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
          // selectedView is read as a plain int with no null check, unlike the string columns.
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
  protected List<CrossRef> crossRef(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // Reads the SQLite rowid only if the query selects it by that name; otherwise every CrossRef
      // gets a rowid of 0.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
  protected List<ViewGroup18> doFindAllValid(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<ViewGroup18> _result = new ArrayList<ViewGroup18>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewGroup18 _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup18(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup18 doFindTop(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final ViewGroup18 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup18(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup18 doFind(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final ViewGroup18 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup18(_cursor);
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
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // Unboxing _tmp directly would throw on null, hence the explicit null check to 0.
        _result = _tmp == null ? 0 : _tmp;
      } else {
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
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? 0 : _tmp;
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
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? 0 : _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed: every column maps to a long, an int or a String directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a ViewGroup18 from the cursor's current row. It looks the column indices up on each
  // call, so callers may pass cursors with differing column sets. A column the query did not
  // select is skipped, and that field keeps whatever the no-argument constructor set.
  private ViewGroup18 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup18(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    final ViewGroup18 _entity;
    _entity = new ViewGroup18();
    final long _tmpId;
    // The id and seqNumber are read as longs with no null check; other fields go through isNull so
    // SQL NULL maps to Java null.
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    final long _tmpSeqNumber;
    if (_cursorIndexOfSeqNumber != -1) {
      _tmpSeqNumber = cursor.getLong(_cursorIndexOfSeqNumber);
      _entity.setSeqNumber(_tmpSeqNumber);
    }
    if (_cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
      }
      _entity.setModuleName(_tmpModuleName);
    }
    if (_cursorIndexOfGroupName != -1) {
      final String _tmpGroupName;
      if (cursor.isNull(_cursorIndexOfGroupName)) {
        _tmpGroupName = null;
      } else {
        _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
      }
      _entity.setGroupName(_tmpGroupName);
    }
    if (_cursorIndexOfGroupDisplayName != -1) {
      final String _tmpGroupDisplayName;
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
