/*
 * Reads views along with the Module1 records linked to them through the CrossRef1 junction, all
 * inside one transaction. getViewModuleWithModuleData runs a caller-supplied query and first walks
 * its rows to map each distinct non-null viewName to an empty list. The private fetch helper fills
 * those lists in one or more junction queries. A second pass over the rewound cursor then builds a
 * View1 per row from the columns present and pairs it with the list for that row's viewName.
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

import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module1;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View1;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implements RelationDao1 over the database passed to the constructor, with no other state kept
 * between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationDao1_Impl extends RelationDao1 {
  private final RoomDatabase __db;

  public RelationDao1_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ViewModuleWithModuleData1> getViewModuleWithModuleData(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // Keeps the caller's query and the Module1 lookups in one transaction so they see the same
    // data; it commits only once setTransactionSuccessful runs.
    __db.beginTransaction();
    try {
      // Column indices are resolved by name at runtime, and -1 marks a column the query did not
      // return; the build pass skips such columns.
      final Cursor _cursorIndices = DBUtil.query(__db, _internalQuery, true, null);
      try {
        final int _cursorIndexOfBaseViewTypeViewId = CursorUtil.getColumnIndex(_cursorIndices, "viewId");
        final int _cursorIndexOfBaseViewTypeGroupId = CursorUtil.getColumnIndex(_cursorIndices, "groupId");
        final int _cursorIndexOfBaseViewTypeViewName = CursorUtil.getColumnIndex(_cursorIndices, "viewName");
        final int _cursorIndexOfBaseViewTypeViewDisplayName = CursorUtil.getColumnIndex(_cursorIndices, "viewDisplayName");
        final int _cursorIndexOfBaseViewTypeSelectedView = CursorUtil.getColumnIndex(_cursorIndices, "selectedView");
        // Each distinct viewName maps to one list, and that same list object is later attached to
        // every row carrying the name, after the helper has filled it.
        final ArrayMap<String, ArrayList<Module1>> _collectionModules = new ArrayMap<String, ArrayList<Module1>>();
        while (_cursorIndices.moveToNext()) {
          if (!_cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewName)) {
            final String _tmpKey = _cursorIndices.getString(_cursorIndexOfBaseViewTypeViewName);
            ArrayList<Module1> _tmpModulesCollection = _collectionModules.get(_tmpKey);
            if (_tmpModulesCollection == null) {
              _tmpModulesCollection = new ArrayList<Module1>();
              _collectionModules.put(_tmpKey, _tmpModulesCollection);
            }
          }
        }
        // Moves back before the first row so the build loop visits every row again; otherwise the
        // result would come back empty.
        _cursorIndices.moveToPosition(-1);
        // Must run after keys are collected and before items are built, since it fills the lists
        // that get attached.
        __fetchRelationshipModule1AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule1(_collectionModules);
        final List<ViewModuleWithModuleData1> _result = new ArrayList<ViewModuleWithModuleData1>(_cursorIndices.getCount());
        while (_cursorIndices.moveToNext()) {
          final View1 _tmpBaseViewType;
          // A View1 is skipped only when all five columns are absent or null; the item then holds
          // a null base view type plus a module list.
          if ((!((_cursorIndexOfBaseViewTypeViewId == -1 || _cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewId)) && (_cursorIndexOfBaseViewTypeGroupId == -1 || _cursorIndices.isNull(_cursorIndexOfBaseViewTypeGroupId)) && (_cursorIndexOfBaseViewTypeViewName == -1 || _cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewName)) && (_cursorIndexOfBaseViewTypeViewDisplayName == -1 || _cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewDisplayName)) && (_cursorIndexOfBaseViewTypeSelectedView == -1 || _cursorIndices.isNull(_cursorIndexOfBaseViewTypeSelectedView))))) {
            _tmpBaseViewType = new View1();
            // viewId, groupId and selectedView are read without a null check, unlike the String
            // columns.
            if (_cursorIndexOfBaseViewTypeViewId != -1) {
              final long _tmpViewId;
              _tmpViewId = _cursorIndices.getLong(_cursorIndexOfBaseViewTypeViewId);
              _tmpBaseViewType.setViewId(_tmpViewId);
            }
            if (_cursorIndexOfBaseViewTypeGroupId != -1) {
              final long _tmpGroupId;
              _tmpGroupId = _cursorIndices.getLong(_cursorIndexOfBaseViewTypeGroupId);
              _tmpBaseViewType.setGroupId(_tmpGroupId);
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
            if (_cursorIndexOfBaseViewTypeSelectedView != -1) {
              final int _tmpSelectedView;
              _tmpSelectedView = _cursorIndices.getInt(_cursorIndexOfBaseViewTypeSelectedView);
              _tmpBaseViewType.setSelectedView(_tmpSelectedView);
            }
          }  else  {
            _tmpBaseViewType = null;
          }
          // Looks up by the same viewName as the first pass, so rows with equal names share one
          // list.
          ArrayList<Module1> _tmpModulesCollection_1 = null;
          if (!_cursorIndices.isNull(_cursorIndexOfBaseViewTypeViewName)) {
            final String _tmpKey_1 = _cursorIndices.getString(_cursorIndexOfBaseViewTypeViewName);
            _tmpModulesCollection_1 = _collectionModules.get(_tmpKey_1);
          }
          // Reached only for a null viewName, since every non-null name already has a list; such
          // rows get a fresh empty one.
          if(_tmpModulesCollection_1 == null) {
            _tmpModulesCollection_1 = new ArrayList<Module1>();
          }
          final ViewModuleWithModuleData1 _item = new ViewModuleWithModuleData1();
          _item.setBaseViewType(_tmpBaseViewType);
          _item.setModules(_tmpModulesCollection_1);
          _result.add(_item);
        }
        // An exception above bypasses this, so endTransaction rolls back instead of committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursorIndices.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, as every column maps to a long, int or String with no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in _map with Module1 rows joined through CrossRef1 on viewName; an empty map
  // means no query at all.
  private void __fetchRelationshipModule1AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule1(
      final ArrayMap<String, ArrayList<Module1>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits oversized key sets by position into chunks no larger than the limit and recurses on
    // each. The chunks share list objects with _map, so the caller's lists are filled. For
    // example, 2000 keys with a limit of 999 give chunks of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit within SQLite's bind parameter limit
      ArrayMap<String, ArrayList<Module1>> _tmpInnerMap = new ArrayMap<String, ArrayList<Module1>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipModule1AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule1(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Module1>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends any remainder left after the loop; an exact multiple of the limit leaves nothing
      // here.
      if(_tmpIndex > 0) {
        __fetchRelationshipModule1AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule1(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selecting the junction's viewName tells each row which key it belongs to, and a module
    // linked to several views returns once per link.
    _stringBuilder.append("SELECT `Module1`.`moduleDataID` AS `moduleDataID`,`Module1`.`orgId` AS `orgId`,`Module1`.`moduleID` AS `moduleID`,`Module1`.`moduleName` AS `moduleName`,`Module1`.`response` AS `response`,_junction.`viewName` FROM `CrossRef1` AS _junction INNER JOIN `Module1` ON (_junction.`moduleDataID` = `Module1`.`moduleDataID`) WHERE _junction.`viewName` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, matching the binding loop, which starts at index 1.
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
      // The positions mirror the SELECT list order, with 5 holding the junction's viewName, so
      // editing that list means editing these.
      final int _itemKeyIndex = 5;
      final int _cursorIndexOfModuleDataID = 0;
      final int _cursorIndexOfOrgId = 1;
      final int _cursorIndexOfModuleID = 2;
      final int _cursorIndexOfModuleName = 3;
      final int _cursorIndexOfResponse = 4;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows for keys outside this chunk are ignored; each matching row adds a new Module1, so
          // a module shared by two views becomes two objects.
          final ArrayList<Module1> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Module1 _item_1;
            _item_1 = new Module1();
            final int _tmpModuleDataID;
            // Int columns are read without null checks, while moduleName and response stay null
            // when stored as null.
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
      // Closes the cursor even when a read throws, and before the caller ends the transaction.
      _cursor.close();
    }
  }
}
