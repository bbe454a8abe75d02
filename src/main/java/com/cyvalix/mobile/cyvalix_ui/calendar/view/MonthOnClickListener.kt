/*
 * Callback for a month picked in the yearly list, given month and year.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.view

interface MonthOnClickListener {
    fun onMonthClicked(
        month: Int,
        year: Int,
    )
}
