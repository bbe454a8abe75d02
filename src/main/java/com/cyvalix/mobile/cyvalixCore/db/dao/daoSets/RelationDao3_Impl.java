/*
 * Loads view rows from a caller-supplied query and gives each row the Module3 records linked to
 * its viewName through the CrossRef3 table. getViewModuleWithModuleData passes over the cursor
 * twice inside one transaction. The first pass records the distinct viewNames as keys of a map of
 * empty lists. The private fetch method fills those lists with one joined query per batch of up to
 * 999 keys. The second pass creates one result item per row, and rows sharing a viewName share one
 * module list object.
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

import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module3;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewModuleWithModuleData3;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewType3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class RelationDao3_Impl extends RelationDao3 {
    /**
     * Database used for the transaction and all queries in this class; assigned once in the
     * constructor.
     */
    private final RoomDatabase __db;

    public RelationDao3_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Produces one element per cursor row, in cursor order. Modules are looked up only by the
     * viewName column, and each of the other ViewType3 columns is read only if the query includes
     * it.
     */
    @Override // com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao3
    public List<ViewModuleWithModuleData3> getViewModuleWithModuleData(SupportSQLiteQuery _supportSQLiteQuery) {
        ViewType3 viewType3;
        this.__db.assertNotSuspendingTransaction();
        // The caller's query and the relation query share this transaction, so the module lists
        // match the database state the rows came from. endTransaction in the finally commits only
        // after setTransactionSuccessful; otherwise it rolls back.
        this.__db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.__db, _supportSQLiteQuery, true, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                int _cursorIndexOfViewTypeName = CursorUtil.getColumnIndex(_cursor, "viewTypeName");
                int _cursorIndexOfViewTypeDisplayName = CursorUtil.getColumnIndex(_cursor, "viewTypeDisplayName");
                int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
                int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
                // Holds one entry per distinct non-null viewName, each with the list that will
                // receive its modules; ArrayMap supplies the keyAt/valueAt access the fetch
                // method's batching uses.
                ArrayMap<String, ArrayList<Module3>> _collectionRelationshipModule3AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule3 = new ArrayMap<>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfViewName)) {
                        String _tmpKey = _cursor.getString(_cursorIndexOfViewName);
                        // Only a viewName's first row creates its list, so three rows naming "A"
                        // give one key and one shared list.
                        if (_collectionRelationshipModule3AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule3.get(_tmpKey) == null) {
                            _collectionRelationshipModule3AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule3.put(_tmpKey, new ArrayList<>());
                        }
                    }
                }
                // Resets to before the first row so the building pass starts at row 0; without it
                // moveToNext would return false at once and nothing would be built.
                _cursor.moveToPosition(-1);
                // Runs between the passes because it needs the collected keys and must fill the
                // lists before the second pass hands them out.
                __fetchRelationshipModule3AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule3(_collectionRelationshipModule3AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule3);
                ArrayList<ViewModuleWithModuleData3> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // viewType3 stays null only when all six columns are each either absent from
                    // the query or null in this row; a single non-null value creates the object.
                    if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && ((_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) && ((_cursorIndexOfViewTypeName == -1 || _cursor.isNull(_cursorIndexOfViewTypeName)) && ((_cursorIndexOfViewTypeDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewTypeDisplayName)) && ((_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) && (_cursorIndexOfViewDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewDisplayName))))))) {
                        viewType3 = null;
                    } else {
                        viewType3 = new ViewType3();
                        // Absent columns are skipped so the object keeps its defaults, while
                        // present string columns that hold null are set to null explicitly.
                        if (_cursorIndexOfId != -1) {
                            viewType3.setId(_cursor.getLong(_cursorIndexOfId));
                        }
                        if (_cursorIndexOfModuleName != -1) {
                            viewType3.setModuleName(_cursor.isNull(_cursorIndexOfModuleName) ? null : _cursor.getString(_cursorIndexOfModuleName));
                        }
                        if (_cursorIndexOfViewTypeName != -1) {
                            viewType3.setViewTypeName(_cursor.isNull(_cursorIndexOfViewTypeName) ? null : _cursor.getString(_cursorIndexOfViewTypeName));
                        }
                        if (_cursorIndexOfViewTypeDisplayName != -1) {
                            viewType3.setViewTypeDisplayName(_cursor.isNull(_cursorIndexOfViewTypeDisplayName) ? null : _cursor.getString(_cursorIndexOfViewTypeDisplayName));
                        }
                        if (_cursorIndexOfViewName != -1) {
                            viewType3.setViewName(_cursor.isNull(_cursorIndexOfViewName) ? null : _cursor.getString(_cursorIndexOfViewName));
                        }
                        if (_cursorIndexOfViewDisplayName != -1) {
                            viewType3.setViewDisplayName(_cursor.isNull(_cursorIndexOfViewDisplayName) ? null : _cursor.getString(_cursorIndexOfViewDisplayName));
                        }
                    }
                    // Rows whose viewName is null or has no list in the map get a new empty list,
                    // so every result item has a non-null module list.
                    ArrayList<Module3> arrayList = _cursor.isNull(_cursorIndexOfViewName) ? null : _collectionRelationshipModule3AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule3.get(_cursor.getString(_cursorIndexOfViewName));
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    ViewModuleWithModuleData3 _item = new ViewModuleWithModuleData3();
                    _item.setBaseViewType(viewType3);
                    _item.setModules(arrayList);
                    _result.add(_item);
                }
                // Reached only if every row was read without an exception, which allows
                // endTransaction to commit.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * This class relies on no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills each list in the map with the Module3 rows whose CrossRef3 entry names that key; an
     * empty map returns before any query is built.
     */
    private void __fetchRelationshipModule3AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule3(ArrayMap<String, ArrayList<Module3>> _map) {
        Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Divides large key sets into chunks of 999 so no IN list binds more than that many
        // parameters; 2500 keys lead to calls with 999, 999 and 502 keys. The chunk maps hold the
        // caller's own lists, so filling a chunk fills the caller's map.
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<Module3>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _tmpIndex++;
                _mapIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipModule3AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule3(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial chunk; when the key count divides evenly by 999 the counter
            // is already zero and there is nothing left.
            if (_tmpIndex > 0) {
                __fetchRelationshipModule3AscomCyvalixMobileCyvalixCoreDbModelModelSetsModule3(_tmpInnerMap);
                return;
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The junction's viewName is selected as the sixth column, index 5, and identifies the map
        // entry each joined module belongs to.
        _stringBuilder.append("SELECT `Module3`.`moduleDataID` AS `moduleDataID`,`Module3`.`orgId` AS `orgId`,`Module3`.`moduleID` AS `moduleID`,`Module3`.`moduleName` AS `moduleName`,`Module3`.`response` AS `response`,_junction.`viewName` FROM `CrossRef3` AS _junction INNER JOIN `Module3` ON (_junction.`moduleDataID` = `Module3`.`moduleDataID`) WHERE _junction.`viewName` IN (");
        int _inputSize = __mapKeySet.size();
        // Adds one placeholder per key; the key values themselves are bound below, not written
        // into the SQL text.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        // SQLite parameter positions are 1-based, so the first key binds to argument 1.
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            while (_cursor.moveToNext()) {
                // A module linked to several requested views is added once per link, as a separate
                // Module3 in each view's list; rows with a null viewName or one missing from this
                // map are skipped.
                if (!_cursor.isNull(5)) {
                    ArrayList<Module3> _tmpRelation = _map.get(_cursor.getString(5));
                    if (_tmpRelation != null) {
                        Module3 _item2 = new Module3();
                        // Indexes 0 to 4 follow the SELECT order: moduleDataID, orgId, moduleID,
                        // moduleName, response.
                        _item2.setModuleDataID(_cursor.getInt(0));
                        _item2.setOrgId(_cursor.getInt(1));
                        _item2.setModuleID(_cursor.getInt(2));
                        _item2.setModuleName(_cursor.isNull(3) ? null : _cursor.getString(3));
                        _item2.setResponse(_cursor.isNull(4) ? null : _cursor.getString(4));
                        _tmpRelation.add(_item2);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
