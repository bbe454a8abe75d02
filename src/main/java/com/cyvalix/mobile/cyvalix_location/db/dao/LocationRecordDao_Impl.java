/*
 * Stores, lists and deletes location rows for one org, app and session through Room, and turns
 * cursor rows back into LocationRecord objects. Writes run in a Room transaction that commits only
 * when the statement finishes, so a thrown error rolls the change back. Nullable columns go in
 * through bindLong and bindDouble and come out through getLong and getDouble, so a NULL stays null
 * in both directions. SessionDao_Impl also calls readLocationRecord to attach locations to
 * sessions.
 */
package com.cyvalix.mobile.cyvalix_location.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.cyvalix_location.db.entities.LocationRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LocationRecordDao over the `LocationRecord` table that
 * LocationDatabase_Impl creates. Every column is nullable; a null time lets SQLite pick the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationRecordDao_Impl extends LocationRecordDao {
  private final RoomDatabase __db;

  // Builds its INSERT once and binds one LocationRecord per call, in the column order the query
  // lists.
  private final EntityInsertionAdapter<LocationRecord> __insertionAdapterOfLocationRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationRecords;

  public LocationRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationRecord = new EntityInsertionAdapter<LocationRecord>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a key clash fail the statement with an exception, so insert skips
        // setTransactionSuccessful and no row is written.
        return "INSERT OR ABORT INTO `LocationRecord` (`peopleId`,`time`,`interval`,`latitude`,`longitude`,`batteryInfo`,`signalInfo`,`orgId`,`appId`,`sessionId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationRecord value) {
        bindLong(stmt, 1, value.getPeopleId());
        bindLong(stmt, 2, value.getTime());
        bindLong(stmt, 3, value.getInterval());
        bindDouble(stmt, 4, value.getLatitude());
        bindDouble(stmt, 5, value.getLongitude());
        bindDouble(stmt, 6, value.getBatteryInfo());
        bindDouble(stmt, 7, value.getSignalInfo());
        bindLong(stmt, 8, value.getOrgId());
        // appId is an Integer, so it is bound through bindLong, which widens it; a null binds NULL
        // like the other columns.
        if (value.getAppId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAppId());
        }
        bindLong(stmt, 10, value.getSessionId());
      }
    };
    // One compiled DELETE is shared between calls, so every acquire needs a matching release,
    // which the finally in deleteLocationRecords keeps even when the delete throws.
    this.__preparedStmtOfDeleteLocationRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM locationRecord where orgId=? AND appId=? AND sessionId=?";
      }
    };
  }

  // A boxed null cannot be unboxed into bindLong, so it binds SQL NULL; bindDouble below does the
  // same for doubles.
  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void bindDouble(SupportSQLiteStatement stmt, int index, Double value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindDouble(index, value);
    }
  }

  @Override
  public void insert(final LocationRecord record) {
    // This is a blocking call, and the check throws if it runs inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocationRecords(final long orgId, final int appId, final long sessionId) {
    __db.assertNotSuspendingTransaction();
    // The values are bound before the transaction starts, and all three must match for a row to be
    // deleted; for example (7, 2, 40) removes only session 40 of app 2 in org 7.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationRecords.acquire();
    _stmt.bindLong(1, orgId);
    _stmt.bindLong(2, appId);
    _stmt.bindLong(3, sessionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it is not handed to another caller
      // while still in use.
      __preparedStmtOfDeleteLocationRecords.release(_stmt);
    }
  }

  @Override
  public List<LocationRecord> getLocationRecords(final long orgId, final int appId, final long sessionId) {
    // A pooled query with room for three arguments; the finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM locationRecord where orgId=? AND appId=? AND sessionId=?", 3);
    _statement.bindLong(1, orgId);
    _statement.bindLong(2, appId);
    _statement.bindLong(3, sessionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the row count, and no match gives an empty list, never null.
      final List<LocationRecord> _result = new ArrayList<LocationRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readLocationRecord(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads a row by column name, so any query selecting the table's columns can use it; a column
   * the cursor lacks stays null.
   */
  static LocationRecord readLocationRecord(Cursor cursor) {
    final LocationRecord _item = new LocationRecord();
    _item.setPeopleId(getLong(cursor, "peopleId"));
    _item.setTime(getLong(cursor, "time"));
    _item.setInterval(getLong(cursor, "interval"));
    _item.setLatitude(getDouble(cursor, "latitude"));
    _item.setLongitude(getDouble(cursor, "longitude"));
    _item.setBatteryInfo(getDouble(cursor, "batteryInfo"));
    _item.setSignalInfo(getDouble(cursor, "signalInfo"));
    _item.setOrgId(getLong(cursor, "orgId"));
    // appId is read as a Long and narrowed with intValue to fit the Integer field.
    final Long _appId = getLong(cursor, "appId");
    _item.setAppId(_appId == null ? null : _appId.intValue());
    _item.setSessionId(getLong(cursor, "sessionId"));
    return _item;
  }

  private static Long getLong(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    // getColumnIndex gives -1 for a column the cursor lacks; that case and a stored NULL both
    // yield null instead of a number.
    return _index == -1 || cursor.isNull(_index) ? null : cursor.getLong(_index);
  }

  private static Double getDouble(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index) ? null : cursor.getDouble(_index);
  }

  // No type converters are needed, because every column maps to a Long, Double or Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
