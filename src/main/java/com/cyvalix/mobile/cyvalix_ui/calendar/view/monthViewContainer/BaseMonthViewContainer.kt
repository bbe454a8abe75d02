/*
 * Holds the CalendarDay bound to a day cell of the calendar library's view, defaulting to today as
 * an in-date until setCalendarDay() runs; dayPositionValue reports MonthDate whatever day is
 * stored.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.view.monthViewContainer

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.ViewContainer
import java.time.LocalDate

open class BaseMonthViewContainer(view: View) : ViewContainer(view) {
    var calendarDayValue: CalendarDay = CalendarDay(LocalDate.now(), DayPosition.InDate)

    fun setCalendarDay(calendarDayValue: CalendarDay) {
        this.calendarDayValue = calendarDayValue
    }

    fun getCalendarDay(): CalendarDay = calendarDayValue

    val dayPositionValue: DayPosition
        get() = DayPosition.MonthDate
}
