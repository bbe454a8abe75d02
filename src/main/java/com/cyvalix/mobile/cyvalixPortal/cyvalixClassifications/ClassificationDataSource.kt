/*
 * Sends classification updates and fetches a single classification summary over the network,
 * returning each outcome as a ResponseWrapper. Both calls check connectivity first and return a
 * NO_NETWORK error when offline, without creating an API source. Success, Error and Loading
 * results from the API are passed on case by case. The fetch also parses the body and looks for
 * the record under data.classification. If that record cannot be found, the fetch reports an
 * UNKNOWN error instead of success.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Classification
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

object ClassificationDataSource {

    suspend fun patchClassification(payload: JSONObject): ResponseWrapper<ResponseBody, com.cyvalix.mobile.cyvalixCore.model.Error> {
        val JSON = "application/json; charset=utf-8".toMediaType()
        val body = payload.toString().toRequestBody(JSON)

        return if (CyvalixUtil.getInstance().isOnline()) {
            val apiSource = API.newApiSource()
            // The payload must carry a string "moduleName" and a long "id", because getString and
            // getLong throw JSONException when a key is missing. These two values build the URL,
            // and the whole payload, those keys included, is also sent as the body.
            when (val response = apiSource.patch(UrlBuilder.patchUrl(payload.getString("moduleName"),payload.getLong("id")), body)) {
                is ResponseWrapper.Success -> {
                    // The response body is handed back unread, so whoever collects this result is
                    // the one who reads it.
                    ResponseWrapper.Success(response.body)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(response.error)
                }
                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            ResponseWrapper.Error(
                com.cyvalix.mobile.cyvalixCore.model.Error(Type.NO_NETWORK, "Network Unavailable")
            )
        }
    }

    suspend fun getClassification(id: Long): ResponseWrapper<Classification?, com.cyvalix.mobile.cyvalixCore.model.Error> {
        val JSON = "application/json; charset=utf-8".toMediaType()

        return if (CyvalixUtil.getInstance().isOnline()) {
            val apiSource = API.newApiSource()
            when (val response = apiSource.get(UrlBuilder.getV3Summary("classification", id))) {
                is ResponseWrapper.Success -> {
                    var classification: Classification? = null
                    // ResponseBody.string() reads the whole stream once, so the body cannot be
                    // read again after this.
                    response.body.string()?.let {
                        val jsonElement: JsonElement = JsonParser.parseString(it)
                        // Example: {"data":{"classification":{...}}} is mapped to a
                        // Classification, while {"data":null} or a missing "data" leaves
                        // classification null.
                        if (jsonElement.contains("data") && !jsonElement["data"].isJsonNull && jsonElement["data"].isJsonObject) {
                            val dataJsonElement = jsonElement["data"]
                            if (dataJsonElement.contains("classification")) {
                                val jsonElement = dataJsonElement["classification"]
                                // Gson maps the JSON fields onto Classification by name, so keys
                                // with no matching field are ignored.
                                classification = Gson().fromJson(jsonElement, Classification::class.java)
                            }
                        }
                    }
                    // The null check means Success is never sent with a null value, even though
                    // the type allows it.
                    if (classification != null) {
                        ResponseWrapper.Success(classification)
                    } else {
                        ResponseWrapper.Error(
                            com.cyvalix.mobile.cyvalixCore.model.Error(type = Type.UNKNOWN,
                                message = "null object...")
                        )
                    }
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(response.error)
                }
                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            ResponseWrapper.Error(
                com.cyvalix.mobile.cyvalixCore.model.Error(Type.NO_NETWORK, "Network Unavailable")
            )
        }
    }
}
