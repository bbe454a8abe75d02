/*
 * Pairs an Int code with optional transitions data, which is null when absent.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.model

data class AttendanceFields(
    val code: Int = 0,
    val data: AttendanceTransitions? = null
)
