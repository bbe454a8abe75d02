/*
 * Stores and reads OfflineActionLog rows in one SQLite table through Room, mapping each row's
 * sixteen columns onto the entity and turning its two enum columns into strings and back through
 * EnumConverters. The four write methods (insert, the two updateLogStatus overloads and
 * deleteLogs) each run inside a database transaction, using statement objects that the constructor
 * creates once and that later calls reuse. Read methods either return a list at once or return a
 * Flow that runs its query again each time the OfflineActionLog table changes. Queries that filter
 * on a list of statuses build their SQL on every call, because the number of IN placeholders
 * depends on the list size. Enum conversion anywhere in the class goes through one lazily filled,
 * synchronized accessor, and the three count queries return OfflineModuleActionCount rows grouped
 * by module.
 */
package com.mobile.cyvalix.cyvalix_offline.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants.ActionStatus;
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants.ActionSyncPattern;
import com.mobile.cyvalix.cyvalix_offline.db.converters.EnumConverters;
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog;
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineModuleActionCount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract OfflineActionLogDao against a RoomDatabase. The insert adapter and the
 * three fixed-SQL write statements are fields built in the constructor and reused on every call.
 * The read methods acquire a RoomSQLiteQuery per call instead, because their bound arguments, and
 * for the IN-list queries the SQL text itself, differ from call to call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineActionLogDao_Impl extends OfflineActionLogDao {
  // Every statement, transaction and cursor in this class goes through this database, and it is
  // also the source of the EnumConverters instance.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the code that copies an entity's sixteen fields into
  // it; insert() is the only caller.
  private final EntityInsertionAdapter<OfflineActionLog> __insertionAdapterOfOfflineActionLog;

  // Stays null until __enumConverters() first runs; code reads it only through that accessor,
  // never directly.
  private EnumConverters __enumConverters;

  // Reusable statement for the three-argument updateLogStatus, which overwrites the status and
  // modified time of matching rows.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLogStatus;

  // Reusable statement for the four-argument updateLogStatus, which also appends text to
  // displayMessage.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLogStatus_1;

  // Reusable statement for deleteLogs, which removes every row of one module.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLogs;

  public OfflineActionLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the positions used in bind must stay in the same order,
    // since bind addresses placeholders only by index 1 to 16.
    this.__insertionAdapterOfOfflineActionLog = new EntityInsertionAdapter<OfflineActionLog>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one on the primary key or a
        // unique constraint replaces it instead of failing. The id is always bound from the
        // entity, so inserting a log that carries an existing id overwrites that stored row.
        return "INSERT OR REPLACE INTO `OfflineActionLog` (`id`,`userId`,`orgId`,`appId`,`siteId`,`tabId`,`moduleName`,`recordId`,`widgetName`,`widgetAction`,`actionStatus`,`displayMessage`,`json`,`logTime`,`modifiedTime`,`syncPattern`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineActionLog value) {
        // Position 1 is id, 2 to 6 are the user, org, app, site and tab ids, 8 is recordId, 14 and
        // 15 are the two times; these are primitive longs and need no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getOrgId());
        stmt.bindLong(4, value.getAppId());
        stmt.bindLong(5, value.getSiteId());
        stmt.bindLong(6, value.getTabId());
        // Android's SQLite statements reject a null passed to bindString, so each nullable string
        // column takes bindNull instead; the same pattern repeats for widgetName, widgetAction,
        // displayMessage and json.
        if (value.getModuleName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModuleName());
        }
        stmt.bindLong(8, value.getRecordId());
        if (value.getWidgetName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWidgetName());
        }
        if (value.getWidgetAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWidgetAction());
        }
        // The status enum is stored as the string the converter returns; if the converter gives
        // null for a value, the column is written as NULL.
        final String _tmp = __enumConverters().fromActionStatus(value.getActionStatus());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        if (value.getDisplayMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayMessage());
        }
        if (value.getJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getJson());
        }
        stmt.bindLong(14, value.getLogTime());
        stmt.bindLong(15, value.getModifiedTime());
        // The sync pattern enum goes through the same converter path as the status and ends in
        // column 16, the last placeholder.
        final String _tmp_1 = __enumConverters().fromSyncPattern(value.getSyncPattern());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdateLogStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on logTime, not on id. SQLite column names are case-insensitive, so
        // modifiedTIme here refers to the modifiedTime column. If several rows share a logTime,
        // all of them are updated.
        final String _query = "UPDATE OfflineActionLog SET actionStatus = ?, modifiedTIme = ? WHERE logTime = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLogStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new message is appended with SQLite's || operator: a stored "Saved" with argument "
        // again" becomes "Saved again". In SQLite, NULL || anything is NULL, so a NULL stored
        // message or a null argument leaves displayMessage NULL.
        final String _query = "UPDATE OfflineActionLog SET displayMessage = displayMessage||?, actionStatus = ?, modifiedTIme = ? WHERE logTime = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Equality with a bound NULL is never true in SQL, so passing null as moduleName matches
        // no rows and deletes nothing.
        final String _query = "DELETE FROM OfflineActionLog WHERE moduleName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OfflineActionLog log) {
    // Throws if the calling thread is inside a suspending (coroutine) transaction, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    // The insert is wrapped so that endTransaction commits only when setTransactionSuccessful was
    // reached; if the adapter throws, the transaction is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineActionLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLogStatus(final ActionStatus actionStatus, final long primaryKey,
      final long modifiedTime) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free; it must be given back with
    // release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLogStatus.acquire();
    // Binding order follows the SQL: 1 is the converted status, 2 the modified time, 3 the WHERE
    // value.
    int _argIndex = 1;
    final String _tmp = __enumConverters().fromActionStatus(actionStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, modifiedTime);
    _argIndex = 3;
    // The argument named primaryKey fills the logTime placeholder, so callers must pass the log's
    // logTime for a row to match.
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded; a value that matches no row changes nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing inside finally returns the statement even when the update throws, so the next
      // call can reuse it rather than compiling a new one.
      __preparedStmtOfUpdateLogStatus.release(_stmt);
    }
  }

  @Override
  public void updateLogStatus(final ActionStatus actionStatus, final long primaryKey,
      final long modifiedTime, final String displayMessage) {
    __db.assertNotSuspendingTransaction();
    // Uses the second shared statement, whose four placeholders are message, status, modified time
    // and logTime, in that order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLogStatus_1.acquire();
    int _argIndex = 1;
    // A null message is bound as NULL, and by the concatenation rule in the SQL this sets
    // displayMessage to NULL for matched rows.
    if (displayMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, displayMessage);
    }
    _argIndex = 2;
    // Status goes to position 2 here, not 1, because the appended message takes the first
    // placeholder.
    final String _tmp = __enumConverters().fromActionStatus(actionStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, modifiedTime);
    _argIndex = 4;
    // As in the other overload, primaryKey is compared with logTime; e.g. passing 1700 updates
    // every row whose logTime is 1700.
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally on both success and failure, matching the acquire above.
      __preparedStmtOfUpdateLogStatus_1.release(_stmt);
    }
  }

  @Override
  public void deleteLogs(final String moduleName) {
    __db.assertNotSuspendingTransaction();
    // Shared delete statement; concurrent callers that find it in use receive a separate statement
    // from acquire.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogs.acquire();
    int _argIndex = 1;
    // A null module is bound as NULL, which by SQL equality matches no row.
    if (moduleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleName);
    }
    __db.beginTransaction();
    try {
      // The delete runs in a transaction, so it either removes every matching row or, if it
      // throws, none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLogs.release(_stmt);
    }
  }

  @Override
  public Flow<List<OfflineActionLog>> getLogs(final String moduleName) {
    // Oldest entries first; rows with equal logTime come back in no order the SQL guarantees.
    final String _sql = "SELECT * FROM OfflineActionLog WHERE moduleName = ? ORDER BY logTime ASC";
    // The query object comes from Room's pool sized for one argument and is bound once here,
    // before the Flow is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    // createFlow watches the OfflineActionLog table and calls the Callable again after each change
    // to it, emitting a fresh list every time; the false argument means the query does not run
    // inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OfflineActionLog"}, new Callable<List<OfflineActionLog>>() {
      @Override
      public List<OfflineActionLog> call() throws Exception {
        // Runs the already bound query; false skips copying the cursor into memory, and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name because SELECT * gives no fixed order;
          // getColumnIndexOrThrow throws if a column is missing, such as after a schema change.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfWidgetName = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetName");
          final int _cursorIndexOfWidgetAction = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetAction");
          final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
          final int _cursorIndexOfDisplayMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayMessage");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfSyncPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "syncPattern");
          // The list is pre-sized from the row count; an empty result returns an empty list, not
          // null.
          final List<OfflineActionLog> _result = new ArrayList<OfflineActionLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineActionLog _item;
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
            final long _tmpTabId;
            _tmpTabId = _cursor.getLong(_cursorIndexOfTabId);
            final String _tmpModuleName;
            // Each nullable text column is checked with isNull first, so a NULL stays null in the
            // entity instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final String _tmpWidgetName;
            if (_cursor.isNull(_cursorIndexOfWidgetName)) {
              _tmpWidgetName = null;
            } else {
              _tmpWidgetName = _cursor.getString(_cursorIndexOfWidgetName);
            }
            final String _tmpWidgetAction;
            if (_cursor.isNull(_cursorIndexOfWidgetAction)) {
              _tmpWidgetAction = null;
            } else {
              _tmpWidgetAction = _cursor.getString(_cursorIndexOfWidgetAction);
            }
            final ActionStatus _tmpActionStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionStatus);
            }
            // The converter gets the raw string or null and decides the enum value returned for
            // it.
            _tmpActionStatus = __enumConverters().toActionStatus(_tmp);
            final String _tmpDisplayMessage;
            if (_cursor.isNull(_cursorIndexOfDisplayMessage)) {
              _tmpDisplayMessage = null;
            } else {
              _tmpDisplayMessage = _cursor.getString(_cursorIndexOfDisplayMessage);
            }
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            final long _tmpLogTime;
            _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
            final long _tmpModifiedTime;
            _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
            final ActionSyncPattern _tmpSyncPattern;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncPattern)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncPattern);
            }
            _tmpSyncPattern = __enumConverters().toSyncPattern(_tmp_1);
            // Arguments follow the entity constructor's parameter order, which must match the
            // order in which the fields are read above.
            _item = new OfflineActionLog(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpTabId,_tmpModuleName,_tmpRecordId,_tmpWidgetName,_tmpWidgetAction,_tmpActionStatus,_tmpDisplayMessage,_tmpJson,_tmpLogTime,_tmpModifiedTime,_tmpSyncPattern);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object stays bound for the next
          // run of the Flow.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, since the Flow reruns
      // the same bound query after every table change and releasing it after the first run would
      // hand it back while still in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<OfflineActionLog>> getLogsDesc(final String moduleName) {
    // Same query as getLogs with the order reversed, so the newest logTime comes first.
    final String _sql = "SELECT * FROM OfflineActionLog WHERE moduleName = ? ORDER BY logTime DESC";
    // Acquired per call with one argument, and kept until the Callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    // Re-emits on any change to the table, including rows of other modules, since invalidation is
    // tracked per table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OfflineActionLog"}, new Callable<List<OfflineActionLog>>() {
      @Override
      public List<OfflineActionLog> call() throws Exception {
        // Each emission reads the table again from scratch; no earlier list is reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfWidgetName = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetName");
          final int _cursorIndexOfWidgetAction = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetAction");
          final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
          final int _cursorIndexOfDisplayMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayMessage");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfSyncPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "syncPattern");
          // Pre-sized from the cursor count; a module with no rows produces an empty list.
          final List<OfflineActionLog> _result = new ArrayList<OfflineActionLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineActionLog _item;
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
            final long _tmpTabId;
            _tmpTabId = _cursor.getLong(_cursorIndexOfTabId);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final String _tmpWidgetName;
            if (_cursor.isNull(_cursorIndexOfWidgetName)) {
              _tmpWidgetName = null;
            } else {
              _tmpWidgetName = _cursor.getString(_cursorIndexOfWidgetName);
            }
            final String _tmpWidgetAction;
            if (_cursor.isNull(_cursorIndexOfWidgetAction)) {
              _tmpWidgetAction = null;
            } else {
              _tmpWidgetAction = _cursor.getString(_cursorIndexOfWidgetAction);
            }
            final ActionStatus _tmpActionStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionStatus);
            }
            // The status string from the column is mapped back to the enum by the shared
            // converter.
            _tmpActionStatus = __enumConverters().toActionStatus(_tmp);
            final String _tmpDisplayMessage;
            if (_cursor.isNull(_cursorIndexOfDisplayMessage)) {
              _tmpDisplayMessage = null;
            } else {
              _tmpDisplayMessage = _cursor.getString(_cursorIndexOfDisplayMessage);
            }
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            final long _tmpLogTime;
            _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
            final long _tmpModifiedTime;
            _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
            final ActionSyncPattern _tmpSyncPattern;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncPattern)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncPattern);
            }
            // Sync pattern read the same way, with NULL passed to the converter as null.
            _tmpSyncPattern = __enumConverters().toSyncPattern(_tmp_1);
            _item = new OfflineActionLog(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpTabId,_tmpModuleName,_tmpRecordId,_tmpWidgetName,_tmpWidgetAction,_tmpActionStatus,_tmpDisplayMessage,_tmpJson,_tmpLogTime,_tmpModifiedTime,_tmpSyncPattern);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor; the query object lives on for later emissions.
          _cursor.close();
        }
      }

      // Release of the pooled query is left to finalization for the same reason as in getLogs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<OfflineActionLog>> getRecordLogsDesc(final String moduleName,
      final long recordId) {
    // Filters by module and record, newest first; two placeholders in that order.
    final String _sql = "SELECT * FROM OfflineActionLog WHERE moduleName = ? AND recordId = ? ORDER BY logTime DESC";
    // Pool entry sized for two arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    // recordId is a primitive long, so it is always bound and never NULL.
    _statement.bindLong(_argIndex, recordId);
    // The Flow reruns this two-argument query after each table change, with the values bound at
    // call time.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OfflineActionLog"}, new Callable<List<OfflineActionLog>>() {
      @Override
      public List<OfflineActionLog> call() throws Exception {
        // Uses the statement bound before createFlow; changing the method's arguments later needs
        // a new call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfWidgetName = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetName");
          final int _cursorIndexOfWidgetAction = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetAction");
          final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
          final int _cursorIndexOfDisplayMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayMessage");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfSyncPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "syncPattern");
          // An empty list is emitted when no row has this module and record.
          final List<OfflineActionLog> _result = new ArrayList<OfflineActionLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineActionLog _item;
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
            final long _tmpTabId;
            _tmpTabId = _cursor.getLong(_cursorIndexOfTabId);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final String _tmpWidgetName;
            if (_cursor.isNull(_cursorIndexOfWidgetName)) {
              _tmpWidgetName = null;
            } else {
              _tmpWidgetName = _cursor.getString(_cursorIndexOfWidgetName);
            }
            final String _tmpWidgetAction;
            if (_cursor.isNull(_cursorIndexOfWidgetAction)) {
              _tmpWidgetAction = null;
            } else {
              _tmpWidgetAction = _cursor.getString(_cursorIndexOfWidgetAction);
            }
            final ActionStatus _tmpActionStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionStatus);
            }
            _tmpActionStatus = __enumConverters().toActionStatus(_tmp);
            final String _tmpDisplayMessage;
            if (_cursor.isNull(_cursorIndexOfDisplayMessage)) {
              _tmpDisplayMessage = null;
            } else {
              _tmpDisplayMessage = _cursor.getString(_cursorIndexOfDisplayMessage);
            }
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            final long _tmpLogTime;
            _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
            final long _tmpModifiedTime;
            _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
            final ActionSyncPattern _tmpSyncPattern;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncPattern)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncPattern);
            }
            _tmpSyncPattern = __enumConverters().toSyncPattern(_tmp_1);
            // The built entity carries the row's own recordId, which equals the requested one
            // because of the WHERE clause.
            _item = new OfflineActionLog(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpTabId,_tmpModuleName,_tmpRecordId,_tmpWidgetName,_tmpWidgetAction,_tmpActionStatus,_tmpDisplayMessage,_tmpJson,_tmpLogTime,_tmpModifiedTime,_tmpSyncPattern);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed per run; the statement is kept.
          _cursor.close();
        }
      }

      // Released on finalization, as in the other Flow readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the DISTINCT query and returns each module name once. An empty table returns an empty
  // list.
  @Override
  public List<String> getModuleName() {
    final String _sql = "SELECT DISTINCT moduleName FROM OfflineActionLog";
    // No arguments, so the pool entry is acquired with a size of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query runs, as in every blocking read here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Column 0 is the only selected column, so it is read by position rather than by name.
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      // This list query runs once, so the statement is released right after the cursor closes.
      _statement.release();
    }
  }

  @Override
  public int getLogsCount(final List<? extends ActionStatus> actionStatus) {
    // The SQL is assembled per call because the IN list needs one placeholder per status passed
    // in.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT Count(*) FROM OfflineActionLog WHERE actionStatus IN (");
    final int _inputSize = actionStatus.size();
    // Writes comma-separated placeholders, e.g. a list of three statuses gives "?,?,?"; an empty
    // list writes none, and SQLite treats an empty IN list as matching no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The argument count is exactly the list size, since the statuses are the only placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Statuses are bound in list order from position 1; a duplicate status is bound twice and
    // still matches each row once.
    for (ActionStatus _item : actionStatus) {
      final String _tmp = __enumConverters().fromActionStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The assertion comes after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, so the else branch is reached only if
      // the cursor is unexpectedly empty.
      if(_cursor.moveToFirst()) {
        // Read as int; a count above the int range would not fit, but the column holds a single
        // number.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfflineActionLog> getActionLogsByStatus(final String moduleName,
      final List<? extends ActionStatus> actionStatus) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The module placeholder is position 1, ahead of the IN list.
    _stringBuilder.append("SELECT * FROM OfflineActionLog WHERE moduleName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND actionStatus IN (");
    final int _inputSize = actionStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY logTime ASC");
    final String _sql = _stringBuilder.toString();
    // One extra argument for the module on top of the statuses; e.g. two statuses give three
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    // Statuses start at position 2; for [A, B] they land at 2 and 3.
    _argIndex = 2;
    for (ActionStatus _item : actionStatus) {
      final String _tmp = __enumConverters().fromActionStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs once and returns a plain list, unlike the Flow-based readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfWidgetName = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetName");
      final int _cursorIndexOfWidgetAction = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetAction");
      final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
      final int _cursorIndexOfDisplayMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayMessage");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfSyncPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "syncPattern");
      // Sized from the cursor; no matching status gives an empty list.
      final List<OfflineActionLog> _result = new ArrayList<OfflineActionLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineActionLog _item_1;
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
        final long _tmpTabId;
        _tmpTabId = _cursor.getLong(_cursorIndexOfTabId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final String _tmpWidgetName;
        if (_cursor.isNull(_cursorIndexOfWidgetName)) {
          _tmpWidgetName = null;
        } else {
          _tmpWidgetName = _cursor.getString(_cursorIndexOfWidgetName);
        }
        final String _tmpWidgetAction;
        if (_cursor.isNull(_cursorIndexOfWidgetAction)) {
          _tmpWidgetAction = null;
        } else {
          _tmpWidgetAction = _cursor.getString(_cursorIndexOfWidgetAction);
        }
        final ActionStatus _tmpActionStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActionStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActionStatus);
        }
        // Converts each row's stored status string back to the enum.
        _tmpActionStatus = __enumConverters().toActionStatus(_tmp_1);
        final String _tmpDisplayMessage;
        if (_cursor.isNull(_cursorIndexOfDisplayMessage)) {
          _tmpDisplayMessage = null;
        } else {
          _tmpDisplayMessage = _cursor.getString(_cursorIndexOfDisplayMessage);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final long _tmpLogTime;
        _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        final ActionSyncPattern _tmpSyncPattern;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncPattern)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncPattern);
        }
        _tmpSyncPattern = __enumConverters().toSyncPattern(_tmp_2);
        // Arguments in the entity constructor's order, read from the row just above.
        _item_1 = new OfflineActionLog(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpTabId,_tmpModuleName,_tmpRecordId,_tmpWidgetName,_tmpWidgetAction,_tmpActionStatus,_tmpDisplayMessage,_tmpJson,_tmpLogTime,_tmpModifiedTime,_tmpSyncPattern);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The one-shot statement is released right after use.
      _statement.release();
    }
  }

  @Override
  public List<OfflineActionLog> getAllActionLogs(final List<? extends ActionStatus> actionStatus) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No module filter: every module's rows with a listed status, ordered by logTime ascending.
    _stringBuilder.append("SELECT * FROM OfflineActionLog WHERE actionStatus IN (");
    final int _inputSize = actionStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY logTime ASC");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the number of statuses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Binding starts at position 1 since no other placeholder precedes the IN list.
    for (ActionStatus _item : actionStatus) {
      final String _tmp = __enumConverters().fromActionStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Asserted just before the blocking query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfWidgetName = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetName");
      final int _cursorIndexOfWidgetAction = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetAction");
      final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
      final int _cursorIndexOfDisplayMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayMessage");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfSyncPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "syncPattern");
      // An empty status list produces an empty result list.
      final List<OfflineActionLog> _result = new ArrayList<OfflineActionLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineActionLog _item_1;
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
        final long _tmpTabId;
        _tmpTabId = _cursor.getLong(_cursorIndexOfTabId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final String _tmpWidgetName;
        if (_cursor.isNull(_cursorIndexOfWidgetName)) {
          _tmpWidgetName = null;
        } else {
          _tmpWidgetName = _cursor.getString(_cursorIndexOfWidgetName);
        }
        final String _tmpWidgetAction;
        if (_cursor.isNull(_cursorIndexOfWidgetAction)) {
          _tmpWidgetAction = null;
        } else {
          _tmpWidgetAction = _cursor.getString(_cursorIndexOfWidgetAction);
        }
        final ActionStatus _tmpActionStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActionStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActionStatus);
        }
        // The status column is mapped back through the shared converter.
        _tmpActionStatus = __enumConverters().toActionStatus(_tmp_1);
        final String _tmpDisplayMessage;
        if (_cursor.isNull(_cursorIndexOfDisplayMessage)) {
          _tmpDisplayMessage = null;
        } else {
          _tmpDisplayMessage = _cursor.getString(_cursorIndexOfDisplayMessage);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final long _tmpLogTime;
        _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        final ActionSyncPattern _tmpSyncPattern;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncPattern)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncPattern);
        }
        // Sync pattern conversion, NULL passed on as null.
        _tmpSyncPattern = __enumConverters().toSyncPattern(_tmp_2);
        _item_1 = new OfflineActionLog(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpTabId,_tmpModuleName,_tmpRecordId,_tmpWidgetName,_tmpWidgetAction,_tmpActionStatus,_tmpDisplayMessage,_tmpJson,_tmpLogTime,_tmpModifiedTime,_tmpSyncPattern);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after one use.
      _statement.release();
    }
  }

  @Override
  public List<OfflineActionLog> getActionLogsByRecord(final String moduleName, final long recordId,
      final List<? extends ActionStatus> actionStatus) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Module, then record, then the IN list; binding below follows that order.
    _stringBuilder.append("SELECT * FROM OfflineActionLog WHERE moduleName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  recordId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND actionStatus IN (");
    final int _inputSize = actionStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY logTime ASC");
    final String _sql = _stringBuilder.toString();
    // Two fixed placeholders plus one per status: three statuses give five arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 2);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    // The record id always binds at position 2 as a long.
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 3;
    // Statuses follow at 3; with [A, B, C] they take 3, 4 and 5.
    for (ActionStatus _item : actionStatus) {
      final String _tmp = __enumConverters().fromActionStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Single run; returns rows in ascending logTime.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfWidgetName = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetName");
      final int _cursorIndexOfWidgetAction = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetAction");
      final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
      final int _cursorIndexOfDisplayMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayMessage");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
      final int _cursorIndexOfSyncPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "syncPattern");
      // Empty when no row has this module, record and any listed status.
      final List<OfflineActionLog> _result = new ArrayList<OfflineActionLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineActionLog _item_1;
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
        final long _tmpTabId;
        _tmpTabId = _cursor.getLong(_cursorIndexOfTabId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final String _tmpWidgetName;
        if (_cursor.isNull(_cursorIndexOfWidgetName)) {
          _tmpWidgetName = null;
        } else {
          _tmpWidgetName = _cursor.getString(_cursorIndexOfWidgetName);
        }
        final String _tmpWidgetAction;
        if (_cursor.isNull(_cursorIndexOfWidgetAction)) {
          _tmpWidgetAction = null;
        } else {
          _tmpWidgetAction = _cursor.getString(_cursorIndexOfWidgetAction);
        }
        final ActionStatus _tmpActionStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActionStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActionStatus);
        }
        // Stored status mapped back to the enum.
        _tmpActionStatus = __enumConverters().toActionStatus(_tmp_1);
        final String _tmpDisplayMessage;
        if (_cursor.isNull(_cursorIndexOfDisplayMessage)) {
          _tmpDisplayMessage = null;
        } else {
          _tmpDisplayMessage = _cursor.getString(_cursorIndexOfDisplayMessage);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        final long _tmpLogTime;
        _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
        final long _tmpModifiedTime;
        _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
        final ActionSyncPattern _tmpSyncPattern;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncPattern)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncPattern);
        }
        // Stored sync pattern mapped back to the enum.
        _tmpSyncPattern = __enumConverters().toSyncPattern(_tmp_2);
        _item_1 = new OfflineActionLog(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpTabId,_tmpModuleName,_tmpRecordId,_tmpWidgetName,_tmpWidgetAction,_tmpActionStatus,_tmpDisplayMessage,_tmpJson,_tmpLogTime,_tmpModifiedTime,_tmpSyncPattern);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public Flow<List<OfflineActionLog>> getLogsByRecordAsFlow(final String moduleName,
      final long recordId, final List<? extends ActionStatus> actionStatus) {
    // SQL text is fixed once at call time from the list size, so the Flow keeps filtering on that
    // list for its whole life.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM OfflineActionLog WHERE moduleName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  recordId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND actionStatus IN (");
    final int _inputSize = actionStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY logTime ASC");
    final String _sql = _stringBuilder.toString();
    // Same sizing as getActionLogsByRecord: two fixed arguments plus one per status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 2);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 3;
    // Statuses are converted and bound now; changes to the list after this call do not reach the
    // query.
    for (ActionStatus _item : actionStatus) {
      final String _tmp = __enumConverters().fromActionStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Re-runs on each change to the table and emits the records that then match.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OfflineActionLog"}, new Callable<List<OfflineActionLog>>() {
      @Override
      public List<OfflineActionLog> call() throws Exception {
        // Reuses the statement bound above on every emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
          final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfWidgetName = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetName");
          final int _cursorIndexOfWidgetAction = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetAction");
          final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
          final int _cursorIndexOfDisplayMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayMessage");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
          final int _cursorIndexOfSyncPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "syncPattern");
          // An empty list is emitted when nothing matches.
          final List<OfflineActionLog> _result = new ArrayList<OfflineActionLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineActionLog _item_1;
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
            final long _tmpTabId;
            _tmpTabId = _cursor.getLong(_cursorIndexOfTabId);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final String _tmpWidgetName;
            if (_cursor.isNull(_cursorIndexOfWidgetName)) {
              _tmpWidgetName = null;
            } else {
              _tmpWidgetName = _cursor.getString(_cursorIndexOfWidgetName);
            }
            final String _tmpWidgetAction;
            if (_cursor.isNull(_cursorIndexOfWidgetAction)) {
              _tmpWidgetAction = null;
            } else {
              _tmpWidgetAction = _cursor.getString(_cursorIndexOfWidgetAction);
            }
            final ActionStatus _tmpActionStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActionStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfActionStatus);
            }
            // Converter maps the status string back on every emission.
            _tmpActionStatus = __enumConverters().toActionStatus(_tmp_1);
            final String _tmpDisplayMessage;
            if (_cursor.isNull(_cursorIndexOfDisplayMessage)) {
              _tmpDisplayMessage = null;
            } else {
              _tmpDisplayMessage = _cursor.getString(_cursorIndexOfDisplayMessage);
            }
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            final long _tmpLogTime;
            _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
            final long _tmpModifiedTime;
            _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
            final ActionSyncPattern _tmpSyncPattern;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSyncPattern)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSyncPattern);
            }
            _tmpSyncPattern = __enumConverters().toSyncPattern(_tmp_2);
            // Entity built from the row in constructor order.
            _item_1 = new OfflineActionLog(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpSiteId,_tmpTabId,_tmpModuleName,_tmpRecordId,_tmpWidgetName,_tmpWidgetAction,_tmpActionStatus,_tmpDisplayMessage,_tmpJson,_tmpLogTime,_tmpModifiedTime,_tmpSyncPattern);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Cursor closed after each emission; the statement is kept for the next.
          _cursor.close();
        }
      }

      // The statement is released on finalization because the Flow needs it for every rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<OfflineModuleActionCount> getAllModuleCount(
      final List<? extends ActionStatus> actionStatus, final int success, final int failure) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // success and failure are not computed from the table: they are bound values echoed back as
    // constant columns, so every result row carries the caller's numbers.
    _stringBuilder.append("SELECT moduleName, count(*) as totalCount, ");
    _stringBuilder.append("?");
    _stringBuilder.append(" as success, ");
    _stringBuilder.append("?");
    _stringBuilder.append(" as failure FROM OfflineActionLog WHERE actionStatus IN (");
    final int _inputSize = actionStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // One row per distinct module among matching logs, with totalCount counting that module's
    // matching rows; ORDER BY logTime refers to a column that is neither grouped nor aggregated.
    _stringBuilder.append(") GROUP by moduleName ORDER BY logTime ASC");
    final String _sql = _stringBuilder.toString();
    // Two leading arguments for success and failure, then one per status: two statuses give four.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 2);
    int _argIndex = 1;
    // Binding follows the SQL order; e.g. success 3 and failure 1 with three logs of module "A"
    // yield ("A", 3, 3, 1).
    _statement.bindLong(_argIndex, success);
    _argIndex = 2;
    _statement.bindLong(_argIndex, failure);
    _argIndex = 3;
    // Statuses start at position 3, after the two echoed values.
    for (ActionStatus _item : actionStatus) {
      final String _tmp = __enumConverters().fromActionStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position 0 to 3, matching the explicit SELECT list, not by name.
      final List<OfflineModuleActionCount> _result = new ArrayList<OfflineModuleActionCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineModuleActionCount _item_1;
        final String _tmpModuleName;
        // Logs with a NULL moduleName form their own group, returned with a null name.
        if (_cursor.isNull(0)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(0);
        }
        final int _tmpTotalCount;
        // Count and the echoed values are all read as ints from positions 1 to 3.
        _tmpTotalCount = _cursor.getInt(1);
        final int _tmpSuccess;
        _tmpSuccess = _cursor.getInt(2);
        final int _tmpFailure;
        _tmpFailure = _cursor.getInt(3);
        _item_1 = new OfflineModuleActionCount(_tmpModuleName,_tmpTotalCount,_tmpSuccess,_tmpFailure);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfflineModuleActionCount> getSpecificModuleCount(final String moduleName,
      final List<? extends ActionStatus> actionStatus, final int success, final int failure) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same shape as getAllModuleCount but restricted to one module, so at most one row is
    // returned.
    _stringBuilder.append("SELECT moduleName, count(*) as totalCount, ");
    _stringBuilder.append("?");
    _stringBuilder.append(" as success, ");
    _stringBuilder.append("?");
    _stringBuilder.append(" as failure FROM OfflineActionLog WHERE actionStatus IN (");
    final int _inputSize = actionStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The module placeholder comes after the IN list, so its position depends on how many statuses
    // were passed.
    _stringBuilder.append(") AND moduleName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" GROUP by moduleName ORDER BY logTime ASC");
    final String _sql = _stringBuilder.toString();
    // Three fixed arguments plus one per status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, success);
    _argIndex = 2;
    _statement.bindLong(_argIndex, failure);
    _argIndex = 3;
    // Statuses occupy positions 3 to 2 + n.
    for (ActionStatus _item : actionStatus) {
      final String _tmp = __enumConverters().fromActionStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The module follows the last status: with two statuses it binds at position 5.
    _argIndex = 3 + _inputSize;
    // A null module makes the equality fail for every row, giving an empty list.
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Zero rows when no log of that module has a listed status, because GROUP BY yields no
      // group.
      final List<OfflineModuleActionCount> _result = new ArrayList<OfflineModuleActionCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineModuleActionCount _item_1;
        final String _tmpModuleName;
        if (_cursor.isNull(0)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(0);
        }
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(1);
        final int _tmpSuccess;
        _tmpSuccess = _cursor.getInt(2);
        final int _tmpFailure;
        _tmpFailure = _cursor.getInt(3);
        // The success and failure in the result are the values passed in.
        _item_1 = new OfflineModuleActionCount(_tmpModuleName,_tmpTotalCount,_tmpSuccess,_tmpFailure);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfflineModuleActionCount> getSpecificRecordCount(final String moduleName,
      final long recordId, final List<? extends ActionStatus> actionStatus, final int success,
      final int failure) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Narrows the count to one module and one record; the echoed columns work as in the other two
    // counts.
    _stringBuilder.append("SELECT moduleName, count(*) as totalCount, ");
    _stringBuilder.append("?");
    _stringBuilder.append(" as success, ");
    _stringBuilder.append("?");
    _stringBuilder.append(" as failure FROM OfflineActionLog WHERE actionStatus IN (");
    final int _inputSize = actionStatus.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Module and record placeholders both come after the IN list.
    _stringBuilder.append(") AND moduleName = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND recordId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" GROUP by moduleName ORDER BY logTime ASC");
    final String _sql = _stringBuilder.toString();
    // Four fixed arguments plus one per status: two statuses give six.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, success);
    _argIndex = 2;
    _statement.bindLong(_argIndex, failure);
    _argIndex = 3;
    for (ActionStatus _item : actionStatus) {
      final String _tmp = __enumConverters().fromActionStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Module goes right after the statuses, at 3 + n.
    _argIndex = 3 + _inputSize;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    // Record id is last, at 4 + n; with two statuses that is 6, equal to the total argument count.
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, recordId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // At most one row, since both module and record are fixed and grouping is by module.
      final List<OfflineModuleActionCount> _result = new ArrayList<OfflineModuleActionCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineModuleActionCount _item_1;
        final String _tmpModuleName;
        if (_cursor.isNull(0)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(0);
        }
        final int _tmpTotalCount;
        _tmpTotalCount = _cursor.getInt(1);
        final int _tmpSuccess;
        _tmpSuccess = _cursor.getInt(2);
        final int _tmpFailure;
        _tmpFailure = _cursor.getInt(3);
        _item_1 = new OfflineModuleActionCount(_tmpModuleName,_tmpTotalCount,_tmpSuccess,_tmpFailure);
        _result.add(_item_1);
      }
      // Empty when no log matches all three conditions.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the converter classes this DAO expects the database to provide; __enumConverters looks
  // up the one entry by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(EnumConverters.class);
  }

  // Lazily fetches the type converter instance registered with the database.
  private synchronized EnumConverters __enumConverters() {
    // The lookup happens on first use only, and the method lock keeps threads, such as those
    // running Flow queries, from racing on the unset field.
    if (__enumConverters == null) {
      __enumConverters = __db.getTypeConverter(EnumConverters.class);
    }
    return __enumConverters;
  }
}
