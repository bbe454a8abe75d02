/*
 * Loads ViewModuleWithModuleData27 rows from a caller-supplied query and attaches to each row the
 * Module27 records linked to its viewName through the CrossRef27 table.
 * getViewModuleWithModuleData reads the cursor once to collect the distinct viewName keys. It
 * passes that key-to-list map to __fetchRelationshipModule27, which fills the lists with a second
 * query, and then walks the same cursor again to build one ViewType27 and one result item per row.
 * Both queries run inside one transaction on the shared __db, so the module lists match the rows
 * that were read.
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

import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module27;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData27;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType27;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationDao27_Impl extends RelationDao27 {
  // Database that every query and transaction in this class goes through; it is supplied once by
  // the constructor.
  private final RoomDatabase __db;

  public RelationDao27_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ViewModuleWithModuleData27> getViewModuleWithModuleData(SupportSQLiteQuery query) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction covers both the row query and the module lookup, so they read the same
    // database state; endTransaction in the outer finally rolls back unless every row was mapped.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, true, null);
      try {
        // Column positions are looked up by name because the caller supplies the query; a column
        // that is absent yields -1, and its field is then left unset below.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfViewTypeName = CursorUtil.getColumnIndex(_cursor, "viewTypeName");
        final int _cursorIndexOfViewTypeDisplayName = CursorUtil.getColumnIndex(_cursor, "viewTypeDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // Holds one list per distinct non-null viewName, and rows with the same viewName share
        // that list instance. For viewName values "a", "a" and null, the map ends as {a: []}
        // before the fetch.
        final ArrayMap<String, ArrayList<Module27>> _collectionModules = new ArrayMap<String, ArrayList<Module27>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfViewName);
            ArrayList<Module27> _tmpRelation = _collectionModules.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<Module27>();
              _collectionModules.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds to before the first row so the second loop starts again at row 0; without this
        // the cursor stays past the end and no items are built.
        _cursor.moveToPosition(-1);
        // Fills the empty lists in place, and must finish before the loop below reads them.
        __fetchRelationshipModule27(_collectionModules);
        final List<ViewModuleWithModuleData27> _result = new ArrayList<ViewModuleWithModuleData27>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ViewModuleWithModuleData27 _item;
          final ViewType27 _tmpBaseViewType;
          // A ViewType27 is built only if at least one of the six columns exists and is non-null
          // on this row; when all are absent or null, the base view type is null rather than an
          // empty object.
          if (!(_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) || !(_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) || !(_cursorIndexOfViewTypeName == -1 || _cursor.isNull(_cursorIndexOfViewTypeName)) || !(_cursorIndexOfViewTypeDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewTypeDisplayName)) || !(_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) || !(_cursorIndexOfViewDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewDisplayName))) {
            _tmpBaseViewType = new ViewType27();
            if (_cursorIndexOfId != -1) {
              final long _tmp;
              _tmp = _cursor.getLong(_cursorIndexOfId);
              _tmpBaseViewType.setId(_tmp);
            }
            if (_cursorIndexOfModuleName != -1) {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfModuleName)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfModuleName);
              }
              _tmpBaseViewType.setModuleName(_tmp_1);
            }
            if (_cursorIndexOfViewTypeName != -1) {
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfViewTypeName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfViewTypeName);
              }
              _tmpBaseViewType.setViewTypeName(_tmp_2);
            }
            if (_cursorIndexOfViewTypeDisplayName != -1) {
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfViewTypeDisplayName)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfViewTypeDisplayName);
              }
              _tmpBaseViewType.setViewTypeDisplayName(_tmp_3);
            }
            if (_cursorIndexOfViewName != -1) {
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfViewName)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfViewName);
              }
              _tmpBaseViewType.setViewName(_tmp_4);
            }
            if (_cursorIndexOfViewDisplayName != -1) {
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfViewDisplayName)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfViewDisplayName);
              }
              _tmpBaseViewType.setViewDisplayName(_tmp_5);
            }
          }  else  {
            _tmpBaseViewType = null;
          }
          final ArrayList<Module27> _tmpModulesCollection;
          // Uses the same viewName key as the first pass, so rows with equal viewName get the same
          // module list.
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfViewName);
            _tmpModulesCollection = _collectionModules.get(_tmpKey_1);
          }  else  {
            _tmpModulesCollection = null;
          }
          // A row with a null viewName gets a fresh empty list, so setModules never receives null.
          final ArrayList<Module27> _tmpModules = _tmpModulesCollection == null ? new ArrayList<Module27>() : _tmpModulesCollection;
          _item = new ViewModuleWithModuleData27();
          _item.setBaseViewType(_tmpBaseViewType);
          _item.setModules(_tmpModules);
          _result.add(_item);
        }
        // Marks the transaction for commit only after every row is mapped; an exception before
        // this point leaves the transaction to be rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // None of the queries here needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map, in place, with the Module27 rows whose CrossRef27 entry carries that
  // key as viewName; when the map is empty it returns without querying.
  private void __fetchRelationshipModule27(
      final ArrayMap<String, ArrayList<Module27>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit, the keys are split into chunks of at most that size, and
    // each chunk is passed back to this method. The chunks hold the same list objects, so the
    // results land in the caller's map. With a limit N and 2N+5 keys, three calls run with N, N
    // and 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within SQLite's bind parameter limit
      ArrayMap<String, ArrayList<Module27>> _tmpInnerMap = new ArrayMap<String, ArrayList<Module27>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipModule27(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Module27>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the key count is an exact multiple of the limit, the
      // loop has already sent it.
      if (_tmpIndex > 0) {
        __fetchRelationshipModule27(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The select order fixes the column positions read below: 0 moduleDataID, 1 orgId, 2 moduleID,
    // 3 moduleName, 4 response and 5 the junction's viewName. Reordering the select breaks those
    // indexes, and with no ORDER BY the module order within a list follows whatever order SQLite
    // returns.
    _stringBuilder.append("SELECT `Module27`.`moduleDataID` AS `moduleDataID`,`Module27`.`orgId` AS `orgId`,`Module27`.`moduleID` AS `moduleID`,`Module27`.`moduleName` AS `moduleName`,`Module27`.`response` AS `response`,_junction.`viewName` FROM `CrossRef27` AS _junction INNER JOIN `Module27` ON (_junction.`moduleDataID` = `Module27`.`moduleDataID`) WHERE _junction.`viewName` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, matching the argument count given to acquire.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // The first pass skips null viewName values, but a null key would be bound as SQL NULL,
      // which IN never matches.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.viewName;
      final int _itemKeyIndex = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Skips rows whose viewName is null or not among this map's keys. A module linked to
        // several views becomes a separate Module27 for each matching row.
        if (_tmpKey != null) {
          final ArrayList<Module27> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Module27 _item_1;
            _item_1 = new Module27();
            final int _tmp;
            // Integer columns are read with getInt, while the two string columns keep SQL NULL as
            // null.
            _tmp = _cursor.getInt(0);
            _item_1.setModuleDataID(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(1);
            _item_1.setOrgId(_tmp_1);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(2);
            _item_1.setModuleID(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(3)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(3);
            }
            _item_1.setModuleName(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(4)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(4);
            }
            _item_1.setResponse(_tmp_4);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed in finally so the cursor is released even if mapping a row throws.
      _cursor.close();
    }
  }
}
