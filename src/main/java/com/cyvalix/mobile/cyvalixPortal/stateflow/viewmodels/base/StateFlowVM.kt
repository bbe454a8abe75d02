/*
 * Base class for view models that load state-flow states for a record, fetch confirmation dialogs
 * and patch a state transition. Subclasses implement the three abstract calls and publish their
 * results. Loaded states go to the data LiveData as StateflowVMData keyed by widget id. Patch
 * status, patch response and dialog response are pushed through shared flows that the UI collects.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base

import androidx.lifecycle.MediatorLiveData

import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import com.cyvalix.mobile.fc_module_android.data.model.PatchStatus
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import okhttp3.ResponseBody

import org.json.JSONObject

abstract class StateFlowVM : BaseViewModel() {
    var data: MediatorLiveData<StateflowVMData> = MediatorLiveData()

    /**
     * These flows are created with no replay and no buffer, so a value emitted while nothing
     * collects is lost. Observers must subscribe before a patch or dialog request starts.
     */
    protected var _patchStatus: MutableSharedFlow<PatchStatus> = MutableSharedFlow()
    val patchStatus = _patchStatus.asSharedFlow()

    protected var _patchResponse: MutableSharedFlow<ResultWrapper<ResponseBody, Error>> = MutableSharedFlow()
    val patchResponse = _patchResponse.asSharedFlow()

    protected var _confirmationDialogResponse: MutableSharedFlow<ResultWrapper<ResponseBody, Error>> = MutableSharedFlow()
    val confirmationDialogResponse: SharedFlow<ResultWrapper<ResponseBody, Error>> = _confirmationDialogResponse.asSharedFlow()

    abstract fun getStates(widgetId: Int, moduleName: String, recordId: Long, currentStateId: Long?)

    abstract fun getConfirmationDialogs(payload: JSONObject)

    abstract fun patchTransition(widgetId: Int, moduleName: String, recordId: Long, stateTransition: StateFlowState, payload: JSONObject)


}
