/*
 * Writes ViewGroup8 rows to a Room SQLite database and reads caller-built queries back as
 * BaseModule, ViewWithViewGroup, CrossRef or ViewGroup8 objects. Every write goes through one of
 * three statement adapters built once in the constructor: an insert that replaces on conflict, an
 * insert that aborts on conflict, and a delete keyed by id. Every read takes a SupportSQLiteQuery,
 * runs it with DBUtil.query and maps each cursor row by looking up columns by name, so a query may
 * leave columns out. Blocking methods first assert they are not inside a suspending transaction,
 * while insert and upsert run through Room's coroutine executor and getModuleDataFlow re-runs its
 * query when watched tables change.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO for ViewGroup8; unchecked and deprecation warnings are suppressed for the whole
 * class because of the raw generic adapters and Room helper calls it relies on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewGroupDao8_Impl extends ViewGroupDao8 {
    // The one database that every adapter, transaction and cursor in this class uses; begin and
    // end calls must always be paired on it, which the try/finally blocks below guarantee.
    private final RoomDatabase __db;

    // Replace-on-conflict insert adapter: a row whose id already exists is removed and written
    // again, so insertAllList, insertAll and upsert do not fail on a duplicate id.
    private final EntityInsertionAdapter<ViewGroup8> __insertionAdapterOfViewGroup8;

    // Abort-on-conflict insert adapter, used only by insert; a duplicate id makes the statement
    // throw, the transaction is never marked successful, and endTransaction rolls it back.
    private final EntityInsertionAdapter<ViewGroup8> __insertionAdapterOfViewGroup81;

    // Delete adapter that matches on id alone, so every other field of the object passed to delete
    // is ignored.
    private final EntityDeletionOrUpdateAdapter<ViewGroup8> __deletionAdapterOfViewGroup8;

    public ViewGroupDao8_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfViewGroup8 = new EntityInsertionAdapter<ViewGroup8>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ViewGroup8 value) {
                // Parameter indexes 1 to 5 must follow the column order in createQuery; id and
                // seqNumber are bound as plain longs, while each of the three strings is bound as
                // SQL NULL when it is null.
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
                // INSERT OR REPLACE makes this adapter act as an upsert keyed by the id primary
                // key.
                return "INSERT OR REPLACE INTO `ViewGroup8` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
            }
        };
        // Binds exactly the same five values in the same order as the first adapter; only the
        // conflict clause in createQuery differs.
        this.__insertionAdapterOfViewGroup81 = new EntityInsertionAdapter<ViewGroup8>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ViewGroup8 value) {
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
                return "INSERT OR ABORT INTO `ViewGroup8` (`id`,`seqNumber`,`moduleName`,`groupName`,`groupDisplayName`) VALUES (?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfViewGroup8 = new EntityDeletionOrUpdateAdapter<ViewGroup8>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ViewGroup8 value) {
                // Only the primary key is bound; an id that matches no row deletes nothing and
                // raises no error.
                stmt.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `ViewGroup8` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Long[] insertAllList(final List<? extends ViewGroup8> obj) {
        // Blocking entry point, so it refuses to run on a thread that is inside a suspending Room
        // transaction, where it could deadlock.
        this.__db.assertNotSuspendingTransaction();
        // One transaction around the whole batch: if any element fails, none of the earlier
        // inserts in the call are kept.
        this.__db.beginTransaction();
        try {
            // Returns one boxed row id per element in input order; for example, two new rows might
            // return {7, 8}, and an empty list returns an empty array.
            Long[] _result = this.__insertionAdapterOfViewGroup8.insertAndReturnIdsArrayBox(obj);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(final ViewGroup8... obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same transaction and result rules as insertAllList, but for a varargs array; an
            // element whose id already exists is replaced rather than rejected.
            Long[] _result = this.__insertionAdapterOfViewGroup8.insertAndReturnIdsArrayBox(obj);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object insert(final ViewGroup8 obj, Continuation<? super Long> continuation) {
        // Suspending insert: the Callable runs on Room's transaction executor and the row id is
        // delivered through the continuation instead of being returned directly.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Uses the abort adapter, so a row with an existing id throws a constraint
                    // exception here instead of overwriting the stored row.
                    long _result = __insertionAdapterOfViewGroup81.insertAndReturnId(obj);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object upsert(final ViewGroup8 obj, Continuation<? super Unit> continuation) {
        // Suspending counterpart of the replace path; the caller gets Unit, not the row id.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Uses the replace adapter, so inserting an object whose id exists overwrites
                    // the stored row.
                    __insertionAdapterOfViewGroup8.insert(obj);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(final ViewGroup8 obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but this method discards it.
            this.__deletionAdapterOfViewGroup8.handle(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        // The read runs inside a transaction so all rows come from one consistent database state.
        this.__db.beginTransaction();
        try {
            // false means the cursor is not copied into memory first, and null means no
            // cancellation signal is attached.
            final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
            try {
                // Each index is -1 when the query does not return that column; the loop then uses
                // 0 for int fields and null for string fields.
                final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                // Preallocates the list with the cursor's row count, so an empty result gives an
                // empty list, never null.
                final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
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
                    // Strings are checked both for a missing column and for SQL NULL before
                    // getString is called.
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
                    // Each row becomes a new BaseModule built from the five values in constructor
                    // order.
                    _item = new BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
                    _result.add(_item);
                }
                // Marked successful only after every row is mapped, so an exception during mapping
                // ends the transaction as a rollback.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed in its own finally block before the outer finally ends the
                // transaction.
                _cursor.close();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
        // Repeats the getModuleData mapping but skips the suspending-transaction assertion,
        // because this Callable always runs on Room's executor rather than the caller's thread.
        final Callable<List<BaseModule>> _callable = new Callable<List<BaseModule>>() {
            @Override
            public List<BaseModule> call() throws Exception {
                ViewGroupDao8_Impl.this.__db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(ViewGroupDao8_Impl.this.__db, query, false, null);
                    try {
                        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                        // Each run builds a fresh list, so every emission of the flow is a new
                        // list object.
                        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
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
                        // Marks the read transaction successful only after the last row is mapped.
                        ViewGroupDao8_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    ViewGroupDao8_Impl.this.__db.endTransaction();
                }
            }
        };
        // The flow runs the Callable in a transaction when collected and again whenever Room
        // reports a change to any of the thirty listed tables; changes to tables the query reads
        // but that are not listed here do not trigger a new emission.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, _callable);
    }

    // Maps each row to a ViewWithViewGroup; for example, a query that returns no viewDisplayName
    // column gives null for that field, and one without selectedView gives 0.
    @Override
    public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        // Like getModuleData, the whole read is wrapped in a transaction that is committed only
        // after all rows are mapped.
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
            try {
                final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
                final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
                final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
                final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
                final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
                final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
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
                    // selectedView is read as an int, so it falls back to 0 rather than null when
                    // the column is absent.
                    if (_cursorIndexOfSelectedView == -1) {
                        _tmpSelectedView = 0;
                    } else {
                        _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
                    }
                    _item = new ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
                    _result.add(_item);
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    // Runs the query directly without a surrounding transaction and maps each row to a CrossRef of
    // viewName, moduleDataID and rowid.
    @Override
    protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            // rowid is looked up by name, so the query has to select it explicitly or the item
            // gets 0.
            final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
            final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
                    // The row id is read with getInt, so it is narrowed to an int before it
                    // reaches the CrossRef.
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

    // Maps every row of the query to a ViewGroup8; an empty result gives an empty list.
    @Override
    protected List<ViewGroup8> doFindAllValid(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            final List<ViewGroup8> _result = new ArrayList<ViewGroup8>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ViewGroup8 _item;
                // __readViewGroup8 reads the row the cursor currently points at, which moveToNext
                // has just advanced to.
                _item = __readViewGroup8(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Returns the first row mapped to a ViewGroup8, or null when the query returns no rows; any
    // further rows are ignored.
    @Override
    protected ViewGroup8 doFindTop(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            final ViewGroup8 _result;
            // moveToFirst returns false on an empty cursor, which is the only case that yields
            // null.
            if(_cursor.moveToFirst()) {
                _result = __readViewGroup8(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Same first-row-or-null behaviour as doFindTop; the caller's query alone decides which row
    // comes first.
    @Override
    protected ViewGroup8 doFind(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            final ViewGroup8 _result;
            if(_cursor.moveToFirst()) {
                _result = __readViewGroup8(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Runs the caller's query as a read and returns the integer in column 0 of the first row, or 0
    // when there is no row, so what that number means depends entirely on the query passed in.
    @Override
    protected int doDeleteAll(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                // Reads the first column by position, not by name, so the query must put the
                // wanted value first.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Same first-column-of-first-row rule as doDeleteAll; for example, a query that returns one
    // row holding 3 makes this return 3, and an empty result returns 0.
    @Override
    protected int doUpdate(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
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

    // Same single-integer result rule as doDeleteAll and doUpdate, applied to whatever query the
    // caller builds for cross references.
    @Override
    protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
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

    // No type converters are needed, because every mapped field is a long, int or String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Builds a ViewGroup8 from the cursor's current row using the no-argument constructor and
    // setters, looking up column indexes again on each call; the caller must position the cursor
    // first.
    private ViewGroup8 __readViewGroup8(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndex(_cursor, "seqNumber");
        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
        final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
        final ViewGroup8 _item = new ViewGroup8();
        // A column the query did not return leaves the matching field at whatever value
        // ViewGroup8's constructor gives it, rather than forcing 0 or null.
        if (_cursorIndexOfId != -1) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
        }
        if (_cursorIndexOfSeqNumber != -1) {
            final long _tmpSeqNumber;
            _tmpSeqNumber = _cursor.getLong(_cursorIndexOfSeqNumber);
            _item.setSeqNumber(_tmpSeqNumber);
        }
        if (_cursorIndexOfModuleName != -1) {
            final String _tmpModuleName;
            // String fields that exist but hold SQL NULL are set to null explicitly.
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
                _tmpModuleName = null;
            } else {
                _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            _item.setModuleName(_tmpModuleName);
        }
        if (_cursorIndexOfGroupName != -1) {
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
                _tmpGroupName = null;
            } else {
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.setGroupName(_tmpGroupName);
        }
        if (_cursorIndexOfGroupDisplayName != -1) {
            final String _tmpGroupDisplayName;
            if (_cursor.isNull(_cursorIndexOfGroupDisplayName)) {
                _tmpGroupDisplayName = null;
            } else {
                _tmpGroupDisplayName = _cursor.getString(_cursorIndexOfGroupDisplayName);
            }
            _item.setGroupDisplayName(_tmpGroupDisplayName);
        }
        return _item;
    }
}
