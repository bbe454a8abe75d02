/*
 * Loads the rows of a caller-supplied query as ViewType21 records and pairs each with the Module21
 * rows linked to its viewName through the CrossRef21 junction table. getViewModuleWithModuleData
 * opens a transaction and scans the cursor once to collect the distinct non-null view names. It
 * hands that map to fetchRelationshipModules21, which fills each name's list in place, then
 * rewinds and scans again to build the results. Both queries run on the shared __db inside that
 * one transaction, so the parent rows and their modules are read together.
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

import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module21;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData21;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType21;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationDao21_Impl extends RelationDao21 {
  // Database that supplies the transaction and runs both the caller's query and the module lookup.
  private final RoomDatabase __db;

  public RelationDao21_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Gets its result in two passes over one cursor, with a batch lookup between them. Example: rows
  // with viewName "A", "A", "B" and null give the keys {A, B}. After the lookup, the first two
  // results share A's list, the third gets B's list and the fourth gets a new empty list, so no
  // result has a null module list.
  @Override
  public List<ViewModuleWithModuleData21> getViewModuleWithModuleData(
      final SupportSQLiteQuery _internalQuery) {
    // Checked before beginTransaction so that a blocking transaction is not opened inside a
    // suspending one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Columns looked up by name get the index -1 when the caller's query does not select them;
      // the base-type mapping below skips those columns.
      final Cursor __cursor = DBUtil.query(__db, _internalQuery, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(__cursor, "id");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(__cursor, "moduleName");
        final int _cursorIndexOfViewTypeName = CursorUtil.getColumnIndex(__cursor, "viewTypeName");
        final int _cursorIndexOfViewTypeDisplayName = CursorUtil.getColumnIndex(__cursor, "viewTypeDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(__cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(__cursor, "viewDisplayName");
        // Keyed by viewName. Each value starts empty and is filled in place by
        // fetchRelationshipModules21, so the lists stored here are the same objects later attached
        // to the results.
        final ArrayMap<String, ArrayList<Module21>> _collectionModules = new ArrayMap<String, ArrayList<Module21>>();
        // The first pass only gathers keys. A repeated view name reuses the list already stored,
        // and rows with a null viewName get no entry.
        while (__cursor.moveToNext()) {
          final String _tmpKey;
          if (!__cursor.isNull(_cursorIndexOfViewName)) {
            _tmpKey = __cursor.getString(_cursorIndexOfViewName);
            ArrayList<Module21> _tmpModulesCollection = _collectionModules.get(_tmpKey);
            if (_tmpModulesCollection == null) {
              _tmpModulesCollection = new ArrayList<Module21>();
              _collectionModules.put(_tmpKey, _tmpModulesCollection);
            }
          }
        }
        // Rewinds to before the first row so that the second pass's moveToNext starts from row 0
        // again.
        __cursor.moveToPosition(-1);
        // Runs the module query for every collected key while the transaction is still open. It
        // returns nothing and adds to the map's lists directly.
        fetchRelationshipModules21(_collectionModules);
        // Sized from the row count, since each row yields exactly one result.
        final List<ViewModuleWithModuleData21> _result = new ArrayList<ViewModuleWithModuleData21>(__cursor.getCount());
        while (__cursor.moveToNext()) {
          final ViewModuleWithModuleData21 _item;
          final ViewType21 _tmpBaseViewType;
          // A ViewType21 is built only when at least one selected column is non-null on this row.
          // A row where every column is null or absent gets a null base view type but still
          // produces a result.
          if ((_cursorIndexOfId != -1 && !__cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfModuleName != -1 && !__cursor.isNull(_cursorIndexOfModuleName)) || (_cursorIndexOfViewTypeName != -1 && !__cursor.isNull(_cursorIndexOfViewTypeName)) || (_cursorIndexOfViewTypeDisplayName != -1 && !__cursor.isNull(_cursorIndexOfViewTypeDisplayName)) || (_cursorIndexOfViewName != -1 && !__cursor.isNull(_cursorIndexOfViewName)) || (_cursorIndexOfViewDisplayName != -1 && !__cursor.isNull(_cursorIndexOfViewDisplayName))) {
            _tmpBaseViewType = new ViewType21();
            // A column the query does not select leaves the matching field unset, while a selected
            // text column that is null is stored as null.
            if (_cursorIndexOfId != -1) {
              final long _tmpId;
              _tmpId = __cursor.getLong(_cursorIndexOfId);
              _tmpBaseViewType.setId(_tmpId);
            }
            if (_cursorIndexOfModuleName != -1) {
              final String _tmpModuleName;
              if (__cursor.isNull(_cursorIndexOfModuleName)) {
                _tmpModuleName = null;
              } else {
                _tmpModuleName = __cursor.getString(_cursorIndexOfModuleName);
              }
              _tmpBaseViewType.setModuleName(_tmpModuleName);
            }
            if (_cursorIndexOfViewTypeName != -1) {
              final String _tmpViewTypeName;
              if (__cursor.isNull(_cursorIndexOfViewTypeName)) {
                _tmpViewTypeName = null;
              } else {
                _tmpViewTypeName = __cursor.getString(_cursorIndexOfViewTypeName);
              }
              _tmpBaseViewType.setViewTypeName(_tmpViewTypeName);
            }
            if (_cursorIndexOfViewTypeDisplayName != -1) {
              final String _tmpViewTypeDisplayName;
              if (__cursor.isNull(_cursorIndexOfViewTypeDisplayName)) {
                _tmpViewTypeDisplayName = null;
              } else {
                _tmpViewTypeDisplayName = __cursor.getString(_cursorIndexOfViewTypeDisplayName);
              }
              _tmpBaseViewType.setViewTypeDisplayName(_tmpViewTypeDisplayName);
            }
            if (_cursorIndexOfViewName != -1) {
              final String _tmpViewName;
              if (__cursor.isNull(_cursorIndexOfViewName)) {
                _tmpViewName = null;
              } else {
                _tmpViewName = __cursor.getString(_cursorIndexOfViewName);
              }
              _tmpBaseViewType.setViewName(_tmpViewName);
            }
            if (_cursorIndexOfViewDisplayName != -1) {
              final String _tmpViewDisplayName;
              if (__cursor.isNull(_cursorIndexOfViewDisplayName)) {
                _tmpViewDisplayName = null;
              }
              else {
                _tmpViewDisplayName = __cursor.getString(_cursorIndexOfViewDisplayName);
              }
              _tmpBaseViewType.setViewDisplayName(_tmpViewDisplayName);
            }
          }
          else {
            _tmpBaseViewType = null;
          }
          final ArrayList<Module21> _tmpModulesCollection_1;
          // Rows sharing a viewName receive the same list instance, so changing one result's
          // modules changes the others' as well.
          if (!__cursor.isNull(_cursorIndexOfViewName)) {
            final String _tmpKey_1;
            _tmpKey_1 = __cursor.getString(_cursorIndexOfViewName);
            _tmpModulesCollection_1 = _collectionModules.get(_tmpKey_1);
          } else {
            _tmpModulesCollection_1 = null;
          }
          // A null viewName, or one with no entry in the map, gets a fresh empty list instead of
          // null.
          if (_tmpModulesCollection_1 == null) {
            _item = new ViewModuleWithModuleData21();
            _item.setBaseViewType(_tmpBaseViewType);
            _item.setModules(new ArrayList<Module21>());
          }
          else {
            _item = new ViewModuleWithModuleData21();
            _item.setBaseViewType(_tmpBaseViewType);
            _item.setModules(_tmpModulesCollection_1);
          }
          _result.add(_item);
        }
        // Reached only if both passes finish without throwing; otherwise endTransaction in the
        // outer finally ends the transaction without marking it successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, including when an exception is thrown.
        __cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every mapped column is read directly as a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the Module21 rows joined to that key's viewName in CrossRef21. It
  // returns nothing and relies on the caller keeping references to the same lists. An empty map
  // returns before any query is built.
  private void fetchRelationshipModules21(final ArrayMap<String, ArrayList<Module21>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The key count becomes the number of bound parameters, so a larger map is split by index
    // order into sub-maps that share the original list objects. Example: 2500 keys give calls with
    // 999, 999 and 502 keys. 1998 keys give exactly two calls, because the trailing call runs only
    // when __tmpIndex is above zero.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively fetch batches of 999
      ArrayMap<String, ArrayList<Module21>> _tmpInnerMap = new ArrayMap<String, ArrayList<Module21>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      while (__mapIndex < __limit) {
        _tmpInnerMap.put(_map.keyAt(__mapIndex), _map.valueAt(__mapIndex));
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipModules21(_tmpInnerMap);
          // Each batch gets a new map, because the recursive call has just consumed the previous
          // one.
          _tmpInnerMap = new ArrayMap<String, ArrayList<Module21>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      if (__tmpIndex > 0) {
        fetchRelationshipModules21(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order of this SELECT fixes the constant indexes read below, so reordering the
    // columns requires changing those constants.
    _stringBuilder.append("SELECT `Module21`.`moduleDataID` AS `moduleDataID`,`Module21`.`orgId` AS `orgId`,`Module21`.`moduleID` AS `moduleID`,`Module21`.`moduleName` AS `moduleName`,`Module21`.`response` AS `response`,_junction.`viewName` FROM `CrossRef21` AS _junction INNER JOIN `Module21` ON (_junction.`moduleDataID` = `Module21`.`moduleDataID`) WHERE _junction.`viewName` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, so the IN list length matches _argCount. Example: 3 keys
    // produce three comma-separated question marks.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // Binds keys in key-set iteration order. Any order works, because each result row carries its
    // viewName back in column 5.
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
      // _junction.viewName
      final int _itemKeyIndex = 5;
      // Positions 0 to 4 follow the aliased Module21 columns in SELECT order.
      final int _cursorIndexOfModuleDataID = 0;
      final int _cursorIndexOfOrgId = 1;
      final int _cursorIndexOfModuleID = 2;
      final int _cursorIndexOfModuleName = 3;
      final int _cursorIndexOfResponse = 4;
      while (_cursor.moveToNext()) {
        // Rows whose junction viewName is null, or is not among this batch's keys, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Module21> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Module21 _item_1;
            // Creates a new Module21 for each joined row. A module linked to several views appears
            // as a separate object in each view's list, and duplicate junction rows add it twice.
            _item_1 = new Module21();
            final int _tmpModuleDataID;
            // The numeric ids are read with getInt; only the two text columns are null-checked.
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
      // Closed in finally so that the cursor is released even if mapping a row throws.
      _cursor.close();
    }
  }
}
