/*
 * Room DAO for ApprovalData rows grouped by moduleName. Rows are bulk inserted with replace on key
 * conflict, read back per module in localId order and deleted per module. The table's
 * SQLITE_SEQUENCE counter can also be reset.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.cyvalix.mobile.cyvalixCore.db.model.approval.ApprovalData

@Dao
abstract class ApprovalDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllData(obj: List<ApprovalData>): Array<Long>


    @Query("Select * from ApprovalData WHERE moduleName = :moduleName ORDER BY localId ASC")
    abstract fun getAllApprovalData(moduleName : String): List<ApprovalData>

    /**
     * viewName is passed as the moduleName of delete, so every row of that module is removed; the
     * result is the count removed, 0 when none match.
     */
    fun deleteApprovalData(viewName : String) : Int {
        return delete(viewName)
    }

    @RawQuery
    protected abstract fun doDeleteApprovalData(query: SupportSQLiteQuery): Int

    @Query("DELETE FROM ApprovalData WHERE moduleName = :moduleName")
    abstract fun delete(moduleName : String): Int

    /**
     * Setting SEQ to 0 restarts autoincrement numbering only once the table is empty, since SQLite
     * still numbers past the largest existing rowid. The result is the number of sequence rows
     * changed, 0 when the table has no SQLITE_SEQUENCE entry.
     */
    fun updateSequence() : Int {
        val query = SimpleSQLiteQuery("UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME='ApprovalData'")
        return doUpdateSequence(query)
    }

    @RawQuery
    protected abstract fun doUpdateSequence(query : SupportSQLiteQuery): Int
}
