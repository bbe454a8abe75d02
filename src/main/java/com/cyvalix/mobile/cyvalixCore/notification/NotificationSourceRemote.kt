/*
 * Fetches the notification list and the unseen count from the server, and sends seen and read
 * updates. Each call builds a fresh API source with default header details. The two read methods
 * check the online flag first and return an error wrapper when offline. Otherwise they map the
 * request's Success, Error and Loading results onto typed wrappers and parse the JSON body only on
 * Success. The two update methods skip the online check and give nothing back to the caller.
 */
package com.cyvalix.mobile.cyvalixCore.notification

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class NotificationSourceRemote {

    suspend fun getNotification(pageNo: Int): ResponseWrapper<List<Notification>, Error> {
        if (CyvalixUtil.getInstance().isOnline) {
            val apiSource = API.newApiSource(headerDetails = HeaderDetails())

            return when (val responseWrapper = apiSource.get(url = UrlBuilder.getNotificationList(pageNo = pageNo))) {
                is ResponseWrapper.Success -> {
                    val jsonObject =
                        JsonParser.parseString(responseWrapper.body.string())
                    val response: MutableList<Notification> = mutableListOf()
                    // Missing or JSON-null "data" or "data.usernotification" gives an empty
                    // Success list, not an error; for example, a body of {"data": null} yields
                    // Success with zero items.
                    if (jsonObject.contains(key = "data") && jsonObject["data"].isJsonNull.not()) {
                        if (jsonObject["data"].contains(key = "usernotification") && jsonObject["data"]["usernotification"].isJsonNull.not()) {
                            // The cast requires usernotification to be a JSON array; any other
                            // shape throws ClassCastException.
                            val jsonArray = jsonObject["data"]["usernotification"] as JsonArray
                            (0 until jsonArray.size()).forEach {
                                val notification: Notification = Notification()
                                // A new Notification parses each element in turn, and whatever
                                // fromJson returns is appended, so the list keeps the server's
                                // order.
                                response += notification.fromJson(jsonArray[it])
                            }
                        }
                    }
                    ResponseWrapper.Success(response)
                }

                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(responseWrapper.error)
                }

                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        }
        // Reached only when offline, because both online branches return from the when expression.
        return ResponseWrapper.Error(Error(type = Type.DB_ERROR, message = "Network Unavailable"))
    }

    suspend fun getUnseenCount(): ResponseWrapper<Int, Error> {
        if (CyvalixUtil.getInstance().isOnline) {
            val apiSource = API.newApiSource(headerDetails = HeaderDetails())

            return when (val responseWrapper = apiSource.get(url = UrlBuilder.getUnseenCount())) {
                is ResponseWrapper.Success -> {
                    val jsonObject =
                        JsonParser.parseString(responseWrapper.body.string())
                    // Unlike the list parsing, this path has no presence checks, so the body must
                    // contain meta.pagination.totalCount; Gson converts that element to an Int.
                    val count = Gson().fromJson(
                        jsonObject["meta"]["pagination"]["totalCount"],
                        Int::class.java
                    )
                    ResponseWrapper.Success(count)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(responseWrapper.error)
                }
                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        }
        return ResponseWrapper.Error(Error(type = Type.DB_ERROR, message = "Network Unavailable"))
    }

    /**
     * Issues a GET to the seen URL to mark notifications seen; unlike the read methods, it makes
     * no online check and returns nothing to the caller.
     */
    suspend fun updateSeenStatus() {
        val apiSource = API.newApiSource(headerDetails = HeaderDetails())
        val response = apiSource.get(url = UrlBuilder.updateSeenUrl())
    }

    suspend fun updateReadStatus(requestPayload: JSONObject) {
        // Tags the body as UTF-8 JSON for the PATCH below.
        val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = requestPayload.toString().toRequestBody(JSON)
        val apiSource = API.newApiSource(headerDetails = HeaderDetails())

        // The payload must hold "moduleName" and "id", because getString and getLong throw
        // JSONException when either is absent; the same object is also sent as the body. The
        // mapped wrapper is not returned, so callers never see the outcome.
        when (val responseWrapper = apiSource.patch(
            url = UrlBuilder.patchUrl(
                module = requestPayload.getString("moduleName"),
                moduleId = requestPayload.getLong("id")
            ), requestBody = requestBody
        )) {
            is ResponseWrapper.Success -> ResponseWrapper.Success(body = responseWrapper.body)

            is ResponseWrapper.Error -> ResponseWrapper.Error(error = responseWrapper.error)

            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

}
