/*
 * Stores dashboard rows in the SQLite table DashboardRecord and reads them back as
 * DashboardRecord, DashboardGroup or DashboardDetail objects. Every public operation takes a
 * Continuation and hands its work to CoroutinesRoom.execute as a Callable, so the database work
 * runs off the caller's thread. Writes (bulk insert, selection update, deletes) run inside an
 * explicit database transaction, and reads map cursor columns into model objects. The subTabs
 * column holds a List<DashboardTab> serialized as one string, converted both ways by a
 * DashboardConverter that is fetched lazily from the database and cached. Selection lives in the
 * isSelected and selectedTabId columns: updatedSelectedDashboard rewrites both for every row, and
 * getSelectedDashboard reads back the first row flagged with isSelected = 1.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.cyvalixCore.db.model.dashboard.DashboardDetail;
import com.cyvalix.mobile.cyvalixCore.db.model.dashboard.DashboardRecord;
import com.cyvalix.mobile.cyvalixCore.db.typeConverters.DashboardConverter;
import com.cyvalix.mobile.cyvalixCore.model.DashboardGroup;
import com.cyvalix.mobile.cyvalixCore.model.DashboardTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardDao_Impl implements DashboardDao {
  // Database that runs every query here; it also supplies the transactions and the
  // DashboardConverter instance.
  private final RoomDatabase __db;

  // Turns each DashboardRecord into one INSERT OR REPLACE, so a row that conflicts with an
  // existing one on a unique key replaces it instead of failing the insert.
  private final EntityInsertionAdapter<DashboardRecord> __insertionAdapterOfDashboardRecord;

  // Stays null until the first conversion needs it; read it only through __dashboardConverter(),
  // never directly, so it is fetched once.
  private DashboardConverter __dashboardConverter;

  // Compiled once and reused; callers must acquire it, bind, execute and then release it, so the
  // next caller can take the same statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdatedSelectedDashboard;

  // Reused the same way as the other shared statements, with acquire before binding and release in
  // a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecords;

  // Takes no arguments, so it is only acquired, executed and released.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

  public DashboardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardRecord = new EntityInsertionAdapter<DashboardRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, so a new record built with id 0
        // does not claim the value 0; a record with id 7 is written with 7, and OR REPLACE drops
        // any stored row that conflicts with it.
        return "INSERT OR REPLACE INTO `DashboardRecord` (`id`,`userId`,`appId`,`orgId`,`folderName`,`folderId`,`folderOrder`,`dashboardName`,`linkName`,`mobileEnabled`,`dashboardOrder`,`tabEnabled`,`tabId`,`tabName`,`subTabs`,`isSelected`,`selectedTabId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardRecord value) {
        // Placeholder numbers must follow the column order in createQuery, 1 for id through 17 for
        // selectedTabId. id, tabId and isSelected are bound with no null check; every other column
        // maps a null getter result to SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAppId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrgId());
        }
        if (value.getFolderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFolderName());
        }
        if (value.getFolderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFolderId());
        }
        if (value.getFolderOrder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFolderOrder());
        }
        if (value.getDashboardName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDashboardName());
        }
        if (value.getLinkName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLinkName());
        }
        // A nullable Boolean is stored as 1, 0 or NULL, so an unknown value stays apart from
        // false: TRUE binds 1, FALSE binds 0 and null binds NULL.
        final Integer _tmp;
        if (value.getMobileEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getMobileEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getDashboardOrder() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDashboardOrder());
        }
        // tabEnabled follows the same three-way mapping as mobileEnabled.
        final Integer _tmp_1;
        if (value.getTabEnabled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTabEnabled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        stmt.bindLong(13, value.getTabId());
        if (value.getTabName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTabName());
        }
        // The whole sub-tab list goes into one text column through the converter; if the converter
        // returns null, the column is stored as NULL.
        final String _tmp_2 = __dashboardConverter().toDashboardTabJson(value.getSubTabs());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        // isSelected is a primitive boolean, so the column always gets exactly 1 or 0 and is never
        // NULL.
        final int _tmp_3 = value.isSelected() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getSelectedTabId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSelectedTabId());
        }
      }
    };
    this.__preparedStmtOfUpdatedSelectedDashboard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One pass over every row in the table. A row whose linkName and tabId both match gets
        // selectedTabId set to the third argument and isSelected set to 1, and every other row
        // gets -1 and 0. For example, with arguments ("sales", 4, 9), row (sales, 4) becomes
        // isSelected 1 with selectedTabId 9, and row (sales, 5) becomes 0 with -1.
        final String _query = "UPDATE DashboardRecord SET selectedTabId = CASE WHEN linkName = ? AND tabId = ? THEN ? ELSE -1 END, isSelected = CASE WHEN linkName = ? AND tabId = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with this linkName; a null argument matches nothing, because = NULL is
        // never true in SQL.
        final String _query = "DELETE FROM DashboardRecord WHERE linkName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table in one statement.
        final String _query = "DELETE FROM DashboardRecord";
        return _query;
      }
    };
  }

  // Writes the whole list as one transaction. If any row throws, endTransaction runs without
  // setTransactionSuccessful, so every row from this call is rolled back. The true flag tells
  // CoroutinesRoom the work is transactional.
  @Override
  public Object insertAll(final List<DashboardRecord> dashboard,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and executes once per element, in list order; an empty list writes nothing. If
          // two elements conflict, the later one replaces the earlier under OR REPLACE.
          __insertionAdapterOfDashboardRecord.insert(dashboard);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Selects the row matching linkName and tabId and clears the selection on all others in one
  // UPDATE, so at most the matching rows end up with isSelected = 1. If linkName or tabId is null,
  // the = test never matches, so every row ends up unselected with selectedTabId -1.
  @Override
  public Object updatedSelectedDashboard(final String linkName, final Long tabId,
      final Long selectedTabId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts; release in the finally block
        // returns it to the shared slot even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatedSelectedDashboard.acquire();
        int _argIndex = 1;
        if (linkName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, linkName);
        }
        _argIndex = 2;
        if (tabId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, tabId);
        }
        _argIndex = 3;
        if (selectedTabId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, selectedTabId);
        }
        // Arguments 4 and 5 repeat linkName and tabId because each CASE expression has its own
        // placeholders. Both pairs must carry the same values, or selectedTabId and isSelected
        // would pick different rows.
        _argIndex = 4;
        if (linkName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, linkName);
        }
        _argIndex = 5;
        if (tabId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, tabId);
        }
        // Runs the single UPDATE in its own transaction, so the selection change applies to all
        // rows at once or not at all.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatedSelectedDashboard.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one linkName's rows inside a transaction and releases the shared statement afterwards,
  // whether the delete succeeds or throws.
  @Override
  public Object deleteRecords(final String linkName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecords.acquire();
        int _argIndex = 1;
        if (linkName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, linkName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRecords.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the table; nothing needs binding, so the statement is only acquired, executed in a
  // transaction and released.
  @Override
  public Object deleteAllRecords(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecords.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRecords.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the tab groups stored for one linkName and leaves out rows whose tabId is -1. The
  // query is acquired and bound on the calling thread but released inside the callable after the
  // cursor closes. The false flag marks the read as non-transactional, and the cancellation signal
  // lets the query stop if the coroutine is cancelled.
  @Override
  public Object getDashboardTabs(final String linkName,
      final Continuation<? super List<DashboardGroup>> $completion) {
    final String _sql = "SELECT tabId, tabName, subTabs FROM DashboardRecord WHERE linkName = ? AND tabId != -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (linkName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DashboardGroup>>() {
      @Override
      public List<DashboardGroup> call() throws Exception {
        // Columns are read by position, 0 tabId, 1 tabName and 2 subTabs, matching the SELECT
        // list; reordering that list means changing these indices.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count, and no matching rows gives an empty
          // list, not null.
          final List<DashboardGroup> _result = new ArrayList<DashboardGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DashboardGroup _item;
            final long _tmpTabId;
            _tmpTabId = _cursor.getLong(0);
            final String _tmpTabName;
            if (_cursor.isNull(1)) {
              _tmpTabName = null;
            } else {
              _tmpTabName = _cursor.getString(1);
            }
            final String _tmp;
            if (_cursor.isNull(2)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(2);
            }
            final List<DashboardTab> _tmpSubTabs;
            // When subTabs is NULL, the converter receives null; what it returns for that case is
            // up to DashboardConverter.
            _tmpSubTabs = __dashboardConverter().fromDashboardTabJson(_tmp);
            _item = new DashboardGroup(_tmpTabId,_tmpTabName,_tmpSubTabs);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists dashboards for one appId, one row per folderName and linkName pair, ordered by
  // dashboardOrder ascending. This read runs inside an explicit transaction, and the list is
  // returned only after setTransactionSuccessful.
  @Override
  public Object getDashboardFolders(final int appId,
      final Continuation<? super List<DashboardDetail>> $completion) {
    final String _sql = "SELECT id, folderName, folderId, folderOrder, dashboardName, dashboardOrder, linkName, mobileEnabled, tabEnabled FROM DashboardRecord WHERE appId = ? GROUP BY folderName, linkName ORDER BY dashboardOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<DashboardDetail>>() {
      @Override
      public List<DashboardDetail> call() throws Exception {
        __db.beginTransaction();
        try {
          // The inner finally closes the cursor and releases the query before the outer finally
          // ends the transaction, so cleanup happens even if mapping a row throws.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<DashboardDetail> _result = new ArrayList<DashboardDetail>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DashboardDetail _item;
              final String _tmpFolderName;
              if (_cursor.isNull(1)) {
                _tmpFolderName = null;
              } else {
                _tmpFolderName = _cursor.getString(1);
              }
              final Long _tmpFolderId;
              if (_cursor.isNull(2)) {
                _tmpFolderId = null;
              } else {
                _tmpFolderId = _cursor.getLong(2);
              }
              // Orders are read with getInt into Integer, while folderId is read with getLong into
              // Long, matching the constructor's types.
              final Integer _tmpFolderOrder;
              if (_cursor.isNull(3)) {
                _tmpFolderOrder = null;
              } else {
                _tmpFolderOrder = _cursor.getInt(3);
              }
              final String _tmpDashboardName;
              if (_cursor.isNull(4)) {
                _tmpDashboardName = null;
              } else {
                _tmpDashboardName = _cursor.getString(4);
              }
              final Integer _tmpDashboardOrder;
              if (_cursor.isNull(5)) {
                _tmpDashboardOrder = null;
              } else {
                _tmpDashboardOrder = _cursor.getInt(5);
              }
              final String _tmpLinkName;
              if (_cursor.isNull(6)) {
                _tmpLinkName = null;
              } else {
                _tmpLinkName = _cursor.getString(6);
              }
              // A stored 1 or 0 becomes TRUE or FALSE, and any nonzero value counts as true; NULL
              // stays null.
              final Boolean _tmpMobileEnabled;
              final Integer _tmp;
              if (_cursor.isNull(7)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(7);
              }
              if (_tmp == null) {
                _tmpMobileEnabled = null;
              } else {
                _tmpMobileEnabled = _tmp != 0;
              }
              final Boolean _tmpTabEnabled;
              final Integer _tmp_1;
              if (_cursor.isNull(8)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(8);
              }
              if (_tmp_1 == null) {
                _tmpTabEnabled = null;
              } else {
                _tmpTabEnabled = _tmp_1 != 0;
              }
              // The constructor order differs from the SELECT order: linkName (column 6) is passed
              // fifth and dashboardOrder (column 5) seventh, so edits to either list must keep
              // this mapping.
              _item = new DashboardDetail(_tmpFolderName,_tmpFolderId,_tmpFolderOrder,_tmpDashboardName,_tmpLinkName,_tmpMobileEnabled,_tmpDashboardOrder,_tmpTabEnabled);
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

  // Returns one DashboardDetail for a linkName, built from the row the grouped query yields, or
  // null when no row has that linkName. Unlike the folder query, it runs outside a transaction.
  @Override
  public Object getDashboardDetail(final String linkName,
      final Continuation<? super DashboardDetail> $completion) {
    final String _sql = "SELECT folderName, folderId, folderOrder, dashboardName, dashboardOrder, linkName, mobileEnabled, tabEnabled FROM DashboardRecord WHERE linkName = ? GROUP BY linkName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (linkName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DashboardDetail>() {
      @Override
      public DashboardDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final DashboardDetail _result;
          // Only the first row is read, and an empty cursor yields null, so callers of this method
          // must handle a null result.
          if(_cursor.moveToFirst()) {
            final String _tmpFolderName;
            if (_cursor.isNull(0)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(0);
            }
            final Long _tmpFolderId;
            if (_cursor.isNull(1)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getLong(1);
            }
            final Integer _tmpFolderOrder;
            if (_cursor.isNull(2)) {
              _tmpFolderOrder = null;
            } else {
              _tmpFolderOrder = _cursor.getInt(2);
            }
            final String _tmpDashboardName;
            if (_cursor.isNull(3)) {
              _tmpDashboardName = null;
            } else {
              _tmpDashboardName = _cursor.getString(3);
            }
            final Integer _tmpDashboardOrder;
            if (_cursor.isNull(4)) {
              _tmpDashboardOrder = null;
            } else {
              _tmpDashboardOrder = _cursor.getInt(4);
            }
            final String _tmpLinkName;
            if (_cursor.isNull(5)) {
              _tmpLinkName = null;
            } else {
              _tmpLinkName = _cursor.getString(5);
            }
            final Boolean _tmpMobileEnabled;
            final Integer _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(6);
            }
            if (_tmp == null) {
              _tmpMobileEnabled = null;
            } else {
              _tmpMobileEnabled = _tmp != 0;
            }
            final Boolean _tmpTabEnabled;
            final Integer _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(7);
            }
            if (_tmp_1 == null) {
              _tmpTabEnabled = null;
            } else {
              _tmpTabEnabled = _tmp_1 != 0;
            }
            // As in the folder list, dashboardOrder (column 4) is passed after linkName and
            // mobileEnabled to match the constructor signature.
            _result = new DashboardDetail(_tmpFolderName,_tmpFolderId,_tmpFolderOrder,_tmpDashboardName,_tmpLinkName,_tmpMobileEnabled,_tmpDashboardOrder,_tmpTabEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads the row flagged isSelected = 1, or null if no row is flagged; if several are flagged,
  // only the first one the cursor returns is used.
  @Override
  public Object getSelectedDashboard(
      final Continuation<? super DashboardRecord> $completion) {
    final String _sql = "SELECT * FROM DashboardRecord WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DashboardRecord>() {
      @Override
      public DashboardRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name;
          // getColumnIndexOrThrow throws if a column is missing from the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final int _cursorIndexOfFolderOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "folderOrder");
          final int _cursorIndexOfDashboardName = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardName");
          final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "linkName");
          final int _cursorIndexOfMobileEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileEnabled");
          final int _cursorIndexOfDashboardOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardOrder");
          final int _cursorIndexOfTabEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tabEnabled");
          final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabId");
          final int _cursorIndexOfTabName = CursorUtil.getColumnIndexOrThrow(_cursor, "tabName");
          final int _cursorIndexOfSubTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "subTabs");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfSelectedTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTabId");
          final DashboardRecord _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // id and tabId are read straight into primitive longs with no null check, matching how
            // the insert binds them.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Integer _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            }
            final Long _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getLong(_cursorIndexOfOrgId);
            }
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            final Long _tmpFolderId;
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            }
            final Integer _tmpFolderOrder;
            if (_cursor.isNull(_cursorIndexOfFolderOrder)) {
              _tmpFolderOrder = null;
            } else {
              _tmpFolderOrder = _cursor.getInt(_cursorIndexOfFolderOrder);
            }
            final String _tmpDashboardName;
            if (_cursor.isNull(_cursorIndexOfDashboardName)) {
              _tmpDashboardName = null;
            } else {
              _tmpDashboardName = _cursor.getString(_cursorIndexOfDashboardName);
            }
            final String _tmpLinkName;
            if (_cursor.isNull(_cursorIndexOfLinkName)) {
              _tmpLinkName = null;
            } else {
              _tmpLinkName = _cursor.getString(_cursorIndexOfLinkName);
            }
            final Boolean _tmpMobileEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMobileEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMobileEnabled);
            }
            if (_tmp == null) {
              _tmpMobileEnabled = null;
            } else {
              _tmpMobileEnabled = _tmp != 0;
            }
            final Integer _tmpDashboardOrder;
            if (_cursor.isNull(_cursorIndexOfDashboardOrder)) {
              _tmpDashboardOrder = null;
            } else {
              _tmpDashboardOrder = _cursor.getInt(_cursorIndexOfDashboardOrder);
            }
            final Boolean _tmpTabEnabled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTabEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTabEnabled);
            }
            if (_tmp_1 == null) {
              _tmpTabEnabled = null;
            } else {
              _tmpTabEnabled = _tmp_1 != 0;
            }
            final long _tmpTabId;
            _tmpTabId = _cursor.getLong(_cursorIndexOfTabId);
            final String _tmpTabName;
            if (_cursor.isNull(_cursorIndexOfTabName)) {
              _tmpTabName = null;
            } else {
              _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubTabs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubTabs);
            }
            final List<DashboardTab> _tmpSubTabs;
            // The stored JSON string, or null, is turned back into the sub-tab list by the same
            // converter the insert uses.
            _tmpSubTabs = __dashboardConverter().fromDashboardTabJson(_tmp_2);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            // isSelected is read as an int and any nonzero value means true; it is never mapped to
            // null.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final Long _tmpSelectedTabId;
            if (_cursor.isNull(_cursorIndexOfSelectedTabId)) {
              _tmpSelectedTabId = null;
            } else {
              _tmpSelectedTabId = _cursor.getLong(_cursorIndexOfSelectedTabId);
            }
            // Arguments follow the table's column order, id through selectedTabId, the same order
            // the insert binds them.
            _result = new DashboardRecord(_tmpId,_tmpUserId,_tmpAppId,_tmpOrgId,_tmpFolderName,_tmpFolderId,_tmpFolderOrder,_tmpDashboardName,_tmpLinkName,_tmpMobileEnabled,_tmpDashboardOrder,_tmpTabEnabled,_tmpTabId,_tmpTabName,_tmpSubTabs,_tmpIsSelected,_tmpSelectedTabId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Names the converter classes the database must have registered, so that getTypeConverter can
  // return a DashboardConverter here.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(DashboardConverter.class);
  }

  // Lazy fetch: the first call asks the database for the converter, and later calls return the
  // cached one. The method is synchronized, so queries running on different threads at the same
  // time still get a single shared instance.
  private synchronized DashboardConverter __dashboardConverter() {
    if (__dashboardConverter == null) {
      __dashboardConverter = __db.getTypeConverter(DashboardConverter.class);
    }
    return __dashboardConverter;
  }
}
