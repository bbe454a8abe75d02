package com.cyvalix.mobile.cyvalixPortal.attendance.model

/**
 * Wraps the list of log entries; the list has no default, so it is required.
 */
data class AttendanceTransaction(
    val attendanceTransaction: List<ActivityLogDetails>
)
