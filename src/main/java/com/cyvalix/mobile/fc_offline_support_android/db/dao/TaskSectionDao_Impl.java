/*
 * Stores and reads task sections through Room, one TaskSectionItem row per section, keyed by id
 * and by the recordId it belongs to. Each section's task list is kept in the tasks column as a
 * string, converted both ways by a TaskItemConverters instance that is fetched from the database
 * once and cached. Every write runs in its own transaction and borrows a shared prepared statement
 * that is released when the write ends. getTaskSection returns a Flow that re-runs its query
 * whenever the TaskSectionItem table changes. getSections and hasSection are blocking one-shot
 * reads.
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

import com.cyvalix.mobile.fc_offline_support_android.db.converters.TaskItemConverters;
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItemDetails;
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskSectionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Each public method is self-contained, so callers need no set-up order beyond building the object
 * with an open RoomDatabase.
 */
public final class TaskSectionDao_Impl extends TaskSectionDao {
  /**
   * Used for transactions, queries and the converter lookup in __converters, so every method
   * depends on it.
   */
  private final RoomDatabase db;

  /**
   * Writes whole TaskSectionItem rows with INSERT OR REPLACE, so inserting a row whose key
   * conflicts overwrites the stored row instead of failing.
   */
  private final EntityInsertionAdapter<TaskSectionItem> insertionAdapterOfTaskSectionItem;

  /**
   * Shared statements are compiled once and reused: each call acquires one, binds its arguments
   * and must release it afterwards, or later callers cannot reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdateTasks;

  private final SharedSQLiteStatement preparedStmtOfDeleteSection;

  private final SharedSQLiteStatement preparedStmtOfDeleteSectionByModule;

  /**
   * Stays null until the first call to __converters; reach it only through that method.
   */
  private TaskItemConverters taskItemConverters;

  public TaskSectionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfTaskSectionItem = new EntityInsertionAdapter<TaskSectionItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 13 used in bind below, so adding or
        // moving a column means renumbering both.
        return "INSERT OR REPLACE INTO `TaskSectionItem` (`id`,`userId`,`orgId`,`appId`,`recordId`,`moduleName`,`tasks`,`parentTicketId`,`sequenceNumber`,`name`,`preRequest`,`editable`,`lastSyncTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskSectionItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getOrgId());
        stmt.bindLong(4, value.getAppId());
        stmt.bindLong(5, value.getRecordId());
        if (value.getModuleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModuleName());
        }
        // The task list is stored as one string; a null result from the converter is written as
        // SQL NULL instead of failing.
        final String _tmp = __converters().toTaskItemDetailsJson(value.getTasks());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getParentTicketId());
        stmt.bindLong(9, value.getSequenceNumber());
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers turn any
        // non-zero value back into true.
        final int _tmp_1 = value.getPreRequest() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.getEditable() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getLastSyncTime());
      }
    };
    this.preparedStmtOfUpdateTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is tasks, id, recordId, which is not the parameter order of
        // updateTasks, so the binding there must follow this string.
        final String _query = "UPDATE TaskSectionItem SET tasks = ? WHERE id = ? AND recordId = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteSection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskSectionItem WHERE id = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteSectionByModule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskSectionItem WHERE recordId = ? AND moduleName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TaskSectionItem record) {
    // Blocking writes are refused inside a suspending transaction, so this method must run outside
    // a coroutine transaction.
    this.db.assertNotSuspendingTransaction();
    // Only setTransactionSuccessful commits; if insert throws, endTransaction in finally rolls the
    // insert back.
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfTaskSectionItem.insert(record);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateTasks(final long recordId, final long id, final List<TaskItemDetails> tasks) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdateTasks.acquire();
    int _argIndex = 1;
    // The list is turned into its stored string form before binding, the same conversion insert
    // uses, so reads decode both the same way.
    final String _tmp = __converters().toTaskItemDetailsJson(tasks);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // recordId comes first in the parameter list but is bound last. For example updateTasks(7, 3,
    // list) updates the row with id 3 and recordId 7.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, recordId);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Released in finally so the shared statement becomes free again even when the update
      // throws.
      this.preparedStmtOfUpdateTasks.release(_stmt);
    }
  }

  @Override
  public void deleteSection(final long id) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteSection.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.preparedStmtOfDeleteSection.release(_stmt);
    }
  }

  @Override
  public void deleteSection(final String module, final long recordId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteSectionByModule.acquire();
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
      this.preparedStmtOfDeleteSectionByModule.release(_stmt);
    }
  }

  @Override
  public Flow<TaskSectionItem> getTaskSection(final long id, final long recordId) {
    final String _sql = "SELECT * FROM TaskSectionItem WHERE id = ? AND recordId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    // The false argument runs the query outside a transaction; the table name array is what the
    // Flow listens to for invalidation.
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"TaskSectionItem"}, new Callable<TaskSectionItem>() {
      @Override
      public TaskSectionItem call() throws Exception {
        // A fresh cursor is opened on each re-run and closed in finally, while _statement is kept
        // because every emission reuses it.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so reordering table columns is harmless, but a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
          final int _cursorIndexOfParentTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTicketId");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPreRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "preRequest");
          final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
          final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
          final TaskSectionItem _result;
          // Only the first row is read; with no row the result is null instead of an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOrgId;
            _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
            final long _tmpAppId;
            _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final List<TaskItemDetails> _tmpTasks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTasks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTasks);
            }
            // The converter also receives null when the column is NULL, so its null handling
            // decides what tasks holds then.
            _tmpTasks = __converters().fromTaskItemDetailsJson(_tmp);
            final long _tmpParentTicketId;
            _tmpParentTicketId = _cursor.getLong(_cursorIndexOfParentTicketId);
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpPreRequest;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPreRequest);
            _tmpPreRequest = _tmp_1 != 0;
            final boolean _tmpEditable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEditable);
            _tmpEditable = _tmp_2 != 0;
            final long _tmpLastSyncTime;
            _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            _result = new TaskSectionItem(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpRecordId,_tmpModuleName,_tmpTasks,_tmpParentTicketId,_tmpSequenceNumber,_tmpName,_tmpPreRequest,_tmpEditable,_tmpLastSyncTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is finalized, because the Flow may
        // run it again at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<TaskSectionItem> getSections(final String module, final long recordId) {
    final String _sql = "SELECT * FROM TaskSectionItem WHERE recordId = ? AND moduleName = ? ORDER BY sequenceNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 2;
    // A null module binds NULL, which matches no row, so the list comes back empty.
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfParentTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTicketId");
      final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPreRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "preRequest");
      final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      // The list is sized from the row count up front, so it does not grow while the rows are
      // added.
      final List<TaskSectionItem> _result = new ArrayList<TaskSectionItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskSectionItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpOrgId;
        _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        final long _tmpAppId;
        _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final List<TaskItemDetails> _tmpTasks;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTasks);
        }
        _tmpTasks = __converters().fromTaskItemDetailsJson(_tmp);
        final long _tmpParentTicketId;
        _tmpParentTicketId = _cursor.getLong(_cursorIndexOfParentTicketId);
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpPreRequest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPreRequest);
        _tmpPreRequest = _tmp_1 != 0;
        final boolean _tmpEditable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEditable);
        _tmpEditable = _tmp_2 != 0;
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item = new TaskSectionItem(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpRecordId,_tmpModuleName,_tmpTasks,_tmpParentTicketId,_tmpSequenceNumber,_tmpName,_tmpPreRequest,_tmpEditable,_tmpLastSyncTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes so it can be reused even if reading a
      // row threw.
      _statement.release();
    }
  }

  @Override
  public boolean hasSection(final long id) {
    // EXISTS yields a single row holding 1 or 0, so the answer needs no row mapping.
    final String _sql = "SELECT EXISTS(SELECT * FROM TaskSectionItem WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Falls back to false if the query somehow returns no row.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the converter classes the database has to supply; __converters asks the database for
   * this one.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(TaskItemConverters.class);
  }

  /**
   * Synchronized so that concurrent first calls still store and return a single shared converter.
   */
  private synchronized TaskItemConverters __converters() {
    if (this.taskItemConverters == null) {
      this.taskItemConverters = this.db.getTypeConverter(TaskItemConverters.class);
    }
    return this.taskItemConverters;
  }
}
