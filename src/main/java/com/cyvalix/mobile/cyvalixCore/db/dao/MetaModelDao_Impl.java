package com.cyvalix.mobile.cyvalixCore.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cyvalix.mobile.cyvalixCore.Constants;
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MetaModelDao_Impl extends MetaModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MetaModel> __insertionAdapterOfMetaModel;

  public MetaModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetaModel = new EntityInsertionAdapter<MetaModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MetaModel` (`id`,`name`,`displayName`,`displayType`,`dataTypeString`,`lookupModule`,`dataType`,`intDisplayType`,`isCustomField`,`mainField`,`module`,`response`,`enumMap`,`values`,`dataTypeEnum`,`unit`,`type`,`moduleId`,`isSubModule`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MetaModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        if (entity.getDisplayType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __FORM_DISPLAYTYPE_enumToString(entity.getDisplayType()));
        }
        if (entity.getDataTypeString() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDataTypeString());
        }
        if (entity.getLookupModule() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLookupModule());
        }
        statement.bindLong(7, entity.getDataType());
        statement.bindLong(8, entity.getIntDisplayType());
        final int _tmp = entity.getCustomField() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getPrimaryField() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getModule() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getModule());
        }
        if (entity.getResponse() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getResponse());
        }
        if (entity.getEnumMap() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEnumMap());
        }
        if (entity.getValues() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getValues());
        }
        if (entity.getDataTypeEnum() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, __DataTypeEnum_enumToString(entity.getDataTypeEnum()));
        }
        if (entity.getUnit() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUnit());
        }
        if (entity.getType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getType());
        }
        if (entity.getModuleId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getModuleId());
        }
        final int _tmp_2 = entity.isSubModule() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
      }
    };
  }

  @Override
  public Object insertAll(final List<MetaModel> obj,
      final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      @NonNull
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          final Long[] _result = __insertionAdapterOfMetaModel.insertAndReturnIdsArrayBox(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final MetaModel obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMetaModel.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMetaModel(final String moduleName, final String name,
      final Continuation<? super MetaModel> $completion) {
    final String _sql = "SELECT * FROM MetaModel WHERE module = ? and name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MetaModel>() {
      @Override
      @NonNull
      public MetaModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
            final int _cursorIndexOfDataTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeString");
            final int _cursorIndexOfLookupModule = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupModule");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfIntDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisplayType");
            final int _cursorIndexOfCustomField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomField");
            final int _cursorIndexOfPrimaryField = CursorUtil.getColumnIndexOrThrow(_cursor, "mainField");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfEnumMap = CursorUtil.getColumnIndexOrThrow(_cursor, "enumMap");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfDataTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeEnum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final int _cursorIndexOfIsSubModule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubModule");
            final MetaModel _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Constants.FORM_DISPLAYTYPE _tmpDisplayType;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplayType = null;
              } else {
                _tmpDisplayType = __FORM_DISPLAYTYPE_stringToEnum(_cursor.getString(_cursorIndexOfDisplayType));
              }
              final String _tmpDataTypeString;
              if (_cursor.isNull(_cursorIndexOfDataTypeString)) {
                _tmpDataTypeString = null;
              } else {
                _tmpDataTypeString = _cursor.getString(_cursorIndexOfDataTypeString);
              }
              final String _tmpLookupModule;
              if (_cursor.isNull(_cursorIndexOfLookupModule)) {
                _tmpLookupModule = null;
              } else {
                _tmpLookupModule = _cursor.getString(_cursorIndexOfLookupModule);
              }
              final int _tmpDataType;
              _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
              final int _tmpIntDisplayType;
              _tmpIntDisplayType = _cursor.getInt(_cursorIndexOfIntDisplayType);
              final boolean _tmpCustomField;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCustomField);
              _tmpCustomField = _tmp != 0;
              final boolean _tmpPrimaryField;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPrimaryField);
              _tmpPrimaryField = _tmp_1 != 0;
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              final String _tmpEnumMap;
              if (_cursor.isNull(_cursorIndexOfEnumMap)) {
                _tmpEnumMap = null;
              } else {
                _tmpEnumMap = _cursor.getString(_cursorIndexOfEnumMap);
              }
              final String _tmpValues;
              if (_cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = _cursor.getString(_cursorIndexOfValues);
              }
              final Constants.DataTypeEnum _tmpDataTypeEnum;
              if (_cursor.isNull(_cursorIndexOfDataTypeEnum)) {
                _tmpDataTypeEnum = null;
              } else {
                _tmpDataTypeEnum = __DataTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfDataTypeEnum));
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              final Long _tmpModuleId;
              if (_cursor.isNull(_cursorIndexOfModuleId)) {
                _tmpModuleId = null;
              } else {
                _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
              }
              final boolean _tmpIsSubModule;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubModule);
              _tmpIsSubModule = _tmp_2 != 0;
              _result = new MetaModel(_tmpId,_tmpName,_tmpDisplayName,_tmpDisplayType,_tmpDataTypeString,_tmpLookupModule,_tmpDataType,_tmpIntDisplayType,_tmpCustomField,_tmpPrimaryField,_tmpModule,_tmpResponse,_tmpEnumMap,_tmpValues,_tmpDataTypeEnum,_tmpUnit,_tmpType,_tmpModuleId,_tmpIsSubModule);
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
  public Object getFieldByName(final String module, final String name,
      final Continuation<? super MetaModel> $completion) {
    final String _sql = "SELECT * FROM MetaModel WHERE module = ? and name = ? and displayType <> 'LINEITEM' limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MetaModel>() {
      @Override
      @NonNull
      public MetaModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
            final int _cursorIndexOfDataTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeString");
            final int _cursorIndexOfLookupModule = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupModule");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfIntDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisplayType");
            final int _cursorIndexOfCustomField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomField");
            final int _cursorIndexOfPrimaryField = CursorUtil.getColumnIndexOrThrow(_cursor, "mainField");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfEnumMap = CursorUtil.getColumnIndexOrThrow(_cursor, "enumMap");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfDataTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeEnum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final int _cursorIndexOfIsSubModule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubModule");
            final MetaModel _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Constants.FORM_DISPLAYTYPE _tmpDisplayType;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplayType = null;
              } else {
                _tmpDisplayType = __FORM_DISPLAYTYPE_stringToEnum(_cursor.getString(_cursorIndexOfDisplayType));
              }
              final String _tmpDataTypeString;
              if (_cursor.isNull(_cursorIndexOfDataTypeString)) {
                _tmpDataTypeString = null;
              } else {
                _tmpDataTypeString = _cursor.getString(_cursorIndexOfDataTypeString);
              }
              final String _tmpLookupModule;
              if (_cursor.isNull(_cursorIndexOfLookupModule)) {
                _tmpLookupModule = null;
              } else {
                _tmpLookupModule = _cursor.getString(_cursorIndexOfLookupModule);
              }
              final int _tmpDataType;
              _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
              final int _tmpIntDisplayType;
              _tmpIntDisplayType = _cursor.getInt(_cursorIndexOfIntDisplayType);
              final boolean _tmpCustomField;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCustomField);
              _tmpCustomField = _tmp != 0;
              final boolean _tmpPrimaryField;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPrimaryField);
              _tmpPrimaryField = _tmp_1 != 0;
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              final String _tmpEnumMap;
              if (_cursor.isNull(_cursorIndexOfEnumMap)) {
                _tmpEnumMap = null;
              } else {
                _tmpEnumMap = _cursor.getString(_cursorIndexOfEnumMap);
              }
              final String _tmpValues;
              if (_cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = _cursor.getString(_cursorIndexOfValues);
              }
              final Constants.DataTypeEnum _tmpDataTypeEnum;
              if (_cursor.isNull(_cursorIndexOfDataTypeEnum)) {
                _tmpDataTypeEnum = null;
              } else {
                _tmpDataTypeEnum = __DataTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfDataTypeEnum));
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              final Long _tmpModuleId;
              if (_cursor.isNull(_cursorIndexOfModuleId)) {
                _tmpModuleId = null;
              } else {
                _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
              }
              final boolean _tmpIsSubModule;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubModule);
              _tmpIsSubModule = _tmp_2 != 0;
              _result = new MetaModel(_tmpId,_tmpName,_tmpDisplayName,_tmpDisplayType,_tmpDataTypeString,_tmpLookupModule,_tmpDataType,_tmpIntDisplayType,_tmpCustomField,_tmpPrimaryField,_tmpModule,_tmpResponse,_tmpEnumMap,_tmpValues,_tmpDataTypeEnum,_tmpUnit,_tmpType,_tmpModuleId,_tmpIsSubModule);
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
  public Object getFields(final String module, final int id,
      final Continuation<? super MetaModel> $completion) {
    final String _sql = "SELECT * FROM MetaModel WHERE module = ? and dataType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MetaModel>() {
      @Override
      @NonNull
      public MetaModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
            final int _cursorIndexOfDataTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeString");
            final int _cursorIndexOfLookupModule = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupModule");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfIntDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisplayType");
            final int _cursorIndexOfCustomField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomField");
            final int _cursorIndexOfPrimaryField = CursorUtil.getColumnIndexOrThrow(_cursor, "mainField");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfEnumMap = CursorUtil.getColumnIndexOrThrow(_cursor, "enumMap");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfDataTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeEnum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final int _cursorIndexOfIsSubModule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubModule");
            final MetaModel _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Constants.FORM_DISPLAYTYPE _tmpDisplayType;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplayType = null;
              } else {
                _tmpDisplayType = __FORM_DISPLAYTYPE_stringToEnum(_cursor.getString(_cursorIndexOfDisplayType));
              }
              final String _tmpDataTypeString;
              if (_cursor.isNull(_cursorIndexOfDataTypeString)) {
                _tmpDataTypeString = null;
              } else {
                _tmpDataTypeString = _cursor.getString(_cursorIndexOfDataTypeString);
              }
              final String _tmpLookupModule;
              if (_cursor.isNull(_cursorIndexOfLookupModule)) {
                _tmpLookupModule = null;
              } else {
                _tmpLookupModule = _cursor.getString(_cursorIndexOfLookupModule);
              }
              final int _tmpDataType;
              _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
              final int _tmpIntDisplayType;
              _tmpIntDisplayType = _cursor.getInt(_cursorIndexOfIntDisplayType);
              final boolean _tmpCustomField;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCustomField);
              _tmpCustomField = _tmp != 0;
              final boolean _tmpPrimaryField;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPrimaryField);
              _tmpPrimaryField = _tmp_1 != 0;
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              final String _tmpEnumMap;
              if (_cursor.isNull(_cursorIndexOfEnumMap)) {
                _tmpEnumMap = null;
              } else {
                _tmpEnumMap = _cursor.getString(_cursorIndexOfEnumMap);
              }
              final String _tmpValues;
              if (_cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = _cursor.getString(_cursorIndexOfValues);
              }
              final Constants.DataTypeEnum _tmpDataTypeEnum;
              if (_cursor.isNull(_cursorIndexOfDataTypeEnum)) {
                _tmpDataTypeEnum = null;
              } else {
                _tmpDataTypeEnum = __DataTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfDataTypeEnum));
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              final Long _tmpModuleId;
              if (_cursor.isNull(_cursorIndexOfModuleId)) {
                _tmpModuleId = null;
              } else {
                _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
              }
              final boolean _tmpIsSubModule;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubModule);
              _tmpIsSubModule = _tmp_2 != 0;
              _result = new MetaModel(_tmpId,_tmpName,_tmpDisplayName,_tmpDisplayType,_tmpDataTypeString,_tmpLookupModule,_tmpDataType,_tmpIntDisplayType,_tmpCustomField,_tmpPrimaryField,_tmpModule,_tmpResponse,_tmpEnumMap,_tmpValues,_tmpDataTypeEnum,_tmpUnit,_tmpType,_tmpModuleId,_tmpIsSubModule);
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
  public Object getAllByModule(final String moduleName,
      final Continuation<? super List<MetaModel>> $completion) {
    final String _sql = "SELECT * FROM MetaModel WHERE module = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MetaModel>>() {
      @Override
      @NonNull
      public List<MetaModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
            final int _cursorIndexOfDataTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeString");
            final int _cursorIndexOfLookupModule = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupModule");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfIntDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisplayType");
            final int _cursorIndexOfCustomField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomField");
            final int _cursorIndexOfPrimaryField = CursorUtil.getColumnIndexOrThrow(_cursor, "mainField");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfEnumMap = CursorUtil.getColumnIndexOrThrow(_cursor, "enumMap");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfDataTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeEnum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final int _cursorIndexOfIsSubModule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubModule");
            final List<MetaModel> _result = new ArrayList<MetaModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MetaModel _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Constants.FORM_DISPLAYTYPE _tmpDisplayType;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplayType = null;
              } else {
                _tmpDisplayType = __FORM_DISPLAYTYPE_stringToEnum(_cursor.getString(_cursorIndexOfDisplayType));
              }
              final String _tmpDataTypeString;
              if (_cursor.isNull(_cursorIndexOfDataTypeString)) {
                _tmpDataTypeString = null;
              } else {
                _tmpDataTypeString = _cursor.getString(_cursorIndexOfDataTypeString);
              }
              final String _tmpLookupModule;
              if (_cursor.isNull(_cursorIndexOfLookupModule)) {
                _tmpLookupModule = null;
              } else {
                _tmpLookupModule = _cursor.getString(_cursorIndexOfLookupModule);
              }
              final int _tmpDataType;
              _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
              final int _tmpIntDisplayType;
              _tmpIntDisplayType = _cursor.getInt(_cursorIndexOfIntDisplayType);
              final boolean _tmpCustomField;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCustomField);
              _tmpCustomField = _tmp != 0;
              final boolean _tmpPrimaryField;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPrimaryField);
              _tmpPrimaryField = _tmp_1 != 0;
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              final String _tmpEnumMap;
              if (_cursor.isNull(_cursorIndexOfEnumMap)) {
                _tmpEnumMap = null;
              } else {
                _tmpEnumMap = _cursor.getString(_cursorIndexOfEnumMap);
              }
              final String _tmpValues;
              if (_cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = _cursor.getString(_cursorIndexOfValues);
              }
              final Constants.DataTypeEnum _tmpDataTypeEnum;
              if (_cursor.isNull(_cursorIndexOfDataTypeEnum)) {
                _tmpDataTypeEnum = null;
              } else {
                _tmpDataTypeEnum = __DataTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfDataTypeEnum));
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              final Long _tmpModuleId;
              if (_cursor.isNull(_cursorIndexOfModuleId)) {
                _tmpModuleId = null;
              } else {
                _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
              }
              final boolean _tmpIsSubModule;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubModule);
              _tmpIsSubModule = _tmp_2 != 0;
              _item = new MetaModel(_tmpId,_tmpName,_tmpDisplayName,_tmpDisplayType,_tmpDataTypeString,_tmpLookupModule,_tmpDataType,_tmpIntDisplayType,_tmpCustomField,_tmpPrimaryField,_tmpModule,_tmpResponse,_tmpEnumMap,_tmpValues,_tmpDataTypeEnum,_tmpUnit,_tmpType,_tmpModuleId,_tmpIsSubModule);
              _result.add(_item);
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
  public Object getPrimaryField(final String moduleName,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT name FROM MetaModel WHERE module = ? and mainField = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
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
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<MetaModel>> $completion) {
    final String _sql = "SELECT * FROM MetaModel WHERE isSubModule = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MetaModel>>() {
      @Override
      @NonNull
      public List<MetaModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
            final int _cursorIndexOfDataTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeString");
            final int _cursorIndexOfLookupModule = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupModule");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfIntDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisplayType");
            final int _cursorIndexOfCustomField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomField");
            final int _cursorIndexOfPrimaryField = CursorUtil.getColumnIndexOrThrow(_cursor, "mainField");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfEnumMap = CursorUtil.getColumnIndexOrThrow(_cursor, "enumMap");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfDataTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeEnum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final int _cursorIndexOfIsSubModule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubModule");
            final List<MetaModel> _result = new ArrayList<MetaModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MetaModel _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Constants.FORM_DISPLAYTYPE _tmpDisplayType;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplayType = null;
              } else {
                _tmpDisplayType = __FORM_DISPLAYTYPE_stringToEnum(_cursor.getString(_cursorIndexOfDisplayType));
              }
              final String _tmpDataTypeString;
              if (_cursor.isNull(_cursorIndexOfDataTypeString)) {
                _tmpDataTypeString = null;
              } else {
                _tmpDataTypeString = _cursor.getString(_cursorIndexOfDataTypeString);
              }
              final String _tmpLookupModule;
              if (_cursor.isNull(_cursorIndexOfLookupModule)) {
                _tmpLookupModule = null;
              } else {
                _tmpLookupModule = _cursor.getString(_cursorIndexOfLookupModule);
              }
              final int _tmpDataType;
              _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
              final int _tmpIntDisplayType;
              _tmpIntDisplayType = _cursor.getInt(_cursorIndexOfIntDisplayType);
              final boolean _tmpCustomField;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCustomField);
              _tmpCustomField = _tmp != 0;
              final boolean _tmpPrimaryField;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPrimaryField);
              _tmpPrimaryField = _tmp_1 != 0;
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              final String _tmpEnumMap;
              if (_cursor.isNull(_cursorIndexOfEnumMap)) {
                _tmpEnumMap = null;
              } else {
                _tmpEnumMap = _cursor.getString(_cursorIndexOfEnumMap);
              }
              final String _tmpValues;
              if (_cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = _cursor.getString(_cursorIndexOfValues);
              }
              final Constants.DataTypeEnum _tmpDataTypeEnum;
              if (_cursor.isNull(_cursorIndexOfDataTypeEnum)) {
                _tmpDataTypeEnum = null;
              } else {
                _tmpDataTypeEnum = __DataTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfDataTypeEnum));
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              final Long _tmpModuleId;
              if (_cursor.isNull(_cursorIndexOfModuleId)) {
                _tmpModuleId = null;
              } else {
                _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
              }
              final boolean _tmpIsSubModule;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubModule);
              _tmpIsSubModule = _tmp_2 != 0;
              _item = new MetaModel(_tmpId,_tmpName,_tmpDisplayName,_tmpDisplayType,_tmpDataTypeString,_tmpLookupModule,_tmpDataType,_tmpIntDisplayType,_tmpCustomField,_tmpPrimaryField,_tmpModule,_tmpResponse,_tmpEnumMap,_tmpValues,_tmpDataTypeEnum,_tmpUnit,_tmpType,_tmpModuleId,_tmpIsSubModule);
              _result.add(_item);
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
  public Object getPrimaryMetaModel(final String moduleName,
      final Continuation<? super MetaModel> $completion) {
    final String _sql = "SELECT * FROM MetaModel WHERE module = ? and mainField = 1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MetaModel>() {
      @Override
      @Nullable
      public MetaModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
            final int _cursorIndexOfDataTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeString");
            final int _cursorIndexOfLookupModule = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupModule");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfIntDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisplayType");
            final int _cursorIndexOfCustomField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomField");
            final int _cursorIndexOfPrimaryField = CursorUtil.getColumnIndexOrThrow(_cursor, "mainField");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfEnumMap = CursorUtil.getColumnIndexOrThrow(_cursor, "enumMap");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfDataTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeEnum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final int _cursorIndexOfIsSubModule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubModule");
            final MetaModel _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Constants.FORM_DISPLAYTYPE _tmpDisplayType;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplayType = null;
              } else {
                _tmpDisplayType = __FORM_DISPLAYTYPE_stringToEnum(_cursor.getString(_cursorIndexOfDisplayType));
              }
              final String _tmpDataTypeString;
              if (_cursor.isNull(_cursorIndexOfDataTypeString)) {
                _tmpDataTypeString = null;
              } else {
                _tmpDataTypeString = _cursor.getString(_cursorIndexOfDataTypeString);
              }
              final String _tmpLookupModule;
              if (_cursor.isNull(_cursorIndexOfLookupModule)) {
                _tmpLookupModule = null;
              } else {
                _tmpLookupModule = _cursor.getString(_cursorIndexOfLookupModule);
              }
              final int _tmpDataType;
              _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
              final int _tmpIntDisplayType;
              _tmpIntDisplayType = _cursor.getInt(_cursorIndexOfIntDisplayType);
              final boolean _tmpCustomField;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCustomField);
              _tmpCustomField = _tmp != 0;
              final boolean _tmpPrimaryField;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPrimaryField);
              _tmpPrimaryField = _tmp_1 != 0;
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              final String _tmpEnumMap;
              if (_cursor.isNull(_cursorIndexOfEnumMap)) {
                _tmpEnumMap = null;
              } else {
                _tmpEnumMap = _cursor.getString(_cursorIndexOfEnumMap);
              }
              final String _tmpValues;
              if (_cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = _cursor.getString(_cursorIndexOfValues);
              }
              final Constants.DataTypeEnum _tmpDataTypeEnum;
              if (_cursor.isNull(_cursorIndexOfDataTypeEnum)) {
                _tmpDataTypeEnum = null;
              } else {
                _tmpDataTypeEnum = __DataTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfDataTypeEnum));
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              final Long _tmpModuleId;
              if (_cursor.isNull(_cursorIndexOfModuleId)) {
                _tmpModuleId = null;
              } else {
                _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
              }
              final boolean _tmpIsSubModule;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubModule);
              _tmpIsSubModule = _tmp_2 != 0;
              _result = new MetaModel(_tmpId,_tmpName,_tmpDisplayName,_tmpDisplayType,_tmpDataTypeString,_tmpLookupModule,_tmpDataType,_tmpIntDisplayType,_tmpCustomField,_tmpPrimaryField,_tmpModule,_tmpResponse,_tmpEnumMap,_tmpValues,_tmpDataTypeEnum,_tmpUnit,_tmpType,_tmpModuleId,_tmpIsSubModule);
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
  public Object getMetaCount(final String moduleName,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT count(id) FROM MetaModel where module = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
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
  public Object getDataType(final String moduleName, final String name,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT dataType FROM MetaModel where module = ? and name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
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
  public Object getFieldsByName(final String moduleName, final List<String> nameList,
      final Continuation<? super List<MetaModel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MetaModel where module = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and name in (");
    final int _inputSize = nameList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and displayType <> 'LINEITEM'");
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
    for (String _item : nameList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MetaModel>>() {
      @Override
      @NonNull
      public List<MetaModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
            final int _cursorIndexOfDataTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeString");
            final int _cursorIndexOfLookupModule = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupModule");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfIntDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisplayType");
            final int _cursorIndexOfCustomField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomField");
            final int _cursorIndexOfPrimaryField = CursorUtil.getColumnIndexOrThrow(_cursor, "mainField");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfEnumMap = CursorUtil.getColumnIndexOrThrow(_cursor, "enumMap");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfDataTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeEnum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final int _cursorIndexOfIsSubModule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubModule");
            final List<MetaModel> _result = new ArrayList<MetaModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MetaModel _item_1;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Constants.FORM_DISPLAYTYPE _tmpDisplayType;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplayType = null;
              } else {
                _tmpDisplayType = __FORM_DISPLAYTYPE_stringToEnum(_cursor.getString(_cursorIndexOfDisplayType));
              }
              final String _tmpDataTypeString;
              if (_cursor.isNull(_cursorIndexOfDataTypeString)) {
                _tmpDataTypeString = null;
              } else {
                _tmpDataTypeString = _cursor.getString(_cursorIndexOfDataTypeString);
              }
              final String _tmpLookupModule;
              if (_cursor.isNull(_cursorIndexOfLookupModule)) {
                _tmpLookupModule = null;
              } else {
                _tmpLookupModule = _cursor.getString(_cursorIndexOfLookupModule);
              }
              final int _tmpDataType;
              _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
              final int _tmpIntDisplayType;
              _tmpIntDisplayType = _cursor.getInt(_cursorIndexOfIntDisplayType);
              final boolean _tmpCustomField;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCustomField);
              _tmpCustomField = _tmp != 0;
              final boolean _tmpPrimaryField;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPrimaryField);
              _tmpPrimaryField = _tmp_1 != 0;
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              final String _tmpEnumMap;
              if (_cursor.isNull(_cursorIndexOfEnumMap)) {
                _tmpEnumMap = null;
              } else {
                _tmpEnumMap = _cursor.getString(_cursorIndexOfEnumMap);
              }
              final String _tmpValues;
              if (_cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = _cursor.getString(_cursorIndexOfValues);
              }
              final Constants.DataTypeEnum _tmpDataTypeEnum;
              if (_cursor.isNull(_cursorIndexOfDataTypeEnum)) {
                _tmpDataTypeEnum = null;
              } else {
                _tmpDataTypeEnum = __DataTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfDataTypeEnum));
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              final Long _tmpModuleId;
              if (_cursor.isNull(_cursorIndexOfModuleId)) {
                _tmpModuleId = null;
              } else {
                _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
              }
              final boolean _tmpIsSubModule;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubModule);
              _tmpIsSubModule = _tmp_2 != 0;
              _item_1 = new MetaModel(_tmpId,_tmpName,_tmpDisplayName,_tmpDisplayType,_tmpDataTypeString,_tmpLookupModule,_tmpDataType,_tmpIntDisplayType,_tmpCustomField,_tmpPrimaryField,_tmpModule,_tmpResponse,_tmpEnumMap,_tmpValues,_tmpDataTypeEnum,_tmpUnit,_tmpType,_tmpModuleId,_tmpIsSubModule);
              _result.add(_item_1);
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
  public Object getSelectedFields(final String moduleName, final List<Integer> idList,
      final Continuation<? super List<MetaModel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MetaModel WHERE module = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and id in (");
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
    for (Integer _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MetaModel>>() {
      @Override
      @NonNull
      public List<MetaModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
            final int _cursorIndexOfDataTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeString");
            final int _cursorIndexOfLookupModule = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupModule");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfIntDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisplayType");
            final int _cursorIndexOfCustomField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomField");
            final int _cursorIndexOfPrimaryField = CursorUtil.getColumnIndexOrThrow(_cursor, "mainField");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfEnumMap = CursorUtil.getColumnIndexOrThrow(_cursor, "enumMap");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfDataTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeEnum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final int _cursorIndexOfIsSubModule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubModule");
            final List<MetaModel> _result = new ArrayList<MetaModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MetaModel _item_1;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Constants.FORM_DISPLAYTYPE _tmpDisplayType;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplayType = null;
              } else {
                _tmpDisplayType = __FORM_DISPLAYTYPE_stringToEnum(_cursor.getString(_cursorIndexOfDisplayType));
              }
              final String _tmpDataTypeString;
              if (_cursor.isNull(_cursorIndexOfDataTypeString)) {
                _tmpDataTypeString = null;
              } else {
                _tmpDataTypeString = _cursor.getString(_cursorIndexOfDataTypeString);
              }
              final String _tmpLookupModule;
              if (_cursor.isNull(_cursorIndexOfLookupModule)) {
                _tmpLookupModule = null;
              } else {
                _tmpLookupModule = _cursor.getString(_cursorIndexOfLookupModule);
              }
              final int _tmpDataType;
              _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
              final int _tmpIntDisplayType;
              _tmpIntDisplayType = _cursor.getInt(_cursorIndexOfIntDisplayType);
              final boolean _tmpCustomField;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCustomField);
              _tmpCustomField = _tmp != 0;
              final boolean _tmpPrimaryField;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPrimaryField);
              _tmpPrimaryField = _tmp_1 != 0;
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              final String _tmpEnumMap;
              if (_cursor.isNull(_cursorIndexOfEnumMap)) {
                _tmpEnumMap = null;
              } else {
                _tmpEnumMap = _cursor.getString(_cursorIndexOfEnumMap);
              }
              final String _tmpValues;
              if (_cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = _cursor.getString(_cursorIndexOfValues);
              }
              final Constants.DataTypeEnum _tmpDataTypeEnum;
              if (_cursor.isNull(_cursorIndexOfDataTypeEnum)) {
                _tmpDataTypeEnum = null;
              } else {
                _tmpDataTypeEnum = __DataTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfDataTypeEnum));
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              final Long _tmpModuleId;
              if (_cursor.isNull(_cursorIndexOfModuleId)) {
                _tmpModuleId = null;
              } else {
                _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
              }
              final boolean _tmpIsSubModule;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubModule);
              _tmpIsSubModule = _tmp_2 != 0;
              _item_1 = new MetaModel(_tmpId,_tmpName,_tmpDisplayName,_tmpDisplayType,_tmpDataTypeString,_tmpLookupModule,_tmpDataType,_tmpIntDisplayType,_tmpCustomField,_tmpPrimaryField,_tmpModule,_tmpResponse,_tmpEnumMap,_tmpValues,_tmpDataTypeEnum,_tmpUnit,_tmpType,_tmpModuleId,_tmpIsSubModule);
              _result.add(_item_1);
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
  public Object getMultiLineMetaModel(final String moduleName, final String type,
      final Continuation<? super MetaModel> $completion) {
    final String _sql = "SELECT * FROM MetaModel WHERE module = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MetaModel>() {
      @Override
      @NonNull
      public MetaModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
            final int _cursorIndexOfDataTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeString");
            final int _cursorIndexOfLookupModule = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupModule");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfIntDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisplayType");
            final int _cursorIndexOfCustomField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomField");
            final int _cursorIndexOfPrimaryField = CursorUtil.getColumnIndexOrThrow(_cursor, "mainField");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfEnumMap = CursorUtil.getColumnIndexOrThrow(_cursor, "enumMap");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfDataTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeEnum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final int _cursorIndexOfIsSubModule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubModule");
            final MetaModel _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Constants.FORM_DISPLAYTYPE _tmpDisplayType;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplayType = null;
              } else {
                _tmpDisplayType = __FORM_DISPLAYTYPE_stringToEnum(_cursor.getString(_cursorIndexOfDisplayType));
              }
              final String _tmpDataTypeString;
              if (_cursor.isNull(_cursorIndexOfDataTypeString)) {
                _tmpDataTypeString = null;
              } else {
                _tmpDataTypeString = _cursor.getString(_cursorIndexOfDataTypeString);
              }
              final String _tmpLookupModule;
              if (_cursor.isNull(_cursorIndexOfLookupModule)) {
                _tmpLookupModule = null;
              } else {
                _tmpLookupModule = _cursor.getString(_cursorIndexOfLookupModule);
              }
              final int _tmpDataType;
              _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
              final int _tmpIntDisplayType;
              _tmpIntDisplayType = _cursor.getInt(_cursorIndexOfIntDisplayType);
              final boolean _tmpCustomField;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCustomField);
              _tmpCustomField = _tmp != 0;
              final boolean _tmpPrimaryField;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPrimaryField);
              _tmpPrimaryField = _tmp_1 != 0;
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              final String _tmpEnumMap;
              if (_cursor.isNull(_cursorIndexOfEnumMap)) {
                _tmpEnumMap = null;
              } else {
                _tmpEnumMap = _cursor.getString(_cursorIndexOfEnumMap);
              }
              final String _tmpValues;
              if (_cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = _cursor.getString(_cursorIndexOfValues);
              }
              final Constants.DataTypeEnum _tmpDataTypeEnum;
              if (_cursor.isNull(_cursorIndexOfDataTypeEnum)) {
                _tmpDataTypeEnum = null;
              } else {
                _tmpDataTypeEnum = __DataTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfDataTypeEnum));
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              final Long _tmpModuleId;
              if (_cursor.isNull(_cursorIndexOfModuleId)) {
                _tmpModuleId = null;
              } else {
                _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
              }
              final boolean _tmpIsSubModule;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubModule);
              _tmpIsSubModule = _tmp_2 != 0;
              _result = new MetaModel(_tmpId,_tmpName,_tmpDisplayName,_tmpDisplayType,_tmpDataTypeString,_tmpLookupModule,_tmpDataType,_tmpIntDisplayType,_tmpCustomField,_tmpPrimaryField,_tmpModule,_tmpResponse,_tmpEnumMap,_tmpValues,_tmpDataTypeEnum,_tmpUnit,_tmpType,_tmpModuleId,_tmpIsSubModule);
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
  public Object getAllCustom(final String module,
      final Continuation<? super List<MetaModel>> $completion) {
    final String _sql = "SELECT * FROM MetaModel WHERE module = ? and displayType = 'LOOKUP_SIMPLE' and isCustomField = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MetaModel>>() {
      @Override
      @NonNull
      public List<MetaModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayType");
            final int _cursorIndexOfDataTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeString");
            final int _cursorIndexOfLookupModule = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupModule");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final int _cursorIndexOfIntDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "intDisplayType");
            final int _cursorIndexOfCustomField = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomField");
            final int _cursorIndexOfPrimaryField = CursorUtil.getColumnIndexOrThrow(_cursor, "mainField");
            final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfEnumMap = CursorUtil.getColumnIndexOrThrow(_cursor, "enumMap");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfDataTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTypeEnum");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
            final int _cursorIndexOfIsSubModule = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubModule");
            final List<MetaModel> _result = new ArrayList<MetaModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MetaModel _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final Constants.FORM_DISPLAYTYPE _tmpDisplayType;
              if (_cursor.isNull(_cursorIndexOfDisplayType)) {
                _tmpDisplayType = null;
              } else {
                _tmpDisplayType = __FORM_DISPLAYTYPE_stringToEnum(_cursor.getString(_cursorIndexOfDisplayType));
              }
              final String _tmpDataTypeString;
              if (_cursor.isNull(_cursorIndexOfDataTypeString)) {
                _tmpDataTypeString = null;
              } else {
                _tmpDataTypeString = _cursor.getString(_cursorIndexOfDataTypeString);
              }
              final String _tmpLookupModule;
              if (_cursor.isNull(_cursorIndexOfLookupModule)) {
                _tmpLookupModule = null;
              } else {
                _tmpLookupModule = _cursor.getString(_cursorIndexOfLookupModule);
              }
              final int _tmpDataType;
              _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
              final int _tmpIntDisplayType;
              _tmpIntDisplayType = _cursor.getInt(_cursorIndexOfIntDisplayType);
              final boolean _tmpCustomField;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCustomField);
              _tmpCustomField = _tmp != 0;
              final boolean _tmpPrimaryField;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfPrimaryField);
              _tmpPrimaryField = _tmp_1 != 0;
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpResponse;
              if (_cursor.isNull(_cursorIndexOfResponse)) {
                _tmpResponse = null;
              } else {
                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
              }
              final String _tmpEnumMap;
              if (_cursor.isNull(_cursorIndexOfEnumMap)) {
                _tmpEnumMap = null;
              } else {
                _tmpEnumMap = _cursor.getString(_cursorIndexOfEnumMap);
              }
              final String _tmpValues;
              if (_cursor.isNull(_cursorIndexOfValues)) {
                _tmpValues = null;
              } else {
                _tmpValues = _cursor.getString(_cursorIndexOfValues);
              }
              final Constants.DataTypeEnum _tmpDataTypeEnum;
              if (_cursor.isNull(_cursorIndexOfDataTypeEnum)) {
                _tmpDataTypeEnum = null;
              } else {
                _tmpDataTypeEnum = __DataTypeEnum_stringToEnum(_cursor.getString(_cursorIndexOfDataTypeEnum));
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              final Long _tmpModuleId;
              if (_cursor.isNull(_cursorIndexOfModuleId)) {
                _tmpModuleId = null;
              } else {
                _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
              }
              final boolean _tmpIsSubModule;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubModule);
              _tmpIsSubModule = _tmp_2 != 0;
              _item = new MetaModel(_tmpId,_tmpName,_tmpDisplayName,_tmpDisplayType,_tmpDataTypeString,_tmpLookupModule,_tmpDataType,_tmpIntDisplayType,_tmpCustomField,_tmpPrimaryField,_tmpModule,_tmpResponse,_tmpEnumMap,_tmpValues,_tmpDataTypeEnum,_tmpUnit,_tmpType,_tmpModuleId,_tmpIsSubModule);
              _result.add(_item);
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
  public Object hasMetaForModule(final String moduleName,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "select exists(select * from MetaModel where module = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleName);
    }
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __FORM_DISPLAYTYPE_enumToString(@NonNull final Constants.FORM_DISPLAYTYPE _value) {
    return _value.name();
  }

  private String __DataTypeEnum_enumToString(@NonNull final Constants.DataTypeEnum _value) {
    return _value.name();
  }

  private Constants.FORM_DISPLAYTYPE __FORM_DISPLAYTYPE_stringToEnum(@NonNull final String _value) {
    return Constants.FORM_DISPLAYTYPE.valueOf(_value);
  }

  private Constants.DataTypeEnum __DataTypeEnum_stringToEnum(@NonNull final String _value) {
    return Constants.DataTypeEnum.valueOf(_value);
  }
}
