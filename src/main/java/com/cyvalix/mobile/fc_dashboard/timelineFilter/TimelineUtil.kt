/*
 * Holds the string keys that name each timeline filter and calendar widget, the integer
 * quick-range operator codes, and two ways of working with them. getQuickRangeOperatorMap ties
 * each operator code to a display label and the calendar widget type it belongs to.
 * getSelectedRangeByType takes a widget type and a start/end pair in epoch milliseconds, and hands
 * them to the matching year, month, quarter, week or day helper to build a SelectedRange.
 * Everything here is a constant or a pure function of its arguments, so there is no shared state
 * and no required call order.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.DefaultOperator
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.LastDays
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.LastMonth
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.LastQuarter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.LastWeek
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.LastYear
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.PastMonths
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.PastWeeks
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.ThisMonth
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.ThisMonthUntilNow
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.ThisQuarter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.ThisWeek
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.ThisWeekUntilNow
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.ThisYear
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.ThisYearUpToNow
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.Today
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.TodayUpToNow
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator.Yesterday
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.DashboardDayUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell.FcDay
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell.FcDayType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.DashboardMonthUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardQuarterUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardWeekUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.DashboardYearUtil

import java.util.TimeZone

object TimelineUtil {
    /**
     * Each key's value is spelled the same as its constant name, so a key and its name cannot
     * drift apart.
     */
    const val ORG_NAME = "ORG_NAME"
    const val EXECUTE_FILTER = "EXECUTE_FILTER"
    const val NEXT_PREV_FILTER = "NEXT_PREV_FILTER"
    const val QUICK_RANGE = "QUICK_RANGE"
    const val APP_ID = "APP_ID"
    const val START_DATE = "START_DATE"
    const val END_DATE = "END_DATE"
    const val TIME_ZONE = "TIME_ZONE"
    const val SELECTED_QUICK_RANGE = "SELECTED_QUICK_RANGE"
    const val SELECTED_RANGE = "SELECTED_RANGE"
    const val CRITERIA = "CRITERIA"

    /**
     * Types for the range, time and start/end filter widgets. TimelineWidgetBuilder switches on
     * these, but getSelectedRangeByType matches none of them and returns null for them.
     */
    const val HOUR_OF_DAY_FILTER_WIDGET = "HOUR_OF_DAY_FILTER_WIDGET"
    const val TIME_FILTER_WIDGET = "TIME_FILTER_WIDGET"
    const val DATE_OF_MONTH_FILTER_WIDGET = "DATE_OF_MONTH_FILTER_WIDGET"
    const val DATE_OF_WEEK_FILTER_WIDGET = "DATE_OF_WEEK_FILTER_WIDGET"
    const val START_END_DATE_WIDGET = "START_END_DATE_WIDGET"

    /**
     * Types for the calendar widgets. They are stored in RangeInfo.type and are the only values
     * that getSelectedRangeByType converts into a range.
     */
    const val QUARTER_WIDGET = "QUARTER_WIDGET"
    const val WEEK_WIDGET = "WEEK_WIDGET"
    const val MONTH_WIDGET = "MONTH_WIDGET"
    const val DAY_WIDGET = "DAY_WIDGET"
    const val YEAR_WIDGET = "YEAR_WIDGET"
    const val TIMELINE_SWITCH_WIDGET = "TIMELINE_SWITCH_WIDGET"

    /**
     * Each getter builds a new one-element ArrayList on every call, so a caller that adds to the
     * list does not affect what any other call returns.
     */
    fun getYearWidget(): List<String> {
        return ArrayList<String>().also { list ->
            list.add(YEAR_WIDGET)
        }
    }

    fun getQuarterWidget(): List<String> {
        return ArrayList<String>().also { list ->
            list.add(QUARTER_WIDGET)
        }
    }

    fun getWeekWidget(): List<String> {
        return ArrayList<String>().also { list ->
            list.add(WEEK_WIDGET)
        }
    }

    fun getMonthWidget(): List<String> {
        return ArrayList<String>().also { list ->
            list.add(MONTH_WIDGET)
        }
    }

    /**
     * Yields the same one-entry list as getDayWidget, holding DAY_WIDGET.
     */
    fun getHourWidget(): List<String> {
        return ArrayList<String>().also { list ->
            list.add(DAY_WIDGET)
        }
    }

    fun getDayWidget(): List<String> {
        return ArrayList<String>().also { list ->
            list.add(DAY_WIDGET)
        }
    }

    /**
     * LinkedHashMap keeps insertion order, so iteration runs day, week, month, year, quarter, then
     * LastDays and DefaultOperator. Labels are read from the activity's resources on each call and
     * follow its current configuration.
     */
    fun getQuickRangeOperatorMap(contextFA: FragmentActivity):LinkedHashMap<Int, RangeInfo> {
        return LinkedHashMap<Int, RangeInfo>().also { map ->
            map[Today] = RangeInfo(contextFA.resources.getString(R.string.today), DAY_WIDGET)
            map[Yesterday] = RangeInfo(contextFA.resources.getString(R.string.yesterday), DAY_WIDGET)
            map[TodayUpToNow] = RangeInfo(contextFA.resources.getString(R.string.today_upto_now), DAY_WIDGET)

            map[ThisWeek] = RangeInfo(contextFA.resources.getString(R.string.this_week), WEEK_WIDGET)
            map[LastWeek] = RangeInfo(contextFA.resources.getString(R.string.last_week), WEEK_WIDGET)
            map[ThisWeekUntilNow] = RangeInfo(contextFA.resources.getString(R.string.this_week_until_now), WEEK_WIDGET)
            // PastWeeks, PastMonths, LastDays and DefaultOperator carry only a widget type; no
            // resource string is looked up for them.
            map[PastWeeks] = RangeInfo("", WEEK_WIDGET)

            map[ThisMonth] = RangeInfo(contextFA.resources.getString(R.string.this_month), MONTH_WIDGET)
            map[LastMonth] = RangeInfo(contextFA.resources.getString(R.string.last_month), MONTH_WIDGET)
            map[ThisMonthUntilNow] = RangeInfo(contextFA.resources.getString(R.string.this_month_until_now), MONTH_WIDGET)
            map[PastMonths] = RangeInfo("", MONTH_WIDGET)

            map[ThisYear] = RangeInfo(contextFA.resources.getString(R.string.this_year), YEAR_WIDGET)
            map[LastYear] = RangeInfo(contextFA.resources.getString(R.string.last_year), YEAR_WIDGET)
            map[ThisYearUpToNow] = RangeInfo(contextFA.resources.getString(R.string.this_year_upto_now), YEAR_WIDGET)

            map[ThisQuarter] = RangeInfo(contextFA.resources.getString(R.string.this_quarter), QUARTER_WIDGET)
            map[LastQuarter] = RangeInfo(contextFA.resources.getString(R.string.last_quarter), QUARTER_WIDGET)

            // LastDays and DefaultOperator both fall back to the day calendar.
            map[LastDays] = RangeInfo("", DAY_WIDGET)
            map[DefaultOperator] = RangeInfo("", DAY_WIDGET)


        }
    }

    /**
     * The default time zone is the device zone ID, read on each call that omits it. Any type
     * outside the five calendar widgets gives null.
     */
    fun getSelectedRangeByType(type: String, startTime: Long, endTime: Long, timeZone: String = TimeZone.getDefault().id): SelectedRange? {
        return when(type){

            YEAR_WIDGET -> {
                // Only the year component of each timestamp is used, and the month and day are
                // dropped. For example, a start in March 2022 and an end in February 2024 pass the
                // years 2022 and 2024 to the year helper.
                val startYearDetails = DateUtil.longToYearMonthAndDate(startTime, timeZone)
                val endYearDetails = DateUtil.longToYearMonthAndDate(endTime, timeZone)
                DashboardYearUtil.getYearSelectedRange(startYearDetails.first, endYearDetails.first, timeZone)
            }

            MONTH_WIDGET -> {
                // Month, quarter and week follow the same two steps: extractSelectedRange turns
                // the timestamps into that helper's own start/end values, then the helper returns
                // a pair. Only its first element, the SelectedRange, is kept.
                val pairMonth = DashboardMonthUtil.extractSelectedRange(startTime, endTime, timeZone)
                DashboardMonthUtil.getMonthSelectedRange(pairMonth.first, pairMonth.second, timeZone).first
            }

            QUARTER_WIDGET -> {
                val pairQuarter = DashboardQuarterUtil.extractSelectedRange(startTime, endTime, timeZone)
                DashboardQuarterUtil.getQuarterSelectedRange(pairQuarter.first, pairQuarter.second, timeZone).first
            }

            WEEK_WIDGET -> {
                val pairWeekRange =  DashboardWeekUtil.extractSelectedRange(startTime, endTime, timeZone)
                DashboardWeekUtil.getWeekSelectedRange(pairWeekRange.first, pairWeekRange.second, timeZone).first
            }

            DAY_WIDGET -> {
                // The triple is read as year, month and day. The month is lowered by one when the
                // FcDay is built, so a month value of 3 is stored as 2.
                val startDate = DateUtil.longToYearMonthAndDate(startTime, timeZone)
                val endDate = DateUtil.longToYearMonthAndDate(endTime, timeZone)
                // Each FcDay keeps the raw timestamp as its id and the day number as its title.
                // dayOfWeek is set to -1 and the type is CURRENT.
                val startFcDay = FcDay(id = startTime, title = "${startDate.third}", year = startDate.first, month = startDate.second-1, dayOfWeek = -1, day = startDate.third, type = FcDayType.CURRENT)
                val endFcDay = FcDay(id = endTime, title = "${endDate.third}", year = endDate.first, month = endDate.second-1, dayOfWeek = -1, day = endDate.third, type = FcDayType.CURRENT)
                DashboardDayUtil.getDaySelectedRange(startFcDay, endFcDay, timeZone).first
            }

            else -> null
        }
    }

    /**
     * Pairs the label shown for a quick-range operator with the calendar widget type that operator
     * selects.
     */
    data class RangeInfo(val label: String, val type: String)

    /**
     * These codes are the map keys in getQuickRangeOperatorMap and must stay distinct, because a
     * duplicate value would overwrite the earlier entry. They are neither contiguous nor sorted by
     * group; for example, LastWeek is 30 and ThisWeek is 31.
     */
    object QuickRangeOperator {
        const val Today = 22
        const val Yesterday = 25
        const val TodayUpToNow = 43

        const val ThisWeek = 31
        const val LastWeek = 30
        const val ThisWeekUntilNow = 47
        const val PastWeeks = 50

        const val ThisMonth = 28
        const val LastMonth = 27
        const val ThisMonthUntilNow = 48
        const val PastMonths = 51

        const val ThisYear = 44
        const val LastYear = 45
        const val ThisYearUpToNow = 46

        const val ThisQuarter = 68
        const val LastQuarter = 69

        const val LastDays = 49

        const val DefaultOperator = 20

    }

}
