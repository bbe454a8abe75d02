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
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabPermissionMapper;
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
public final class WebTabPermissionDao_Impl extends WebTabPermissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WebTabPermissionMapper> __insertionAdapterOfWebTabPermissionMapper;

  private final EntityDeletionOrUpdateAdapter<WebTabPermissionMapper> __deletionAdapterOfWebTabPermissionMapper;

  public WebTabPermissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebTabPermissionMapper = new EntityInsertionAdapter<WebTabPermissionMapper>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WebTabPermissionMapper` (`actionName`,`displayName`,`actionVal`,`webTabId`,`enabled`,`permissionEnabled`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WebTabPermissionMapper entity) {
        if (entity.getActionName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getActionName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        statement.bindLong(3, entity.getValue());
        statement.bindLong(4, entity.getWebTabId());
        statement.bindLong(5, entity.getEnabledValue());
        final int _tmp = entity.getPermissionEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfWebTabPermissionMapper = new EntityDeletionOrUpdateAdapter<WebTabPermissionMapper>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `WebTabPermissionMapper` WHERE `webTabId` = ? AND `actionName` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WebTabPermissionMapper entity) {
        statement.bindLong(1, entity.getWebTabId());
        if (entity.getActionName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getActionName());
        }
      }
    };
  }

  @Override
  public long insert(final WebTabPermissionMapper obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWebTabPermissionMapper.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final WebTabPermissionMapper obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWebTabPermissionMapper.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Long[] insertAll(final WebTabPermissionMapper... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfWebTabPermissionMapper.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final List<WebTabPermissionMapper> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfWebTabPermissionMapper.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<WebTabPermissionMapper> obj,
      final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfWebTabPermissionMapper.insertAndReturnIdsArrayBox(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final WebTabPermissionMapper obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWebTabPermissionMapper.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getActionVal(final String actionName, final long webTabId,
      final Continuation<? super Long> $completion) {
    final String _sql = "select actionVal from WebTabPermissionMapper where actionName = ? and webTabId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (actionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actionName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, webTabId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Long _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getLong(0);
              }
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

  @Override
  public Object getEnabledPermissionVal(final long id,
      final Continuation<? super Long> $completion) {
    final String _sql = "select enabled from WebTabPermissionMapper where actionVal = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Long _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getLong(0);
              }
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

  @Override
  public Object getPermissionEnabledValue(final String actionName, final long webTabId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "select enabled from WebTabPermissionMapper where actionName = ? and webTabId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (actionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actionName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, webTabId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        __db.beginTransaction();
        try {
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
  protected List<WebTabPermissionMapper> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<WebTabPermissionMapper> _result = new ArrayList<WebTabPermissionMapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WebTabPermissionMapper _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabPermissionMapper(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected WebTabPermissionMapper doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final WebTabPermissionMapper _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabPermissionMapper(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected WebTabPermissionMapper doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final WebTabPermissionMapper _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabPermissionMapper(_cursor);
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

  private WebTabPermissionMapper __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabPermissionMapper(
      @NonNull final Cursor cursor) {
    final WebTabPermissionMapper _entity;
    final int _cursorIndexOfActionName = CursorUtil.getColumnIndex(cursor, "actionName");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "actionVal");
    final int _cursorIndexOfWebTabId = CursorUtil.getColumnIndex(cursor, "webTabId");
    final int _cursorIndexOfEnabledValue = CursorUtil.getColumnIndex(cursor, "enabled");
    final int _cursorIndexOfPermissionEnabled = CursorUtil.getColumnIndex(cursor, "permissionEnabled");
    final String _tmpActionName;
    if (_cursorIndexOfActionName == -1) {
      _tmpActionName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfActionName)) {
        _tmpActionName = null;
      } else {
        _tmpActionName = cursor.getString(_cursorIndexOfActionName);
      }
    }
    final String _tmpDisplayName;
    if (_cursorIndexOfDisplayName == -1) {
      _tmpDisplayName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
    }
    final long _tmpValue;
    if (_cursorIndexOfValue == -1) {
      _tmpValue = 0;
    } else {
      _tmpValue = cursor.getLong(_cursorIndexOfValue);
    }
    final long _tmpWebTabId;
    if (_cursorIndexOfWebTabId == -1) {
      _tmpWebTabId = 0;
    } else {
      _tmpWebTabId = cursor.getLong(_cursorIndexOfWebTabId);
    }
    final long _tmpEnabledValue;
    if (_cursorIndexOfEnabledValue == -1) {
      _tmpEnabledValue = 0;
    } else {
      _tmpEnabledValue = cursor.getLong(_cursorIndexOfEnabledValue);
    }
    final boolean _tmpPermissionEnabled;
    if (_cursorIndexOfPermissionEnabled == -1) {
      _tmpPermissionEnabled = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfPermissionEnabled);
      _tmpPermissionEnabled = _tmp != 0;
    }
    _entity = new WebTabPermissionMapper(_tmpActionName,_tmpDisplayName,_tmpValue,_tmpWebTabId,_tmpEnabledValue,_tmpPermissionEnabled);
    return _entity;
  }
}
