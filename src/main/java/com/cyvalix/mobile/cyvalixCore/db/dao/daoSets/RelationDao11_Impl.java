/*
 * Turns the rows of a query supplied by the caller into ViewModuleWithModuleData11 objects. Each
 * object pairs a ViewType11 read from the row with the Module11 list linked to that row's viewName
 * through CrossRef11. getViewModuleWithModuleData walks the cursor twice inside one transaction.
 * The first walk gathers the distinct viewName values as keys to empty lists, the private fetch
 * helper fills those lists with a second query, and the second walk builds the results. Rows with
 * equal viewName values share a single list instance.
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

import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module11;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData11;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationDao11_Impl extends RelationDao11 {
  // Database handle used for the transaction and both queries, assigned once in the constructor.
  private final RoomDatabase __db;

  public RelationDao11_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Columns are found by name, so any query works. Fields whose column is missing stay unset, and
  // extra columns are ignored.
  @Override
  public List<ViewModuleWithModuleData11> getViewModuleWithModuleData(SupportSQLiteQuery query) {
    // Room's check that no suspending transaction is open before this blocking call begins one.
    __db.assertNotSuspendingTransaction();
    // Both the caller's query and the Module11 lookup run in this one transaction and see the same
    // data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, true, null);
      try {
        // A column missing from the result gives -1, and each read below is guarded against that
        // value.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfViewTypeName = CursorUtil.getColumnIndex(_cursor, "viewTypeName");
        final int _cursorIndexOfViewTypeDisplayName = CursorUtil.getColumnIndex(_cursor, "viewTypeDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // Maps each viewName to the list the fetch helper fills. The same list is later given to
        // every row with that key.
        final ArrayMap<String, ArrayList<Module11>> _collectionModules = new ArrayMap<String, ArrayList<Module11>>();
        while (_cursor.moveToNext()) {
          // A row with a NULL viewName contributes no key and ends up with an empty module list.
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfViewName);
            ArrayList<Module11> _tmpModulesCollection = _collectionModules.get(_tmpKey);
            if (_tmpModulesCollection == null) {
              _tmpModulesCollection = new ArrayList<Module11>();
              _collectionModules.put(_tmpKey, _tmpModulesCollection);
            }
          }
        }
        // Moves back to before the first row so the second loop reads from row 0.
        _cursor.moveToPosition(-1);
        // Has to run before the second loop, which hands out these lists as they are.
        __fetchRelationshipModule11AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule11(_collectionModules);
        // Capacity is the row count, one result per row.
        final List<ViewModuleWithModuleData11> _result = new ArrayList<ViewModuleWithModuleData11>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ViewModuleWithModuleData11 _item;
          final ViewType11 _tmpBaseViewType;
          // The ViewType11 is left null only if every one of the six columns is absent or NULL. A
          // row with only viewName "home" set still yields a ViewType11 with that viewName and
          // null for the other strings.
          if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) && (_cursorIndexOfViewTypeName == -1 || _cursor.isNull(_cursorIndexOfViewTypeName)) && (_cursorIndexOfViewTypeDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewTypeDisplayName)) && (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) && (_cursorIndexOfViewDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewDisplayName)))) {
            _tmpBaseViewType = new ViewType11();
            if (_cursorIndexOfId != -1) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpBaseViewType.setId(_tmpId);
            }
            if (_cursorIndexOfModuleName != -1) {
              final String _tmpModuleName;
              if (_cursor.isNull(_cursorIndexOfModuleName)) {
                _tmpModuleName = null;
              } else {
                _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
              }
              _tmpBaseViewType.setModuleName(_tmpModuleName);
            }
            if (_cursorIndexOfViewTypeName != -1) {
              final String _tmpViewTypeName;
              if (_cursor.isNull(_cursorIndexOfViewTypeName)) {
                _tmpViewTypeName = null;
              } else {
                _tmpViewTypeName = _cursor.getString(_cursorIndexOfViewTypeName);
              }
              _tmpBaseViewType.setViewTypeName(_tmpViewTypeName);
            }
            if (_cursorIndexOfViewTypeDisplayName != -1) {
              final String _tmpViewTypeDisplayName;
              if (_cursor.isNull(_cursorIndexOfViewTypeDisplayName)) {
                _tmpViewTypeDisplayName = null;
              } else {
                _tmpViewTypeDisplayName = _cursor.getString(_cursorIndexOfViewTypeDisplayName);
              }
              _tmpBaseViewType.setViewTypeDisplayName(_tmpViewTypeDisplayName);
            }
            if (_cursorIndexOfViewName != -1) {
              final String _tmpViewName;
              if (_cursor.isNull(_cursorIndexOfViewName)) {
                _tmpViewName = null;
              } else {
                _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
              }
              _tmpBaseViewType.setViewName(_tmpViewName);
            }
            if (_cursorIndexOfViewDisplayName != -1) {
              final String _tmpViewDisplayName;
              if (_cursor.isNull(_cursorIndexOfViewDisplayName)) {
                _tmpViewDisplayName = null;
              } else {
                _tmpViewDisplayName = _cursor.getString(_cursorIndexOfViewDisplayName);
              }
              _tmpBaseViewType.setViewDisplayName(_tmpViewDisplayName);
            }
          } else  {
            _tmpBaseViewType = null;
          }
          ArrayList<Module11> _tmpModulesCollection_1;
          // Fetches the shared list by viewName again. A NULL viewName, or a missing key, leads to
          // a new empty list.
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfViewName);
            _tmpModulesCollection_1 = _collectionModules.get(_tmpKey_1);
          } else {
            _tmpModulesCollection_1 = null;
          }
          if (_tmpModulesCollection_1 == null) {
            _tmpModulesCollection_1 = new ArrayList<Module11>();
          }
          _item = new ViewModuleWithModuleData11();
          _item.setBaseViewType(_tmpBaseViewType);
          // Equal viewName values get the very same list object, so a change through one result
          // shows through the others.
          _item.setModules(_tmpModulesCollection_1);
          _result.add(_item);
        }
        // Reached only after all rows are mapped. If an exception skips it, endTransaction rolls
        // the transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor closes first, then the outer finally ends the transaction.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Empty, because no type converters are required here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each list in _map the Module11 rows joined to its viewName key via CrossRef11. The
  // lists are filled in place and nothing is returned.
  private void __fetchRelationshipModule11AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule11(
      final ArrayMap<String, ArrayList<Module11>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no IN list, so the method returns without querying.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement, so a big map is split into batches. With a
    // limit of 999, 2100 keys become batches of 999, 999 and 102.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Module11>> _tmpInnerMap = new ArrayMap<String, ArrayList<Module11>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch shares its list objects with _map, so the recursive call's results reach the
        // original lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        _mapIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipModule11AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule11(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Module11>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining partial batch. It is skipped when the key count divides evenly by the
      // limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipModule11AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule11(_tmpInnerMap);
      }
      // Returns so the oversized map itself is never queried.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five Module11 columns plus the junction's viewName, which ties each joined row to its key.
    _stringBuilder.append("SELECT `Module11`.`moduleDataID` AS `moduleDataID`,`Module11`.`orgId` AS `orgId`,`Module11`.`moduleID` AS `moduleID`,`Module11`.`moduleName` AS `moduleName`,`Module11`.`response` AS `response`,_junction.`viewName` FROM `CrossRef11` AS _junction INNER JOIN `Module11` ON (_junction.`moduleDataID` = `Module11`.`moduleDataID`) WHERE _junction.`viewName` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one "?" per key, comma-separated, giving "?,?" for two keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions start at 1 and follow the key set's iteration order.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // These fixed indexes mirror the SELECT column order and must be updated if that order
      // changes.
      final int _itemKeyIndex = 5;
      final int _cursorIndexOfModuleDataID = 0;
      final int _cursorIndexOfOrgId = 1;
      final int _cursorIndexOfModuleID = 2;
      final int _cursorIndexOfModuleName = 3;
      final int _cursorIndexOfResponse = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A module joined to several view names is returned once per link and copied into each
          // matching list as its own object.
          final ArrayList<Module11> _tmpRelation = _map.get(_tmpKey);
          // Ignores a row whose viewName has no list in this map.
          if (_tmpRelation != null) {
            final Module11 _item_1;
            _item_1 = new Module11();
            final int _tmpModuleDataID;
            // The integer columns are read straight through. The two string columns below turn
            // NULL into null.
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
