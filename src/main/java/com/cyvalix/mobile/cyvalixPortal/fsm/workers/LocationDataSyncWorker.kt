/*
 * Uploads the stored location points of one tracking session and then deletes them on the device.
 * The worker reads the session id and type from its input data and loads that session's points
 * from LocationManager. It turns them into an interval or a travel-history JSON payload and posts
 * it to the bulk-create URL. Local records are removed only when the server answers with code 0;
 * every other outcome ends as a failure carrying an errorMsg output.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.location.LocationUtil
import com.cyvalix.mobile.cyvalix_location.LocationConstants
import com.cyvalix.mobile.cyvalix_location.LocationManager
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_android.FcModuleUrlBuilder
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class LocationDataSyncWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    companion object {
        const val PARAM_SESSION_ID = "sessionId"
        const val PARAM_SESSION_TYPE = "sessionType"
    }

    private val locationManager = LocationManager.getInstance(ctx)

    private val fcNetworkManager = FcNetworkManager.getInstance()

    override suspend fun doWork(): Result {
        // A missing id falls back to -1, which goes to getSessionData like any other id.
        val sessionId = inputData.getLong(PARAM_SESSION_ID, -1L)
        val sessionType = inputData.getString(PARAM_SESSION_TYPE)
        val sessionData = locationManager.getSessionData(sessionId)
        // A missing or empty session counts as success, so WorkManager does not rerun the work.
        if (sessionData == null || sessionData.locationList.isEmpty()) return Result.success()

        // The type is matched against enum names. A missing or unknown type yields a bare
        // JSONObject, which then goes through the isEmptyJSONObject check below.
        val payloadJson = if (sessionType == LocationConstants.SessionType.INTERVAL.name) {
            LocationUtil.getLocationHistoryPayload(sessionData.locationList)
        } else if (sessionType == LocationConstants.SessionType.CONTINUOUS.name) {
            LocationUtil.getTravelHistoryPayload(sessionData.locationList)
        } else {
            JSONObject()
        }

        if (payloadJson.isEmptyJSONObject) return Result.success()

        val mediaType = "application/json; charset=utf-8".toMediaType()
        val payload = payloadJson.toString().toRequestBody(mediaType)
        // If fcNetworkManager is null, requests and result are null too. The when then takes its
        // else branch and fails with "Error Occurred".
        val requests = fcNetworkManager?.connect(FcNetworkRequests::class.java)
        val result = requests?.post(FcModuleUrlBuilder.getBulkCreateUrl(), payload)
        when (result) {
            is ResultWrapper.Success -> {
                // The HTTP call succeeded here, but the body's own "code" decides the outcome. Any
                // value other than 0 becomes a failure carrying the body's "message", or "" when
                // it has none.
                val resultJson = JsonParser.parseString(result.body.string())
                if (resultJson.getInt("code") != 0) {
                    val message = resultJson.getString("message", "")
                    val failedOutputData = Data.Builder().putString("errorMsg", message).build()
                    return Result.failure(failedOutputData)
                } else {
                    // Deletion waits for a confirmed upload, so points stay stored whenever the
                    // post fails. The org id and app id come from the shared CyvalixUtil instance.
                    locationManager.deleteLocationRecords(CyvalixUtil.getInstance().orgPreference.orgId, CyvalixUtil.getInstance().preference.appId, sessionId)
                    return Result.success()
                }
            }
            is ResultWrapper.Error -> {
                // Transport-level errors pass their exception message through as errorMsg.
                val errorOutputData = Data.Builder().putString("errorMsg", result.error.message).build()
                return Result.failure(errorOutputData)
            }
            else -> {
                val unknownOutputData = Data.Builder().putString("errorMsg", "Error Occurred").build()
                return Result.failure(unknownOutputData)
            }
        }
    }
}
