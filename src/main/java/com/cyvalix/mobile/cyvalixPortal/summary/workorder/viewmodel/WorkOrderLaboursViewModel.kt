/*
 * Requests the inventory labor list and passes the raw wrapped response, body or error, to
 * collectors through a shared flow, leaving parsing to them.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class WorkOrderLaboursViewModel : ViewModel() {
    /**
     * No replay buffer: a screen must start collecting before calling getWorkOrderLaboursList or
     * the response is lost.
     */
    private var _workOrderLaborsList =
        MutableSharedFlow<ResponseWrapper<ResponseBody, Error>>()
    val workOrderLaborsList = _workOrderLaborsList.asSharedFlow()

    fun getWorkOrderLaboursList() {
        viewModelScope.launch {
            val response = V2ViewList.getInventoryLabor()
            _workOrderLaborsList.emit(response)
        }
    }
}
