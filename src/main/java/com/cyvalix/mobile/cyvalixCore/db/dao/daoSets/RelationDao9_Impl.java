/*
 * Maps each row of a caller-supplied query to a ViewModuleWithModuleData9 that pairs a ViewType9
 * read from the row with the Module9 records linked to the row's viewName through the CrossRef9
 * junction table. getViewModuleWithModuleData reads the cursor twice inside one transaction. The
 * first pass gathers distinct viewName keys into a map of empty lists. The private fetch method
 * then fills those lists with a batched join query, and the second pass builds the results. That
 * map is the only state the two methods share, and it must be filled before the second pass reads
 * it.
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

import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module9;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData9;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationDao9_Impl extends RelationDao9 {
  // Database that runs both queries and owns the transaction around them.
  private final RoomDatabase __db;

  public RelationDao9_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns one item per row of the given query, in cursor order; rows sharing a viewName get the
  // same Module9 list instance, so editing one item's list changes the others.
  @Override
  public List<ViewModuleWithModuleData9> getViewModuleWithModuleData(
      SupportSQLiteQuery _supportSQLiteQuery) {
    this.__db.assertNotSuspendingTransaction();
    // Both queries run in one transaction so the module lists match the rows the caller's query
    // saw.
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _supportSQLiteQuery, true, null);
      try {
        // Each index is -1 when the query lacks that column, hence the -1 checks before every read
        // below.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfViewTypeName = CursorUtil.getColumnIndex(_cursor, "viewTypeName");
        final int _cursorIndexOfViewTypeDisplayName = CursorUtil.getColumnIndex(_cursor, "viewTypeDisplayName");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
        // One list per distinct viewName, created empty here and filled by the fetch call below.
        final ArrayMap<String, ArrayList<Module9>> _collectionModule = new ArrayMap<String, ArrayList<Module9>>();
        // The first pass only collects keys; a NULL viewName adds none, and that row later gets an
        // empty list.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfViewName);
            ArrayList<Module9> _tmpRelation = _collectionModule.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<Module9>();
              _collectionModule.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds to before the first row so the second loop starts again at row 0.
        _cursor.moveToPosition(-1);
        // Must run between the passes, because the second loop only looks lists up.
        __fetchRelationshipModule9AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule9(_collectionModule);
        final List<ViewModuleWithModuleData9> _result = new ArrayList<ViewModuleWithModuleData9>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ViewModuleWithModuleData9 _item;
          final ViewType9 _tmpBaseViewType;
          // A ViewType9 is built when at least one present column is non-NULL; a row whose six
          // columns are all NULL still yields an item, with a null base view type.
          if (!(_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
              || !(_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName))
              || !(_cursorIndexOfViewTypeName == -1 || _cursor.isNull(_cursorIndexOfViewTypeName))
              || !(_cursorIndexOfViewTypeDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewTypeDisplayName))
              || !(_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName))
              || !(_cursorIndexOfViewDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewDisplayName))) {
            _tmpBaseViewType = new ViewType9();
            if (_cursorIndexOfId != -1) {
              _tmpBaseViewType.setId(_cursor.getLong(_cursorIndexOfId));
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
          }  else  {
            _tmpBaseViewType = null;
          }
          ArrayList<Module9> _tmpModules;
          if (!_cursor.isNull(_cursorIndexOfViewName)) {
            final String _tmpViewNameKey = _cursor.getString(_cursorIndexOfViewName);
            _tmpModules = _collectionModule.get(_tmpViewNameKey);
          }  else  {
            _tmpModules = null;
          }
          // setModules never receives null: a NULL viewName gets a fresh, unshared empty list.
          if (_tmpModules == null) {
            _tmpModules = new ArrayList<Module9>();
          }
          _item = new ViewModuleWithModuleData9();
          _item.setBaseViewType(_tmpBaseViewType);
          _item.setModules(_tmpModules);
          _result.add(_item);
        }
        // An exception skips this line, so endTransaction in the outer finally rolls back instead
        // of committing.
        __db.setTransactionSuccessful();
        return _result;
      }
       finally {
        _cursor.close();
      }
    }
     finally {
      __db.endTransaction();
    }
  }

  // Empty because every mapped column is read as a plain long, int or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds the Module9 rows joined to each key's viewName into the lists already in _map, so results
  // reach the caller through those shared lists.
  private void __fetchRelationshipModule9AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule9(
      final ArrayMap<String, ArrayList<Module9>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, so an empty IN list is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement are split into chunks of MAX_BIND_PARAMETER_CNT, each
    // fetched recursively; with a limit of 999, 2100 keys become chunks of 999, 999 and 102.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Module9>> _tmpInnerMap = new ArrayMap<String, ArrayList<Module9>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk maps hold the same list objects as _map, so a chunk's rows land in the caller's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipModule9AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule9(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Module9>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; when the key count is an exact multiple of the limit,
      // nothing is left.
      if(_tmpIndex > 0) {
        __fetchRelationshipModule9AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule9(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order fixes the cursor positions read below: 0 to 4 are Module9 fields and 5 is
    // the junction's viewName, which routes each row to its list.
    _stringBuilder.append("SELECT `Module9`.`moduleDataID` AS `moduleDataID`,`Module9`.`orgId` AS `orgId`,`Module9`.`moduleID` AS `moduleID`,`Module9`.`moduleName` AS `moduleName`,`Module9`.`response` AS `response`,_junction.`viewName` FROM `CrossRef9` AS _junction INNER JOIN `Module9` ON (_junction.`moduleDataID` = `Module9`.`moduleDataID`) WHERE _junction.`viewName` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, matching the bind count given to acquire.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which IN never matches, so its list stays empty.
      if(_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(5)) {
          final String _tmpKey = _cursor.getString(5);
          final ArrayList<Module9> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Module9 _module;
            _module = new Module9();
            final int _tmpModuleDataID;
            _tmpModuleDataID = _cursor.getInt(0);
            _module.setModuleDataID(_tmpModuleDataID);
            final int _tmpOrgId;
            _tmpOrgId = _cursor.getInt(1);
            _module.setOrgId(_tmpOrgId);
            final int _tmpModuleID;
            _tmpModuleID = _cursor.getInt(2);
            _module.setModuleID(_tmpModuleID);
            final String _tmpModuleName;
            if (_cursor.isNull(3)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(3);
            }
            _module.setModuleName(_tmpModuleName);
            final String _tmpResponse;
            if (_cursor.isNull(4)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(4);
            }
            _module.setResponse(_tmpResponse);
            // A module linked to several views is built once per junction row, so each list holds
            // its own instance.
            _tmpRelation.add(_module);
          }
        }
      }
    }
     finally {
      _cursor.close();
    }
  }
}
