/*
 * Event entry with a title, two ids and a status that is empty by default.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.model

data class DayEvents(
    var title: String,
    var id: Long,
    var localId: Long,
    var status: String = ""
)
