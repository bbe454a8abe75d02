/*
 * Deletes one record through DataSourceRemote and publishes the results on deleteStatus. delete
 * either uses the caller's JSON body or builds a default one from the Navigator. It then starts a
 * coroutine in viewModelScope that turns the returned flow into LiveData and feeds it into
 * deleteStatus.
 */
package com.cyvalix.mobile.cyvalixPortal.bottomList

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

class APIBottomViewModel : ViewModel() {
    val deleteStatus = MediatorLiveData<ResponseWrapper<ResponseBody, Error>>()
    
    fun delete(data: Navigator, jsonObject: JSONObject? = null) {
        // A caller-supplied body is sent unchanged; only when it is null is the default body below
        // built from moduleName and id.
        val payload = if (jsonObject != null) {
            jsonObject
        } else {
            val dataObject = JSONObject()
            // The default body wraps the single id in a one-element array keyed by the module
            // name, nested under "data", with moduleName repeated at the top level.
            dataObject.put(data.moduleName, JSONArray().apply { put(data.id) })
            JSONObject().apply {
                put("data", dataObject)
                put("moduleName", data.moduleName)
            }
        }
        
        viewModelScope.launch {
            // The id is converted with toInt for the path argument while the JSON body keeps the
            // original id value.
            val flow = DataSourceRemote.deleteRecord(data.moduleName, data.id.toInt(), payload)
            val liveData = flow.asLiveData(this.coroutineContext)
            // Each delete call adds a new LiveData source, so results from several calls can all
            // reach deleteStatus while their flows still emit.
            deleteStatus.addSource(liveData) {
                deleteStatus.value = it
            }
        }
    }
}
