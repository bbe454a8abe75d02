/*
 * Stores and reads view folders for a module and assembles each folder with its views. Inserts and
 * deletes each run in their own transaction through an insertion adapter or reusable prepared
 * statements. getViewFolders reads the module's folders and collects their ids in a
 * LongSparseArray. It then loads every matching views row through batched IN queries and pairs
 * each folder with its list, all in one transaction so that folders and views come from the same
 * state. View rows are decoded with FcViewDao_Impl.readFcView.
 */
package com.cyvalix.mobile.fc_module_list.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.fc_module_list.db.converters.CalendarContextConverter;
import com.cyvalix.mobile.fc_module_list.db.entities.FcView;
import com.cyvalix.mobile.fc_module_list.db.entities.FcViewFolder;
import com.cyvalix.mobile.fc_module_list.db.entities.ViewFolders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Room implementation of FcViewFolderDao over the `groups` table; getViewFolders gathers each
 * folder's `views` rows (by groupId) in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FcViewFolderDao_Impl extends FcViewFolderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FcViewFolder> __insertionAdapterOfFcViewFolder;

  // Filled on first use. Only the relation fetch needs it, to decode each view's calendar context.
  private CalendarContextConverter __calendarContextConverter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineFolder;

  public FcViewFolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFcViewFolder = new EntityInsertionAdapter<FcViewFolder>(__db) {
      @Override
      protected String createQuery() {
        // A folder whose id already exists is skipped and its stored row stays unchanged.
        return "INSERT OR IGNORE INTO `groups` (`appId`,`userId`,`orgId`,`displayName`,`groupType`,`id`,`moduleId`,`moduleName`,`name`,`sequenceNumber`,`isOfflineSelectedModule`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FcViewFolder entity) {
        statement.bindLong(1, entity.getAppId());
        // userId is NOT NULL in groups, so it is bound as a plain long with no null branch.
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getOrgId());
        statement.bindString(4, entity.getDisplayName());
        statement.bindLong(5, entity.getGroupType());
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.getModuleId());
        statement.bindString(8, entity.getModuleName());
        statement.bindString(9, entity.getName());
        statement.bindLong(10, entity.getSequenceNumber());
        final int _tmp = entity.isOffline() ? 1 : 0;
        statement.bindLong(11, _tmp);
      }
    };
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from groups where moduleName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfflineFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from groups where moduleName = ? and isOfflineSelectedModule = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final FcViewFolder record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, which equals the folder id because id is the table's INTEGER
      // PRIMARY KEY. When OR IGNORE skips a duplicate, the result is -1.
      final Long _result = __insertionAdapterOfFcViewFolder.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecord(final String moduleName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, moduleName);
    try {
      __db.beginTransaction();
      try {
        // Removes every folder of the module but leaves their views rows in place, since the
        // schema declares no foreign keys to cascade.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecord.release(_stmt);
    }
  }

  @Override
  public void deleteOfflineFolder(final String moduleName, final boolean trueValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflineFolder.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, moduleName);
    _argIndex = 2;
    // Deletes only the module's folders whose isOfflineSelectedModule equals the bound flag. For
    // example, true removes the rows storing 1 and keeps those storing 0.
    final int _tmp = trueValue ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOfflineFolder.release(_stmt);
    }
  }

  @Override
  public FcViewFolder getRecord(final String moduleName) {
    // Several folders can share a module. Only the first row returned is used, and an empty result
    // gives null.
    final String _sql = "select * from groups where moduleName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, moduleName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FcViewFolder _result;
      if (_cursor.moveToFirst()) {
        _result = __readFcViewFolder(_cursor);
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
  public List<ViewFolders> getViewFolders(final String moduleName) {
    final String _sql = "select * from groups where moduleName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, moduleName);
    __db.assertNotSuspendingTransaction();
    // One transaction covers both the folder read and the views fetch, so the two agree.
    __db.beginTransaction();
    try {
      // The cursor is walked twice: first to collect the folder ids, then to build the folders
      // themselves.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<ArrayList<FcView>> _collectionViews = new LongSparseArray<ArrayList<FcView>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Duplicate ids share one list. Each distinct id gets an empty list up front, so a
          // folder with no views still gets a non-null list.
          if (!_collectionViews.containsKey(_tmpKey)) {
            _collectionViews.put(_tmpKey, new ArrayList<FcView>());
          }
        }
        // Rewinds to before the first row so that the second loop's moveToNext starts at row one.
        _cursor.moveToPosition(-1);
        __fetchRelationshipviewsAscomCyvalixMobileFcModuleListDbEntitiesFcView(_collectionViews);
        final List<ViewFolders> _result = new ArrayList<ViewFolders>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final FcViewFolder _tmpViewFolder = __readFcViewFolder(_cursor);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<FcView> _tmpViewsCollection = _collectionViews.get(_tmpKey_1);
          // Each folder is paired with the list stored under its id.
          _result.add(new ViewFolders(_tmpViewFolder, _tmpViewsCollection));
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

  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(CalendarContextConverter.class);
  }

  private FcViewFolder __readFcViewFolder(final Cursor _cursor) {
    final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
    final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineSelectedModule");
    return new FcViewFolder(_cursor.getLong(_cursorIndexOfAppId), _cursor.getLong(_cursorIndexOfUserId),
        _cursor.getLong(_cursorIndexOfOrgId), _cursor.getString(_cursorIndexOfDisplayName),
        _cursor.getInt(_cursorIndexOfGroupType), _cursor.getLong(_cursorIndexOfId),
        _cursor.getLong(_cursorIndexOfModuleId), _cursor.getString(_cursorIndexOfModuleName),
        _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfSequenceNumber),
        _cursor.getInt(_cursorIndexOfIsOffline) != 0);
  }

  private void __fetchRelationshipviewsAscomCyvalixMobileFcModuleListDbEntitiesFcView(
      final LongSparseArray<ArrayList<FcView>> _map) {
    // If there are no folders, no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement can bind, so a larger map is split into
    // chunks of MAX_BIND_PARAMETER_CNT and each chunk recurses into the single-query path. With a
    // limit of 999 and 2,100 ids, the chunks hold 999, 999 and 102 ids. The chunk maps hold the
    // caller's own list objects, so views found in a chunk land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FcView>> _tmpInnerMap = new LongSparseArray<ArrayList<FcView>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipviewsAscomCyvalixMobileFcModuleListDbEntitiesFcView(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FcView>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipviewsAscomCyvalixMobileFcModuleListDbEntitiesFcView(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly so that their positions are fixed, which the positional
    // readFcView call below depends on.
    _stringBuilder.append("SELECT `appId`,`userId`,`orgId`,`calendarView`,`calendarViewContext`,`displayName`,`groupId`,`id`,`name`,`moduleName`,`index`,`selected`,`isOffline`,`viewId` FROM `views` WHERE `groupId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per folder id, so three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "groupId");
      // Without a groupId column the rows could not be assigned, so the method returns and the
      // lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FcView> _tmpRelation = _map.get(_tmpKey);
        // A view whose groupId is not in the map is ignored.
        if (_tmpRelation != null) {
          // Positions 0 to 12 follow the SELECT list order from appId through isOffline.
          _tmpRelation.add(FcViewDao_Impl.readFcView(_cursor, __calendarContextConverter(), 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Synchronized so that concurrent first uses get one converter instance.
  private synchronized CalendarContextConverter __calendarContextConverter() {
    if (__calendarContextConverter == null) {
      __calendarContextConverter = __db.getTypeConverter(CalendarContextConverter.class);
    }
    return __calendarContextConverter;
  }
}
