/*
 * Applies a JSON PATCH for one record as a single background work job, using a URL built from the
 * worker's moduleName, the record ID and the action type. doWork reads its inputs, shows a
 * foreground notification, puts the tab ID into the inherited header map and sends the payload.
 * The response is turned into a result labelled "module-recordId"; for example, module "alerts"
 * with record 42 gives "alerts-42".
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.syncWorkers

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.cyvalix.mobile.cyvalixPortal.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PatchTransitionWorker(context: Context, params: WorkerParameters) : BaseSyncActionWorker(context, params) {

    override var notificationTitle: String = OfflineSupportConstants.NotificationGroupKeys.STATEFLOW_UPDATE_GROUP.value

    @JvmName("notificationTitleTo") fun setNotificationTitle(notificationTitle: String) {
        this.notificationTitle = notificationTitle
    }

    override suspend fun doWork(): Result {
        // A missing record or tab ID falls back to -1 and is still sent.
        val recordId = inputData.getLong("recordId", -1)
        val payload = inputData.getString("payload").toString()
        val actionType = inputData.getString(ARG_ACTION_TYPE).toString()
        val tabId = inputData.getLong("tabId", -1)

        startForegroundInfo(ctx.resources.getString(R.string.updating_alert))
        // The payload string is encoded as UTF-8 to match the declared charset.
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = payload.toRequestBody(mediaType)
        tabHeaderMap["X-Tab-Id"] = tabId.toString()
        val apiSource = API.newApiSource(headerDetails = HeaderDetails(isCustomHeader = true))
        val res = apiSource.customPatch(url = UrlBuilder.patchUrl(moduleName, recordId, actionType = actionType), body = requestBody, headers = tabHeaderMap)
        val returnVal: Result = when (res) {
            is ResponseWrapper.Success -> {
                getSyncSuccessResult("$moduleName-$recordId")
            }
            is ResponseWrapper.Error -> {
                // The error message is passed on under "errorMsg" for whatever reads the failed
                // work's output.
                val errorData = Data.Builder().putString("errorMsg", res.error.message).build()
                getSyncFailureResult("$moduleName-$recordId", errorData)
            }
            else -> {
                getSyncFailureResult("$moduleName-$recordId")
            }
        }

        return returnVal
    }

    companion object {
        /**
         * Input-data key under which enqueuing code supplies the action type used in the patch
         * URL.
         */
        const val ARG_ACTION_TYPE = "actionType"

    }
}
