package com.cyvalix.mobile.cyvalixCore.db.model.summaryFieldDetails

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on id (recordId) allows at most one row per summary.
 */
@Entity(tableName = "summaryFieldDetails", indices = [Index(value = ["id"], unique = true)])
data class SummaryFieldDetails(
    @PrimaryKey(autoGenerate = true) val rowId : Int=0,
    @ColumnInfo(name = "id") val recordId: Long,
    val moduleName: String? = "",
    @ColumnInfo(name = "fieldDetails") val summaryFieldDetails: String? = ""
)
