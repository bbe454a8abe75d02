package com.cyvalix.mobile.cyvalixCore.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cyvalix.mobile.cyvalixCore.db.model.application.ApplicationDetail;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDetailDao_Impl extends ApplicationDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApplicationDetail> __insertionAdapterOfApplicationDetail;

  private final EntityDeletionOrUpdateAdapter<ApplicationDetail> __deletionAdapterOfApplicationDetail;

  public ApplicationDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApplicationDetail = new EntityInsertionAdapter<ApplicationDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ApplicationDetail` (`result`,`responseCode`,`message`,`linkName`,`isDefault`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApplicationDetail entity) {
        if (entity.getResult() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getResult());
        }
        statement.bindLong(2, entity.getResponseCode());
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.getLinkName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLinkName());
        }
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getId());
      }
    };
    this.__deletionAdapterOfApplicationDetail = new EntityDeletionOrUpdateAdapter<ApplicationDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ApplicationDetail` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApplicationDetail entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public long insert(final ApplicationDetail obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfApplicationDetail.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final ApplicationDetail obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfApplicationDetail.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Long[] insertAll(final ApplicationDetail... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfApplicationDetail.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final List<ApplicationDetail> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfApplicationDetail.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ApplicationDetail obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfApplicationDetail.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object hasSelectedApp(final String linkName,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "select exists (select * from ApplicationDetail where linkName = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (linkName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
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

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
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
  protected List<ApplicationDetail> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ApplicationDetail> _result = new ArrayList<ApplicationDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ApplicationDetail _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationApplicationDetail(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ApplicationDetail doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ApplicationDetail _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationApplicationDetail(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected ApplicationDetail doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ApplicationDetail _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationApplicationDetail(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private ApplicationDetail __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationApplicationDetail(
      @NonNull final Cursor cursor) {
    final ApplicationDetail _entity;
    final int _cursorIndexOfResult = CursorUtil.getColumnIndex(cursor, "result");
    final int _cursorIndexOfResponseCode = CursorUtil.getColumnIndex(cursor, "responseCode");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "message");
    final int _cursorIndexOfLinkName = CursorUtil.getColumnIndex(cursor, "linkName");
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final String _tmpResult;
    if (_cursorIndexOfResult == -1) {
      _tmpResult = null;
    } else {
      if (cursor.isNull(_cursorIndexOfResult)) {
        _tmpResult = null;
      } else {
        _tmpResult = cursor.getString(_cursorIndexOfResult);
      }
    }
    final int _tmpResponseCode;
    if (_cursorIndexOfResponseCode == -1) {
      _tmpResponseCode = 0;
    } else {
      _tmpResponseCode = cursor.getInt(_cursorIndexOfResponseCode);
    }
    final String _tmpMessage;
    if (_cursorIndexOfMessage == -1) {
      _tmpMessage = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMessage)) {
        _tmpMessage = null;
      } else {
        _tmpMessage = cursor.getString(_cursorIndexOfMessage);
      }
    }
    final String _tmpLinkName;
    if (_cursorIndexOfLinkName == -1) {
      _tmpLinkName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLinkName)) {
        _tmpLinkName = null;
      } else {
        _tmpLinkName = cursor.getString(_cursorIndexOfLinkName);
      }
    }
    final boolean _tmpIsDefault;
    if (_cursorIndexOfIsDefault == -1) {
      _tmpIsDefault = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp != 0;
    }
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    _entity = new ApplicationDetail(_tmpResult,_tmpResponseCode,_tmpMessage,_tmpLinkName,_tmpIsDefault,_tmpId);
    return _entity;
  }
}
