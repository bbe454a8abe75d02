/*
 * Fetches a record's summary for the module and id held in the base class's data and publishes the
 * result through the summaryData MediatorLiveData. Success responses are reduced to their body's
 * response string.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.online

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.summary.V3Summary
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.BaseSummaryVM
import kotlinx.coroutines.launch

class OnlineSummaryVM : BaseSummaryVM() {
    override var summaryData: MediatorLiveData<ResponseWrapper<String, Error>> = MediatorLiveData()

    override fun getSummary() {
        viewModelScope.launch {
            // The LiveData is tied to the launched coroutine's context, so it stops when
            // viewModelScope is cancelled.
            val dataList = V3Summary().getSummary(data.moduleName, data.id).asLiveData(this.coroutineContext)
            // Each getSummary call attaches another source, and every attached source keeps
            // updating summaryData.
            summaryData.addSource(dataList){
                if(it is ResponseWrapper.Success){
                    // Only Success and Error states are forwarded.
                    summaryData.value = ResponseWrapper.Success(it.body.response)
                }else if(it is ResponseWrapper.Error){
                    // An Error is forwarded unchanged, so observers still receive its error
                    // details.
                    summaryData.value = it
                }
            }
        }
    }
}
