/*
 * Carries out SessionNotificationDao's reads and writes on SESSION_NOTIFICATION through the
 * database passed in. Each write runs in its own transaction and reuses a prepared statement held
 * in a field. Both list reads go through one private query method that maps each cursor row to a
 * SessionNotification. Column names must match the table that ApplicationDatabase_Impl creates.
 */
package com.cyvalix.mobile.cyvalixPortal.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SessionNotificationDao over SESSION_NOTIFICATION, in the form Room's
 * compiler writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionNotificationDao_Impl extends SessionNotificationDao {
  private final RoomDatabase __db;

  // Built once. Its INSERT OR REPLACE means that adding a session for a peopleId already stored
  // replaces that row instead of failing on the primary key.
  private final EntityInsertionAdapter<SessionNotification> __insertionAdapterOfSessionNotification;

  // Shared statements are compiled once and lent out by acquire; each one must be released after
  // use, as the finally blocks below do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSessions;

  public SessionNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionNotification = new EntityInsertionAdapter<SessionNotification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SESSION_NOTIFICATION` (`peopleId`,`tripId`,`EVENT_TYPE`,`SESSION_INTERVAL`,`NOTIFY_INTERVAL`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionNotification value) {
        // Bind positions follow the column list in createQuery, from 1 for peopleId through 5 for
        // NOTIFY_INTERVAL.
        stmt.bindLong(1, value.getPeopleId());
        stmt.bindLong(2, value.getTripId());
        stmt.bindString(3, value.getEventType());
        stmt.bindLong(4, value.getSessionInterval());
        stmt.bindLong(5, value.getNotifyInterval());
      }
    };
    this.__preparedStmtOfDeleteSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SESSION_NOTIFICATION WHERE peopleId == ?";
      }
    };
    this.__preparedStmtOfDeleteSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SESSION_NOTIFICATION";
      }
    };
  }

  @Override
  public long addSession(final SessionNotification record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns SQLite's row id of the written row. Because peopleId is an INTEGER primary key,
      // that id is the peopleId itself: a record with peopleId 7 returns 7.
      final long _result = __insertionAdapterOfSessionNotification.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSession(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSession.acquire();
    // Deleting an id that has no row changes nothing and raises no error.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even when the delete throws, so it
      // can be lent out again.
      __preparedStmtOfDeleteSession.release(_stmt);
    }
  }

  @Override
  public void deleteSessions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSessions.release(_stmt);
    }
  }

  @Override
  public List<SessionNotification> getSessionList() {
    // Returns every row; the query sets no order.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM SESSION_NOTIFICATION", 0));
  }

  @Override
  public List<SessionNotification> getSessionList(final String eventType) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SESSION_NOTIFICATION WHERE EVENT_TYPE == ?", 1);
    if (eventType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, eventType);
    }
    return query(_statement);
  }

  private List<SessionNotification> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a missing column throws instead of
      // reading from a wrong index.
      final int _cursorIndexOfPeopleId = CursorUtil.getColumnIndexOrThrow(_cursor, "peopleId");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "EVENT_TYPE");
      final int _cursorIndexOfSessionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "SESSION_INTERVAL");
      final int _cursorIndexOfNotifyInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTIFY_INTERVAL");
      // The list is sized to the row count, so an empty table gives an empty list, not null.
      final List<SessionNotification> _result = new ArrayList<SessionNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new SessionNotification(_cursor.getLong(_cursorIndexOfPeopleId), _cursor.getLong(_cursorIndexOfTripId),
            _cursor.getString(_cursorIndexOfEventType), _cursor.getLong(_cursorIndexOfSessionInterval),
            _cursor.getLong(_cursorIndexOfNotifyInterval)));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to Room's pool even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
