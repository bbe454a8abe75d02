/*
 * Runs a caller-supplied SQL query for view types and attaches to each row the Module25 records
 * that CrossRef25 links to that row's view name. getViewModuleWithModuleData makes two passes over
 * one cursor inside a single transaction. The first pass collects distinct view names into a map
 * of empty lists, the private fetch helper fills those lists through a second query, and the
 * second pass builds one result per row. The map is the only state shared between the two methods,
 * and it exists for one call only.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module25;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData25;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType25;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationDao25_Impl extends RelationDao25 {
  // Database handle assigned once in the constructor and used for the transaction, the caller's
  // query and the module lookup.
  private final RoomDatabase __db;

  public RelationDao25_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Produces one ViewModuleWithModuleData25 per row of the given query, in cursor order. Columns
  // are found by name, so any of the six view-type columns may be missing, and a missing column
  // leaves its setter uncalled.
  @Override
  public List<ViewModuleWithModuleData25> getViewModuleWithModuleData(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Both the caller's query and the module lookup run in this transaction and see the same data;
    // it commits only once the whole list is built.
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, query, true, null);
      try {
        // An index is -1 when the query lacks that column, and the second pass checks for -1
        // before reading.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfViewTypeName = CursorUtil.getColumnIndex(_cursor, "viewTypeName");
        final int _cursorIndexOfViewTypeDisplayName = CursorUtil.getColumnIndex(_cursor, "viewTypeDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // Keys are the distinct non-null view names; each list starts empty and is filled by the
        // fetch helper before any item is built.
        final ArrayMap<String, ArrayList<Module25>> _collectionViewModules = new ArrayMap<String, ArrayList<Module25>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfViewName);
            ArrayList<Module25> _tmpRelation = _collectionViewModules.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<Module25>();
              _collectionViewModules.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Moves back before the first row so the second loop's moveToNext starts at row 0 again;
        // without it the second pass finds no rows. The fetch has to come first, since the second
        // pass hands out the lists as they stand.
        _cursor.moveToPosition(-1);
        __fetchRelationshipModule25AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule25(_collectionViewModules);
        final List<ViewModuleWithModuleData25> _result = new ArrayList<ViewModuleWithModuleData25>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ViewType25 _tmpViewType;
          // A ViewType25 is created only if at least one present column is non-null; when all six
          // are null or absent, the base view type is null.
          if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfModuleName != -1 && !_cursor.isNull(_cursorIndexOfModuleName)) || (_cursorIndexOfViewTypeName != -1 && !_cursor.isNull(_cursorIndexOfViewTypeName)) || (_cursorIndexOfViewTypeDisplayName != -1 && !_cursor.isNull(_cursorIndexOfViewTypeDisplayName)) || (_cursorIndexOfViewName != -1 && !_cursor.isNull(_cursorIndexOfViewName)) || (_cursorIndexOfViewDisplayName != -1 && !_cursor.isNull(_cursorIndexOfViewDisplayName))) {
            _tmpViewType = new ViewType25();
            if (_cursorIndexOfId != -1) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpViewType.setId(_tmpId);
            }
            if (_cursorIndexOfModuleName != -1) {
              final String _tmpModuleName;
              if (_cursor.isNull(_cursorIndexOfModuleName)) {
                _tmpModuleName = null;
              } else {
                _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
              }
              _tmpViewType.setModuleName(_tmpModuleName);
            }
            if (_cursorIndexOfViewTypeName != -1) {
              final String _tmpViewTypeName;
              if (_cursor.isNull(_cursorIndexOfViewTypeName)) {
                _tmpViewTypeName = null;
              } else {
                _tmpViewTypeName = _cursor.getString(_cursorIndexOfViewTypeName);
              }
              _tmpViewType.setViewTypeName(_tmpViewTypeName);
            }
            if (_cursorIndexOfViewTypeDisplayName != -1) {
              final String _tmpViewTypeDisplayName;
              if (_cursor.isNull(_cursorIndexOfViewTypeDisplayName)) {
                _tmpViewTypeDisplayName = null;
              } else {
                _tmpViewTypeDisplayName = _cursor.getString(_cursorIndexOfViewTypeDisplayName);
              }
              _tmpViewType.setViewTypeDisplayName(_tmpViewTypeDisplayName);
            }
            if (_cursorIndexOfViewName != -1) {
              final String _tmpViewName;
              if (_cursor.isNull(_cursorIndexOfViewName)) {
                _tmpViewName = null;
              } else {
                _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
              }
              _tmpViewType.setViewName(_tmpViewName);
            }
            if (_cursorIndexOfViewDisplayName != -1) {
              final String _tmpViewDisplayName;
              if (_cursor.isNull(_cursorIndexOfViewDisplayName)) {
                _tmpViewDisplayName = null;
              } else {
                _tmpViewDisplayName = _cursor.getString(_cursorIndexOfViewDisplayName);
              }
              _tmpViewType.setViewDisplayName(_tmpViewDisplayName);
            }
          } else  {
            _tmpViewType = null;
          }
          final ArrayList<Module25> _tmpViewModulesCollection;
          // Every row with the same view name gets the same list instance, so changing one item's
          // modules changes the others.
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfViewName);
            _tmpViewModulesCollection = _collectionViewModules.get(_tmpKey_1);
          } else {
            _tmpViewModulesCollection = null;
          }
          final ViewModuleWithModuleData25 _item;
          _item = new ViewModuleWithModuleData25();
          _item.setBaseViewType(_tmpViewType);
          // A null view name has no list, so an empty list is used instead and modules is never
          // null.
          _item.setModules(_tmpViewModulesCollection == null ? new ArrayList<Module25>() : _tmpViewModulesCollection);
          _result.add(_item);
        }
        // Flags the transaction for commit; an exception before this point makes endTransaction
        // roll it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each list in the map the Module25 rows joined to its view-name key through CrossRef25;
  // it returns nothing and works only by filling those lists.
  private void __fetchRelationshipModule25AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule25(
      final ArrayMap<String, ArrayList<Module25>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, which also avoids an IN clause with zero placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // One query may bind at most 999 parameters under SQLite's default limit, so larger maps are
    // cut into chunks of up to 999 keys and fetched recursively; 1,500 keys give chunks of 999 and
    // 501. The chunks share the map's list objects, so results reach the original lists.
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<Module25>> _tmpInnerMap = new ArrayMap<String, ArrayList<Module25>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipModule25AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule25(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Module25>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the leftover partial chunk; if the size is an exact multiple of 999 the counter is
      // 0 and no empty fetch is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipModule25AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule25(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's viewName is selected as the sixth column so every module row can be matched
    // back to its key.
    _stringBuilder.append("SELECT `Module25`.`moduleDataID` AS `moduleDataID`,`Module25`.`orgId` AS `orgId`,`Module25`.`moduleID` AS `moduleID`,`Module25`.`moduleName` AS `moduleName`,`Module25`.`response` AS `response`,_junction.`viewName` FROM `CrossRef25` AS _junction INNER JOIN `Module25` ON (_junction.`moduleDataID` = `Module25`.`moduleDataID`) WHERE _junction.`viewName` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key, so two keys give ?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.viewName;
      final int _itemKeyIndex = 5;
      // These positions mirror the SELECT list order, with module columns 0 to 4 and the view-name
      // key at 5, and must change if that order changes.
      final int _cursorIndexOfModuleDataID = 0;
      final int _cursorIndexOfOrgId = 1;
      final int _cursorIndexOfModuleID = 2;
      final int _cursorIndexOfModuleName = 3;
      final int _cursorIndexOfResponse = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose view name is not a key are ignored. Each match builds a new Module25, so a
          // module linked to two views yields two separate objects.
          final ArrayList<Module25> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Module25 _item_1;
            _item_1 = new Module25();
            final int _tmpModuleDataID;
            _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
            _item_1.setModuleDataID(_tmpModuleDataID);
            final int _tmpOrgId;
            _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
            _item_1.setOrgId(_tmpOrgId);
            final int _tmpModuleID;
            _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
            _item_1.setModuleID(_tmpModuleID);
            final String _tmpModuleName;
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            _item_1.setModuleName(_tmpModuleName);
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            _item_1.setResponse(_tmpResponse);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
