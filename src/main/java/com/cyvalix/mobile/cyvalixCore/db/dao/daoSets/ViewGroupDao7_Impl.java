/*
 * Stores and reads `ViewGroup7` rows through Room, and runs raw queries supplied by the caller
 * whose rows become `BaseModule`, `ViewWithViewGroup`, `CrossRef` or `ViewGroup7` objects. Writes
 * go through three statement adapters that the constructor builds once and that live as long as
 * this object: an insert that replaces on conflict, an insert that aborts on conflict, and a
 * delete keyed on `id`. Each blocking write, and each blocking module or view read, runs inside
 * begin/setTransactionSuccessful/endTransaction, so an exception thrown part-way rolls the work
 * back. The two suspending writes hand the same pattern to `CoroutinesRoom.execute`. Result
 * columns are looked up by name, so a query that leaves a column out gets a default value for it
 * instead of failing.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements every abstract query and write of `ViewGroupDao7` against a single `RoomDatabase`,
 * which is shared by the adapters and the queries below.
 */
@SuppressWarnings("unchecked")
public final class ViewGroupDao7_Impl extends ViewGroupDao7 {
    /**
     * Every transaction, adapter and cursor in this class uses this one database instance.
     */
    private final RoomDatabase __db;

    /**
     * Used by `insertAllList`, `insertAll` and `upsert`: a row that clashes on a unique or primary
     * key is removed and the new values are written in its place.
     */
    private final EntityInsertionAdapter<ViewGroup7> __insertionAdapterOfViewGroup7;

    /**
     * Used only by the suspending `insert`; a clashing row makes the statement fail, so the caller
     * sees an exception and the enclosing transaction rolls back.
     */
    private final EntityInsertionAdapter<ViewGroup7> __insertionAdapterOfViewGroup70;

    /**
     * Deletes match on `id` alone, so any other field values of the passed object play no part.
     */
    private final EntityDeletionOrUpdateAdapter<ViewGroup7> __deletionAdapterOfViewGroup7;

    public ViewGroupDao7_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfViewGroup7 = new EntityInsertionAdapter<ViewGroup7>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ViewGroup7 value) {
                // Placeholder indexes 1 to 5 follow the column order in `createQuery` below.
                // Reordering one without the other writes values into the wrong columns. Nullable
                // strings are bound as SQL NULL because `bindString` does not accept a null value.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSeqNumber());
                if (value.getModuleName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getModuleName());
                }
                if (value.getGroupName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGroupName());
                }
                if (value.getGroupDisplayName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGroupDisplayName());
                }
            }

            @Override
            public String createQuery() {
                // REPLACE means an insert whose key already exists overwrites that row instead of
                // throwing.
                return "INSERT OR REPLACE INTO `ViewGroup7` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfViewGroup70 = new EntityInsertionAdapter<ViewGroup7>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ViewGroup7 value) {
                // Binds the same five placeholders as the REPLACE adapter. Only the conflict
                // clause in the SQL differs.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSeqNumber());
                if (value.getModuleName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getModuleName());
                }
                if (value.getGroupName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGroupName());
                }
                if (value.getGroupDisplayName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGroupDisplayName());
                }
            }

            @Override
            public String createQuery() {
                // ABORT stops the statement on a constraint clash and leaves the rows written
                // before it in the same transaction untouched until rollback.
                return "INSERT OR ABORT INTO `ViewGroup7` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfViewGroup7 = new EntityDeletionOrUpdateAdapter<ViewGroup7>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ViewGroup7 value) {
                // Only placeholder 1 exists in the DELETE statement. An object whose `id` is not
                // in the table deletes nothing and raises no error.
                stmt.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `ViewGroup7` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Long[] insertAllList(final List<? extends ViewGroup7> obj) {
        // Throws if called inside a transaction started by a suspending call, where this blocking
        // work must not run.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one boxed row id per element, in list order. An empty list gives an empty
            // array and runs no statement.
            Long[] _result = __insertionAdapterOfViewGroup7.insertAndReturnIdsArrayBox(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // If `setTransactionSuccessful` was not reached because an insert threw, ending the
            // transaction rolls back the whole list, so either all elements are stored or none
            // are.
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(final ViewGroup7... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same all-or-nothing behaviour as `insertAllList`, here for a varargs array.
            Long[] _result = __insertionAdapterOfViewGroup7.insertAndReturnIdsArrayBox(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object insert(final ViewGroup7 obj, Continuation<? super Long> $completion) {
        // With `inTransaction` set to true, Room runs the callable on its transaction executor and
        // resumes the coroutine with the result, so this blocking work never runs on the caller's
        // thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the new row id. A duplicate key throws out of `call()` and reaches
                    // the awaiting coroutine as an exception.
                    long _result = __insertionAdapterOfViewGroup70.insertAndReturnId(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void delete(final ViewGroup7 obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // `handle` returns the number of rows deleted, which is discarded here, so the caller
            // cannot tell whether a row matched.
            __deletionAdapterOfViewGroup7.handle(obj);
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
            // Runs the caller's query as given, with no cursor copy and no cancellation signal.
            final Cursor _cursor = DBUtil.query(__db, query, false, null);
            try {
                // `getColumnIndex` returns -1 for a column the query did not select. Each field
                // below checks for -1 before reading.
                final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                // Sized from the row count so the list does not grow while being filled.
                final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final BaseModule _item;
                    final int _tmpModuleDataID;
                    // A missing int column becomes 0 instead of throwing.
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
                    // String fields become null both when the column is missing and when the row
                    // holds SQL NULL.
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
                    // For example, `SELECT moduleName FROM Module3` yields `BaseModule(0, 0, 0,
                    // name, null)` for each row, since only `moduleName` is present.
                    _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
                    _result.add(_item);
                }
                // Marked successful only after every row has been read, so the whole list comes
                // from one transaction.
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
    public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery _internalQuery) {
        // Room re-runs the callable and emits a new list whenever any of the thirty tables
        // `Module1` to `Module30` is reported changed. Changes to tables outside that array, such
        // as `ViewGroup7`, do not trigger a new emission. The query runs inside a transaction
        // because the second argument is true.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
            @Override
            public List<BaseModule> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Reads and maps rows exactly as `getModuleData` does, but here on Room's
                    // query executor for each emission.
                    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
                    try {
                        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final BaseModule _item;
                            final int _tmpModuleDataID;
                            // A missing int column gives 0, the same as in the blocking version.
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
                            // Null covers both a missing column and a stored SQL NULL.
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
                            // Constructor argument order must match `BaseModule`'s five
                            // parameters. Swapping two int columns would go unnoticed at compile
                            // time.
                            _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
                            _result.add(_item);
                        }
                        // Emission happens only after the transaction ends successfully. A thrown
                        // exception ends the flow with that error.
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
        // Must not be called from inside a suspending transaction; the read runs in its own
        // blocking transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, query, false, null);
            try {
                // Each of the six names is optional in the query's result. Aliases in the caller's
                // SQL must match these names exactly to be picked up.
                final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
                final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
                final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
                final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
                final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
                final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ViewWithViewGroup _item;
                    final String _tmpModuleName;
                    // Five string fields become null when absent or NULL.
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
                    // `selectedView` is read as an int and is 0 when the query does not return it.
                    if (_cursorIndexOfSelectedView == -1) {
                        _tmpSelectedView = 0;
                    } else {
                        _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
                    }
                    // For example, a query returning only `groupName` and `viewName` yields
                    // `ViewWithViewGroup(null, g, null, v, null, 0)`.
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
        // Runs without a transaction, unlike the module and view reads, so the rows come from a
        // single statement.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            // The third `CrossRef` argument is read from a column named `rowid`. A query that does
            // not select `rowid` under that name leaves it as 0.
            final int _cursorIndexOfRowidAlias = CursorUtil.getColumnIndex(_cursor, "rowid");
            final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CrossRef _item;
                final String _tmpViewName;
                // A missing or NULL `viewName` becomes null; a missing `moduleDataID` becomes 0.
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
                final int _tmpId;
                if (_cursorIndexOfRowidAlias == -1) {
                    _tmpId = 0;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfRowidAlias);
                }
                // Arguments are passed in the order view name, module data id, row id.
                _item = new CrossRef(_tmpViewName,_tmpModuleDataID,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected List<ViewGroup7> doFindAllValid(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Each row is turned into a `ViewGroup7` by the shared cursor converter, so column
        // handling matches `doFind` and `doFindTop`.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final List<ViewGroup7> _result = new ArrayList<ViewGroup7>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ViewGroup7 _item;
                // The converter looks up the column indexes again for every row.
                _item = __entityCursorConverter_comMobileCyvalixCoreDbModelModelSetsViewGroup7(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected ViewGroup7 doFindTop(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final ViewGroup7 _result;
            // Reads only the first row, even if the query returns more. An empty result gives
            // null, so callers must handle null.
            if(_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comMobileCyvalixCoreDbModelModelSetsViewGroup7(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected ViewGroup7 doFind(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final ViewGroup7 _result;
            // Same behaviour as `doFindTop`: first row or null.
            if(_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comMobileCyvalixCoreDbModelModelSetsViewGroup7(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected int doDeleteAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Runs the supplied statement through `query` and returns the int in column 0 of the first
        // row. A result with no rows returns 0.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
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
        // Result is column 0 of the first row, or 0 when the cursor is empty.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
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
        // Result is column 0 of the first row, or 0 when the cursor is empty.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * No type converters are needed, because every field maps directly to a SQLite long or text
     * value.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Starts from a `ViewGroup7` made by its no-argument constructor and calls a setter only for
     * the columns present. A missing column keeps whatever default that constructor sets, unlike
     * the 0 or null used in the readers above.
     */
    private ViewGroup7 __entityCursorConverter_comMobileCyvalixCoreDbModelModelSetsViewGroup7(
            final Cursor cursor) {
        final ViewGroup7 entity = new ViewGroup7();
        final int indexId = CursorUtil.getColumnIndex(cursor, "id");
        final int indexSeqNumber = CursorUtil.getColumnIndex(cursor, "seqNumber");
        final int indexModuleName = CursorUtil.getColumnIndex(cursor, "moduleName");
        final int indexGroupName = CursorUtil.getColumnIndex(cursor, "groupName");
        final int indexGroupDisplayName = CursorUtil.getColumnIndex(cursor, "groupDisplayName");
        if (indexId != -1) {
            final long _tmpId;
            // `id` and `seqNumber` are read as longs, matching how the adapters bind them.
            _tmpId = cursor.getLong(indexId);
            entity.setId(_tmpId);
        }
        if (indexSeqNumber != -1) {
            final long _tmpSeqNumber;
            _tmpSeqNumber = cursor.getLong(indexSeqNumber);
            entity.setSeqNumber(_tmpSeqNumber);
        }
        if (indexModuleName != -1) {
            final String _tmpModuleName;
            // SQL NULL is checked explicitly, so a stored NULL reaches the setter as null.
            if (cursor.isNull(indexModuleName)) {
                _tmpModuleName = null;
            } else {
                _tmpModuleName = cursor.getString(indexModuleName);
            }
            entity.setModuleName(_tmpModuleName);
        }
        if (indexGroupName != -1) {
            final String _tmpGroupName;
            if (cursor.isNull(indexGroupName)) {
                _tmpGroupName = null;
            } else {
                _tmpGroupName = cursor.getString(indexGroupName);
            }
            entity.setGroupName(_tmpGroupName);
        }
        if (indexGroupDisplayName != -1) {
            final String _tmpGroupDisplayName;
            if (cursor.isNull(indexGroupDisplayName)) {
                _tmpGroupDisplayName = null;
            } else {
                _tmpGroupDisplayName = cursor.getString(indexGroupDisplayName);
            }
            entity.setGroupDisplayName(_tmpGroupDisplayName);
        }
        return entity;
    }

    @Override
    public Object upsert(final ViewGroup7 obj, Continuation<? super Unit> $completion) {
        // Runs the REPLACE insert on Room's transaction executor, so an existing row with the same
        // key is overwritten rather than rejected.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Uses `insert` rather than an id-returning call, so the row id is dropped and
                    // the coroutine resumes with `Unit`.
                    __insertionAdapterOfViewGroup7.insert(obj);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
