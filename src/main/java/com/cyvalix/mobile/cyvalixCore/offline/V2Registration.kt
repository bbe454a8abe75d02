/*
 * Sends offline record changes to the server. Each method turns the given JSON object into a UTF-8
 * JSON request body and posts it through a new API source, to the register or the unregister
 * endpoint.
 */
package com.cyvalix.mobile.cyvalixCore.offline

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class V2Registration {
    suspend fun registerRecord(jsonObject: JSONObject) {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)
        API.newApiSource().post(UrlBuilder.registerOfflineRecord(), requestBody)
    }

    suspend fun unRegisterRecord(jsonObject: JSONObject) {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)
        API.newApiSource().post(UrlBuilder.unRegisterOfflineRecord(), requestBody)
    }
}
