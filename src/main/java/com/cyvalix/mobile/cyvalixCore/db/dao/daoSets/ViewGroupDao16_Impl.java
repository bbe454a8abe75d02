/*
 * Stores and reads ViewGroup16 rows in a Room database, and runs caller-supplied raw queries whose
 * columns it maps by name into BaseModule, ViewWithViewGroup, CrossRef or ViewGroup16 objects.
 * Writes go through prepared statements that three adapters build and bind; the constructor
 * creates the adapters. Blocking methods first assert that no suspending transaction is open,
 * while insert and upsert run their work through CoroutinesRoom.execute. Every write, and each of
 * the three public raw reads, runs between beginTransaction and endTransaction, so a throw before
 * setTransactionSuccessful rolls the work back; the protected query helpers run without a
 * transaction. A column missing from a result set becomes 0 or null, or for ViewGroup16 leaves the
 * field unset.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup16;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewGroupDao16_Impl extends ViewGroupDao16 {
  // Shared by all three adapters and every query method, so every statement here runs on this one
  // database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row whose id already exists is replaced rather than rejected;
  // insertAllList, insertAll and upsert use it.
  private final EntityInsertionAdapter<ViewGroup16> __insertionAdapterOfViewGroup16;

  // Same bindings as the REPLACE adapter but with INSERT OR ABORT, so a clashing id makes the
  // statement fail and the surrounding transaction roll back; only insert uses it.
  private final EntityInsertionAdapter<ViewGroup16> __insertionAdapterOfViewGroup16_1;

  // Matches rows by id alone, so the other fields of the object passed in play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<ViewGroup16> __deletionAdapterOfViewGroup16;

  public ViewGroupDao16_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup16 = new EntityInsertionAdapter<ViewGroup16>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: id is 1, seqNumber 2, moduleName 3,
        // groupName 4, groupDisplayName 5.
        return "INSERT OR REPLACE INTO `ViewGroup16` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup16 value) {
        // id and seqNumber are bound as longs straight from the getters, with no null branch.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeqNumber());
        // Each nullable string is checked first and bound as SQL NULL when it is null; otherwise
        // it is bound as text.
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
    this.__insertionAdapterOfViewGroup16_1 = new EntityInsertionAdapter<ViewGroup16>(__db) {
      @Override
      public String createQuery() {
        // Differs from the other insert adapter only in the conflict clause, so the two bind
        // methods must stay in step.
        return "INSERT OR ABORT INTO `ViewGroup16` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup16 value) {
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
    this.__deletionAdapterOfViewGroup16 = new EntityDeletionOrUpdateAdapter<ViewGroup16>(__db) {
      @Override
      public String createQuery() {
        // Only the id parameter is bound, at index 1, so the id must be set on the object for the
        // right row to go.
        return "DELETE FROM `ViewGroup16` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup16 value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup16> obj) {
    // Blocking database work is not allowed while a suspending transaction is open, so this check
    // comes before beginTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfViewGroup16.insertAndReturnIdsArrayBox(obj);
      // Marking success before returning is what makes endTransaction in the finally block commit;
      // if an insert throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup16... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfViewGroup16.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup16 obj, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfViewGroup16_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final ViewGroup16 obj, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfViewGroup16.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ViewGroup16 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfViewGroup16.handle(obj);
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
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
      try {
        // getColumnIndex gives -1 for a column the query did not select; the loop below turns that
        // -1 into a default rather than reading it.
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // The list is sized to the cursor's row count up front, and rows are added in cursor
        // order.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataId;
          // An int column missing from the result gives 0; for example, a query selecting only
          // moduleName and response yields BaseModule(0, 0, 0, name, response).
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
          // A string column is null either when it is missing from the result or when its value in
          // this row is SQL NULL.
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
        // Success is marked only after every row has been read, so endTransaction closes a
        // transaction in which the whole read completed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed in its own finally block before endTransaction runs, on both the
        // normal and the exception path.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // The table list is fixed here, not taken from the query, so a query that reads other tables
    // is not watched for them; the true argument runs each read in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Inside each run, mapping and transaction handling follow getModuleData step for step,
        // with the same fallbacks of 0 and null.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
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
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery rawQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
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
          // A missing selectedView column gives 0, the same default the int columns of
          // getModuleData use.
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
      // rowid is read with getInt, so a larger value would come back narrowed to an int.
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
        final int _tmpModuleDataId;
        if (_cursorIndexOfModuleDataId == -1) {
          _tmpModuleDataId = 0;
        } else {
          _tmpModuleDataId = _cursor.getInt(_cursorIndexOfModuleDataId);
        }
        final int _tmpRowid;
        if (_cursorIndexOfRowid == -1) {
          _tmpRowid = 0;
        } else {
          _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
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
  protected List<ViewGroup16> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ViewGroup16> _result = new ArrayList<ViewGroup16>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The converter looks up the column indices again on every call, so each row repeats the
        // five name lookups.
        final ViewGroup16 _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup16(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup16 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup16 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup16(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup16 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup16 _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup16(_cursor);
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

  // The empty list states that none of these queries needs a type converter; every column is read
  // as a plain int, long or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Calls a setter only for columns present in the cursor, so a query that leaves out a column
  // keeps whatever value the no-argument constructor gave that field.
  private ViewGroup16 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup16(
      Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    final ViewGroup16 _entity = new ViewGroup16();
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      // id and seqNumber are read with getLong and have no null check, unlike the string columns
      // below.
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSeqNumber != -1) {
      final long _tmpSeqNumber;
      _tmpSeqNumber = cursor.getLong(_cursorIndexOfSeqNumber);
      _entity.setSeqNumber(_tmpSeqNumber);
    }
    if (_cursorIndexOfModuleName != -1) {
      final String _tmpModuleName;
      // SQL NULL in a present string column is passed on to the setter as Java null.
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
