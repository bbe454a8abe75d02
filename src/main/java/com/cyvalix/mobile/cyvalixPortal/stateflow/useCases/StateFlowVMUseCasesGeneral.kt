package com.cyvalix.mobile.cyvalixPortal.stateflow.useCases

import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowUseCaseData
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.OfflineStateFlowVM
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.OnlineStateFlowVM
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.V2WOStateFlowVM
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateFlowVM
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StateFlowVMUseCasesGeneral(private val data: StateFlowUseCaseData) {

    /**
     * Work orders use the old transition flow (Transition v2) unless the
     * "WO_STATE_TRANSITION_V3" permission is present.
     */
    private val isV2WorkOrderLazy: Boolean by lazy {
        // Computed once per instance because of lazy, so a permission change after first use does
        // not switch this instance between V2 and V3.
        data.navigator.moduleName == "workorder" && !CyvalixListUtil.checkPermission("WO_STATE_TRANSITION_V3")
    }

    private fun isV2WorkOrder(): Boolean = isV2WorkOrderLazy

    /**
     * get instance of offline StateFlow VM
     */
    private fun getOfflineStateflowVM(): StateFlowVM = ViewModelProvider(
        data.viewModelStore,
        OfflineStateFlowVM.BaseVMFactory()
    )[OfflineStateFlowVM::class.java]

    /**
     * get instance of online StateFlow VM
     */
    private fun getOnlineStateflowVM() = ViewModelProvider(
        data.viewModelStore,
        OnlineStateFlowVM.BaseVMFactory()
    )[OnlineStateFlowVM::class.java]


    /**
     * get instance of v2 online StateFlow VM
     */
    private fun getV2WOStateFlowVM() = ViewModelProvider(
        data.viewModelStore,
        V2WOStateFlowVM.BaseVMFactory()
    )[V2WOStateFlowVM::class.java]

    /**
     * General logic to provide the instance for stateflow viewModel based on isOffline
     *
     * @param isOffline: whether the device is offline
     */
    fun getStateFlowVM(isOffline: Boolean): StateFlowVM = when {
        // Offline is checked first, so an offline work order always gets the offline VM, even when
        // it is V2.
        isOffline -> getOfflineStateflowVM()
        // ViewModelProvider returns the instance already held in data.viewModelStore for this
        // class, so repeated calls share one VM.
        isV2WorkOrder() -> getV2WOStateFlowVM()
        else -> getOnlineStateflowVM()
    }

    /**
     * Returns boolean if v1  or v2 module is used
     * True -> V2
     * False -> V1
     */
    fun isV2() = isV2WorkOrder()

    /**
     * Builds the request body for performing the given transition on the current record.
     * For V2 the record id is sent inside an array.
     *
     * @param currentTransition  transition to be performed
     *
     * @return request body with basic details
     */

    fun getRequestPayload(currentTransition: StateFlowState): JSONObject {
        val jsonObject = JSONObject().apply {
            put("moduleName", data.navigator.moduleName)
            put("stateTransitionId", currentTransition.id)
            if (isV2()) {
                // V2 expects a list of ids; for record 42 this sends "id":[42] instead of "id":42.
                put("id", JSONArray().put(data.navigator.id))
            } else {
                put("id", data.navigator.id)
            }
        }
        return jsonObject
    }

    /**
     * Adds the form data to the payload. For V2, attachments and comment are lifted to the top level
     * and the data is keyed by module name; otherwise it is put under "data".
     */
    @Throws(JSONException::class)
    fun addDataToPayload(payload: JSONObject, data: JSONObject): JSONObject {
        if (isV2()) {
            // Attachments are moved rather than copied, so they are sent only at the top level and
            // not inside the module-keyed data.
            if (data.has("ticketattachments")) {
                payload.putOpt("ticketattachments", data.get("ticketattachments"))
                data.remove("ticketattachments")
            }
            if (data.has("comment")) {
                // The comment is copied and not removed, so it appears both at the top level and
                // inside the module-keyed data.
                payload.putOpt("comment", data.get("comment"))
            }
            // "this.data" is required because the parameter named data shadows the property.
            payload.put(this.data.navigator.moduleName, data)
        } else {
            payload.put("data", data)
        }
        return payload
    }
}
