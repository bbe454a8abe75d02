/*
 * Holds six mutable, nullable String fields that default to empty strings, so callers can fill in
 * any subset after construction.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.model

data class WeekListDetails(
    var day: String? = "",
    var date: String? = "",
    var month: String? = "",
    var year: String? = "",
    var dayDesc: String? = "",
    var dayStatus: String? = ""
)
