/*
 * Loads a record's activity history from the remote source and posts it to one LiveData, tagged
 * with the id of the widget that asked for it.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.history

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.google.gson.JsonArray

import kotlinx.coroutines.launch

class HistoryVM : ViewModel() {
    var historyData = MediatorLiveData<Pair<Int, ResponseWrapper<JsonArray, Error>>>()

    fun getHistoryData(moduleName: String, summaryId: Long, localWidgetId: Int) {
        // viewModelScope runs on the main thread, so setting value directly is allowed, and the
        // fetch stops if the ViewModel is cleared.
        viewModelScope.launch {
            val result = HistoryRemoteData.getActivityData(moduleName, summaryId)
            historyData.value = Pair(localWidgetId, result)
        }
    }

    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return HistoryVM() as T
        }
    }
}
