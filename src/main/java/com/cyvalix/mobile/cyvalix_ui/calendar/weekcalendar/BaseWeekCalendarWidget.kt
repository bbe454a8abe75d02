/*
 * Drives a week strip built on a WeekCalendarView that subclasses supply through getView(),
 * tracking a selected date and the bounds of the week on screen. initialize() labels the weekday
 * header and sets the calendar up. Each week scroll then stores the week's first and last dates
 * and calls updateTitle(), which writes the year and full month name and moves selectedDate by
 * whole weeks into the visible week. getFromDate() and getToDate() turn selectedDate into week
 * start and end values through DateFilterUtil. Overrides of the open methods must call super.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.weekcalendar

import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.util.DateUtil
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

abstract class BaseWeekCalendarWidget {
    var firstDayOfWeekLocalDate: LocalDate = LocalDate.now()
    var lastDayOfWeekLocalDate: LocalDate = LocalDate.now()
    var selectedDate: LocalDate = LocalDate.now()
    var widgetId: Int = View.generateViewId()

    @CallSuper
    open fun initialize() {
        val daysOfWeek = daysOfWeek()
        val currentMonth = YearMonth.now()
        // The calendar spans 1000 months either side of the current month, roughly 83 years each
        // way.
        val startMonth = currentMonth.minusMonths(1000)
        val endMonth = currentMonth.plusMonths(1000)
        getView().weekLayout.children.forEachIndexed { index, view ->
            (view as TextView).apply {
                // Each header cell takes the first letter of the weekday's enum name, so MONDAY
                // shows M; the layout's children are matched to daysOfWeek() by index.
                text = daysOfWeek[index].name.first().toString()
                setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
        getView().weekCalendarView.weekScrollListener = { weekDays ->
            firstDayOfWeekLocalDate = weekDays.days.first().date
            lastDayOfWeekLocalDate = weekDays.days.last().date
            updateTitle()
        }
        getView().weekCalendarView.dayViewResource = R.layout.calendar_day_view
        getView().weekCalendarView.setup(startMonth.atStartOfMonth(), endMonth.atEndOfMonth(), daysOfWeek.first())
    }

    @CallSuper
    open fun makeWeekSelectedDay(selectedDate: LocalDate) {
        this.selectedDate = selectedDate
        getView().weekCalendarView.scrollToWeek(this.selectedDate)
    }


    @CallSuper
    open fun updateTitle() {
        val week = getView().weekCalendarView.findFirstVisibleWeek() ?: return

        week.days.first().date
        week.days.last().date

        getView().tvYear.text = selectedDate.year.toString()
        getView().tvMonth.text = displayText(selectedDate.month, false)

        // Keep the selected date inside the visible week
        if (selectedDate < firstDayOfWeekLocalDate) {
            // Moves forward by the week count rounded up: selected Jan 1 with the week starting
            // Jan 10 gives (9 + 6) / 7 = 2 weeks, landing on Jan 15.
            selectedDate = selectedDate.plusWeeks((ChronoUnit.DAYS.between(selectedDate, firstDayOfWeekLocalDate) + 6) / 7)
            makeWeekSelectedDay(selectedDate)
        } else if (selectedDate > lastDayOfWeekLocalDate) {
            // Mirror case, moving back by the rounded-up week count, then scrolling to that week.
            selectedDate = selectedDate.minusWeeks((ChronoUnit.DAYS.between(lastDayOfWeekLocalDate, selectedDate) + 6) / 7)
            makeWeekSelectedDay(selectedDate)
        }
    }

    fun updateMonthString(selectedDate: LocalDate) {
        getView().tvYear.text = selectedDate.year.toString()
        getView().tvMonth.text = displayText(selectedDate.month, false)
    }


    fun displayText(
        month: Month,
        short: Boolean = true,
    ): String {
        val style = if (short) TextStyle.SHORT else TextStyle.FULL
        // Names are always in English whatever the device locale.
        return month.getDisplayName(style, Locale.ENGLISH)
    }

    abstract fun getView(): WeekCalendarView

    fun getFromDate(): Long {
        val date = DateUtil.convertFromLocateDate(selectedDate)
        return DateFilterUtil.getWeekStartDate(date)
    }

    fun getToDate(): Long {
        val date = DateUtil.convertFromLocateDate(selectedDate)
        return DateFilterUtil.getWeekEndDate(date)
    }
}
