/*
 * Binds each day cell of a week calendar, marking dates that fall inside any stored duration,
 * colouring today's date pink and giving the selected date its own background. updateList supplies
 * the durations and the calendar view; before it runs, selectDate stores the date but has no view
 * to redraw.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.weekcalendar

import android.view.View
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.calendar.OnDayItemClickListener
import com.cyvalix.mobile.cyvalix_ui.calendar.model.Duration
import com.cyvalix.mobile.cyvalix_ui.util.DateUtil
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.view.WeekDayBinder
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

public open class CalendarWeekContainerBinder(
    public var onDayItemClickListener: OnDayItemClickListener,
) : WeekDayBinder<WeekViewContainer> {
    /**
     * Replaced wholesale by updateList and read on every bind, so cells reflect a change only
     * after they are rebound.
     */
    private val durationList: MutableList<Duration> = mutableListOf()

    private var view: com.kizitonwose.calendar.view.WeekCalendarView? = null

    private var selectedDate: LocalDate? = null

    override fun bind(
        container: WeekViewContainer,
        data: WeekDay,
    ) {
        container.mapWeek(data, isDateInDurationList(data.date))
        // Set on every bind so the closure captures the date now shown, since a container can be
        // bound again for another day.
        container.view.setOnClickListener {
            onDayItemClickListener.onDayClick(data.date)
            selectDate(data.date)
        }
        if (data.date == LocalDate.now()) {
            container.tvDate.setTextColor(
                ContextCompat.getColor(
                    container.view.context,
                    R.color.pink,
                ),
            )
        } else {
            container.tvDate.setTextColor(
                ContextCompat.getColor(
                    container.view.context,
                    com.cyvalix.mobile.cyvalix_ui.R.color.black,
                ),
            )
        }
        if (data.date == selectedDate) {
            container.view.setBackgroundResource(
                R.drawable.calendar_selected_bg,
            )
        } else {
            container.view.setBackgroundResource(R.drawable.calendar_unselected_bg)
        }
    }

    override fun create(view: View): WeekViewContainer = WeekViewContainer(view)

    private fun isDateInDurationList(date: LocalDate) =
        run {
            var isDatePresent = false
            // The day is reduced to start-of-day millis so it can be compared with the millisecond
            // bounds of each duration.
            val currentTimeInMillis = DateFilterUtil.getStartOfDayInMillis(DateUtil.convertFromLocateDate(date).time)
            durationList.onEach {
                val durationStart = DateFilterUtil.getDateWithStartTime(it.startDate)
                val durationEnd = DateFilterUtil.getDateWithEndTime(it.endDate)
                // Bounds are inclusive: with bounds 1000 and 5000, a day at 5000 matches; the loop
                // keeps going, but a match is never reset to false.
                if (durationStart <= currentTimeInMillis && currentTimeInMillis <= durationEnd) {
                    isDatePresent = true
                } else if (durationEnd < durationStart) {
                    // A duration ending before it starts only matches its start day
                    val calendar = Calendar.getInstance()
                    calendar.timeZone = DateFilterUtil.getOrgTimeZone()
                    calendar.time = Date(durationStart)
                    // calendar.time.time equals durationStart, so this matches only when the day's
                    // start millis equal the duration's start millis exactly.
                    if (currentTimeInMillis == calendar.time.time) {
                        isDatePresent = true
                    }
                }
            }
            return@run isDatePresent
        }

    public fun updateList(
        calendarDurationList: List<Duration>,
        view: com.kizitonwose.calendar.view.WeekCalendarView,
    ) {
        this.view = view
        durationList.clear()
        durationList.addAll(calendarDurationList)
        // Rebinds every visible cell so the new durations are shown.
        view.notifyCalendarChanged()
    }

    public open fun selectDate(date: LocalDate) {
        val oldDate = selectedDate
        selectedDate = date
        view?.notifyDateChanged(date)
        // Both cells are rebound: the new one gains the selected background and the old one loses
        // it.
        oldDate?.let { view?.notifyDateChanged(oldDate) }
    }
}
