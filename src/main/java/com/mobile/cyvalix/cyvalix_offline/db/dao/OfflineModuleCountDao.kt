/*
 * Room DAO for per-module count rows keyed by module_name. The counts are incremented inside SQL,
 * so no read-modify-write is needed in Kotlin.
 */
package com.mobile.cyvalix.cyvalix_offline.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineModuleActionCount

@Dao
abstract class OfflineModuleCountDao {
    @Insert
    abstract fun insert(record: OfflineModuleActionCount)

    /**
     * Bulk insert that adds rows for several modules in one call.
     */
    @Insert
    abstract fun insert(record: List<OfflineModuleActionCount>)

    @Query("SELECT * FROM offline_module_count_view WHERE module_name = :moduleName LIMIT 1")
    abstract fun getRecord(moduleName: String): OfflineModuleActionCount?

    @Query("UPDATE offline_module_count_view SET success = success + 1 where module_name= :moduleName")
    abstract fun incrementSuccessCount(moduleName:String)

    /**
     * As with the success increment, a module with no row stays unchanged, so its row must be
     * inserted before any counting.
     */
    @Query("UPDATE offline_module_count_view SET failure = failure + 1 where module_name= :moduleName")
    abstract fun incrementFailureCount(moduleName:String)

    @Query("DELETE FROM offline_module_count_view WHERE module_name = :moduleName")
    abstract fun deleteRecord(moduleName: String)
}
