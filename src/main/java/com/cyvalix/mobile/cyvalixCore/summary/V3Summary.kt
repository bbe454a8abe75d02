/*
 * Fetches record summaries and lists from the server, posts notes, files and rotating-asset usage
 * requests, and returns each outcome as a ResponseWrapper. Both getChildSummary overloads fetch a
 * raw response body through different remote sources and hand it to getBaseModule, which parses
 * the JSON and extracts the object under data.<moduleName>. getSummary is a flow that checks
 * connectivity, fetches the record, lifts its nested data fields to the top level, upserts it into
 * the local table and only then emits it. The post methods check connectivity, call the API source
 * and rebuild its result variant by variant. Both getDataSrEmail overloads write into the caller's
 * queryParams map, so the passed V3SupportData is changed.
 */
package com.cyvalix.mobile.cyvalixCore.summary

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.util.Logger
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedSummary
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

class V3Summary {
    suspend fun getChildSummary(v3UnrelatedSummary: V3UnrelatedSummary, v3SupportData: V3SupportData): ResponseWrapper<BaseModule, Error> {
        val result = V3DataSourceRemote().getUnRelatedSummary(v3UnrelatedSummary, v3SupportData)
        return getBaseModule(result, v3UnrelatedSummary.moduleName)
    }

    suspend fun getChildSummary(defaultListAndSummary: DefaultListAndSummary): ResponseWrapper<BaseModule, Error> {
        val result = SummarySourceRemote.getChildData(defaultListAndSummary.moduleName, defaultListAndSummary.id, defaultListAndSummary.parentId)
        return getBaseModule(result, defaultListAndSummary.moduleName)
    }

    /**
     * Error and Loading pass straight through as the same variant. For Success the body must
     * contain a "data" member holding a moduleName member; for example, moduleName "workorder"
     * needs {"data":{"workorder":{...}}}. That inner object is serialized again and converted by
     * BaseModuleUtil. Any other shape becomes an UNKNOWN error with the localized no-data text.
     */
    private fun getBaseModule(responseWrapper: ResponseWrapper<ResponseBody, Error>, moduleName: String): ResponseWrapper<BaseModule, Error> {
        when (responseWrapper) {
            is ResponseWrapper.Error -> {
                return ResponseWrapper.Error(responseWrapper.error)
            }
            is ResponseWrapper.Loading -> {
                return ResponseWrapper.Loading()
            }
            is ResponseWrapper.Success -> {
                // An OkHttp ResponseBody can be read only once, so the text is taken here a single
                // time and the parsed element is reused below.
                val response = responseWrapper.body.string()
                val element = JsonParser.parseString(response)
                if (element.isNotEmptyOrNull("data") && element.get("data").isNotEmptyOrNull(moduleName)) {
                    Logger.d(element.get("data").get(moduleName).toString())
                    val module = BaseModuleUtil.getModuleData(element.get("data").get(moduleName).toString(), moduleName)
                    return ResponseWrapper.Success(module as BaseModule)
                } else {
                    return ResponseWrapper.Error(Error(Type.UNKNOWN, CyvalixUtil.getInstance().appContext.getString(R.string.no_data)))
                }
            }
        }
    }

    suspend fun getDataSrEmail(v3UnrelatedList: V3UnrelatedList, v3SupportData: V3SupportData): ResponseWrapper<ResponseBody, Error> {
        // The "viewName" entry stays in the caller's queryParams after this call returns.
        v3SupportData.queryParams["viewName"] = "all"
        return V3DataSourceRemote().getUnRelatedList(v3UnrelatedList, v3SupportData)
    }

    suspend fun getDataSrEmail(defaultListAndSummary: DefaultListAndSummary, v3SupportData: V3SupportData): ResponseWrapper<ResponseBody, Error> {
        // The filter fields are copied into a new list before encoding. The encoded value is
        // stored only when at least one filter field exists, so an empty list leaves any existing
        // "filters" entry as it was.
        val encode = FilterFieldUtil.constructFilterParams(mutableListOf<MetaFields>().apply { addAll(v3SupportData.filterFields) })
        if (v3SupportData.filterFields.size > 0) {
            v3SupportData.queryParams["filters"] = encode
        }
        v3SupportData.queryParams["viewName"] = "all"
        return V3DataSourceRemote()
            .getDefaultList(defaultListAndSummary, v3SupportData)
    }

    /**
     * A cold flow running on Dispatchers.IO that emits at most one value. When offline it emits a
     * DB_ERROR and stops before any table or network access. moduleName is force-unwrapped, so a
     * null throws, and a null id is sent as -1. A Loading result emits nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSummary(moduleName: String? = "", id: Long?): Flow<ResponseWrapper<BaseModule, Error>> = flow {

        if (!CyvalixUtil.getInstance().isOnline()) {
            val wrapper: ResponseWrapper<BaseModule, Error> =
                ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
            emit(wrapper)
            return@flow
        }

        // The local table is resolved before the network request, so a failing lookup prevents the
        // fetch.
        val viewModelTable = DataSourceLocal.getTable(moduleName!!)

        val data: ResponseWrapper<BaseModule, Error> =
            SummarySourceRemote.getData(moduleName, id ?: -1)

        when (data) {
            is ResponseWrapper.Success<*> -> {
                val response = data.body as BaseModule

                // Copy the fields nested under "data" to the top level of the response
                val responseJson = JSONObject(response.response)
                // Nested values overwrite top-level keys with the same name, and the "data" object
                // itself is kept. For example, {"id":1,"data":{"name":"A"}} becomes
                // {"id":1,"data":{"name":"A"},"name":"A"}.
                if (responseJson.has("data")) {
                    val values = responseJson.getJSONObject("data")
                    values.keys().forEach {
                        responseJson.put(it, values.get(it))
                    }
                    response.response = responseJson.toString()
                }

                // The upsert runs before the emit, so the local write has completed by the time a
                // collector receives Success.
                DataSourceLocal.upsertSummary(viewModelTable, response)
                emit(data)
            }
            is ResponseWrapper.Error -> {
                emit(data)
            }
            else -> {}
        }

    }.flowOn(Dispatchers.IO)


    /**
     * Sends the JSON as a UTF-8 application/json body to a URL built from its "moduleName" string.
     * org.json's getString throws when that key is missing. The body is built before the offline
     * check, which returns a DB_ERROR without sending anything.
     */
    suspend fun postNoteReply(jsonObject: JSONObject): ResponseWrapper<ResponseBody, Error> {

        val body: RequestBody = jsonObject.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )

        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        }

        return when(val result = API.newApiSource().postJsonObject(
            UrlBuilder.postRequestUrl(jsonObject.getString("moduleName")), body
        )) {
            is ResponseWrapper.Success -> {
                ResponseWrapper.Success(result.body)
            }
            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(result.error)
            }
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }

    /**
     * Returns a DB_ERROR at once when offline. Otherwise it posts to the fixed file URL and
     * rebuilds the API result with the same body or error.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun postFile(
        requestBody: RequestBody
    ): ResponseWrapper<ResponseBody, Error> {
        if (!CyvalixUtil.getInstance().isOnline())
            return ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))

        return when(val result = API.newApiSource()
            .postFile(UrlBuilder.postFileUrl(), requestBody)) {

            is ResponseWrapper.Success -> {
                ResponseWrapper.Success(result.body)
            }
            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(result.error)
            }
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }

    }

    /**
     * Rebuilds the API result in the same way as postFile, but the offline error text comes from
     * the no_network string resource instead of a fixed literal.
     */
    suspend fun getRotatingAssetDetails(requestBody: RequestBody): ResponseWrapper<ResponseBody, Error> {
        return if (CyvalixUtil.getInstance().isOnline()) {
            when (val result = API.newApiSource().postJsonObject(UrlBuilder.postRotatingAssetUsage(), requestBody)) {
                is ResponseWrapper.Success -> {
                    ResponseWrapper.Success(result.body)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(result.error)
                }
                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            ResponseWrapper.Error(
                Error(
                    Type.DB_ERROR, CyvalixUtil.getInstance().appContext.resources.getString(R.string.no_network)
                )
            )
        }
    }

}
