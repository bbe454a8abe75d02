/*
 * Room writes for WebTab rows through suspend single and batch inserts, each run in a transaction
 * that replaces any row whose key clashes.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import com.cyvalix.mobile.cyvalixCore.util.database.BaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTab

@Dao
abstract class WebTabDao : BaseDao<WebTab>() {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(obj : WebTab): Long

    /**
     * Returns one row id for each element, in list order.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(obj : List<WebTab>): Array<Long>
}
