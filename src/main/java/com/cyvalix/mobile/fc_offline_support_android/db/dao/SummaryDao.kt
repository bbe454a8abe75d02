/*
 * Room access to cached summary responses for each module and record in summaryResponse, holding
 * the raw response text and a fields column. Rows are written with REPLACE or patched in place,
 * read once or as Flows that re-emit on table changes, counted per module, and deleted per record.
 * Queries marked SkipQueryVerification are not checked against the schema at compile time, so any
 * SQL error in them appears only when they run.
 */
package com.cyvalix.mobile.fc_offline_support_android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SummaryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: SummaryResponse)

    /**
     * An UPDATE that matches no row changes nothing and inserts nothing, so the row must already
     * exist from insert.
     */
    @Query("UPDATE summaryResponse SET response = :response where moduleName = :moduleName AND recordId = :recordId")
    abstract fun updateResponse(moduleName: String, recordId: Long, response: String)

    @Query("SELECT * from summaryResponse where moduleName = :moduleName and recordId = :recordId")
    abstract fun getRecord(moduleName: String, recordId: Long): List<SummaryResponse>

    @Query("SELECT response from summaryResponse where moduleName = :moduleName")
    abstract fun getResponse(moduleName: String): List<String>

    @Query("DELETE from summaryResponse where moduleName = :moduleName and recordId = :recordId")
    abstract fun deleteSummary(moduleName: String, recordId: Long)

    @Query("SELECT * from summaryResponse where moduleName = :moduleName and recordId = :recordId")
    abstract fun getRecordAsFlow(moduleName: String, recordId: Long): Flow<List<SummaryResponse>>

    @SkipQueryVerification
    @Query("SELECT EXISTS(SELECT * FROM summaryResponse WHERE moduleName = :moduleName and recordId = :recordId)")
    abstract fun hasSummary(moduleName: String, recordId: Long): Boolean

    /**
     * With a single nullable return type, Room gives the first matching row, or null when that
     * module and record have none.
     */
    @SkipQueryVerification
    @Query("SELECT *from summaryResponse where moduleName = :moduleName and recordId = :recordId")
    abstract fun getSummary(moduleName: String, recordId: Long): SummaryResponse?

    @SkipQueryVerification
    @Query("SELECT *from summaryResponse where moduleName = :moduleName and recordId = :recordId")
    abstract fun getSummaryAsFlow(moduleName: String, recordId: Long): Flow<SummaryResponse?>

    @SkipQueryVerification
    @Query("UPDATE summaryResponse SET fields = :summaryFields where moduleName = :moduleName and recordId = :recordId")
    abstract fun updateSummaryFields(moduleName: String, recordId: Long, summaryFields: List<SummaryItem>)

    /**
     * LIMIT 20 caps the Flow at the first 20 rows SQLite yields. With no ORDER BY, the query does
     * not fix which records those are.
     */
    @SkipQueryVerification
    @Query("SELECT recordId from SummaryResponse where moduleName = :moduleName LIMIT 20")
    abstract fun getRecordsAsFlow(moduleName: String): Flow<List<SummaryResponse>>

    @SkipQueryVerification
    @Query("SELECT response from summaryResponse where moduleName = :moduleName LIMIT 20")
    abstract fun getRecordsResponseAsFlow(moduleName: String): Flow<List<String>>

    @Query("SELECT count(*) from summaryResponse where moduleName = :moduleName")
    abstract fun getRecordsCount(moduleName: String): Int

    @SkipQueryVerification
    @Query("SELECT count(*) from summaryResponse where moduleName = :moduleName")
    abstract fun getRecordsCountFlow(moduleName: String): Flow<Int>
}
