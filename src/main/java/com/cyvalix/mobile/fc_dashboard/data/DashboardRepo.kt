/*
 * Fetches dashboard folders, dashboards, tabs, lookup options and filter results from the server,
 * and turns the JSON replies into typed lists. Each suspend function gets an FcNetworkRequests
 * from the shared manager and calls GET or POST on a path from DashboardUrlBuilder. It parses the
 * reply body with JsonParser and reads the list under the "data" object with Gson. Server errors
 * become an Error that carries the reply's message. A null result, from a missing manager or
 * connection, becomes "Unknown Error". Only the manager reference is held between calls, so the
 * calls need no particular order.
 */
package com.cyvalix.mobile.fc_dashboard.data

import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_dashboard.DashboardUrlBuilder
import com.cyvalix.mobile.fc_dashboard.userFilter.lookup.DashboardLookupData
import com.cyvalix.mobile.fc_dashboard.userFilter.ui.DashboardLookupItem
import com.cyvalix.mobile.fc_module_android.data.model.ApiSupportData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Stateless singleton. Every function builds a new Gson and a new connection per call, so
 * concurrent calls share only the manager.
 */
object DashboardRepo {
    /**
     * Kept nullable. When it is null, every request expression below yields null and each function
     * falls through to its else branch.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    suspend fun getDashboardFolders(fetchFromApi: Boolean, appId: Long): ResultWrapper<List<DashboardFolder>, Error> {
        val fcNetworkRequests: FcNetworkRequests? = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        // The when subject is null if either the manager or the connection is null, and that case
        // lands in else, not in the Error branch.
        return when (val result = fcNetworkRequests?.get(path = DashboardUrlBuilder.getDashboardFolderUrl(appId = appId))) {
            is ResultWrapper.Success -> {
                // The whole body is read into a string, parsed once, and then navigated by key
                // with the utility get operator.
                val jsonElement = JsonParser.parseString(result.body.string())
                // The TypeToken keeps the generic List element type at runtime, so Gson builds
                // DashboardFolder objects instead of untyped maps.
                val dashboardFolders = Gson().fromJson<List<DashboardFolder>>(
                    jsonElement["data"]["dashboardFolders"],
                    object : TypeToken<List<DashboardFolder?>?>() {}.type
                )
                ResultWrapper.Success(dashboardFolders)
            }

            is ResultWrapper.Error -> ResultWrapper.Error(com.cyvalix.mobile.fc_dashboard.data.Error(result.error?.message))
            else -> ResultWrapper.Error(com.cyvalix.mobile.fc_dashboard.data.Error("Unknown Error"))
        }
    }

    suspend fun getDashboard(dashboardName: String): ResultWrapper<List<Dashboard>, Error> {
        val fcNetworkRequests: FcNetworkRequests? = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        // The reply's list sits under "data" then "dashboard" and is returned as is, with no
        // presence check, unlike getDashboardTab.
        return when (val result = fcNetworkRequests?.get(path = DashboardUrlBuilder.getDashboardUrl(dashboardName))) {
            is ResultWrapper.Success -> {
                val jsonElement = JsonParser.parseString(result.body.string())
                val dashboards = Gson().fromJson<List<Dashboard>>(
                    jsonElement["data"]["dashboard"],
                    object : TypeToken<List<Dashboard?>?>() {}.type
                )

                ResultWrapper.Success(dashboards)
            }

            is ResultWrapper.Error -> ResultWrapper.Error(com.cyvalix.mobile.fc_dashboard.data.Error(result.error?.message))
            else -> ResultWrapper.Error(com.cyvalix.mobile.fc_dashboard.data.Error("Unknown Error"))
        }
    }

    /**
     * Unlike the other functions, this one returns the network layer's own Error type, so a server
     * error reaches the caller without being rewrapped.
     */
    suspend fun getLookupData(moduleName: String, apiSupportData: ApiSupportData): ResultWrapper<List<DashboardLookupItem>, com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error> {
        val fcNetworkRequests: FcNetworkRequests? = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        return when (val result = fcNetworkRequests?.get(path = DashboardUrlBuilder.getLookupDataUrl(moduleName = moduleName, apiSupportData = apiSupportData))) {
            is ResultWrapper.Success -> {
                val jsonElement = JsonParser.parseString(result.body.string())
                val dashboardLookupDataList = arrayListOf<DashboardLookupData>()
                val gson = Gson()
                // Both levels are checked before indexing, so a reply without "data" or without
                // the module key gives an empty success list.
                if (jsonElement.isNotEmptyOrNull("data") && jsonElement.get("data").isNotEmptyOrNull(moduleName)) {
                    val element = jsonElement.get("data")[moduleName]
                    // A present key that holds an object or null is skipped rather than parsed,
                    // which also yields an empty list.
                    if (!element.isJsonNull && element.isJsonArray) {
                        dashboardLookupDataList.addAll(gson.fromJson(element.asJsonArray, Array<DashboardLookupData>::class.java).toMutableList())
                    }
                }

                val dashboardLookupItemList = arrayListOf<DashboardLookupItem>()
                // The label falls back from name to displayName and then to an empty string. For
                // example, a record with name null and displayName "Pump" gives label "Pump". The
                // id becomes the item's value.
                dashboardLookupDataList.forEach { dashboardLookupData ->
                    val name = if (dashboardLookupData.name.isNotNullOrEmpty()) dashboardLookupData.name else if (dashboardLookupData.displayName.isNotNullOrEmpty()) dashboardLookupData.displayName!! else ""
                    dashboardLookupItemList.add(DashboardLookupItem(value = dashboardLookupData.id, label = name))
                }

                ResultWrapper.Success(dashboardLookupItemList)
            }

            is ResultWrapper.Error -> ResultWrapper.Error(result.error ?: com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error())
            else -> ResultWrapper.Error(com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error())
        }
    }

    /**
     * The annotation declares IOException for Java callers. Kotlin callers are not forced to
     * handle it.
     */
    @Throws(IOException::class)
    suspend fun executeFilter(jsonObject: JSONObject): ResultWrapper<List<ExecuteFilter>, Error> {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        // The filter JSONObject is sent verbatim as the UTF-8 JSON request body.
        val requestBody = jsonObject.toString().toRequestBody(mediaType)
        val fcNetworkRequests: FcNetworkRequests? = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        return when (val result = fcNetworkRequests?.post(path = DashboardUrlBuilder.getExecuteFilterUrl(), body = requestBody)) {
            is ResultWrapper.Success -> {
                val jsonElement = JsonParser.parseString(result.body.string())
                val gson = Gson()
                // A reply without "data" or "data.result" counts as success with an empty list, so
                // callers cannot tell "no rows" apart from "no result field".
                if (jsonElement.contains("data") && jsonElement["data"].contains("result")) {
                    val executeFilterList = gson.fromJson<List<ExecuteFilter>>(
                        jsonElement["data"]["result"],
                        object : TypeToken<List<ExecuteFilter?>?>() {}.type
                    )
                    ResultWrapper.Success(executeFilterList)
                } else {
                    ResultWrapper.Success(emptyList())
                }
            }

            is ResultWrapper.Error -> ResultWrapper.Error(com.cyvalix.mobile.fc_dashboard.data.Error(result.error?.message))
            else -> ResultWrapper.Error(com.cyvalix.mobile.fc_dashboard.data.Error("Unknown Error"))
        }
    }

    suspend fun getDashboardTab(dashboardId: Long): ResultWrapper<List<Dashboard>, Error> {
        val fcNetworkRequests: FcNetworkRequests? = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        // The tab URL is built from the numeric dashboard id, and the reply is decoded into the
        // same Dashboard model as getDashboard.
        return when (val result = fcNetworkRequests?.get(path = DashboardUrlBuilder.getDashboardTabUrl(id = dashboardId))) {
            is ResultWrapper.Success -> {
                val jsonElement = JsonParser.parseString(result.body.string())
                val gson = Gson()
                // The same presence check as executeFilter applies, so a reply without
                // "dashboardTab" yields an empty list instead of an error.
                if (jsonElement.contains("data") && jsonElement["data"].contains("dashboardTab")) {
                    val dashboardTabList = gson.fromJson<List<Dashboard>>(
                        jsonElement["data"]["dashboardTab"],
                        object : TypeToken<List<Dashboard?>?>() {}.type
                    )
                    ResultWrapper.Success(dashboardTabList)
                } else {
                    ResultWrapper.Success(emptyList())
                }
            }

            is ResultWrapper.Error -> ResultWrapper.Error(com.cyvalix.mobile.fc_dashboard.data.Error(result.error?.message))
            else -> ResultWrapper.Error(com.cyvalix.mobile.fc_dashboard.data.Error("Unknown Error"))
        }
    }
}
