/*
 * One page of day events; the page number defaults to 1.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.model

data class CalendarDayEvents(
    var pageNo: Int = 1,
    var dayEventsList : List<DayEvents>
)
