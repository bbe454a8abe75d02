/*
 * Loads one issued tool of a service order by tool id and order id through AddInventoryDataSource
 * and emits the wrapped result on serviceOrderTool. Each request gets its own coroutine in
 * viewModelScope, so results of overlapping calls arrive in the order their fetches finish.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.source.AddInventoryDataSource
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject

class IssuedToolsVM : ViewModel() {
    /**
     * A result emitted while no collector is subscribed is dropped, because this flow keeps no
     * replay.
     */
    private val _serviceOrderTool = MutableSharedFlow<ResultWrapper<JSONObject, Error>>()
    val serviceOrderTool = _serviceOrderTool.asSharedFlow()
    fun getServiceOrderIssuedTool(issuedToolId: Long, serviceOrderId: Long) {
        viewModelScope.launch {
            _serviceOrderTool.emit(
                AddInventoryDataSource.getServiceOrderIssuedTool(
                    issuedToolId,
                    serviceOrderId
                )
            )
        }
    }

    /**
     * Builds an IssuedToolsVM whatever modelClass names.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return IssuedToolsVM() as T
        }
    }
}
