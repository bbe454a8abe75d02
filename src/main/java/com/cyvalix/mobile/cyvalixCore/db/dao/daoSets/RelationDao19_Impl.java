/*
 * Loads views together with their related module records, using two queries inside one
 * transaction. getViewModuleWithModuleData runs a caller-supplied query and walks its rows once,
 * collecting each distinct non-null viewName as a key with an empty list. It then hands that map
 * to the private fetch helper, which queries the CrossRef19 junction joined to Module19 and
 * appends each matching module to the list under its viewName. A second pass over the rewound
 * cursor builds one ViewModuleWithModuleData19 per row, pairing a ViewType19 read from whichever
 * columns the query returned with the list filled for its viewName.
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

import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module19;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData19;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType19;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implements RelationDao19 over the database given at construction and keeps no other state
 * between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationDao19_Impl extends RelationDao19 {
  private final RoomDatabase __db;

  public RelationDao19_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ViewModuleWithModuleData19> getViewModuleWithModuleData(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the caller's query and every Module19 lookup, so both read the same
    // data; it commits only if setTransactionSuccessful is reached.
    __db.beginTransaction();
    try {
      // Columns are found by name because the query arrives at runtime; getColumnIndex gives -1
      // for a column the query did not select, and the build pass checks for -1 before each read.
      final Cursor _cursorIndices = DBUtil.query(__db, _internalQuery, true, null);
      try {
        final int _cursorIndexOfBaseViewTypeId = CursorUtil.getColumnIndex(_cursorIndices, "id");
        final int _cursorIndexOfBaseViewTypeModuleName = CursorUtil.getColumnIndex(_cursorIndices, "moduleName");
        final int _cursorIndexOfBaseViewTypeViewTypeName = CursorUtil.getColumnIndex(_cursorIndices, "viewTypeName");
        final int _cursorIndexOfBaseViewTypeViewTypeDisplayName = CursorUtil.getColumnIndex(_cursorIndices, "viewTypeDisplayName");
        final int _cursorIndexOfBaseViewTypeViewName = CursorUtil.getColumnIndex(_cursorIndices, "viewName");
        final int _cursorIndexOfBaseViewTypeViewDisplayName = CursorUtil.getColumnIndex(_cursorIndices, "viewDisplayName");
        // Maps each distinct viewName to one list, and every row with that viewName later receives
        // this same list, which the fetch helper fills in place. For rows with viewName x, y, x
        // there are two keys, and both x rows share one list.
        final ArrayMap<String, ArrayList<Module19>> _collectionModules = new ArrayMap<String, ArrayList<Module19>>();
        while (_cursorIndices.moveToNext()) {
          if (!_cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewName)) {
            final String _tmpKey = _cursorIndices.getString(_cursorIndexOfBaseViewTypeViewName);
            ArrayList<Module19> _tmpModulesCollection = _collectionModules.get(_tmpKey);
            if (_tmpModulesCollection == null) {
              _tmpModulesCollection = new ArrayList<Module19>();
              _collectionModules.put(_tmpKey, _tmpModulesCollection);
            }
          }
        }
        // Rewinds to before the first row; without it the second loop's moveToNext would fail at
        // once and the result would be empty.
        _cursorIndices.moveToPosition(-1);
        // Has to come between the two passes, because it needs the collected keys and must fill
        // the lists before they are attached.
        __fetchRelationshipModule19AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule19(_collectionModules);
        // Holds one item per cursor row, even for rows whose view fields are all null.
        final List<ViewModuleWithModuleData19> _result = new ArrayList<ViewModuleWithModuleData19>(_cursorIndices.getCount());
        while (_cursorIndices.moveToNext()) {
          final ViewType19 _tmpBaseViewType;
          // No ViewType19 is made only when all six columns are absent or null; that row's item
          // gets a null base view type but still gets a module list.
          if ((!((_cursorIndexOfBaseViewTypeId == -1 || _cursorIndices.isNull(_cursorIndexOfBaseViewTypeId)) && (_cursorIndexOfBaseViewTypeModuleName == -1 || _cursorIndices.isNull(_cursorIndexOfBaseViewTypeModuleName)) && (_cursorIndexOfBaseViewTypeViewTypeName == -1 || _cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewTypeName)) && (_cursorIndexOfBaseViewTypeViewTypeDisplayName == -1 || _cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewTypeDisplayName)) && (_cursorIndexOfBaseViewTypeViewName == -1 || _cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewName)) && (_cursorIndexOfBaseViewTypeViewDisplayName == -1 || _cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewDisplayName))))) {
            _tmpBaseViewType = new ViewType19();
            if (_cursorIndexOfBaseViewTypeId != -1) {
              final long _tmpId;
              _tmpId = _cursorIndices.getLong(_cursorIndexOfBaseViewTypeId);
              _tmpBaseViewType.setId(_tmpId);
            }
            if (_cursorIndexOfBaseViewTypeModuleName != -1) {
              final String _tmpModuleName;
              if (_cursorIndices.isNull(_cursorIndexOfBaseViewTypeModuleName)) {
                _tmpModuleName = null;
              } else {
                _tmpModuleName = _cursorIndices.getString(_cursorIndexOfBaseViewTypeModuleName);
              }
              _tmpBaseViewType.setModuleName(_tmpModuleName);
            }
            if (_cursorIndexOfBaseViewTypeViewTypeName != -1) {
              final String _tmpViewTypeName;
              if (_cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewTypeName)) {
                _tmpViewTypeName = null;
              } else {
                _tmpViewTypeName = _cursorIndices.getString(_cursorIndexOfBaseViewTypeViewTypeName);
              }
              _tmpBaseViewType.setViewTypeName(_tmpViewTypeName);
            }
            if (_cursorIndexOfBaseViewTypeViewTypeDisplayName != -1) {
              final String _tmpViewTypeDisplayName;
              if (_cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewTypeDisplayName)) {
                _tmpViewTypeDisplayName = null;
              } else {
                _tmpViewTypeDisplayName = _cursorIndices.getString(_cursorIndexOfBaseViewTypeViewTypeDisplayName);
              }
              _tmpBaseViewType.setViewTypeDisplayName(_tmpViewTypeDisplayName);
            }
            if (_cursorIndexOfBaseViewTypeViewName != -1) {
              final String _tmpViewName;
              if (_cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewName)) {
                _tmpViewName = null;
              } else {
                _tmpViewName = _cursorIndices.getString(_cursorIndexOfBaseViewTypeViewName);
              }
              _tmpBaseViewType.setViewName(_tmpViewName);
            }
            if (_cursorIndexOfBaseViewTypeViewDisplayName != -1) {
              final String _tmpViewDisplayName;
              if (_cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewDisplayName)) {
                _tmpViewDisplayName = null;
              } else {
                _tmpViewDisplayName = _cursorIndices.getString(_cursorIndexOfBaseViewTypeViewDisplayName);
              }
              _tmpBaseViewType.setViewDisplayName(_tmpViewDisplayName);
            }
          }  else  {
            _tmpBaseViewType = null;
          }
          // Rows sharing a viewName get the same list instance that was collected in the first
          // pass.
          ArrayList<Module19> _tmpModulesCollection_1 = null;
          if (!_cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewName)) {
            final String _tmpKey_1 = _cursorIndices.getString(_cursorIndexOfBaseViewTypeViewName);
            _tmpModulesCollection_1 = _collectionModules.get(_tmpKey_1);
          }
          // Only a null viewName leads here, since the first pass gave each non-null one a list;
          // such a row gets its own empty list.
          if(_tmpModulesCollection_1 == null) {
            _tmpModulesCollection_1 = new ArrayList<Module19>();
          }
          final ViewModuleWithModuleData19 _item = new ViewModuleWithModuleData19();
          _item.setBaseViewType(_tmpBaseViewType);
          _item.setModules(_tmpModulesCollection_1);
          _result.add(_item);
        }
        // Skipped if anything above throws, in which case endTransaction rolls back instead of
        // committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursorIndices.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing here needs a type converter, because every column maps to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the Module19 rows linked to its key through CrossRef19, and sends
  // no query for an empty map.
  private void __fetchRelationshipModule19AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule19(
      final ArrayMap<String, ArrayList<Module19>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Larger key sets are cut by position into chunks of at most the limit, and each chunk is
    // passed back into this method. The chunk maps hold the caller's list objects, so results
    // still land in _map. With a limit of 999 and 2500 keys, chunks of 999, 999 and 502 are sent.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit within SQLite's bind parameter limit
      ArrayMap<String, ArrayList<Module19>> _tmpInnerMap = new ArrayMap<String, ArrayList<Module19>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipModule19AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule19(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Module19>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder; if the key count is an exact multiple of the limit, the remainder is
      // zero and nothing more is queried.
      if(_tmpIndex > 0) {
        __fetchRelationshipModule19AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule19(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's viewName is selected as a sixth column so each row names the key it belongs
    // to; a module linked to several views comes back once per link.
    _stringBuilder.append("SELECT `Module19`.`moduleDataID` AS `moduleDataID`,`Module19`.`orgId` AS `orgId`,`Module19`.`moduleID` AS `moduleID`,`Module19`.`moduleName` AS `moduleName`,`Module19`.`response` AS `response`,_junction.`viewName` FROM `CrossRef19` AS _junction INNER JOIN `Module19` ON (_junction.`moduleDataID` = `Module19`.`moduleDataID`) WHERE _junction.`viewName` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key; these are bound below from index 1 in key-set order.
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
      // These positions follow the SELECT list above, with 5 being the junction's viewName;
      // reordering that list means changing them too.
      final int _itemKeyIndex = 5;
      final int _cursorIndexOfModuleDataID = 0;
      final int _cursorIndexOfOrgId = 1;
      final int _cursorIndexOfModuleID = 2;
      final int _cursorIndexOfModuleName = 3;
      final int _cursorIndexOfResponse = 4;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose key is not in this map are ignored, and each matching row adds a new
          // Module19, so a module linked to two views becomes two separate objects.
          final ArrayList<Module19> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Module19 _item_1;
            _item_1 = new Module19();
            final int _tmpModuleDataID;
            // The int columns are read without null checks, unlike moduleName and response, which
            // stay null when stored as null.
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
      // Runs even if reading a row throws, and before the caller's finally ends the transaction.
      _cursor.close();
    }
  }
}
