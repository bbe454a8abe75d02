/*
 * Stores, looks up and deletes offline attachment rows in the OfflineAttachment table through
 * Room, each row being an attachment tied to a module name and record id with its file metadata,
 * URLs and timestamps. Every method runs one fixed SQL statement with its parameters bound by
 * position. Writes go through pooled statements built once in the constructor and always run
 * inside a transaction that is rolled back if execution throws. Reads map each cursor row into a
 * new OfflineAttachment through the entity's 19-argument constructor. One list query returns a
 * Flow that re-runs whenever the table changes.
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

import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineAttachmentDao_Impl extends OfflineAttachmentDao {
  // Database every statement and query in this class runs against; it also opens and ends the
  // transactions that wrap each write.
  private final RoomDatabase __db;

  // Built once in the constructor and used by insert, so the INSERT text and its binding logic are
  // prepared only once.
  private final EntityInsertionAdapter<OfflineAttachment> __insertionAdapterOfOfflineAttachment;

  // Shared, reusable statement for deleting every attachment of one module name and record id; it
  // must be acquired before binding and released afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttachments;

  // Shared, reusable statement for deleting the rows that hold one fileId, with the same acquire
  // and release rule as the statement above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttachment;

  // Only stores the database and builds the insertion adapter and the two delete statements; no
  // SQL runs here, because each statement is compiled lazily when it is first used.
  public OfflineAttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter writes one entity per call: createQuery gives the SQL and bind fills its 19
    // placeholders from the entity's getters.
    this.__insertionAdapterOfOfflineAttachment = new EntityInsertionAdapter<OfflineAttachment>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with a uniqueness constraint makes SQLite delete
        // the old row and insert this one, so inserting the same attachment twice leaves one row
        // instead of throwing.
        return "INSERT OR REPLACE INTO `OfflineAttachment` (`userId`,`orgId`,`appId`,`siteId`,`moduleName`,`attachmentModuleName`,`attachmentRecordId`,`localFilePath`,`fileName`,`fileId`,`originalUrl`,`previewUrl`,`contentType`,`widgetType`,`attachmentType`,`uploadedTime`,`lastSyncTime`,`id`,`uploadedBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column order of the INSERT text exactly, from userId as 1
      // to uploadedBy as 19; reordering either the columns or these calls without the other would
      // put values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineAttachment value) {
        // Numeric fields are bound with bindLong directly, because these getters return primitives
        // that cannot be null.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getOrgId());
        stmt.bindLong(3, value.getAppId());
        stmt.bindLong(4, value.getSiteId());
        // A null string is bound as SQL NULL rather than passed to bindString, and every nullable
        // text column below follows the same pattern.
        if (value.getModuleName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleName());
        }
        if (value.getAttachmentModuleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAttachmentModuleName());
        }
        stmt.bindLong(7, value.getAttachmentRecordId());
        if (value.getLocalFilePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalFilePath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileName());
        }
        stmt.bindLong(10, value.getFileId());
        if (value.getOriginalUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOriginalUrl());
        }
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPreviewUrl());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContentType());
        }
        if (value.getWidgetType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWidgetType());
        }
        // The int attachmentType widens to long for binding, and getAttachment reads it back with
        // getInt.
        stmt.bindLong(15, value.getAttachmentType());
        stmt.bindLong(16, value.getUploadedTime());
        stmt.bindLong(17, value.getLastSyncTime());
        // The id column sits at position 18, near the end of the list rather than first, matching
        // its place in the INSERT column order.
        stmt.bindLong(18, value.getId());
        stmt.bindLong(19, value.getUploadedBy());
      }
    };
    // The delete's placeholders run attachmentRecordId first and attachmentModuleName second,
    // which is the reverse of the deleteAttachments parameter order.
    this.__preparedStmtOfDeleteAttachments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineAttachment WHERE attachmentRecordId = ? AND attachmentModuleName = ?";
        return _query;
      }
    };
    // Removes the rows with a given fileId, the same key that getAttachment and hasAttachment look
    // up.
    this.__preparedStmtOfDeleteAttachment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineAttachment WHERE fileId = ?";
        return _query;
      }
    };
  }

  // Blocking insert that must not be called from inside a coroutine-based Room transaction; the
  // call fails on a conflict only if the conflict is not one that OR REPLACE resolves.
  @Override
  public void insert(final OfflineAttachment record) {
    // Room throws here if the calling thread is inside a suspending transaction, because a
    // blocking call there could deadlock against that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineAttachment.insert(record);
      // Reached only if the insert did not throw; without this mark, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, so an exception from the adapter still releases the database
      // lock and discards the partial write.
      __db.endTransaction();
    }
  }

  // Deletes every row matching both keys, so zero, one or many rows may go; the number removed is
  // not returned.
  @Override
  public void deleteAttachments(final String attachmentModuleName, final long attachmentRecordId) {
    __db.assertNotSuspendingTransaction();
    // Acquire returns the shared compiled statement, or a fresh one if another caller holds it at
    // the moment.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachments.acquire();
    int _argIndex = 1;
    // Index 1 takes the record id even though it is the second parameter, because the DELETE text
    // compares attachmentRecordId first; for example, ("task", 42) binds 42 at 1 and "task" at 2.
    _stmt.bindLong(_argIndex, attachmentRecordId);
    _argIndex = 2;
    // A null module name is bound as NULL; in SQL, attachmentModuleName = NULL is never true, so
    // that call deletes nothing.
    if (attachmentModuleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, attachmentModuleName);
    }
    // Binding happens before the transaction begins, so only the execution itself is covered by
    // the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, in the finally block, so the pool
      // gets it back even when the delete throws.
      __preparedStmtOfDeleteAttachments.release(_stmt);
    }
  }

  // Blocking delete by fileId with the same transaction and release steps as deleteAttachments; if
  // no row has that fileId, nothing changes and no error is raised.
  @Override
  public void deleteAttachment(final long fileId) {
    __db.assertNotSuspendingTransaction();
    // The same shared statement is reused across calls, so its single placeholder is rebound on
    // every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fileId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAttachment.release(_stmt);
    }
  }

  // Returns the row for a fileId, or null when none exists; if several rows share the fileId, only
  // the first row the cursor yields is returned.
  @Override
  public OfflineAttachment getAttachment(final long fileId) {
    final String _sql = "SELECT * FROM OfflineAttachment WHERE fileId = ?";
    // Takes a pooled query object sized for one argument; it must be released in the finally block
    // below, or the pool loses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread with no cancellation signal, so this is a
    // blocking read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name and throws if the column is absent, so a schema
      // without one of these 19 columns fails here rather than returning a half-filled object.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfAttachmentModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentModuleName");
      final int _cursorIndexOfAttachmentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRecordId");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetType");
      final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentType");
      final int _cursorIndexOfUploadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUploadedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedBy");
      final OfflineAttachment _result;
      // moveToFirst is false for an empty result, which leads to the null return below instead of
      // an exception.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpOrgId;
        _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        final long _tmpAppId;
        _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        final String _tmpModuleName;
        // Nullable text columns are checked with isNull first, so a NULL cell becomes a Java null
        // rather than whatever getString would give.
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final String _tmpAttachmentModuleName;
        if (_cursor.isNull(_cursorIndexOfAttachmentModuleName)) {
          _tmpAttachmentModuleName = null;
        } else {
          _tmpAttachmentModuleName = _cursor.getString(_cursorIndexOfAttachmentModuleName);
        }
        final long _tmpAttachmentRecordId;
        _tmpAttachmentRecordId = _cursor.getLong(_cursorIndexOfAttachmentRecordId);
        final String _tmpLocalFilePath;
        if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
          _tmpLocalFilePath = null;
        } else {
          _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        final String _tmpOriginalUrl;
        if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
          _tmpOriginalUrl = null;
        } else {
          _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
        }
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final String _tmpWidgetType;
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmpWidgetType = null;
        } else {
          _tmpWidgetType = _cursor.getString(_cursorIndexOfWidgetType);
        }
        final int _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getInt(_cursorIndexOfAttachmentType);
        final long _tmpUploadedTime;
        _tmpUploadedTime = _cursor.getLong(_cursorIndexOfUploadedTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUploadedBy;
        _tmpUploadedBy = _cursor.getLong(_cursorIndexOfUploadedBy);
        // The constructor arguments follow the same order as the INSERT columns, from userId to
        // uploadedBy, so a row read back matches what insert wrote.
        _result = new OfflineAttachment(_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpModuleName,_tmpAttachmentModuleName,_tmpAttachmentRecordId,_tmpLocalFilePath,_tmpFileName,_tmpFileId,_tmpOriginalUrl,_tmpPreviewUrl,_tmpContentType,_tmpWidgetType,_tmpAttachmentType,_tmpUploadedTime,_tmpLastSyncTime,_tmpId,_tmpUploadedBy);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the found and not-found
      // paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Answers whether at least one row has the fileId without building an OfflineAttachment.
  @Override
  public boolean hasAttachment(final long fileId) {
    // EXISTS always yields exactly one row holding 1 or 0; for example, two rows with fileId 7
    // still give 1.
    final String _sql = "SELECT EXISTS(SELECT * FROM OfflineAttachment WHERE fileId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is read by position because the EXISTS result has no named column to look up.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // This fallback covers a cursor with no rows, which the EXISTS query does not produce in
        // normal use, and treats it as absent.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable list of the attachments matching all four filters; collectors receive a fresh list
  // each time the OfflineAttachment table changes.
  @Override
  public Flow<List<OfflineAttachment>> getAttachments(final String moduleName,
      final String attachmentModuleName, final long attachmentRecordId, final String widgetType) {
    final String _sql = "SELECT * FROM OfflineAttachment WHERE moduleName = ? AND attachmentModuleName = ? AND  attachmentRecordId = ? AND widgetType = ?";
    // The query object is acquired and bound once, outside the callable, so every re-run of the
    // flow reuses these four bound values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // As in the deletes, a null filter binds NULL and makes its equality test never true, so the
    // flow then emits only empty lists.
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    if (attachmentModuleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attachmentModuleName);
    }
    _argIndex = 3;
    // The record id goes to position 3 to match the SQL's third placeholder, after the two module
    // names.
    _statement.bindLong(_argIndex, attachmentRecordId);
    _argIndex = 4;
    if (widgetType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, widgetType);
    }
    // createFlow runs the callable at first collection and again after each invalidation of the
    // listed table, with the false argument meaning no transaction is opened around the query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OfflineAttachment"}, new Callable<List<OfflineAttachment>>() {
      @Override
      public List<OfflineAttachment> call() throws Exception {
        // This query runs on whichever thread the flow runtime uses for the callable, not the
        // caller's thread, which is why there is no non-suspending assertion here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfAttachmentModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentModuleName");
          final int _cursorIndexOfAttachmentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRecordId");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetType");
          final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentType");
          final int _cursorIndexOfUploadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedTime");
          final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUploadedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedBy");
          // The list is sized to the cursor's row count up front, so adding every row does not
          // grow it.
          final List<OfflineAttachment> _result = new ArrayList<OfflineAttachment>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once, and an empty
          // result gives an empty list rather than null.
          while(_cursor.moveToNext()) {
            final OfflineAttachment _item;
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
            final String _tmpAttachmentModuleName;
            if (_cursor.isNull(_cursorIndexOfAttachmentModuleName)) {
              _tmpAttachmentModuleName = null;
            } else {
              _tmpAttachmentModuleName = _cursor.getString(_cursorIndexOfAttachmentModuleName);
            }
            final long _tmpAttachmentRecordId;
            _tmpAttachmentRecordId = _cursor.getLong(_cursorIndexOfAttachmentRecordId);
            final String _tmpLocalFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _tmpLocalFilePath = null;
            } else {
              _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpFileId;
            _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            final String _tmpOriginalUrl;
            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
              _tmpOriginalUrl = null;
            } else {
              _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
            }
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpWidgetType;
            if (_cursor.isNull(_cursorIndexOfWidgetType)) {
              _tmpWidgetType = null;
            } else {
              _tmpWidgetType = _cursor.getString(_cursorIndexOfWidgetType);
            }
            final int _tmpAttachmentType;
            _tmpAttachmentType = _cursor.getInt(_cursorIndexOfAttachmentType);
            final long _tmpUploadedTime;
            _tmpUploadedTime = _cursor.getLong(_cursorIndexOfUploadedTime);
            final long _tmpLastSyncTime;
            _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUploadedBy;
            _tmpUploadedBy = _cursor.getLong(_cursorIndexOfUploadedBy);
            // Each row becomes a separate new entity, so the emitted list holds no shared
            // instances between rows.
            _item = new OfflineAttachment(_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpModuleName,_tmpAttachmentModuleName,_tmpAttachmentRecordId,_tmpLocalFilePath,_tmpFileName,_tmpFileId,_tmpOriginalUrl,_tmpPreviewUrl,_tmpContentType,_tmpWidgetType,_tmpAttachmentType,_tmpUploadedTime,_tmpLastSyncTime,_tmpId,_tmpUploadedBy);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays bound for later re-runs.
          _cursor.close();
        }
      }

      // The bound query object goes back to the pool only when this callable is finalized by the
      // garbage collector, after the flow no longer references it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the single newest matching attachment, or null when no row matches all three
  // filters.
  @Override
  public OfflineAttachment getAttachmentByMaxUploadedTime(final String attachmentModuleName,
      final long attachmentRecordId, final int attachmentType) {
    // Sorting by uploadedTime descending and keeping one row picks the latest; for rows with
    // uploadedTime 100, 250 and 180, the row with 250 is returned, and rows tied on the top value
    // give no defined winner.
    final String _sql = "SELECT * FROM OfflineAttachment WHERE attachmentModuleName = ? AND  attachmentRecordId = ? AND attachmentType = ? ORDER BY uploadedTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null attachmentModuleName binds NULL, so the method then returns null whatever else
    // matches.
    if (attachmentModuleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attachmentModuleName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, attachmentRecordId);
    _argIndex = 3;
    // The int attachmentType is widened to long for binding, so it compares with the stored
    // integer column as a number.
    _statement.bindLong(_argIndex, attachmentType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfAttachmentModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentModuleName");
      final int _cursorIndexOfAttachmentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRecordId");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetType");
      final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentType");
      final int _cursorIndexOfUploadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedTime");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUploadedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadedBy");
      final OfflineAttachment _result;
      // With LIMIT 1 there is at most one row, so a single moveToFirst decides between a mapped
      // entity and null.
      if(_cursor.moveToFirst()) {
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
        final String _tmpAttachmentModuleName;
        if (_cursor.isNull(_cursorIndexOfAttachmentModuleName)) {
          _tmpAttachmentModuleName = null;
        } else {
          _tmpAttachmentModuleName = _cursor.getString(_cursorIndexOfAttachmentModuleName);
        }
        final long _tmpAttachmentRecordId;
        _tmpAttachmentRecordId = _cursor.getLong(_cursorIndexOfAttachmentRecordId);
        final String _tmpLocalFilePath;
        if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
          _tmpLocalFilePath = null;
        } else {
          _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        final String _tmpOriginalUrl;
        if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
          _tmpOriginalUrl = null;
        } else {
          _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
        }
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final String _tmpWidgetType;
        if (_cursor.isNull(_cursorIndexOfWidgetType)) {
          _tmpWidgetType = null;
        } else {
          _tmpWidgetType = _cursor.getString(_cursorIndexOfWidgetType);
        }
        final int _tmpAttachmentType;
        _tmpAttachmentType = _cursor.getInt(_cursorIndexOfAttachmentType);
        final long _tmpUploadedTime;
        _tmpUploadedTime = _cursor.getLong(_cursorIndexOfUploadedTime);
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUploadedBy;
        _tmpUploadedBy = _cursor.getLong(_cursorIndexOfUploadedBy);
        _result = new OfflineAttachment(_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpModuleName,_tmpAttachmentModuleName,_tmpAttachmentRecordId,_tmpLocalFilePath,_tmpFileName,_tmpFileId,_tmpOriginalUrl,_tmpPreviewUrl,_tmpContentType,_tmpWidgetType,_tmpAttachmentType,_tmpUploadedTime,_tmpLastSyncTime,_tmpId,_tmpUploadedBy);
      } else {
        // Null here means no row had this module name, record id and attachment type together.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters, as every column maps directly to a long, int
  // or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
