/*
 * Loads a work order's scoped labour list, one page per call, for a list screen.
 * getScopedLabourList turns the filter fields into a JSON filter string and fetches the page
 * through ScopedLabourDataSource inside viewModelScope. On success, convertToResponseWrapper
 * parses the raw body into BaseModule records through a flow. Every outcome reaches listData as a
 * ListData tagged with the caller's module name and page number.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.ScopedLabourDataSource
import com.cyvalix.mobile.facilioframework.list.viewmodel.BaseListViewModel
import com.cyvalix.mobile.facilioframework.list.viewmodel.ListData
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class ScopedLabourViewmodel : BaseListViewModel() {

    /**
     * Each value pairs a response wrapper with the moduleName and pageNo passed to the
     * getScopedLabourList call that produced it.
     */
    var listData = MediatorLiveData<ListData>()

    var moduleData = MediatorLiveData<ResponseWrapper<ResponseBody, Error>>()

    fun getScopedLabourList(woId : Long, moduleName: String, filters: List<MetaFields>, pageNo: Int){

        // Falls back to an empty JSON object when constructFilterParams returns nothing. For
        // example, an empty filters list sends the encoded form of "{}".
        var filterUrl = "{}"
        val params = FilterFieldUtil.constructFilterParams(filters.toMutableList())

        if (params.isNotNullOrEmpty())
            filterUrl =
                params

        viewModelScope.launch {

            // The filter JSON is UTF-8 URL-encoded so its braces and quotes survive as a query
            // value. Success feeds listData through a parsed source. Any other response is posted
            // to listData as it is.
            when(val response = ScopedLabourDataSource.getScopedLabourList(woId ,URLEncoder.encode(filterUrl, "UTF-8"), pageNo)){

                is ResponseWrapper.Success -> {
                    // Parsing runs on Dispatchers.IO inside the flow, and asLiveData collects that
                    // flow using this launched coroutine's context.
                    val dataFlow =
                        convertToResponseWrapper(
                            response.body as String,
                            "workorderLabour"
                        ).asLiveData(
                            this.coroutineContext
                        )

                    // Each successful call adds one more source to listData. Every emission is
                    // wrapped with this call's moduleName and pageNo, so listData carries the page
                    // number alongside the data.
                    listData.addSource(dataFlow) { data ->
                        listData.value = ListData(moduleName, data, pageNo)
                    }
                }
                else ->{
                    // The non-success wrapper is recast to the list's generic types. The cast is
                    // unchecked, so those type arguments are not verified at run time.
                    @Suppress("UNCHECKED_CAST")
                    val errorData = response as ResponseWrapper<Pair<Int, List<BaseModule>>, Error>
                    listData.value = ListData(moduleName, errorData, pageNo)
                }
            }
        }

    }

    /**
     * Parses the body as JSON and reads the labourCraftSkill value under data. Each array element
     * is converted by BaseModuleUtil.getModuleData under moduleName. A missing key or a non-array
     * value leaves the list empty, so Success carries (0, empty list). Malformed JSON makes
     * parseString throw inside the flow instead of producing an error wrapper.
     */
    private suspend fun convertToResponseWrapper(str : String, moduleName: String) :
            Flow<ResponseWrapper<Pair<Int, List<BaseModule>>, Error>>{
        return flow{
                val labourDetailList : JsonElement =JsonParser.parseString(str)

                val labourList = mutableListOf<BaseModule>()

                if (labourDetailList.contains("data")) {
                    val obj = labourDetailList.get("data")
                    if (obj.contains("labourCraftSkill")) {
                        if (obj.get("labourCraftSkill").isJsonArray) {
                            val mJsonArray: JsonArray = obj.get("labourCraftSkill").asJsonArray
                            for (element in mJsonArray) {
                                labourList.add(
                                    BaseModuleUtil.getModuleData(
                                        element.toString(),
                                        moduleName
                                    ) as BaseModule
                                )
                            }
                        }
                    }
                }
                // Exactly one value is emitted, and its count equals the number of parsed
                // elements. For example, three array entries give Pair(3, list).
                emit(ResponseWrapper.Success(body = Pair(labourList.size, labourList)))
        }.flowOn(Dispatchers.IO)

    }

    /**
     * Ignores modelClass and always builds a new ScopedLabourViewmodel. The unchecked cast holds
     * only when that class is the one requested.
     */
    class ScopedLabourVMFactory() : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ScopedLabourViewmodel() as T
        }
    }
}
