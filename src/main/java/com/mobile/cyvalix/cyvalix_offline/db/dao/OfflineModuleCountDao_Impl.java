/*
 * Keeps one row of action counters per module name in OfflineModuleActionCount through Room. Rows
 * are seeded with insert, which replaces on conflict. incrementSuccessCount and
 * incrementFailureCount each move one unit out of totalCount into success or failure, getRecord
 * reads the row back, and deleteRecord removes it. Each write runs in its own transaction that
 * commits only if its statement completes, and each method refuses to run inside a suspending Room
 * transaction. A null module name is bound as SQL NULL, which no '=' comparison matches, so reads
 * return null and updates touch nothing.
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

import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineModuleActionCount;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineModuleCountDao_Impl extends OfflineModuleCountDao {
  private final RoomDatabase __db;

  // Binds the columns in the order moduleName, totalCount, success, failure, which matches the
  // column list in createQuery.
  private final EntityInsertionAdapter<OfflineModuleActionCount> __insertionAdapterOfOfflineModuleActionCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  private final SharedSQLiteStatement __preparedStmtOfIncrementSuccessCount;

  private final SharedSQLiteStatement __preparedStmtOfIncrementFailureCount;

  public OfflineModuleCountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineModuleActionCount = new EntityInsertionAdapter<OfflineModuleActionCount>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, seeding a module again overwrites a row that conflicts on a key
        // or unique constraint, and the old counters are lost.
        return "INSERT OR REPLACE INTO `OfflineModuleActionCount` (`moduleName`,`totalCount`,`success`,`failure`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineModuleActionCount value) {
        if (value.getModuleName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleName());
        }
        stmt.bindLong(2, value.getTotalCount());
        stmt.bindLong(3, value.getSuccess());
        stmt.bindLong(4, value.getFailure());
      }
    };
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineModuleActionCount WHERE moduleName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementSuccessCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both columns change in one statement. For example, a row with totalCount 3 and success 0
        // becomes totalCount 2 and success 1, with no point where only one side has moved.
        final String _query = "UPDATE OfflineModuleActionCount SET success = success+1, totalCount = totalCount-1 WHERE moduleName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementFailureCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This mirrors the success update but targets failure; for example, totalCount 3 and
        // failure 1 become totalCount 2 and failure 2.
        final String _query = "UPDATE OfflineModuleActionCount SET failure = failure+1, totalCount = totalCount-1 WHERE moduleName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OfflineModuleActionCount record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineModuleActionCount.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<OfflineModuleActionCount> record) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row's insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row from this call, and an empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineModuleActionCount.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecord(final String moduleName) {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is acquired here and given back in finally, so it is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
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
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  @Override
  public void incrementSuccessCount(final String moduleName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementSuccessCount.acquire();
    int _argIndex = 1;
    if (moduleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleName);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded. A module that has no row stays without one,
      // because the update does not create it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementSuccessCount.release(_stmt);
    }
  }

  @Override
  public void incrementFailureCount(final String moduleName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementFailureCount.acquire();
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
      __preparedStmtOfIncrementFailureCount.release(_stmt);
    }
  }

  @Override
  public OfflineModuleActionCount getRecord(final String moduleName) {
    final String _sql = "SELECT * FROM OfflineModuleActionCount WHERE moduleName = ?";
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
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      final int _cursorIndexOfFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "failure");
      final OfflineModuleActionCount _result;
      // Only the first row is mapped. With no row for the module the method returns null, so
      // callers must check before reading the counts.
      if(_cursor.moveToFirst()) {
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        final int _tmpSuccess;
        _tmpSuccess = _cursor.getInt(_cursorIndexOfSuccess);
        final int _tmpFailure;
        _tmpFailure = _cursor.getInt(_cursorIndexOfFailure);
        _result = new OfflineModuleActionCount(_tmpModuleName,_tmpTotalCount,_tmpSuccess,_tmpFailure);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both run on the
      // normal path and when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The empty converter list tells Room that every column here maps directly to a SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
