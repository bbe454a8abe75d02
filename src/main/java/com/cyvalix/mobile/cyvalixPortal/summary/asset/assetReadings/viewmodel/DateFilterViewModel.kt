/*
 * Holds date-filter state in a ViewModel: a millisecond from/to range that read-only getters
 * expose again, option, tab and position indexes, an interval and date strings, all starting at -1
 * or empty.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DateFilterViewModel : ViewModel() {

    /**
     * -1 means no range has been set.
     */
    var fromMillis = -1L
    var toMillis = -1L
    var selectedOptionValue = -1
    var tabValue = -1
    var selectedOptionPosition = -1
    var periodOptionPosition = -1
    var aggregateOptionPosition = -1
    var aggrValueSelected = ""

    var startDate: String = ""
    var endDate: String = ""

    var interval = -1

    val fromMillisValue: Long get() = fromMillis

    val toMillisValue: Long get() = toMillis

    /**
     * Ignores modelClass and returns a new DateFilterViewModel cast to T.
     */
    class DateFilterVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DateFilterViewModel() as T
        }
    }
}
