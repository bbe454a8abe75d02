/*
 * Month-view calendar widget: initialize wires listeners and the year view, and setStatusList
 * hands the attendance list to a new day-painting handler and hides the progress bar.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.monthview

import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixPortal.attendance.model.AttendanceRangeDetails
import com.cyvalix.mobile.cyvalix_ui.calendar.view.BaseCalendarWidget
import com.cyvalix.mobile.cyvalix_ui.calendar.view.BaseMonthViewWidget

class AttendanceWidget(frag: Fragment) : BaseMonthViewWidget(frag) {

    lateinit var attendanceDataHandler: AttendanceDataHandler

    override fun initialize(calendarType : BaseCalendarWidget.CalendarType, dayViewResource: Int) {
        super.initialize(calendarType, dayViewResource)
        getView().registerListener(this)
        yearView.registerListener(this)
        yearView.initialize()
        attachObserver()
    }

    fun setStatusList(arr: ArrayList<AttendanceRangeDetails>) {
        // A fresh handler on each call restarts its cursor at the first entry of the new list.
        attendanceDataHandler = AttendanceDataHandler(arr)
        getView().setDataHandler(attendanceDataHandler)
        getView().setProgressBar(false)
    }
}
