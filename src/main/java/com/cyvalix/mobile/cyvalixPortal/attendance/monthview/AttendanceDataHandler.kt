package com.cyvalix.mobile.cyvalixPortal.attendance.monthview

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixPortal.attendance.model.AttendanceRangeDetails
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.calendar.binder.CalendarDataHandler

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

/**
 * Paints each day cell from statusList using a cursor that moves to the entry for the bound day
 * when one exists, so a cell that is bound again is painted again.
 */
class AttendanceDataHandler(var statusList: ArrayList<AttendanceRangeDetails>) : CalendarDataHandler() {

    /**
     * Index of the next unpainted entry. It is moved to the matching entry whenever a bound day
     * has one.
     */
    var count = 0
    /**
     * Day of month of the last painted cell; 0 until one is painted.
     */
    private var previousElement: Int = 0

    override fun bindData(date: LocalDate, containerView: View, isCurrentMonth: Boolean, isSelected: Boolean) {
        val calendarDayText: TextView = containerView.findViewById(R.id.calendarDayText)
        val visitCount: TextView = containerView.findViewById(R.id.statusId)
        visitCount.text = ""
        calendarDayText.text = date.dayOfMonth.toString()

        if (isCurrentMonth)
            calendarDayText.setTextColor(Color.BLACK)
        else
            calendarDayText.setTextColor(Color.GRAY)

        // Start from the unselected background. A selected day then overrides it and hides the
        // status label.
        containerView.setBackgroundResource(com.cyvalix.mobile.cyvalixCore.R.drawable.calendar_unselected_bg)
        containerView.apply {

            if (isSelected) {
                setBackgroundResource(R.color.selected_calendar_bg)
                visitCount.visibility = View.GONE
            }
        }

        // Point the cursor at this date's entry so a re-bound cell finds its status again; the full
        // date is compared so a cell of a neighbouring month is not matched.
        val match = statusList.indexOfFirst {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(it.day)) == date.toString()
        }
        if (match >= 0) {
            count = match
            previousElement = 0
        }

        if (statusList.isNotEmpty() && statusList.size > count) {

            // day is taken as epoch millis; e.g. an entry on the 5th formats to "05", which parses
            // to 5.
            val statusDate: String = SimpleDateFormat("dd", Locale.getDefault()).format(Date(statusList[count].day))

            // Skip an entry whose day was already shown (e.g. when the calendar re-binds days)
            if (statusDate.toInt() <= previousElement && statusList.size > (count + 1)) {
                count += 1

            }

            val actualStatusDate = statusList[count].day
            val actualStatus = SimpleDateFormat("dd").format(Date(actualStatusDate))

            // Only the day of month is compared. A match paints the cell, remembers the day and
            // moves the cursor on, so each entry paints at most one cell.
            if (actualStatus.toInt() == date.dayOfMonth) {
                 setTextAndBgColors(containerView)
                previousElement = date.dayOfMonth
                count += 1
            }

            else {
                visitCount.text = ""
                visitCount.setBackgroundResource(R.color.white)
            }
        }
    }

    @SuppressLint("ResourceType")
    fun setTextAndBgColors(containerView: View) {
        val calendarDayText: TextView = containerView.findViewById(R.id.calendarDayText)
        val visitCount: TextView = containerView.findViewById(R.id.statusId)

        // A null status leaves the label as the empty text set in bindData.
        val status = statusList[count].status ?: return

        // Shows the status in lowercase with the first letter capitalised, e.g. "ABSENT" becomes
        // "Absent".
        status.lowercase().run {
            var statusText = replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            visitCount.text = statusText

        }

       if (status.contains("ABSENT")) {
            visitCount.setBackgroundResource(R.color.absent_background_color)
            visitCount.setTextColor(ContextCompat.getColor(calendarDayText.context, R.color.absent_text_color))
            visitCount.visibility = View.VISIBLE
        }

        if (status.contains("PRESENT", true)) {
            visitCount.setBackgroundResource(R.color.working_hrs_background_color)
            visitCount.setTextColor(ContextCompat.getColor(calendarDayText.context, R.color.working_hrs_text_color))
            visitCount.visibility = View.VISIBLE
        }
        else if (status.contains("WEEKLY_OFF", true)) {
            // Replaces the capitalised status text with the localised week-off label.
            visitCount.text = visitCount.resources.getText(R.string.weekoff)
            visitCount.setBackgroundResource(R.color.week_off_background_color)
            visitCount.setTextColor(ContextCompat.getColor(calendarDayText.context, R.color.calendar_blue_clr))
            visitCount.visibility = View.VISIBLE
        }
    }
}
