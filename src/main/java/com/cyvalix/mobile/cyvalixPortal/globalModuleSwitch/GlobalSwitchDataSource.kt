/*
 * Fetches the entries offered by the module switch, and the current switch value, from the server,
 * wrapping each result in ResponseWrapper. Both list fetches strip X-Switch-Value from the default
 * header map before sending. getPickList goes through the picklist endpoint and FormList parsing,
 * while getDefaultModuleList reads the JSON by hand under data.<moduleName>. Errors pass through
 * unchanged and Loading is rebuilt, so callers get either GlobalSwitchData items, a raw body, or
 * the original error.
 */
package com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.GlobalSwitchData
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonParser

import okhttp3.ResponseBody

object GlobalSwitchDataSource {

    /**
     * When offline this returns a NO_NETWORK error without sending any request. Otherwise it sends
     * a GET to the picklist URL built from the module name and query options, and leaves parsing
     * to FormList.
     */
    private suspend fun getPickList(moduleName: String, v3SupportData: V3SupportData): ResponseWrapper<out List<PickList>, com.cyvalix.mobile.cyvalixCore.model.Error> {
        if (!CyvalixUtil.getInstance().isOnline())
            return ResponseWrapper.Error(com.cyvalix.mobile.cyvalixCore.model.Error(Type.NO_NETWORK, "Network Unavailable"))

        // The switch header is removed from the map returned by defaultHeaderMap, so the request
        // goes out without it.
        val headers = HeaderUtil.getInstance().defaultHeaderMap
        if (headers.containsKey("X-Switch-Value"))
            headers.remove("X-Switch-Value")

        val apiSource = API.newApiSource(headerDetails = HeaderDetails(true))

        val pickListResponse = apiSource.customGet(
            url = UrlBuilder.getPickListUrl(moduleName, v3SupportData),
            headers = headers
        )

        return FormList().getPickListResponse(pickListResponse)
    }

    suspend fun getPickList(moduleName: String, searchQuery: String?): ResponseWrapper<out List<GlobalSwitchData>, com.cyvalix.mobile.cyvalixCore.model.Error> {
        val params = HashMap<String, String>()
        // Decommissioned records are always requested. Search is added only for a non-empty query,
        // so null and an empty query both fetch the unfiltered list.
        params["isToFetchDecommissionedResource"] = "true"
        if (!searchQuery.isNullOrEmpty())
            params["search"] = searchQuery

        val v3SupportData = V3SupportData(
            viewName = "hidden-all",
            queryParams = params
        )

        val pickListResponse = getPickList(moduleName, v3SupportData)

        return when (pickListResponse) {
            is ResponseWrapper.Success -> {
                val list = ArrayList<GlobalSwitchData>()
                val body = pickListResponse.body
                if (!body.isNullOrEmpty()) {
                    // Each entry keeps its label and value, falling back to an empty name and -1.
                    // toBoolean gives true only for "true" in any letter case, so a missing or
                    // different fourthLabel means not decommissioned.
                    for (pickList in body) {
                        // fourthLabel carries the decommissioned flag
                        list.add(
                            GlobalSwitchData(
                                pickList.label ?: "",
                                pickList.value ?: -1,
                                pickList.fourthLabel?.toBoolean() ?: false,
                                null
                            )
                        )
                    }
                }

                ResponseWrapper.Success(list)
            }
            is ResponseWrapper.Error -> ResponseWrapper.Error(pickListResponse.error)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }


    /**
     * Unlike getPickList, this does not check connectivity first. The search query is sent as a
     * query parameter, and the stripped headers travel inside the support data.
     */
    suspend fun getDefaultModuleList(moduleName: String, searchQuery: String?): ResponseWrapper<out List<GlobalSwitchData>, com.cyvalix.mobile.cyvalixCore.model.Error> {

        val headers = HeaderUtil.getInstance().defaultHeaderMap
        if (headers.containsKey("X-Switch-Value")) {
            headers.remove("X-Switch-Value")
        }

        val params = HashMap<String, String>()
        if (!searchQuery.isNullOrEmpty())
            params["search"] = searchQuery

        val v3SupportData = V3SupportData(
            queryParams = params,
            headerMap = headers
        )

        val defaultListSummary = DefaultListAndSummary(moduleName, -1, -1)

        val v3DataRemote = V3DataSourceRemote()
        val response = v3DataRemote.getDefaultList(defaultListSummary, v3SupportData)

        return when (response) {
            is ResponseWrapper.Success -> {

                var list = ArrayList<GlobalSwitchData>()
                // Example: for moduleName "site", the body {"data":{"site":[{"id":5,"name":"A"}]}}
                // yields one item with id 5, name A and decommission false. A missing data key, a
                // missing module key or an empty array all yield an empty list.
                val element = JsonParser.parseString(response.body?.string())
                if (element.contains("data")) {
                    val data = element["data"]
                    if (data.contains(moduleName) && data[moduleName].toString() != "[]" ) {
                        val globalValue = data[moduleName]
                        // A value under the module key that is not an array is skipped, which also
                        // leaves the list empty.
                        if (globalValue.isJsonArray){
                            val dataObject = globalValue.asJsonArray
                            for (valueObject in dataObject){
                                val name = valueObject.getString("name")
                                val avatarUrl = valueObject.getString("avatarUrl")
                                // decommission defaults to false when absent; isSelected is always
                                // false here.
                                val isDecommissioning = valueObject.getBoolean("decommission", false)
                                val id = valueObject.getLong("id")
                                list.add(GlobalSwitchData(name =name, id =id, isDecommissioning =isDecommissioning, isSelected = false, avatarUrl = avatarUrl))
                            }
                        }
                    } else {
                        list = ArrayList()
                    }
                }
                ResponseWrapper.Success(list)
            }
            is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

    /**
     * When offline this returns NO_NETWORK. Otherwise it sends a GET to the global switch URL with
     * force passed as forceFetch, and hands the body back unparsed for the caller to read.
     */
    suspend fun getSwitchVariable(force: Boolean): ResponseWrapper<out ResponseBody, com.cyvalix.mobile.cyvalixCore.model.Error> {
        if (!CyvalixUtil.getInstance().isOnline())
            return ResponseWrapper.Error(com.cyvalix.mobile.cyvalixCore.model.Error(Type.NO_NETWORK, "Network Unavailable"))

        val apiSource = API.newApiSource()
        val response = apiSource.get(
            url = UrlBuilder.getGlobalModuleSwitchUrl(forceFetch = force)
        )

        return when (response) {
            is ResponseWrapper.Success -> {
                ResponseWrapper.Success(response.body)
            }
            is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

}
