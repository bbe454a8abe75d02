/*
 * Sends bulk-create and delete requests and relays their results to observers through two
 * MediatorLiveData fields. Each call starts a coroutine in viewModelScope and turns the returned
 * flow into LiveData using that coroutine's context. It then adds that LiveData as a source that
 * copies every emission into the matching field. A new source is added on each call and none are
 * removed, so results from all calls feed the same field.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.bottomList.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.data.SafetyPlanRepository
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

open class SafetyPlanBaseViewModel : ViewModel() {
    /**
     * Both bulkCreate overloads write here, so observers cannot tell which overload produced a
     * given response.
     */
    val bulkCreateResponse = MediatorLiveData<ResponseWrapper<ResponseBody, Error>>()
    val deleteResponse = MediatorLiveData<ResponseWrapper<ResponseBody, Error>>()


    fun bulkCreate(jsonObject: JSONObject) {
        viewModelScope.launch {
            SafetyPlanRepository.bulkCreate(jsonObject).asLiveData(coroutineContext).let {
                bulkCreateResponse.addSource(it) { response -> bulkCreateResponse.value = response }
            }
        }
    }

    fun bulkCreate(moduleName: String, jsonObject: JSONObject) {
        viewModelScope.launch {
            SafetyPlanRepository.bulkCreate(moduleName, jsonObject).asLiveData(coroutineContext).let {
                bulkCreateResponse.addSource(it) { response -> bulkCreateResponse.value = response }
            }
        }
    }

    fun deleteHazard(data: Navigator) {
        // The same module-to-ids map is sent both as "data" and as "params"
        val jsonObject = JSONObject()
        val jsonObjectRequest = JSONObject()
        val jsonObjectId = JSONArray()
        jsonObjectId.put(data.id)
        // For id 7 in module "M" this builds {"M":[7]}, keyed by module name.
        jsonObjectRequest.put(data.moduleName, jsonObjectId)
        jsonObject.put("data", jsonObjectRequest)
        jsonObject.put("params", jsonObjectRequest)
        jsonObject.put("moduleName",data.moduleName)
        viewModelScope.launch {
            DataSourceRemote.deleteRecord(data.moduleName, data.id.toInt(), jsonObject)
                .asLiveData(coroutineContext)
                .let {
                    // Every deleteHazard call attaches a further source, so deleteResponse carries
                    // results from all deletions started so far.
                    deleteResponse.addSource(it) { result ->
                        deleteResponse.value = result
                    }
                }
        }
    }

}
