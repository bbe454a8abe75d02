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
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabModuleMapper;
import java.lang.Class;
import java.lang.Exception;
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
public final class WebTabModuleDao_Impl extends WebTabModuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WebTabModuleMapper> __insertionAdapterOfWebTabModuleMapper;

  private final EntityDeletionOrUpdateAdapter<WebTabModuleMapper> __deletionAdapterOfWebTabModuleMapper;

  public WebTabModuleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebTabModuleMapper = new EntityInsertionAdapter<WebTabModuleMapper>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WebTabModuleMapper` (`webTabId`,`moduleId`,`moduleName`,`moduleDisplayName`,`route`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WebTabModuleMapper entity) {
        statement.bindLong(1, entity.getWebTabId());
        statement.bindLong(2, entity.getModuleId());
        if (entity.getModuleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getModuleName());
        }
        if (entity.getModuleDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getModuleDisplayName());
        }
        if (entity.getRoute() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRoute());
        }
        statement.bindLong(6, entity.getType());
      }
    };
    this.__deletionAdapterOfWebTabModuleMapper = new EntityDeletionOrUpdateAdapter<WebTabModuleMapper>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `WebTabModuleMapper` WHERE `webTabId` = ? AND `moduleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WebTabModuleMapper entity) {
        statement.bindLong(1, entity.getWebTabId());
        statement.bindLong(2, entity.getModuleId());
      }
    };
  }

  @Override
  public long insert(final WebTabModuleMapper obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWebTabModuleMapper.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final WebTabModuleMapper obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWebTabModuleMapper.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Long[] insertAll(final WebTabModuleMapper... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfWebTabModuleMapper.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final List<WebTabModuleMapper> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfWebTabModuleMapper.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<WebTabModuleMapper> obj,
      final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfWebTabModuleMapper.insertAndReturnIdsArrayBox(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final WebTabModuleMapper obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWebTabModuleMapper.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getWebTabId(final long id, final Continuation<? super Long> $completion) {
    final String _sql = "select webTabId from WebTabModuleMapper where moduleId = ?";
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
  public Object getWebTabId(final String moduleName, final Continuation<? super Long> $completion) {
    final String _sql = "select webTabId from WebTabModuleMapper where moduleName = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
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
  protected List<WebTabModuleMapper> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<WebTabModuleMapper> _result = new ArrayList<WebTabModuleMapper>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WebTabModuleMapper _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabModuleMapper(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected WebTabModuleMapper doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final WebTabModuleMapper _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabModuleMapper(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected WebTabModuleMapper doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final WebTabModuleMapper _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabModuleMapper(_cursor);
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

  private WebTabModuleMapper __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabModuleMapper(
      @NonNull final Cursor cursor) {
    final WebTabModuleMapper _entity;
    final int _cursorIndexOfWebTabId = CursorUtil.getColumnIndex(cursor, "webTabId");
    final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(cursor, "moduleId");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
    final int _cursorIndexOfModuleDisplayName = CursorUtil.getColumnIndex(cursor, "moduleDisplayName");
    final int _cursorIndexOfRoute = CursorUtil.getColumnIndex(cursor, "route");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final long _tmpWebTabId;
    if (_cursorIndexOfWebTabId == -1) {
      _tmpWebTabId = 0;
    } else {
      _tmpWebTabId = cursor.getLong(_cursorIndexOfWebTabId);
    }
    final long _tmpModuleId;
    if (_cursorIndexOfModuleId == -1) {
      _tmpModuleId = 0;
    } else {
      _tmpModuleId = cursor.getLong(_cursorIndexOfModuleId);
    }
    final String _tmpModuleName;
    if (_cursorIndexOfModuleName == -1) {
      _tmpModuleName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfModuleName)) {
        _tmpModuleName = null;
      } else {
        _tmpModuleName = cursor.getString(_cursorIndexOfModuleName);
      }
    }
    final String _tmpModuleDisplayName;
    if (_cursorIndexOfModuleDisplayName == -1) {
      _tmpModuleDisplayName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfModuleDisplayName)) {
        _tmpModuleDisplayName = null;
      } else {
        _tmpModuleDisplayName = cursor.getString(_cursorIndexOfModuleDisplayName);
      }
    }
    final String _tmpRoute;
    if (_cursorIndexOfRoute == -1) {
      _tmpRoute = null;
    } else {
      if (cursor.isNull(_cursorIndexOfRoute)) {
        _tmpRoute = null;
      } else {
        _tmpRoute = cursor.getString(_cursorIndexOfRoute);
      }
    }
    final int _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = 0;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    _entity = new WebTabModuleMapper(_tmpWebTabId,_tmpModuleId,_tmpModuleName,_tmpModuleDisplayName,_tmpRoute,_tmpType);
    return _entity;
  }
}
