package com.cyvalix.mobile.cyvalixCore.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cyvalix.mobile.cyvalixCore.db.model.application.Application;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDao_Impl extends ApplicationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Application> __insertionAdapterOfApplication;

  private final EntityDeletionOrUpdateAdapter<Application> __deletionAdapterOfApplication;

  public ApplicationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApplication = new EntityInsertionAdapter<Application>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Application` (`isDefault`,`scopingId`,`domainType`,`name`,`layoutType`,`appId`,`linkName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Application entity) {
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, entity.getScopingId());
        statement.bindLong(3, entity.getDomainType());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getLayoutType());
        statement.bindLong(6, entity.getAppId());
        if (entity.getLinkName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLinkName());
        }
      }
    };
    this.__deletionAdapterOfApplication = new EntityDeletionOrUpdateAdapter<Application>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Application` WHERE `appId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Application entity) {
        statement.bindLong(1, entity.getAppId());
      }
    };
  }

  @Override
  public long insert(final Application obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfApplication.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final Application... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfApplication.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final List<Application> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfApplication.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Application obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfApplication.handle(obj);
      __db.setTransactionSuccessful();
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
  protected List<Application> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Application> _result = new ArrayList<Application>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Application _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationApplication(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Application doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Application _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationApplication(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Application doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Application _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationApplication(_cursor);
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

  private Application __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationApplication(
      @NonNull final Cursor cursor) {
    final Application _entity;
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfScopingId = CursorUtil.getColumnIndex(cursor, "scopingId");
    final int _cursorIndexOfDomainType = CursorUtil.getColumnIndex(cursor, "domainType");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfLayoutType = CursorUtil.getColumnIndex(cursor, "layoutType");
    final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(cursor, "appId");
    final int _cursorIndexOfLinkName = CursorUtil.getColumnIndex(cursor, "linkName");
    final boolean _tmpIsDefault;
    if (_cursorIndexOfIsDefault == -1) {
      _tmpIsDefault = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp != 0;
    }
    final int _tmpScopingId;
    if (_cursorIndexOfScopingId == -1) {
      _tmpScopingId = 0;
    } else {
      _tmpScopingId = cursor.getInt(_cursorIndexOfScopingId);
    }
    final int _tmpDomainType;
    if (_cursorIndexOfDomainType == -1) {
      _tmpDomainType = 0;
    } else {
      _tmpDomainType = cursor.getInt(_cursorIndexOfDomainType);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final int _tmpLayoutType;
    if (_cursorIndexOfLayoutType == -1) {
      _tmpLayoutType = 0;
    } else {
      _tmpLayoutType = cursor.getInt(_cursorIndexOfLayoutType);
    }
    final int _tmpAppId;
    if (_cursorIndexOfAppId == -1) {
      _tmpAppId = 0;
    } else {
      _tmpAppId = cursor.getInt(_cursorIndexOfAppId);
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
    _entity = new Application(_tmpIsDefault,_tmpScopingId,_tmpDomainType,_tmpName,_tmpLayoutType,_tmpAppId,_tmpLinkName);
    return _entity;
  }
}
