/*
 * Marks a grid cell as a header, a previous-month day, a next-month day or a displayed-month day.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell

enum class FcDayType {
    LABEL,
    PREVIOUS,
    NEXT,
    CURRENT
}
