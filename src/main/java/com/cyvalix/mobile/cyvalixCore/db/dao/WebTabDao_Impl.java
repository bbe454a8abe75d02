/*
 * Saves, deletes and reads WebTab rows through Room, with blocking and suspending forms of insert
 * and with lookups that run raw queries. The blocking insert and insertAll calls use an INSERT OR
 * ABORT adapter and refuse to run inside a suspending transaction. The suspending forms go through
 * CoroutinesRoom with an INSERT OR REPLACE adapter, so a duplicate row fails on one path and
 * overwrites on the other. Deletion matches a row on both groupId and id. The protected do*
 * methods run a SupportSQLiteQuery built by the caller and map rows through one shared converter
 * that gives missing columns default values.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebTabDao_Impl extends WebTabDao {
    // Database that owns the adapters and the transactions; every method goes through it.
    private final RoomDatabase db;

    // Insert adapter that aborts on conflict, used only by the blocking insert and insertAll
    // calls.
    private final EntityInsertionAdapter<WebTab> insertionAdapterOfWebTab;

    // Insert adapter that replaces on conflict, used only by the suspending insert and insertAll
    // calls.
    private final EntityInsertionAdapter<WebTab> insertionAdapterOfWebTab_1;

    // Deletes a row by the entity's groupId and id pair.
    private final EntityDeletionOrUpdateAdapter<WebTab> deletionAdapterOfWebTab;

    public WebTabDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfWebTab = new EntityInsertionAdapter<WebTab>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash, such as a duplicate key, throw and undo the
                // statement; `order` is backquoted because ORDER is an SQL keyword. The column
                // list fixes the 1-based indexes bound below.
                return "INSERT OR ABORT INTO `WebTab` (`id`,`config`,`groupId`,`name`,`order`,`permissionVal`,`type`,`typeEnum`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WebTab value) {
                // Numeric fields are bound with no null check, so only config, name and typeEnum
                // can ever be stored as NULL.
                stmt.bindLong(1, value.getId());
                if (value.getConfig() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getConfig());
                }
                stmt.bindLong(3, value.getGroupId());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                stmt.bindLong(5, value.getOrder());
                stmt.bindLong(6, value.getPermissionVal());
                stmt.bindLong(7, value.getType());
                if (value.getTypeEnum() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTypeEnum());
                }
            }
        };
        this.insertionAdapterOfWebTab_1 = new EntityInsertionAdapter<WebTab>(__db) {
            @Override
            public String createQuery() {
                // Same columns and bindings as the aborting adapter, and only the conflict clause
                // differs, so the two bind bodies must be changed together.
                return "INSERT OR REPLACE INTO `WebTab` (`id`,`config`,`groupId`,`name`,`order`,`permissionVal`,`type`,`typeEnum`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WebTab value) {
                stmt.bindLong(1, value.getId());
                if (value.getConfig() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getConfig());
                }
                stmt.bindLong(3, value.getGroupId());
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                stmt.bindLong(5, value.getOrder());
                stmt.bindLong(6, value.getPermissionVal());
                stmt.bindLong(7, value.getType());
                if (value.getTypeEnum() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTypeEnum());
                }
            }
        };
        this.deletionAdapterOfWebTab = new EntityDeletionOrUpdateAdapter<WebTab>(__db) {
            @Override
            public String createQuery() {
                // A row is deleted only when both groupId and id equal the passed object's values,
                // so a tab whose groupId differs from the stored row stays in place.
                return "DELETE FROM `WebTab` WHERE `groupId` = ? AND `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WebTab value) {
                stmt.bindLong(1, value.getGroupId());
                stmt.bindLong(2, value.getId());
            }
        };
    }

    @Override
    public Long[] insertAll(final List<WebTab> obj) {
        // Throws if called from the coroutine context of a suspending Room transaction, where this
        // blocking call is not allowed.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Returns one boxed row ID per element, in list order. One transaction covers the
            // whole list, so if the third of three tabs aborts on a conflict, the exception
            // escapes and the first two inserts are rolled back as well.
            Long[] _result = insertionAdapterOfWebTab.insertAndReturnIdsArrayBox(obj);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Long[] insertAll(final WebTab... obj) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Varargs form of the list overload, with the same abort and rollback behaviour.
            Long[] _result = insertionAdapterOfWebTab.insertAndReturnIdsArrayBox(obj);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object insertAll(final List<WebTab> obj, final Continuation<? super Long[]> continuation) {
        // Suspending form: the callable runs in a write transaction through CoroutinesRoom and
        // uses the replacing adapter, so a duplicate key overwrites instead of throwing.
        return CoroutinesRoom.execute(db, true, new Callable<Long[]>() {
            @Override
            public Long[] call() throws Exception {
                db.beginTransaction();
                try {
                    Long[] _result = insertionAdapterOfWebTab_1.insertAndReturnIdsArrayBox(obj);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public long insert(final WebTab obj) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Returns the new row ID; a conflict throws because of the ABORT clause, and the
            // transaction rolls back.
            long _result = insertionAdapterOfWebTab.insertAndReturnId(obj);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object insert(final WebTab obj, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                db.beginTransaction();
                try {
                    // Uses REPLACE, unlike the blocking insert above; the primitive ID is boxed
                    // into a Long on return.
                    long _result = insertionAdapterOfWebTab_1.insertAndReturnId(obj);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(final WebTab obj) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle binds groupId and id and runs the DELETE; the count of affected rows is
            // discarded, so deleting a tab that is not stored is not an error.
            deletionAdapterOfWebTab.handle(obj);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Runs whatever query the caller built, so that query alone decides which rows count; each row
    // is mapped by the converter below.
    @Override
    protected List<WebTab> doFindAllValid(final SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so once started, the query runs to completion.
        final Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Sized from the row count; a query that matches nothing gives an empty list, never
            // null.
            final List<WebTab> result = new ArrayList<WebTab>(cursor.getCount());
            while(cursor.moveToNext()) {
                final WebTab _entity;
                _entity = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTab(cursor);
                result.add(_entity);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected WebTab doFindTop(final SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Only the first row is converted; any further rows are ignored, and an empty result
            // gives null.
            if (cursor.moveToFirst()) {
                final WebTab _entity;
                _entity = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTab(cursor);
                return _entity;
            }  else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    protected WebTab doFind(final SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Behaves exactly like doFindTop, first row or null; any limit or ordering must come
            // from the passed query.
            if (cursor.moveToFirst()) {
                final WebTab _entity;
                _entity = __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTab(cursor);
                return _entity;
            }  else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }

    // Runs the passed query through a cursor and returns the int in the first column of its first
    // row, or 0 when there are no rows; for example, a query whose single row holds 5 returns 5.
    @Override
    protected int doDeleteAll(final SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int _result = 0;
            if (cursor.moveToFirst()) {
                _result = cursor.getInt(0);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    // Empty because every WebTab column binds directly as a long or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps the cursor's current row into a WebTab. Column indexes are looked up by name on every
    // call, so doFindAllValid repeats these eight lookups for each row.
    private WebTab __entityCursorConverter_comCyvalixMobileCyvalixCoreDbModelApplicationWebTab(
            Cursor cursor) {
        // getColumnIndex returns -1 for a missing column instead of throwing, which lets raw
        // queries select only some columns.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfConfig = CursorUtil.getColumnIndex(cursor, "config");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
        final int _cursorIndexOfPermissionVal = CursorUtil.getColumnIndex(cursor, "permissionVal");
        final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
        final int _cursorIndexOfTypeEnum = CursorUtil.getColumnIndex(cursor, "typeEnum");
        final long _tmpId;
        // Missing numeric columns default to 0; for example, SELECT id, name FROM WebTab yields
        // tabs whose groupId, order, permissionVal and type are 0 and whose config and typeEnum
        // are null.
        if (_cursorIndexOfId == -1) {
            _tmpId = 0;
        } else {
            _tmpId = cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpConfig;
        if (_cursorIndexOfConfig == -1) {
            _tmpConfig = null;
        } else {
            // A string field is null in two cases: the column is missing, or it is present but
            // holds SQL NULL.
            if (cursor.isNull(_cursorIndexOfConfig)) {
                _tmpConfig = null;
            } else {
                _tmpConfig = cursor.getString(_cursorIndexOfConfig);
            }
        }
        final long _tmpGroupId;
        if (_cursorIndexOfGroupId == -1) {
            _tmpGroupId = 0;
        } else {
            _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1) {
            _tmpName = null;
        } else {
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
        }
        // Numeric columns that are present are read without a null check, so a stored NULL comes
        // back as 0 from getInt or getLong.
        final int _tmpOrder;
        if (_cursorIndexOfOrder == -1) {
            _tmpOrder = 0;
        } else {
            _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
        }
        final long _tmpPermissionVal;
        if (_cursorIndexOfPermissionVal == -1) {
            _tmpPermissionVal = 0;
        } else {
            _tmpPermissionVal = cursor.getLong(_cursorIndexOfPermissionVal);
        }
        final int _tmpType;
        if (_cursorIndexOfType == -1) {
            _tmpType = 0;
        } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpTypeEnum;
        if (_cursorIndexOfTypeEnum == -1) {
            _tmpTypeEnum = null;
        } else {
            if (cursor.isNull(_cursorIndexOfTypeEnum)) {
                _tmpTypeEnum = null;
            } else {
                _tmpTypeEnum = cursor.getString(_cursorIndexOfTypeEnum);
            }
        }
        // Arguments follow the WebTab constructor's parameter order, which here matches the column
        // order of the insert statements.
        return new WebTab(_tmpId,_tmpConfig,_tmpGroupId,_tmpName,_tmpOrder,_tmpPermissionVal,_tmpType,_tmpTypeEnum);
    }
}
