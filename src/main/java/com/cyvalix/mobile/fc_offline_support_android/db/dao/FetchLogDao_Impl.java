/*
 * Records fetch logs in the FetchLog table and lists one entry per module. Each write or delete
 * runs in its own database transaction that commits only if the statement completes. The two
 * delete statements are compiled once and shared between calls. getModuleRecord turns the grouped
 * rows into Navigator objects that carry a module name and an id.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.fc_module_android.data.model.Navigator;
import com.cyvalix.mobile.fc_offline_support_android.db.entities.FetchLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FetchLogDao_Impl extends FetchLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FetchLog> __insertionAdapterOfFetchLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogs;

  public FetchLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserting a log whose key matches a stored row replaces that row rather than failing; a null
    // module name, widget type or unique value is stored as SQL NULL.
    this.__insertionAdapterOfFetchLog = new EntityInsertionAdapter<FetchLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FetchLog` (`id`,`userId`,`orgId`,`appId`,`moduleName`,`widgetType`,`uniqueValue`,`lastSyncTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FetchLog value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getOrgId());
        stmt.bindLong(4, value.getAppId());
        if (value.getModuleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleName());
        }
        if (value.getWidgetType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWidgetType());
        }
        if (value.getUniqueValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUniqueValue());
        }
        stmt.bindLong(8, value.getLastSyncTime());
      }
    };
    this.__preparedStmtOfDeleteLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FetchLog WHERE uniqueValue = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FetchLog WHERE id = ? AND moduleName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FetchLog record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFetchLog.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLog(final String uniqueValue) {
    __db.assertNotSuspendingTransaction();
    // Deletes every log with this unique value; a null value binds NULL, which matches no row. The
    // statement is released in finally, so the shared instance is returned after errors too.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLog.acquire();
    int _argIndex = 1;
    if (uniqueValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueValue);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLog.release(_stmt);
    }
  }

  @Override
  public void deleteLogs(final long recordId, final String moduleName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogs.acquire();
    int _argIndex = 1;
    // Both conditions must hold, so a log is removed only when its id and module name both match;
    // with a null moduleName nothing matches.
    _stmt.bindLong(_argIndex, recordId);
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
      __preparedStmtOfDeleteLogs.release(_stmt);
    }
  }

  @Override
  public List<Navigator> getModuleRecord() {
    // In SQLite, the bare id column in a grouped query comes from some row of each group, not a
    // chosen one. For example, rows (A,1), (A,2) and (B,3) give two items: A with id 1 or 2, and B
    // with id 3. All rows with a NULL module name fall into one group.
    final String _sql = "SELECT moduleName , id FROM FetchLog GROUP BY moduleName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Navigator> _result = new ArrayList<Navigator>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Navigator _item;
        final String _tmpName;
        // Columns are read by position, 0 for moduleName and 1 for id, matching the SELECT order,
        // so reordering the SELECT means changing these indexes too.
        if (_cursor.isNull(0)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(0);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(1);
        // Navigator's third argument is always null here; an empty table returns an empty list.
        _item = new Navigator(_tmpName, _tmpId, null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
