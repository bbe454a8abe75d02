/*
 * Mutable month and year pair, with month first in the constructor.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.model

data class YearAndMonth(
    var month: Int,
    var year: Int,
)
