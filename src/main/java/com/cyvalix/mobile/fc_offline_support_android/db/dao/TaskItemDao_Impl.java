/*
 * Implements the task-item data access operations on a Room database. It writes TaskItem rows,
 * changes single columns of one task, deletes tasks and their offline attachments, and reads tasks
 * back either once or as a Flow. Writes use one reusable insertion adapter or one shared prepared
 * statement per operation; each statement is acquired, bound, run inside a transaction and
 * released. Reads build a TaskItem from every column and turn stored JSON text back into Resource,
 * ReadingField, Status and option lists through two converter objects that are fetched lazily from
 * the database and cached. Attachment rows for a parent record should be deleted before its task
 * rows, because the attachment delete finds its targets through the TaskItem table.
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

import com.cyvalix.mobile.fc_module_android.data.model.Status;
import com.cyvalix.mobile.fc_offline_support_android.db.converters.PrimitiveConverters;
import com.cyvalix.mobile.fc_offline_support_android.db.converters.TaskItemConverters;
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem;
import com.cyvalix.mobile.fc_workorder_android.data.model.ReadingField;
import com.cyvalix.mobile.fc_workorder_android.data.model.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskItemDao_Impl extends TaskItemDao {
  // Database every statement and query runs on; it also supplies the converter instances and the
  // transaction calls that wrap each write.
  private final RoomDatabase __db;

  // Binds all 33 columns of a TaskItem to an INSERT OR REPLACE statement; both insert and
  // insertAll use it.
  private final EntityInsertionAdapter<TaskItem> __insertionAdapterOfTaskItem;

  // One shared statement per write method below. Each is acquired before binding and released in a
  // finally block, so the compiled statement can be reused by the next call of the same method.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskInput;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskRemarks;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskAttachment;

  // Removes attachment rows through a subquery on TaskItem, so it only finds its targets while the
  // matching task rows still exist.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskAttachments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  // Null until __getTaskItemConverters first fills it, which is why every use goes through that
  // getter rather than reading the field.
  private TaskItemConverters __taskItemConverters;

  // Cached lazily like the field above, through __getPrimitiveConverters.
  private PrimitiveConverters __primitiveConverters;

  // Only stores the database and builds the statement holders; no SQL runs here, and each query
  // text is compiled when its holder is first acquired.
  public TaskItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskItem = new EntityInsertionAdapter<TaskItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing primary or unique key is removed
        // and this one is written in its place, so saving a task that is already stored overwrites
        // every column instead of failing. The order of the 33 column names here is the order the
        // bind method below must follow.
        return "INSERT OR REPLACE INTO `TaskItem` (`id`,`userId`,`orgId`,`appId`,`sectionId`,`parentRecordId`,`parentModuleName`,`modifiedTime`,`noOfAttachments`,`parentTicketId`,`subject`,`inputType`,`inputTypeEnum`,`inputValue`,`resource`,`options`,`trueValue`,`falseValue`,`readingField`,`status`,`statusNew`,`statusNewEnum`,`lastReading`,`sequence`,`remarks`,`attachmentRequired`,`remarksRequired`,`inputTime`,`preRequest`,`readingFieldUnit`,`description`,`consumptionValue`,`lastSyncTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers run from 1 to 33 in the same order as the column list above, so moving
      // or adding a column means renumbering both together. Nullable strings get an explicit
      // bindNull when absent, because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, TaskItem value) {
        // Ids, times and counts are primitives on the entity, so they are bound directly with no
        // null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getOrgId());
        stmt.bindLong(4, value.getAppId());
        stmt.bindLong(5, value.getSectionId());
        stmt.bindLong(6, value.getParentRecordId());
        if (value.getParentModuleName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentModuleName());
        }
        stmt.bindLong(8, value.getModifiedTime());
        stmt.bindLong(9, value.getNoOfAttachments());
        stmt.bindLong(10, value.getParentTicketId());
        if (value.getSubject() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubject());
        }
        stmt.bindLong(12, value.getInputType());
        if (value.getInputTypeEnum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInputTypeEnum());
        }
        if (value.getInputValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInputValue());
        }
        // Resource is passed to the converter even when it is null. Whatever text the converter
        // returns, or null, decides between a JSON string and SQL NULL in column 15; the reading
        // field and status below follow the same pattern.
        final String _tmp = TaskItemDao_Impl.this.__getTaskItemConverters().toTaskResourceJson(value.getResource());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1;
        // Unlike the resource, options are null-checked before conversion, so the list converter
        // never receives a null list and a missing list is stored as SQL NULL.
        if (value.getOptions() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = TaskItemDao_Impl.this.__getPrimitiveConverters().toStringListJson(value.getOptions());
        }
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        if (value.getTrueValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTrueValue());
        }
        if (value.getFalseValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFalseValue());
        }
        final String _tmp_2 = TaskItemDao_Impl.this.__getTaskItemConverters().toTaskReadingFieldJson(value.getReadingField());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        final String _tmp_3 = TaskItemDao_Impl.this.__getTaskItemConverters().toTaskStatusJson(value.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        // statusNew is a nullable Integer on the entity, so a missing value stays NULL in the
        // column instead of becoming 0.
        if (value.getStatusNew() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getStatusNew());
        }
        if (value.getStatusNewEnum() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatusNewEnum());
        }
        if (value.getLastReading() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLastReading());
        }
        // Written exactly as given; getTasksBySection orders its results by this column.
        stmt.bindLong(24, value.getSequence());
        if (value.getRemarks() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRemarks());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the readers below treat any
        // nonzero value as true.
        final int _tmp_4 = value.getAttachmentRequired() ? 1 : 0;
        stmt.bindLong(26, _tmp_4);
        final int _tmp_5 = value.getRemarksRequired() ? 1 : 0;
        stmt.bindLong(27, _tmp_5);
        stmt.bindLong(28, value.getInputTime());
        if (value.getPreRequest() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPreRequest());
        }
        stmt.bindLong(30, value.getReadingFieldUnit());
        if (value.getDescription() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDescription());
        }
        if (value.getConsumptionValue() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getConsumptionValue());
        }
        stmt.bindLong(33, value.getLastSyncTime());
      }
    };
    // Writes the status JSON, the numeric status and its enum text in one statement, so the three
    // status columns of a task always change together.
    this.__preparedStmtOfUpdateTaskStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskItem SET status = ?, statusNew = ?, statusNewEnum = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskInput = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskItem SET inputValue = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskRemarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskItem SET remarks = ? WHERE id = ?";
        return _query;
      }
    };
    // The increment happens inside SQLite, so the new count comes from the stored value rather
    // than from one the caller read earlier; for example, a stored 2 becomes 3. An id with no row
    // changes nothing.
    this.__preparedStmtOfUpdateTaskAttachment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskItem SET noOfAttachments = noOfAttachments+1 WHERE id = ?";
        return _query;
      }
    };
    // Removes only attachments whose attachmentRecordId is the id of a task under the given parent
    // record and module, and whose widgetType matches; attachments of other tasks or other widget
    // types stay.
    this.__preparedStmtOfDeleteTaskAttachments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineAttachment WHERE attachmentRecordId IN (SELECT id FROM TaskItem WHERE parentRecordId = ? AND parentModuleName = ?) AND widgetType = ?";
        return _query;
      }
    };
    // Removes every task row of one parent record in one statement; attachment rows that point at
    // those tasks are not touched by this statement.
    this.__preparedStmtOfDeleteTaskItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskItem  WHERE parentRecordId = ? AND parentModuleName = ?";
        return _query;
      }
    };
    // Deletes a single task by id; an unknown id changes zero rows.
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskItem WHERE id = ?";
        return _query;
      }
    };
  }

  // Runs the adapter inside its own transaction. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back. When the caller already holds a transaction,
  // this one nests inside it and commits only with the outer one.
  @Override
  public void insert(final TaskItem record) {
    // Room rejects a blocking call made from inside a suspending transaction; this check fails
    // fast with an exception before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskItem.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in under one transaction, so either every record is written or, if one fails, none
  // are, and an empty list commits nothing. Because of OR REPLACE, a later record in the list with
  // the same key as an earlier one overwrites it.
  @Override
  public void insertAll(final List<TaskItem> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskItem.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds four placeholders in query order: status JSON, statusNew, statusNewEnum, and finally the
  // task id because it sits in the WHERE clause. For example, taskId 42 with statusNew 3 writes 3
  // into statusNew of row 42 only.
  @Override
  public void updateTaskStatus(final long taskId, final Status status, final int statusNew,
      final String statusNewEnum) {
    __db.assertNotSuspendingTransaction();
    // Acquiring hands out the shared compiled statement. It must be released exactly once, which
    // the finally block below does even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskStatus.acquire();
    int _argIndex = 1;
    // The status goes to the converter even if it is null; a null result is stored as SQL NULL.
    final String _tmp = __getTaskItemConverters().toTaskStatusJson(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // statusNew is a primitive int here, so this path never stores NULL in that column, unlike a
    // full insert.
    _stmt.bindLong(_argIndex, statusNew);
    _argIndex = 3;
    if (statusNewEnum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusNewEnum);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, taskId);
    // Binding happens before the transaction starts. Only the execution is wrapped, and a failure
    // during it is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back to its holder whether the update
      // committed or not.
      __preparedStmtOfUpdateTaskStatus.release(_stmt);
    }
  }

  // Overwrites only inputValue of the given task; a null inputValue clears the column to NULL, and
  // an unknown id changes nothing.
  @Override
  public void updateTaskInput(final long taskId, final String inputValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskInput.acquire();
    int _argIndex = 1;
    if (inputValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inputValue);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskInput.release(_stmt);
    }
  }

  // Same single-column pattern as updateTaskInput, applied to remarks; a null value stores NULL.
  @Override
  public void updateTaskRemarks(final long taskId, final String remarks) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskRemarks.acquire();
    int _argIndex = 1;
    if (remarks == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remarks);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskRemarks.release(_stmt);
    }
  }

  // Adds one to the stored attachment count of a task on each call, so calling it twice for the
  // same task adds two.
  @Override
  public void updateTaskAttachment(final long taskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskAttachment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskAttachment.release(_stmt);
    }
  }

  // Must run before deleteTaskItem for the same record. The subquery finds tasks by parentRecordId
  // and parentModuleName, and once those rows are gone it matches nothing and the attachments
  // remain.
  @Override
  public void deleteTaskAttachments(final String moduleName, final long recordId,
      final String widgetType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskAttachments.acquire();
    // The method takes moduleName first, but the SQL names parentRecordId first, so recordId goes
    // to placeholder 1, moduleName to 2 and widgetType to 3.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordId);
    _argIndex = 2;
    // A null moduleName binds NULL, and parentModuleName = NULL is never true in SQL, so no
    // attachment is deleted; a null widgetType has the same effect.
    if (moduleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleName);
    }
    _argIndex = 3;
    if (widgetType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, widgetType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskAttachments.release(_stmt);
    }
  }

  // Removes all tasks of the record using the same placeholder order as deleteTaskAttachments,
  // recordId first and then moduleName; a null moduleName again matches no rows.
  @Override
  public void deleteTaskItem(final String moduleName, final long recordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskItem.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteTaskItem.release(_stmt);
    }
  }

  // Deletes one task row by id; this method leaves the task's offline attachment rows in place.
  @Override
  public void deleteTask(final long taskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTask.release(_stmt);
    }
  }

  // Returns a Flow that re-runs the query each time the TaskItem table changes and emits a task
  // built from the current row.
  @Override
  public Flow<TaskItem> getTask(final long id) {
    final String _sql = "SELECT * FROM TaskItem WHERE id = ?";
    // The statement is acquired and bound once here and reused for every emission of the Flow, so
    // it cannot be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false argument means each emission reads without wrapping the query in a transaction.
    // The table list tells Room which writes should trigger a fresh read, so only changes to
    // TaskItem cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TaskItem"}, new Callable<TaskItem>() {
      @Override
      public TaskItem call() throws Exception {
        // Runs on each emission: it reads the row, builds a TaskItem and closes the cursor in
        // finally, while the bound statement stays alive for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a table that lacks any of these columns makes the
          // read throw rather than return a partial task.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
          final int _cursorIndexOfParentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRecordId");
          final int _cursorIndexOfParentModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentModuleName");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfNoOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfAttachments");
          final int _cursorIndexOfParentTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTicketId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "inputType");
          final int _cursorIndexOfInputTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTypeEnum");
          final int _cursorIndexOfInputValue = CursorUtil.getColumnIndexOrThrow(_cursor, "inputValue");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfTrueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "trueValue");
          final int _cursorIndexOfFalseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "falseValue");
          final int _cursorIndexOfReadingField = CursorUtil.getColumnIndexOrThrow(_cursor, "readingField");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
          final int _cursorIndexOfStatusNewEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNewEnum");
          final int _cursorIndexOfLastReading = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReading");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
          final int _cursorIndexOfRemarksRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "remarksRequired");
          final int _cursorIndexOfInputTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTime");
          final int _cursorIndexOfPreRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "preRequest");
          final int _cursorIndexOfReadingFieldUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "readingFieldUnit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfConsumptionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionValue");
          final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
          final TaskItem _result;
          // Only the first row is used and any further rows are ignored; an empty result gives
          // null rather than an exception.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOrgId;
            _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
            final long _tmpAppId;
            _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
            final long _tmpSectionId;
            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
            final long _tmpParentRecordId;
            _tmpParentRecordId = _cursor.getLong(_cursorIndexOfParentRecordId);
            final String _tmpParentModuleName;
            if (_cursor.isNull(_cursorIndexOfParentModuleName)) {
              _tmpParentModuleName = null;
            } else {
              _tmpParentModuleName = _cursor.getString(_cursorIndexOfParentModuleName);
            }
            final long _tmpModifiedTime;
            _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
            final int _tmpNoOfAttachments;
            _tmpNoOfAttachments = _cursor.getInt(_cursorIndexOfNoOfAttachments);
            final long _tmpParentTicketId;
            _tmpParentTicketId = _cursor.getLong(_cursorIndexOfParentTicketId);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final int _tmpInputType;
            _tmpInputType = _cursor.getInt(_cursorIndexOfInputType);
            final String _tmpInputTypeEnum;
            if (_cursor.isNull(_cursorIndexOfInputTypeEnum)) {
              _tmpInputTypeEnum = null;
            } else {
              _tmpInputTypeEnum = _cursor.getString(_cursorIndexOfInputTypeEnum);
            }
            final String _tmpInputValue;
            if (_cursor.isNull(_cursorIndexOfInputValue)) {
              _tmpInputValue = null;
            } else {
              _tmpInputValue = _cursor.getString(_cursorIndexOfInputValue);
            }
            // Resource, reading field and status are stored as JSON text. A NULL column becomes a
            // null field without calling the converter, so the converter only ever receives
            // non-null text here.
            final Resource _tmpResource;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfResource);
            }
            if (_tmp == null) {
              _tmpResource = null;
            } else {
              _tmpResource = __getTaskItemConverters().fromTaskResourceJson(_tmp);
            }
            // Options come back through the list converter only when the column holds text; a NULL
            // column gives a null list, not an empty one.
            final List<String> _tmpOptions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOptions);
            }
            if (_tmp_1 == null) {
              _tmpOptions = null;
            } else {
              _tmpOptions = __getPrimitiveConverters().fromStringListJson(_tmp_1);
            }
            final String _tmpTrueValue;
            if (_cursor.isNull(_cursorIndexOfTrueValue)) {
              _tmpTrueValue = null;
            } else {
              _tmpTrueValue = _cursor.getString(_cursorIndexOfTrueValue);
            }
            final String _tmpFalseValue;
            if (_cursor.isNull(_cursorIndexOfFalseValue)) {
              _tmpFalseValue = null;
            } else {
              _tmpFalseValue = _cursor.getString(_cursorIndexOfFalseValue);
            }
            final ReadingField _tmpReadingField;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReadingField)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReadingField);
            }
            if (_tmp_2 == null) {
              _tmpReadingField = null;
            } else {
              _tmpReadingField = __getTaskItemConverters().fromTaskReadingFieldJson(_tmp_2);
            }
            final Status _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_tmp_3 == null) {
              _tmpStatus = null;
            } else {
              _tmpStatus = __getTaskItemConverters().fromTaskStatusJson(_tmp_3);
            }
            // Read into a boxed Integer so that a NULL column stays null instead of turning into
            // 0.
            final Integer _tmpStatusNew;
            if (_cursor.isNull(_cursorIndexOfStatusNew)) {
              _tmpStatusNew = null;
            } else {
              _tmpStatusNew = _cursor.getInt(_cursorIndexOfStatusNew);
            }
            final String _tmpStatusNewEnum;
            if (_cursor.isNull(_cursorIndexOfStatusNewEnum)) {
              _tmpStatusNewEnum = null;
            } else {
              _tmpStatusNewEnum = _cursor.getString(_cursorIndexOfStatusNewEnum);
            }
            final String _tmpLastReading;
            if (_cursor.isNull(_cursorIndexOfLastReading)) {
              _tmpLastReading = null;
            } else {
              _tmpLastReading = _cursor.getString(_cursorIndexOfLastReading);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            // The insert stores 1 or 0; any nonzero integer reads back as true.
            final boolean _tmpAttachmentRequired;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
            _tmpAttachmentRequired = _tmp_4 != 0;
            final boolean _tmpRemarksRequired;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRemarksRequired);
            _tmpRemarksRequired = _tmp_5 != 0;
            final long _tmpInputTime;
            _tmpInputTime = _cursor.getLong(_cursorIndexOfInputTime);
            final String _tmpPreRequest;
            if (_cursor.isNull(_cursorIndexOfPreRequest)) {
              _tmpPreRequest = null;
            } else {
              _tmpPreRequest = _cursor.getString(_cursorIndexOfPreRequest);
            }
            final long _tmpReadingFieldUnit;
            _tmpReadingFieldUnit = _cursor.getLong(_cursorIndexOfReadingFieldUnit);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpConsumptionValue;
            if (_cursor.isNull(_cursorIndexOfConsumptionValue)) {
              _tmpConsumptionValue = null;
            } else {
              _tmpConsumptionValue = _cursor.getString(_cursorIndexOfConsumptionValue);
            }
            final long _tmpLastSyncTime;
            _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            // The constructor arguments follow the same column order as the insert's column list,
            // so reordering TaskItem's constructor parameters means changing this call too.
            _result = new TaskItem(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSectionId,_tmpParentRecordId,_tmpParentModuleName,_tmpModifiedTime,_tmpNoOfAttachments,_tmpParentTicketId,_tmpSubject,_tmpInputType,_tmpInputTypeEnum,_tmpInputValue,_tmpResource,_tmpOptions,_tmpTrueValue,_tmpFalseValue,_tmpReadingField,_tmpStatus,_tmpStatusNew,_tmpStatusNewEnum,_tmpLastReading,_tmpSequence,_tmpRemarks,_tmpAttachmentRequired,_tmpRemarksRequired,_tmpInputTime,_tmpPreRequest,_tmpReadingFieldUnit,_tmpDescription,_tmpConsumptionValue,_tmpLastSyncTime);
          } else {
            // Emitted as null whenever the task is missing, including after deleteTask removes it,
            // so collectors must handle a null TaskItem even though the Flow's element type is
            // TaskItem.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only when the callable itself is garbage collected, since until
      // then the Flow may run it again at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every task in a section, sorted by sequence in ascending order; tasks with
  // equal sequence come back in no guaranteed order. A section with no tasks gives an empty list,
  // never null.
  @Override
  public List<TaskItem> getTasksBySection(final long sectionId) {
    final String _sql = "SELECT * FROM TaskItem WHERE sectionId = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    // The check runs after binding but before the query, so a call from inside a suspending
    // transaction fails before it touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfParentRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentRecordId");
      final int _cursorIndexOfParentModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentModuleName");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfNoOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfAttachments");
      final int _cursorIndexOfParentTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTicketId");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "inputType");
      final int _cursorIndexOfInputTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTypeEnum");
      final int _cursorIndexOfInputValue = CursorUtil.getColumnIndexOrThrow(_cursor, "inputValue");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfTrueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "trueValue");
      final int _cursorIndexOfFalseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "falseValue");
      final int _cursorIndexOfReadingField = CursorUtil.getColumnIndexOrThrow(_cursor, "readingField");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusNew = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNew");
      final int _cursorIndexOfStatusNewEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "statusNewEnum");
      final int _cursorIndexOfLastReading = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReading");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfAttachmentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentRequired");
      final int _cursorIndexOfRemarksRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "remarksRequired");
      final int _cursorIndexOfInputTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inputTime");
      final int _cursorIndexOfPreRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "preRequest");
      final int _cursorIndexOfReadingFieldUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "readingFieldUnit");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfConsumptionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "consumptionValue");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      // Sized to the row count up front, so adding each task never has to grow the list.
      final List<TaskItem> _result = new ArrayList<TaskItem>(_cursor.getCount());
      // Each row is decoded with the same column handling as getTask, including JSON conversion,
      // NULL preservation and integer-to-boolean mapping.
      while(_cursor.moveToNext()) {
        final TaskItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpOrgId;
        _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        final long _tmpAppId;
        _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
        final long _tmpSectionId;
        _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
        final long _tmpParentRecordId;
        _tmpParentRecordId = _cursor.getLong(_cursorIndexOfParentRecordId);
        final String _tmpParentModuleName;
        if (_cursor.isNull(_cursorIndexOfParentModuleName)) {
          _tmpParentModuleName = null;
        } else {
          _tmpParentModuleName = _cursor.getString(_cursorIndexOfParentModuleName);
        }
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        final int _tmpNoOfAttachments;
        _tmpNoOfAttachments = _cursor.getInt(_cursorIndexOfNoOfAttachments);
        final long _tmpParentTicketId;
        _tmpParentTicketId = _cursor.getLong(_cursorIndexOfParentTicketId);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final int _tmpInputType;
        _tmpInputType = _cursor.getInt(_cursorIndexOfInputType);
        final String _tmpInputTypeEnum;
        if (_cursor.isNull(_cursorIndexOfInputTypeEnum)) {
          _tmpInputTypeEnum = null;
        } else {
          _tmpInputTypeEnum = _cursor.getString(_cursorIndexOfInputTypeEnum);
        }
        final String _tmpInputValue;
        if (_cursor.isNull(_cursorIndexOfInputValue)) {
          _tmpInputValue = null;
        } else {
          _tmpInputValue = _cursor.getString(_cursorIndexOfInputValue);
        }
        final Resource _tmpResource;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResource)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResource);
        }
        if (_tmp == null) {
          _tmpResource = null;
        } else {
          _tmpResource = __getTaskItemConverters().fromTaskResourceJson(_tmp);
        }
        final List<String> _tmpOptions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOptions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOptions);
        }
        if (_tmp_1 == null) {
          _tmpOptions = null;
        } else {
          _tmpOptions = __getPrimitiveConverters().fromStringListJson(_tmp_1);
        }
        final String _tmpTrueValue;
        if (_cursor.isNull(_cursorIndexOfTrueValue)) {
          _tmpTrueValue = null;
        } else {
          _tmpTrueValue = _cursor.getString(_cursorIndexOfTrueValue);
        }
        final String _tmpFalseValue;
        if (_cursor.isNull(_cursorIndexOfFalseValue)) {
          _tmpFalseValue = null;
        } else {
          _tmpFalseValue = _cursor.getString(_cursorIndexOfFalseValue);
        }
        final ReadingField _tmpReadingField;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReadingField)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfReadingField);
        }
        if (_tmp_2 == null) {
          _tmpReadingField = null;
        } else {
          _tmpReadingField = __getTaskItemConverters().fromTaskReadingFieldJson(_tmp_2);
        }
        final Status _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_tmp_3 == null) {
          _tmpStatus = null;
        } else {
          _tmpStatus = __getTaskItemConverters().fromTaskStatusJson(_tmp_3);
        }
        final Integer _tmpStatusNew;
        if (_cursor.isNull(_cursorIndexOfStatusNew)) {
          _tmpStatusNew = null;
        } else {
          _tmpStatusNew = _cursor.getInt(_cursorIndexOfStatusNew);
        }
        final String _tmpStatusNewEnum;
        if (_cursor.isNull(_cursorIndexOfStatusNewEnum)) {
          _tmpStatusNewEnum = null;
        } else {
          _tmpStatusNewEnum = _cursor.getString(_cursorIndexOfStatusNewEnum);
        }
        final String _tmpLastReading;
        if (_cursor.isNull(_cursorIndexOfLastReading)) {
          _tmpLastReading = null;
        } else {
          _tmpLastReading = _cursor.getString(_cursorIndexOfLastReading);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final boolean _tmpAttachmentRequired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAttachmentRequired);
        _tmpAttachmentRequired = _tmp_4 != 0;
        final boolean _tmpRemarksRequired;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRemarksRequired);
        _tmpRemarksRequired = _tmp_5 != 0;
        final long _tmpInputTime;
        _tmpInputTime = _cursor.getLong(_cursorIndexOfInputTime);
        final String _tmpPreRequest;
        if (_cursor.isNull(_cursorIndexOfPreRequest)) {
          _tmpPreRequest = null;
        } else {
          _tmpPreRequest = _cursor.getString(_cursorIndexOfPreRequest);
        }
        final long _tmpReadingFieldUnit;
        _tmpReadingFieldUnit = _cursor.getLong(_cursorIndexOfReadingFieldUnit);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpConsumptionValue;
        if (_cursor.isNull(_cursorIndexOfConsumptionValue)) {
          _tmpConsumptionValue = null;
        } else {
          _tmpConsumptionValue = _cursor.getString(_cursorIndexOfConsumptionValue);
        }
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        _item = new TaskItem(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSectionId,_tmpParentRecordId,_tmpParentModuleName,_tmpModifiedTime,_tmpNoOfAttachments,_tmpParentTicketId,_tmpSubject,_tmpInputType,_tmpInputTypeEnum,_tmpInputValue,_tmpResource,_tmpOptions,_tmpTrueValue,_tmpFalseValue,_tmpReadingField,_tmpStatus,_tmpStatusNew,_tmpStatusNewEnum,_tmpLastReading,_tmpSequence,_tmpRemarks,_tmpAttachmentRequired,_tmpRemarksRequired,_tmpInputTime,_tmpPreRequest,_tmpReadingFieldUnit,_tmpDescription,_tmpConsumptionValue,_tmpLastSyncTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow in getTask, this query runs only once, so its statement is released as
      // soon as the cursor closes.
      _statement.release();
    }
  }

  // Answers whether a row with this id exists without loading any of its columns.
  @Override
  public boolean hasTask(final long taskId) {
    // EXISTS yields a single row holding 1 or 0, so reading column 0 of the first row is enough.
    final String _sql = "SELECT EXISTS(SELECT * FROM TaskItem WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Fallback for an empty cursor, reported as no task.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the converter classes this DAO asks the database for, so the database can check that
  // they are provided.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(TaskItemConverters.class, PrimitiveConverters.class);
  }

  // Fetches the converter from the database on first use and caches it. It is synchronized, so a
  // Flow query on a background thread and a write on another thread cannot both run the fetch at
  // once.
  private synchronized TaskItemConverters __getTaskItemConverters() {
    if (__taskItemConverters == null) {
      __taskItemConverters = __db.getTypeConverter(TaskItemConverters.class);
    }
    return __taskItemConverters;
  }

  // Same lazy, synchronized caching as the getter above, for the converter that handles option
  // lists.
  private synchronized PrimitiveConverters __getPrimitiveConverters() {
    if (__primitiveConverters == null) {
      __primitiveConverters = __db.getTypeConverter(PrimitiveConverters.class);
    }
    return __primitiveConverters;
  }
}
