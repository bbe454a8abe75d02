/*
 * Wraps a list of AttendanceRangeDetails records in the attendance property.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.model

data class RangeData(
    val attendance: List<AttendanceRangeDetails>
)
