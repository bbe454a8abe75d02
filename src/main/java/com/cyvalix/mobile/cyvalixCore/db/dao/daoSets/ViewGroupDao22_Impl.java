/*
 * Maps the ViewGroup22 table and arbitrary raw SQL results onto model objects for a Room database.
 * Writes go through three statement adapters built once in the constructor and shared by every
 * call: a REPLACE insert, an ABORT insert and a delete by id. Reads take a caller-built
 * SupportSQLiteQuery, look up each expected column by name and copy row values into BaseModule,
 * ViewWithViewGroup, CrossRef or ViewGroup22 objects, using 0 or null for any column the query did
 * not return. Blocking methods run on the calling thread, while insert, upsert and
 * getModuleDataFlow run through CoroutinesRoom inside a transaction.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup22;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewGroupDao22_Impl extends ViewGroupDao22 {
  // Database that every adapter, query and transaction in this class runs against; the adapters
  // are bound to it at construction, so one instance serves a single database.
  private final RoomDatabase __db;

  // Insert adapter whose statement uses OR REPLACE, so a row clashing on a key is deleted and the
  // new values written; upsert and both bulk inserts use it.
  private final EntityInsertionAdapter<ViewGroup22> __insertionAdapterOfViewGroup22;

  // Insert adapter with the same column order and bindings but OR ABORT, so a key clash fails the
  // statement instead of overwriting; only the suspending insert uses it.
  private final EntityInsertionAdapter<ViewGroup22> __insertionAdapterOfViewGroup22_1;

  // Delete adapter that matches rows by id alone, so only the id of the passed object matters.
  private final EntityDeletionOrUpdateAdapter<ViewGroup22> __deletionAdapterOfViewGroup22;

  // Each adapter compiles its SQL lazily and reuses the statement, which is why they are built
  // once here rather than per call.
  public ViewGroupDao22_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup22 = new EntityInsertionAdapter<ViewGroup22>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ViewGroup22` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup22 value) {
        // Placeholders are numbered from 1 and must follow the column list in createQuery: id,
        // seqNumber, moduleName, groupName, groupDisplayName.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeqNumber());
        // String columns are bound as SQL NULL when the getter returns null, because bindString
        // does not take null; the two long columns need no such check.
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
    this.__insertionAdapterOfViewGroup22_1 = new EntityInsertionAdapter<ViewGroup22>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT a clash with an existing key throws, and the caller's transaction then
        // ends without being marked successful, so nothing is written.
        return "INSERT OR ABORT INTO `ViewGroup22` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup22 value) {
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
    this.__deletionAdapterOfViewGroup22 = new EntityDeletionOrUpdateAdapter<ViewGroup22>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ViewGroup22` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup22 value) {
        // The id is the only bound value, matching the single placeholder in the DELETE statement.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup22> obj) {
    // Fails fast when a blocking call is made from inside a transaction opened by a suspending
    // call, where it could otherwise deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfViewGroup22.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final ViewGroup22... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfViewGroup22.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ViewGroup22 obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned long is the row id of the inserted row and becomes the suspended call's
          // result.
          long _result = __insertionAdapterOfViewGroup22_1.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsert(final ViewGroup22 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfViewGroup22.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final ViewGroup22 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfViewGroup22.handle(obj);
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
        // Column positions are resolved once before the loop; CursorUtil returns -1 for a name the
        // query did not select, and each field checks that below.
        final int _cursorIndexOfModuleDataId = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // Sizing the list from getCount avoids regrowth while rows are appended.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataId;
          // An absent integer column falls back to 0, so a query selecting only moduleDataID and
          // moduleName yields BaseModule(id, 0, 0, name, null) for each row.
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
          // A string field becomes null both when its column is absent and when the stored value
          // is SQL NULL.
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
        // The transaction is marked successful only after every row has been mapped; the inner
        // finally closes the cursor before the outer one ends the transaction.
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
    // Returns a Flow that reruns the query in a transaction and emits a fresh list whenever any of
    // the thirty listed Module tables changes, so a query reading a table outside that list will
    // not trigger re-emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        __db.beginTransaction();
        try {
          // Row mapping here follows the same rules as getModuleData: absent int columns give 0,
          // absent or NULL strings give null.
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
          // Each of the five string fields is null when its column is missing or its value is SQL
          // NULL.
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
          // selectedView is the only integer here; with no such column in the result it defaults
          // to 0.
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
      // The rowid column is only found if the query selects it by that name; otherwise every
      // CrossRef gets 0.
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
  protected List<ViewGroup22> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ViewGroup22> _result = new ArrayList<ViewGroup22>(_cursor.getCount());
      while (_cursor.moveToNext()) {

        final ViewGroup22 _item;
        // The converter resolves column indexes again for every row, since it takes only the
        // cursor.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup22(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup22 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup22 _result;
      if(_cursor.moveToFirst()) {


        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup22(_cursor);

      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup22 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup22 _result;
      if(_cursor.moveToFirst()) {


        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup22(_cursor);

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
      if(_cursor.moveToFirst()) {
        // Column 0 is read by position, so the query's first selected column must hold the count
        // to be reported.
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
      final int _result;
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

  // The entity holds only longs and strings, so no type converters are needed and the list is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a ViewGroup22 from the cursor's current row using the no-argument constructor and
  // setters; the caller must have moved the cursor onto a row first.
  private ViewGroup22 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup22(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    final ViewGroup22 _entity;
    _entity = new ViewGroup22();
    // Fields whose columns are absent are never set, so a query selecting only id and groupName
    // leaves seqNumber, moduleName and groupDisplayName at whatever the constructor gives them.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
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
      // Only string fields check for SQL NULL and set null explicitly; id and seqNumber are read
      // with getLong directly.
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
