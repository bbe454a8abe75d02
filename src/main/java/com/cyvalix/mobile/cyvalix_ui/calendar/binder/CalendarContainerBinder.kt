/*
 * Connects the calendar library to a day handler. create wraps each cell view in a container. bind
 * saves the day on that container, then passes the date, view, in-month flag and today flag to the
 * handler.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.binder

import android.view.View
import com.cyvalix.mobile.cyvalix_ui.calendar.container.CalendarDayViewContainerBase
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import java.time.LocalDate

class CalendarContainerBinder(private var dataHandler : CalendarDataHandler) :
    MonthDayBinder<CalendarDayViewContainerBase> {
    /**
     * Set once, when the binder is built. A date is flagged as today only if it matches this
     * value.
     */
    var today = LocalDate.now()

    override fun create(view: View): CalendarDayViewContainerBase {
        return CalendarDayViewContainerBase(view)
    }

    override fun bind(container: CalendarDayViewContainerBase, data: CalendarDay) {
        container.setCalendarDay(data)
        dataHandler.bindData(data.date, container.view, data.position == DayPosition.MonthDate, data.date == today)
    }
}
