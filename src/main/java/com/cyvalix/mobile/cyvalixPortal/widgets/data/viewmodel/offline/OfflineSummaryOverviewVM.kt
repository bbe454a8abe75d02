/*
 * Exposes a record's offline summary as widget items through a MediatorLiveData. getSummaryItems
 * turns the repository's outer flow into LiveData. When that flow emits, which happens at most
 * once, it starts a coroutine that collects the inner summary flow and posts a new item, tagged
 * with the widget id, for each update.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class OfflineSummaryOverviewVM : BaseViewModel() {

    var summaryItems = MediatorLiveData<OfflineWidgetSummaryItemsViewModel>()

    fun getSummaryItems(widgetId: Int, moduleName: String, recordId: Long) {
        viewModelScope.launch {
            val offlineSummaryOverview = OfflineSummaryOverviewRepository()
                val summaryList = offlineSummaryOverview.getSummaryItems(moduleName,recordId).asLiveData(coroutineContext)
                summaryItems.addSource(summaryList) {
                    viewModelScope.launch {
                        it.collectLatest {
                            // A null summary or a missing field list becomes an empty list, so the
                            // widget still receives a success value.
                            val summaryFields = it?.summaryFields ?: listOf()
                            summaryItems.value = OfflineWidgetSummaryItemsViewModel(widgetId, ResponseWrapper.Success(summaryFields))
                        }
                    }

                }



        }
    }


}
