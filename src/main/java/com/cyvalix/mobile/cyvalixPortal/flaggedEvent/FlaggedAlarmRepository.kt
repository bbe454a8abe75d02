/*
 * Sends actions on flagged events to the server. Each suspend method gets a request interface from
 * the shared network manager and asks a URL builder for the path of one action on one event id.
 * Most actions go as a GET with no body, while close and inhibit go as a POST with a JSON body.
 * Callers get the raw response wrapper back, or null when no request interface could be obtained.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent

import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

object FlaggedAlarmRepository {

    /**
     * Read once, when the object is first used. If it is null then, every method below returns
     * null without sending a request.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    /**
     * Unlike the other calls, this path comes from the core UrlBuilder and is keyed by module name
     * as well as id. The response body is returned unparsed.
     */
    suspend fun getEvaluationTeamDetails(moduleName: String, id: Long): ResultWrapper<out ResponseBody, Error>? {
        // The early return comes before any path is built, so a missing manager costs nothing
        // beyond the null result.
        val requests = fcNetworkManager?.connect(FcNetworkRequests::class.java) ?: return null
        val summary = UrlBuilder.getV3Summary(moduleName, id)
        return requests.get(summary)
    }

    /**
     * The Long id becomes a decimal string path segment, so 42 becomes 42. The action goes as a
     * GET with no body, like the next three calls.
     */
    suspend fun takeCustody(id: Long): ResultWrapper<out ResponseBody, Error>? {
        val requests = fcNetworkManager?.connect(FcNetworkRequests::class.java) ?: return null
        val summary = FlaggedAlarmUrlBuilder.takeCustody(id.toString())
        return requests.get(summary)
    }

    suspend fun checkCloseButton(id: Long): ResultWrapper<out ResponseBody, Error>? {
        val requests = fcNetworkManager?.connect(FcNetworkRequests::class.java) ?: return null
        val summary = FlaggedAlarmUrlBuilder.checkCloseBtnAvailable(id.toString())
        return requests.get(summary)
    }

    suspend fun forwardFlaggedEvent(id: Long): ResultWrapper<out ResponseBody, Error>? {
        val requests = fcNetworkManager?.connect(FcNetworkRequests::class.java) ?: return null
        val summary = FlaggedAlarmUrlBuilder.forwardFlaggedEvent(id.toString())
        return requests.get(summary)
    }

    suspend fun createWorkorder(id: Long): ResultWrapper<out ResponseBody, Error>? {
        val requests = fcNetworkManager?.connect(FcNetworkRequests::class.java) ?: return null
        val summary = FlaggedAlarmUrlBuilder.createWorkOrder(id.toString())
        return requests.get(summary)
    }

    suspend fun closeWithReasons(id: Long, payload: JSONObject): ResultWrapper<out ResponseBody, Error>? {
        // The JSON object is serialized with toString and sent as UTF-8 JSON. This runs before the
        // manager check, so the body is built even when null is returned.
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = payload.toString().toRequestBody(mediaType)
        val requests = fcNetworkManager?.connect(FcNetworkRequests::class.java) ?: return null
        val summary = FlaggedAlarmUrlBuilder.closeWithReasons(id.toString())
        return requests.post(summary, requestBody)
    }

    /**
     * This uses the same request shape as closeWithReasons, and only the action segment of the
     * path differs.
     */
    suspend fun inhibitAlarm(id: Long, payload: JSONObject): ResultWrapper<out ResponseBody, Error>? {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = payload.toString().toRequestBody(mediaType)
        val requests = fcNetworkManager?.connect(FcNetworkRequests::class.java) ?: return null
        val summary = FlaggedAlarmUrlBuilder.inhibitAlarm(id.toString())
        return requests.post(summary, requestBody)
    }

}
