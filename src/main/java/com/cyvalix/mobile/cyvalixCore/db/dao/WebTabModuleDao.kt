package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalix.mobile.cyvalixCore.util.database.BaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabModuleMapper

@Dao
abstract class WebTabModuleDao : BaseDao<WebTabModuleMapper>() {

    /**
     * Looks up by moduleId, and the overload below looks up by moduleName. Each reads webTabId from
     * the first matching row, or null when no tab maps the module.
     */
    @Transaction
    @Query("select webTabId from WebTabModuleMapper where moduleId = :id")
    abstract suspend fun getWebTabId(id : Long): Long?

    @Transaction
    @Query("select webTabId from WebTabModuleMapper where moduleName = :moduleName ")
    abstract suspend fun getWebTabId(moduleName : String): Long?

    /**
     * REPLACE overwrites a stored mapping with the same key instead of failing.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(obj : WebTabModuleMapper): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(obj : List<WebTabModuleMapper>): Array<Long>



}
