/*
 * Holds approval-widget state. Transition lookups run in viewModelScope, and their results are
 * emitted on a shared flow that screens collect. summaryData is a MediatorLiveData for other code
 * to feed and observe.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.approval

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.ApprovalWOStates
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

class ApprovalVM : ViewModel() {

    /**
     * With default settings this flow has no replay and no buffer. emit waits for active
     * collectors, and a result emitted while nobody collects is dropped, so collection must start
     * before getAvailableTransitions is called.
     */
    private val _availableStates =
        MutableSharedFlow<ResponseWrapper<ApprovalWOStates, Error>>()
    var availableStates: SharedFlow<ResponseWrapper<ApprovalWOStates, Error>> =
        _availableStates.asSharedFlow()

    var summaryData: MediatorLiveData<ResponseWrapper<BaseModule, Error>> = MediatorLiveData()

    /**
     * Each call launches its own coroutine, so overlapping calls may emit in any order. These
     * coroutines are cancelled when the view model is cleared.
     */
    fun getAvailableTransitions(jsonObject: JSONObject) {
        viewModelScope.launch {
            _availableStates.emit(V2ViewList.getAvailableTransitions(jsonObject))
        }
    }

    class BaseVMFactory() : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast returns an ApprovalVM for any requested class.
            @Suppress("UNCHECKED_CAST")
            return ApprovalVM() as T
        }
    }
}
