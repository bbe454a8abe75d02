/*
 * Reads and writes cached summary rows in one SQLite table through Room, looking each one up by
 * module name and record id. Writes go through one insert-or-replace adapter and three shared
 * UPDATE or DELETE statements, and execute runs each of those in its own transaction. One-shot
 * reads go through readRecords, readStrings or readLong, which release their query afterwards. The
 * Flow variants build their query once, run the same read again whenever Room reports a change to
 * the table, and free the query only when the callable is finalized. Reads and writes share one
 * converter instance, which is fetched lazily from the database.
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

import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem;
import com.cyvalix.mobile.fc_offline_support_android.db.converters.SummaryFieldConverters;
import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed data access for SummaryResponse rows, in the form Room's compiler writes (it does not run in this
 * build). A row is keyed by module and record id (the entity's id); the summary fields are stored as JSON text
 * through SummaryFieldConverters.
 */
public final class SummaryDao_Impl extends SummaryDao {
  /**
   * Fixes the column order for the insert, so its placeholders bind in this order: id is 1,
   * summaryFields is 7 and lastSyncTime is 8.
   */
  private static final String COLUMNS = "`id`,`userId`,`orgId`,`appId`,`moduleName`,`response`,`summaryFields`,`lastSyncTime`";

  /**
   * Every statement here runs against this database, and each write is wrapped in a transaction on
   * it.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every insert.
   */
  private final EntityInsertionAdapter<SummaryResponse> insertionAdapterOfSummaryResponse;

  /**
   * SharedSQLiteStatement hands out a reusable compiled statement through acquire; execute binds
   * and runs it, then gives it back with release.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdateResponse;

  private final SharedSQLiteStatement preparedStmtOfDeleteSummary;

  private final SharedSQLiteStatement preparedStmtOfUpdateSummaryFields;

  /**
   * Null until the first read or write needs it; only __converters fills it.
   */
  private SummaryFieldConverters summaryFieldConverters;

  public SummaryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Because the SQL is INSERT OR REPLACE, a record that clashes with an existing row's key
    // replaces that row instead of failing, so insert also works as an upsert.
    this.insertionAdapterOfSummaryResponse = new EntityInsertionAdapter<SummaryResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SummaryResponse` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryResponse value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getOrgId());
        stmt.bindLong(4, value.getAppId());
        stmt.bindString(5, value.getModuleName());
        stmt.bindString(6, value.getResponse());
        // The list is stored as the single text value the converter returns, and readRecords
        // reverses it with fromSummaryItemJson.
        stmt.bindString(7, __converters().toSummaryItemJson(value.getSummaryFields()));
        stmt.bindLong(8, value.getLastSyncTime());
      }
    };
    this.preparedStmtOfUpdateResponse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new response, 2 the module and 3 the record id, which matches the
        // order execute binds them when a value is passed.
        return "UPDATE SummaryResponse SET response = ? WHERE moduleName = ? AND id = ?";
      }
    };
    this.preparedStmtOfDeleteSummary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has only two placeholders, which is why deleteSummary passes a null value
        // to execute.
        return "DELETE FROM SummaryResponse WHERE moduleName = ? AND id = ?";
      }
    };
    this.preparedStmtOfUpdateSummaryFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE SummaryResponse SET summaryFields = ? WHERE moduleName = ? AND id = ?";
      }
    };
  }

  @Override
  public void insert(final SummaryResponse record) {
    // Fails fast when called inside a suspending Room transaction.
    this.db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfSummaryResponse.insert(record);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateResponse(final String moduleName, final long recordId, final String response) {
    execute(this.preparedStmtOfUpdateResponse, response, moduleName, recordId);
  }

  @Override
  public void deleteSummary(final String moduleName, final long recordId) {
    // A null value makes execute skip the first bind, so the module lands at 1 and the id at 2.
    execute(this.preparedStmtOfDeleteSummary, null, moduleName, recordId);
  }

  @Override
  public void updateSummaryFields(final String moduleName, final long recordId, final List<SummaryItem> summaryFields) {
    // The list goes through the same converter that insert uses, so the stored text has the same
    // form.
    execute(this.preparedStmtOfUpdateSummaryFields, __converters().toSummaryItemJson(summaryFields), moduleName, recordId);
  }

  // binds (first value when given), moduleName, recordId, then runs the statement in its own transaction
  private void execute(final SharedSQLiteStatement statement, final String value, final String moduleName, final long recordId) {
    // _argIndex starts at 1 and moves past a value only when one is given. For example,
    // updateResponse binds response at 1, moduleName at 2 and recordId at 3, while deleteSummary
    // binds moduleName at 1 and recordId at 2.
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    int _argIndex = 1;
    if (value != null) {
      _stmt.bindString(_argIndex++, value);
    }
    _stmt.bindString(_argIndex++, moduleName);
    _stmt.bindLong(_argIndex, recordId);
    // The change is committed only if executeUpdateDelete returns normally. The finally block
    // always ends the transaction and releases the statement, so the next caller can reuse it.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public List<SummaryResponse> getRecord(final String moduleName, final long recordId) {
    this.db.assertNotSuspendingTransaction();
    // recordQuery acquires a bound query and readRecords releases it after reading; an unknown
    // module and id give an empty list.
    return readRecords(recordQuery(moduleName, recordId));
  }

  @Override
  public Flow<List<SummaryResponse>> getRecordAsFlow(final String moduleName, final long recordId) {
    // The query is built once and serves the flow for its whole life, so it is not released after
    // each read.
    final RoomSQLiteQuery _statement = recordQuery(moduleName, recordId);
    // createFlow runs call again whenever Room reports a change to the SummaryResponse table, so
    // every write above makes collectors receive a fresh list.
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"SummaryResponse"}, new Callable<List<SummaryResponse>>() {
      @Override
      public List<SummaryResponse> call() throws Exception {
        return readRecords(_statement, false);
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the callable is garbage collected, because every
        // rerun of the flow reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public SummaryResponse getSummary(final String moduleName, final long recordId) {
    this.db.assertNotSuspendingTransaction();
    final List<SummaryResponse> _result = readRecords(recordQuery(moduleName, recordId));
    // Returns the first row found, or null when nothing matches.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public Flow<SummaryResponse> getSummaryAsFlow(final String moduleName, final long recordId) {
    final RoomSQLiteQuery _statement = recordQuery(moduleName, recordId);
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"SummaryResponse"}, new Callable<SummaryResponse>() {
      @Override
      public SummaryResponse call() throws Exception {
        final List<SummaryResponse> _result = readRecords(_statement, false);
        // As in getSummary, an empty result becomes null, so collectors see null while the row is
        // missing or after it has been deleted.
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean hasSummary(final String moduleName, final long recordId) {
    // EXISTS yields one row holding 0 or 1, so comparing readLong's value with 0 gives the
    // boolean.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM SummaryResponse WHERE moduleName = ? AND id = ?)", 2);
    _statement.bindString(1, moduleName);
    _statement.bindLong(2, recordId);
    this.db.assertNotSuspendingTransaction();
    return readLong(_statement, true) != 0;
  }

  @Override
  public List<String> getResponse(final String moduleName) {
    this.db.assertNotSuspendingTransaction();
    // Returns one entry per matching row with no limit, and a NULL response becomes a null entry.
    return readStrings(moduleQuery("SELECT response FROM SummaryResponse WHERE moduleName = ?", moduleName), true);
  }

  @Override
  public Flow<List<String>> getRecordsResponseAsFlow(final String moduleName) {
    // Unlike getResponse, this flow caps the list at 20 rows.
    final RoomSQLiteQuery _statement = moduleQuery("SELECT response FROM SummaryResponse WHERE moduleName = ? LIMIT 20", moduleName);
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"SummaryResponse"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        return readStrings(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SummaryResponse>> getRecordsAsFlow(final String moduleName) {
    // only the record ids are selected; the other fields keep their defaults
    final RoomSQLiteQuery _statement = moduleQuery("SELECT id FROM SummaryResponse WHERE moduleName = ? LIMIT 20", moduleName);
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"SummaryResponse"}, new Callable<List<SummaryResponse>>() {
      @Override
      public List<SummaryResponse> call() throws Exception {
        // Reads column 0 by position, because the query selects only id.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<SummaryResponse> _result = new ArrayList<SummaryResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SummaryResponse _item = new SummaryResponse();
            _item.setId(_cursor.getLong(0));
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
  public int getRecordsCount(final String moduleName) {
    this.db.assertNotSuspendingTransaction();
    // count(*) always returns one row, and the long count is narrowed to int.
    return (int) readLong(moduleQuery("SELECT count(*) FROM SummaryResponse WHERE moduleName = ?", moduleName), true);
  }

  @Override
  public Flow<Integer> getRecordsCountFlow(final String moduleName) {
    final RoomSQLiteQuery _statement = moduleQuery("SELECT count(*) FROM SummaryResponse WHERE moduleName = ?", moduleName);
    return CoroutinesRoom.createFlow(this.db, false, new String[] {"SummaryResponse"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Uses the same query as getRecordsCount; passing false keeps the query alive for the
        // flow.
        return (int) readLong(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds the query shared by getRecord, getSummary and their flows, binding the module at 1 and
   * the record id at 2.
   */
  private static RoomSQLiteQuery recordQuery(final String moduleName, final long recordId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SummaryResponse WHERE moduleName = ? AND id = ?", 2);
    _statement.bindString(1, moduleName);
    _statement.bindLong(2, recordId);
    return _statement;
  }

  /**
   * Binds the module name to the single placeholder, so the SQL passed in must contain exactly
   * one.
   */
  private static RoomSQLiteQuery moduleQuery(final String sql, final String moduleName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, moduleName);
    return _statement;
  }

  /**
   * The one-shot form, which releases the query once it has been read.
   */
  private List<SummaryResponse> readRecords(final RoomSQLiteQuery _statement) {
    return readRecords(_statement, true);
  }

  // a one-shot read releases its statement; a flow's statement lives as long as the flow
  private List<SummaryResponse> readRecords(final RoomSQLiteQuery _statement, final boolean release) {
    // Column indexes are looked up by name once before the loop, and getColumnIndexOrThrow fails
    // if any of the eight columns is missing from the result.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfSummaryFields = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryFields");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      // Sized from the cursor's row count, so the list never has to grow.
      final List<SummaryResponse> _result = new ArrayList<SummaryResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new SummaryResponse(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getLong(_cursorIndexOfUserId),
            _cursor.getLong(_cursorIndexOfOrgId),
            _cursor.getLong(_cursorIndexOfAppId),
            _cursor.getString(_cursorIndexOfModuleName),
            _cursor.getString(_cursorIndexOfResponse),
            __converters().fromSummaryItemJson(_cursor.getString(_cursorIndexOfSummaryFields)),
            _cursor.getLong(_cursorIndexOfLastSyncTime)));
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping a row throws, but the query is released only for
      // one-shot reads.
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  private List<String> readStrings(final RoomSQLiteQuery _statement, final boolean release) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Only column 0 is read, so each query must select the wanted string first; a NULL value
        // stays null instead of failing.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  private long readLong(final RoomSQLiteQuery _statement, final boolean release) {
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // An empty result gives 0, so a missing row reads as false in hasSummary and as 0 in the
      // counts.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  /**
   * Lists the converter classes that this class fetches through getTypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(SummaryFieldConverters.class);
  }

  /**
   * Synchronized so that concurrent callers, such as a flow rerun and an insert, fetch the
   * instance only once; later calls return the cached field.
   */
  private synchronized SummaryFieldConverters __converters() {
    if (this.summaryFieldConverters == null) {
      this.summaryFieldConverters = this.db.getTypeConverter(SummaryFieldConverters.class);
    }
    return this.summaryFieldConverters;
  }
}
