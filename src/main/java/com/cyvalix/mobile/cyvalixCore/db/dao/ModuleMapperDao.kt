/*
 * Room DAO resolving one ModuleMapper per moduleName. getTable reads through findTable first; on a
 * miss it inserts a new mapper through the inherited ModuleBaseDao insert and keeps the returned
 * row id. updateSequence resets the table's autoincrement counter.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper

@Dao
abstract class ModuleMapperDao : ModuleBaseDao<ModuleMapper>() {

    private val TAG = "ModuleDataDao"

    @Transaction
    @Query("SELECT * FROM ModuleMapper WHERE moduleName = :moduleName")
    abstract suspend fun findTable(moduleName: String): ModuleMapper?

    // Returns the existing mapper for the module, inserting a new one if none exists
    suspend fun getTable(moduleName: String): ModuleMapper {
        val table = findTable(moduleName)
        if (table != null) {
            return table
        } else {
            val newTable = ModuleMapper(moduleName)
            // insert returns the new row id, which is copied onto the object so the returned
            // mapper carries its database key.
            newTable.id = insert(newTable)
            return newTable
        }
    }

    fun updateSequence(): Int {
        // The update changes 0 rows when ModuleMapper has no SQLITE_SEQUENCE entry. Numbering
        // restarts only if the table is empty, because SQLite still goes past the largest existing
        // rowid.
        val query = SimpleSQLiteQuery("UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME='ModuleMapper'")
        return doUpdateSequence(query)
    }

    @RawQuery
    protected abstract fun doUpdateSequence(query : SupportSQLiteQuery): Int


}
