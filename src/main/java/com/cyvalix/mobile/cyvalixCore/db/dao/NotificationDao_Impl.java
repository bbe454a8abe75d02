/*
 * Stores and reads Notification rows in a SQLite table through Room, implementing the
 * NotificationDao contract. The constructor prepares the reusable statements once: two insert
 * adapters that bind the same 17 columns but differ in conflict policy (abort or replace), a
 * delete-by-id adapter, and two shared UPDATE/DELETE statements. Each blocking write opens its own
 * transaction and marks it successful only after the statement completes, then ends it in finally,
 * so an exception rolls the whole call back. Reads either map a fixed column set strictly
 * (getUserNotifications) or map whatever columns a caller-supplied query returns through the
 * lenient private converter shared by the doFind* methods.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class NotificationDao_Impl extends NotificationDao {
  // Database handle shared by every adapter and statement below; all transactions and queries go
  // through it.
  private final RoomDatabase __db;

  // Insert adapter with INSERT OR ABORT: a row that violates a constraint, such as a duplicate id,
  // throws, and the surrounding transaction then rolls back the whole call. It is used by both
  // blocking insertAll overloads and by the single-entity insert.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Same column binding as the abort adapter, but INSERT OR REPLACE, so a conflicting row is
  // overwritten instead of failing. It is used by the suspending insertAll and by the varargs
  // insert.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification_1;

  // Deletes by id alone; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  // Cached UPDATE statement: each acquire must be matched by a release so the statement can be
  // reused by later calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedNotification;

  // Cached statement that empties the whole table; it follows the same acquire/release pairing as
  // the update statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 17 used in bind, so adding or
        // moving a column means changing both this list and every index in bind.
        return "INSERT OR ABORT INTO `Notification` (`id`,`sysCreatedTime`,`sysModifiedTime`,`sysCreatedBy`,`sysModifiedBy`,`user`,`application`,`subject`,`title`,`parentId`,`notificationStatus`,`notificationStatusEnum`,`actionType`,`actionTypeEnum`,`action`,`readAt`,`moduleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Primitive-typed fields (id, both times, application, parentId) are bound directly; every
        // object-typed field is checked first and bound as SQL NULL when it is null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSysCreatedTime());
        stmt.bindLong(3, value.getSysModifiedTime());
        if (value.getSysCreatedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSysCreatedBy());
        }
        if (value.getSysModifiedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSysModifiedBy());
        }
        if (value.getUser() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUser());
        }
        stmt.bindLong(7, value.getApplication());
        if (value.getSubject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubject());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        stmt.bindLong(10, value.getParentId());
        if (value.getNotificationStatus() == null) {
          stmt.bindNull(11);
        } else {
          // The status getter yields a boxed value, so it is only unboxed into bindLong after the
          // null check above.
          stmt.bindLong(11, value.getNotificationStatus());
        }
        if (value.getNotificationStatusEnum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotificationStatusEnum());
        }
        if (value.getActionType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getActionType());
        }
        if (value.getActionTypeEnum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActionTypeEnum());
        }
        if (value.getAction() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAction());
        }
        if (value.getReadAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getReadAt());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getModuleId());
        }
      }
    };
    this.__insertionAdapterOfNotification_1 = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Identical to the abort adapter except for OR REPLACE; e.g. inserting id 5 twice leaves
        // one row holding the second object's values.
        return "INSERT OR REPLACE INTO `Notification` (`id`,`sysCreatedTime`,`sysModifiedTime`,`sysCreatedBy`,`sysModifiedBy`,`user`,`application`,`subject`,`title`,`parentId`,`notificationStatus`,`notificationStatusEnum`,`actionType`,`actionTypeEnum`,`action`,`readAt`,`moduleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Binding mirrors the abort adapter's bind position for position; a change to one must be
        // copied to the other.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSysCreatedTime());
        stmt.bindLong(3, value.getSysModifiedTime());
        if (value.getSysCreatedBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSysCreatedBy());
        }
        if (value.getSysModifiedBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSysModifiedBy());
        }
        if (value.getUser() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUser());
        }
        stmt.bindLong(7, value.getApplication());
        if (value.getSubject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubject());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        stmt.bindLong(10, value.getParentId());
        if (value.getNotificationStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getNotificationStatus());
        }
        if (value.getNotificationStatusEnum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotificationStatusEnum());
        }
        if (value.getActionType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getActionType());
        }
        if (value.getActionTypeEnum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActionTypeEnum());
        }
        if (value.getAction() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAction());
        }
        if (value.getReadAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getReadAt());
        }
        if (value.getModuleId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getModuleId());
        }
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // The entity's id is the only value this statement uses; if no row has that id, nothing is
        // deleted and no error is raised.
        return "DELETE FROM `Notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateSelectedNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 sets the numeric status, while the text column is always set to the literal
        // 'SEEN', whatever number is passed in.
        final String _query = "UPDATE Notification SET notificationStatus = ?, notificationStatusEnum = 'SEEN' WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, including any row with id -1 that
        // getUserNotifications skips.
        final String _query = "DELETE FROM Notification";
        return _query;
      }
    };
  }

  // Inserts the list in one transaction with the abort policy and returns the new row ids in list
  // order. If any element conflicts, the exception escapes before setTransactionSuccessful, so
  // rows inserted earlier in the same list are rolled back too.
  @Override
  public Long[] insertAll(final List<Notification> obj) {
    // Guards against calling this blocking method from a thread that is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfNotification.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final Notification... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfNotification.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAll(final List<Notification> obj,
      Continuation<? super Long[]> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          Long[] _result = __insertionAdapterOfNotification_1.insertAndReturnIdsArrayBox(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public long insert(final Notification obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNotification.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insert(final Notification... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfNotification_1.insertAndReturnIdsArrayBox(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Notification obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotification.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSelectedNotification(final long id, final int notificationStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedNotification.acquire();
    int _argIndex = 1;
    // Placeholder order is the reverse of the argument order: status fills slot 1 and id fills
    // slot 2, matching the SQL text.
    _stmt.bindLong(_argIndex, notificationStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectedNotification.release(_stmt);
    }
  }

  @Override
  public void deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the cached statement is handed back even if the delete
      // fails.
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  @Override
  public List<Notification> getUserNotifications() {
    final String _sql = "SELECT * from Notification WHERE id != -1 ORDER BY sysCreatedTime COLLATE NOCASE DESC";
    // The query has no placeholders, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups throw if a column is missing, unlike the private converter, which
      // substitutes defaults; a schema change without matching code fails here at read time.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSysCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCreatedTime");
      final int _cursorIndexOfSysModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sysModifiedTime");
      final int _cursorIndexOfSysCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sysCreatedBy");
      final int _cursorIndexOfSysModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sysModifiedBy");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "application");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfNotificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationStatus");
      final int _cursorIndexOfNotificationStatusEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationStatusEnum");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfActionTypeEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTypeEnum");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
      final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
      // Pre-sized to the row count so the list does not need to grow while rows are added.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notification _item;
        final long _tmpId;
        // Primitive columns are read without a null check; object-typed columns below map SQL NULL
        // to Java null so that a missing value does not turn into a number.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSysCreatedTime;
        _tmpSysCreatedTime = _cursor.getLong(_cursorIndexOfSysCreatedTime);
        final long _tmpSysModifiedTime;
        _tmpSysModifiedTime = _cursor.getLong(_cursorIndexOfSysModifiedTime);
        final String _tmpSysCreatedBy;
        if (_cursor.isNull(_cursorIndexOfSysCreatedBy)) {
          _tmpSysCreatedBy = null;
        } else {
          _tmpSysCreatedBy = _cursor.getString(_cursorIndexOfSysCreatedBy);
        }
        final String _tmpSysModifiedBy;
        if (_cursor.isNull(_cursorIndexOfSysModifiedBy)) {
          _tmpSysModifiedBy = null;
        } else {
          _tmpSysModifiedBy = _cursor.getString(_cursorIndexOfSysModifiedBy);
        }
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        final int _tmpApplication;
        _tmpApplication = _cursor.getInt(_cursorIndexOfApplication);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final Integer _tmpNotificationStatus;
        if (_cursor.isNull(_cursorIndexOfNotificationStatus)) {
          _tmpNotificationStatus = null;
        } else {
          _tmpNotificationStatus = _cursor.getInt(_cursorIndexOfNotificationStatus);
        }
        final String _tmpNotificationStatusEnum;
        if (_cursor.isNull(_cursorIndexOfNotificationStatusEnum)) {
          _tmpNotificationStatusEnum = null;
        } else {
          _tmpNotificationStatusEnum = _cursor.getString(_cursorIndexOfNotificationStatusEnum);
        }
        final Integer _tmpActionType;
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _tmpActionType = null;
        } else {
          _tmpActionType = _cursor.getInt(_cursorIndexOfActionType);
        }
        final String _tmpActionTypeEnum;
        if (_cursor.isNull(_cursorIndexOfActionTypeEnum)) {
          _tmpActionTypeEnum = null;
        } else {
          _tmpActionTypeEnum = _cursor.getString(_cursorIndexOfActionTypeEnum);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final Long _tmpReadAt;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpReadAt = null;
        } else {
          _tmpReadAt = _cursor.getLong(_cursorIndexOfReadAt);
        }
        final Long _tmpModuleId;
        if (_cursor.isNull(_cursorIndexOfModuleId)) {
          _tmpModuleId = null;
        } else {
          _tmpModuleId = _cursor.getLong(_cursorIndexOfModuleId);
        }
        // The argument order must match the 17-parameter Notification constructor exactly; two
        // same-typed neighbours swapped here would compile and silently misplace values.
        _item = new Notification(_tmpId,_tmpSysCreatedTime,_tmpSysModifiedTime,_tmpSysCreatedBy,_tmpSysModifiedBy,_tmpUser,_tmpApplication,_tmpSubject,_tmpTitle,_tmpParentId,_tmpNotificationStatus,_tmpNotificationStatusEnum,_tmpActionType,_tmpActionTypeEnum,_tmpAction,_tmpReadAt,_tmpModuleId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping throws partway
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected List<Notification> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Notification> result = new ArrayList<Notification>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(__entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelNotificationNotification(cursor));
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected Notification doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      Notification result;
      if (cursor.moveToFirst()) {
        result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelNotificationNotification(cursor);
      } else {
        result = null;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected Notification doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      Notification result;
      if (cursor.moveToFirst()) {
        result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelNotificationNotification(cursor);
      } else {
        result = null;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      int result;
      if (cursor.moveToFirst()) {
        result = cursor.getInt(0);
      } else {
        result = 0;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a Notification from the cursor's current row. A column absent from the result gives
  // index -1, and the field then falls back to 0 for primitive fields or null for object fields.
  // For example, a query selecting only id and title yields an entity with those two values, both
  // times, application and parentId 0, and every other field null.
  private Notification __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelNotificationNotification(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfSysCreatedTime = CursorUtil.getColumnIndex(cursor, "sysCreatedTime");
    final int _cursorIndexOfSysModifiedTime = CursorUtil.getColumnIndex(cursor, "sysModifiedTime");
    final int _cursorIndexOfSysCreatedBy = CursorUtil.getColumnIndex(cursor, "sysCreatedBy");
    final int _cursorIndexOfSysModifiedBy = CursorUtil.getColumnIndex(cursor, "sysModifiedBy");
    final int _cursorIndexOfUser = CursorUtil.getColumnIndex(cursor, "user");
    final int _cursorIndexOfApplication = CursorUtil.getColumnIndex(cursor, "application");
    final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(cursor, "subject");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final int _cursorIndexOfNotificationStatus = CursorUtil.getColumnIndex(cursor, "notificationStatus");
    final int _cursorIndexOfNotificationStatusEnum = CursorUtil.getColumnIndex(cursor, "notificationStatusEnum");
    final int _cursorIndexOfActionType = CursorUtil.getColumnIndex(cursor, "actionType");
    final int _cursorIndexOfActionTypeEnum = CursorUtil.getColumnIndex(cursor, "actionTypeEnum");
    final int _cursorIndexOfAction = CursorUtil.getColumnIndex(cursor, "action");
    final int _cursorIndexOfReadAt = CursorUtil.getColumnIndex(cursor, "readAt");
    final int _cursorIndexOfModuleId = CursorUtil.getColumnIndex(cursor, "moduleId");
    final long _tmpId;
    // Missing id becomes 0, which cannot be told apart from a real row whose id is 0.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final long _tmpSysCreatedTime;
    if (_cursorIndexOfSysCreatedTime == -1) {
      _tmpSysCreatedTime = 0;
    } else {
      _tmpSysCreatedTime = cursor.getLong(_cursorIndexOfSysCreatedTime);
    }
    final long _tmpSysModifiedTime;
    if (_cursorIndexOfSysModifiedTime == -1) {
      _tmpSysModifiedTime = 0;
    } else {
      _tmpSysModifiedTime = cursor.getLong(_cursorIndexOfSysModifiedTime);
    }
    final String _tmpSysCreatedBy;
    if (_cursorIndexOfSysCreatedBy == -1) {
      _tmpSysCreatedBy = null;
    } else {
      // Two separate cases end in null here: the column is absent, or it is present but holds SQL
      // NULL.
      if (cursor.isNull(_cursorIndexOfSysCreatedBy)) {
        _tmpSysCreatedBy = null;
      } else {
        _tmpSysCreatedBy = cursor.getString(_cursorIndexOfSysCreatedBy);
      }
    }
    final String _tmpSysModifiedBy;
    if (_cursorIndexOfSysModifiedBy == -1) {
      _tmpSysModifiedBy = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSysModifiedBy)) {
        _tmpSysModifiedBy = null;
      } else {
        _tmpSysModifiedBy = cursor.getString(_cursorIndexOfSysModifiedBy);
      }
    }
    final String _tmpUser;
    if (_cursorIndexOfUser == -1) {
      _tmpUser = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUser)) {
        _tmpUser = null;
      } else {
        _tmpUser = cursor.getString(_cursorIndexOfUser);
      }
    }
    final int _tmpApplication;
    // Application is a primitive int, so an absent column reads as 0 rather than null.
    if (_cursorIndexOfApplication == -1) {
      _tmpApplication = 0;
    } else {
      _tmpApplication = cursor.getInt(_cursorIndexOfApplication);
    }
    final String _tmpSubject;
    if (_cursorIndexOfSubject == -1) {
      _tmpSubject = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSubject)) {
        _tmpSubject = null;
      } else {
        _tmpSubject = cursor.getString(_cursorIndexOfSubject);
      }
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
    }
    final long _tmpParentId;
    // parentId falls back to 0 when absent, the same as a row stored with parent 0.
    if (_cursorIndexOfParentId == -1) {
      _tmpParentId = 0;
    } else {
      _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
    }
    final Integer _tmpNotificationStatus;
    if (_cursorIndexOfNotificationStatus == -1) {
      _tmpNotificationStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNotificationStatus)) {
        _tmpNotificationStatus = null;
      } else {
        _tmpNotificationStatus = cursor.getInt(_cursorIndexOfNotificationStatus);
      }
    }
    final String _tmpNotificationStatusEnum;
    if (_cursorIndexOfNotificationStatusEnum == -1) {
      _tmpNotificationStatusEnum = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNotificationStatusEnum)) {
        _tmpNotificationStatusEnum = null;
      } else {
        _tmpNotificationStatusEnum = cursor.getString(_cursorIndexOfNotificationStatusEnum);
      }
    }
    final Integer _tmpActionType;
    if (_cursorIndexOfActionType == -1) {
      _tmpActionType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfActionType)) {
        _tmpActionType = null;
      } else {
        _tmpActionType = cursor.getInt(_cursorIndexOfActionType);
      }
    }
    final String _tmpActionTypeEnum;
    if (_cursorIndexOfActionTypeEnum == -1) {
      _tmpActionTypeEnum = null;
    } else {
      if (cursor.isNull(_cursorIndexOfActionTypeEnum)) {
        _tmpActionTypeEnum = null;
      } else {
        _tmpActionTypeEnum = cursor.getString(_cursorIndexOfActionTypeEnum);
      }
    }
    final String _tmpAction;
    if (_cursorIndexOfAction == -1) {
      _tmpAction = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAction)) {
        _tmpAction = null;
      } else {
        _tmpAction = cursor.getString(_cursorIndexOfAction);
      }
    }
    final Long _tmpReadAt;
    if (_cursorIndexOfReadAt == -1) {
      _tmpReadAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReadAt)) {
        _tmpReadAt = null;
      } else {
        _tmpReadAt = cursor.getLong(_cursorIndexOfReadAt);
      }
    }
    final Long _tmpModuleId;
    if (_cursorIndexOfModuleId == -1) {
      _tmpModuleId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfModuleId)) {
        _tmpModuleId = null;
      } else {
        _tmpModuleId = cursor.getLong(_cursorIndexOfModuleId);
      }
    }
    // Same constructor order as in getUserNotifications; both mappings must be kept in step with
    // the entity's fields.
    return new Notification(_tmpId,_tmpSysCreatedTime,_tmpSysModifiedTime,_tmpSysCreatedBy,_tmpSysModifiedBy,_tmpUser,_tmpApplication,_tmpSubject,_tmpTitle,_tmpParentId,_tmpNotificationStatus,_tmpNotificationStatusEnum,_tmpActionType,_tmpActionTypeEnum,_tmpAction,_tmpReadAt,_tmpModuleId);
  }
}
