/*
 * Sends state-flow requests to the server as JSON PATCH calls through the shared FcNetworkManager
 * instance. Every method follows one path: it builds the URL with StateflowUrlBuilder, serializes
 * the payload, strips doubled single quotes, sends it and hands back a Success or Error.
 * getAvailableStates parses the reply into AvailableStatesResult through StateflowStateRequests,
 * while the other two return the raw ResponseBody.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.source

import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.AvailableStatesResult
import com.cyvalix.mobile.cyvalixPortal.stateflow.source.requestInterface.StateflowStateRequests
import com.cyvalix.mobile.cyvalixPortal.stateflow.url.StateflowUrlBuilder
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Type
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

object StateFlowRemoteSource {

    /**
     * Fetched when the object is first used; if it is null, each call below returns an UNKNOWN
     * error instead of sending a request.
     */
    val fcNetworkManager = FcNetworkManager.getInstance()

    suspend fun getAvailableStates(
        moduleName: String,
        recordId: Long,
        payload: JSONObject

    ): ResultWrapper<AvailableStatesResult, Error> {
        val availableStatesUrl = StateflowUrlBuilder.getAvailableStatesUrl(moduleName,recordId)

        val JSON = "application/json; charset=utf-8".toMediaType()
        // Every pair of adjacent single quotes is removed from the serialized text, so a value
        // written as a''b is sent as ab.
        val requestStr = payload.toString().replace("''","")
        val requestBody = requestStr.toRequestBody(JSON)

        val result = fcNetworkManager?.connect(StateflowStateRequests::class.java)?.patch(availableStatesUrl, requestBody)

        // A null result, from a missing manager or client, or any other result type becomes an
        // Error of type UNKNOWN, so callers only ever see Success or Error.
        return when (result) {
            is ResultWrapper.Success -> result
            is ResultWrapper.Error -> result
            else -> ResultWrapper.Error(error = Error(type = Type.UNKNOWN))
        }
    }

    suspend fun getConfirmationDialogs(payload: JSONObject): ResultWrapper<ResponseBody, Error> {
        val confirmationDialogsUrl = StateflowUrlBuilder.getConfirmationDialog()

        val JSON = "application/json; charset=utf-8".toMediaType()
        val requestStr = payload.toString().replace("''","")
        val requestBody = requestStr.toRequestBody(JSON)

        val result = fcNetworkManager?.connect(FcNetworkRequests::class.java)?.patch(confirmationDialogsUrl, requestBody)

        return when (result) {
            is ResultWrapper.Success -> result
            is ResultWrapper.Error -> result
            else -> ResultWrapper.Error(error = Error(type = Type.UNKNOWN))
        }
    }

    /**
     * Uses the generic FcNetworkRequests client, like getConfirmationDialogs, so the reply body is
     * returned unparsed for the caller to read.
     */
    suspend fun v2WOStateTransition(payload: JSONObject): ResultWrapper<ResponseBody, Error> {
        val v2WOStateTransitionUrl = StateflowUrlBuilder.getWOTransitionUrl()

        val JSON = "application/json; charset=utf-8".toMediaType()
        val requestStr = payload.toString().replace("''","")
        val requestBody = requestStr.toRequestBody(JSON)

        val result = fcNetworkManager?.connect(FcNetworkRequests::class.java)?.patch(v2WOStateTransitionUrl, requestBody)

        return when (result) {
            is ResultWrapper.Success -> result
            is ResultWrapper.Error -> result
            else -> ResultWrapper.Error(error = Error(type = Type.UNKNOWN))
        }
    }

}
