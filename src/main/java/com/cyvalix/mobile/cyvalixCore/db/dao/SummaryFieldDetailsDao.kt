/*
 * Room DAO storing summary field details as a text column keyed by id. getCount and deleteOldRows
 * let a caller trim the table by dropping the rows with the lowest ids. updateSequence resets the
 * autoincrement counter through a raw query.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.cyvalix.mobile.cyvalixCore.db.model.summaryFieldDetails.SummaryFieldDetails

@Dao
interface SummaryFieldDetailsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSummaryField(vararg summaryFieldDetails : SummaryFieldDetails)

    /**
     * Returns only the fieldDetails text of the row, not the entity.
     */
    @Query("select fieldDetails from summaryFieldDetails where id = :summaryId")
    fun getSummaryField(summaryId : Long) : String

    @Query("DELETE FROM summaryFieldDetails where id = :summaryId")
    fun deleteSummaryField(summaryId : Long)

    /**
     * count(id) always yields one row, so an empty table gives 0 rather than null.
     */
    @Query("Select count(id) from summaryFieldDetails")
    fun getCount() : Int?

    @Query("DELETE FROM summaryFieldDetails WHERE id IN (SELECT id FROM summaryFieldDetails ORDER BY id ASC LIMIT :count);")
    fun deleteOldRows(count: Int)

    @RawQuery
    fun doUpdateSequence(query : SupportSQLiteQuery): Int


    /**
     * Default interface method that builds the raw UPDATE and passes it to doUpdateSequence.
     * Returns the rows changed, 0 when the table has no SQLITE_SEQUENCE entry.
     */
    fun updateSequence() : Int {
        val query = SimpleSQLiteQuery("UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME='summaryFieldDetails'")
        return doUpdateSequence(query)
    }

}
