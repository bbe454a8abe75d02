/*
 * Fetches floor-plan data over the network: a summary record parsed into an IndoorFloorPlan, a
 * building's floors, module record lists, employee desk details, marker types and v3 module
 * records. Every function checks connectivity through CyvalixUtil before making a request. When
 * offline, each one returns, or emits, an Error typed DB_ERROR with the message "Network
 * Unavailable". Each request uses a fresh API source, and its Success, Error or Loading result is
 * mapped onto the function's own ResponseWrapper type. Bodies are parsed with Gson, and lists are
 * read from either result.moduleDatas or data.<moduleName>. Only the summary path writes locally,
 * upserting the fetched record before parsing it.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.data

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.summary.SummarySourceRemote
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.Floor
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.IndoorFloorPlan
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.MarkerType
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder

object DataSourceRemote {

    /**
     * Emits a single value and runs on Dispatchers.IO because of flowOn. A null moduleName throws
     * at the getTable call, so callers must pass a name. A null id requests record 1.
     */
    fun getFloorPlanSummary(moduleName: String? = "", id: Long?):Flow<ResponseWrapper<IndoorFloorPlan, Error>> =
        flow {
            // When offline, the flow emits one Error and ends before touching the local table or
            // the server.
            if(!CyvalixUtil.getInstance().isOnline()){
                emit(ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable")))
                return@flow
            }

            // The local table is resolved before the request so that the success branch can upsert
            // into it.
            val dbModel = DataSourceLocal.getTable(moduleName!!)
            when (val apiResponse = SummarySourceRemote.getData(moduleName ?: "", id ?: 1)) {
                is ResponseWrapper.Success -> {
                    // The raw summary is stored locally before parsing. The cast that follows
                    // assumes the body is a BaseModule, whose response string holds the JSON that
                    // Gson maps onto IndoorFloorPlan.
                    DataSourceLocal.upsertSummary(dbModel, apiResponse.body)
                    val summaryResult = ResponseWrapper.Success(apiResponse.body as BaseModule)
                    val baseModel = (summaryResult).body
                    val apiModel = JsonParser.parseString(baseModel.response)
                    val indoorFloorPlan = Gson().fromJson(apiModel, IndoorFloorPlan::class.java)
                    emit(ResponseWrapper.Success(indoorFloorPlan))
                }
                is ResponseWrapper.Loading -> {
                    emit(ResponseWrapper.Loading())
                }
                is ResponseWrapper.Error -> {
                    // The error is re-typed as Type.API, and only its message is kept from the
                    // original.
                    emit(ResponseWrapper.Error(Error(Type.API, apiResponse.error.message)))
                }
            }

        }.flowOn(Dispatchers.IO)

    /**
     * Posts jsonObject as a UTF-8 JSON body. On success it returns the ResponseBody without
     * reading it, so the caller reads and closes it.
     */
    suspend fun getFacilityDetails(jsonObject: JSONObject): ResponseWrapper<ResponseBody, Error> {
        val JSON = "application/json; charset=utf-8".toMediaType()
        val body = jsonObject.toString().toRequestBody(JSON)
        val timeStart = System.currentTimeMillis()
        return if (CyvalixUtil.getInstance().isOnline()) {
            val source = API.newApiSource()
            val api = UrlBuilder.getFacilityDetailsURL()
            when (val apiResponse = source.post(api, body)) {
                is ResponseWrapper.Success -> {
                    ResponseWrapper.Success(apiResponse.body)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(apiResponse.error)
                }
                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        }
    }

    /**
     * Without a filter, it builds one that matches the building field to buildingId and adds an
     * indoorFloorPlanId condition. For example, buildingId 12 yields value ["12"]. A non-empty
     * filter replaces that JSON entirely, so it must carry its own building condition.
     */
    suspend fun getFloors(
        buildingId: Long,
        search: String = "",
        filter: String? = ""
    ): ResponseWrapper<List<Floor>, Error> {
        var api: String

        if (CyvalixUtil.getInstance().isOnline()) {
            api = UrlBuilder.getFloorsInBuildingURL()
            // The whole filter JSON is URL-encoded as a single query value after the base URL.
            api += "&filters=" + URLEncoder.encode(
                (if (filter.isNullOrEmpty()) {
                    "{\"building\":{\"operatorId\":36,\"value\":[\"$buildingId\"]},\"indoorFloorPlanId\":{\"operatorId\":2}}"
                } else {
                    filter
                })
            )
            // An empty search adds no search parameter at all.
            if (search.isNotEmpty())
                api += "&search=${URLEncoder.encode(search)}"

            val source = API.newApiSource()
            when (val apiResponse = source.get(api)) {
                is ResponseWrapper.Success -> {
                    val jsonPayload = JsonParser.parseString(apiResponse.body.string())
                    var floorArray = emptyList<Floor>()

                    // A moduleDatas value that prints as "{}" is treated as no floors, and the
                    // method returns an empty list. Any other value is cast to JsonArray, and a
                    // value that is not an array would fail that cast.
                    if (jsonPayload["result"]["moduleDatas"].toString() != "{}") {
                        val data = jsonPayload["result"]["moduleDatas"] as JsonArray
                        // Gson maps each array element onto a Floor through an intermediate array,
                        // which is then converted to a list.
                        floorArray = Gson().fromJson(data, Array<Floor>::class.java).toMutableList()
                        return ResponseWrapper.Success(floorArray)
                    }
                    return ResponseWrapper.Success(floorArray)
                }
                is ResponseWrapper.Error -> return ResponseWrapper.Error(apiResponse.error)
                is ResponseWrapper.Loading -> return ResponseWrapper.Loading()
            }
        } else return ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
    }

    /**
     * Wraps each record in a BaseModule holding its id, moduleId, the requested moduleName and the
     * record's raw JSON, so callers can parse fields later. At most perPage records are requested,
     * 50 by default.
     */
    suspend fun getModuleList(
        moduleName: String,
        filter: String = "",
        perPage: Int = 50
    ): ResponseWrapper<List<BaseModule>, Error> {
        return if (CyvalixUtil.getInstance().isOnline()) {
            var api = UrlBuilder.getModuleListURL(moduleName, perPage)
            val encodedFilter = URLEncoder.encode(filter)
            // An empty filter encodes to an empty string, so no filters parameter is appended.
            if (encodedFilter.isNotEmpty())
                api += "&filters=${encodedFilter}"

            val source = API.newApiSource()
            when (val apiResponse = source.get(api)) {
                is ResponseWrapper.Success -> {
                    val jsonPayload = JsonParser.parseString(apiResponse.body.string())
                    val moduleList = mutableListOf<BaseModule>()

                    // This uses the same "{}" check as getFloors: an empty-object payload gives an
                    // empty success list.
                    if (jsonPayload["result"]["moduleDatas"].toString() != "{}") {
                        val data = jsonPayload["result"]["moduleDatas"] as JsonArray
                        val gson = Gson()
                        for (rawRecord in data) {
                            val record = BaseModule()
                            record.moduleDataID = rawRecord["id"].asInt
                            record.moduleID = rawRecord["moduleId"].asInt
                            record.moduleName = moduleName
                            record.response = rawRecord.toString()
                            moduleList.add(record)
                        }
                        return ResponseWrapper.Success(moduleList)
                    }
                    return ResponseWrapper.Success(moduleList)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(apiResponse.error)
                }
                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        }
    }


    /**
     * Returns the response body as a raw string for the caller to parse.
     */
    suspend fun getEmployeeDeskDetails(): ResponseWrapper<String, Error> {
        return if (CyvalixUtil.getInstance().isOnline()) {
            val api = UrlBuilder.getFloorPlanForEmployeeURL()
            val source = API.newApiSource()
            when (val apiResponse = source.get(api)) {
                is ResponseWrapper.Success -> {
                    val payload: String = apiResponse.body.string()
                    // Parsing here means a malformed body throws instead of reaching the caller as
                    // a Success.
                    val jsonPayload = JsonParser.parseString(payload)
                    ResponseWrapper.Success(payload)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(apiResponse.error)
                }
                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        }
    }

    /**
     * Requests page 1 of the v3 list for moduleName with 50 per page and a count. A null
     * moduleName throws when the URL is built.
     */
    suspend fun getDefaultMarkerTypes(moduleName: String?): ResponseWrapper<List<MarkerType>, Error> {
        return if (CyvalixUtil.getInstance().isOnline()) {
            val portalAppType = CyvalixUtil.getInstance().preference.portalAppType
            val api = UrlBuilder.getV3TrailingUrl(portalAppType, "", moduleName!!, page = 1, perPage = 50, withCount = true)
            val source = API.newApiSource()
            when (val apiResponse = source.get(api)) {
                is ResponseWrapper.Success -> {
                    val jsonPayload =
                        JsonParser.parseString(apiResponse.body.string())
                    val markerTypesList = mutableListOf<MarkerType>()
                    // Marker entries are read from data.<moduleName>. If that value is not an
                    // array, the result is an empty success list.
                    val response = jsonPayload["data"][moduleName]
                    if (response.isJsonArray) {
                        for (jObj in response.asJsonArray) {
                            // An entry is kept only if it has a non-empty name, an id greater than
                            // 0 and a type greater than 0. For example,
                            // {"name":"Desk","id":5,"type":0} is dropped because its type is 0.
                            if (jObj.contains("name") && jObj.getString("name").isNotEmpty()) {
                                if (jObj.contains("id") && jObj.getLong("id") > 0 && jObj.contains("type")
                                    && jObj.getLong("type") > 0
                                ) {
                                    markerTypesList.add(
                                        MarkerType(
                                            jObj.getString("name"),
                                            jObj.getLong("id"),
                                            jObj.getLong("type")
                                        )
                                    )
                                }
                            }
                        }
                    }
                    ResponseWrapper.Success(markerTypesList)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(apiResponse.error)
                }
                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        }
    }

    /**
     * Unlike the other list calls, this one builds the URL before the connectivity check. The
     * offline result is the same "Network Unavailable" error.
     */
    @Throws(IOException::class)
    suspend fun getV3ModuleData(
        moduleName: String,
        filter: String
    ): ResponseWrapper<List<BaseModule>, Error> {
        var api = UrlBuilder.getFormTypesUrl(moduleName)
        val encodedFilter = URLEncoder.encode(filter)
        if (encodedFilter.isNotEmpty())
            api += "&filters=${encodedFilter}"


        return if (CyvalixUtil.getInstance().isOnline()) {

            val source = API.newApiSource()
            when (val apiResponse = source.get(api)) {
                is ResponseWrapper.Success -> {
                    val jsonPayload = JsonParser.parseString(apiResponse.body.string())
                    val moduleList = mutableListOf<BaseModule>()

                    // Records come from data.<moduleName>. Each one must supply id, orgId and
                    // moduleId, which are read as ints into the BaseModule. The full item JSON is
                    // kept as its response.
                    val response = jsonPayload["data"][moduleName]
                    if (response.isJsonArray) {
                        for (item in response.asJsonArray) {
                            moduleList.add(
                                BaseModule(
                                    moduleDataID = item.getInt("id"),
                                    orgId = item.getInt("orgId"),
                                    moduleID = item.getInt("moduleId"),
                                    moduleName = moduleName,
                                    response = item.toString()
                                )
                            )
                        }
                    }
                    ResponseWrapper.Success(moduleList)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(apiResponse.error)
                }
                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        }
    }

}
