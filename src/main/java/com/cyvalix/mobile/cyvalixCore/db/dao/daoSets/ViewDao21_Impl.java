/*
 * Implements the View21 data access object on a RoomDatabase. Writes use three statement adapters
 * built once in the constructor: a replacing insert, an aborting insert and a delete keyed on
 * groupId plus viewName. Reads run caller-supplied SupportSQLiteQuery objects through DBUtil.query
 * and map cursor columns by name, so a column the query leaves out becomes 0, null or an untouched
 * field. Blocking methods assert they are not inside a suspending transaction before using the
 * database, while suspend methods hand a Callable to CoroutinesRoom.execute and complete through
 * the Continuation. getModuleDataFlow re-runs its query whenever one of thirty listed Module
 * tables changes.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule;
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef;
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup;
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View21;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao21_Impl
extends ViewDao21 {
    // Shared by every adapter and every query below; all transactions, and all cursors handed out
    // by DBUtil.query, go through this one database instance.
    private final RoomDatabase __db;

    // Replacing insert used by insertAllList, insertAll and upsert: when a row breaks a primary
    // key or unique constraint, SQLite deletes the old row and writes the new one instead of
    // failing.
    private final EntityInsertionAdapter<View21> __insertionAdapterOfView21;

    // Aborting insert, used only by the suspend insert: a constraint conflict aborts the statement
    // and throws, so an existing row is never overwritten through that path.
    private final EntityInsertionAdapter<View21> __insertionAdapterOfView212;

    // Deletes by groupId and viewName rather than by viewId, so one call removes every row sharing
    // both values; for example, groupId 3 with viewName "a" deletes all such rows whatever their
    // viewId.
    private final EntityDeletionOrUpdateAdapter<View21> __deletionAdapterOfView21;

    public ViewDao21_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfView21 = new EntityInsertionAdapter<View21>(__db) {
            @Override
            public String createQuery() {
                // The five placeholders are filled by position in bind below, so the column list
                // here and the bind indexes 1 to 5 must change together.
                return "INSERT OR REPLACE INTO `View21` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final View21 value) {
                // Ids are bound as longs straight from the getters, while the two string columns
                // go through a null check and bindNull so that a missing name is stored as SQL
                // NULL.
                stmt.bindLong(1, value.getViewId());
                stmt.bindLong(2, value.getGroupId());
                if (value.getViewName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getViewName());
                }
                if (value.getViewDisplayName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getViewDisplayName());
                }
                // selectedView is an int on the entity and is widened to a long for binding; the
                // converter reads it back with getInt.
                stmt.bindLong(5, value.getSelectedView());
            }
        };
        this.__insertionAdapterOfView212 = new EntityInsertionAdapter<View21>(__db) {
            @Override
            public String createQuery() {
                // The same columns as the replacing adapter; only the conflict clause differs,
                // which makes a duplicate key throw instead of overwriting the row.
                return "INSERT OR ABORT INTO `View21` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final View21 value) {
                // The binding repeats the replacing adapter's binding exactly, and the two must
                // stay aligned whenever a column is added or reordered.
                stmt.bindLong(1, value.getViewId());
                stmt.bindLong(2, value.getGroupId());
                if (value.getViewName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getViewName());
                }
                if (value.getViewDisplayName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getViewDisplayName());
                }
                stmt.bindLong(5, value.getSelectedView());
            }
        };
        this.__deletionAdapterOfView21 = new EntityDeletionOrUpdateAdapter<View21>(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is groupId and placeholder 2 is viewName. A null viewName is bound
                // as NULL, and in SQL "viewName = NULL" matches no row, so such an entity deletes
                // nothing.
                return "DELETE FROM `View21` WHERE `groupId` = ? AND `viewName` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final View21 value) {
                stmt.bindLong(1, value.getGroupId());
                if (value.getViewName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getViewName());
                }
            }
        };
    }

    @Override
    public Long[] insertAllList(final List<? extends View21> obj) {
        // Fails fast when the calling thread is inside a suspending transaction, where blocking
        // database access is not allowed.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final Long[] _result = this.__insertionAdapterOfView21.insertAndReturnIdsArrayBox(obj);
            // Marking success only after every insert returns means an exception skips this line,
            // and the endTransaction in finally then rolls back the whole batch.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(final View21... obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final Long[] _result = this.__insertionAdapterOfView21.insertAndReturnIdsArrayBox(obj);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object insert(final View21 obj,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Uses the aborting adapter, so a conflicting key throws out of call(), the
                    // transaction rolls back and the coroutine resumes with that exception.
                    long _result = __insertionAdapterOfView212.insertAndReturnId(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object upsert(final View21 obj, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfView21.insert(obj);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void delete(final View21 obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfView21.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(__db, query, false, null);
            try {
                // getColumnIndex returns -1 when the query's result has no such column; every
                // field below checks for that instead of throwing.
                int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                // The list is presized from the cursor's row count; an empty result gives an empty
                // list and still commits.
                List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final BaseModule _item;
                    final int _tmpModuleDataID;
                    // Int columns fall back to 0 only when the column is absent; unlike the string
                    // columns they are not tested with isNull.
                    if (_cursorIndexOfModuleDataID == -1) {
                        _tmpModuleDataID = 0;
                    } else {
                        _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
                    }
                    final int _tmpOrgId;
                    if (_cursorIndexOfOrgId == -1) {
                        _tmpOrgId = 0;
                    } else {
                        _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
                    }
                    final int _tmpModuleID;
                    if (_cursorIndexOfModuleID == -1) {
                        _tmpModuleID = 0;
                    } else {
                        _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
                    }
                    final String _tmpModuleName;
                    // String columns become null when the column is absent or the stored value is
                    // SQL NULL.
                    if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
                        _tmpModuleName = null;
                    } else {
                        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
                    }
                    final String _tmpResponse;
                    if (_cursorIndexOfResponse == -1 || _cursor.isNull(_cursorIndexOfResponse)) {
                        _tmpResponse = null;
                    } else {
                        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                    }
                    // The positional order must match BaseModule's constructor: moduleDataID,
                    // orgId, moduleID, moduleName, response.
                    _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally closes the cursor before the outer finally ends the
                // transaction, on success and on exception alike.
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
        // The Flow emits once when collected and again after any write to one of these thirty
        // tables. Only the listed tables are observed; writes to tables outside this list, View21
        // included, do not re-run the query.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
            @Override
            public List<BaseModule> call() throws Exception {
                // The same transaction and column mapping as getModuleData, run on each emission;
                // a change to the mapping there has to be copied here.
                __db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(__db, query, false, null);
                    try {
                        int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                        int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                        int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                        int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                        // Each emission builds a fresh list, so a result already handed to a
                        // collector is never changed afterwards.
                        List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final BaseModule _item;
                            final int _tmpModuleDataID;
                            if (_cursorIndexOfModuleDataID == -1) {
                                _tmpModuleDataID = 0;
                            } else {
                                _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
                            }
                            final int _tmpOrgId;
                            if (_cursorIndexOfOrgId == -1) {
                                _tmpOrgId = 0;
                            } else {
                                _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
                            }
                            final int _tmpModuleID;
                            if (_cursorIndexOfModuleID == -1) {
                                _tmpModuleID = 0;
                            } else {
                                _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
                            }
                            final String _tmpModuleName;
                            if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
                                _tmpModuleName = null;
                            } else {
                                _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
                            }
                            final String _tmpResponse;
                            if (_cursorIndexOfResponse == -1 || _cursor.isNull(_cursorIndexOfResponse)) {
                                _tmpResponse = null;
                            } else {
                                _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                            }
                            _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(__db, query, false, null);
            try {
                int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
                int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
                int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
                int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
                int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
                List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ViewWithViewGroup _item;
                    final String _tmpModuleName;
                    if (_cursorIndexOfModuleName == -1 || _cursor.isNull(_cursorIndexOfModuleName)) {
                        _tmpModuleName = null;
                    } else {
                        _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
                    }
                    final String _tmpGroupName;
                    if (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) {
                        _tmpGroupName = null;
                    } else {
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                    }
                    final String _tmpGroupDisplayName;
                    if (_cursorIndexOfGroupDisplayName == -1 || _cursor.isNull(_cursorIndexOfGroupDisplayName)) {
                        _tmpGroupDisplayName = null;
                    } else {
                        _tmpGroupDisplayName = _cursor.getString(_cursorIndexOfGroupDisplayName);
                    }
                    final String _tmpViewName;
                    if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
                        _tmpViewName = null;
                    } else {
                        _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
                    }
                    final String _tmpViewDisplayName;
                    if (_cursorIndexOfViewDisplayName == -1 || _cursor.isNull(_cursorIndexOfViewDisplayName)) {
                        _tmpViewDisplayName = null;
                    } else {
                        _tmpViewDisplayName = _cursor.getString(_cursorIndexOfViewDisplayName);
                    }
                    final int _tmpSelectedView;
                    if (_cursorIndexOfSelectedView == -1) {
                        _tmpSelectedView = 0;
                    } else {
                        _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
                    }
                    // Constructor order is moduleName, groupName, groupDisplayName, viewName,
                    // viewDisplayName, selectedView; a query's own column order does not matter
                    // because lookup is by name.
                    _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
            int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
            List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CrossRef _item;
                final String _tmpViewName;
                if (_cursorIndexOfViewName == -1 || _cursor.isNull(_cursorIndexOfViewName)) {
                    _tmpViewName = null;
                } else {
                    _tmpViewName = _cursor.getString(_cursorIndexOfViewName);
                }
                final int _tmpModuleDataID;
                if (_cursorIndexOfModuleDataID == -1) {
                    _tmpModuleDataID = 0;
                } else {
                    _tmpModuleDataID = _cursor.getInt(_cursorIndexOfModuleDataID);
                }
                final int _tmpRowid;
                if (_cursorIndexOfRowid == -1) {
                    _tmpRowid = 0;
                } else {
                    // rowid is read with getInt, so it passes through int width on its way to
                    // CrossRef.
                    _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
                }
                _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected List<View21> doFindAllValid(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final List<View21> _result = new ArrayList<View21>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The converter looks up the column indexes again for every row, so each entity
                // honours whichever View21 columns the query actually returns.
                View21 _entity = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView21(_cursor);
                _result.add(_entity);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected View21 doFindTop(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            if(_cursor.moveToFirst()) {
                View21 _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView21(_cursor);
                return _result;
            } else {
                return null;
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected View21 doFind(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            if(_cursor.moveToFirst()) {
                View21 _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView21(_cursor);
                return _result;
            } else {
                return null;
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected int doDeleteAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            int _result;
            if(_cursor.moveToFirst()) {
                // Column 0 is read by position, not by name, so the count or value the caller
                // wants must be the first selected column.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected int doUpdate(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // No type converters are registered because every column mapped in this class is an integer or
    // a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private View21 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView21(
            final Cursor cursor) {
        final int _cursorIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
        final View21 _entity = new View21();
        if (_cursorIndexOfViewId != -1) {
            final long _tmpViewId;
            // Both ids are read with getLong, matching the bindLong calls in the adapters; a
            // stored NULL is not tested for here.
            _tmpViewId = cursor.getLong(_cursorIndexOfViewId);
            _entity.setViewId(_tmpViewId);
        }
        if (_cursorIndexOfGroupId != -1) {
            final long _tmpGroupId;
            _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
            _entity.setGroupId(_tmpGroupId);
        }
        if (_cursorIndexOfViewName != -1) {
            final String _tmpViewName;
            // The string columns keep NULL as null, so a row inserted with no viewName or
            // viewDisplayName reads back the same.
            if (cursor.isNull(_cursorIndexOfViewName)) {
                _tmpViewName = null;
            } else {
                _tmpViewName = cursor.getString(_cursorIndexOfViewName);
            }
            _entity.setViewName(_tmpViewName);
        }
        if (_cursorIndexOfViewDisplayName != -1) {
            final String _tmpViewDisplayName;
            if (cursor.isNull(_cursorIndexOfViewDisplayName)) {
                _tmpViewDisplayName = null;
            } else {
                _tmpViewDisplayName = cursor.getString(_cursorIndexOfViewDisplayName);
            }
            _entity.setViewDisplayName(_tmpViewDisplayName);
        }
        if (_cursorIndexOfSelectedView != -1) {
            final int _tmpSelectedView;
            // selectedView is read with getInt, the width of the entity field, and written back
            // through setSelectedView.
            _tmpSelectedView = cursor.getInt(_cursorIndexOfSelectedView);
            _entity.setSelectedView(_tmpSelectedView);
        }
        return _entity;
    }
}
