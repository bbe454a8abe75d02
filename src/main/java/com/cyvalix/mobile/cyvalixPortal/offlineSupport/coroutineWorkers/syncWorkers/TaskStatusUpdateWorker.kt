/*
 * Sends a task's status change to the server as a background job and maps the reply to a work
 * result. The whole input JSON, which must hold a "task" object with an id, becomes the request
 * body. The tab id goes into the shared header map, and the worker enters the foreground before
 * the POST. Replies go to the base class's success or failure helpers, titled "Task #id".
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.syncWorkers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.JsonUtil
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class TaskStatusUpdateWorker(context: Context, params: WorkerParameters) :
    BaseSyncActionWorker(context, params) {
    override var notificationTitle: String = OfflineSupportConstants.NotificationGroupKeys.TASK_UPDATE_GROUP.value

    override suspend fun doWork(): Result {
        // If payload is missing, this becomes the text "null", which fails the object check below.
        val input = "${inputData.getString("payload")}"
        val tabId = inputData.getLong("tabId", -1)

        // Android's JSONObject.getString throws if "task" is absent, so the key must exist before
        // this check can pass.
        return if (JsonUtil.isJSONObject(input)
            && JsonUtil.isJSONObject(JSONObject(input).getString("task"))
        ) {

            val json = JSONObject(input)
            // The id comes from the nested task object, not from a top-level taskId as in the data
            // update worker.
            val taskId = json.getJSONObject("task").getLong("id")

            startForegroundInfo(ctx.resources.getString(R.string.task_updating))

            // The inherited header map is changed in place, so each run overwrites the tab id left
            // by the previous one.
            tabHeaderMap["X-Tab-Id"] = tabId.toString()

            val mediaType = "application/json; charset=utf-8".toMediaType()
            // The entire input, including the task object, is the body, unlike the data update
            // worker, which sends only the inner payload.
            val body = input.toRequestBody(mediaType)

            when (val result = API.newApiSource(headerDetails = HeaderDetails(
                isCustomHeader = true)).customPost(UrlBuilder.updateTaskStatusUrl(),body,tabHeaderMap)) {
                is ResponseWrapper.Success -> {
                    val jsonElementResponse = JsonParser.parseString(result.body.string())
                    // Any responseCode other than 1 counts as success, and no task errors are
                    // read; a code of exactly 1 becomes a failure carrying the server message.
                    if (jsonElementResponse.getInt("responseCode") != 1) { //Success response
                        getSyncSuccessResult(
                            notificationTitle = "Task #$taskId",
                        )
                    } else {
                        val errorMessage = jsonElementResponse.getString("message", "")
                        getSyncFailureResult(
                            notificationTitle = "Task #$taskId",
                            outputData = workDataOf("errorMsg" to errorMessage),
                        )
                    }
                }
                is ResponseWrapper.Error -> {
                    // Error replies pass the wrapped error's message as errorMsg.
                    getSyncFailureResult(
                        notificationTitle = "Task #$taskId",
                        outputData = workDataOf("errorMsg" to result.error.message)
                    )
                }
                else -> getSyncFailureResult(
                    notificationTitle = "Task #$taskId",
                    outputData = null
                )
            }

        } else {
            // Malformed input fails at once, without a foreground notification.
            Result.failure()
        }
    }
}
