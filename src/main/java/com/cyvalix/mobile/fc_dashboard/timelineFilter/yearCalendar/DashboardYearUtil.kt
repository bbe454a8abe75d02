/*
 * Turns selected years into a time range and pages a year picker through 20-year blocks counted
 * from 1900. getYearSelectedRange converts one or two years into a SelectedRange from 00:00:00 on
 * the start year's first date to 23:59:59 on the end year's last date, in the given time zone.
 * getYearRange steps by page from the block holding the current year, which is page 0.
 * getStartingKey maps a year back to a block index, where that same block is 1.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar

import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import java.util.TimeZone

object DashboardYearUtil {

    fun getYearSelectedRange(starYear: Int?, endYear: Int?,timeZone: String = TimeZone.getDefault().id
    ): SelectedRange? {
        var startTime: Long? = null
        var endTime: Long? = null
        var startDateStr:String? = null
        var endDateStr: String? = null
        // The start year sets both bounds, so a single year covers itself from start to end.
        if (starYear != null) { // for non null startYear
            val startAndEndDate = DateUtil.getStartAndEndDateOfYear(starYear)
            // Process start date
            startDateStr = startAndEndDate.first
            endDateStr = startAndEndDate.second
            val parsedStart = DateUtil.parseDateComponents(startDateStr,timeZone)
            // A date string that does not parse falls back to -1 components.
            val (startDay, startMonth, startYear) = parsedStart ?: Triple(-1, -1, -1)
            // Create start time (00:00:00)
            startTime = DateUtil.convertComponentsToLong(day = startDay, month = startMonth, year = startYear, hour = 0,min = 0,sec = 0, timezone = timeZone)


            // process end date
            val parsedEnd = DateUtil.parseDateComponents(endDateStr,timeZone)
            val (endDay, endMonth, endYear) = parsedEnd ?: Triple(-1, -1, -1)
            // Create end time (23:59:59)
            endTime = DateUtil.convertComponentsToLong(day = endDay, month = endMonth, year = endYear, hour = 23,min = 59,sec = 59,timezone = timeZone)
        }

        // An end year replaces only the upper bound, so 2020 to 2022 runs from the start of 2020
        // to the end of 2022.
        if(endYear != null) { // for non null endYear
            val startAndEndDate = DateUtil.getStartAndEndDateOfYear(endYear)
            endDateStr  = startAndEndDate.second
            val parsedEnd = DateUtil.parseDateComponents(endDateStr,timeZone)
            // These names shadow the endYear parameter only inside this block; the check below
            // still sees the parameter.
            val (endDay, endMonth, endYear) = parsedEnd ?: Triple(-1, -1, -1)
            // Create end time (23:59:59)
            endTime = DateUtil.convertComponentsToLong(day = endDay, month = endMonth, year = endYear, hour = 23,min = 59,sec = 59,timezone = timeZone)
        }

        // With no end year, a missing start or end time becomes -1, and the label is the start
        // year alone.
        if (endYear == null) { // either one year is selected or not selected at all
            return SelectedRange( startTime ?: -1,endTime ?: -1, dateOperator = QuickRangeOperator.DefaultOperator, dateValueString = "$startTime,$endTime" , dateLabel = "$startDateStr to $endDateStr", label = "${starYear}", type = "YEAR_WIDGET"
            )
        }else {
            // An end year without a start year leaves startTime null, so the method falls through
            // and returns null.
            if(startTime != null && endTime != null) { // def 2 years are selected
                return SelectedRange( startTime ,endTime, dateOperator = QuickRangeOperator.DefaultOperator, dateValueString = "$startTime,$endTime" , dateLabel = "$startDateStr to $endDateStr", label = "${starYear ?: ""} to ${endYear}", type = "YEAR_WIDGET"
                )
            }
        }
        return null
    }

    fun getYearRange(page: Int): Pair<Int, Int> {
        val currentRange = getCurrentYearRange(DateUtil.getYear(0).toInt())
        var startYear = currentRange.first
        var endYear = currentRange.second

        // Each page moves one whole 20-year block: with current year 2025 the base block is 2020
        // to 2039, page 1 gives 2040 to 2059 and page -1 gives 2000 to 2019.
        return if (page == 0) {
            Pair(startYear, endYear)
        } else if (page > 0) {
            for (range in 0 until page) {
                startYear = endYear + 1;
                endYear = startYear + 19;
            }

            Pair(startYear, endYear)
        } else {
            for (range in page until 0) {
                endYear = startYear - 1;
                startYear = endYear - 19;
            }

            Pair(startYear, endYear)
        }
    }


    fun getStartingKey(year: Int): Int {
        val currentYear = DateUtil.getCurrentYear()
        var range = getCurrentYearRange(currentYear = currentYear)
        var startIndex = 1
        while (true) {
            val startYear = range.first
            val endYear = range.second
            // Walks outward from the current block until the year fits: from 2020 to 2039, year
            // 1995 steps back to 2000 to 2019 at key 0, then to 1980 to 1999 at key -1, which is
            // returned.
            if (year in startYear..endYear) {
                return startIndex
            } else if (year < range.first) {
                startIndex--
                range = Pair(range.first - 20, range.first - 1)
            } else {
                startIndex++
                range = getCurrentYearRange(range.second + 1)
            }
        }
    }

    fun getCurrentYearRange(currentYear: Int, minYear: Int = 1900): Pair<Int, Int> {
        // Years below minYear get (0, 0); otherwise blocks start at minYear, so 2025 walks 1900,
        // 1920 and on until 2020 to 2039.
        if (currentYear >= minYear) {
            var startYear = minYear
            while (true) {
                val endYear = startYear + 19
                if (currentYear == 0 || currentYear in startYear..endYear) {
                    return Pair(startYear, endYear)
                }
                startYear = endYear + 1
            }
        } else {
            val endYear = 0
            return Pair(endYear, endYear)
        }
    }
}
