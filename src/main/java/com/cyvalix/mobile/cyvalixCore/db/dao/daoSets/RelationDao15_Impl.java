/*
 * Loads view-type rows from a caller-supplied query and attaches to each row the Module15 records
 * linked to it through the CrossRef15 junction table by viewName. getViewModuleWithModuleData
 * reads the query's cursor twice inside one transaction. The first pass records each distinct
 * viewName with an empty list. The relationship fetcher then fills those lists with one join
 * query, or with several batched queries. The second pass builds one ViewModuleWithModuleData15
 * per row, and rows that share a viewName receive the same list instance, so the lists must be
 * filled before the second pass reads them.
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

import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module15;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData15;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType15;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implements the abstract RelationDao15 query against the single RoomDatabase passed to its
 * constructor, and keeps no other state between calls.
 */
public final class RelationDao15_Impl extends RelationDao15 {
  /**
   * Every cursor and transaction in both methods goes through this database.
   */
  private final RoomDatabase __db;

  public RelationDao15_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<ViewModuleWithModuleData15> getViewModuleWithModuleData(SupportSQLiteQuery query) {
    // Fails fast when called from a suspending transaction context, then opens a blocking
    // transaction so both the parent query and the module fetch read one consistent state.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the caller's query as given; its columns are resolved by name below, so the query may
      // return any subset of them.
      final Cursor _junctionCursor = DBUtil.query(__db, query, true, null);
      try {
        // Each index is -1 when the result has no such column; the -1 checks in the second pass
        // skip the setter for that column.
        final int _junctionParentColumnIndex = CursorUtil.getColumnIndex(_junctionCursor, "id");
        final int _junctionParentColumnIndex_1 = CursorUtil.getColumnIndex(_junctionCursor, "moduleName");
        final int _junctionParentColumnIndex_2 = CursorUtil.getColumnIndex(_junctionCursor, "viewTypeName");
        final int _junctionParentColumnIndex_3 = CursorUtil.getColumnIndex(_junctionCursor, "viewTypeDisplayName");
        final int _junctionParentColumnIndex_4 = CursorUtil.getColumnIndex(_junctionCursor, "viewName");
        final int _junctionParentColumnIndex_5 = CursorUtil.getColumnIndex(_junctionCursor, "viewDisplayName");
        // Keyed by viewName; ArrayMap gives the keyAt/valueAt index access that the batching
        // branch of the fetcher needs.
        final ArrayMap<String, ArrayList<Module15>> _collectionModules = new ArrayMap<String, ArrayList<Module15>>();
        while(_junctionCursor.moveToNext()) {
          // Rows with a null viewName add no key, so no modules are fetched for them.
          if (!_junctionCursor.isNull(_junctionParentColumnIndex_4)) {
            final String _tmpKey = _junctionCursor.getString(_junctionParentColumnIndex_4);
            ArrayList<Module15> _tmpModulesCollection = _collectionModules.get(_tmpKey);
            // A repeated viewName reuses the existing list, keeping one entry per key; views A, B,
            // A yield two keys.
            if (_tmpModulesCollection == null) {
              _tmpModulesCollection = new ArrayList<Module15>();
              _collectionModules.put(_tmpKey, _tmpModulesCollection);
            }
          }
        }
        // Rewinds to before the first row so the second loop starts over at row 0.
        _junctionCursor.moveToPosition(-1);
        // Must run before the second pass, because it appends Module15 entries into the very lists
        // held in this map.
        __fetchRelationshipModule15AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule15(_collectionModules);
        // Sized to the row count, since one result element is produced per cursor row.
        final List<ViewModuleWithModuleData15> _result = new ArrayList<ViewModuleWithModuleData15>(_junctionCursor.getCount());
        while(_junctionCursor.moveToNext()) {
          final ViewModuleWithModuleData15 _item;
          final ViewType15 _tmpBaseViewType;
          // The base object stays null only when every column is absent from the result or NULL on
          // this row; one non-null column is enough to build it.
          if ((_junctionParentColumnIndex == -1 || _junctionCursor.isNull(_junctionParentColumnIndex)) && (_junctionParentColumnIndex_1 == -1 || _junctionCursor.isNull(_junctionParentColumnIndex_1)) && (_junctionParentColumnIndex_2 == -1 || _junctionCursor.isNull(_junctionParentColumnIndex_2)) && (_junctionParentColumnIndex_3 == -1 || _junctionCursor.isNull(_junctionParentColumnIndex_3)) && (_junctionParentColumnIndex_4 == -1 || _junctionCursor.isNull(_junctionParentColumnIndex_4)) && (_junctionParentColumnIndex_5 == -1 || _junctionCursor.isNull(_junctionParentColumnIndex_5))) {
            _tmpBaseViewType = null;
          } else {
            _tmpBaseViewType = new ViewType15();
            if (_junctionParentColumnIndex != -1) {
              // id is read with getLong and no null check, unlike the string columns below.
              _tmpBaseViewType.setId(_junctionCursor.getLong(_junctionParentColumnIndex));
            }
            if (_junctionParentColumnIndex_1 != -1) {
              _tmpBaseViewType.setModuleName(_junctionCursor.isNull(_junctionParentColumnIndex_1) ? null : _junctionCursor.getString(_junctionParentColumnIndex_1));
            }
            if (_junctionParentColumnIndex_2 != -1) {
              _tmpBaseViewType.setViewTypeName(_junctionCursor.isNull(_junctionParentColumnIndex_2) ? null : _junctionCursor.getString(_junctionParentColumnIndex_2));
            }
            if (_junctionParentColumnIndex_3 != -1) {
              _tmpBaseViewType.setViewTypeDisplayName(_junctionCursor.isNull(_junctionParentColumnIndex_3) ? null : _junctionCursor.getString(_junctionParentColumnIndex_3));
            }
            if (_junctionParentColumnIndex_4 != -1) {
              _tmpBaseViewType.setViewName(_junctionCursor.isNull(_junctionParentColumnIndex_4) ? null : _junctionCursor.getString(_junctionParentColumnIndex_4));
            }
            if (_junctionParentColumnIndex_5 != -1) {
              _tmpBaseViewType.setViewDisplayName(_junctionCursor.isNull(_junctionParentColumnIndex_5) ? null : _junctionCursor.getString(_junctionParentColumnIndex_5));
            }
          }
          // Retrieves the list the fetcher filled, so rows with the same viewName share one list
          // object.
          ArrayList<Module15> _tmpModulesCollection_1 = null;
          if (!_junctionCursor.isNull(_junctionParentColumnIndex_4)) {
            final String _tmpKey_1 = _junctionCursor.getString(_junctionParentColumnIndex_4);
            _tmpModulesCollection_1 = _collectionModules.get(_tmpKey_1);
          }
          // A row with a null viewName gets a fresh empty list, so setModules never receives null.
          if (_tmpModulesCollection_1 == null) {
            _tmpModulesCollection_1 = new ArrayList<Module15>();
          }
          _item = new ViewModuleWithModuleData15();
          _item.setBaseViewType(_tmpBaseViewType);
          _item.setModules(_tmpModulesCollection_1);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped; an exception before this point makes
        // endTransaction roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer one ends the transaction.
        _junctionCursor.close();
      }
    } finally {
      // Ends the transaction on every path, committing only if setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every column here is read as a long, int or String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the Module15 rows whose junction viewName equals that list's key;
   * output flows only through those lists.
   */
  private void __fetchRelationshipModule15AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule15(
      final ArrayMap<String, ArrayList<Module15>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means nothing to bind, so no empty IN () clause is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When the key count exceeds MAX_BIND_PARAMETER_CNT, keys are split in map order; with a limit
    // of 999, 2500 keys run as recursive calls of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that stay within the bind parameter limit
      ArrayMap<String, ArrayList<Module15>> _tmpInnerMap = new ArrayMap<String, ArrayList<Module15>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        // Moves the same list object into the batch map, so matches found in a batch reach the
        // caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipModule15AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule15(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Module15>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining partial batch; this is skipped when the key count is an exact multiple
      // of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipModule15AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule15(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the junction table to Module15 on moduleDataID and selects the junction's viewName as
    // column 5, so each result row can be routed to its list.
    _stringBuilder.append("SELECT `Module15`.`moduleDataID` AS `moduleDataID`,`Module15`.`orgId` AS `orgId`,`Module15`.`moduleID` AS `moduleID`,`Module15`.`moduleName` AS `moduleName`,`Module15`.`response` AS `response`,_junction.`viewName` FROM `CrossRef15` AS _junction INNER JOIN `Module15` ON (_junction.`moduleDataID` = `Module15`.`moduleDataID`)");
    _stringBuilder.append(" WHERE _junction.`viewName` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key; for example, 4 keys give (?,?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes are 1-based, and keys are bound in key-set iteration order to fill the
    // placeholders.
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
      // _junction.viewName
      final int _itemKeyIndex = 5;
      // These positions track the SELECT column order above, so changing that string requires
      // changing these constants.
      final int _cursorIndexOfModuleDataID = 0;
      final int _cursorIndexOfOrgId = 1;
      final int _cursorIndexOfModuleID = 2;
      final int _cursorIndexOfModuleName = 3;
      final int _cursorIndexOfResponse = 4;
      while(_cursor.moveToNext()) {
        // Junction rows with a NULL viewName cannot match any key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Module15> _tmpRelation = _map.get(_tmpKey);
        // A key not present in _map is ignored; a module linked to several requested views is
        // created once per view, as separate objects.
        if (_tmpRelation != null) {
          final Module15 _item_1;
          _item_1 = new Module15();
          final int _tmpModuleDataID;
          // The integer columns are read with getInt and no null check; only the two string
          // columns map NULL to null.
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
          // Appends into the caller's list, which is how the modules reach
          // getViewModuleWithModuleData.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the join cursor even if mapping a row throws.
      _cursor.close();
    }
  }
}
