/*
 * Keeps a table of portal apps, each with an isSelected flag stored as 1 or 0. Inserts replace
 * rows with the same id, update sets the flag on one id, updateAll clears it on every row, delete
 * empties the table, and getAllPortalApps reads all rows back. The three fixed UPDATE and DELETE
 * statements are compiled once as shared statements, acquired for each call and released in a
 * finally block.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PortalAppsDao with fixed SQL over the portalApps table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortalAppsDao_Impl extends PortalAppsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PortalApps> __insertionAdapterOfPortalApps;

  // A shared statement is compiled once and reused; acquire hands it out and release must follow
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PortalAppsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortalApps = new EntityInsertionAdapter<PortalApps>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a list containing an id already stored overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `portalApps` (`id`,`name`,`linkName`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortalApps value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }

        if (value.getLinkName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLinkName());
        }

        // Booleans are stored as 1 for true and 0 for false; getAllPortalApps reverses this.
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE portalApps SET isSelected=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE portalApps SET isSelected= 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portalApps";
        return _query;
      }
    };
  }

  // Inserts all rows in one transaction and returns their row IDs in list order. A failure rolls
  // back the whole batch.
  @Override
  public Long[] insertAllData(final List<PortalApps> portalApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfPortalApps.insertAndReturnIdsArrayBox(portalApps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the flag for one id and returns the number of rows changed. update(true, 7) binds 1 and 7
  // and returns 1 if id 7 exists, otherwise 0.
  @Override
  public Integer update(final boolean status, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Arguments are bound before the transaction starts; indices match the two placeholders in
    // order.
    int _argIndex = 1;
    final int _tmp;
    _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally block, so the statement is freed even if
      // execution throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // Clears the selection on every row and returns the number of rows updated, which is all rows in
  // the table.
  @Override
  public Integer updateAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAll.acquire();
    __db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAll.release(_stmt);
    }
  }

  // Removes every row; the affected-row count is discarded.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Reads every row outside a transaction. Since the SQL is fixed, getColumnIndexOrThrow turns a
  // missing column into an exception instead of a default value.
  @Override
  public List<PortalApps> getAllPortalApps() {
    final String _sql = "SELECT * FROM portalApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "linkName");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<PortalApps> _result = new ArrayList<PortalApps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortalApps _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLinkName;
        if (_cursor.isNull(_cursorIndexOfLinkName)) {
          _tmpLinkName = null;
        } else {
          _tmpLinkName = _cursor.getString(_cursorIndexOfLinkName);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero stored value reads as true.
        _tmpIsSelected = _tmp != 0;
        _item = new PortalApps(_tmpId,_tmpName,_tmpLinkName,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool only after the cursor is closed.
      _statement.release();
    }
  }

  // No type converters are needed; the boolean is converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
