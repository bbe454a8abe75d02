/*
 * Holds the string keys the attendance adapters compare against: transaction types and the mobile
 * source type for the activity log, and day statuses and weekly-off text for the week strip.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance

object AttendanceConstants {
    const val MY_ATTENDANCE = "My Attendance"
    const val MODULE_NAME = "attendanceTransaction"
    const val CHECK_OUT = "CHECK_OUT"
    const val CHECK_IN = "CHECK_IN"
    const val RESUME_WORK = "RESUME_WORK"
    const val SOURCE_TYPE = "MOBILE"
    const val BREAK_TRANSACTION = "BREAK"
    const val BREAK_LIST_TYPE = "break"
    const val WEEK_OFF_STATUS = "Week Off"
    const val PRESENT = "PRESENT"
    const val ABSENT = "ABSENT"
    const val WEEK_OFF = "WEEKLY_OFF"
    const val HOLIDAY = "HOLIDAY"
}
