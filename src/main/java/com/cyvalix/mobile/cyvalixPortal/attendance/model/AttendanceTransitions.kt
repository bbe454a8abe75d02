package com.cyvalix.mobile.cyvalixPortal.attendance.model

/**
 * Holds the transitions as plain strings; the list has no default.
 */
data class AttendanceTransitions(
    val attendanceTransitions: List<String>
)
