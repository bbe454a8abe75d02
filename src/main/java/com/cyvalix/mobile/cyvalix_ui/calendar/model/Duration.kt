/*
 * Start and end as Long values; days inside the range get a dot.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.model

data class Duration(
    val startDate: Long,
    val endDate: Long
)
