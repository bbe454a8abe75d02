/*
 * Stores ViewGroup30 rows in the ViewGroup30 table and runs caller-built raw queries whose rows
 * are mapped into BaseModule, ViewWithViewGroup, CrossRef or ViewGroup30 objects. Three statement
 * adapters, built once in the constructor over the shared RoomDatabase, hold the
 * insert-or-replace, insert-or-abort and delete-by-id SQL, and each write method wraps one adapter
 * call in a transaction. Blocking methods first assert they are not inside a suspending
 * transaction, while insert and upsert run through CoroutinesRoom.execute for suspend callers, and
 * getModuleDataFlow re-runs its query whenever one of 30 listed tables changes. Raw-query readers
 * look columns up by name and fall back to 0 or null when a column is absent, so a query may
 * select only the columns it needs.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup30;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ViewGroupDao30_Impl extends ViewGroupDao30 {
  /**
   * Shared by the three adapters and every query, so all transactions and cursors in this class
   * run on this one database.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertAll, insertAllList and upsert; the REPLACE conflict clause means a row whose id
   * already exists is removed and written again instead of being rejected.
   */
  private final EntityInsertionAdapter<ViewGroup30> __insertionAdapterOfViewGroup30;

  /**
   * Used only by insert; ABORT makes a duplicate id raise a constraint exception, and because
   * setTransactionSuccessful is then skipped, endTransaction rolls the write back.
   */
  private final EntityInsertionAdapter<ViewGroup30> __insertionAdapterOfViewGroup301;

  /**
   * Used by delete; rows are matched by id alone, so the other fields of the passed object play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter<ViewGroup30> __deletionAdapterOfViewGroup30;

  /**
   * Builds all three adapters up front; each supplies its SQL through createQuery and fills the
   * placeholders per entity in bind.
   */
  public ViewGroupDao30_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewGroup30 = new EntityInsertionAdapter<ViewGroup30>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ViewGroup30` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      // Binds values in the column order of the SQL above: 1 is id, 2 is seqNumber, then three
      // nullable strings. A null string is sent as SQL NULL through bindNull because bindString
      // does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup30 value) {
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
    this.__insertionAdapterOfViewGroup301 = new EntityInsertionAdapter<ViewGroup30>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ViewGroup30` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
      }

      // Binding is the same as in the REPLACE adapter; the two adapters differ only in the
      // conflict clause of their SQL.
      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup30 value) {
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
    this.__deletionAdapterOfViewGroup30 = new EntityDeletionOrUpdateAdapter<ViewGroup30>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ViewGroup30` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewGroup30 value) {
        // Only the key is bound, matching the single placeholder in the DELETE statement.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Inserts every vararg entity in one transaction and returns the boxed row ids in argument
   * order; an empty array inserts nothing and yields an empty array.
   */
  @Override
  public Long[] insertAll(final ViewGroup30... obj) {
    // Fails fast if the calling thread is inside a transaction opened from a coroutine, where a
    // blocking transaction must not start.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfViewGroup30.insertAndReturnIdsArrayBox(obj);
      // Marks success only after all inserts have run; if any insert throws, this is skipped and
      // endTransaction in finally rolls back the whole batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as insertAll but takes a List; the returned ids follow the list's iteration order.
   */
  @Override
  public Long[] insertAllList(final List<? extends ViewGroup30> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfViewGroup30.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspend insert that returns the new row id. The true flag asks CoroutinesRoom to run the
   * Callable as a transaction. Unlike upsert, an id that already exists makes INSERT OR ABORT
   * fail, and the exception reaches the calling coroutine.
   */
  @Override
  public Object insert(final ViewGroup30 obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfViewGroup301.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspend write through the REPLACE adapter, so an entity is inserted or overwritten by id; the
   * row id is discarded and Unit is returned.
   */
  @Override
  public Object upsert(final ViewGroup30 obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfViewGroup30.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete by id; when no row has that id nothing changes and no error is raised.
   */
  @Override
  public void delete(final ViewGroup30 obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfViewGroup30.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-built query and maps each row to a BaseModule by column name. The read happens
   * inside a transaction that is only marked successful after every row has been mapped.
   */
  @Override
  public List<BaseModule> getModuleData(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
      try {
        // A lookup yields -1 when the query did not select that column; int fields then fall back
        // to 0 and string fields to null. For example, a query selecting only moduleName and
        // response gives BaseModule(0, 0, 0, moduleName, response) for each row.
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
        final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
        // getCount walks the result to count it, so the list is created with exactly the needed
        // capacity.
        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BaseModule _item;
          final int _tmpModuleDataID;
          // Unlike the two string columns below, the int columns make no isNull check and read the
          // value straight through getInt.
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
          _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing in finally releases the cursor even when mapping a row throws, before the outer
        // finally ends the transaction.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Flow that runs the query when collected and again each time any of the 30 tables
   * named in the array is invalidated; that array, not the query text, decides which writes
   * trigger a new emission. Rows are mapped exactly as in getModuleData.
   */
  @Override
  public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
      @Override
      public List<BaseModule> call() throws Exception {
        // This Callable is run by Room's flow machinery rather than on the caller's thread, which
        // is why the blocking-thread assertion used by the other readers is absent here.
        __db.beginTransaction();
        try {
          Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(_cursor, "moduleID");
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

  /**
   * Maps each row of a caller-built query into a ViewWithViewGroup, inside a transaction like
   * getModuleData. Five of the fields are strings that become null when missing or NULL.
   */
  @Override
  public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
      try {
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // selectedView is the only int column here; if the query does not select it, every item
        // gets 0.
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

  /**
   * Unlike the three readers above, this runs without opening a transaction. Each row becomes a
   * CrossRef; rowid is only filled if the query selects it by that name, otherwise it is 0.
   */
  @Override
  protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
      final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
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

  /**
   * Maps every row through the shared entity converter; an empty result gives an empty list, not
   * null.
   */
  @Override
  protected List<ViewGroup30> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ViewGroup30> _result = new ArrayList<ViewGroup30>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ViewGroup30 _item;
        _item = __entityCursorConverter_comMobileCyvalixCoreDbModelModelSetsViewGroup30(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads only the first row, so the query's ordering decides which entity comes back; a query
   * with no rows returns null.
   */
  @Override
  protected ViewGroup30 doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup30 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMobileCyvalixCoreDbModelModelSetsViewGroup30(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same single-row mapping as doFindTop; any rows after the first are ignored and no match
   * returns null.
   */
  @Override
  protected ViewGroup30 doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ViewGroup30 _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMobileCyvalixCoreDbModelModelSetsViewGroup30(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the query through a cursor and returns the int in column 0 of the first row, or 0 when
   * the query returns no row; the result is therefore whatever the query places first.
   */
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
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

  /**
   * Uses the same first-column-of-first-row read as doDeleteAll, with 0 when no row comes back.
   */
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

  /**
   * Same pattern as doUpdate and doDeleteAll: the query's first value is read as an int,
   * defaulting to 0 for an empty result.
   */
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

  /**
   * Returns an empty list because every ViewGroup30 column is bound and read as a long or a
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Creates a ViewGroup30 with its no-argument constructor and sets only the fields whose columns
   * the cursor contains, so a query that omits a column leaves that field at its constructor
   * default instead of failing. Column indexes are looked up again on each call, which is once per
   * row.
   */
  private ViewGroup30 __entityCursorConverter_comMobileCyvalixCoreDbModelModelSetsViewGroup30(
      final Cursor cursor) {
    final ViewGroup30 entity = new ViewGroup30();
    final int indexId = CursorUtil.getColumnIndex(cursor, "id");
    if (indexId != -1) {
      final long tmpId;
      // id and seqNumber are read as longs with no isNull check, matching how they are bound as
      // longs on insert.
      tmpId = cursor.getLong(indexId);
      entity.setId(tmpId);
    }
    final int indexSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
    if (indexSeqNumber != -1) {
      final long tmpSeqNumber;
      tmpSeqNumber = cursor.getLong(indexSeqNumber);
      entity.setSeqNumber(tmpSeqNumber);
    }
    final int indexModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    if (indexModuleName != -1) {
      final String tmpModuleName;
      // A SQL NULL is kept as a Java null instead of being passed through getString.
      if(cursor.isNull(indexModuleName)) {
        tmpModuleName = null;
      } else {
        tmpModuleName = cursor.getString(indexModuleName);
      }
      entity.setModuleName(tmpModuleName);
    }
    final int indexGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
    if (indexGroupName != -1) {
      final String tmpGroupName;
      if(cursor.isNull(indexGroupName)) {
        tmpGroupName = null;
      } else {
        tmpGroupName = cursor.getString(indexGroupName);
      }
      entity.setGroupName(tmpGroupName);
    }
    final int indexGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
    if (indexGroupDisplayName != -1) {
      final String tmpGroupDisplayName;
      if(cursor.isNull(indexGroupDisplayName)) {
        tmpGroupDisplayName = null;
      } else {
        tmpGroupDisplayName = cursor.getString(indexGroupDisplayName);
      }
      entity.setGroupDisplayName(tmpGroupDisplayName);
    }
    return entity;
  }
}
