/*
 * Sends safety-plan JSON to the server, either as a PATCH of one record or as a bulk-create POST.
 * Both methods first check connectivity and return a NO_NETWORK error with a localized message
 * without making any request. Otherwise they send the whole JSON object as a UTF-8 JSON body
 * through API.newApiSource(). The result is then rewrapped: a success body is read fully and
 * rebuilt with the same content type, while errors and loading states pass through.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.data

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class SafetyPlanDataSource {

    suspend fun safetyPlanPatch(jsonObject: JSONObject): ResponseWrapper<ResponseBody, Error> {

        if (!CyvalixUtil.getInstance().isOnline) {
            return ResponseWrapper.Error(
                Error(
                    Type.NO_NETWORK,
                    CyvalixUtil.getInstance().appContext.resources.getString(R.string.network_unavailable)
                )
            )
        }

        //  The string that you want to send
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody: RequestBody = jsonObject.toString()
            .toRequestBody(mediaType)

        // The target comes from the payload itself. getString and getLong throw JSONException if
        // "moduleName" or "id" is missing or has the wrong type, and both keys still travel in the
        // body too.
        val url = UrlBuilder.patchUrl(
            moduleName = jsonObject.getString("moduleName"),
            id = jsonObject.getLong("id")
        )

        return when (val wrapper = API.newApiSource().patch(url, requestBody)) {
            is ResponseWrapper.Success -> {
                val contentType = wrapper.body.contentType()
                // string() reads the whole response into memory and closes the network body, so
                // the caller gets a detached copy it can read freely.
                ResponseWrapper.Success(wrapper.body.string().toResponseBody(contentType))
            }
            is ResponseWrapper.Error -> ResponseWrapper.Error(
                wrapper.error
            )
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }

    }

    suspend fun bulkCreate(jsonObject: JSONObject): ResponseWrapper<ResponseBody, Error> {

        if (!CyvalixUtil.getInstance().isOnline) {
            return ResponseWrapper.Error(
                Error(
                    Type.NO_NETWORK,
                    CyvalixUtil.getInstance().appContext.resources.getString(R.string.network_unavailable)
                )
            )
        }

        //  The string that you want to send
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody: RequestBody = jsonObject.toString()
            .toRequestBody(mediaType)

        // Unlike the patch, this URL does not depend on the payload, so the JSON object is posted
        // as is.
        val url = UrlBuilder.bulkCreate()

        return when (val wrapper = API.newApiSource().post(url, requestBody)) {
            is ResponseWrapper.Success -> {
                val contentType = wrapper.body.contentType()
                ResponseWrapper.Success(wrapper.body.string().toResponseBody(contentType))
            }
            is ResponseWrapper.Error -> ResponseWrapper.Error(
                wrapper.error
            )
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }

    }


}
