/*
 * Implements UserDao on Room over the OnlineUser table, mapping a User's ouid to onlineUserId and
 * its accessibleSpace id list to JSON text through its own LongListConverter. Writes go through
 * two prepared adapters, an upsert by onlineUserId and a delete by it, each run inside a
 * transaction. getSelectedUser looks one user up by id, while the protected do* methods run a
 * query they are handed and turn rows into users with the same converter getSelectedUser uses. All
 * calls block and are refused inside a suspending transaction.
 */
package com.cyvalix.mobile.cyvalixCore.auth.dataBase;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cyvalix.mobile.cyvalixCore.auth.model.User;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // One converter instance used both ways: list to JSON when binding a row, JSON to list when
  // reading one.
  private final LongListConverter __longListConverter = new LongListConverter();

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE means a User whose onlineUserId already has a row overwrites it, name and
        // accessible spaces included.
        return "INSERT OR REPLACE INTO `OnlineUser` (`onlineUserId`,`name`,`accessibleSpace`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        // getOuid supplies the onlineUserId key.
        statement.bindLong(1, entity.getOuid());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // A null accessibleSpace list becomes null JSON and is stored as SQL NULL; a list of ids 4
        // and 9 is stored as the text [4,9].
        final String _tmp = __longListConverter.fromLongList(entity.getAccessibleSpace());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `OnlineUser` WHERE `onlineUserId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final User entity) {
        // Only the key is bound, so delete removes whatever row has this onlineUserId regardless
        // of the other fields.
        statement.bindLong(1, entity.getOuid());
      }
    };
  }

  @Override
  public Long[] insertAll(final User... users) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole batch: if any row fails, the earlier ones are rolled back; the
    // array holds each row's rowid, which for this INTEGER PRIMARY KEY equals onlineUserId.
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfUser.insertAndReturnIdsArrayBox(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final List<User> users) {
    __db.assertNotSuspendingTransaction();
    // List form of the same batch upsert.
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfUser.insertAndReturnIdsArrayBox(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final User obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid, here the user's onlineUserId: 12 for a User whose ouid is 12.
      final long _result = __insertionAdapterOfUser.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no row deletes nothing and raises no error.
      __deletionAdapterOfUser.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getSelectedUser(final Long onlineUserId) {
    final String _sql = "SELECT * from OnlineUser WHERE onlineUserId = ? ORDER BY onlineUserId COLLATE NOCASE ASC";
    // acquire takes a one-argument statement from Room's pool, which the finally block hands back
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and onlineUserId = NULL is never true in SQL, so the method then
    // returns null.
    if (onlineUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, onlineUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      // onlineUserId is the primary key, so at most one row matches; no match returns null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelUser(_cursor);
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
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Returns the int in the first column of the first row the query yields, or 0 when it yields
    // none; no transaction is opened here.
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
  protected List<User> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized to the row count up front; no rows gives an empty list, not null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelUser(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected User doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final User _result;
      // Only the first row counts; none gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected User doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final User _result;
      // As in doFindTop: the first row, or null when there is none.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelUser(_cursor);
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
    // Empty, as this DAO builds its LongListConverter itself and needs nothing supplied by the
    // database.
    return Collections.emptyList();
  }

  private User __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelUser(
      @NonNull final Cursor cursor) {
    final User _entity;
    // Columns are found by name, so a query selecting a subset still maps: a missing onlineUserId
    // gives 0, and a missing or NULL name gives null.
    final int _cursorIndexOfOuid = CursorUtil.getColumnIndex(cursor, "onlineUserId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAccessibleSpace = CursorUtil.getColumnIndex(cursor, "accessibleSpace");
    final long _tmpOuid;
    if (_cursorIndexOfOuid == -1) {
      _tmpOuid = 0;
    } else {
      _tmpOuid = cursor.getLong(_cursorIndexOfOuid);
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
    final List<Long> _tmpAccessibleSpace;
    if (_cursorIndexOfAccessibleSpace == -1) {
      _tmpAccessibleSpace = null;
    } else {
      // accessibleSpace goes through toLongList: NULL gives a null list, as does a missing column,
      // and the text [4,9] gives the ids 4 and 9.
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfAccessibleSpace)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAccessibleSpace);
      }
      _tmpAccessibleSpace = __longListConverter.toLongList(_tmp);
    }
    _entity = new User(_tmpOuid,_tmpName,_tmpAccessibleSpace);
    return _entity;
  }
}
