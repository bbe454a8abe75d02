/*
 * Sends a task update payload and reacts to the reply. On success the body is parsed as JSON.
 * Response code 1 shows its message through the adapter's task alert; otherwise the result's
 * taskErrors are read and, if there are any, passed to that alert. With no errors, the new value
 * and time are applied to the task, a success toast is shown and the task is written to the local
 * database. A failed call only shows the error's message in a toast, and as a suspend function
 * this must run inside a coroutine.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.widget.Toast
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.TaskError
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import org.json.JSONObject

internal suspend fun executeUpdateTaskData(
    payLoad: JSONObject,
    adapter: TaskSectionListAdapter,
    workorderTask: Tasks,
    value: String?,
    millis: Long?
) {
    val successResponse = V2ViewList.updateTaskData(payLoad)
    if (successResponse is ResponseWrapper.Success) {
        // The cast assumes the success body is an OkHttp ResponseBody, whose string() consumes it,
        // so it can be read only once.
        val responseBody = (successResponse.body as ResponseBody)
        val jsonObject = JsonParser.parseString(responseBody.string())
        val responseCode = jsonObject.getInt("responseCode")
        val taskErrors = arrayListOf<TaskError>()
        when (responseCode) {
            // Code 1 builds one mode-1 error from the top-level message and never reads result.
            1 -> {
                val message = jsonObject.getString("message", "")
                taskErrors.add(TaskError(message = message, mode = 1))
                adapter.callTaskAlertActivity(taskErrors, workorderTask)
            }
            else -> {
                val result = jsonObject.get("result")
                val taskErrorJsonArray = result.get("taskErrors")
                // A null or non-array taskErrors counts as no errors.
                if (!taskErrorJsonArray.isJsonNull && taskErrorJsonArray is JsonArray) {
                    for (i in taskErrorJsonArray) {
                        val taskError = Gson().fromJson(i, TaskError::class.java)
                        taskErrors.add(taskError)
                    }
                }

                if (taskErrors.size > 0) {
                    // Any mode-1 entry appends a mode-3 entry and passes true to the alert. For
                    // example, modes [2, 1] become [2, 1, 3].
                    var hasErrorsWithAuthorization = false
                    for (error in taskErrors) {
                        if (error.mode == 1) {
                            hasErrorsWithAuthorization = true
                        }
                    }

                    if (hasErrorsWithAuthorization) {
                        taskErrors.add(
                            TaskError(
                                mode = 3
                            )
                        )
                        adapter.callTaskAlertActivity(taskErrors, workorderTask, true)
                    } else {
                        adapter.callTaskAlertActivity(taskErrors, workorderTask)
                    }
                } else {
                    // The task changes only when the server reports no errors, and inputTime is
                    // kept as it was when millis is null or not positive.
                    workorderTask.inputValue = value
                    if (millis != null && millis > 0L) {
                        workorderTask.inputTime = millis
                    }

                    Toast.makeText(
                        adapter.context,
                        adapter.context.resources.getString(R.string.data_update_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    adapter.refreshListener.updateLocalDb(workorderTask)
                }
            }
        }
    } else if (successResponse is ResponseWrapper.Error) {
        val errorResponse = successResponse.error
        Toast.makeText(
            adapter.context,
            errorResponse.message,
            Toast.LENGTH_LONG
        ).show()
    }
}
