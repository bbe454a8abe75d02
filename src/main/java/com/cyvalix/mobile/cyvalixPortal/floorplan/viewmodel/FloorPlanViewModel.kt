/*
 * Loads one indoor floor plan's summary for a module and fetches facility details and module
 * records for its spaces. setFloorPlanId stores the id and starts the load, which assigns a new
 * floorPlanData every time, so observers must attach after the load starts and again after each id
 * change. The suspend helpers only build JSON request bodies and return the remote result to the
 * caller.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixPortal.floorplan.data.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.IndoorFloorPlan

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

class FloorPlanViewModel(val moduleName: String): ViewModel() {

    /**
     * Assigned only inside the coroutine that getFloorPlan starts; reading it before that
     * coroutine has run throws.
     */
    lateinit var floorPlanData: LiveData<ResponseWrapper<IndoorFloorPlan, Error>>
    var floorPlanId = MutableLiveData<Long>()

    fun setFloorPlanId(item: Long){
        floorPlanId.value = item
        getFloorPlan()
    }

    fun getFloorPlan() {
        viewModelScope.launch {
            // The flow keeps being collected for 10000 ms after the last observer leaves, so
            // briefly losing observers does not restart the request.
            floorPlanData = DataSourceRemote.getFloorPlanSummary(moduleName, floorPlanId.value).asLiveData(coroutineContext, 10000L)
        }
    }

    suspend fun getFacilityDetails(spaceIds: List<Long>, startTime: Long, endTime: Long): ResponseWrapper<ResponseBody?, Error?>{
        val json = JSONObject()
        // For ids [3, 4] and times 100 and 200 the body is
        // {"spaceIds":[3,4],"startTime":100,"endTime":200}.
        json.put("spaceIds", JSONArray(spaceIds))
        json.put("startTime", startTime)
        json.put("endTime", endTime)
        return DataSourceRemote.getFacilityDetails(json)
    }

    suspend fun getModuleData(moduleName: String, spaceIds: List<String>): ResponseWrapper<out List<BaseModule?>?, Error> {
        val idArray = JSONArray()
        spaceIds.forEach {
            idArray.put(it)
        }

        val jsonObject = JSONObject()
        val criteria = JSONObject()
        // Builds {"id":{"operatorId":9,"value":[...]}}; for spaceIds ["5","7"] the array holds "5"
        // and "7", and an empty list gives an empty array.
        criteria.put("operatorId", 9)
        criteria.put("value", idArray)
        jsonObject.put("id", criteria)
        val criteriaJson = jsonObject.toString()
        return when (val viewDataResponse = DataSourceRemote.getV3ModuleData(moduleName, criteriaJson)) {
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
            is ResponseWrapper.Success -> {
                ResponseWrapper.Success(viewDataResponse.body)
            }
            else -> {
                getErrorResponseWrapper(moduleName)
            }
        }
    }

    private fun getErrorResponseWrapper(module: String): ResponseWrapper<List<BaseModule?>?, Error> {
        return ResponseWrapper.Error(Error(Type.API, "Error in  module api calls for module - $module"))
    }

    override fun onCleared() {
        super.onCleared()
    }

    class FloorModelVMFactory(val moduleName: String): ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FloorPlanViewModel(moduleName) as T
        }
    }
}
