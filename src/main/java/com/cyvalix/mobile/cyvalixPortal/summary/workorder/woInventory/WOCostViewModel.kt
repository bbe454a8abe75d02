/*
 * Holds the work-order cost creation request and exposes its result as a flow. addCost launches a
 * coroutine in viewModelScope, calls DataSourceRemote.addCost and emits whatever wrapper it
 * returns to collectors of createStatus.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.data.DataSourceRemote

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class WOCostViewModel: ViewModel() {

    /**
     * A MutableSharedFlow with default settings has no replay, so a result emitted while nothing
     * is collecting is lost.
     */
    private var _createStatus = MutableSharedFlow<ResponseWrapper<ResponseBody, Error>>()
    val createStatus: SharedFlow<ResponseWrapper<ResponseBody, Error>> = _createStatus.asSharedFlow()

    fun addCost(payload: JSONObject){
        viewModelScope.launch {
            _createStatus.emit(DataSourceRemote.addCost(payload))
        }
    }
}
