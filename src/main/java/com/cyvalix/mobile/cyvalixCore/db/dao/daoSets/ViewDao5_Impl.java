/*
 * Stores and reads View5 rows in a Room database and maps caller-built raw SQL onto module,
 * view-with-group and cross-reference records. The constructor builds three statement adapters
 * once. The REPLACE insert adapter serves the batch inserts and upsert, the ABORT insert adapter
 * serves the suspending insert, and the delete adapter matches rows by groupId and viewName. Every
 * read executes a SupportSQLiteQuery supplied by the caller and finds columns by name, so the
 * shape of the result depends on that query's SELECT list. Blocking methods check that they are
 * not inside a suspending transaction, and suspending ones run through CoroutinesRoom.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao5_Impl extends ViewDao5 {
    // Database shared by every adapter and query below; all transactions begin and end on it.
    private final RoomDatabase __db;

    // Insert adapter with INSERT OR REPLACE, used by insertAllList, insertAll and upsert, so a
    // conflicting row is overwritten instead of failing.
    private final EntityInsertionAdapter<View5> __insertionAdapterOfView5;

    // Insert adapter with INSERT OR ABORT, used only by the suspending insert, so a conflicting
    // row makes that call throw instead of replacing data.
    private final EntityInsertionAdapter<View5> __insertionAdapterOfView5_1;

    // Delete adapter whose WHERE clause uses groupId and viewName, so viewId and the other fields
    // of the passed object play no part in which rows are removed.
    private final EntityDeletionOrUpdateAdapter<View5> __deletionAdapterOfView5;

    // All adapters must be created here before any DAO method runs, because each method reads
    // these final fields without a null check.
    public ViewDao5_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfView5 = new EntityInsertionAdapter<View5>(__db) {
            @Override
            public String createQuery() {
                // Under REPLACE, SQLite deletes any existing row that breaks a unique or primary
                // key constraint and then inserts the new one, so upsert is one statement.
                return "INSERT OR REPLACE INTO `View5` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, View5 value) {
                // Placeholder numbers follow the column list above: 1 viewId, 2 groupId, 3
                // viewName, 4 viewDisplayName, 5 selectedView; reordering either side without the
                // other puts values into the wrong columns.
                stmt.bindLong(1, value.getViewId());
                stmt.bindLong(2, value.getGroupId());
                // The two name columns may be null and get an explicit SQL NULL, while the three
                // numeric columns are bound with no null branch.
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
        this.__insertionAdapterOfView5_1 = new EntityInsertionAdapter<View5>(__db) {
            @Override
            public String createQuery() {
                // Same column list and binding order as the REPLACE adapter; only the conflict
                // clause differs, so the two bind bodies must be kept in step.
                return "INSERT OR ABORT INTO `View5` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, View5 value) {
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
        this.__deletionAdapterOfView5 = new EntityDeletionOrUpdateAdapter<View5>(__db) {
            @Override
            public String createQuery() {
                // A group can hold several views, so both keys are needed; deleting by groupId
                // alone would remove every view of that group.
                return "DELETE FROM `View5` WHERE `groupId` = ? AND `viewName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, View5 value) {
                stmt.bindLong(1, value.getGroupId());
                // A null viewName binds NULL, and since `viewName = NULL` is never true in SQL,
                // such a call removes no rows.
                if (value.getViewName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getViewName());
                }
            }
        };
    }

    // Inserts the whole list in one transaction, so if any row fails the exception skips
    // setTransactionSuccessful and endTransaction rolls back every row of the batch.
    @Override
    public Long[] insertAllList(final List<? extends View5> obj) {
        // Room throws here if this blocking call is made inside a transaction opened from a
        // coroutine, which would otherwise wait on the connection that transaction holds.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per element in input order, e.g. a list of two views gives an
            // array of length two; an empty list gives an empty array.
            Long[] _result = __insertionAdapterOfView5.insertAndReturnIdsArrayBox(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Varargs twin of insertAllList with the same REPLACE semantics and all-or-nothing
    // transaction.
    @Override
    public Long[] insertAll(final View5... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            Long[] _result = __insertionAdapterOfView5.insertAndReturnIdsArrayBox(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Suspending insert; the Object return follows the Kotlin continuation convention, giving
    // either the id or the suspension marker to the caller.
    @Override
    public Object insert(final View5 obj, final Continuation<? super Long> $completion) {
        // The true argument asks Room to run the callable on its transaction dispatcher, so the
        // explicit begin and end below nest inside a coroutine-safe context.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Uses the ABORT adapter: a row conflicting on a unique key throws out of
                    // call, setTransactionSuccessful is skipped and nothing is written.
                    Long _result = __insertionAdapterOfView5_1.insertAndReturnId(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Suspending write that returns Unit and discards the row id; through the REPLACE adapter a
    // clash replaces the stored row.
    @Override
    public Object upsert(final View5 obj, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfView5.insert(obj);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Removes at most the rows matching the object's groupId and viewName; the affected count that
    // handle returns is not passed back to the caller.
    @Override
    public void delete(final View5 obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfView5.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs an arbitrary caller query and turns each row into a BaseModule; the query must select
    // columns named as looked up below or those fields fall back to defaults.
    @Override
    public List<BaseModule> getModuleData(final SupportSQLiteQuery rawQuery) {
        __db.assertNotSuspendingTransaction();
        // The read is wrapped in a transaction so that the cursor, and any multi-statement work
        // inside it, sees one consistent snapshot.
        __db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
            try {
                // getColumnIndex returns -1 when the query did not select that column; each field
                // checks for -1 before reading, so a partial SELECT does not throw.
                int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                // getCount sizes the list up front; with no matching rows the loop never runs and
                // an empty list is returned, never null.
                List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final BaseModule _item;
                    final int _tmpModuleDataID;
                    // Missing integer columns become 0, e.g. a query selecting only moduleName and
                    // response yields items with moduleDataID, orgId and moduleID all 0.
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
                    // String columns become null either when the column is absent or when the
                    // stored value is SQL NULL.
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
                // Marked successful only after every row is mapped, so an exception while mapping
                // ends the transaction without committing.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Returns a Flow that runs the query once when collected and again each time Room reports a
    // change to any of the tables listed below.
    @Override
    public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
        // Only these thirty tables, Module1 to Module30, are watched; changes to View5 or any
        // other table the query reads do not make the flow emit again.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
            @Override
            public List<BaseModule> call() throws Exception {
                // Each emission opens its own transaction and cursor and closes both before
                // returning, so no cursor outlives a single emission.
                __db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
                    try {
                        int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                        int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                        int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                        int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                        List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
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

    // Maps each row of the caller query to a ViewWithViewGroup; the query is expected to join view
    // and group data, since groupName and moduleName do not exist in View5.
    @Override
    public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery rawQuery) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
            try {
                int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
                int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
                int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
                int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
                // selectedView is the only numeric field here and defaults to 0 when the query
                // omits it; the five text fields default to null.
                int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
                List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
                while(_cursor.moveToNext()) {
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

    // Unlike the readers above, this one runs without a transaction and relies on the single query
    // for consistency.
    @Override
    protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            // rowid is read only when the query selects it explicitly under that name; otherwise
            // every CrossRef gets 0.
            final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
            final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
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

    // Maps every row through the shared View5 converter, so the caller query decides which View5
    // columns are filled.
    @Override
    protected List<View5> doFindAllValid(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final List<View5> _result = new ArrayList<View5>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View5 item;
                // The converter resolves the column indexes again for each row rather than once
                // per cursor.
                item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView5(_cursor);
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Returns the first row of the query or null when there is none; any ordering or limit must
    // come from the caller query.
    @Override
    protected View5 doFindTop(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final View5 _result;
            if(_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView5(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Same path as doFindTop: the first row mapped to View5, or null on an empty result.
    @Override
    protected View5 doFind(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final View5 _result;
            if(_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView5(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // The count comes only from the first column of the query's first result row; a statement that
    // produces no rows makes this return 0, not the number of rows affected.
    @Override
    protected int doDeleteAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
            // Reads column 0 regardless of its name, e.g. a query selecting changes() or a COUNT
            // yields that single number.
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

    // Same first-row, first-column reading as doDeleteAll, so the result is whatever number the
    // caller query selects, defaulting to 0.
    @Override
    protected int doUpdate(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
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

    // Same pattern again for removing cross-reference rows: 0 unless the query itself returns a
    // row with a count in column 0.
    @Override
    protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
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

    // No type converters are needed because every mapped field is a long, int or String read
    // directly from the cursor.
    public static List<Class<?>> getRequiredConverters() {
            return Collections.emptyList();
    }

    // Builds one View5 from the cursor's current row using the no-argument constructor and
    // setters, so the cursor must already be positioned on a row.
    private View5 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsView5(
            Cursor cursor) {
        // Looking columns up by name lets queries that select a subset or reorder columns map
        // correctly; absent columns return -1 and their setter is skipped.
        final int columnIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
        final int columnIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
        final int columnIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
        final int columnIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
        final int columnIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
        final View5 item;
        item = new View5();
        // A skipped setter leaves whatever value the View5 constructor assigned, so a query
        // without viewId does not overwrite it with 0.
        if (columnIndexOfViewId != -1) {
            final long tmpViewId;
            tmpViewId = cursor.getLong(columnIndexOfViewId);
            item.setViewId(tmpViewId);
        }
        if (columnIndexOfGroupId != -1) {
            final long tmpGroupId;
            tmpGroupId = cursor.getLong(columnIndexOfGroupId);
            item.setGroupId(tmpGroupId);
        }
        if (columnIndexOfViewName != -1) {
            final java.lang.String tmpViewName;
            // Present but NULL text columns are set to null explicitly, unlike absent columns,
            // which are left untouched.
            if (cursor.isNull(columnIndexOfViewName)) {
                tmpViewName = null;
            } else {
                tmpViewName = cursor.getString(columnIndexOfViewName);
            }
            item.setViewName(tmpViewName);
        }
        if (columnIndexOfViewDisplayName != -1) {
            final java.lang.String tmpViewDisplayName;
            if (cursor.isNull(columnIndexOfViewDisplayName)) {
                tmpViewDisplayName = null;
            } else {
                tmpViewDisplayName = cursor.getString(columnIndexOfViewDisplayName);
            }
            item.setViewDisplayName(tmpViewDisplayName);
        }
        // selectedView is read with getInt, matching the int the constructor and setter use,
        // whereas both ids are read as long.
        if (columnIndexOfSelectedView != -1) {
            final int tmpSelectedView;
            tmpSelectedView = cursor.getInt(columnIndexOfSelectedView);
            item.setSelectedView(tmpSelectedView);
        }
        return item;
    }
}
