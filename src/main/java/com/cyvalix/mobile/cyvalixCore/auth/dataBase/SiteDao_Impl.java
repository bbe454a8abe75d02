/*
 * Implements SiteDao against a RoomDatabase by binding Site fields into SQL statements and turning
 * cursor rows back into Site objects. Each write starts a transaction, marks it successful only
 * after the statement runs and ends it in finally, so an exception rolls the write back. Fixed
 * write statements are prepared once in the constructor and acquired and released around each use.
 * Reads acquire a RoomSQLiteQuery, and every cursor and query is closed or released in finally.
 * The protected do-methods run queries supplied by the caller, such as the delete built in
 * SiteDao.deleteSite, and share one row converter that tolerates missing columns.
 */
package com.cyvalix.mobile.cyvalixCore.auth.dataBase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.cyvalixCore.auth.model.Site;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteDao_Impl extends SiteDao {
  // Database that every statement runs against and whose transactions wrap the writes.
  private final RoomDatabase __db;

  // Replace-on-conflict inserter used by both insertAll overloads.
  private final EntityInsertionAdapter<Site> __insertionAdapterOfSite;

  // Abort-on-conflict inserter used only by insert, so a single insert fails on a conflicting row
  // instead of replacing it.
  private final EntityInsertionAdapter<Site> __insertionAdapterOfSite_1;

  // Deletes by siteId alone; the other fields of the passed Site are ignored.
  private final EntityDeletionOrUpdateAdapter<Site> __deletionAdapterOfSite;

  // Prepared once and reused: acquire hands out the compiled statement, and release returns it for
  // the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedSite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSites;

  public SiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSite = new EntityInsertionAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Site` (`siteId`,`siteName`,`avatarUrl`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site value) {
        // Parameters are 1-based and follow the column order of the INSERT. Null names and avatar
        // URLs are bound explicitly as SQL NULL.
        stmt.bindLong(1, value.getSiteId());
        if (value.getSiteName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSiteName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarUrl());
        }
        // isSelected is stored as a plain integer; updateSelectedSite only ever writes 1 or 0 into
        // it.
        stmt.bindLong(4, value.getIsSelected());
      }
    };
    this.__insertionAdapterOfSite_1 = new EntityInsertionAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Site` (`siteId`,`siteName`,`avatarUrl`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site value) {
        // Binds exactly as the replace inserter does; only the conflict clause in the SQL differs.
        stmt.bindLong(1, value.getSiteId());
        if (value.getSiteName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSiteName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarUrl());
        }
        stmt.bindLong(4, value.getIsSelected());
      }
    };
    this.__deletionAdapterOfSite = new EntityDeletionOrUpdateAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Site` WHERE `siteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site value) {
        stmt.bindLong(1, value.getSiteId());
      }
    };
    this.__preparedStmtOfUpdateSelectedSite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Site SET isSelected = CASE WHEN siteId = ? THEN  1 ELSE  0 END";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Site";
        return _query;
      }
    };
  }

  // Writes every site in one transaction, so on an exception none of them are kept. The result
  // holds one row id per site, in input order.
  @Override
  public Long[] insertAll(final Site... sites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfSite.insertAndReturnIdsArrayBox(sites);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAll(final List<Site> sites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfSite.insertAndReturnIdsArrayBox(sites);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id; the ABORT clause makes a conflicting row throw and the transaction
  // roll back.
  @Override
  public long insert(final Site entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSite_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose siteId matches the entity; a missing row does not raise an error.
  @Override
  public void delete(final Site entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSite.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // siteId is bound before the transaction opens. The UPDATE has no WHERE, so executeUpdateDelete
  // counts every row, e.g. 5 rows give 5 whether or not siteId exists. release follows
  // endTransaction in finally, so the statement is returned even if the update throws.
  @Override
  public int updateSelectedSite(final long siteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedSite.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, siteId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectedSite.release(_stmt);
    }
  }

  // Removes all rows in one transaction; the affected-row count is discarded.
  @Override
  public void deleteAllSites() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSites.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSites.release(_stmt);
    }
  }

  // Reads only the first matching row. It returns null both when no row has isSelected = 1 and
  // when that siteId is SQL NULL. If several rows are selected, which one comes first is not
  // fixed, since the query has no ORDER BY.
  @Override
  public Long getSelectedSiteId() {
    final String _sql = "SELECT siteId from Site WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public Site getSelectedSite(final long selectedSiteId) {
    // The column positions are fixed at 0 to 3 because the SELECT names its columns in that order,
    // so changing the column list means changing these indices.
    final String _sql = "SELECT siteId,siteName,avatarUrl,isSelected from Site WHERE siteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedSiteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSiteId = 0;
      final int _cursorIndexOfSiteName = 1;
      final int _cursorIndexOfAvatarUrl = 2;
      final int _cursorIndexOfIsSelected = 3;
      final Site _result;
      if(_cursor.moveToFirst()) {
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        final String _tmpSiteName;
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpSiteName = null;
        } else {
          _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        // Site takes no constructor argument for isSelected, so it is set afterwards from column
        // 3.
        _result = new Site(_tmpSiteId,_tmpSiteName,_tmpAvatarUrl);
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _result.setIsSelected(_tmpIsSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // SELECT * gives no fixed column order, so indices are looked up by name, and a missing column
  // throws before any row is read.
  @Override
  public List<Site> getSites() {
    final String _sql = "SELECT * from Site WHERE siteId != -1 ORDER BY siteName COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Site _item;
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        final String _tmpSiteName;
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpSiteName = null;
        } else {
          _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        _item = new Site(_tmpSiteId,_tmpSiteName,_tmpAvatarUrl);
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getSites, but the excluded id is the bound argument instead of -1, so rows
  // with siteId -1 are included unless -1 is passed.
  @Override
  public List<Site> getUnselectedSites(final long selectedSiteId) {
    final String _sql = "SELECT * from Site WHERE siteId != ? ORDER BY siteName COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selectedSiteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Site _item;
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        final String _tmpSiteName;
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpSiteName = null;
        } else {
          _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        _item = new Site(_tmpSiteId,_tmpSiteName,_tmpAvatarUrl);
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row, including siteId -1, sorted by name with case ignored.
  @Override
  public List<Site> getAllSites() {
    final String _sql = "SELECT * from Site ORDER BY siteName COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Site _item;
        final long _tmpSiteId;
        _tmpSiteId = _cursor.getLong(_cursorIndexOfSiteId);
        final String _tmpSiteName;
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpSiteName = null;
        } else {
          _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        _item = new Site(_tmpSiteId,_tmpSiteName,_tmpAvatarUrl);
        final int _tmpIsSelected;
        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        _item.setIsSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps each row of a caller-supplied query through the tolerant converter. Only the cursor is
  // closed here; the query object stays with the caller.
  @Override
  protected List<Site> doFindAllValid(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Site _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelSite(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the first row only, or null when the query yields none; doFind below behaves the same
  // way.
  @Override
  protected Site doFindTop(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Site _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelSite(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected Site doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Site _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelSite(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the query through a cursor and returns the first column of the first row as an int, or 0
  // when the query returns no rows.
  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Site needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Unlike the fixed queries, this converter tolerates a missing column: getColumnIndex gives -1,
  // and then siteId becomes 0, siteName and avatarUrl become null, and isSelected keeps whatever
  // the Site constructor set. E.g. a query that selects only siteName yields a Site with siteId 0.
  private Site __entityCursorConverter_comCyvalixMobileCyvalixCoreAuthModelSite(
      final Cursor cursor) {
    final int _cursorIndexOfSiteId = CursorUtil.getColumnIndex(cursor, "siteId");
    final int _cursorIndexOfSiteName = CursorUtil.getColumnIndex(cursor, "siteName");
    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndex(cursor, "avatarUrl");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(cursor, "isSelected");
    final Site _entity;
    final long _tmpSiteId;
    if (_cursorIndexOfSiteId == -1) {
      _tmpSiteId = 0;
    } else {
      _tmpSiteId = cursor.getLong(_cursorIndexOfSiteId);
    }
    final String _tmpSiteName;
    if (_cursorIndexOfSiteName == -1) {
      _tmpSiteName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSiteName)) {
        _tmpSiteName = null;
      } else {
        _tmpSiteName = cursor.getString(_cursorIndexOfSiteName);
      }
    }
    final String _tmpAvatarUrl;
    if (_cursorIndexOfAvatarUrl == -1) {
      _tmpAvatarUrl = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAvatarUrl)) {
        _tmpAvatarUrl = null;
      } else {
        _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
      }
    }
    _entity = new Site(_tmpSiteId,_tmpSiteName,_tmpAvatarUrl);
    if (_cursorIndexOfIsSelected != -1) {
      final int _tmpIsSelected;
      _tmpIsSelected = cursor.getInt(_cursorIndexOfIsSelected);
      _entity.setIsSelected(_tmpIsSelected);
    }
    return _entity;
  }
}
