package com.cyvalix.mobile.cyvalixCore.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cyvalix.mobile.cyvalixCore.db.model.summaryFieldDetails.SummaryFieldDetails;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SummaryFieldDetailsDao_Impl implements SummaryFieldDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SummaryFieldDetails> __insertionAdapterOfSummaryFieldDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSummaryField;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldRows;

  public SummaryFieldDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummaryFieldDetails = new EntityInsertionAdapter<SummaryFieldDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `summaryFieldDetails` (`rowId`,`id`,`moduleName`,`fieldDetails`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SummaryFieldDetails entity) {
        statement.bindLong(1, entity.getRowId());
        statement.bindLong(2, entity.getRecordId());
        if (entity.getModuleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModuleName());
        }
        if (entity.getSummaryFieldDetails() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSummaryFieldDetails());
        }
      }
    };
    this.__preparedStmtOfDeleteSummaryField = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM summaryFieldDetails where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldRows = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM summaryFieldDetails WHERE id IN (SELECT id FROM summaryFieldDetails ORDER BY id ASC LIMIT ?);";
        return _query;
      }
    };
  }

  @Override
  public void insertSummaryField(final SummaryFieldDetails... summaryFieldDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummaryFieldDetails.insert(summaryFieldDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSummaryField(final long summaryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSummaryField.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, summaryId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSummaryField.release(_stmt);
    }
  }

  @Override
  public void deleteOldRows(final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldRows.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldRows.release(_stmt);
    }
  }

  @Override
  public String getSummaryField(final long summaryId) {
    final String _sql = "select fieldDetails from summaryFieldDetails where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, summaryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getCount() {
    final String _sql = "Select count(id) from summaryFieldDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int doUpdateSequence(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int updateSequence() {
    return SummaryFieldDetailsDao.DefaultImpls.updateSequence(SummaryFieldDetailsDao_Impl.this);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
