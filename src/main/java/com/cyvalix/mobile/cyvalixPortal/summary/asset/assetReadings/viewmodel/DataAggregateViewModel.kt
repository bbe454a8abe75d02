/*
 * Keeps four tab and option selections, each -1 until set, in a ViewModel that outlives
 * configuration changes; the nested factory creates it.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DataAggregateViewModel : ViewModel() {

    var periodTabValue = -1
    var aggregateTabValue = -1
    var periodOptionPosition = -1
    var aggregateOptionPosition = -1

    class DateAggregateVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DataAggregateViewModel() as T
        }
    }
}
