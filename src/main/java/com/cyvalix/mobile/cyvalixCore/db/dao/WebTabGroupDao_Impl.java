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
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabGroup;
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
public final class WebTabGroupDao_Impl extends WebTabGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WebTabGroup> __insertionAdapterOfWebTabGroup;

  private final EntityDeletionOrUpdateAdapter<WebTabGroup> __deletionAdapterOfWebTabGroup;

  public WebTabGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebTabGroup = new EntityInsertionAdapter<WebTabGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `WebTabGroup` (`id`,`appId`,`featureLicense`,`iconType`,`name`,`order`,`route`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WebTabGroup entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAppId());
        statement.bindLong(3, entity.getFeatureLicense());
        statement.bindLong(4, entity.getIconType());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        statement.bindLong(6, entity.getOrder());
        if (entity.getRoute() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRoute());
        }
      }
    };
    this.__deletionAdapterOfWebTabGroup = new EntityDeletionOrUpdateAdapter<WebTabGroup>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `WebTabGroup` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WebTabGroup entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public long insert(final WebTabGroup obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWebTabGroup.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final WebTabGroup... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfWebTabGroup.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final List<WebTabGroup> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfWebTabGroup.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WebTabGroup obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWebTabGroup.handle(obj);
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
  protected List<WebTabGroup> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<WebTabGroup> _result = new ArrayList<WebTabGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WebTabGroup _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected WebTabGroup doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final WebTabGroup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabGroup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected WebTabGroup doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final WebTabGroup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabGroup(_cursor);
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

  private WebTabGroup __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTabGroup(
      @NonNull final Cursor cursor) {
    final WebTabGroup _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(cursor, "appId");
    final int _cursorIndexOfFeatureLicense = CursorUtil.getColumnIndex(cursor, "featureLicense");
    final int _cursorIndexOfIconType = CursorUtil.getColumnIndex(cursor, "iconType");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
    final int _cursorIndexOfRoute = CursorUtil.getColumnIndex(cursor, "route");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final long _tmpAppId;
    if (_cursorIndexOfAppId == -1) {
      _tmpAppId = 0;
    } else {
      _tmpAppId = cursor.getLong(_cursorIndexOfAppId);
    }
    final long _tmpFeatureLicense;
    if (_cursorIndexOfFeatureLicense == -1) {
      _tmpFeatureLicense = 0;
    } else {
      _tmpFeatureLicense = cursor.getLong(_cursorIndexOfFeatureLicense);
    }
    final int _tmpIconType;
    if (_cursorIndexOfIconType == -1) {
      _tmpIconType = 0;
    } else {
      _tmpIconType = cursor.getInt(_cursorIndexOfIconType);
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
    final int _tmpOrder;
    if (_cursorIndexOfOrder == -1) {
      _tmpOrder = 0;
    } else {
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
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
    _entity = new WebTabGroup(_tmpId,_tmpAppId,_tmpFeatureLicense,_tmpIconType,_tmpName,_tmpOrder,_tmpRoute);
    return _entity;
  }
}
