/*
 * Turns a caller-supplied raw query over view-type rows into ViewModuleWithModuleData5 objects.
 * Each object pairs a ViewType5 read from one row with the Module5 records joined to that row's
 * viewName through the CrossRef5 junction table. getViewModuleWithModuleData makes two passes over
 * the cursor. The first pass collects distinct viewName keys into a map of empty lists,
 * fetchRelationshipModule5 fills the lists with one IN query per batch, and the second pass builds
 * the items and attaches the lists. Everything runs in one transaction, so the parent rows and the
 * junction rows come from the same database state.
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

import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module5;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData5;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationDao5_Impl extends RelationDao5 {
  private final RoomDatabase db;

  public RelationDao5_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  @Override
  public List<ViewModuleWithModuleData5> getViewModuleWithModuleData(final SupportSQLiteQuery query) {
    // Fails fast if a suspending transaction is active here, before the blocking beginTransaction
    // below.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    List<ViewModuleWithModuleData5> _result;
    try {
      Cursor _cursor = DBUtil.query(this.db, query, true, null);
      try {
        // Looked up by name because the caller's query decides the projection; a missing column
        // gives -1 and its setter is skipped.
        int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        int _cursorIndexOfViewTypeName = CursorUtil.getColumnIndex(_cursor, "viewTypeName");
        int _cursorIndexOfViewTypeDisplayName = CursorUtil.getColumnIndex(_cursor, "viewTypeDisplayName");
        int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // Maps each distinct viewName to the list of Module5 rows later attached to every result
        // item with that name.
        ArrayMap<String, ArrayList<Module5>> _collectionModules = new ArrayMap<>();

        while (_cursor.moveToNext()) {
          // Null viewName values contribute no key and therefore no module lookup.
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            String _tmpKey = _cursor.getString(_cursorIndexOfViewName);
            if (_collectionModules.get(_tmpKey) == null) {
              _collectionModules.put(_tmpKey, new ArrayList<>());
            }
          }
        }

        // Moves back before the first row so the second loop revisits every row after the map has
        // been filled.
        _cursor.moveToPosition(-1);
        this.fetchRelationshipModule5(_collectionModules);
        // One item per cursor row, so the row count is the exact final size.
        _result = new ArrayList<>(_cursor.getCount());

        while (_cursor.moveToNext()) {
          ViewType5 _tmpBaseViewType;
          // ViewType5 is null only if all six columns are absent or null; a single non-null
          // column, such as viewDisplayName, is enough to create it.
          if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) && (_cursorIndexOfViewTypeName == -1 || _cursor.isNull(_cursorIndexOfViewTypeName)) && (_cursorIndexOfViewTypeDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewTypeDisplayName)) && (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) && (_cursorIndexOfViewDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewDisplayName))) {
            _tmpBaseViewType = null;
          } else {
            _tmpBaseViewType = new ViewType5();
            if (_cursorIndexOfId != -1) {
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
          }

          // Items whose rows share a viewName share one list object, so changes to one item's
          // modules show up in the others.
          ArrayList<Module5> _tmpModulesCollection = null;
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            String _tmpKey_1 = _cursor.getString(_cursorIndexOfViewName);
            _tmpModulesCollection = _collectionModules.get(_tmpKey_1);
          }

          // Rows without a viewName still get a non-null, empty modules list.
          if (_tmpModulesCollection == null) {
            _tmpModulesCollection = new ArrayList<>();
          }

          ViewModuleWithModuleData5 _item = new ViewModuleWithModuleData5();
          _item.setBaseViewType(_tmpBaseViewType);
          _item.setModules(_tmpModulesCollection);
          _result.add(_item);
        }
        // Skipped if any step throws, in which case endTransaction runs without committing.
        this.db.setTransactionSuccessful();
      } finally {
        _cursor.close();
      }
    } finally {
      this.db.endTransaction();
    }

    return _result;
  }

  // No type converters are involved in these queries, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends Module5 rows to the lists already stored in _map, keyed by junction viewName; it
  // returns nothing.
  private void fetchRelationshipModule5(final ArrayMap<String, ArrayList<Module5>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // No query runs when there are no keys, such as when the cursor was empty.
    if (!__mapKeySet.isEmpty()) {
      // Chunks keys by index: 1,000 keys give batches of 999 and 1. The chunks reuse the caller's
      // list objects, so the recursive calls fill the caller's lists.
      if (_map.size() > 999) {
        // Query in batches of at most 999 keys
        ArrayMap<String, ArrayList<Module5>> _tmpInnerMap = new ArrayMap<>(999);
        int _limit = _map.size();
        int _mapIndex = 0;
        int _tmpIndex = 0;

        while (_mapIndex < _limit) {
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          ++_mapIndex;
          if (++_tmpIndex == 999) {
            this.fetchRelationshipModule5(_tmpInnerMap);
            _tmpInnerMap = new ArrayMap<>(999);
            _tmpIndex = 0;
          }
        }

        // Handles the remainder; a key count that is an exact multiple of 999 leaves _tmpIndex at
        // 0 and makes no extra call.
        if (_tmpIndex > 0) {
          this.fetchRelationshipModule5(_tmpInnerMap);
        }

      } else {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `Module5`.`moduleDataID` AS `moduleDataID`,`Module5`.`orgId` AS `orgId`,`Module5`.`moduleID` AS `moduleID`,`Module5`.`moduleName` AS `moduleName`,`Module5`.`response` AS `response`,_junction.`viewName` FROM `CrossRef5` AS _junction INNER JOIN `Module5` ON (_junction.`moduleDataID` = `Module5`.`moduleDataID`) WHERE _junction.`viewName` IN (");
        int _inputSize = __mapKeySet.size();
        // Writes one placeholder per key, so five keys give IN (?,?,?,?,?); the key count is also
        // the full argument count.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        int _argCount = 0 + _inputSize;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;

        // Arguments are bound from index 1 in key-set order, one for each placeholder.
        for (String _item : __mapKeySet) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }

          ++_argIndex;
        }

        Cursor _cursor = DBUtil.query(this.db, _stmt, false, null);

        try {
          while (_cursor.moveToNext()) {
            // Index 5 is the junction viewName selected last; rows where it is null, or not one of
            // the requested keys, are skipped.
            if (!_cursor.isNull(5)) {
              String _tmpKey = _cursor.getString(5);
              ArrayList<Module5> _tmpRelation = _map.get(_tmpKey);
              if (_tmpRelation != null) {
                // A new Module5 is created for each junction row, so a module linked to two
                // requested views appears as two separate objects; columns 0 to 4 follow the
                // SELECT list.
                Module5 _item_1 = new Module5();
                _item_1.setModuleDataID(_cursor.getInt(0));
                _item_1.setOrgId(_cursor.getInt(1));
                _item_1.setModuleID(_cursor.getInt(2));
                _item_1.setModuleName(_cursor.isNull(3) ? null : _cursor.getString(3));
                _item_1.setResponse(_cursor.isNull(4) ? null : _cursor.getString(4));
                _tmpRelation.add(_item_1);
              }
            }
          }

        } finally {
          _cursor.close();
        }
      }
    }
  }
}
