/*
 * Stores and queries the record ids behind each list view's pages in `view_reference`, filtered by
 * view name and, in most queries, module name. Each public method returns the result of
 * CoroutinesRoom.execute, which suspends the caller while the SQL runs on Room's executors. The
 * two writes, insertAll and clearViewReference, run inside a transaction, so a batch is stored or
 * deleted as a whole. Reads bind their arguments into a pooled RoomSQLiteQuery. getViewReferences
 * and findRowsWithNonRepeatingRecords both pass that query to __readRecordIds, which turns the
 * cursor into a list of ids and releases the query afterwards.
 */
package com.cyvalix.mobile.fc_module_list.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.fc_module_list.db.entities.FcViewReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of FcViewReferenceDao over `view_reference`: the record ids of each list
 * view's loaded pages, written and read in suspending calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FcViewReferenceDao_Impl implements FcViewReferenceDao {
  // Database whose executors, transactions and connection every method here uses.
  private final RoomDatabase __db;

  // Insert statement used only by insertAll; the adapter binds each entity in turn into the same
  // compiled statement.
  private final EntityInsertionAdapter<FcViewReference> __insertionAdapterOfFcViewReference;

  // Delete statement shared across calls of clearViewReference; each acquire must be paired with a
  // release, or the cached statement stays checked out.
  private final SharedSQLiteStatement __preparedStmtOfClearViewReference;

  public FcViewReferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFcViewReference = new EntityInsertionAdapter<FcViewReference>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key replaces the stored row instead
        // of failing the batch, so inserting the same reference twice leaves one row.
        return "INSERT OR REPLACE INTO `view_reference` (`moduleName`,`viewName`,`recordId`,`prevKey`,`nextKey`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FcViewReference entity) {
        statement.bindString(1, entity.getModuleName());
        statement.bindString(2, entity.getViewName());
        statement.bindLong(3, entity.getRecordId());
        // prevKey and nextKey are boxed and may be null; they are bound as SQL NULL, because
        // unboxing a null into bindLong would throw NullPointerException.
        if (entity.getPrevKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPrevKey());
        }
        if (entity.getNextKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getNextKey());
        }
        // The entity's id is bound like any other column, so the stored id is whatever the caller
        // set, and getViewReferences orders pages by it.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfClearViewReference = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from view_reference where viewName = ? and moduleName = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<FcViewReference> viewReferences,
      final Continuation<? super Unit> $completion) {
    // true runs the block on Room's transaction executor; the returned Object is the coroutine
    // result or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list: if any row throws, endTransaction runs without
        // setTransactionSuccessful and every row of the batch rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFcViewReference.insert(viewReferences);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearViewReference(final String viewName, final String moduleName,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments bind in the order of the ? marks: viewName at 1, moduleName at 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearViewReference.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, viewName);
        _argIndex = 2;
        _stmt.bindString(_argIndex, moduleName);
        // The inner finally ends the transaction, and the outer one returns the statement to the
        // shared slot, even when the delete throws.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearViewReference.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns one page of record ids. With pageSize 20 and offset 40, it skips the first 40 matching
  // rows in id order and returns at most the next 20.
  @Override
  public Object getViewReferences(final String viewName, final String moduleName,
      final int pageSize, final int offset, final Continuation<? super List<Long>> $completion) {
    // order by id keeps page boundaries stable between calls; without it, LIMIT/OFFSET could
    // return rows in any order and repeat or skip ids across pages.
    final String _sql = "select recordId from view_reference where viewName = ? and moduleName = ? order by id limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, viewName);
    _argIndex = 2;
    _statement.bindString(_argIndex, moduleName);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    return __readRecordIds(_statement, $completion);
  }

  @Override
  public Object findRowsWithNonRepeatingRecords(final String viewName, final String moduleName,
      final Continuation<? super List<Long>> $completion) {
    // Keeps recordIds that occur exactly once for this view and module. With stored ids 5, 5, 7,
    // the group for 5 has count 2 and only 7 is returned.
    final String _sql = "select recordId from view_reference where viewName = ? and moduleName = ? group by recordId having count(recordId) = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, viewName);
    _argIndex = 2;
    _statement.bindString(_argIndex, moduleName);
    return __readRecordIds(_statement, $completion);
  }

  @Override
  public Object recordViewReference(final String viewName, final long recordId,
      final Continuation<? super FcViewReference> $completion) {
    // Matches on viewName and recordId only, with no moduleName condition; limit 1 with no ORDER
    // BY takes whichever matching row SQLite returns first.
    final String _sql = "select * from view_reference where viewName = ? and recordId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, viewName);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FcViewReference>() {
      @Override
      public FcViewReference call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before reading; a missing column throws instead
          // of reading the wrong slot.
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfViewName = CursorUtil.getColumnIndexOrThrow(_cursor, "viewName");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final FcViewReference _result;
          if (_cursor.moveToFirst()) {
            // A NULL key column maps to a null Integer, mirroring how bind writes null keys.
            final Integer _tmpPrevKey = _cursor.isNull(_cursorIndexOfPrevKey) ? null : _cursor.getInt(_cursorIndexOfPrevKey);
            final Integer _tmpNextKey = _cursor.isNull(_cursorIndexOfNextKey) ? null : _cursor.getInt(_cursorIndexOfNextKey);
            _result = new FcViewReference(_cursor.getString(_cursorIndexOfModuleName),
                _cursor.getString(_cursorIndexOfViewName), _cursor.getLong(_cursorIndexOfRecordId),
                _tmpPrevKey, _tmpNextKey, _cursor.getLong(_cursorIndexOfId));
          } else {
            // No matching row gives a null result rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs a one-column recordId query off the caller's thread; a NULL id reads as null.
  private Object __readRecordIds(final RoomSQLiteQuery _statement,
      final Continuation<? super List<Long>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count, so it does not grow while filling.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the query to Room's pool; it must not be used after this point.
          _statement.release();
        }
      }
    }, $completion);
  }
}
