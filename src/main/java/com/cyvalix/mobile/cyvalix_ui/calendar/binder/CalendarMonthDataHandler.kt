/*
 * Draws each day cell of a month calendar. A cell shows its day number and a dot if it falls in
 * any stored duration. Its text is grey outside the shown month and pink for today, and the
 * selected day gets a highlighted background. updateList replaces the durations and keeps the
 * calendar view; later selection changes use that view to redraw cells, so before updateList runs,
 * selecting only stores the date. Clicking a day in the month reports it and moves the selection.
 * Clicking a day from another month only reports it.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.binder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.calendar.OnDayItemClickListener
import com.cyvalix.mobile.cyvalix_ui.calendar.model.Duration
import com.cyvalix.mobile.cyvalix_ui.util.DateUtil
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.CalendarView
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

class CalendarMonthDataHandler(var onDayItemClickListener: OnDayItemClickListener) : CalendarDataHandler() {

    private var selectedDate: LocalDate? = null
    private var view: CalendarView? = null
    private val durationList = mutableListOf<Duration>()
    /**
     * Fixed when the handler is built, so the pink colour stays on that date even if the app keeps
     * running past midnight.
     */
    private val today = LocalDate.now()

    override fun bindData(date: LocalDate, view: View, isInMonth: Boolean, isToday: Boolean) {
        val textView: TextView = view.findViewById(R.id.tvCalendarDayText)
        val imgDot: ImageView = view.findViewById(R.id.imgDot)

        val isInDurationList = isDateInDurationList(date)

        textView.text = date.dayOfMonth.toString()

        if (isInDurationList) {
            imgDot.visibility = View.VISIBLE
        } else {
            imgDot.visibility = View.INVISIBLE
        }

        if (isInMonth) {
            textView.setTextColor(Color.BLACK)
        } else {
            textView.setTextColor(Color.GRAY)
        }

        view.setOnClickListener {
            if (isInMonth) {
                onDayItemClickListener.onDayClick(date)
                selectDate(date)
            } else {
                onDayItemClickListener.onOtherMonthDayClick(date)
            }
        }

        // This runs after the month colour is set, so today is pink even when it is shown as an
        // other-month day.
        if (date == today) {
            textView.setTextColor(ContextCompat.getColor(view.context, com.cyvalix.mobile.cyvalixCore.R.color.pink))
        }

        // Every path sets a background, so a cell that is bound again never keeps an old
        // selection. If the selected date appears as an other-month day, it gets the unselected
        // look.
        if (date == selectedDate) {
            if (isInMonth) {
                view.setBackgroundResource(com.cyvalix.mobile.cyvalixCore.R.drawable.calendar_selected_bg)
            } else {
                view.setBackgroundResource(com.cyvalix.mobile.cyvalixCore.R.drawable.calendar_unselected_bg)
            }
        }
        else {
            view.setBackgroundResource(com.cyvalix.mobile.cyvalixCore.R.drawable.calendar_unselected_bg)
        }

    }

    /**
     * Both the new and the old date are notified, so both cells re-bind: one gains the highlight
     * and the other loses it.
     */
    private fun selectDate(selectedDate: LocalDate) {
        val oldDate = this.selectedDate
        this.selectedDate = selectedDate
        view?.notifyDateChanged(selectedDate)
        oldDate?.let { view?.notifyDateChanged(oldDate) }
    }

    /**
     * Compares the day's start in milliseconds with each duration, widened to the start of its
     * first day and the end of its last. Stops at the first match.
     */
    private fun isDateInDurationList(date: LocalDate): Boolean {
        val dateInMillis = DateFilterUtil.getStartOfDayInMillis(DateUtil.convertFromLocateDate(date).time)

        for (duration in durationList) {
            val startInMillis = DateFilterUtil.getDateWithStartTime(duration.startDate)
            val endInMillis = DateFilterUtil.getDateWithEndTime(duration.endDate)
            if ((startInMillis <= dateInMillis && dateInMillis <= endInMillis)) {
                return true
            }
            else if (endInMillis < startInMillis) {
                val cal = Calendar.getInstance()
                cal.timeZone = DateFilterUtil.getOrgTimeZone()
                cal.time = Date(startInMillis)
                if (dateInMillis == cal.time.time) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * notifyCalendarChanged re-binds all days so the dots follow the new list. The inner
     * calendarView of the passed view must not be null.
     */
    fun updateList(calendarDurationList: List<Duration>, view: com.cyvalix.mobile.cyvalix_ui.calendar.view.CalendarView) {
        this.view = view.calendarView
        this.durationList.clear()
        this.durationList.addAll(calendarDurationList)
        this.view!!.notifyCalendarChanged()
        view.setProgressBar(false)
    }

    /**
     * For example, millis in the current month select today, not the day of that instant. Millis
     * in another month select the day they fall on in the device time zone.
     */
    fun setSelectedDate(startOfMonth: Long) {
        val date = Instant.ofEpochMilli(startOfMonth).atZone(ZoneId.systemDefault()).toLocalDate()
        if (date.yearMonth == LocalDate.now().yearMonth) {
            selectDate(LocalDate.now())
        }
        else {
            selectDate(date)
        }
    }

    fun setSelectedLocalDate(localDate : LocalDate){
        selectDate(localDate)
    }

    fun getMonthValue(localDate : LocalDate) : Month {
        return localDate.month
    }

    fun getSelectedDate(): LocalDate {
        return selectedDate ?: LocalDate.now()
    }
}
