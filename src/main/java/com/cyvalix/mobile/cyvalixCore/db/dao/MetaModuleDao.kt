/*
 * Room DAO for MetaModule rows: insert replaces any row with the same key. isStateFlowEnabled is
 * true only when a module with that name has isStateFlowEnabled = 1, and false when the flag is
 * unset or the module is absent.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModule

@Dao
abstract class MetaModuleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(obj : MetaModule): Long

    @Query("select EXISTS (select * from MetaModule where name = :moduleName and isStateFlowEnabled = 1)")
    abstract suspend fun isStateFlowEnabled(moduleName : String): Boolean
}
