/*
 * Fetches asset readings and command lists from the remote layer and serves them to a list screen.
 * getAssetReadingsData sends the reading type. On success it parses the body through
 * convertToResponseWrapper, which filters readings by field display name and reports a count on
 * listCount. The parsed flow becomes a LiveData source of listData, keyed by widget id. Progress
 * visibility goes out on loadProgressBar, and success or error results switch it off. The command
 * fetch and post methods hand their remote result back to the caller rather than publishing it.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.remote.AssetReadingsRemote
import com.cyvalix.mobile.facilioframework.list.viewmodel.BaseListViewModel
import com.cyvalix.mobile.facilioframework.list.viewmodel.ListData
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get

import com.google.gson.JsonElement
import com.google.gson.JsonParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class AssetReadingsViewModel : BaseListViewModel() {
    /**
     * Each value pairs a widget id with that widget's ListData, so several widgets share one
     * stream and observers must match on the first element.
     */
    var listData = MediatorLiveData<Pair<Int, ListData>>()

    /**
     * Keeps the current source per widget id, so a repeated load can detach the old source before
     * attaching the new one.
     */
    private val readingSources =
        mutableMapOf<Int, LiveData<ResponseWrapper<Pair<Int, List<BaseModule>>, Error>>>()

    /**
     * Emits the reading type with the raw array size, counted before query filtering; a JSON null
     * result emits 0.
     */
    private val _listCount = MutableSharedFlow<Pair<String, Int>>()
    val listCount = _listCount.asSharedFlow()

    private val _loadProgressBar = MutableSharedFlow<Boolean>()
    val loadProgressBar = _loadProgressBar.asSharedFlow()

    /**
     * Emission is launched in viewModelScope, so callers need not be in a coroutine, and the value
     * arrives asynchronously.
     */
    fun loadProgress(load : Boolean) {
        viewModelScope.launch {
            _loadProgressBar.emit(load)
        }
    }

    /**
     * The query becomes a case-insensitive filter on field display names, and widgetId chooses
     * which listData slot is updated.
     */
    suspend fun getAssetReadingsData(readingType: String, widgetId: Int, assetId: Long, query : String) {
        val jsonObject = JSONObject()
        jsonObject.put("readingType", readingType)
        val responseWrapper =
            AssetReadingsRemote.getAssetReadings(jsonObject, assetId)
        // viewModelScope runs on the main dispatcher, which addSource and setting listData.value
        // require.
        viewModelScope.launch {
            // A success publishes its data to listData, an error its error.
            if (responseWrapper is ResponseWrapper.Success) {
                // An OkHttp body can be consumed only once, so the string is read here a single
                // time.
                val response = responseWrapper.body.string()
                val flowData =
                    convertToResponseWrapper(response, readingType, widgetId, query, readingType)
                val liveData = flowData.asLiveData(coroutineContext)
                // Without this removal, repeated loads for one widget would stack sources and
                // republish stale lists.
                readingSources.remove(widgetId)?.let { listData.removeSource(it) }
                readingSources[widgetId] = liveData
                listData.addSource(liveData) {
                    val data = (ListData(readingType, it, 1))
                    listData.value = Pair(widgetId, data)
                    loadProgress(false)
                }
            } else {
                // A Loading result publishes nothing to listData but still hides the progress bar.
                if (responseWrapper is ResponseWrapper.Error) {
                    val data = ListData(readingType, ResponseWrapper.Error(responseWrapper.error), 1)
                    listData.value = Pair(widgetId, data)
                }
                loadProgress(false)
            }
        }
    }

    /**
     * Only a Loading result shows the progress bar; success and error hide it.
     */
    suspend fun getCommandsData(readingType: String, assetId : Long): ResponseWrapper<ResponseBody, Error> {
        val responseWrapper =
            AssetReadingsRemote.getAssetCommandsList(assetId, readingType)
        return when(responseWrapper){
            is ResponseWrapper.Success -> {
                loadProgress(false)
                ResponseWrapper.Success(responseWrapper.body)
            }

            is ResponseWrapper.Error -> {
                loadProgress(false)
                ResponseWrapper.Error(responseWrapper.error)
            }

            is ResponseWrapper.Loading -> {
                loadProgress(true)
                ResponseWrapper.Loading()
            }
        }
    }
    /**
     * Example: for {"result":{"readingValues":[a,b,c]}} and query "temp", where only a's field
     * displayName contains "Temp", the count (readingType, 3) is emitted and the flow emits
     * Success(widgetId to [a]).
     */
    internal suspend fun convertToResponseWrapper(
        json: String,
        moduleName: String,
        widgetId: Int,
        query: String,
        readingType: String,
    ): Flow<ResponseWrapper<Pair<Int, List<BaseModule>>, Error>> = flow {
        var responseList = mutableListOf<BaseModule>()
        var responseArray : JsonElement = JsonParser.parseString(json)
        // Readings may be nested under result.readingValues
        if (responseArray.contains("result") && responseArray["result"].contains("readingValues")) {
            responseArray = responseArray["result"]["readingValues"]
        }
        // Any other shape, such as an object without readingValues, emits no count and yields an
        // empty list.
        if(responseArray.isJsonArray) {
            setCount(readingType, responseArray.asJsonArray.size())
            responseArray.asJsonArray.forEach {
                val moduleDataJson = it.toString()
                val moduleData = BaseModuleUtil.getModuleData(moduleDataJson, moduleName) as BaseModule
                // Entries without a field object are dropped even when the query is empty.
                if(it.contains("field")){
                    // toString on a JSON string keeps its surrounding quotes, so the name is
                    // matched with the quotes included.
                    val fieldName = it["field"]["displayName"].toString()
                    // An empty query keeps every reading
                    if (fieldName.contains(query,true) || query == "") {
                        responseList.add(moduleData)
                    }
                }
            }
        }
        else if(responseArray.isJsonNull) setCount(readingType, 0)
        val responseWrapper =
            ResponseWrapper.Success<Pair<Int, List<BaseModule>>>(Pair(widgetId, responseList))
        emit(responseWrapper)
    }.flowOn(Dispatchers.IO)

    internal fun setCount(readingtype: String, count: Int) {
        viewModelScope.launch {
            _listCount.emit(Pair(readingtype, count))
        }
    }

    /**
     * The request body is built from the three arguments, and the result goes back to the caller;
     * only Loading shows the progress bar.
     */
    suspend fun postAssetCommands(fieldId: Long, resourceId: Long, value: String):
            ResponseWrapper<ResponseBody, Error> {
        val jsonObject = JSONObject()
        jsonObject.put("fieldId", fieldId)
        jsonObject.put("resourceId", resourceId)
        jsonObject.put("value", value)


        return when (val responseWrapper =
            AssetReadingsRemote.postCommandsValue(jsonObject)) {
            is ResponseWrapper.Success -> {
                loadProgress(false)
                ResponseWrapper.Success(responseWrapper.body)
            }

            is ResponseWrapper.Error -> {
                loadProgress(false)
                ResponseWrapper.Error(responseWrapper.error)
            }
            is ResponseWrapper.Loading ->{
                loadProgress(true)
                ResponseWrapper.Loading()
            }
        }
    }

    /**
     * Returns a new AssetReadingsViewModel whatever modelClass is passed; the unchecked cast
     * relies on callers requesting this class.
     */
    class AssetReadingsVmFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AssetReadingsViewModel() as T
        }
    }
}
