/*
 * Stores ViewGroup24 rows in SQLite through Room and runs caller-built raw queries whose rows
 * become BaseModule, ViewWithViewGroup, CrossRef or ViewGroup24 objects. The constructor builds
 * three statement adapters on the shared RoomDatabase: a replacing insert, an aborting insert and
 * a delete by id. Every adapter-based write runs inside begin, setTransactionSuccessful and
 * endTransaction, so a thrown exception rolls it back. Blocking methods first assert they are not
 * inside a suspending transaction, while insert, upsert and getModuleDataFlow hand their work to
 * Room's coroutine helpers. Cursor readers find columns by name and close the cursor in a finally
 * block, so queries may return columns in any order or leave some out.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup24;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewGroupDao24_Impl extends ViewGroupDao24 {
  // The database every adapter and query below runs against; all transactions are opened and
  // closed on it.
  private final RoomDatabase __db;

  // Replacing insert adapter, shared by insertAllList, insertAll and upsert.
  private final EntityInsertionAdapter<ViewGroup24> __insertionAdapterOfViewGroup24;

  // Aborting insert adapter, used only by the suspending insert so that a key conflict fails
  // instead of overwriting.
  private final EntityInsertionAdapter<ViewGroup24> __insertionAdapterOfViewGroup24Abort;

  // Delete-by-id adapter used by delete.
  private final EntityDeletionOrUpdateAdapter<ViewGroup24> __deletionAdapterOfViewGroup24;

  // Each adapter pairs its SQL with a bind step and keeps a compiled statement for reuse across
  // calls, so they are built once per DAO here rather than per call.
  public ViewGroupDao24_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup24 = new EntityInsertionAdapter<ViewGroup24>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row hits an existing unique or primary key, SQLite
        // deletes the old row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `ViewGroup24` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup24 value) {
        // Bind positions 1 to 5 must follow the column order in the SQL above; id and seqNumber
        // are primitive longs and so never bound as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSeqNumber());
        // Null strings are bound explicitly as SQL NULL rather than passed to bindString.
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
    this.__insertionAdapterOfViewGroup24Abort = new EntityInsertionAdapter<ViewGroup24>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key conflict throw a constraint error, which ends the statement and
        // leaves the transaction unmarked so it rolls back.
        return "INSERT OR ABORT INTO `ViewGroup24` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup24 value) {
        // The bind step must stay identical to the replacing adapter's, because both target the
        // same five columns in the same order.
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
    this.__deletionAdapterOfViewGroup24 = new EntityDeletionOrUpdateAdapter<ViewGroup24>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so other fields of the passed object are ignored, and an id absent
        // from the table deletes nothing and raises no error.
        return "DELETE FROM `ViewGroup24` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup24 value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long[] insertAllList(final List<? extends ViewGroup24> objects) {
    Long[] _result = null;
    // Room throws here if the calling thread already holds a suspending transaction, since
    // blocking work on it could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfViewGroup24.insertAndReturnIdsArrayBox(objects);
      // If any insert throws, this line is skipped and endTransaction rolls back, so either every
      // object in the list is written or none is.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public Long[] insertAll(final ViewGroup24... objects) {
    Long[] _result = null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfViewGroup24.insertAndReturnIdsArrayBox(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public Object insert(final ViewGroup24 obj, final Continuation<? super Long> $completion) {
    // The true flag asks Room to run the Callable inside a transaction on its own executor, so the
    // caller's thread is not blocked.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // No not-suspending assertion is made here because this code already runs inside Room's
        // coroutine context.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfViewGroup24Abort.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final ViewGroup24 data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfViewGroup24.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final ViewGroup24 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfViewGroup24.handle(obj);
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
      // The false flag skips copying the cursor into memory, and null means the query cannot be
      // cancelled.
      Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // getColumnIndex returns -1 for a column the query did not select, which the reads below
        // treat as a default instead of an error.
        int _helper_cursorColumnIndexModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        int _helper_cursorColumnIndexOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        int _helper_cursorColumnIndexModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
        int _helper_cursorColumnIndexModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        int _helper_cursorColumnIndexResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount sizes the list up front; an empty result gives an empty list, never null.
        final List<BaseModule> _baseModuleTempList = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // Example: a query selecting only moduleName and response leaves moduleDataID, orgId and
          // moduleID at 0; these int columns are not null-checked.
          _tmpModuleDataID = _helper_cursorColumnIndexModuleDataID == -1 ? 0 : _cursor.getInt(_helper_cursorColumnIndexModuleDataID);
          final int _tmpOrgId;
          _tmpOrgId = _helper_cursorColumnIndexOrgId == -1 ? 0 : _cursor.getInt(_helper_cursorColumnIndexOrgId);
          final int _tmpModuleID;
          _tmpModuleID = _helper_cursorColumnIndexModuleID == -1 ? 0 : _cursor.getInt(_helper_cursorColumnIndexModuleID);
          final String _tmpModuleName;
          // A string is null both when its column is absent and when the row holds SQL NULL, so
          // callers cannot tell the two apart.
          if (_helper_cursorColumnIndexModuleName == -1 || _cursor. isNull(_helper_cursorColumnIndexModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_helper_cursorColumnIndexModuleName);
          }
          final String _tmpResponse;
          if (_helper_cursorColumnIndexResponse == -1 || _cursor. isNull(_helper_cursorColumnIndexResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _cursor.getString(_helper_cursorColumnIndexResponse);
          }
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _baseModuleTempList.add(_item);
        }
        // Marked successful only after every row is read, so an exception during mapping ends the
        // transaction without success.
        __db.setTransactionSuccessful();
        return _baseModuleTempList;
      } finally {
        // This inner finally closes the cursor before the outer one ends the transaction.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    // Only these thirty table names trigger a re-run; a change to any other table the query reads
    // produces no new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1",
        "Module2",
        "Module3",
        "Module4",
        "Module5",
        "Module6",
        "Module7",
        "Module8",
        "Module9",
        "Module10",
        "Module11",
        "Module12",
        "Module13",
        "Module14",
        "Module15",
        "Module16",
        "Module17",
        "Module18",
        "Module19",
        "Module20",
        "Module21",
        "Module22",
        "Module23",
        "Module24",
        "Module25",
        "Module26",
        "Module27",
        "Module28",
        "Module29",
        "Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // Same mapping as getModuleData, run on Room's coroutine side so no not-suspending
        // assertion is made; any change to the column handling must be made in both places.
        __db.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            int _helper_cursorColumnIndexModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            int _helper_cursorColumnIndexOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            int _helper_cursorColumnIndexModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
            int _helper_cursorColumnIndexModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
            int _helper_cursorColumnIndexResponse = CursorUtil.getColumnIndex(_cursor, "response");
            final List<BaseModule> _baseModuleTempList = new ArrayList<BaseModule>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BaseModule _item;
              final int _tmpModuleDataID;
              _tmpModuleDataID = _helper_cursorColumnIndexModuleDataID == -1 ? 0 : _cursor.getInt(_helper_cursorColumnIndexModuleDataID);
              final int _tmpOrgId;
              _tmpOrgId = _helper_cursorColumnIndexOrgId == -1 ? 0 : _cursor.getInt(_helper_cursorColumnIndexOrgId);
              final int _tmpModuleID;
              _tmpModuleID = _helper_cursorColumnIndexModuleID == -1 ? 0 : _cursor.getInt(_helper_cursorColumnIndexModuleID);
              final String _tmpModuleName;
              if (_helper_cursorColumnIndexModuleName == -1 || _cursor. isNull(_helper_cursorColumnIndexModuleName)) {
                _tmpModuleName = null;
              } else {
                _tmpModuleName = _cursor.getString(_helper_cursorColumnIndexModuleName);
              }
              final String _tmpResponse;
              if (_helper_cursorColumnIndexResponse == -1 || _cursor. isNull(_helper_cursorColumnIndexResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_helper_cursorColumnIndexResponse);
              }
              _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
              _baseModuleTempList.add(_item);
            }
            __db.setTransactionSuccessful();
            return _baseModuleTempList;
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
      Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        int _helper_cursorColumnIndexModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        int _helper_cursorColumnIndexGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        int _helper_cursorColumnIndexGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        int _helper_cursorColumnIndexViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        int _helper_cursorColumnIndexViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        int _helper_cursorColumnIndexSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
        final List<ViewWithViewGroup> _viewWithViewGroupTempList = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ViewWithViewGroup _item;
          final String _tmpModuleName;
          if (_helper_cursorColumnIndexModuleName == -1 || _cursor. isNull(_helper_cursorColumnIndexModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_helper_cursorColumnIndexModuleName);
          }
          final String _tmpGroupName;
          if (_helper_cursorColumnIndexGroupName == -1 || _cursor. isNull(_helper_cursorColumnIndexGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _cursor.getString(_helper_cursorColumnIndexGroupName);
          }
          final String _tmpGroupDisplayName;
          if (_helper_cursorColumnIndexGroupDisplayName == -1 || _cursor. isNull(_helper_cursorColumnIndexGroupDisplayName)) {
            _tmpGroupDisplayName = null;
          } else {
            _tmpGroupDisplayName = _cursor.getString(_helper_cursorColumnIndexGroupDisplayName);
          }
          final String _tmpViewName;
          if (_helper_cursorColumnIndexViewName == -1 || _cursor. isNull(_helper_cursorColumnIndexViewName)) {
            _tmpViewName = null;
          } else {
            _tmpViewName = _cursor.getString(_helper_cursorColumnIndexViewName);
          }
          final String _tmpViewDisplayName;
          if (_helper_cursorColumnIndexViewDisplayName == -1 || _cursor. isNull(_helper_cursorColumnIndexViewDisplayName)) {
            _tmpViewDisplayName = null;
          } else {
            _tmpViewDisplayName = _cursor.getString(_helper_cursorColumnIndexViewDisplayName);
          }
          final int _tmpSelectedView;
          // selectedView is the only int column here and, like the others, defaults to 0 when not
          // selected.
          _tmpSelectedView = _helper_cursorColumnIndexSelectedView == -1 ? 0 : _cursor.getInt(_helper_cursorColumnIndexSelectedView);
          _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
          _viewWithViewGroupTempList.add(_item);
        }
        __db.setTransactionSuccessful();
        return _viewWithViewGroupTempList;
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
      int _helper_cursorColumnIndexViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      int _helper_cursorColumnIndexModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
      // rowid is looked up by name, so the query must select it explicitly or alias a column to
      // it, or every CrossRef gets 0.
      int _helper_cursorColumnIndexRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
      final List<CrossRef> _crossRefTempList = new ArrayList<CrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrossRef _item;
        final String _tmpViewName;
        if (_helper_cursorColumnIndexViewName == -1 || _cursor. isNull(_helper_cursorColumnIndexViewName)) {
          _tmpViewName = null;
        } else {
          _tmpViewName = _cursor.getString(_helper_cursorColumnIndexViewName);
        }
        final int _tmpModuleDataID;
        _tmpModuleDataID = _helper_cursorColumnIndexModuleDataID == -1 ? 0 : _cursor.getInt(_helper_cursorColumnIndexModuleDataID);
        final int _tmpRowid;
        _tmpRowid = _helper_cursorColumnIndexRowid == -1 ? 0 : _cursor.getInt(_helper_cursorColumnIndexRowid);
        _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
        _crossRefTempList.add(_item);
      }
      return _crossRefTempList;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<ViewGroup24> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ViewGroup24> _viewGroup24List = new ArrayList<ViewGroup24>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewGroup24 _item;
        // The converter reads the cursor's current row and does not move it, so this loop alone
        // advances the cursor.
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup24(_cursor);
        _viewGroup24List.add(_item);
      }
      return _viewGroup24List;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup24 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final ViewGroup24 _result;
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup24(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ViewGroup24 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      if(_cursor.moveToFirst()) {
        final ViewGroup24 _result;
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup24(_cursor);
        return _result;
      } else {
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
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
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
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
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
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      } else {
        return 0;
      }
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, since every column here is a plain long or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Builds a ViewGroup24 from the current cursor row; a column the query did not select leaves its
  // field at whatever the no-argument constructor set.
  private ViewGroup24 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsViewGroup24(
      Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    final ViewGroup24 _entity = new ViewGroup24();
    final long _tmpId;
    // Setters are called only for columns present, unlike the BaseModule mapping that passes 0 or
    // null for missing ones.
    if (_cursorIndexOfId != -1) {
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
      // For a selected string column, SQL NULL is written through as null, overwriting any
      // constructor default.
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
