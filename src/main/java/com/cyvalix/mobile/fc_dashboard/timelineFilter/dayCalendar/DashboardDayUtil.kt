/*
 * Turns calendar day cells into epoch ranges and readable labels for the dashboard day picker. It
 * can also step a number of days away from an epoch and count whole days or months between points.
 * getDaySelectedRange builds a SelectedRange from a start day and an optional end day, taking
 * month titles from the current year's month list. getStartingKey uses getFcMonth(0) and
 * DashboardMonthUtil to place a day relative to the current month. Every method builds its own
 * Calendar and SimpleDateFormat, so there is no shared state and calls can happen in any order.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar

import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell.FcDay
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell.FcDayType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.DashboardMonthUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell.FcMonth

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DashboardDayUtil {

    fun getDaySelectedRange(
        start: FcDay?,
        end: FcDay?,
        timeZone: String = TimeZone.getDefault().id
    ): Triple<SelectedRange?, String, String> {
        // Declaration =========================================
        var range: SelectedRange? = null
        var startDate: String? = null
        var endDate: String? = null

        var startEpoch: Long? = null
        var endEpoch: Long? = null

        var startLabelTitle = ""
        var endLabelTitle = ""

        // The month list is always for the current year. Only its titles are used, so the year
        // printed in a label comes from the FcDay itself.
        val monthList = DashboardMonthUtil.getFcMonthList(DateUtil.getCurrentYear())

        // Morph ============================================
        start?.let {

            monthList.forEach {
                // start.month + 1 is compared with each entry's month. If nothing matches, the
                // title stays empty and the label just has a double space.
                if (start.month + 1 == it.month) {
                    startLabelTitle = it.title
                }
            }

            startDate = "${start.day} $startLabelTitle ${start.year}"
            // The start is 00:00:00 of the start day in the given time zone. FcDay.month is passed
            // exactly as it is stored.
            startEpoch = DateUtil.convertComponentsToLong(start.day, start.month, start.year, 0, 0, 0, timeZone)
            // Single-day selection ends at the end of the start day
            endEpoch = DateUtil.convertComponentsToLong(start.day, start.month, start.year, 23, 59, 59, timeZone)
        }

        end?.let {
            monthList.forEach {
                if (end.month + 1 == it.month) {
                    endLabelTitle = it.title
                }
            }

            endDate = "${end.day} $endLabelTitle ${end.year}"

            // This overwrites the end-of-start-day value set above, so the range ends at 23:59:59
            // of the end day.
            endEpoch = DateUtil.convertComponentsToLong(end.day, end.month, end.year, 23, 59, 59, timeZone)
        }

        // Result =======================================
        if (startDate != null && endDate == null) {
            range = SelectedRange(
                startEpoch ?: -1L,
                endEpoch ?: -1L,
                QuickRangeOperator.DefaultOperator,
                "$startEpoch,$endEpoch",
                "${start?.day}-$startLabelTitle-${start?.year} to ${start?.day}-$startLabelTitle-${start?.year}",
                "$startDate",
                "DAY_WIDGET"
            )
        } else if (startEpoch != null && endEpoch != null) {
            range = SelectedRange(
                startEpoch ?: -1L,
                endEpoch ?: -1L,
                QuickRangeOperator.DefaultOperator,
                "$startEpoch,$endEpoch",
                "${start?.day}-$startLabelTitle-${start?.year} to ${end?.day}-$endLabelTitle-${end?.year}",
                "$startDate to $endDate",
                "DAY_WIDGET"
            )
        }
        // A missing day comes back as an empty string, never null.
        return Triple(range, startDate ?: "", endDate ?: "")
    }

    /**
     * The day is added with a Calendar in the device zone, but the epoch, the day number, the
     * year, the month and the week are all read in timeZone. For example, n = -1 gives the
     * previous day at midnight.
     */
    fun getNthDay(startDate: Long, n: Int, timeZone: String = TimeZone.getDefault().id): FcDay {

        val nthDay: FcDay

        val cal = Calendar.getInstance()
        cal.time = Date(startDate)
        cal.add(Calendar.DATE, n)
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
        // Formatting to "dd-MMM-yyyy" and parsing it back drops the time of day, so finalEpoch is
        // midnight of that date in timeZone.
        val truncatedDate = dateFormat.parse(dateFormat.format(cal.time))
        val finalEpoch = truncatedDate?.time ?: -1L
        val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
        dayFormat.timeZone = TimeZone.getTimeZone(timeZone)
        val day = dayFormat.format(cal.time).toInt()

        // This is set only after the day number is formatted. YEAR, MONTH and WEEK_OF_YEAR below
        // are then read in timeZone and not in the device zone.
        cal.timeZone = TimeZone.getTimeZone(timeZone)

        nthDay = FcDay(
            finalEpoch, day.toString(), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
            cal.get(Calendar.WEEK_OF_YEAR),
            day,
            FcDayType.CURRENT
        )

        return nthDay
    }

    /**
     * Integer division truncates toward zero. A gap of 36 hours gives 1, a 23-hour day gives 0,
     * and an end before the start gives a negative count.
     */
    fun getDaysBetween(startDate: Long, endDate: Long): Int {
        val diffInMilliSec = Date(endDate).time - Date(startDate).time // milli secs
        val diffInMinutes = (diffInMilliSec / 1000) / 60 // minutes
        val diffInDays = (diffInMinutes / 60) / 24 // days

        return diffInDays.toInt()
    }

    /**
     * The key is the value from monthsBetween, from the current month's timestamp to the day's id,
     * plus one.
     */
    fun getStartingKey(startFcDay: FcDay, timeZone: String): Int {
        val startFcMonth = getFcMonth(0)
        return DashboardMonthUtil.monthsBetween(startFcMonth.id, startFcDay.id, timeZone) + 1
    }

    /**
     * The time is the current instant shifted by n months, in the device zone and locale. The id
     * therefore keeps today's day and time of day and is not the start of the month.
     */
    fun getFcMonth(n: Int): FcMonth {

        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.MONTH, n)

        val locale = Locale.getDefault()

        val monthFormat = SimpleDateFormat("MMM yyyy", locale)

        return FcMonth(
            cal.timeInMillis,
            monthFormat.format(cal.time),
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH)
        )
    }
}
