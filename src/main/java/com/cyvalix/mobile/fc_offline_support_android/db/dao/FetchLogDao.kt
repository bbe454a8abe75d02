/*
 * Room access to the updateLog table. Entries are written with REPLACE, removed either by one
 * uniqueValue or by a record id and module name pair, and read back grouped by module.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_offline_support_android.db.entities.FetchLog

@Dao
abstract class FetchLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: FetchLog)

    @Query("DELETE FROM updateLog where uniqueValue = :uniqueValue")
    abstract fun deleteLog(uniqueValue: String)

    /**
     * GROUP BY moduleName yields one row per distinct module. For the columns that are not
     * grouped, the query leaves open which of that module's rows SQLite takes the values from.
     */
    @Query("SELECT * FROM updateLog GROUP BY moduleName")
    abstract fun getModuleRecord(): List<Navigator>

    @Query("DELETE from updateLog where recordId = :recordId AND moduleName = :moduleName")
    abstract fun deleteLogs(recordId: Long, moduleName: String)

}
