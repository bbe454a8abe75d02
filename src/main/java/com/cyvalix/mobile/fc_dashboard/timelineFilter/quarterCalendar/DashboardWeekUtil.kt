package com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar

import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.FcWeek
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Week arithmetic of the week filter. Weeks run Sunday to Saturday, as the day grid shows them; week 1 is the
 * week holding January 1st. Dates travel as text in DateUtil's form ("01 Mar 2024").
 */
object DashboardWeekUtil {

    private const val DATE_PATTERN = "dd MMM yyyy"

    private fun calendar(timeZone: String): Calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone), Locale.US).apply {
        firstDayOfWeek = Calendar.SUNDAY
        minimalDaysInFirstWeek = 1
    }

    /** (week year, week of that year) of an instant. */
    fun getWeekFromLong(time: Long, timeZone: String): Pair<Int, Int> =
        calendar(timeZone).apply { timeInMillis = time }.let { Pair(it.weekYear, it[Calendar.WEEK_OF_YEAR]) }

    fun getWeekInYear(year: Int, timeZone: String): Int =
        calendar(timeZone).apply {
            clear()
            setWeekDate(year, 1, Calendar.SUNDAY)
        }.weeksInWeekYear

    /** First (Sunday) and last (Saturday) day of a week. */
    fun getStartAndEndDateOfWeek(year: Int, week: Int, timeZone: String): Pair<String, String> {
        val start = calendar(timeZone).apply {
            clear()
            setWeekDate(year, week, Calendar.SUNDAY)
        }
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 6) }
        val format = SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).apply { this.timeZone = start.timeZone }
        return Pair(format.format(start.time), format.format(end.time))
    }

    /**
     * The range from the start of the start week to the end of the end week (or of the start week alone), with
     * the start and end labels ("W5 2024"). Without a start there is no range.
     */
    fun getWeekSelectedRange(start: FcWeek?, end: FcWeek?, timeZone: String = TimeZone.getDefault().id): Triple<SelectedRange?, String, String> {
        var startMillis: Long? = null
        var endMillis: Long? = null
        var startDate: String? = null
        var endDate: String? = null
        if (start != null) {
            val (first, last) = getStartAndEndDateOfWeek(start.year, start.id.toInt(), timeZone)
            startDate = first
            endDate = last
            val (day, month, year) = DateUtil.parseDateComponents(first, timeZone) ?: Triple(-1, -1, -1)
            startMillis = DateUtil.convertComponentsToLong(day, month, year, 0, 0, 0, timeZone)
            val (endDay, endMonth, endYear) = DateUtil.parseDateComponents(last, timeZone) ?: Triple(-1, -1, -1)
            endMillis = DateUtil.convertComponentsToLong(endDay, endMonth, endYear, 23, 59, 59, timeZone)
        }
        if (end != null) {
            endDate = getStartAndEndDateOfWeek(end.year, end.id.toInt(), timeZone).second
            val (day, month, year) = DateUtil.parseDateComponents(endDate, timeZone) ?: Triple(-1, -1, -1)
            endMillis = DateUtil.convertComponentsToLong(day, month, year, 23, 59, 59, timeZone)
        }
        val startLabel = "${start?.title} ${start?.year}"
        val endLabel = if (end?.title.isNotNullOrEmpty()) "${end?.title} ${end?.year}" else startLabel
        val range = when {
            start != null && startMillis != null && end == null ->
                SelectedRange(startMillis, endMillis ?: -1L, QuickRangeOperator.DefaultOperator, "$startMillis,$endMillis", "$startDate to $endDate", startLabel, "WEEK_WIDGET")
            startMillis != null && endMillis != null ->
                SelectedRange(startMillis, endMillis, QuickRangeOperator.DefaultOperator, "$startMillis,$endMillis", "$startDate to $endDate", "$startLabel to $endLabel", "WEEK_WIDGET")
            else -> null
        }
        return Triple(range, startLabel, endLabel)
    }

    /** The weeks that hold two instants. */
    fun extractSelectedRange(startTime: Long, endTime: Long, timeZone: String): Pair<FcWeek, FcWeek> {
        val (startYear, startWeek) = getWeekFromLong(startTime, timeZone)
        val (endYear, endWeek) = getWeekFromLong(endTime, timeZone)
        return Pair(FcWeek(startWeek.toLong(), "W$startWeek", startYear), FcWeek(endWeek.toLong(), "W$endWeek", endYear))
    }

    /** W1 .. the last week of a year. */
    fun getFcWeekList(year: Int): List<FcWeek> =
        (1..getWeekInYear(year, TimeZone.getDefault().id)).map { FcWeek(it.toLong(), "W$it", year) }
}
