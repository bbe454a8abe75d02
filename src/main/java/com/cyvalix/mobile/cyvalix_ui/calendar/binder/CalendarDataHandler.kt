/*
 * Open, no-op day binder. Subclasses override bindData to draw each cell.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.binder

import android.view.View
import java.time.LocalDate

open class CalendarDataHandler : CalendarDataHandlerInterface {

    override fun bindData(date: LocalDate, container: View, isInMonth: Boolean, isToday: Boolean) {
    }

}
