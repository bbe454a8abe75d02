/*
 * Keeps the rows of the session table: it adds one, deletes one or all, counts them directly or as
 * LiveData, lists them in full or by type, and joins each with its LocationRecord rows. Reads go
 * through queryLong for single numbers or querySessions for rows. querySessions always releases
 * its statement, while queryLong releases only when asked, which lets the LiveData query reuse one
 * statement across reruns. The two SessionData reads run the session query and withLocations
 * inside one transaction, so sessions and their locations come from the same database state.
 */
package com.cyvalix.mobile.cyvalix_location.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.cyvalix_location.LocationConstants;
import com.cyvalix.mobile.cyvalix_location.db.entities.LocationRecord;
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionData;
import com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room implementation of SessionDao over the `session` table. sessionType is stored by its enum
 * name. An id of 0 lets SQLite assign one (autoGenerate); the callers pass the server's id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl extends SessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SessionDetails> __insertionAdapterOfSessionDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSessions;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionDetails = new EntityInsertionAdapter<SessionDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `session` (`orgId`,`appId`,`peopleId`,`id`,`name`,`startTime`,`interval`,`sessionType`,`notifyInterval`,`lastUpdatedTime`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionDetails value) {
        stmt.bindLong(1, value.getOrgId());
        stmt.bindLong(2, value.getAppId());
        stmt.bindLong(3, value.getPeopleId());
        stmt.bindLong(4, value.getId());
        stmt.bindString(5, value.getName());
        stmt.bindLong(6, value.getStartTime());
        stmt.bindLong(7, value.getInterval());
        // sessionType is bound as the enum constant's name, and a null binds NULL; reads map the
        // name back with valueOf, so renaming a constant makes rows that hold the old name fail to
        // load.
        if (value.getSessionType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSessionType().name());
        }
        stmt.bindLong(9, value.getNotifyInterval());
        stmt.bindLong(10, value.getLastUpdatedTime());
      }
    };
    this.__preparedStmtOfDeleteSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the single row with this id; an unknown id changes nothing.
        return "Delete FROM session where id = ?";
      }
    };
    this.__preparedStmtOfDeleteSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole session table.
        return "Delete FROM session";
      }
    };
  }

  @Override
  public long addSession(final SessionDetails record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row; a constraint clash aborts, throws and
      // rolls the transaction back.
      final long _result = __insertionAdapterOfSessionDetails.insertAndReturnId(record);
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
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, in the same order as deleteLocationRecords.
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
  public LiveData<Long> getSessionCountAsLiveData() {
    // Acquired once and kept for the life of the LiveData, because the callable below runs it
    // again on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select count(*) FROM session", 0);
    // Room reruns call() whenever the session table is invalidated and pushes the new count to
    // observers; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"session"}, false, new Callable<Long>() {
      @Override
      public Long call() {
        // Passing false keeps the statement for the next rerun; releasing it here would return it
        // to the pool while the LiveData still holds it.
        return queryLong(_statement, false);
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public long getSessionCount() {
    // count(*) always yields one row, so a result of 0 means the table is empty.
    return queryLong(RoomSQLiteQuery.acquire("Select count(*) FROM session", 0), true);
  }

  @Override
  public long getSessionCount(final LocationConstants.SessionType type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select count(*) FROM session where sessionType = ?", 1);
    // type must not be null, because its name is bound; a row counts only if it was stored under
    // exactly that constant's name.
    _statement.bindString(1, type.name());
    return queryLong(_statement, true);
  }

  @Override
  public List<SessionDetails> getSessionList(final LocationConstants.SessionType type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM session where sessionType = ?", 1);
    _statement.bindString(1, type.name());
    return querySessions(_statement);
  }

  @Override
  public List<SessionDetails> getSessionList() {
    return querySessions(RoomSQLiteQuery.acquire("Select * from session", 0));
  }

  @Override
  public List<SessionData> getSessionDataList() {
    // One transaction covers both the session query and the location query in withLocations, so
    // both reads see the same state.
    __db.beginTransaction();
    try {
      final List<SessionData> _result = withLocations(querySessions(RoomSQLiteQuery.acquire("Select * from session", 0)));
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SessionData getSessionData(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM session WHERE id = ?", 1);
    _statement.bindLong(1, id);
    __db.beginTransaction();
    try {
      final List<SessionData> _result = withLocations(querySessions(_statement));
      __db.setTransactionSuccessful();
      // Returns the first matching row, or null when no session has this id.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isSessionExists(final long id) {
    // exists() yields 1 or 0; an id that is present gives 1, which becomes true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select exists(Select * from session where id =?)", 1);
    _statement.bindLong(1, id);
    return queryLong(_statement, true) != 0;
  }

  // Reads the first column of the first row, and an empty cursor or a NULL gives 0. Pass release
  // as false only when the caller keeps the statement for reuse, as the LiveData query does.
  private long queryLong(final RoomSQLiteQuery _statement, final boolean release) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  // Maps every row to a SessionDetails and always releases the statement, so a statement passed
  // here cannot be used again.
  private List<SessionDetails> querySessions(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the query did not select a column, unlike
      // readLocationRecord, which leaves such fields null.
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
      final int _cursorIndexOfPeopleId = _cursor.getColumnIndexOrThrow("peopleId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      final int _cursorIndexOfSessionType = _cursor.getColumnIndexOrThrow("sessionType");
      final int _cursorIndexOfNotifyInterval = _cursor.getColumnIndexOrThrow("notifyInterval");
      final int _cursorIndexOfLastUpdatedTime = _cursor.getColumnIndexOrThrow("lastUpdatedTime");
      final List<SessionDetails> _result = new ArrayList<SessionDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL sessionType stays null, while a stored name with no matching constant makes
        // valueOf throw IllegalArgumentException.
        _result.add(new SessionDetails(
            _cursor.getLong(_cursorIndexOfOrgId),
            _cursor.getInt(_cursorIndexOfAppId),
            _cursor.getLong(_cursorIndexOfPeopleId),
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getLong(_cursorIndexOfStartTime),
            _cursor.getLong(_cursorIndexOfInterval),
            _cursor.isNull(_cursorIndexOfSessionType) ? null : LocationConstants.SessionType.valueOf(_cursor.getString(_cursorIndexOfSessionType)),
            _cursor.getLong(_cursorIndexOfNotifyInterval),
            _cursor.getLong(_cursorIndexOfLastUpdatedTime)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The @Relation of SessionData: each session with the LocationRecord rows whose sessionId is
   * its id, read in one query.
   */
  private List<SessionData> withLocations(final List<SessionDetails> sessions) {
    // Keys are session ids, each starting with an empty list, so a session with no locations gets
    // an empty list rather than null.
    final Map<Long, List<LocationRecord>> _map = new HashMap<Long, List<LocationRecord>>();
    for (SessionDetails _session : sessions) {
      _map.put(_session.getId(), new ArrayList<LocationRecord>());
    }
    // With no sessions, no location query runs and the result is empty.
    if (!_map.isEmpty()) {
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT * FROM `LocationRecord` WHERE `sessionId` IN (");
      // Adds one placeholder per distinct id; ids 5, 7 and 9 give "IN (?,?,?)", bound with those
      // ids in the map's iteration order.
      StringUtil.appendPlaceholders(_stringBuilder, _map.size());
      _stringBuilder.append(")");
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _map.size());
      int _argIndex = 1;
      for (Long _id : _map.keySet()) {
        _statement.bindLong(_argIndex++, _id);
      }
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
        while (_cursor.moveToNext()) {
          // Each location row goes into its session's list, and the IN filter ensures every
          // sessionId read here is a key in the map.
          _map.get(_cursor.getLong(_cursorIndexOfSessionId)).add(LocationRecordDao_Impl.readLocationRecord(_cursor));
        }
      } finally {
        _cursor.close();
        _statement.release();
      }
    }
    // The output follows the order of the sessions list, not the map, so callers keep the row
    // order of the session query.
    final List<SessionData> _result = new ArrayList<SessionData>(sessions.size());
    for (SessionDetails _session : sessions) {
      _result.add(new SessionData(_session, _map.get(_session.getId())));
    }
    return _result;
  }

  // No type converters are needed, because sessionType is mapped by name in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
