package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DateFilterViewModel : ViewModel() {

    /**
     * -1 means no range has been set; read through getFromMillisValue and getToMillisValue.
     */
    private var fromMillis = -1L
    private var toMillis = -1L
    var selectedOptionValue = -1
    private var selectedTab = -1
    var selectedOptionPosition = -1
    var periodOptionPosition = -1
    var aggregateOptionPosition = -1
    var aggrValueSelected = ""

    var startDate: String = ""
    var endDate: String = ""

    var interval = -1

    fun getFromMillisValue(): Long = fromMillis

    fun getToMillisValue(): Long = toMillis

    fun setFromMillis(value: Long) {
        fromMillis = value
    }

    fun setToMillis(value: Long) {
        toMillis = value
    }

    fun setTabValue(value: Int) {
        selectedTab = value
    }

    fun getTabValue(): Int = selectedTab

    class DateFilterVMFactory : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always returns a DateFilterViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DateFilterViewModel() as T
        }
    }
}
