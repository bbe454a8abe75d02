/*
 * Posts a task's edited data to the server as a background job and turns the reply into a work
 * result. doWork reads taskId and an inner payload string from the input JSON, puts the tab id in
 * the shared tab header map, enters the foreground, then POSTs the payload. Every reply goes to
 * the base class's success or failure helper, titled with the task number.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.syncWorkers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.model.TaskError
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLongOrNull
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.JsonUtil
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class TaskDataUpdateWorker(context: Context, params: WorkerParameters) : BaseSyncActionWorker(context, params) {

    /**
     * Task update workers share this group title, so their notifications can be grouped together.
     */
    override var notificationTitle: String = OfflineSupportConstants.NotificationGroupKeys.TASK_UPDATE_GROUP.value

    override suspend fun doWork(): Result {
        // The string template turns a missing payload into the text "null" instead of a Kotlin
        // null.
        val input = "${inputData.getString("payload")}"
        // If no tabId was supplied, this is -1 and is still sent in the header.
        val tabId = inputData.getLong("tabId", -1)

        // Input that is not a JSON object, or has no numeric taskId, skips the network call.
        return if (JsonUtil.isJSONObject(input) && (JSONObject(input).getLongOrNull(
                "taskId"
            ) != null)
        ) {

            val json = JSONObject(input)

            val taskId = json.getLong("taskId")
            // The inner payload is posted as-is, so it must already be a JSON string; the outer
            // wrapper is not sent.
            val payload = json.getString("payload")

            // Enter the foreground before the request so the notification covers the whole upload.
            startForegroundInfo(ctx.resources.getString(R.string.task_updating))

            // Set the header on the inherited map so this request carries the tab that queued it.
            tabHeaderMap["X-Tab-Id"] = tabId.toString()

            val mediaType = "application/json; charset=utf-8".toMediaType()
            val body = payload.toRequestBody(mediaType)

            when (val result = API.newApiSource(headerDetails = HeaderDetails(
                isCustomHeader = true) ).customPost(UrlBuilder.updateTaskInputUrl(isNewUrl = true),body,tabHeaderMap)) {
                is ResponseWrapper.Success -> {
                    val jsonElementReponse = JsonParser.parseString(result.body.string())
                    // A responseCode other than 1 takes the task-error check below; a code of
                    // exactly 1 is reported as a failure with the server message.
                    if (jsonElementReponse.getInt("responseCode") != 1) { //Success response
                        val responseObject =
                            jsonElementReponse.get("result").get("taskErrors")
                        val taskErrors: ArrayList<TaskError> = ArrayList()
                        // A null or non-array taskErrors value leaves the list empty, so the sync
                        // counts as successful.
                        if (!responseObject.isJsonNull) {
                            if (responseObject.isJsonArray) {
                                responseObject.asJsonArray.forEach {
                                    taskErrors.add(
                                        Gson().fromJson(
                                            it,
                                            TaskError::class.java
                                        )
                                    )
                                }
                            }
                        }

                        // Only the first error's message is passed on, for example "Task #42" with
                        // that message as errorMsg.
                        if (taskErrors.size > 0) { //Check for task errors
                            getSyncFailureResult(
                                notificationTitle = "Task #$taskId",
                                outputData = workDataOf("errorMsg" to taskErrors[0].message)
                            )
                        } else {
                            getSyncSuccessResult(
                                notificationTitle = "Task #$taskId"
                            )
                        }
                    } else {
                        // An empty string stands in when the reply has no message.
                        val errorMessage = jsonElementReponse.getString("message", "")
                        getSyncFailureResult(
                            notificationTitle = "Task #$taskId",
                            outputData = workDataOf("errorMsg" to errorMessage)
                        )
                    }
                }
                is ResponseWrapper.Error -> {
                    // Transport or HTTP errors pass the wrapped error's message to the failure
                    // helper.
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
            // Bad input returns a plain failure and never reaches the sync helpers.
            Result.failure()
        }
    }
}
