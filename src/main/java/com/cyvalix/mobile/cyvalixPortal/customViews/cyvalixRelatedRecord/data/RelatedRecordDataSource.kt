/*
 * Fetches related-record data for one record from the server and turns the responses into
 * ResponseWrapper results. getRelatedModuleData picks one of three remote list calls, each asking
 * for a page of three records, and hands the raw body to getParsedData. getParsedData builds
 * BaseModule objects with supplement sub-modules merged in and reads the total count from the
 * pagination meta. getRelatedModules and getRelatedTabDetails return cold flows that run on the IO
 * dispatcher, check connectivity first, then map the server's responseCode to a success or an
 * error. associateOrDissociateRecord posts a caller-built JSON body to a link URL and passes the
 * raw response through.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.data

import android.util.Log
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.DaoUtil
import com.cyvalix.mobile.cyvalixCore.util.ModuleListUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelationshipList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.RelatedRecordFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedRecordModule
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedTabDetails
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.requestInterface.RelatedTabDetailsRequests
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

object RelatedRecordDataSource {

    /**
     * Obtained once for the whole object. It is used only with safe calls in getRelatedTabDetails,
     * so a null instance there ends in the Loading branch rather than a request.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    /**
     * Returns the first page (three records) of records in moduleName related to record id, plus
     * the total count. The endpoint depends on Constants.localV3Check and, when that is true, on
     * isRelationship; lookup is the field name or the relationship link name accordingly.
     */
    suspend fun getRelatedModuleData(
        parentModuleName:String,
        lookup: String,
        id: Long,
        moduleName: String,
        operatorId: Int,
        isRelationship: Boolean
    ): ResponseWrapper<RelatedList, Error> {
        val wrapper = when {
            // When the check is false, related records are found by filtering moduleName's default
            // list on the lookup field instead of calling a related or relationship endpoint.
            !Constants.localV3Check() -> {
                // Records whose lookup field points at the given id
                val filter = "{\"$lookup\":{\"operatorId\":$operatorId,\"value\":[\"$id\"]}}"
                // The filter is sent as a single "filters" query parameter. For example, lookup
                // "site", operatorId 5 and id 12 give {"site":{"operatorId":5,"value":["12"]}}.
                val queryParams = mutableMapOf<String, String>().apply {
                    put("filters", filter)
                }
                // parentId -1 is passed because the filter, not a parent, limits the list here.
                V3DataSourceRemote().getDefaultList(
                    defaultListAndSummary = DefaultListAndSummary(moduleName= moduleName, id = id, parentId = -1),
                    v3SupportData = V3SupportData(
                        viewName = "hidden-all", perPage = 3,
                        queryParams = queryParams as HashMap<String, String>
                    )
                )
            }

            else -> {
                // Non-relationship lookups go to the related-list API, keyed by the parent module,
                // the parent id and the lookup field name.
                if (!isRelationship) {
                    V3DataSourceRemote().getRelatedList(
                        v3RelatedList = V3RelatedList(parentModuleName = parentModuleName,
                            parentId = id,
                            moduleName = moduleName,
                            apiType = Constants.ApiType.RELATED_LIST,
                            fieldName = lookup),
                        v3SupportData = V3SupportData(
                            viewName = "hidden-all", perPage = 3
                        )
                    )
                } else {
                    // Relationship lookups use the relationship-list API, where lookup is the
                    // relationship link name.
                    V3DataSourceRemote().getRelationshipList(
                        v3RelationshipList = V3RelationshipList(
                            moduleName = moduleName, id = id,
                            relationshipLinkName = lookup
                        ), v3SupportData = V3SupportData(
                            viewName = "hidden-all", perPage = 3
                        )
                    )
                }
            }
        }
        // All three branches yield a raw ResponseBody wrapper, so parsing is shared.
        return getParsedData(wrapper,moduleName)

    }
    /**
     * count is the server's total number of matches, so it can exceed list.size, which is at most
     * the page size requested.
     */
    data class RelatedList(
        val list: List<BaseModule>,
        val count: Int = 0
    )

    /**
     * Maps Error and Loading through unchanged. On Success it reads the body, merges supplement
     * data into each record and returns the records with the total count.
     */
    private suspend fun getParsedData(
        wrapper: ResponseWrapper<ResponseBody, Error>,
        moduleName: String
    ): ResponseWrapper<RelatedList, Error> {
        return when (wrapper) {
            is ResponseWrapper.Success -> {
                // string() consumes the OkHttp body, so this wrapper's body cannot be read again
                // afterwards.
                val jsonObject = JsonParser.parseString(wrapper.body.string())
                // Stays 0 when the response has no meta block.
                var count = 0
                var subModules: Map<String, Map<String, SubModuleData?>?> = emptyMap()
                // Looked up once per response; its id forms the table name given to every record
                // built below.
                val table = DataSourceLocal.getTable(moduleName)
                if (jsonObject.contains("meta")) {
                    val metaData = jsonObject.get("meta")
                    if (metaData.contains("supplements")) {
                        val supplements = metaData.get("supplements")
                        // Supplement data is parsed before the records so each record can have its
                        // sub-module objects filled in by updateResponseWithSubModules.
                        subModules = DaoUtil.setSubModuleDao(
                            jsonElement = supplements,
                            moduleName = moduleName
                        )
                    }
                    // Pagination is read only inside a meta block and is expected whenever meta is
                    // present.
                    val pagination = metaData.get("pagination")
                    count = pagination.getInt("totalCount")
                }
                val list = mutableListOf<BaseModule>()
                if (jsonObject.contains("data")) {
                    val data = jsonObject.get("data")
                    // An empty array for the module is treated like a missing key: nothing is
                    // added and the whole response is logged.
                    if (data.contains(moduleName) && data.get(moduleName).toString() != "[]") {
                        val moduleEntries=data.get(moduleName)
                        // A non-array value under the module key yields an empty list with no log.
                        if (moduleEntries.isJsonArray) {
                            val moduleArray = moduleEntries.asJsonArray
                            for (entries in moduleArray) {
                                val updatedJson =
                                    ModuleListUtil.updateResponseWithSubModules(
                                        entries, moduleName, subModules
                                    )
                                // Each merged JSON entry becomes a model through BaseModuleUtil,
                                // and the result is cast to BaseModule.
                                val module = (BaseModuleUtil.getModuleData(
                                    response = updatedJson,
                                    name = moduleName,
                                    tableName = "Module${table?.id}"
                                )) as BaseModule
                                list.add(module)
                            }
                        }
                    } else {
                        Log.e(RelatedRecordFragment.TAG, jsonObject.toString())
                    }
                } else {
                    Log.e(RelatedRecordFragment.TAG, jsonObject.toString())
                }
                // Success is returned even when no records were parsed, so callers get an empty
                // list with whatever count was read.
                ResponseWrapper.Success(RelatedList(list, count))
            }

            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(wrapper.error)
            }

            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }
    /**
     * Emits exactly one item when the device is online and the server answers responseCode 0 with
     * a result, or 1 with a message. It also emits one item when the request itself errors or is
     * loading. For other response shapes the flow completes without emitting.
     */
    suspend fun getRelatedModules(
        moduleName: String
    ): Flow<ResponseWrapper<List<RelatedRecordModule>, Error>> {
        return flow {
            // The offline case is reported as a DB_ERROR and the flow ends without a request.
            if (!CyvalixUtil.getInstance().isOnline) {
                emit(ResponseWrapper.Error(Error(type = Type.DB_ERROR, "Network Unavailable")))
                return@flow
            }
            val url = UrlBuilder.getLookupRelatedList(moduleName)
            val wrapper = API.newApiSource().get(url)
            when (wrapper) {
                is ResponseWrapper.Success -> {
                    // The body is read as a string once and parsed with org.json, unlike the Gson
                    // parsing in getParsedData.
                    val response = wrapper.body.string()
                    val jsonObject = JSONObject(response)
                    var relatedModuleArray = JSONArray()
                    if (jsonObject.has("responseCode")) {
                        when (jsonObject.getInt("responseCode")) {
                            0 -> {
                                if (jsonObject.has("result")) {
                                    val jsonObj = jsonObject.getJSONObject("result")
                                    // A JSON null for relatedListMeta prints as "null" and is
                                    // handled like a missing key, giving the "No Related Module
                                    // Found" error.
                                    if (jsonObj.has("relatedListMeta") && jsonObj.get("relatedListMeta")
                                            .toString() != "null"
                                    ) {
                                        relatedModuleArray = jsonObj.getJSONArray("relatedListMeta")
                                        // An empty meta array is reported as an error, not as an
                                        // empty success list.
                                        if (relatedModuleArray.length() == 0
                                            || relatedModuleArray.toString() == "[]"
                                        ) {
                                            emit(
                                                ResponseWrapper.Error(
                                                    Error(
                                                        type = Type.UNKNOWN,
                                                        message = "empty array..."
                                                    )
                                                )
                                            )
                                        } else {
                                            val length = relatedModuleArray.length()
                                            val result = mutableListOf<RelatedRecordModule>()
                                            // Each entry must have field and module objects with
                                            // id, name and displayName strings; a missing key
                                            // throws a JSONException out of the flow.
                                            for (index in 0 until length) {
                                                val jsonModuleObject =
                                                    relatedModuleArray[index] as JSONObject
                                                val field =
                                                    jsonModuleObject.getJSONObject("field")
                                                val module =
                                                    jsonModuleObject.getJSONObject("module")
                                                // The field's id is stored as the module id of
                                                // RelatedRecordModule; the last argument is left
                                                // null.
                                                val moduleId = field.getLong("id")
                                                val fieldName = field.getString("name")
                                                val fieldDisplayName = field.getString("displayName")
                                                val moduleNameTemp = module.getString("name")
                                                val moduleDisplayName =
                                                    module.getString("displayName")
                                                result.add(
                                                    RelatedRecordModule(
                                                        moduleId,
                                                        fieldName,
                                                        fieldDisplayName,
                                                        moduleNameTemp,
                                                        moduleDisplayName,
                                                        null
                                                    )
                                                )
                                            }
                                            // All entries are collected before a single Success is
                                            // emitted, so collectors see the full list at once.
                                            emit(ResponseWrapper.Success(result))
                                        }
                                    } else {
                                        emit(
                                            ResponseWrapper.Error(
                                                Error(
                                                    type = Type.UNKNOWN,
                                                    message = "No Related Module Found"
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                            // Code 1 emits an API error carrying the server's message. Without a
                            // message nothing is emitted.
                            1 -> {
                                if (jsonObject.has("message")) {
                                    emit(
                                        ResponseWrapper.Error(
                                            Error(
                                                type = Type.API,
                                                message = jsonObject.getString("message")
                                            )
                                        )
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }

                is ResponseWrapper.Loading -> emit(ResponseWrapper.Loading())
                is ResponseWrapper.Error -> emit(ResponseWrapper.Error(wrapper.error))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Loads the related-tab details for record id of moduleName through FcNetworkManager and a
     * Retrofit-style RelatedTabDetailsRequests interface. The body comes back already decoded, so
     * no manual JSON parsing is done here.
     */
    suspend fun getRelatedTabDetails(
        moduleName: String,
        id: Long
    ): Flow<ResponseWrapper<RelatedTabDetails, Error>>{
        return flow {
            // Same offline short-circuit as getRelatedModules.
            if (!CyvalixUtil.getInstance().isOnline) {
                emit(ResponseWrapper.Error(Error(type = Type.DB_ERROR, "Network Unavailable")))
                return@flow
            }
            val url = UrlBuilder.getRelatedTabDetails(moduleName, id)
            // The safe calls make the whole expression null when the manager is absent; null
            // matches neither Success nor Error and falls to the else branch.
            when (val wrapper = fcNetworkManager?.connect(RelatedTabDetailsRequests::class.java)?.get(url)) {
                is ResultWrapper.Success -> {
                    // Negative codes, and codes other than 0 and 1, emit nothing.
                    if ((wrapper.body.responseCode) >= 0) {
                        when (wrapper.body.responseCode) {
                            0 -> {
                                // A code 0 response with a null result emits nothing, so
                                // collectors only ever get non-null details.
                                wrapper.body.result?.let { data ->
                                    emit(ResponseWrapper.Success(data))
                                }
                            }
                            1 -> {
                                if(wrapper.body.message.isNotNullOrEmpty()) {
                                    emit(
                                        ResponseWrapper.Error(
                                            Error(
                                                type = Type.API,
                                                wrapper.body.message.toString()
                                            )
                                        )
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
                is ResultWrapper.Error -> {
                    // Transport failures are reported as Type.API errors using the underlying
                    // error's message text.
                    emit(
                        ResponseWrapper.Error(
                            Error(
                                type = Type.API, wrapper.error.message.toString()
                            )
                        )
                    )
                }

                else -> {
                    // Covers any wrapper that is neither Success nor Error, including a null from
                    // the safe calls above.
                    emit(ResponseWrapper.Loading())
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends the caller's JSON to the link endpoint for the summary record; the endpoint is chosen
     * by forwardRelationName and linkName. The JSON content is passed through unchanged.
     */
    suspend fun associateOrDissociateRecord(
        summaryModuleName:String,
        summaryId: Long,
        forwardRelationName: String,
        linkName: String,
        jsonObject: JSONObject
    ) : ResponseWrapper<ResponseBody, Error>{
        // The body is sent with an explicit UTF-8 JSON media type.
        val body: RequestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val url = UrlBuilder.getLinkUrl(
            moduleName = summaryModuleName,
            recordId = summaryId,
            forwardRelationName = forwardRelationName,
            linkName = linkName
        )
        // The response body is passed on unread, so the caller is responsible for reading it,
        // which also releases it.
        return when (val wrapper = API.newApiSource().post(url, body = body)) {
            is ResponseWrapper.Success -> ResponseWrapper.Success(wrapper.body)
            is ResponseWrapper.Error -> ResponseWrapper.Error(wrapper.error)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }
}
