/*
 * Implements Room data access for the View14 table and for several raw-query reads that build
 * BaseModule, ViewWithViewGroup and CrossRef rows. The constructor builds three statement adapters
 * over the shared RoomDatabase: a replacing insert used by the batch inserts and upsert, an
 * aborting insert used by the suspending insert, and a delete keyed on groupId and viewName. All
 * write methods, plus getModuleData, getModuleDataFlow and getViewData, wrap their work in a
 * transaction that commits only if setTransactionSuccessful is reached. The remaining reads run
 * the caller's SupportSQLiteQuery directly, and View14 rows are rebuilt through one private
 * converter shared by the find methods.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View14;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ViewDao14_Impl extends ViewDao14 {
    // Database handle that every adapter below is bound to; all transactions and queries in this
    // class go through it.
    @NonNull
    private final RoomDatabase db;

    // Replacing insert: on a uniqueness conflict the existing View14 row is replaced instead of
    // the call failing; used by insertAllList, insertAll and upsert.
    @NonNull
    private final EntityInsertionAdapter<View14> insertionAdapterOfView14;

    // Plain insert (no replace) used by insert()
    @NonNull
    private final EntityInsertionAdapter<View14> insertionAdapterOfView14_1;

    // Deletes by the groupId and viewName pair, not by viewId, so one call removes every row
    // sharing that pair.
    @NonNull
    private final EntityDeletionOrUpdateAdapter<View14> deletionAdapterOfView14;

    // Builds all three adapters once; each reuses its compiled statement across calls instead of
    // preparing SQL every time.
    public ViewDao14_Impl(@NonNull final RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfView14 = new EntityInsertionAdapter<View14>(db) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final View14 entity) {
                // Bind positions 1 to 5 must follow the column order in createQuery, e.g. viewId
                // 7, groupId 2, viewName "home", a null display name and selectedView 1 bind as
                // (7, 2, 'home', NULL, 1).
                statement.bindLong(1, entity.getViewId());
                statement.bindLong(2, entity.getGroupId());
                // Null strings are bound as SQL NULL explicitly because bindString rejects a null
                // value.
                if (entity.getViewName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getViewName());
                }
                if (entity.getViewDisplayName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getViewDisplayName());
                }
                // selectedView is written with bindLong but read back with getInt in the
                // converter, so values must fit in an int.
                statement.bindLong(5, entity.getSelectedView());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `View14` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
            }
        };
        this.insertionAdapterOfView14_1 = new EntityInsertionAdapter<View14>(db) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final View14 entity) {
                // Binding is identical to the replacing adapter and only the conflict clause in
                // createQuery differs, so a column change must be made in both adapters.
                statement.bindLong(1, entity.getViewId());
                statement.bindLong(2, entity.getGroupId());
                if (entity.getViewName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getViewName());
                }
                if (entity.getViewDisplayName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getViewDisplayName());
                }
                statement.bindLong(5, entity.getSelectedView());
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a conflicting row raise a constraint exception, which skips
                // setTransactionSuccessful in insert and so rolls its transaction back.
                return "INSERT OR ABORT INTO `View14` (`viewId`,`groupId`,`viewName`,`viewDisplayName`,`selectedView`) VALUES (?,?,?,?,?)";
            }
        };
        this.deletionAdapterOfView14 = new EntityDeletionOrUpdateAdapter<View14>(db) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final View14 entity) {
                // Only the two key columns are bound, in WHERE-clause order; a null viewName binds
                // NULL, and because viewName = NULL is never true in SQL, such an entity deletes
                // nothing.
                statement.bindLong(1, entity.getGroupId());
                if (entity.getViewName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getViewName());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `View14` WHERE `groupId` = ? AND `viewName` = ?";
            }
        };
    }

    // Reports that no type converters are needed, since every column maps directly to a long, int
    // or String.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public Long[] insertAllList(@NonNull final List<? extends View14> views) {
        // Rejects a blocking call made from within a suspending transaction's context, where it
        // could not safely share the connection.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns one row id per element in list order; an empty list yields an empty array.
            final Long[] _result = this.insertionAdapterOfView14.insertAndReturnIdsArrayBox(views);
            this.db.setTransactionSuccessful();

            return _result;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so an exception from
            // any element rolls back the whole batch and nothing is written.
            this.db.endTransaction();
        }
    }

    @NonNull
    @Override
    public Long[] insertAll(@NonNull final View14... views1) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Varargs form of insertAllList with the same single transaction and
            // replace-on-conflict handling.
            final Long[] _result = this.insertionAdapterOfView14.insertAndReturnIdsArrayBox(views1);
            this.db.setTransactionSuccessful();

            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Nullable
    @Override
    public Object insert(@NonNull final View14 view,
            @NonNull final Continuation<? super Long> $completion) {
        // The true flag runs the callable on Room's transaction executor and suspends the caller
        // until it finishes; the Callable still opens its own transaction around the insert.
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @NonNull
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    // Returns the new row id; a conflict throws here, before
                    // setTransactionSuccessful, so endTransaction rolls back.
                    final Long _result = insertionAdapterOfView14_1.insertAndReturnId(view);
                    db.setTransactionSuccessful();

                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Nullable
    @Override
    public Object upsert(@NonNull final View14 view,
            @NonNull final Continuation<? super Unit> $completion) {
        // Implemented as INSERT OR REPLACE through the replacing adapter: a conflicting existing
        // row is removed and the new one inserted, and no row id is returned.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    insertionAdapterOfView14.insert(view);
                    db.setTransactionSuccessful();

                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void delete(@NonNull final View14 element) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but that count is dropped, so callers
            // cannot tell whether any row matched.
            this.deletionAdapterOfView14.handle(element);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @NonNull
    @Override
    public List<BaseModule> getModuleData(@NonNull final SupportSQLiteQuery query) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Runs the caller-built query as given; false uses the cursor directly rather than
            // copying it, and null passes no cancellation signal.
            final Cursor _cursor = DBUtil.query(this.db, query, false, null);
            try {
                // Each index is -1 when the query does not select that column name, so the query
                // alone decides which fields receive real values.
                final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                // getCount sizes the list up front; an empty result gives an empty list, never
                // null.
                final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule _item;
                    final int _tmpModuleDataID;
                    // A missing integer column yields 0, and a selected SQL NULL also reads as 0
                    // through getInt, so the two cases cannot be told apart.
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
                    // Both a missing column and SQL NULL give null, e.g. a query selecting only
                    // moduleID and response yields moduleName null and moduleDataID 0.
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
                    _item =  new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
                    _result.add(_item);
                }
                // The surrounding transaction keeps every row read from one consistent database
                // state; marking it successful lets endTransaction finish without a rollback.
                this.db.setTransactionSuccessful();

                return _result;
            } finally {
                // The inner finally closes the cursor before the outer finally ends the
                // transaction, so the cursor never outlives it.
                _cursor.close();
            }
        } finally {
            this.db.endTransaction();
        }
    }

    @NonNull
    @Override
    public Flow<List<BaseModule>> getModuleDataFlow(@NonNull final SupportSQLiteQuery query) {
        // The flow runs the query when collected and again whenever any of the thirty listed
        // tables changes; writes to tables the query reads but that are not listed here trigger no
        // new emission. The true flag runs each read in a transaction.
        return CoroutinesRoom.createFlow(this.db, true, new String[] {"Module1",
            "Module2", "Module3", "Module4", "Module5", "Module6", "Module7", "Module8",
            "Module9", "Module10", "Module11", "Module12", "Module13", "Module14", "Module15",
            "Module16", "Module17", "Module18", "Module19", "Module20", "Module21", "Module22",
            "Module23", "Module24", "Module25", "Module26", "Module27", "Module28", "Module29",
            "Module30"}, new Callable<List<BaseModule>>() {
            @NonNull
            @Override
            public List<BaseModule> call() throws Exception {
                // Row mapping here matches getModuleData line for line, so any change to
                // BaseModule's columns must be made in both places.
                db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(db, query, false, null);
                    try {
                        final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
                        final int _cursorIndexOfOrgId = CursorUtil.getColumnIndex(_cursor, "orgId");
                        final int _cursorIndexOfModuleID = CursorUtil.getColumnIndex(_cursor, "moduleID");
                        final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                        final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                        final List<BaseModule> _result = new ArrayList<BaseModule>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule _item;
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
                            _item =  new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule(_tmpModuleDataID,_tmpOrgId,_tmpModuleID,_tmpModuleName,_tmpResponse);
                            _result.add(_item);
                        }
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

    @NonNull
    @Override
    public List<ViewWithViewGroup> getViewData(@NonNull final SupportSQLiteQuery query) {
        // Fills the six ViewWithViewGroup fields by column name, so the query must alias its
        // result columns to exactly these names for them to be populated.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.db, query, false, null);
            try {
                final int _cursorIndexOfModuleName = CursorUtil.getColumnIndex(_cursor, "moduleName");
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "groupName");
                final int _cursorIndexOfGroupDisplayName = CursorUtil.getColumnIndex(_cursor, "groupDisplayName");
                final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
                final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(_cursor, "viewDisplayName");
                final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(_cursor, "selectedView");
                final List<ViewWithViewGroup> _result = new ArrayList<ViewWithViewGroup>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup _item;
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
                    // selectedView is the only non-string field here and falls back to 0 when the
                    // query does not select it.
                    if (_cursorIndexOfSelectedView == -1) {
                        _tmpSelectedView = 0;
                    } else {
                        _tmpSelectedView = _cursor.getInt(_cursorIndexOfSelectedView);
                    }
                    _item =  new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup(_tmpModuleName,_tmpGroupName,_tmpGroupDisplayName,_tmpViewName,_tmpViewDisplayName,_tmpSelectedView);
                    _result.add(_item);
                }
                this.db.setTransactionSuccessful();

                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.db.endTransaction();
        }
    }

    @NonNull
    @Override
    protected List<CrossRef> crossRef(@NonNull final SupportSQLiteQuery query) {
        // Unlike the module and view reads, this runs without an explicit transaction and reads
        // rows straight from the cursor.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false, null);
        try {
            final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(_cursor, "viewName");
            final int _cursorIndexOfModuleDataID = CursorUtil.getColumnIndex(_cursor, "moduleDataID");
            // rowid is read by that name and as an int, so the query must select it under the name
            // rowid or every CrossRef gets 0.
            final int _cursorIndexOfRowid = CursorUtil.getColumnIndex(_cursor, "rowid");
            final List<CrossRef> _result = new ArrayList<CrossRef>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef _item;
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
                final int _tmpRowId;
                if (_cursorIndexOfRowid == -1) {
                    _tmpRowId = 0;
                } else {
                    _tmpRowId = _cursor.getInt(_cursorIndexOfRowid);
                }
                _item =  new com.cyvalix.mobile.cyvalixCore.db.model.baseModel.CrossRef(_tmpViewName,_tmpModuleDataID,_tmpRowId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @NonNull
    @Override
    protected List<View14> doFindAllValid(@NonNull final SupportSQLiteQuery query) {
        // Each row is rebuilt by the shared converter, which looks up the column indexes again for
        // every row.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false, null);
        try {
            final List<View14> _result = new ArrayList<View14>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final View14 _item;
                _item = __entityCursorConverter_ComCyvalixMobileCyvalixCoreDbModelModelSetsView14(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Nullable
    @Override
    protected View14 doFindTop(@NonNull final SupportSQLiteQuery query) {
        // Only the first row is used and any further rows are ignored; an empty result returns
        // null.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false, null);
        try {
            final View14 _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_ComCyvalixMobileCyvalixCoreDbModelModelSetsView14(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Nullable
    @Override
    protected View14 doFind(@NonNull final SupportSQLiteQuery query) {
        // Same first-row-or-null logic as doFindTop.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false, null);
        try {
            final View14 _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_ComCyvalixMobileCyvalixCoreDbModelModelSetsView14(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected int doDeleteAll(@NonNull final SupportSQLiteQuery query) {
        // The result is the first column of the first row read as an int: a single row holding 3
        // gives 3, and a query returning no row gives 0.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false, null);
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
    protected int doUpdate(@NonNull final SupportSQLiteQuery query) {
        // Same first-column-of-first-row rule as doDeleteAll, so the returned number is only what
        // the query itself selects.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false, null);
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
    protected int doDeleteCrossRef(@NonNull final SupportSQLiteQuery query) {
        // Same first-column-of-first-row rule as doDeleteAll, returning 0 when the query yields no
        // row.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false, null);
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

    // Reads the cursor's current row, so callers must have moved it onto a row first; builds a
    // View14 with the no-arg constructor and sets only the fields whose columns the cursor
    // contains.
    private View14 __entityCursorConverter_ComCyvalixMobileCyvalixCoreDbModelModelSetsView14(@NonNull final Cursor cursor) {
        final int _cursorIndexOfViewId = CursorUtil.getColumnIndex(cursor, "viewId");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
        final int _cursorIndexOfViewName = CursorUtil.getColumnIndex(cursor, "viewName");
        final int _cursorIndexOfViewDisplayName = CursorUtil.getColumnIndex(cursor, "viewDisplayName");
        final int _cursorIndexOfSelectedView = CursorUtil.getColumnIndex(cursor, "selectedView");
        final com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View14 _entity = new com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View14();
        // An absent column leaves that field as the constructor set it, whereas a present column
        // is always copied.
        if (_cursorIndexOfViewId != -1) {
            final long _tmpViewId;
            // viewId and groupId are read as long, matching the bindLong calls used when writing
            // them.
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
            // A present but NULL string column sets the field to null explicitly, unlike an absent
            // column, which leaves it untouched.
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
            _tmpSelectedView = cursor.getInt(_cursorIndexOfSelectedView);
            _entity.setSelectedView(_tmpSelectedView);
        }
        return _entity;
    }
}
