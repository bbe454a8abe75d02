/*
 * Sends JSON POST requests for comments, module mapping and service-request conversion through
 * FcNetworkRequests. Each method serializes the JSONObject to a UTF-8 JSON body, takes its URL
 * from ServiceReqUrlBuilder and returns the network layer's ResultWrapper. The result is null when
 * the network manager or the connected service is null, so callers must treat null as a call that
 * never ran.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.viewmodel

import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error as FcNetworkError

object ServiceRequestRepository {

    private val fcNetworkManager = FcNetworkManager.getInstance()

    suspend fun postComments(payload: JSONObject, moduleName: String): ResultWrapper<ResponseBody?, FcNetworkError>? {
        // The media type sets the Content-Type header, and payload.toString() gives compact JSON
        // with no indentation.
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = payload.toString().toRequestBody(mediaType)
        // A service is connected on each call rather than cached.
        val serviceRequest = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        return serviceRequest?.post(ServiceReqUrlBuilder.postComments(moduleName), requestBody)
    }

    suspend fun getModuleMappingResponse(
        payload: JSONObject
    ): ResultWrapper<ResponseBody?, FcNetworkError>? {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = payload.toString().toRequestBody(mediaType)
        val serviceRequest = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        return serviceRequest?.post(ServiceReqUrlBuilder.getModuleMappingApi(), requestBody)
    }

    suspend fun convertSrToWo(payload: JSONObject): ResultWrapper<ResponseBody?, FcNetworkError>? {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = payload.toString().toRequestBody(mediaType)
        val serviceRequest = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        return serviceRequest?.post(ServiceReqUrlBuilder.convertSrToWo(), requestBody)
    }

}
