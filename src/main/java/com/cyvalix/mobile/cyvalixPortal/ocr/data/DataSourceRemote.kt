/*
 * Posts an OCR scan request body to the scan endpoint and turns every outcome into a JsonObject,
 * so callers check for an error or loading flag instead of handling the wrapper types.
 */
package com.cyvalix.mobile.cyvalixPortal.ocr.data

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.util.Logger
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import okhttp3.RequestBody
import okhttp3.ResponseBody

object DataSourceRemote {

    suspend fun postOCRScan(body: RequestBody): JsonObject {
        val apiEndpoint = UrlBuilder.postOCRScan()
        val apiSource = API.newApiSource()

        when (val response = apiSource.post(apiEndpoint, body)) {
            is ResponseWrapper.Success -> {
                ResponseWrapper.Success(response.body)
                // The success body is read as a string and parsed; a JSON value that is not an
                // object, such as an array, comes back as an empty JsonObject.
                val resp = JsonParser.parseString((response.body as ResponseBody).string())
                Logger.d(resp.toString())
                return resp as? JsonObject ?: JsonObject()
            }

            is ResponseWrapper.Error -> {
                // A failure yields {"error": true}, carrying no details from the response.
                val jsonObject = JsonObject()
                jsonObject.addProperty("error", true)
                return JsonParser.parseString(jsonObject.toString()) as JsonObject
            }

            is ResponseWrapper.Loading -> {
                val jsonObject = JsonObject()
                jsonObject.addProperty("loading", true)
                return JsonParser.parseString(jsonObject.toString()) as JsonObject
            }
        }
    }
}
