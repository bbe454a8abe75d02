/*
 * Serves a list screen of asset usage records and runs two network actions. The list does not come
 * from a request: getCustomLists parses the JSON text held in responseString into module records
 * off the main thread and feeds them into the inherited list data. Rotating asset details and
 * store-room moves go out as requests. Their results are pushed to two shared flows that keep no
 * replay, so the screen must already be collecting them to receive a result.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.summary.V3Summary
import com.cyvalix.mobile.facilioframework.list.viewmodel.BaseListViewModel
import com.cyvalix.mobile.facilioframework.list.viewmodel.ListData
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import androidx.lifecycle.asLiveData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class AssetUsageListViewModel : BaseListViewModel() {

    private val _rotatingAssetUsageList = MutableSharedFlow<ResponseWrapper<ResponseBody, Error>>()
    val rotatingAssetUsageList = _rotatingAssetUsageList.asSharedFlow()

    /**
     * Holds the raw JSON array text for the list and must be set before getCustomLists is called.
     */
    var responseString : String = ""

    private val _moveToStoreroom = MutableSharedFlow<ResponseWrapper<ResponseBody, Error>>()
    val moveToStoreroom = _moveToStoreroom.asSharedFlow()

    fun getCustomLists(moduleName:String) {
        viewModelScope.launch {
            val flow = convertToResponseWrapper(responseString,moduleName)
            // Each time the parsed flow emits, the result replaces the list data under this module
            // name.
            listDataWithCount.addSource(flow.asLiveData(coroutineContext)){
                listDataWithCount.value = ListData(moduleName, it, 1)
            }
        }
    }

    // Parses the stored JSON array into module records; the count is always reported as 1
    private suspend fun convertToResponseWrapper(responseString: String,moduleName: String): Flow<ResponseWrapper<Pair<Int, List<BaseModule>>, Error>> {
        return flow {
            val moduleBaseList= arrayListOf<BaseModule>()
            val jsonElement = JsonParser.parseString(responseString);
            // JSON other than an array still yields a success with an empty list, while text that
            // fails to parse raises an error inside the flow.
            if(jsonElement.isJsonArray){
                val jsonArray = jsonElement.asJsonArray
                for (element in jsonArray){
                    moduleBaseList.add(BaseModuleUtil.getModuleData(element.toString(),moduleName) as BaseModule)
                }
            }
            emit(ResponseWrapper.Success(Pair(1, moduleBaseList)))
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Returns as soon as the coroutine is launched, and the transition result reaches collectors
     * of moveToStoreroom later.
     */
    suspend fun patchMoveToStoreRoom(jsonObject : JSONObject){
        viewModelScope.launch {
            _moveToStoreroom.emit(FormList().patchStateTransition(jsonObject))
        }
    }
    suspend fun getRotatingAssetUsages(jsonObject:JSONObject){
        viewModelScope.launch{
            // Sends the object's JSON text as a UTF-8 JSON request body.
            val body= jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            _rotatingAssetUsageList.emit(V3Summary().getRotatingAssetDetails(body))
        }
    }

}
