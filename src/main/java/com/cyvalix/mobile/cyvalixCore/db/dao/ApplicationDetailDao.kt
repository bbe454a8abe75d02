/*
 * Room DAO for ApplicationDetail rows that adds a replacing insert to the inherited BaseDao
 * operations, plus an existence check keyed by linkName.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalix.mobile.cyvalixCore.util.database.BaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.application.ApplicationDetail

@Dao
abstract class ApplicationDetailDao : BaseDao<ApplicationDetail>() {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(obj : ApplicationDetail) : Long

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false. Several rows with the same linkName
     * still give true.
     */
    @Query("select exists (select * from ApplicationDetail where linkName = :linkName)")
    abstract suspend fun hasSelectedApp(linkName : String) : Boolean

}
