/*
 * Holds one activity log entry; an unset time defaults to -1 and the text fields default to empty.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.model

data class ActivityLogDetails(
    val transactionTime: Long = (-1),
    val transactionType: String = "",
    val sourceType:String = "",
    val notes: String = ""
)
