/*
 * Exposes two LiveData streams to the UI: a safety-plan summary fetched by id, and the outcome of
 * a patch that links or unlinks a safety plan on a summary. Each call launches in viewModelScope,
 * turns a flow into LiveData and feeds it into a MediatorLiveData.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.summary.V3Summary
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.data.SafetyPlanRepository

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class SafetyPlanViewModel : SafetyPlanBaseViewModel() {

    var safetyPlanSummaryData = MediatorLiveData<ResponseWrapper<BaseModule, Error>>()

    /**
     * Holds the current summary source so the next fetch can detach it first, keeping a slow
     * response for an older id from overwriting newer data.
     */
    private var safetyPlanSummarySource: LiveData<*>? = null

    fun getSafetyPlanSummary(id: Long) {
        viewModelScope.launch {
            safetyPlanSummarySource?.let { safetyPlanSummaryData.removeSource(it) }
            // The flow from asLiveData is collected only while the LiveData is observed.
            val source = V3Summary().getSummary("safetyPlan", id).asLiveData()
            safetyPlanSummarySource = source
            safetyPlanSummaryData.addSource(source) {
                safetyPlanSummaryData.value = it
            }
        }
    }

    val safetyPlanResponse: MediatorLiveData<ResponseWrapper<ResponseBody, Error>> =
        MediatorLiveData<ResponseWrapper<ResponseBody, Error>>()

    fun safetyPlanPatch(
        safetyPlanId: Long,
        addSafetyPlanHazardPrecaution: Boolean,
        summaryId: Long,
        moduleName: String
    ) {
        viewModelScope.launch {
            // Every patch call adds a fresh source and none is removed, so each earlier patch
            // stream stays attached and keeps forwarding values.
            safetyPlanResponse.addSource(
                SafetyPlanRepository.safetyPlanPatch(
                    getPatchRequestBody(
                        safetyPlanId,
                        addSafetyPlanHazardPrecaution,
                        summaryId,
                        moduleName
                    )
                ).asLiveData(coroutineContext)
            ) {
                safetyPlanResponse.value = it
            }
        }
    }

    /**
     * For example, (5, true, 9, "m") gives
     * {"id":9,"data":{"safetyPlan":{"id":5}},"params":{"addSafetyPlanHazardPrecaution":true},"moduleName":"m"}.
     */
    private fun getPatchRequestBody(
        safetyPlanId: Long,
        addSafetyPlanHazardPrecaution: Boolean,
        summaryId: Long,
        moduleName: String
    ): JSONObject {
        val dataObject = JSONObject()
        // A negative id unlinks the safety plan
        if (safetyPlanId < 0) {
            dataObject.put("safetyPlan", JSONObject.NULL)
        } else {
            val objectJSONObject =
                JSONObject()
            objectJSONObject.put("id", safetyPlanId)
            dataObject.put(
                "safetyPlan", objectJSONObject
            )
        }
        val paramsObj = JSONObject()
        paramsObj.put("addSafetyPlanHazardPrecaution", addSafetyPlanHazardPrecaution)
        val patchSafetyPlanObj = JSONObject()
        patchSafetyPlanObj.put("id", summaryId)
        patchSafetyPlanObj.put("data", dataObject)
        patchSafetyPlanObj.put("params", paramsObj)
        patchSafetyPlanObj.put("moduleName", moduleName)
        return patchSafetyPlanObj
    }
}
