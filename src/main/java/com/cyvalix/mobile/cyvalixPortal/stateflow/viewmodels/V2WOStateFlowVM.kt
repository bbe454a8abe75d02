/*
 * Provides a state-flow view model that bridges the online repository's states flow into the
 * inherited data holder and sends transition patches and confirmation-dialog requests to the
 * remote source, emitting their results on the inherited response flows. Every request runs in
 * viewModelScope.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.repos.OnlineStateFlowRepository
import com.cyvalix.mobile.cyvalixPortal.stateflow.source.StateFlowRemoteSource
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateFlowVM
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateflowVMData

import kotlinx.coroutines.launch

import org.json.JSONObject

class V2WOStateFlowVM: StateFlowVM() {
    /**
     * Returns a new V2WOStateFlowVM whatever class is asked for, so the cast only holds for this
     * type or a supertype.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return V2WOStateFlowVM() as T
        }
    }

    override fun getStates(
        widgetId: Int,
        moduleName: String,
        recordId: Long,
        currentStateId: Long?
    ) {
        // The LiveData is built with this coroutine's context, so collecting the repository flow
        // runs under viewModelScope.
        viewModelScope.launch {
            // Each emission of the states flow is tagged with the widget it belongs to
            data.addSource(
                OnlineStateFlowRepository.getStates(moduleName, recordId).asLiveData(
                    coroutineContext
                )
            ) { data.value = StateflowVMData(widgetId, it as ResponseWrapper.Success<List<StateFlowState>>) }
        }

    }

    override fun patchTransition(
        widgetId: Int,
        moduleName: String,
        recordId: Long,
        stateTransition: StateFlowState,
        payload: JSONObject,
    ) {
        viewModelScope.launch {
            // The remote call finishes before its result is emitted on the inherited
            // patch-response flow.
            _patchResponse.emit(StateFlowRemoteSource.v2WOStateTransition(payload))
        }
    }

    override fun getConfirmationDialogs(payload: JSONObject) {
        viewModelScope.launch {
            // Uses the same pattern as patchTransition but publishes on the confirmation-dialog
            // flow.
            _confirmationDialogResponse.emit(StateFlowRemoteSource.getConfirmationDialogs(payload))
        }
    }
}
