/*
 * Room DAO for WebTabPermissionMapper rows, each tying an actionName on a webTabId to an actionVal
 * and an enabled flag. Rows are stored with replace on key conflict, and the lookups read either
 * column.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalix.mobile.cyvalixCore.util.database.BaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabPermissionMapper

@Dao
abstract class WebTabPermissionDao : BaseDao<WebTabPermissionMapper>() {


    /**
     * Returns the actionVal of the first row matching both actionName and webTabId.
     */
    @Transaction
    @Query("select actionVal from WebTabPermissionMapper where actionName = :actionName and webTabId = :webTabId ")
    abstract suspend fun getActionVal(actionName : String , webTabId : Long) : Long

    /**
     * Looks up by actionVal, for example a value from getActionVal, and returns enabled as a raw
     * Long.
     */
    @Transaction
    @Query("select enabled from WebTabPermissionMapper where actionVal = :id ")
    abstract suspend fun getEnabledPermissionVal(id : Long) : Long

    /**
     * The same lookup as getActionVal, but it reads enabled. Room turns the integer into a
     * Boolean, and any nonzero value is true.
     */
    @Transaction
    @Query("select enabled from WebTabPermissionMapper where actionName = :actionName and webTabId = :webTabId ")
    abstract suspend fun getPermissionEnabledValue(actionName: String, webTabId: Long): Boolean

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(obj : WebTabPermissionMapper): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(obj : List<WebTabPermissionMapper>): Array<Long>
}
