/*
 * Stores and reads rows of the UserSelectedFields table through Room, keyed by id and grouped by
 * moduleName. The constructor builds one upsert adapter and two reusable delete statements, all
 * tied to the same database. Each public method wraps its work in CoroutinesRoom.execute, so
 * callers suspend instead of blocking. Writes run in a transaction that commits only when
 * setTransactionSuccessful is reached, so an exception leaves the table unchanged. getData binds
 * its query before the coroutine starts, then maps each cursor row back into a UserSelectedFields
 * and releases the cursor and the query afterwards.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new code added here gets
 * no such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSelectedFieldsDao_Impl extends UserSelectedFieldsDao {
    // Database that every adapter and statement below is tied to; it also opens the transactions
    // that wrap each write.
    private final RoomDatabase db;

    // Upsert adapter used by insert; it reuses one compiled statement and rebinds the nine columns
    // for each entity passed to it.
    private final EntityInsertionAdapter<UserSelectedFields> insertionAdapterOfUserSelectedFields;

    // Shared, reusable DELETE statement: a caller must acquire it, bind, execute and then release
    // it, so that the next caller can reuse the compiled statement.
    private final SharedSQLiteStatement preparedStmtOfDeleteDataById;

    // Follows the same acquire, bind and release contract as the id delete, but matches rows on
    // moduleName.
    private final SharedSQLiteStatement preparedStmtOfDeleteByModule;

    // All three statements share the passed database, so they must be used only with that
    // database.
    public UserSelectedFieldsDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfUserSelectedFields = new EntityInsertionAdapter<UserSelectedFields>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a clash on a primary-key or unique column removes the old row
                // and writes this one, so a repeated insert with the same key overwrites instead
                // of failing. The column order here fixes the placeholder indexes used in bind.
                return "INSERT OR REPLACE INTO `UserSelectedFields` (`id`,`orgId`,`userID`,`displayName`,`name`,`isCustomObject`,`moduleName`,`moduleType`,`fieldId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserSelectedFields value) {
                // Placeholder indexes are 1-based and must follow the column list above; each
                // nullable string binds SQL NULL rather than failing when its getter returns null.
                stmt.bindLong(1, value.getId());
                if (value.getOrgId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOrgId());
                }
                if (value.getUserID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserID());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDisplayName());
                }
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 or 0; getData reads any
                // nonzero value back as true.
                _tmp = value.isCustomObject() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getModuleName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getModuleName());
                }
                if (value.getModuleType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getModuleType());
                }
                // fieldId is the last placeholder, so a column added to the insert list must be
                // bound at a new index and not shift this one silently.
                stmt.bindLong(9, value.getFieldId());
            }
        };
        this.preparedStmtOfDeleteDataById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM UserSelectedFields WHERE id=?";
                return _query;
            }
        };
        this.preparedStmtOfDeleteByModule = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM UserSelectedFields WHERE moduleName=? ";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final UserSelectedFields userSelectedFields,
            final Continuation<? super Unit> continuation) {
        // The true flag runs the callable inside Room's transaction executor; the returned Object
        // is the suspend result, or the coroutine suspension marker while the work is pending.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // endTransaction in the finally block commits only if setTransactionSuccessful
                // ran; an exception from the insert rolls back and still ends the transaction.
                db.beginTransaction();
                try {
                    insertionAdapterOfUserSelectedFields.insert(userSelectedFields);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteDataById(final int id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction and released in finally after it ends, so the
                // shared statement is returned even when the delete throws.
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteDataById.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                db.beginTransaction();
                try {
                    // The count of deleted rows is discarded, so deleting an id that does not
                    // exist completes without error.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    preparedStmtOfDeleteDataById.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByModule(final String module,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteByModule.acquire();
                int _argIndex = 1;
                // A null module binds NULL, and moduleName = NULL is never true in SQL, so
                // deleteByModule(null) removes nothing, not even rows whose moduleName is null.
                if (module == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, module);
                }
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    preparedStmtOfDeleteByModule.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getData(final String module,
            final Continuation<? super List<UserSelectedFields>> continuation) {
        final String _sql = "SELECT * FROM UserSelectedFields where moduleName = ? ";
        // Takes a pooled query with one argument slot; it is bound here, outside the coroutine,
        // and released in the callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The same SQL rule applies here: a null module matches no row, so getData(null) returns
        // an empty list.
        if (module == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, module);
        }
        // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means this is a read, so no transaction is opened around the query.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<UserSelectedFields>>() {
            @Override
            public List<UserSelectedFields> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Each lookup throws if its column is missing from the result, so a schema
                    // mismatch fails loudly instead of producing default values.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
                    final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsCustomObject = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomObject");
                    final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
                    final int _cursorIndexOfModuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleType");
                    final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
                    // Sized from the row count so the list never grows; a module with no rows
                    // gives an empty list, never null.
                    final List<UserSelectedFields> _result = new ArrayList<UserSelectedFields>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UserSelectedFields _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpOrgId;
                        if (_cursor.isNull(_cursorIndexOfOrgId)) {
                            _tmpOrgId = null;
                        } else {
                            _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
                        }
                        final String _tmpUserID;
                        if (_cursor.isNull(_cursorIndexOfUserID)) {
                            _tmpUserID = null;
                        } else {
                            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsCustomObject;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsCustomObject);
                        // Any nonzero stored value reads as true: 2 becomes true, 0 becomes false.
                        _tmpIsCustomObject = _tmp != 0;
                        final String _tmpModuleName;
                        if (_cursor.isNull(_cursorIndexOfModuleName)) {
                            _tmpModuleName = null;
                        } else {
                            _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
                        }
                        final String _tmpModuleType;
                        if (_cursor.isNull(_cursorIndexOfModuleType)) {
                            _tmpModuleType = null;
                        } else {
                            _tmpModuleType = _cursor.getString(_cursorIndexOfModuleType);
                        }
                        final int _tmpFieldId;
                        _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
                        // Arguments are passed by position in the entity constructor's order, so
                        // reordering that constructor must be mirrored here.
                        _item = new UserSelectedFields(_tmpId,_tmpOrgId,_tmpUserID,_tmpDisplayName,_tmpName,_tmpIsCustomObject,_tmpModuleName,_tmpModuleType,_tmpFieldId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query returned to the pool even when mapping a
                    // row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Empty because every column maps directly to an int, boolean or String, so no type converters
    // are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
