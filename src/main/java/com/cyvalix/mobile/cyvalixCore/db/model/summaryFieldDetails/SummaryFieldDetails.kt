package com.cyvalix.mobile.cyvalixCore.db.model.summaryFieldDetails

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on summaryId allows at most one row per summary.
 */
@Entity(tableName = "summary_field_details", indices = [Index(value = ["summaryId"], unique = true)])
data class SummaryFieldDetails(
    @PrimaryKey(autoGenerate = true) val rowId : Int=0,
    val summaryId: Long,
    val moduleName: String? = "",
    val summaryFields: String? = ""
)
