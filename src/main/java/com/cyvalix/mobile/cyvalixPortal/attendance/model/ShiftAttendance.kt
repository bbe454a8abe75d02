/*
 * Combines Int-keyed shifts, kept in insertion order by LinkedHashMap, with a list of attendance
 * range records.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.model

import java.util.LinkedHashMap

data class ShiftAttendance(
   val shifts : LinkedHashMap<Int,Shift> = LinkedHashMap(),
   val attendance : List<AttendanceRangeDetails>
)
