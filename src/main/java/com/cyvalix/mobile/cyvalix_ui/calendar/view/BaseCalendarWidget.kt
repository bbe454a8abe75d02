/*
 * Drives a month-scrolling calendar whose views a subclass supplies through getView. initialize
 * sets the scroll range, weekday headers, day size, day layout and today listener. After that,
 * each month scroll goes through updateTitle, which refreshes the year and month labels and
 * records the shown month's first and last dates. The public getters turn those dates, or the
 * first and last visible days, into millis through DateFilterUtil. initialize must run first,
 * because until then monthStart and monthEnd are empty.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.view.DaySize

import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

abstract class BaseCalendarWidget : CalendarView.OnTodayClickListener {

    /**
     * Set only in initialize and never changed by scrolling, so it stays the month the widget was
     * initialized in.
     */
    private var currentMonth: YearMonth = YearMonth.now()

    /**
     * ISO date string from LocalDate.toString, e.g. "2024-03-01", for the first day of the month
     * last passed to updateTitle.
     */
    private var monthStart = ""

    /**
     * ISO date string for the last day of that same month, e.g. "2024-03-31".
     */
    private var monthEnd = ""

    /**
     * Selects the DaySize in initialize. FREEFORM has no size of its own and falls back to Square.
     */
    enum class CalendarType {
        SQUARE,
        RECTANGLE,
        FREEFORM,
        SEVENWIDTH,
    }

    abstract fun getView(): CalendarView

    open fun initialize(calendarType: CalendarType, dayViewResource: Int) {
        currentMonth = YearMonth.now()
        monthStart = currentMonth.atStartOfMonth().toString()
        monthEnd = currentMonth.atEndOfMonth().toString()

        // 1000 months on either side of today is roughly 83 years each way, which gives an
        // effectively unbounded scroll range.
        val firstMonth = currentMonth.minusMonths(1000)
        val lastMonth = currentMonth.plusMonths(1000)

        // The first entry is passed to setup as the first day of the week, and the same order
        // labels the header views.
        val daysOfWeek = daysOfWeek()

        // Routing every month scroll through updateTitle is what keeps monthStart and monthEnd in
        // step with the month on screen.
        getView().calendarView.monthScrollListener = { updateTitle(it) }

        getView().calendarView.setup(firstMonth, lastMonth, daysOfWeek.first())
        getView().calendarView.scrollToMonth(currentMonth)

        // weekLayout must have at most seven children, all TextViews. Each one gets the first
        // letter of its day name, e.g. MONDAY becomes "M".
        getView().weekLayout.children.forEachIndexed { index, view ->
            (view as TextView).apply {
                text = daysOfWeek[index].name.first().toString()
                setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        // Set day size based on the calendar type
        when (calendarType) {
            CalendarType.SQUARE -> getView().calendarView.daySize = DaySize.Square
            CalendarType.RECTANGLE -> getView().calendarView.daySize = DaySize.Rectangle
            CalendarType.SEVENWIDTH -> getView().calendarView.daySize = DaySize.SeventhWidth
            else -> getView().calendarView.daySize = DaySize.Square // Default for other types
        }

        // Set the day view resource
        getView().calendarView.dayViewResource = dayViewResource

        // Register the today's button click listener
        getView().registerTodayListener(this)
    }

    override fun onTodayClick() {
        // Compares only the month, not the year. For example, if the widget was initialized in
        // March and the button is tapped in April, it scrolls back to March instead of to today.
        if (currentMonth.month == LocalDate.now().month) {
            scrollToToday()
        } else {
            scrollToCurrentMonth(currentMonth)
        }
    }

    open fun scrollToToday() {
        getView().scrollToToday()
    }

    open fun scrollToCurrentMonth(currentMonth: YearMonth) {
        getView().calendarView.scrollToMonth(currentMonth)
    }

    open fun updateTitle(calendarMonth: CalendarMonth) {
        val yearMonth = calendarMonth.yearMonth
        getView().tvYear.text = yearMonth.year.toString()
        // Full English month name such as "January", whatever the device locale.
        getView().tvMonth.text = yearMonth.month?.displayText(short = false)
        monthStart = yearMonth.atStartOfMonth().toString()
        monthEnd = yearMonth.atEndOfMonth().toString()
    }

    /**
     * Defaults to the short form, e.g. "Jan". updateTitle passes short = false.
     */
    private fun Month.displayText(short: Boolean = true): String {
        return getDisplayName(if (short) TextStyle.SHORT else TextStyle.FULL, Locale.ENGLISH)
    }

    fun getStartOfMonth(): Long {
        return DateFilterUtil.convertStringDateToMillis(monthStart)
    }

    fun getEndOfMonth(): Long {
        return DateFilterUtil.convertStringDateToMillis(monthEnd)
    }

    /**
     * The first visible day can belong to the previous month. If no day is visible, falls back to
     * monthStart.
     */
    fun getFirstVisibleDayOfMonth(): Long {
        return if (getView().calendarView.findFirstVisibleDay() != null) {
            DateFilterUtil.convertStringDateToMillis(getView().calendarView.findFirstVisibleDay()?.date.toString())
        } else {
            DateFilterUtil.convertStringDateToMillis(monthStart)
        }
    }

    /**
     * The last visible day can belong to the next month. If no day is visible, falls back to
     * monthEnd.
     */
    fun getLastVisibleDayOfMonth(): Long {
        return if (getView().calendarView.findLastVisibleDay() != null) {
            DateFilterUtil.convertStringDateToMillis(getView().calendarView.findLastVisibleDay()?.date.toString())
        } else {
            DateFilterUtil.convertStringDateToMillis(monthEnd)
        }
    }
}
