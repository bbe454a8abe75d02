/*
 * Keeps track, through Room, of which widget of which record in a module was changed while
 * offline, one UpdateOfflineRecord row per change. The changed widget is an OfflineUpdatedWidgets
 * enum stored as a string, converted by an EnumConverters instance fetched from the database once
 * and then cached. Writes insert single or many rows with replace semantics, and delete rows by
 * module and record, by module, record and widget, or all at once, each inside its own
 * transaction. Reads return every row as objects, a count for one module, or an open Cursor over
 * the whole table.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.fc_offline_support_android.db.converters.EnumConverters;
import com.cyvalix.mobile.fc_offline_support_android.db.entities.UpdateOfflineRecord;
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UpdateOfflineRecordDao_Impl extends UpdateOfflineRecordDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UpdateOfflineRecord> insertionAdapterOfUpdateOfflineRecord;

  /**
   * Each shared statement is acquired, bound and executed by one delete method, then released in
   * its finally block.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteRecords;

  private final SharedSQLiteStatement preparedStmtOfDeleteAllRecords;

  private final SharedSQLiteStatement preparedStmtOfDeleteRecord;

  /**
   * Stays null until __converters first runs; use that method instead of reading the field.
   */
  private EnumConverters enumConverters;

  public UpdateOfflineRecordDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfUpdateOfflineRecord = new EntityInsertionAdapter<UpdateOfflineRecord>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row with a conflicting key overwrites the stored one, so
        // saving the same change twice keeps one row.
        return "INSERT OR REPLACE INTO `UpdateOfflineRecord` (`id`,`userId`,`orgId`,`appId`,`siteId`,`moduleName`,`recordId`,`updatedWidget`,`lastSyncTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateOfflineRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getOrgId());
        stmt.bindLong(4, value.getAppId());
        stmt.bindLong(5, value.getSiteId());
        if (value.getModuleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModuleName());
        }
        stmt.bindLong(7, value.getRecordId());
        // The enum is stored in text form; a null result is written as SQL NULL.
        final String _tmp = __converters().fromUpdatedWidget(value.getUpdatedWidget());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getLastSyncTime());
      }
    };
    this.preparedStmtOfDeleteRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpdateOfflineRecord WHERE recordId = ? AND moduleName = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpdateOfflineRecord";
        return _query;
      }
    };
    this.preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UpdateOfflineRecord WHERE recordId = ? AND moduleName = ? AND updatedWidget =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UpdateOfflineRecord record) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfUpdateOfflineRecord.insert(record);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<UpdateOfflineRecord> record) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfUpdateOfflineRecord.insert(record);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteRecords(final String module, final long recordId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteRecords.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordId);
    _argIndex = 2;
    if (module == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, module);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.preparedStmtOfDeleteRecords.release(_stmt);
    }
  }

  @Override
  public void deleteRecords() {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAllRecords.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.preparedStmtOfDeleteAllRecords.release(_stmt);
    }
  }

  @Override
  public void deleteRecord(final String module, final long id,
      final OfflineSupportConstants.OfflineUpdatedWidgets updatedWidgets) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    if (module == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, module);
    }
    _argIndex = 3;
    final String _tmp = __converters().fromUpdatedWidget(updatedWidgets);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  @Override
  public List<UpdateOfflineRecord> getUpdateRecords() {
    // No filter and no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM UpdateOfflineRecord ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUpdatedWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedWidget");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      // Capacity comes from the row count, so the list never resizes while rows are added.
      final List<UpdateOfflineRecord> _result = new ArrayList<UpdateOfflineRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UpdateOfflineRecord _item;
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
        final OfflineSupportConstants.OfflineUpdatedWidgets _tmpUpdatedWidget;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedWidget)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUpdatedWidget);
        }
        // Decoding goes through the same converter as insert, so the two must agree on the stored
        // text of each widget.
        _tmpUpdatedWidget = __converters().toUpdatedWidget(_tmp);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item = new UpdateOfflineRecord(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpModuleName,_tmpRecordId,_tmpUpdatedWidget,_tmpLastSyncTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getModuleRecordsCount(final String module) {
    final String _sql = "SELECT Count(*) FROM UpdateOfflineRecord WHERE moduleName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // COUNT always yields one row, so this 0 is only a guard.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor selectAll() {
    final String _sql = "SELECT * FROM UpdateOfflineRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.query(_statement);
  }

  /**
   * Lists the converter classes the database has to supply; __converters looks this one up.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(EnumConverters.class);
  }

  /**
   * Synchronized so that concurrent first calls still store and share a single converter.
   */
  private synchronized EnumConverters __converters() {
    if (this.enumConverters == null) {
      this.enumConverters = this.db.getTypeConverter(EnumConverters.class);
    }
    return this.enumConverters;
  }
}
