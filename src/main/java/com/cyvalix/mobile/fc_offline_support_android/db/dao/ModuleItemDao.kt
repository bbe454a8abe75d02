/*
 * Room access to per-module rows in the modules table, each holding a record count. The count can
 * be set outright or lowered by one, and the rows are observed as a Flow sorted by that count.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleItem
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ModuleItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: ModuleItem)

    @Query("UPDATE modules SET recordCount=:recordCount  where moduleName=:moduleName")
    abstract fun updateRecordCount(moduleName: String, recordCount: Int)

    @Query("SELECT *from modules where moduleName=:moduleName")
    abstract fun getModuleItem(moduleName: String): ModuleItem?

    @Query("UPDATE modules SET recordCount = recordCount -1  where moduleName=:moduleName")
    abstract fun decrementCount(moduleName: String)

    @Query("DELETE from modules where moduleName=:moduleName")
    abstract fun deleteModuleItem(moduleName: String)

    /**
     * The Flow re-emits whenever the modules table changes, so updateRecordCount or decrementCount
     * calls re-sort observers' lists, largest count first.
     */
    @Query("SELECT *from modules order by recordCount DESC")
    abstract fun getModuleItems(): Flow<List<ModuleItem>>
}
