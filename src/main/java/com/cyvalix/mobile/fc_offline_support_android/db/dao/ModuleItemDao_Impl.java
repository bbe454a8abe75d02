/*
 * Keeps ModuleItem rows holding a module's display name and record count, and reads them back
 * either once by module name or as a Flow that re-emits the full list. Inserts, count updates,
 * decrements and deletes each run in their own database transaction that commits only when the
 * statement completes. The three update or delete statements are compiled once and shared between
 * calls. Because the Flow watches the ModuleItem table, a committed change made through these
 * methods makes the Flow query again and emit a new list.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleItemDao_Impl extends ModuleItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModuleItem> __insertionAdapterOfModuleItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordCount;

  private final SharedSQLiteStatement __preparedStmtOfDecrementCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteModuleItem;

  public ModuleItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE turns insert into an upsert: a row clashing on a key is replaced whole,
    // including its recordCount.
    this.__insertionAdapterOfModuleItem = new EntityInsertionAdapter<ModuleItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ModuleItem` (`id`,`userId`,`orgId`,`appId`,`moduleName`,`displayName`,`recordCount`,`lastSyncTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getOrgId());
        stmt.bindLong(4, value.getAppId());
        if (value.getModuleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        // Ids, record count and sync time are bound as plain numbers, while null module or display
        // names are stored as SQL NULL.
        stmt.bindLong(7, value.getRecordCount());
        stmt.bindLong(8, value.getLastSyncTime());
      }
    };
    this.__preparedStmtOfUpdateRecordCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ModuleItem SET recordCount = ? WHERE moduleName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecrementCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The recordCount > 0 condition keeps the count from going negative: a count of 1 becomes
        // 0, and a further call on 0 matches no row and changes nothing.
        final String _query = "UPDATE ModuleItem SET recordCount = recordCount-1 WHERE moduleName = ? AND recordCount > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteModuleItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ModuleItem WHERE moduleName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModuleItem record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModuleItem.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecordCount(final String moduleName, final int recordCount) {
    __db.assertNotSuspendingTransaction();
    // Sets the count on every row with this module name, replacing the old value rather than
    // adding to it; a null moduleName binds NULL and so updates nothing. The shared statement is
    // released in finally even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordCount.acquire();
    int _argIndex = 1;
    // Argument 1 is the new count and argument 2 the module name, following the order of the
    // placeholders in the UPDATE.
    _stmt.bindLong(_argIndex, recordCount);
    _argIndex = 2;
    if (moduleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordCount.release(_stmt);
    }
  }

  @Override
  public void decrementCount(final String moduleName) {
    // Blocking call: it is refused while a coroutine-based transaction is open, and endTransaction
    // in finally rolls back any failed update.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecrementCount.acquire();
    int _argIndex = 1;
    if (moduleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecrementCount.release(_stmt);
    }
  }

  @Override
  public void deleteModuleItem(final String moduleName) {
    __db.assertNotSuspendingTransaction();
    // Removes every ModuleItem row for the module name, so the Flow from getModuleItems then emits
    // a list without it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteModuleItem.acquire();
    int _argIndex = 1;
    if (moduleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteModuleItem.release(_stmt);
    }
  }

  @Override
  public Flow<List<ModuleItem>> getModuleItems() {
    // The module with the highest record count comes first.
    final String _sql = "SELECT * FROM ModuleItem ORDER BY recordCount DESC";
    // Created once for the Flow's whole life, not once per query, because each emission re-runs
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the Callable for the first emission and again each time the ModuleItem table
    // is reported changed; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ModuleItem"}, new Callable<List<ModuleItem>>() {
      @Override
      public List<ModuleItem> call() throws Exception {
        // A new cursor is opened and closed on every run, while the statement itself stays bound
        // for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter,
          // but a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfRecordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCount");
          final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
          // The list is sized to the row count; an empty table emits an empty list, not null.
          final List<ModuleItem> _result = new ArrayList<ModuleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModuleItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOrgId;
            _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
            final long _tmpAppId;
            _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final int _tmpRecordCount;
            // Read with getInt into an int, so the count is taken as a 32-bit value.
            _tmpRecordCount = _cursor.getInt(_cursorIndexOfRecordCount);
            final long _tmpLastSyncTime;
            _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            // Ties in recordCount have no defined order, so modules with equal counts may swap
            // places between emissions.
            _item = new ModuleItem(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpModuleName,_tmpDisplayName,_tmpRecordCount,_tmpLastSyncTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ModuleItem getModuleItem(final String moduleName) {
    final String _sql = "SELECT * FROM ModuleItem WHERE moduleName = ?";
    // Unlike the Flow, this lookup runs once on the calling thread and releases its statement in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfRecordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCount");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final ModuleItem _result;
      // Only the first matching row is mapped; no match, or a null moduleName that binds NULL,
      // returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpOrgId;
        _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        final long _tmpAppId;
        _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final int _tmpRecordCount;
        _tmpRecordCount = _cursor.getInt(_cursorIndexOfRecordCount);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _result = new ModuleItem(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpModuleName,_tmpDisplayName,_tmpRecordCount,_tmpLastSyncTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every ModuleItem column maps to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
