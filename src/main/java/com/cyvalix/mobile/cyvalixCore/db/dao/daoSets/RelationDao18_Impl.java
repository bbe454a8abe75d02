/*
 * Reads view-type rows through a caller-provided query and gives each the Module18 records tied to
 * its viewName via the CrossRef18 junction table. getViewModuleWithModuleData walks one cursor
 * twice under a single transaction. The first walk registers each distinct non-null viewName as a
 * key holding an empty list. The relation fetch then loads the modules into those lists with IN
 * queries capped at 999 keys. The second walk produces one ViewModuleWithModuleData18 per row, and
 * equal viewName values share a single list. The RoomDatabase supplied to the constructor is the
 * only state and backs both queries.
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

import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module18;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData18;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType18;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationDao18_Impl extends RelationDao18 {
  // Database for both queries in this class; it is fixed at construction.
  private final RoomDatabase __db;

  public RelationDao18_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Output has one element per cursor row, in the same order; when every mapped column is null or
  // absent, that element's base view type is null.
  @Override
  public List<ViewModuleWithModuleData18> getViewModuleWithModuleData(
      final SupportSQLiteQuery _internalQuery) {
    // Room rejects the call while a suspending transaction is open on this thread; the explicit
    // transaction then covers both the main query and the relation query.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
      try {
        // Each lookup yields -1 if the caller's query omits that column, and the -1 guards below
        // then leave the field unset.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfViewTypeName = CursorUtil.getColumnIndex(_cursor, "viewTypeName");
        final int _cursorIndexOfViewTypeDisplayName = CursorUtil.getColumnIndex(_cursor, "viewTypeDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // One list per distinct viewName, filled by the relation fetch and then reused by every
        // row carrying that name.
        final ArrayMap<String, ArrayList<Module18>> _collectionModules = new ArrayMap<String, ArrayList<Module18>>();
        while (_cursor.moveToNext()) {
          // A null viewName creates no key and so is never queried for modules.
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfViewName);
            ArrayList<Module18> _tmpModulesCollection = _collectionModules.get(_tmpKey);
            // Repeated viewName values reuse the list made on first sight; rows P, Q, P, Q give
            // two keys.
            if (_tmpModulesCollection == null) {
              _tmpModulesCollection = new ArrayList<Module18>();
              _collectionModules.put(_tmpKey, _tmpModulesCollection);
            }
          }
        }
        // Moves back before the first row so the next loop reads all rows from the start; skipping
        // this leaves the second loop with nothing to read.
        _cursor.moveToPosition(-1);
        // The lists must be filled before the second loop attaches them to items, so this call
        // sits between the loops.
        __fetchRelationshipModule18AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule18(_collectionModules);
        // Initial capacity matches the row count, one item per row.
        final List<ViewModuleWithModuleData18> _result = new ArrayList<ViewModuleWithModuleData18>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ViewType18 _tmpBaseViewType;
          // Creates the base view type if any column that exists holds a non-null value; otherwise
          // the item stores null rather than an empty object.
          if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfModuleName != -1 && !_cursor.isNull(_cursorIndexOfModuleName)) || (_cursorIndexOfViewTypeName != -1 && !_cursor.isNull(_cursorIndexOfViewTypeName)) || (_cursorIndexOfViewTypeDisplayName != -1 && !_cursor.isNull(_cursorIndexOfViewTypeDisplayName)) || (_cursorIndexOfViewName != -1 && !_cursor.isNull(_cursorIndexOfViewName)) || (_cursorIndexOfViewDisplayName != -1 && !_cursor.isNull(_cursorIndexOfViewDisplayName))) {
            _tmpBaseViewType = new ViewType18();
            if (_cursorIndexOfId != -1) {
              // The id is read without the null check the text columns get.
              _tmpBaseViewType.setId(_cursor.getLong(_cursorIndexOfId));
            }
            if (_cursorIndexOfModuleName != -1) {
              _tmpBaseViewType.setModuleName(_cursor.isNull(_cursorIndexOfModuleName) ? null : _cursor.getString(_cursorIndexOfModuleName));
            }
            if (_cursorIndexOfViewTypeName != -1) {
              _tmpBaseViewType.setViewTypeName(_cursor.isNull(_cursorIndexOfViewTypeName) ? null : _cursor.getString(_cursorIndexOfViewTypeName));
            }
            if (_cursorIndexOfViewTypeDisplayName != -1) {
              _tmpBaseViewType.setViewTypeDisplayName(_cursor.isNull(_cursorIndexOfViewTypeDisplayName) ? null : _cursor.getString(_cursorIndexOfViewTypeDisplayName));
            }
            if (_cursorIndexOfViewName != -1) {
              _tmpBaseViewType.setViewName(_cursor.isNull(_cursorIndexOfViewName) ? null : _cursor.getString(_cursorIndexOfViewName));
            }
            if (_cursorIndexOfViewDisplayName != -1) {
              _tmpBaseViewType.setViewDisplayName(_cursor.isNull(_cursorIndexOfViewDisplayName) ? null : _cursor.getString(_cursorIndexOfViewDisplayName));
            }
          }  else  {
            _tmpBaseViewType = null;
          }
          // Picks up the filled list for this viewName; views with no linked modules still get
          // their empty list from the map.
          ArrayList<Module18> _tmpModulesCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfViewName);
            _tmpModulesCollection_1 = _collectionModules.get(_tmpKey_1);
          }
          if (_tmpModulesCollection_1 == null) {
            // Rows lacking a viewName get a separate empty list of their own.
            _tmpModulesCollection_1 = new ArrayList<Module18>();
          }
          final ViewModuleWithModuleData18 _item = new ViewModuleWithModuleData18();
          _item.setBaseViewType(_tmpBaseViewType);
          _item.setModules(_tmpModulesCollection_1);
          _result.add(_item);
        }
        // Only reached after every row is built; a failure earlier leaves the transaction
        // uncommitted when it ends.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor closes first, and the outer finally then ends the transaction.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reports an empty list of type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds the modules joined to each key into that key's list in _map, in place; callers read the
  // outcome from the lists they already hold.
  private void __fetchRelationshipModule18AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule18(
      final ArrayMap<String, ArrayList<Module18>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, so no empty IN clause is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows 999 bound parameters by default, so bigger key sets go out in batches: 1000
    // keys become one batch of 999 and one of 1, each handled by a recursive call.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Module18>> _tmpInnerMap = new ArrayMap<String, ArrayList<Module18>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch shares _map's list objects, so modules loaded for it reach the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipModule18AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule18(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Module18>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends any remaining keys; for exactly 999 keys above the limit no remainder exists and
      // this is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipModule18AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule18(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins CrossRef18 to Module18 on moduleDataID and returns viewName last so each row can be
    // routed; a module shared by several views produces a separate row and object for each.
    _stringBuilder.append("SELECT `Module18`.`moduleDataID` AS `moduleDataID`,`Module18`.`orgId` AS `orgId`,`Module18`.`moduleID` AS `moduleID`,`Module18`.`moduleName` AS `moduleName`,`Module18`.`response` AS `response`,_junction.`viewName` FROM `CrossRef18` AS _junction INNER JOIN `Module18` ON (_junction.`moduleDataID` = `Module18`.`moduleDataID`)");
    _stringBuilder.append(" WHERE _junction.`viewName` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so 4 keys give four question marks.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Arguments are bound from position 1, as SQLite numbers them, in the key set's iteration
    // order.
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
      // These positions mirror the SELECT column order, so changing that list means updating these
      // indexes.
      final int _cursorIndexOfModuleDataID = 0;
      final int _cursorIndexOfOrgId = 1;
      final int _cursorIndexOfModuleID = 2;
      final int _cursorIndexOfModuleName_1 = 3;
      final int _cursorIndexOfResponse = 4;
      while (_cursor.moveToNext()) {
        // Without a viewName a row cannot be matched to a key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Module18> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Module18 _item_1 = new Module18();
          // Integer fields are read with getInt and no null check, while the text fields below
          // check for null.
          _item_1.setModuleDataID(_cursor.getInt(_cursorIndexOfModuleDataID));
          _item_1.setOrgId(_cursor.getInt(_cursorIndexOfOrgId));
          _item_1.setModuleID(_cursor.getInt(_cursorIndexOfModuleID));
          _item_1.setModuleName(_cursor.isNull(_cursorIndexOfModuleName_1) ? null : _cursor.getString(_cursorIndexOfModuleName_1));
          _item_1.setResponse(_cursor.isNull(_cursorIndexOfResponse) ? null : _cursor.getString(_cursorIndexOfResponse));
          // Because the list is shared, every result row with this viewName gets this module.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
