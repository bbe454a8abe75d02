package com.cyvalix.mobile.cyvalixCore.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency;
import com.cyvalix.mobile.cyvalixCore.db.model.OrgCurrencyList;
import com.cyvalix.mobile.cyvalixCore.db.typeConverters.CurrencyTypeConverter;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDao_Impl implements CurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrgCurrencyList> __insertionAdapterOfOrgCurrencyList;

  private CurrencyTypeConverter __currencyTypeConverter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrencies;

  public CurrencyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrgCurrencyList = new EntityInsertionAdapter<OrgCurrencyList>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `currencyList` (`orgId`,`currencyList`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrgCurrencyList entity) {
        if (entity.getOrgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getOrgId());
        }
        final String _tmp = __currencyTypeConverter().toCurrencyJson(entity.getCurrencyList());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from currencyList";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCurrencies = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from currencyList WHERE orgId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final OrgCurrencyList obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrgCurrencyList.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCurrencies(final long orgId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrencies.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orgId);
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
          __preparedStmtOfDeleteCurrencies.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrencies(final long orgId,
      final Continuation<? super OrgCurrencyList> $completion) {
    final String _sql = "select * from currencyList WHERE orgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<OrgCurrencyList>() {
      @Override
      @Nullable
      public OrgCurrencyList call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
            final int _cursorIndexOfCurrencyList = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyList");
            final OrgCurrencyList _result;
            if (_cursor.moveToFirst()) {
              final Long _tmpOrgId;
              if (_cursor.isNull(_cursorIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
              }
              final List<Currency> _tmpCurrencyList;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfCurrencyList)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCurrencyList);
              }
              _tmpCurrencyList = __currencyTypeConverter().fromCurrencyJson(_tmp);
              _result = new OrgCurrencyList(_tmpOrgId,_tmpCurrencyList);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(CurrencyTypeConverter.class);
  }

  private synchronized CurrencyTypeConverter __currencyTypeConverter() {
    if (__currencyTypeConverter == null) {
      __currencyTypeConverter = __db.getTypeConverter(CurrencyTypeConverter.class);
    }
    return __currencyTypeConverter;
  }
}
