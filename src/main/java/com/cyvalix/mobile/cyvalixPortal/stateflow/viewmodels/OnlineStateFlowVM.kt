/*
 * Loads state-flow states, sends state transitions and fetches confirmation dialogs from remote
 * sources for a view layer. Each operation launches in viewModelScope, so pending work is
 * cancelled when the ViewModel is cleared. Fetched states reach observers through the inherited
 * data holder, while patch and dialog responses are emitted into inherited flows.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.repos.OnlineStateFlowRepository
import com.cyvalix.mobile.cyvalixPortal.stateflow.source.StateFlowRemoteSource
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateFlowVM
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateflowVMData
import com.cyvalix.mobile.fc_module_android.fcSummary.source.FcSummaryRemoteSource

import kotlinx.coroutines.launch

import org.json.JSONObject

class OnlineStateFlowVM : StateFlowVM() {

    /**
     * Returns a new OnlineStateFlowVM whatever modelClass is requested.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OnlineStateFlowVM() as T
        }
    }

    override fun getStates(widgetId: Int, moduleName: String, recordId: Long, currentStateId: Long?) {
        viewModelScope.launch {
            // The repository flow becomes LiveData running in this coroutine's context and is then
            // added as a source of data.
            OnlineStateFlowRepository.getStates(moduleName, recordId).asLiveData(coroutineContext).let {
                // Each response is wrapped with widgetId so that observers sharing data can tell
                // which widget it belongs to.
                data.addSource(it) { response ->
                    data.value = StateflowVMData(widgetId, response!!)
                }
            }
        }
    }

    override fun patchTransition(widgetId: Int, moduleName: String, recordId: Long, stateTransition: StateFlowState, payload: JSONObject) {
        viewModelScope.launch {
            // The patch is sent with the "transition" label, and its result is emitted once to
            // collectors of the patch response.
            _patchResponse.emit(FcSummaryRemoteSource().patchStateTransition(moduleName, recordId, payload, "transition"))
        }
    }

    override fun getConfirmationDialogs(payload: JSONObject) {
        viewModelScope.launch {
            // The dialog response is emitted to collectors once the remote call returns.
            _confirmationDialogResponse.emit(StateFlowRemoteSource.getConfirmationDialogs(payload))
        }
    }
}
