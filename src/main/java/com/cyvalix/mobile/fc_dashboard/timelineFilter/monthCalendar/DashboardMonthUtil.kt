/*
 * Converts between month selections and time ranges for the month calendar. getMonthSelectedRange
 * turns a start and optional end FcMonth into a SelectedRange tagged MONTH_WIDGET, together with
 * its from and to labels. extractSelectedRange goes the other way, from stored millis back to a
 * pair of FcMonth values taken from getFcMonthList. getStartingKey maps a year to the page key
 * relative to the current year, and getNthMonth and monthsBetween do month arithmetic with
 * Calendar in a given zone.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar

import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell.FcMonth

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DashboardMonthUtil {

    /**
     * The start month sets the start time to 00:00:00 on its first day and the end time to
     * 23:59:59 on its last day. An end month then replaces only the end time and the end date
     * text.
     */
    fun getMonthSelectedRange(
        start : FcMonth?,
        end : FcMonth?,
        timeZone : String = TimeZone.getDefault().id
    ): Triple<SelectedRange?, String, String>{
        var startTime : Long? = null
        var timeStartTime : String? = null
        var timeEndTime : String? = null
        var endTime : Long? = null

         if (start != null){
            val data = DateUtil.getStartAndEndDateOfMonth(start.year, start.month)
             timeStartTime = data.first
             timeEndTime = data.second
             // An unparseable date becomes (-1, -1, -1), and those values are still passed on to
             // convertComponentsToLong.
             val time = DateUtil.parseDateComponents(timeStartTime, timeZone) ?: Triple(-1, -1, -1)
             startTime = DateUtil.convertComponentsToLong(time.first, time.second, time.third, 0, 0, 0, timeZone)
             val time2 = DateUtil.parseDateComponents(timeEndTime, timeZone) ?: Triple(-1, -1, -1)
            endTime = DateUtil.convertComponentsToLong(time2.first, time2.second, time2.third, 23, 59, 59, timeZone)
        }

        if (end != null){
            timeEndTime = DateUtil.getStartAndEndDateOfMonth(end.year, end.month).second
            val time = DateUtil.parseDateComponents(timeEndTime, timeZone) ?: Triple(-1, -1, -1)
            endTime = DateUtil.convertComponentsToLong(time.first, time.second, time.third, 23, 59, 59, timeZone)
        }

        val fromText = "${start?.year}  ${start?.title}"
        // When the end month has no title, toText repeats fromText, so a single-month selection
        // shows the same text on both sides.
        val toText = if (end?.title.isNotNullOrEmpty()) "${end?.year}  ${end?.title}" else fromText

        // A start month alone gets fromText as its label, while a start plus an end gets "from to
        // to". If start is null, startTime is null and the result is null even when end is set.
        val selectedRange = when  {
            start != null && startTime != null && end == null -> {
                SelectedRange(startTime = startTime, endTime = endTime ?: -1, QuickRangeOperator.DefaultOperator, "$startTime,$endTime",
                    "$timeStartTime to $timeEndTime", fromText, "MONTH_WIDGET")
            }
            startTime != null && endTime != null -> {
                SelectedRange(startTime = startTime, endTime = endTime, QuickRangeOperator.DefaultOperator,
                    "$startTime,$endTime",
                    "$timeStartTime to $timeEndTime", "$fromText to $toText", "MONTH_WIDGET"
                )
            }
            else -> null
        }

        // The labels are returned even when the range is null.
        return Triple(selectedRange, fromText, toText)
    }

    /**
     * Calendar.add carries over into the year, so January 2024 with n = 13 gives February 2025,
     * and a negative n goes backwards. The title uses the default locale, while id and month are
     * both 1-based.
     */
    fun getNthMonth(startDate: Long, n: Int, timeZone: String = TimeZone.getDefault().id): FcMonth {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone)).apply {
            time = Date(startDate)
            add(Calendar.MONTH, n)
        }
        val monthName = SimpleDateFormat("MMM", Locale.getDefault())
            .apply { setTimeZone(TimeZone.getTimeZone(timeZone)) }
            .format(calendar.time)

        calendar.timeZone = TimeZone.getTimeZone(timeZone)
        return FcMonth(
            id = (calendar.get(Calendar.MONTH) +1).toLong(),
            title = monthName,
            year = calendar.get(Calendar.YEAR),
            month = (calendar.get(Calendar.MONTH) +1 )
        )
    }

    /**
     * Counts month boundaries and ignores days: Jan 31 to Feb 1 gives 1, and Mar 2023 to Feb 2024
     * gives (1 + 2024*12) - (2 + 2023*12) = 11. The result is negative when end comes before
     * start.
     */
    fun monthsBetween(startDate: Long, endDate: Long, timeZone: String): Int {
        val startCal = Calendar.getInstance(TimeZone.getTimeZone(timeZone)).apply { time = Date(startDate) }
        val endCal = Calendar.getInstance(TimeZone.getTimeZone(timeZone)).apply { time = Date(endDate) }
        return (endCal.get(Calendar.MONTH) + endCal.get(Calendar.YEAR)*12 ) -
                (startCal.get(Calendar.MONTH) + startCal.get(Calendar.YEAR)*12)
    }

    /**
     * Titles are fixed English abbreviations, and each entry's list index equals its month minus
     * 1.
     */
    fun getFcMonthList(year: Int): List<FcMonth> {
        return listOf(
            FcMonth(id = 1, title = "Jan", year = year, month = 1),
            FcMonth(id = 2, title = "Feb", year = year, month = 2),
            FcMonth(id = 3, title = "Mar", year = year, month = 3),
            FcMonth(id = 4, title = "Apr", year = year, month = 4),
            FcMonth(id = 5, title = "May", year = year, month = 5),
            FcMonth(id = 6, title = "Jun", year = year, month = 6),
            FcMonth(id = 7, title = "Jul", year = year, month = 7),
            FcMonth(id = 8, title = "Aug", year = year, month = 8),
            FcMonth(id = 9, title = "Sep", year = year, month = 9),
            FcMonth(id = 10, title = "Oct", year = year, month = 10),
            FcMonth(id = 11, title = "Nov", year = year, month = 11),
            FcMonth(id = 12, title = "Dec", year = year, month = 12)
        )
    }

    /**
     * If the current year is 2025, then 2025 gives 1, 2026 gives 2 and 2023 gives -1.
     */
    fun getStartingKey(year: Int) = year - DateUtil.getCurrentYear() + 1

    fun extractSelectedRange(startTime: Long, endTime: Long, timeZone: String): Pair<FcMonth, FcMonth> {
        val (startYear, startMonth, _) = DateUtil.longToYearMonthAndDate(startTime, timeZone)
        val (endYear, endMonth, _) = DateUtil.longToYearMonthAndDate(endTime, timeZone)

        val fcMonthListFromStart = getFcMonthList(startYear.toInt())
        val fcMonthListFromEnd = getFcMonthList(endYear.toInt())

        // Month 1 selects Jan, and a month outside 1..12 throws IndexOutOfBoundsException.
        val startFcMonth = fcMonthListFromStart[startMonth.toInt() - 1]
        val endFcMonth = fcMonthListFromEnd[endMonth.toInt() - 1]

        return Pair(startFcMonth, endFcMonth)
    }
}
