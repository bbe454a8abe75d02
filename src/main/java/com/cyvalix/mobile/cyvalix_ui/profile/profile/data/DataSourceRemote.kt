/*
 * Sends profile-related requests to the backend and reshapes each reply for the profile code.
 * Every function builds a fresh API source with default HeaderDetails and posts to a URL taken
 * from UrlBuilder. JSON bodies are sent as UTF-8 application/json, while the picture upload takes
 * a RequestBody that the caller has already built. Error, Success and Loading results are mostly
 * rewrapped one to one. The exceptions are postChangePassword, which returns an empty JsonObject
 * for anything it cannot use, and the picture and user-detail calls, which cut the body down to a
 * single field. The object holds no state, so its calls can run in any order.
 */
package com.cyvalix.mobile.cyvalix_ui.profile.profile.data

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.auth.util.Logger
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

object DataSourceRemote {

    /**
     * The ResponseBody is passed through without being read, so reading it is left to the caller.
     */
    suspend fun postProfile(body: JsonObject): ResponseWrapper<ResponseBody?, Error> {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = body.toString().toRequestBody(mediaType)
        val apiSource = API.newApiSource(headerDetails = HeaderDetails())
        return when (val result = apiSource.post(UrlBuilder.postUpdateUrl(), requestBody)) {
            is ResponseWrapper.Error -> ResponseWrapper.Error(result.error)
            is ResponseWrapper.Success -> ResponseWrapper.Success(result.body)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

    suspend fun postProfilePic(body: RequestBody): ResponseWrapper<JsonObject, Error> {
        return when (val result = API.newApiSource(
            headerDetails = HeaderDetails()
        ).postFile(UrlBuilder.postProfilePic(), body)) {
            is ResponseWrapper.Error -> ResponseWrapper.Error(result.error)
            is ResponseWrapper.Success -> {
                // string() consumes the body, so it can be read only once; a reply that is not
                // valid JSON makes parseString throw instead of producing an Error result.
                val dataJson = JsonParser.parseString(result.body.string())
                val json = JsonObject()
                Logger.d(dataJson.toString())
                // Only "avatarUrl" is copied into the result, and only when it holds a non-empty
                // value (a missing key reads as {}); every other field of the response is dropped.
                val avatarUrl = dataJson["avatarUrl"]
                // The primitive check must come first because asString throws on a JsonObject,
                // such as the {} that stands in for a missing key.
                if (avatarUrl.isJsonPrimitive && avatarUrl.asString.isNotEmpty()) {
                    json.add("avatarUrl", avatarUrl)
                }
                ResponseWrapper.Success(json)
            }
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

    /**
     * Builds the same request as postProfile and differs only in the target URL; the body is again
     * handed back unread.
     */
    suspend fun removeProfilePic(body: JsonObject): ResponseWrapper<ResponseBody?, Error> {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = body.toString().toRequestBody(mediaType)
        val apiSource = API.newApiSource(headerDetails = HeaderDetails())
        return when (val result =
            apiSource.post(UrlBuilder.postRemoveProfilePic(), requestBody)) {
            is ResponseWrapper.Error -> ResponseWrapper.Error(result.error)
            is ResponseWrapper.Success -> ResponseWrapper.Success(result.body)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }

    /**
     * Unlike the other calls, this returns a bare JsonObject rather than a ResponseWrapper, so
     * callers test for emptiness; for example, {"jsonresponse":{"ok":true}} yields {"ok":true}.
     */
    @Throws(IOException::class)
    suspend fun postChangePassword(body: JsonObject): JsonObject {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = body.toString().toRequestBody(mediaType)
        val apiSource = API.newApiSource(headerDetails = HeaderDetails())
        return when (val result = apiSource.post(UrlBuilder.postChangePassword(), requestBody)) {
            is ResponseWrapper.Error -> JsonObject()
            is ResponseWrapper.Success -> {
                val dataJson = JsonParser.parseString(result.body.string())
                Logger.d(dataJson.toString())
                // A "jsonresponse" that is missing, not an object, or exactly "{}" gives an empty
                // object. Error and Loading also return an empty object, so callers see these cases the same way.
                val jsonResponse = dataJson["jsonresponse"]
                if (jsonResponse is JsonObject && jsonResponse.toString() != "{}") {
                    return jsonResponse
                }
                JsonObject()
            }
            is ResponseWrapper.Loading -> JsonObject()
        }
    }

    @Throws(IOException::class, JSONException::class)
    suspend fun getUserDetail(body: JSONObject): ResponseWrapper<JSONObject, Error> {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = body.toString().toRequestBody(mediaType)
        return when (val result = API.newApiSource(headerDetails = HeaderDetails())
            .post(UrlBuilder.getUserDetails(), requestBody)) {
            is ResponseWrapper.Error -> ResponseWrapper.Error(result.error)
            is ResponseWrapper.Success -> {
                // This function parses with org.json rather than Gson; the JSONObject constructor
                // throws JSONException when the body is not a JSON object, which is why the
                // function declares that exception.
                val dataJson = JSONObject(result.body.string())
                val json = JSONObject()
                if (dataJson.has("result")) {
                    val json__ = dataJson.getJSONObject("result")
                    // A user whose text is "null" falls through to the empty result; any other
                    // value must be an object, or getJSONObject throws JSONException.
                    if (json__.has("user") && json__.getString("user") != "null") {
                        return ResponseWrapper.Success(json__.getJSONObject("user"))
                    }
                }
                // This line is reached when result or user is absent or null, so callers get
                // Success with an empty JSONObject rather than an Error; for example,
                // {"result":{}} gives {}.
                ResponseWrapper.Success(json)
            }
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }
    }
}
