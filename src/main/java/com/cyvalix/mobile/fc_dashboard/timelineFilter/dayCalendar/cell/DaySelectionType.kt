/*
 * Selection states a day cell can be drawn in.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell

enum class DaySelectionType {
    START,
    END,
    INTERMEDIATE,
    DEFAULT,
    LABEL,
    DISABLED,
}
