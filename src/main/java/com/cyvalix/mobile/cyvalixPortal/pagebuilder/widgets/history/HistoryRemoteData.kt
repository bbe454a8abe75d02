/*
 * Fetches a record's activity history as a JSON array. getActivityData stops early when offline,
 * builds a JSON body with the record id as parentId, lets getActivityResponse choose GET or POST,
 * then pulls result.activity out of a successful reply. A reply without that array becomes an
 * empty array, while errors and loading states pass through unchanged.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.history

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.google.gson.JsonArray
import com.google.gson.JsonParser

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

object HistoryRemoteData {

    suspend fun getActivityData(moduleName: String, recordId: Long): ResponseWrapper<JsonArray, Error> {
        // Offline is reported as an Error of type DB_ERROR before any request is made.
        if (!CyvalixUtil.getInstance().isOnline) {
            return ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        }
        val jsonObject = JSONObject()
        jsonObject.put("parentId", recordId)

        val requestBody = jsonObject.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
        val historyResponse = when (val result = getActivityResponse(moduleName, recordId, requestBody)) {
            is ResponseWrapper.Success -> {
                // The body is read into a string once, because an OkHttp body can be consumed only
                // one time; that string is then parsed as needed.
                val responseData = result.body.string()
                val jsonElement = JsonParser.parseString(responseData)
                // Only a non-null reply whose responseCode is not 1 is searched: responseCode 0
                // with result.activity [a, b] yields [a, b], while responseCode 1 yields an empty
                // array.
                if (!JsonParser.parseString(responseData).isJsonNull && JsonParser.parseString(responseData).getInt("responseCode") != 1) {
                    if (jsonElement.contains("result") && jsonElement["result"].contains("activity")) {
                       // The cast throws if activity is present but is not an array.
                       val saData = jsonElement["result"]["activity"] as JsonArray
                        ResponseWrapper.Success(saData)
                    } else {
                        ResponseWrapper.Success(JsonArray())
                    }
                } else {
                    ResponseWrapper.Success(JsonArray())
                }
            }
            is ResponseWrapper.Error -> ResponseWrapper.Error(result.error)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
        return historyResponse
    }

    // Custom modules and activity-supported modules are fetched by POST with the parent id; others by GET.
    private suspend fun getActivityResponse(moduleName: String, summaryId: Long, requestBody: RequestBody): ResponseWrapper<ResponseBody, Error> {
        return if (!moduleName.contains("custom_") && !AppConstants.getActivitySupportedModules(moduleName)) {
            // The GET branch sends no body, so requestBody is used only when posting.
            API.newApiSource().getAttachments(UrlBuilder.getActivityUrl(moduleName, summaryId))
        } else {
            API.newApiSource().post(UrlBuilder.getActivityUrl(moduleName, summaryId), requestBody)
        }
    }
}
