/*
 * Contract for drawing one day cell from its date, view and flags.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.binder

import android.view.View
import java.time.LocalDate

interface CalendarDataHandlerInterface {

    fun bindData(date: LocalDate, container: View, isInMonth: Boolean, isToday: Boolean)
}
