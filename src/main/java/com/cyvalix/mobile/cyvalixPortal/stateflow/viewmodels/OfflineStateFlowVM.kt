/*
 * Offline state flow view model that reads workflow states from a local repository and records
 * transitions as queued offline actions. getStates feeds repository results into the inherited
 * data holder, tagged with the widget id. patchTransition first writes an action log. It then
 * rewrites the cached summary's moduleState and finally emits a success patch status.
 * getConfirmationDialogs does nothing here, and a nested factory builds instances for
 * ViewModelProvider.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateFlowVM
import com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base.StateflowVMData
import com.cyvalix.mobile.fc_module_android.data.model.PatchStatus
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleState
import com.cyvalix.mobile.fc_offline_support_android.db.entities.StateFlowTransition
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class OfflineStateFlowVM : StateFlowVM() {

    /**
     * Singleton supplying the offline database, app context and action-log helpers used below.
     */
    private var offlineUtil = OfflineUtil.getInstance()
    /**
     * Reads and rewrites cached summary responses keyed by module name and record id.
     */
    private val summaryDao = offlineUtil.offlineSupportDb.summaryDao()

    override fun getStates(widgetId: Int, moduleName: String, recordId: Long, currentStateId: Long?) {
        viewModelScope.launch {
            // A null currentStateId is passed as -1. Each call attaches a new source without
            // removing earlier ones. Every emission replaces data's value with the widget id
            // paired with the states.
            data.addSource(OfflineStateFlowRepository().getStates(moduleName, recordId, currentStateId ?: -1).asLiveData(coroutineContext)) {
                data.value = StateflowVMData(widgetId, it)
            }
        }
    }

    override fun patchTransition(widgetId: Int, moduleName: String, recordId: Long, state: StateFlowState, payload: JSONObject) {
        // Copies the chosen state into a transition entity: a null id becomes -1, and a null
        // module name or name becomes an empty string.
        val newTransition = StateFlowTransition(
            id = state.id ?: -1,
            userId = state.userId,
            orgId = state.orgId,
            appId = state.appId,
            moduleName = state.moduleName.orEmpty(),
            recordId = state.recordId,
            name = state.name.orEmpty(),
            isOffline = state.isOffline,
            fromState = state.fromState,
            fromStateId = state.fromStateId,
            toState = state.toState,
            lastSyncTime = state.lastSyncTime
        )
        viewModelScope.launch {
            // The log insert and summary rewrite run on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) {
                val dataObject = JSONObject()
                // The caller's payload is mutated. Its "data" key is overwritten with an object
                // holding the current epoch millis as offlineModifiedTime.
                dataObject.putOpt("offlineModifiedTime", System.currentTimeMillis())
                payload.putOpt("data", dataObject)
                // The action is queued as TO_BE_SYNCED with the SERIES pattern, storing the whole
                // payload as a string and a status message formatted with the record id.
                offlineUtil.addOfflineLog(
                    offlineUtil.createOfflineActionLog(
                        moduleName,
                        recordId,
                        AppConstants.OfflineWidgetTypes.STATEFLOW_WIDGET.value,
                        OfflineSupportConstants.OfflineWidgetActions.STATEFLOW_PATCH,
                        offlineUtil.appContext.getString(R.string.status_updated, recordId.toString()),
                        OfflineDbConstants.ActionStatus.TO_BE_SYNCED,
                        OfflineDbConstants.ActionSyncPattern.SERIES,
                        payload.toString()
                    )
                )
                // Reflect the new module state in the cached summary
                val summaryCache = summaryDao.getSummary(moduleName, recordId)
                // With no cached summary, or a summary that is not a JSON object, only the log is
                // written.
                if (summaryCache != null) {
                    val jsonSummary = JsonParser.parseString(summaryCache.response)
                    if (jsonSummary.isJsonObject) {
                        val jsonObject = jsonSummary.asJsonObject
                        val transition = newTransition.toState
                        val gson = Gson()
                        // Serializes only toState, as a ModuleState. It then replaces the
                        // summary's moduleState key and saves the full summary back.
                        val transitionJson = gson.toJson(transition, object : TypeToken<ModuleState>() {}.type)
                        jsonObject.add("moduleState", JsonParser.parseString(transitionJson ?: "{}"))
                        summaryDao.updateResponse(moduleName, recordId, jsonObject.toString())
                    }
                }
            }
            // Runs only after the IO block returns, so observers see success after both writes.
            _patchStatus.emit(PatchStatus(widgetId, true, moduleName, recordId))
        }
    }

    override fun getConfirmationDialogs(payload: JSONObject) {
    }

    /**
     * Ignores modelClass and always returns an OfflineStateFlowVM, cast unchecked to the requested
     * type.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OfflineStateFlowVM() as T
    }

}
