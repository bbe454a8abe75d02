package com.cyvalix.mobile.fc_module_android.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cyvalix.mobile.fc_module_android.db.entities.ModuleResponse;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.flow.Flow;

/**
 * room-compiler 2.6.1 output, generated once outside the build (no Room compiler runs in it).
 */
@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleResponseDao_Impl extends ModuleResponseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModuleResponse> __insertionAdapterOfModuleResponse;

  private final EntityDeletionOrUpdateAdapter<ModuleResponse> __updateAdapterOfModuleResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ModuleResponseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModuleResponse = new EntityInsertionAdapter<ModuleResponse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `module_response` (`id`,`user_id`,`org_id`,`app_id`,`module_name`,`response`,`last_sync_time`,`error`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModuleResponse entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getOrgId());
        statement.bindLong(4, entity.getAppId());
        if (entity.getModuleName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModuleName());
        }
        if (entity.getResponse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResponse());
        }
        statement.bindLong(7, entity.getLastSyncTime());
        if (entity.getError() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getError());
        }
      }
    };
    this.__updateAdapterOfModuleResponse = new EntityDeletionOrUpdateAdapter<ModuleResponse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `module_response` SET `id` = ?,`user_id` = ?,`org_id` = ?,`app_id` = ?,`module_name` = ?,`response` = ?,`last_sync_time` = ?,`error` = ? WHERE `id` = ? AND `module_name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ModuleResponse entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getOrgId());
        statement.bindLong(4, entity.getAppId());
        if (entity.getModuleName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModuleName());
        }
        if (entity.getResponse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResponse());
        }
        statement.bindLong(7, entity.getLastSyncTime());
        if (entity.getError() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getError());
        }
        statement.bindLong(9, entity.getId());
        if (entity.getModuleName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getModuleName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from `module_response`";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ModuleResponse record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModuleResponse.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ModuleResponse> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModuleResponse.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final ModuleResponse moduleResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfModuleResponse.handle(moduleResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ModuleResponse getSummary(final String moduleName, final long recordId) {
    final String _sql = "select `id`,`user_id`,`org_id`,`app_id`,`module_name`,`response`, `last_sync_time`,error from `module_response` where module_name = ? and `id` = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserId = 1;
      final int _cursorIndexOfOrgId = 2;
      final int _cursorIndexOfAppId = 3;
      final int _cursorIndexOfModuleName = 4;
      final int _cursorIndexOfResponse = 5;
      final int _cursorIndexOfLastSyncTime = 6;
      final int _cursorIndexOfError = 7;
      final ModuleResponse _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpOrgId;
        _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        final long _tmpAppId;
        _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final String _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        }
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        final String _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getString(_cursorIndexOfError);
        }
        _result = new ModuleResponse(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpModuleName,_tmpResponse,_tmpLastSyncTime,_tmpError);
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
  public Flow<ModuleResponse> getSummaryAsFlow(final String moduleName, final long recordId) {
    final String _sql = "select `id`,`user_id`,`org_id`,`app_id`,`module_name`,`response`, `last_sync_time`,error from `module_response` where module_name = ? and `id` = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"module_response"}, new Callable<ModuleResponse>() {
      @Override
      @NonNull
      public ModuleResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfUserId = 1;
          final int _cursorIndexOfOrgId = 2;
          final int _cursorIndexOfAppId = 3;
          final int _cursorIndexOfModuleName = 4;
          final int _cursorIndexOfResponse = 5;
          final int _cursorIndexOfLastSyncTime = 6;
          final int _cursorIndexOfError = 7;
          final ModuleResponse _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOrgId;
            _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
            final long _tmpAppId;
            _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            final long _tmpLastSyncTime;
            _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _result = new ModuleResponse(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpModuleName,_tmpResponse,_tmpLastSyncTime,_tmpError);
          } else {
            _result = null;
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
  public List<ModuleResponse> getList(final String moduleName) {
    final String _sql = "select `id`,`user_id`,`org_id`,`app_id`,`module_name`,`response`, `last_sync_time`,error from `module_response` where module_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserId = 1;
      final int _cursorIndexOfOrgId = 2;
      final int _cursorIndexOfAppId = 3;
      final int _cursorIndexOfModuleName = 4;
      final int _cursorIndexOfResponse = 5;
      final int _cursorIndexOfLastSyncTime = 6;
      final int _cursorIndexOfError = 7;
      final List<ModuleResponse> _result = new ArrayList<ModuleResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModuleResponse _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpOrgId;
        _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
        final long _tmpAppId;
        _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
        final String _tmpModuleName;
        if (_cursor.isNull(_cursorIndexOfModuleName)) {
          _tmpModuleName = null;
        } else {
          _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
        }
        final String _tmpResponse;
        if (_cursor.isNull(_cursorIndexOfResponse)) {
          _tmpResponse = null;
        } else {
          _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        }
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        final String _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getString(_cursorIndexOfError);
        }
        _item = new ModuleResponse(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpModuleName,_tmpResponse,_tmpLastSyncTime,_tmpError);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ModuleResponse>> getListAsFlow(final String moduleName) {
    final String _sql = "select `id`,`user_id`,`org_id`,`app_id`,`module_name`,`response`, `last_sync_time`,error from `module_response` where module_name = ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"module_response"}, new Callable<List<ModuleResponse>>() {
      @Override
      @NonNull
      public List<ModuleResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfUserId = 1;
          final int _cursorIndexOfOrgId = 2;
          final int _cursorIndexOfAppId = 3;
          final int _cursorIndexOfModuleName = 4;
          final int _cursorIndexOfResponse = 5;
          final int _cursorIndexOfLastSyncTime = 6;
          final int _cursorIndexOfError = 7;
          final List<ModuleResponse> _result = new ArrayList<ModuleResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ModuleResponse _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOrgId;
            _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
            final long _tmpAppId;
            _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            final long _tmpLastSyncTime;
            _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item = new ModuleResponse(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpModuleName,_tmpResponse,_tmpLastSyncTime,_tmpError);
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
  public List<String> getListById(final String moduleName, final List<Long> idList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select response from `module_response` where module_name = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and `id` in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    for (Long _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ModuleResponse>> getListByIdAsFlow(final String moduleName,
      final List<Long> idList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select `id`,`user_id`,`org_id`,`app_id`,`module_name`,`response`, `last_sync_time`,error from `module_response` where module_name = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and `id` in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    for (Long _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"module_response"}, new Callable<List<ModuleResponse>>() {
      @Override
      @Nullable
      public List<ModuleResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfUserId = 1;
          final int _cursorIndexOfOrgId = 2;
          final int _cursorIndexOfAppId = 3;
          final int _cursorIndexOfModuleName = 4;
          final int _cursorIndexOfResponse = 5;
          final int _cursorIndexOfLastSyncTime = 6;
          final int _cursorIndexOfError = 7;
          final List<ModuleResponse> _result = new ArrayList<ModuleResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ModuleResponse _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final long _tmpOrgId;
            _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
            final long _tmpAppId;
            _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            final long _tmpLastSyncTime;
            _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item_1 = new ModuleResponse(_tmpId,_tmpUserId,_tmpOrgId,_tmpAppId,_tmpModuleName,_tmpResponse,_tmpLastSyncTime,_tmpError);
            _result.add(_item_1);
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
  public void deleteList(final String moduleName, final List<Long> idList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from `module_response` where module_name = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and `id` not in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (moduleName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    for (Long _item : idList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
