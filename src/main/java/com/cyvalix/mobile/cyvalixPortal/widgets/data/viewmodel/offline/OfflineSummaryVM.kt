/*
 * Turns the stored summary for a module record into LiveData: getSummary asks the offline
 * repository for a flow carrying the database's summary flow, adds it to summaryData as a source,
 * then collects the inner flow and publishes each non-null stored response as a success.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.BaseSummaryVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OfflineSummaryVM : BaseSummaryVM() {

    override var summaryData: MediatorLiveData<ResponseWrapper<String, Error>> = MediatorLiveData()

    override fun getSummary() {
        viewModelScope.launch {
            val summaryResponse = OfflineSummaryRepository().getSummaryResponse(data.moduleName, data.id)
            // The outer flow emits one value, the database flow itself, so this observer receives
            // a flow rather than a summary.
            summaryData.addSource(summaryResponse.asLiveData(coroutineContext)) { response ->
                viewModelScope.launch {
                    // collectLatest drops work on an older summary once a newer one arrives, and
                    // null rows publish nothing.
                    response.collectLatest { summaryResponse ->
                        summaryResponse?.let {
                            summaryData.value = ResponseWrapper.Success(it.response)
                        }
                    }
                }
            }
        }
    }
}
