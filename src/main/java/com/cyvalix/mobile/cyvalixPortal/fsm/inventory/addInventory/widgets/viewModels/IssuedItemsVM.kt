/*
 * Fetches one issued item of a service order through AddInventoryDataSource and publishes the
 * success-or-error result on a shared flow; each call runs in viewModelScope, so it is cancelled
 * when the view model is cleared.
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

class IssuedItemsVM : ViewModel() {
    /**
     * No replay and no buffer: a result emitted while nothing collects is dropped, so collect
     * serviceOrderItem before calling the fetch.
     */
    private val _serviceOrderItem = MutableSharedFlow<ResultWrapper<JSONObject, Error>>()
    val serviceOrderItem = _serviceOrderItem.asSharedFlow()
    fun getServiceOrderIssuedItem(issuedItemId: Long , serviceOrderId:Long) {
        viewModelScope.launch {
            _serviceOrderItem.emit(AddInventoryDataSource.getServiceOrderIssuedItem(issuedItemId,serviceOrderId))
        }
    }
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return IssuedItemsVM() as T
        }
    }
}
