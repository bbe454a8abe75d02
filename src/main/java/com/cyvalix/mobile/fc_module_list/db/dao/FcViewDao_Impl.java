/*
 * Reads and writes view rows for the folder module. Each view belongs to a folder through groupId,
 * and folders belong to a module through groups.moduleName. Writes go through an insertion adapter
 * or one of four reusable prepared statements, and each write runs in its own transaction. Reads
 * either return one row directly or return a Flow that reruns its query whenever Room's
 * invalidation tracker reports a change to the watched tables. All row decoding goes through
 * readFcView, which FcViewFolderDao_Impl also calls, and the calendar context converter is fetched
 * from the database on first use.
 */
package com.cyvalix.mobile.fc_module_list.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.fc_module_list.db.converters.CalendarContextConverter;
import com.cyvalix.mobile.fc_module_list.db.entities.CalendarViewContext;
import com.cyvalix.mobile.fc_module_list.db.entities.FcView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of FcViewDao over the `views` table (folders in `groups`). The calendar
 * context is stored as JSON through the provided CalendarContextConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FcViewDao_Impl extends FcViewDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FcView> __insertionAdapterOfFcView;

  // Not final because __calendarContextConverter fills it on first use with the instance
  // registered on the database.
  private CalendarContextConverter __calendarContextConverter;

  // Each SharedSQLiteStatement compiles its SQL once and lends that one statement between acquire
  // and release. A second acquire made while it is lent out gets a freshly compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroup;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedView;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOfflineSelectedView;

  public FcViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFcView = new EntityInsertionAdapter<FcView>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE means a view whose id already exists keeps its stored row, so any
        // changed fields in the new record are dropped rather than updated.
        return "INSERT OR IGNORE INTO `views` (`appId`,`userId`,`orgId`,`calendarView`,`calendarViewContext`,`displayName`,`groupId`,`id`,`name`,`moduleName`,`index`,`selected`,`isOffline`,`viewId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FcView entity) {
        statement.bindLong(1, entity.getAppId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        statement.bindLong(3, entity.getOrgId());
        // The Boolean becomes NULL, 1 or 0, keeping the three states the nullable column allows.
        // For example, Boolean.FALSE binds 0 while null binds NULL.
        final Integer _tmp = entity.getCalendarView() == null ? null : (entity.getCalendarView() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // The calendar context is stored as the converter's string form.
        final String _tmp_1 = __calendarContextConverter().toCalendarView(entity.getCalendarViewContext());
        statement.bindString(5, _tmp_1);
        statement.bindString(6, entity.getDisplayName());
        statement.bindLong(7, entity.getGroupId());
        statement.bindLong(8, entity.getId());
        statement.bindString(9, entity.getName());
        statement.bindString(10, entity.getModuleName());
        // The entity's sequence number is stored in the column named `index`, and readFcView maps
        // it back from there.
        statement.bindLong(11, entity.getSequenceNumber());
        final int _tmp_2 = entity.getSelected() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.isOffline() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        statement.bindLong(14, entity.getViewId());
      }
    };
    this.__preparedStmtOfDeleteByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from views where groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from views where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedView = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the viewId column, not on the primary key id. Only views whose folder belongs
        // to the given module are touched, and views of other modules keep their flags.
        final String _query = "update views set selected = case when viewId = ? then ? else ? end where groupId in (select groups.id from groups where groups.moduleName = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOfflineSelectedView = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The module name appears twice, once in the min subquery and once in the outer filter, so
        // the same name is bound to both the first and the fourth placeholder.
        final String _query = "update views set selected = case when id = (select min(id) from views where groupId in (select groups.id from groups where groups.moduleName = ?)) then ? else ? end where groupId in (select groups.id from groups where groups.moduleName = ?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FcView record) {
    // Blocking DAO calls are refused inside a suspending transaction, whose connection belongs to
    // a coroutine.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFcView.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, so an exception from
      // the insert rolls the transaction back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByGroup(final long groupId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released in the outer finally, so
    // it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    try {
      __db.beginTransaction();
      try {
        // Removes every view of one folder. If no row matches, nothing changes and no error is
        // raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByGroup.release(_stmt);
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updateSelectedView(final long viewId, final String moduleName,
      final boolean trueValue, final boolean falseValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedView.acquire();
    int _argIndex = 1;
    // Placeholders are bound in SQL order: the viewId to match, the value for matching rows, the
    // value for all other rows, then the module name. With viewId 7, trueValue true and falseValue
    // false, every view in the module's folders gets selected = 0 except those whose viewId is 7,
    // which get 1.
    _stmt.bindLong(_argIndex, viewId);
    _argIndex = 2;
    final int _tmp = trueValue ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = falseValue ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    _stmt.bindString(_argIndex, moduleName);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSelectedView.release(_stmt);
    }
  }

  @Override
  public void updateOfflineSelectedView(final String moduleName, final boolean trueValue,
      final boolean falseValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOfflineSelectedView.acquire();
    int _argIndex = 1;
    // If the module's folders hold views with ids 12, 15 and 30, view 12 gets trueValue and views
    // 15 and 30 get falseValue. If the module has no views, the update changes nothing.
    _stmt.bindString(_argIndex, moduleName);
    _argIndex = 2;
    final int _tmp = trueValue ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = falseValue ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    _stmt.bindString(_argIndex, moduleName);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOfflineSelectedView.release(_stmt);
    }
  }

  @Override
  public Flow<List<FcView>> getViews(final long groupId) {
    // Sorted by the `index` column so the views come out in their stored sequence.
    final String _sql = "select * from views where groupId = ? order by `index` asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // The Flow reruns the callable whenever the views table is invalidated. groups is not watched
    // because this query does not read it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"views"}, new Callable<List<FcView>>() {
      @Override
      public List<FcView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list, so an empty result gives an empty list, not null.
          final List<FcView> _result = new ArrayList<FcView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__readFcView(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is reused on every rerun of the flow, so it is released only when
        // the callable itself is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public FcView getSelectedView(final String moduleName, final boolean selected) {
    // With limit 1 and no ordering, a module with several flagged views yields whichever row
    // SQLite returns first. No match gives null.
    final String _sql = "select * from views where selected = ? and groupId in (select groups.id from groups where groups.moduleName = ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = selected ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindString(_argIndex, moduleName);
    // The query below runs on the caller's thread and blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FcView _result;
      if (_cursor.moveToFirst()) {
        _result = __readFcView(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the flow variants, this method releases the statement as soon as its single read
      // ends.
      _statement.release();
    }
  }

  @Override
  public Flow<FcView> getSelectedViewAsFlow(final String moduleName, final boolean selected) {
    final String _sql = "select * from views where selected = ? and groupId in (select groups.id from groups where groups.moduleName = ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = selected ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindString(_argIndex, moduleName);
    // Watches groups as well as views because the subquery reads groups.moduleName, so a change to
    // a folder's module also reruns the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"views", "groups"}, new Callable<FcView>() {
      @Override
      public FcView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final FcView _result;
          if (_cursor.moveToFirst()) {
            _result = __readFcView(_cursor);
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

  // Feeds the database's converter map, so a CalendarContextConverter must be supplied when the
  // database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(CalendarContextConverter.class);
  }

  // One `views` row as an FcView, columns found by name (the queries select *).
  private FcView __readFcView(final Cursor _cursor) {
    // The `index` column supplies the entity's sequence number.
    final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
    final int _cursorIndexOfCalendarView = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarView");
    final int _cursorIndexOfCalendarViewContext = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarViewContext");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
    final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
    final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
    return readFcView(_cursor, __calendarContextConverter(), _cursorIndexOfAppId, _cursorIndexOfUserId,
        _cursorIndexOfOrgId, _cursorIndexOfCalendarView, _cursorIndexOfCalendarViewContext,
        _cursorIndexOfDisplayName, _cursorIndexOfGroupId, _cursorIndexOfId, _cursorIndexOfName,
        _cursorIndexOfModuleName, _cursorIndexOfSequenceNumber, _cursorIndexOfSelected,
        _cursorIndexOfIsOffline);
  }

  // Shared with FcViewFolderDao_Impl's relation fetch, which reads the same columns by position.
  static FcView readFcView(final Cursor _cursor, final CalendarContextConverter converter,
      final int appId, final int userId, final int orgId, final int calendarView,
      final int calendarViewContext, final int displayName, final int groupId, final int id,
      final int name, final int moduleName, final int sequenceNumber, final int selected,
      final int isOffline) {
    final Long _tmpUserId;
    // userId, calendarView and calendarViewContext are nullable columns, so a NULL comes back as
    // null rather than 0 or an empty string.
    if (_cursor.isNull(userId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = _cursor.getLong(userId);
    }
    final Boolean _tmpCalendarView;
    final Integer _tmp;
    if (_cursor.isNull(calendarView)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getInt(calendarView);
    }
    // Any non-zero stored value reads as true, so 1 gives true, 0 gives false and NULL gives null.
    _tmpCalendarView = _tmp == null ? null : _tmp != 0;
    final CalendarViewContext _tmpCalendarViewContext;
    if (_cursor.isNull(calendarViewContext)) {
      _tmpCalendarViewContext = null;
    } else {
      _tmpCalendarViewContext = converter.fromCalendarView(_cursor.getString(calendarViewContext));
    }
    return new FcView(_cursor.getLong(appId), _tmpUserId, _cursor.getLong(orgId), _tmpCalendarView,
        _tmpCalendarViewContext, _cursor.getString(displayName), _cursor.getLong(groupId),
        _cursor.getLong(id), _cursor.getString(name), _cursor.getString(moduleName),
        _cursor.getInt(sequenceNumber), _cursor.getInt(selected) != 0, _cursor.getInt(isOffline) != 0);
  }

  // Synchronized so that two threads racing on first use end up with the same converter instance
  // from the database.
  private synchronized CalendarContextConverter __calendarContextConverter() {
    if (__calendarContextConverter == null) {
      __calendarContextConverter = __db.getTypeConverter(CalendarContextConverter.class);
    }
    return __calendarContextConverter;
  }
}
