/*
 * Holds cost data and two event streams for one work-order inventory tab. When it is built, the
 * tab name picks whether planned or actual costs are loaded. Each load turns a repository flow
 * into LiveData and adds it as a source of costData, which copies every update into its own value.
 * Labour-button responses and refresh signals go out through shared flows that keep no replay, so
 * only collectors active at emit time receive them.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.WOCost
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.data.DataSourceRemote
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class WOInventoryViewModel(val navigator: Navigator, val tabName: String) :
    ViewModel() {

    /**
     * Every load call adds one more source, and the newest update from any source overwrites the
     * value.
     */
    var costData = MediatorLiveData<ResponseWrapper<List<WOCost>, Error>>()
    private val _refresh = MutableSharedFlow<Boolean>()
    val refresh: SharedFlow<Boolean> = _refresh.asSharedFlow()

    private val _labourButtons =
        MutableSharedFlow<ResponseWrapper<ResponseBody, Error>>()
    val labourButtons: SharedFlow<ResponseWrapper<ResponseBody, Error>> =
        _labourButtons.asSharedFlow()

    /**
     * The request body always uses the same module name and position type; the response, success
     * or error, is emitted on labourButtons.
     */
    fun getAvailableButtons() {
        val bodyParam = JSONObject().apply {
            put("moduleName", "workorderLabour")
            put("positionType", "4")
        }
        viewModelScope.launch {
            _labourButtons.emit(DataSourceRemote.getLabourAvailableButtons(bodyParam))
        }
    }

    // Loads the cost data matching the tab this view model was created for
    init {
        // Declared after costData, so it is already set here; any other tab name loads nothing and
        // leaves costData without a value.
        when (tabName) {
            "Wo_Plans" -> {
                getPlannedCostData()
            }

            "Wo_Actuals" -> {
                getActualsCostData()
            }
        }
    }

    fun getPlannedCostData() {
        viewModelScope.launch {
            val flow =
                WOInventoryRepository.getPlannedCost(navigator.id).asLiveData(this.coroutineContext)
            costData.addSource(flow) {
                costData.value = it
            }
        }
    }

    fun getActualsCostData() {
        viewModelScope.launch {
            val flow =
                WOInventoryRepository.getActualsCost(navigator.id).asLiveData(this.coroutineContext)
            costData.addSource(flow) {
                costData.value = it
            }
        }
    }

    /**
     * Emits true to current collectors only; with none, the signal is lost.
     */
    fun performRefresh() {
        viewModelScope.launch {
            _refresh.emit(true)
        }
    }

    /**
     * Passes navigator and tab name through, since the view model has no no-argument constructor.
     */
    class WOInventoryVMFactory(
        private val navigator: Navigator,
        private val tabName: String
    ) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return WOInventoryViewModel(navigator, tabName) as T
        }
    }
}
