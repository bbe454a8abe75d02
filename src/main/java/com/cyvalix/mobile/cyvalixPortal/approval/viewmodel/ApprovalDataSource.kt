/*
 * Fetches approval data from the server and turns each response into a ResponseWrapper result.
 * Each function builds a request and sends it through a new API.newApiSource() instance. It then
 * maps the three ResponseWrapper cases, so error and loading states pass through unchanged while
 * the success payload gets its own type. The list call is a GET with query parameters whose JSON
 * is turned into BaseModule objects. The details and transition calls POST the same id and module
 * name body to different endpoints, and the object holds no state, so the calls can come in any
 * order.
 */
package com.cyvalix.mobile.cyvalixPortal.approval.viewmodel

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.JsonParser
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

object ApprovalDataSource {

    /**
     * Returns one page of approval records for a module, optionally sorted and filtered; empty
     * orderType and orderBy strings are handed to UrlBuilder as they are.
     */
    suspend fun getApprovalsList(pageNo: Int, moduleName: String, orderType: String = "",
                                 orderBy: String = "", filterFields: List<MetaFields> = ArrayList()) : ResponseWrapper<List<BaseModule>, Error> {
        val url = UrlBuilder
            .approvalListUrl(pageNo = pageNo, moduleName = moduleName, orderType = orderType, orderBy = orderBy)

        val filterFieldUtil = FilterFieldUtil
        val filterFieldsParams = filterFieldUtil.constructFilterParams(filterFields)
        var filterUrl = url
        // Filters are appended only when at least one field is given, so an empty list leaves the
        // UrlBuilder URL untouched; the filter text is URL-encoded because it goes into the query
        // string.
        if (filterFields.size > 0) {
            filterUrl += "&filters=${URLEncoder.encode(filterFieldsParams)}&includeParentFilter=true"
        }

        return when (val response = API.newApiSource().get(filterUrl)) {
            is ResponseWrapper.Success -> {
                val jsonObject = JsonParser.parseString(response.body.string())
                // Records are read from data.<moduleName>, so for moduleName "workorder" the array
                // comes from data.workorder.
                val moduleNode = jsonObject["data"][moduleName]
                // The local table entry supplies the id that forms the class name passed to
                // BaseModuleUtil; for example, id 12 gives "Module12".
                val moduleMapping = DataSourceLocal.getTable(moduleName)

                val moduleDataList = ArrayList<BaseModule>()

                if(moduleNode.isJsonArray) {

                    for(node in moduleNode.asJsonArray) {

                        moduleDataList.add(BaseModuleUtil.getModuleData(node.toString(), moduleName, "Module${moduleMapping?.id}") as BaseModule)
                    }

                    return ResponseWrapper.Success(moduleDataList)
                }

                // A node that is not an array yields an empty list rather than an error.
                return ResponseWrapper.Success(ArrayList())
            }
            is ResponseWrapper.Error -> {
                // The error is re-wrapped because the incoming Error is typed for the raw
                // response, not for List<BaseModule>.
                ResponseWrapper.Error(response.error)
            }
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }

    /**
     * Posts a JSON body holding id and moduleName and returns the whole response body as a string
     * for the caller to parse.
     */
    suspend fun getApprovalDetails(id: Long, moduleName: String): ResponseWrapper<String, Error> {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("moduleName", moduleName)
        val requestBody = jsonObject
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        return when (val response = API.newApiSource().post(
            url = UrlBuilder
                .approvalDetails(),
            body = requestBody)) {
            is ResponseWrapper.Success -> {
                ResponseWrapper.Success(response.body.string())
            }
            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(response.error)
            }
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }

    /**
     * Sends the same body as getApprovalDetails but to the transitions endpoint, and returns the
     * unread ResponseBody so the caller decides how to consume it.
     */
    suspend fun getApprovalTransition(id: Long, moduleName: String): ResponseWrapper<ResponseBody, Error> {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("moduleName", moduleName)
        val requestBody = jsonObject
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        return when (val response = API.newApiSource().post(
            url = UrlBuilder
                .approvalTransitions(),
            body = requestBody)) {
            is ResponseWrapper.Success -> {
                ResponseWrapper.Success(response.body)
            }
            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(response.error)
            }
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }
}
