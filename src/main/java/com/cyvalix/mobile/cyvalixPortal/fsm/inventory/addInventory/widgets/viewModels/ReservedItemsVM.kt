/*
 * Fetches the service order item for a reservation id through AddInventoryDataSource and pushes
 * the wrapped success-or-error result to serviceOrderItem collectors. The fetch runs in
 * viewModelScope, so leaving the screen cancels a pending request and its emit.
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

class ReservedItemsVM : ViewModel() {
    /**
     * Emission suspends until current collectors receive it; with none, the result is simply
     * discarded.
     */
    private val _serviceOrderItem = MutableSharedFlow<ResultWrapper<JSONObject, Error>>()
    val serviceOrderItem = _serviceOrderItem.asSharedFlow()
    fun getServiceOrderItem(reservationId: Long) {
        viewModelScope.launch {
            _serviceOrderItem.emit(AddInventoryDataSource.getServiceOrderItem(reservationId))
        }
    }

    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ReservedItemsVM() as T
        }
    }
}
