/*
 * Fetches service order cost data through ServiceOrderRepo. Each result is published on a shared
 * flow, tagged with the id of the widget that requested it, for the UI to collect.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.data.source.ServiceOrderRepo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ServiceOrderCostVM : ViewModel() {
    /**
     * The flow is created with no replay and no buffer. A result emitted while nothing collects is
     * dropped, and emit waits until every active collector has received the value.
     */
    private var _costList = MutableSharedFlow<SOCostData>()
    val costList: SharedFlow<SOCostData> = _costList.asSharedFlow()

    fun getCostData(id: Long, sourceType: Int, widgetId: Int) {
        // Each call runs in its own coroutine, so overlapping requests may emit in any order, and
        // the widget id tells the results apart.
        viewModelScope.launch {
            _costList.emit(SOCostData(widgetId, ServiceOrderRepo.getCostData(id, sourceType)))
        }
    }

    class BaseFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ServiceOrderCostVM() as T
        }
    }
}
