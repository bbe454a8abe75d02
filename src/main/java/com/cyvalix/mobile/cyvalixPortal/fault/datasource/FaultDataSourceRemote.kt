/*
 * Fetches fault details from the server and returns them as parsed Gson JSON inside a
 * ResponseWrapper. Each call first checks connectivity, then issues a GET through a new API source
 * built from a UrlBuilder URL. The raw body of a successful response is parsed, while Error and
 * Loading results are passed through unchanged.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.datasource

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import okhttp3.ResponseBody

object FaultDataSourceRemote {

    suspend fun getFaultSpaceAssetDetails(id: String): ResponseWrapper<JsonElement, Error> {

        // When offline, no request is made and an error typed DB_ERROR is returned at once.
        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        }

        return when (val wrapper = API.newApiSource().get(UrlBuilder.getFaultSpaceAssetUrl(id))) {
            is ResponseWrapper.Success -> {
                // Reading the body with string() uses it up, so it can be read only once. Gson's
                // parser throws on malformed JSON.
                ResponseWrapper.Success(JsonParser.parseString((wrapper.body as ResponseBody).string()))
            }
            is ResponseWrapper.Error -> {
                // The error is wrapped again so that the result has the JsonElement success type.
                ResponseWrapper.Error(wrapper.error)
            }
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }

    /**
     * Works like the asset lookup, but takes a numeric id and calls the alarm occurrence URL.
     */
    suspend fun getFaultAlarmDuration(id: Long): ResponseWrapper<JsonElement, Error> {

        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        }

        return when (val wrapper = API.newApiSource().get(UrlBuilder.getFaultAlarmOccurrenceUrl(id))) {
            is ResponseWrapper.Success -> {
                ResponseWrapper.Success(JsonParser.parseString((wrapper.body as ResponseBody).string()))
            }
            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(wrapper.error)
            }
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }
}
