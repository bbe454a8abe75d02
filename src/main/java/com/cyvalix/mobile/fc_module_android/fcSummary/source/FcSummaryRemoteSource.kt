/*
 * Sends read, delete, update and state-transition requests for a module's records through the
 * shared network manager, and returns the network layer's ResultWrapper. Each method builds a URL
 * from the module name and record id. Methods that take a JSONObject payload first turn it into a
 * JSON request body. A Success or Error result is passed through unchanged. If the manager is null
 * or the call yields anything else, the method returns an Error of type UNKNOWN instead.
 */
package com.cyvalix.mobile.fc_module_android.fcSummary.source

import com.cyvalix.mobile.fc_module_android.FcModuleUrlBuilder
import com.cyvalix.mobile.fc_module_android.fcSummary.url.FcSummaryUrlBuilder
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class FcSummaryRemoteSource {
    /**
     * Taken once when the source is built; the safe calls below turn a null manager into an
     * UNKNOWN error instead of a crash.
     */
    val fcNetworkManager = FcNetworkManager.getInstance()

    /**
     * The else branch also catches a null response caused by a null manager.
     */
    suspend fun getSummary(moduleName: String, id: Long): ResultWrapper<ResponseBody, Error> =
        when (val response = fcNetworkManager?.connect(FcNetworkRequests::class.java)
                ?.get(FcSummaryUrlBuilder.getSummary(moduleName, id))) {
            is ResultWrapper.Success -> response
            is ResultWrapper.Error -> response
            else -> ResultWrapper.Error(Error(type = Type.UNKNOWN))
        }

    suspend fun deleteRecord(moduleName: String, id: Long, payload: JSONObject): ResultWrapper<ResponseBody, Error> {
        val contentType = "application/json; charset=utf-8".toMediaType()
        // Every pair of adjacent single quotes is removed from the serialized JSON, so a value
        // x''y is sent as xy.
        val body = payload.toString().replace("''", "").toRequestBody(contentType)
        return when (
            val response = fcNetworkManager?.connect(FcNetworkRequests::class.java)
                ?.delete(FcSummaryUrlBuilder.getDeleteUrl(moduleName, id), body)
        ) {
            is ResultWrapper.Success -> response
            is ResultWrapper.Error -> response
            else -> ResultWrapper.Error(Error(type = Type.UNKNOWN))
        }
    }

    suspend fun updateRecord(
        moduleName: String,
        id: Long,
        payload: JSONObject
    ): ResultWrapper<ResponseBody, Error> {
        val contentType = "application/json; charset=utf-8".toMediaType()
        val body = payload.toString().replace("''", "").toRequestBody(contentType)
        // Sends PATCH to the summary update URL, while patchStateTransition takes its URL from
        // FcModuleUrlBuilder.
        return when (val response =
            fcNetworkManager?.connect(FcNetworkRequests::class.java)
                ?.patch(FcSummaryUrlBuilder.getUpdateUrl(moduleName, id), body)) {
            is ResultWrapper.Success -> response
            is ResultWrapper.Error -> response
            else -> ResultWrapper.Error(Error(type = Type.UNKNOWN))
        }
    }

    /** Sends a state-transition patch for the record; [actionType] selects the patch URL. */
    suspend fun patchStateTransition(
        moduleName: String,
        recordId: Long,
        payload: JSONObject,
        actionType: String = "default"
    ): ResultWrapper<ResponseBody, Error> {
        val contentType = "application/json; charset=utf-8".toMediaType()
        val body = payload.toString().replace("''", "").toRequestBody(contentType)
        // actionType is passed straight to the URL builder, with "default" used when the caller
        // omits it.
        return when (
            val response = fcNetworkManager?.connect(FcNetworkRequests::class.java)
                ?.patch(FcModuleUrlBuilder.getPatchUrl(moduleName, recordId, actionType), body)
        ) {
            is ResultWrapper.Success -> response
            is ResultWrapper.Error -> response
            else -> ResultWrapper.Error(Error(type = Type.UNKNOWN))
        }
    }
}
