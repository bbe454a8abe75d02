/*
 * Converts between quarter selections and epoch-millisecond ranges for the dashboard timeline
 * filter. getQuarterSelectedRange turns a start quarter and an optional end quarter into a
 * SelectedRange and display labels. extractSelectedRange does the reverse, turning two timestamps
 * back into quarters. getFcQuarterList builds the Q1 to Q4 cells for a year, and
 * getQuarterFromMonth maps a month to its quarter.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar

import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QuickRangeOperator
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.cell.FcQuarter

import java.util.TimeZone

object DashboardQuarterUtil {
    /**
     * The start quarter sets the start time, the start millis and a default end. An end quarter
     * then replaces only the end fields. The result is the range, or null, along with the start
     * and end labels.
     */
    fun getQuarterSelectedRange(start: FcQuarter?, end: FcQuarter?, timeZone: String = TimeZone.getDefault().id): Triple<SelectedRange?, String, String> {
        var startMillis: Long? = null
        var startLabel: String? = null
        var endLabel: String? = null
        var endMillis: Long? = null
        var startTime: String? = null
        var endTime: String? = null
        var startDate: String? = null
        var endDate: String? = null

        if (start != null) {
            // The quarter's id is used as its quarter number when looking up its first and last
            // months.
            val (startMonth, endMonth) = DateUtil.getStartAndEndMonthOfQuarter(start.id.toInt())
            startTime = DateUtil.getStartAndEndDateOfMonth(start.year, startMonth).first
            endTime = DateUtil.getStartAndEndDateOfMonth(start.year, endMonth).second

            startDate = DateUtil.getStartAndEndDateOfMonth(start.year, startMonth).first
            endDate =  DateUtil.getStartAndEndDateOfMonth(start.year, endMonth).second

            // If parsing fails, -1 is passed for the year, month and day to
            // convertComponentsToLong.
            var (year, month, day) = DateUtil.parseDateComponents(startTime,timeZone) ?: Triple(-1, -1, -1)
            startMillis = DateUtil.convertComponentsToLong(year, month, day,0,0,0, timeZone)

            // The run block shadows year, month and day so the end of the start quarter can be
            // parsed separately, ending at 23:59:59.
            run {
                var (year, month, day) = DateUtil.parseDateComponents(endTime,timeZone) ?: Triple(-1, -1, -1)
                endMillis = DateUtil.convertComponentsToLong(year, month, day,23,59,59, timeZone)
            }
        }

        if (end != null) {
            val (_, endMonth) = DateUtil.getStartAndEndMonthOfQuarter(end.id.toInt())
            endTime = DateUtil.getStartAndEndDateOfMonth(end.year,endMonth).second
            var (year, month, day) = DateUtil.parseDateComponents(endTime,timeZone) ?: Triple(-1, -1, -1)
            endMillis = DateUtil.convertComponentsToLong(year, month, day,23,59,59, timeZone)
            endDate = DateUtil.getStartAndEndDateOfMonth(end.year,endMonth).second
        }

        startLabel = "${start?.title} ${start?.year}"
        // When the end is null or has an empty title, the end label repeats the start label.
        endLabel = if(end?.title.isNotNullOrEmpty()){
            "${end?.title} ${end?.year}"
        }else{
            startLabel
        }

        // With a start and no end, the range covers the start quarter and its label is just the
        // start label. With both, the label reads, for example, "Q1 Y to Q3 Y". The null branch is
        // reached when startMillis is null.
        return if (start != null &&  startMillis != null && end == null) {
            // If only start is selected
            Triple(
                SelectedRange(
                    startMillis,
                    endMillis ?: -1L,
                    QuickRangeOperator.DefaultOperator,
                    "$startMillis,$endMillis",
                    "$startDate to $endDate",
                    startLabel,
                    "QUARTER_WIDGET"
                ), startLabel, endLabel
            )
        } else if (startMillis != null && endMillis != null) {
            // If both start and end are selected
            Triple(
                SelectedRange(
                    startMillis,
                    endMillis,
                    QuickRangeOperator.DefaultOperator,
                    "$startMillis,$endMillis",
                    "$startDate to $endDate",
                    "$startLabel to $endLabel",
                    "QUARTER_WIDGET"
                ), startLabel, endLabel
            )
        } else {
            // Partial selection
            Triple(null, startLabel, endLabel)
        }

    }

    /**
     * Ids run from 1 to 4, each titled "Q" plus its id, so cell ids line up with
     * getQuarterFromMonth.
     */
    fun getFcQuarterList(year:Int):List<FcQuarter>{
        val quarterList:MutableList<FcQuarter> = mutableListOf()

        (1..4).forEach {
            quarterList.add(FcQuarter(it.toLong(),"Q$it",year))
        }
        return quarterList
    }

    /**
     * Each timestamp's year (first) and month (second) are read in the given zone. A month of 5,
     * for example, becomes FcQuarter(2, "Q2", year).
     */
    fun extractSelectedRange(startTime: Long,endTime: Long,timeZone: String):Pair<FcQuarter,FcQuarter>{
        val resStartTime = DateUtil.longToYearMonthAndDate(startTime,timeZone)
        val resEndTime = DateUtil.longToYearMonthAndDate(endTime,timeZone)

        val startQuarter = getQuarterFromMonth(resStartTime.second)
        val endQuarter = getQuarterFromMonth(resEndTime.second)

        return FcQuarter(startQuarter.toLong(),"Q$startQuarter",resStartTime.first) to FcQuarter(endQuarter.toLong(),"Q$endQuarter",resEndTime.first)
    }

     /**
      * Any month outside 1..9, such as 0 or 13, falls to quarter 4.
      */
     fun getQuarterFromMonth(month: Int): Int =
        when (month) {
            in 1..3 -> 1  // Q1: Jan - Mar
            in 4..6 -> 2  // Q2: Apr - Jun
            in 7..9 -> 3  // Q3: Jul - Sep
            else -> 4     // Q4: Oct - Dec
        }

}
