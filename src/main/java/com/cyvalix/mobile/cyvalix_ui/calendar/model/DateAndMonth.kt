/*
 * Date parts stored as nullable strings, each empty by default.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.model

data class DateAndMonth (
    val month: String? = "",
    val date: String? = "",
    val day: String? = "",
    val year: String? = ""
)
