/*
 * Room DAO keeping OrgCurrencyList rows in currencyList, looked up by orgId. Writes replace on key
 * conflict, reads return null when the org has no row, and deletes work per org or for the whole
 * table.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cyvalix.mobile.cyvalixCore.db.model.OrgCurrencyList

@Dao
interface CurrencyDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj : OrgCurrencyList)

    /**
     * If several rows share the orgId, Room returns the first one the query yields.
     */
    @Transaction
    @Query("select * from currencyList WHERE orgId = :orgId")
    suspend fun getCurrencies(orgId : Long): OrgCurrencyList?

    @Transaction
    @Query("delete from currencyList")
    suspend fun deleteAll()

    @Transaction
    @Query("delete from currencyList WHERE orgId = :orgId")
    suspend fun deleteCurrencies(orgId: Long)
}
