/*
 * Reports a tapped day's LocalDate, with a separate callback for other-month days.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar

import java.time.LocalDate

interface OnDayItemClickListener {

    fun  onDayClick(date: LocalDate)
    fun  onOtherMonthDayClick(date: LocalDate)

}
