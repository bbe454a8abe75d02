package com.cyvalix.mobile.cyvalixCore.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubModuleDao_Impl extends SubModuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubModuleData> __insertionAdapterOfSubModuleData;

  private final EntityDeletionOrUpdateAdapter<SubModuleData> __deletionAdapterOfSubModuleData;

  public SubModuleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubModuleData = new EntityInsertionAdapter<SubModuleData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SUBMODULE_V2` (`id`,`module_name`,`store_form_values`,`last_updated_time`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubModuleData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getModuleName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getModuleName());
        }
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
        statement.bindLong(4, entity.getLastUpdatedTime());
      }
    };
    this.__deletionAdapterOfSubModuleData = new EntityDeletionOrUpdateAdapter<SubModuleData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SUBMODULE_V2` WHERE `module_name` = ? AND `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubModuleData entity) {
        if (entity.getModuleName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getModuleName());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
      }
    };
  }

  @Override
  public long insert(final SubModuleData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSubModuleData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final SubModuleData... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfSubModuleData.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final List<SubModuleData> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfSubModuleData.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertData(final SubModuleData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSubModuleData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAllData(final List<SubModuleData> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfSubModuleData.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubModuleData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubModuleData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SubModuleData> getListOfData(final List<Long> idList,
      final List<String> moduleNameList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from SUBMODULE_V2 where module_name in (");
    final int _inputSize = moduleNameList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and id in (");
    final int _inputSize_1 = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ORDER BY last_updated_time ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : moduleNameList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : idList) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "module_name");
        final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "store_form_values");
        final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_time");
        final List<SubModuleData> _result = new ArrayList<SubModuleData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SubModuleData _item_2;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpModuleName;
          if (_cursor.isNull(_cursorIndexOfModuleName)) {
            _tmpModuleName = null;
          } else {
            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
          }
          final String _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getString(_cursorIndexOfData);
          }
          final long _tmpLastUpdatedTime;
          _tmpLastUpdatedTime = _cursor.getLong(_cursorIndexOfLastUpdatedTime);
          _item_2 = new SubModuleData(_tmpId,_tmpModuleName,_tmpData,_tmpLastUpdatedTime);
          _result.add(_item_2);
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

  @Override
  public String getResponse(final String moduleName, final String id) {
    final String _sql = "select store_form_values from SUBMODULE_V2 where module_name = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
  protected List<SubModuleData> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SubModuleData> _result = new ArrayList<SubModuleData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubModuleData _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelSubModuleData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected SubModuleData doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final SubModuleData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelSubModuleData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected SubModuleData doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final SubModuleData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelSubModuleData(_cursor);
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

  private SubModuleData __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelSubModuleData(
      @NonNull final Cursor cursor) {
    final SubModuleData _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(cursor, "module_name");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "store_form_values");
    final int _cursorIndexOfLastUpdatedTime = CursorUtil.getColumnIndex(cursor, "last_updated_time");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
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
    final String _tmpData;
    if (_cursorIndexOfData == -1) {
      _tmpData = null;
    } else {
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = cursor.getString(_cursorIndexOfData);
      }
    }
    final long _tmpLastUpdatedTime;
    if (_cursorIndexOfLastUpdatedTime == -1) {
      _tmpLastUpdatedTime = 0;
    } else {
      _tmpLastUpdatedTime = cursor.getLong(_cursorIndexOfLastUpdatedTime);
    }
    _entity = new SubModuleData(_tmpId,_tmpModuleName,_tmpData,_tmpLastUpdatedTime);
    return _entity;
  }
}
