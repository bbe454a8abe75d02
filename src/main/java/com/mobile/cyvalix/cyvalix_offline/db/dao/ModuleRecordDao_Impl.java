/*
 * Stores and reads ModuleRecord rows through Room. Inserts replace a conflicting row. Deletes and
 * counter bumps each reuse one shared prepared statement, and reads map a cursor row back into a
 * ModuleRecord. Each write runs in its own transaction, which is marked successful only after the
 * statement finishes, so an exception rolls the change back. Each method first checks that it is
 * not running inside a suspending Room transaction. Lookups match a module name plus a numeric id,
 * and a null module name is bound as SQL NULL, which no '=' comparison matches.
 */
package com.mobile.cyvalix.cyvalix_offline.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleRecordDao_Impl extends ModuleRecordDao {
  // Database handle used by every method here; it also opens and ends the transaction around each
  // write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModuleRecord> __insertionAdapterOfModuleRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  private final SharedSQLiteStatement __preparedStmtOfIncrementUpdateCount;

  public ModuleRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once and reused. bind fills the ten placeholders in the same order as
    // the column list in createQuery, so changing one without the other puts values into the wrong
    // columns.
    this.__insertionAdapterOfModuleRecord = new EntityInsertionAdapter<ModuleRecord>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, an incoming row that collides with an existing one on a key or
        // unique constraint deletes the old row and takes its place instead of failing.
        return "INSERT OR REPLACE INTO `ModuleRecord` (`id`,`userId`,`orgId`,`appId`,`siteId`,`moduleName`,`recordId`,`webTabId`,`updateCount`,`lastSyncTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getOrgId());
        stmt.bindLong(4, value.getAppId());
        stmt.bindLong(5, value.getSiteId());
        // A null module name is stored as SQL NULL, because bindString cannot take null.
        if (value.getModuleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModuleName());
        }
        stmt.bindLong(7, value.getRecordId());
        stmt.bindLong(8, value.getWebTabId());
        stmt.bindLong(9, value.getUpdateCount());
        stmt.bindLong(10, value.getLastSyncTime());
      }
    };
    // Shared statements are compiled on first acquire and handed out again on later calls. The
    // release in each method's finally block returns the statement so the next call can reuse it.
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ModuleRecord WHERE recordId = ? AND moduleName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementUpdateCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment happens in SQL rather than as a read then a write, so the new value comes
        // from the row itself; for example, an updateCount of 4 becomes 5. The first placeholder
        // is compared with the id column.
        final String _query = "UPDATE ModuleRecord SET updateCount = updateCount+1 WHERE id  = ? AND moduleName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModuleRecord record) {
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction so that endTransaction rolls it back if the
    // adapter throws, since setTransactionSuccessful is then never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModuleRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecord(final String moduleName, final long recordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    int _argIndex = 1;
    // Arguments follow the order of the SQL: recordId fills the first placeholder and moduleName
    // the second.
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
      // The statement is released after endTransaction and inside finally, so it is returned even
      // when the delete throws.
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  @Override
  public void incrementUpdateCount(final String moduleName, final long recordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementUpdateCount.acquire();
    int _argIndex = 1;
    // Here recordId fills the placeholder compared with the id column. If no row matches, nothing
    // changes and no error is raised.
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
      __preparedStmtOfIncrementUpdateCount.release(_stmt);
    }
  }

  @Override
  public ModuleRecord getRecord(final String moduleName, final long recordId) {
    final String _sql = "SELECT * FROM ModuleRecord WHERE recordId = ? AND moduleName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 2;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal and without forcing a transaction, so the cursor
    // must be closed and the pooled query released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any reading, and a missing column
      // throws instead of yielding a wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfWebTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "webTabId");
      final int _cursorIndexOfUpdateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "updateCount");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final ModuleRecord _result;
      // Only the first matching row is mapped and any further matches are ignored; with no match
      // the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpOrgId;
        _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        final long _tmpAppId;
        _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final long _tmpWebTabId;
        _tmpWebTabId = _cursor.getLong(_cursorIndexOfWebTabId);
        final int _tmpUpdateCount;
        _tmpUpdateCount = _cursor.getInt(_cursorIndexOfUpdateCount);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _result = new ModuleRecord(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpModuleName,_tmpRecordId,_tmpWebTabId,_tmpUpdateCount,_tmpLastSyncTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean hasRecord(final String moduleName, final long recordId) {
    // EXISTS yields a single row holding 1 or 0. In this query the first argument is compared with
    // id.
    final String _sql = "SELECT EXISTS(SELECT * FROM ModuleRecord WHERE id = ? AND moduleName = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 2;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // A match gives 1, and 1 != 0 returns true; no match gives 0 and returns false. The else
      // branch covers an empty cursor.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room queries this for type converters; the empty list means every column maps directly to a
  // SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
