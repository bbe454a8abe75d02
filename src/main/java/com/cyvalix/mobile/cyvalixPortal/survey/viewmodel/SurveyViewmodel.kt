/*
 * Fetches a work order's surveys through SurveyDataSource and publishes them as ListData on a
 * MediatorLiveData. getSurveyList waits for the data source's result. On success it parses the raw
 * body into a filtered flow, turns that into LiveData and attaches it as the only source of
 * listData. On error it detaches any earlier source and posts the error directly. The nested
 * factory builds instances for ViewModelProvider.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.viewmodel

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
import com.cyvalix.mobile.facilioframework.list.viewmodel.BaseListViewModel
import com.cyvalix.mobile.facilioframework.list.viewmodel.ListData
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt

import com.google.gson.JsonParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch


class SurveyViewmodel: BaseListViewModel() {

    var listData = MediatorLiveData<ListData>()

    /**
     * Holds the LiveData currently added to listData, so the next call can remove it before adding
     * another; null when none is attached.
     */
    private var surveySource: LiveData<ResponseWrapper<Pair<Int, List<BaseModule>>, Error>>? = null

    /**
     * Loads the surveys of a work order and posts them to [listData].
     * @param moduleName module name used for the posted list data.
     * @param woId is id of work_order.
     * @param force whether to fetch from server or not.
     * @param module module name of the parent record.
     **/
    suspend fun getSurveyList(moduleName: String, woId: Long, force: Boolean, module: String) {

        // The caller suspends here until the data source returns; only the handling of the result
        // runs inside viewModelScope.
        val responseWrapper = SurveyDataSource.getSurveyData(woId, force = force, moduleName = moduleName, module = module)

        viewModelScope.launch {
            // Any wrapper state other than Success or Error is ignored and leaves listData
            // unchanged.
            when (responseWrapper) {
                is ResponseWrapper.Success -> {
                    // Parsing always uses the module name "survey"; the moduleName parameter only
                    // labels the posted ListData.
                    val response = responseWrapper.body.string()
                    val baseNetworkFlow =
                        convertToResponseWrapper(response, moduleName = "survey")
                    // The flow runs only while this LiveData is active, which happens once
                    // listData itself has an observer.
                    val source = baseNetworkFlow.asLiveData(coroutineContext)
                    // Removing the previous source first keeps results from an earlier call from
                    // overwriting the new list.
                    surveySource?.let { listData.removeSource(it) }
                    surveySource = source
                    listData.addSource(source) {
                        listData.value = ListData(
                            moduleName,
                            it,
                            1
                        )
                    }
                }
                is ResponseWrapper.Error -> {
                    surveySource?.let { listData.removeSource(it) }
                    surveySource = null
                    listData.value = ListData(moduleName, ResponseWrapper.Error(responseWrapper.error), 1)
                }
                else -> {
                }
            }
        }
    }

    private suspend fun convertToResponseWrapper(
        response: String,
        moduleName: String
    ): Flow<ResponseWrapper<Pair<Int, List<BaseModule>>, Error>> {
        return flow {
            val moduleList: MutableList<BaseModule> = mutableListOf()
            val element = JsonParser.parseString(response)
            // If result.response is missing or not an array, the flow still emits Success with an
            // empty list, that is 0 paired with [].
            if (element.contains("result") && element["result"].contains("response")) {
                val responseJsonElement = element["result"]["response"]
                if (responseJsonElement.isJsonArray) {
                    val array = responseJsonElement.asJsonArray
                    array.forEach {
                        // Each array entry is turned back into a string and converted on its own,
                        // before the status filter below decides whether to keep it.
                        val moduleData = BaseModuleUtil.getModuleData(
                            it.toString(),
                            moduleName
                        ) as BaseModule
                        val objectElement = JsonParser.parseString(it.toString())
                        // Skip responses with status 4 unless a retake is allowed
                        if (objectElement.getInt("responseStatus") != 4 || objectElement.getBoolean("isRetakeAllowed")) {
                            moduleList.add(moduleData)
                        }
                    }
                }
            }
            // The first value is the number of kept entries, so 3 survivors out of 5 entries gives
            // 3 paired with those 3 modules.
            val pairList = moduleList.size to moduleList
            // flowOn moves the parsing to the IO dispatcher, while values are still collected in
            // the collector's context.
            emit(ResponseWrapper.Success(pairList))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Ignores modelClass and always returns a new SurveyViewmodel, cast to the requested type.
     */
    class SurveyViewmodelFactory: ViewModelProvider.NewInstanceFactory(){
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SurveyViewmodel() as T
        }
    }
}
