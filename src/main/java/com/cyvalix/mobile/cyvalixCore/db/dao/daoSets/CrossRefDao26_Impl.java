/*
 * Provides the CrossRef26 data access operations on a Room database. Writes go through three
 * prepared-statement adapters that the constructor builds once, and reads run caller-supplied
 * queries whose cursor rows are mapped by column name into BaseModule, ViewWithViewGroup, CrossRef
 * or CrossRef26 objects. Blocking methods first assert they are not inside a coroutine
 * transaction, then wrap their work in begin, set-successful and end, so a thrown exception leaves
 * the transaction unmarked and it rolls back. The suspend-style insert and upsert pass the same
 * pattern to CoroutinesRoom, and the flow variant re-runs its query when watched tables change.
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef26;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrossRefDao26_Impl extends CrossRefDao26 {

    // The single database handle shared by the three adapters and every method. Each transaction
    // begun here is ended on this same instance inside a finally block.
    private final RoomDatabase db;

    // The REPLACE statement is used by insertAll, insertAllList and upsert. A row that conflicts
    // on a unique or primary key is removed and the new row written in its place.
    private final EntityInsertionAdapter<CrossRef26> insertOrReplaceAdapter;

    // The ABORT statement is used only by the suspend insert. A conflicting row makes the
    // statement fail rather than overwrite existing data.
    private final EntityInsertionAdapter<CrossRef26> insertOrAbortAdapter;

    // Deletes are matched on viewName and moduleDataID together; the entity's rowid is never bound
    // here, so it plays no part in choosing rows.
    private final EntityDeletionOrUpdateAdapter<CrossRef26> deletionAdapter;

    public CrossRefDao26_Impl(RoomDatabase __db) {
        super();
        this.db = __db;
        this.insertOrReplaceAdapter = new EntityInsertionAdapter<CrossRef26>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CrossRef26` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
            }

            // The binding order must follow the column list in createQuery: viewName at index 1,
            // moduleDataID at 2 and rowid at 3.
            @Override
            public void bind(SupportSQLiteStatement __stmt, CrossRef26 __entity) {
                // bindString does not take null, so a missing view name is bound as SQL NULL
                // instead.
                if (__entity.getViewName() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, __entity.getViewName());
                }
                // The int getters widen to long for bindLong. The rowid is written exactly as the
                // entity holds it.
                __stmt.bindLong(2, __entity.getModuleDataID());
                __stmt.bindLong(3, __entity.getRowid());
            }
        };
        this.insertOrAbortAdapter = new EntityInsertionAdapter<CrossRef26>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `CrossRef26` (`viewName`,`moduleDataID`,`rowid`) VALUES (?,?,?)";
            }

            // Binds the same three placeholders in the same order as the REPLACE adapter, so one
            // entity produces identical values under either conflict rule.
            @Override
            public void bind(SupportSQLiteStatement __stmt, CrossRef26 __entity) {
                if (__entity.getViewName() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, __entity.getViewName());
                }
                __stmt.bindLong(2, __entity.getModuleDataID());
                __stmt.bindLong(3, __entity.getRowid());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CrossRef26>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CrossRef26` WHERE `viewName` = ? AND `moduleDataID` = ?";
            }

            // Only two placeholders exist in the DELETE statement, so rowid is left unbound.
            @Override
            public void bind(SupportSQLiteStatement __stmt, CrossRef26 __entity) {
                // A null viewName binds NULL. Since `viewName = NULL` is never true in SQL, such
                // an entity matches and deletes no row.
                if (__entity.getViewName() == null) {
                    __stmt.bindNull(1);
                } else {
                    __stmt.bindString(1, __entity.getViewName());
                }
                __stmt.bindLong(2, __entity.getModuleDataID());
            }
        };
    }

    @Override
    public Long[] insertAllList(final List<? extends CrossRef26> crossRef26) {
        // Guards this blocking call against running inside a coroutine-based transaction before
        // opening its own.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns one boxed row ID per element, in iteration order. An empty list produces an
            // empty array and writes nothing.
            final Long[] _result = this.insertOrReplaceAdapter.insertAndReturnIdsArrayBox(crossRef26);
            // The transaction is marked successful only after every row is written. If any insert
            // throws, endTransaction rolls back all rows from this call.
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(final CrossRef26... crossRef26) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Behaves like insertAllList for varargs. For example, insertAll(a, b) writes both
            // rows in one transaction and returns an array of two IDs.
            final Long[] _result = this.insertOrReplaceAdapter.insertAndReturnIdsArrayBox(crossRef26);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Object insert(final CrossRef26 crossRef26, final Continuation<? super Long> continuation) {
        // The true flag makes CoroutinesRoom run the callable inside a transaction, and the
        // caller's coroutine suspends until the row ID is available.
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    // On a constraint conflict the ABORT rule throws. setTransactionSuccessful is
                    // then skipped, the finally block rolls back, and the exception reaches the
                    // suspended caller.
                    long _result = insertOrAbortAdapter.insertAndReturnId(crossRef26);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object upsert(final CrossRef26 crossRef26, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // REPLACE semantics mean an existing row with the same key is overwritten. No
                    // row ID is returned, only Unit.
                    insertOrReplaceAdapter.insert(crossRef26);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(final CrossRef26 crossRef26) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle runs the DELETE once for this entity. Any affected-row count is not passed
            // back to the caller.
            deletionAdapter.handle(crossRef26);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<BaseModule> getModuleData(final SupportSQLiteQuery query) {
        // Runs the caller's raw query inside a transaction, so every row in the list comes from
        // one consistent read.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(db, query, false, null);
            try {
                // Column positions are looked up once per query, not once per row. A column the
                // query does not return yields -1, which each branch below checks.
                int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                // The cursor's row count is used only as the starting capacity of the list. An
                // empty result gives an empty list, never null.
                final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final BaseModule _item;
                    final int _tmpModuleDataID;
                    // A missing moduleDataID column falls back to 0 rather than failing the whole
                    // mapping. orgId and moduleID below follow the same rule.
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
                    // String columns become null both when the column is absent and when the row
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
                    // The constructor arguments follow the order moduleDataID, orgId, moduleID,
                    // moduleName, response, so a reordering in BaseModule must be matched here.
                    _item = new BaseModule(_tmpModuleDataID, _tmpOrgId, _tmpModuleID, _tmpModuleName, _tmpResponse);
                    _result.add(_item);
                }
                // Reached only after every row has been mapped. An exception during mapping skips
                // this line, and the transaction then ends without being marked successful.
                db.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally closes the cursor before the outer finally ends the
                // transaction, so the cursor is never read outside it.
                _cursor.close();
            }
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Flow<List<BaseModule>> getModuleDataFlow(final SupportSQLiteQuery query) {
        // The flow emits once when collected and again whenever any of the thirty tables Module1
        // through Module30 is written. The query text is not examined, so writes to tables outside
        // this list trigger no re-emit.
        return CoroutinesRoom.createFlow(db, true, new String[]{"Module1","Module2","Module3","Module4","Module5","Module6","Module7","Module8","Module9","Module10","Module11","Module12","Module13","Module14","Module15","Module16","Module17","Module18","Module19","Module20","Module21","Module22","Module23","Module24","Module25","Module26","Module27","Module28","Module29","Module30"}, new Callable<List<BaseModule>>() {
            @Override
            public List<BaseModule> call() throws Exception {
                // No not-suspending assertion is made here because Room invokes this callable
                // itself on each emission. The mapping below is otherwise the same as in
                // getModuleData.
                db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(db, query, false, null);
                    try {
                        int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                        int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                        int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                        int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                        int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                        // Each emission builds a fresh list, so a collector never sees a later
                        // query's rows appear in a list it already received.
                        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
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
                            _item = new BaseModule(_tmpModuleDataID, _tmpOrgId, _tmpModuleID, _tmpModuleName, _tmpResponse);
                            _result.add(_item);
                        }
                        // Marking the read successful lets endTransaction commit cleanly. A
                        // mapping exception instead surfaces through the flow to its collector.
                        db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    @Override
    public List<ViewWithViewGroup> getViewData(final SupportSQLiteQuery query) {
        // Maps rows from a caller-supplied query into ViewWithViewGroup objects, using the same
        // transaction and cursor handling as getModuleData.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(db, query, false, null);
            try {
                // All six column indices are resolved once before iterating. Any column the query
                // does not select maps to null, or to 0 for selectedView.
                int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
                int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
                int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
                int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
                int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
                final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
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
                    // The argument order is moduleName, groupName, groupDisplayName, viewName,
                    // viewDisplayName, selectedView.
                    _item = new ViewWithViewGroup(_tmpModuleName, _tmpGroupName, _tmpGroupDisplayName, _tmpViewName, _tmpViewDisplayName, _tmpSelectedView);
                    _result.add(_item);
                }
                db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.db.endTransaction();
        }
    }

    // Runs the query without a transaction and maps each row into the generic CrossRef type, not
    // CrossRef26.
    @Override
    protected List<CrossRef> crossRef(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
            int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
            int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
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
                // A query that does not select rowid gives every item a rowid of 0. A missing
                // moduleDataID likewise gives 0, and a missing or NULL viewName gives null.
                if (_cursorIndexOfRowid == -1) {
                    _tmpRowid = 0;
                } else {
                    _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
                }
                _item = new CrossRef(_tmpViewName, _tmpModuleDataID, _tmpRowid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected List<CrossRef26> doFindAllValid(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
            final List<CrossRef26> _result = new ArrayList<CrossRef26>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CrossRef26 _item = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef26(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected CrossRef26 doFindTop(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
            if(_cursor.moveToFirst()) {
                final CrossRef26 _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef26(_cursor);
                return _result;
            } else {
                return null;
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected CrossRef26 doFind(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
            if(_cursor.moveToFirst()) {
                final CrossRef26 _result = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef26(_cursor);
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
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, query, false, null);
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

    @Override
    protected int doUpdate(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, query, false, null);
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

    @Override
    protected int doDeleteCrossRef(final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, query, false, null);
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

    // Returns an empty list because none of the columns mapped here need a type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Resolves the column indices on every call, so doFindAllValid repeats the lookup for each
    // row. A column the query does not return leaves that field as the no-argument constructor set
    // it. For example, a query selecting only viewName yields an entity whose moduleDataID and
    // rowid keep their constructor defaults.
    private CrossRef26 __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelModelSetsCrossRef26(
            Cursor cursor) {
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(cursor, "moduleDataID");
        final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(cursor, "rowid");
        final CrossRef26 _entity = new CrossRef26();
        if (_cursorIndexOfViewName != -1) {
            final String _tmpViewName;
            // Only viewName checks for SQL NULL. The two int fields are read with getInt directly
            // whenever their column is present.
            if (cursor.isNull(_cursorIndexOfViewName)) {
                _tmpViewName = null;
            } else {
                _tmpViewName = cursor.getString(_cursorIndexOfViewName);
            }
            _entity.setViewName(_tmpViewName);
        }
        if (_cursorIndexOfModuleDataID != -1) {
            final int _tmpModuleDataID;
            _tmpModuleDataID = cursor.getInt(_cursorIndexOfModuleDataID);
            _entity.setModuleDataID(_tmpModuleDataID);
        }
        if (_cursorIndexOfRowid != -1) {
            final int _tmpRowid;
            _tmpRowid = cursor.getInt(_cursorIndexOfRowid);
            _entity.setRowid(_tmpRowid);
        }
        return _entity;
    }
}
