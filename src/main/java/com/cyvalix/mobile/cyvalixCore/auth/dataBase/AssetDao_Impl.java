/*
 * Implements AssetDao on Room for the AssetCategory table, which holds an id primary key and a
 * nullable name. Two prepared adapters built in the constructor do the writing: one upserts rows
 * by id and the other deletes by id. Each write method wraps its adapter call in a transaction on
 * the shared database. The protected doDeleteAll, doFindAllValid, doFindTop and doFind run
 * whatever query they are handed and turn the cursor into a count, a list or a single entity, and
 * the entity methods all go through one row-to-entity converter. Every method blocks and is
 * refused inside a suspending transaction.
 */
package com.cyvalix.mobile.cyvalixCore.auth.dataBase;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cyvalix.mobile.cyvalixCore.auth.model.AssetCategory;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetDao_Impl extends AssetDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a category whose id already has a row overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<AssetCategory> __insertionAdapterOfAssetCategory;

  private final EntityDeletionOrUpdateAdapter<AssetCategory> __deletionAdapterOfAssetCategory;

  public AssetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetCategory = new EntityInsertionAdapter<AssetCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AssetCategory` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetCategory entity) {
        // The id fills the first placeholder; a null name is bound as SQL NULL, so bindString is
        // never handed null.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    // Deletes by primary key only: just the id is bound, so the name of the passed entity plays no
    // part.
    this.__deletionAdapterOfAssetCategory = new EntityDeletionOrUpdateAdapter<AssetCategory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AssetCategory` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AssetCategory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public long insert(final AssetCategory obj) {
    // Begin, mark successful, then end in finally: if the adapter throws, the successful mark is
    // never set and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; because id is an INTEGER PRIMARY KEY it is the
      // rowid, so inserting a category with id 7 returns 7.
      final long _result = __insertionAdapterOfAssetCategory.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final AssetCategory... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure part way leaves none of them stored;
      // the array holds one rowid per entity, in input order.
      final Long[] _result = __insertionAdapterOfAssetCategory.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final List<AssetCategory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same batch upsert as the varargs overload, taking a List.
      final Long[] _result = __insertionAdapterOfAssetCategory.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssetCategory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for the entity's id; its count of deleted rows is dropped, and an
      // id with no row deletes nothing without error.
      __deletionAdapterOfAssetCategory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the int in the first column of the first row the query yields, or 0 when it yields no
  // row; unlike the writes, this runs outside an explicit transaction.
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
  protected List<AssetCategory> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized to the row count up front; an empty result gives an empty list, never null.
      final List<AssetCategory> _result = new ArrayList<AssetCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetCategory _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelAssetCategory(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected AssetCategory doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final AssetCategory _result;
      // Only the first row is read; further rows are ignored and no row gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelAssetCategory(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected AssetCategory doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final AssetCategory _result;
      // Reads the first row like doFindTop and likewise returns null when the query yields
      // nothing.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelAssetCategory(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // This table's long and text columns need no type converter; AuthDatabase_Impl reports this
  // empty list for AssetDao.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private AssetCategory __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelAssetCategory(
      @NonNull final Cursor cursor) {
    final AssetCategory _entity;
    // Columns are looked up by name, so a query may select a subset: a missing id column yields 0
    // and a missing or NULL name yields null, so SELECT name FROM AssetCategory gives entities
    // with id 0.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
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
    _entity = new AssetCategory(_tmpId,_tmpName);
    return _entity;
  }
}
