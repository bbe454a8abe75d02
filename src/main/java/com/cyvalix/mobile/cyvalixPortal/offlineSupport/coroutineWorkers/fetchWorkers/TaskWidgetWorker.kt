/*
 * Downloads one record's task list and stores it in the local offline database so it can be used
 * offline. Inside a WorkManager coroutine worker, doWork requests the task list for moduleName and
 * recordId and parses the JSON reply. It inserts one section row for each object under
 * result.sections, then inserts the task rows for each section key under result.tasks and writes
 * that section's task summary list. Any task with attachments queues a separate
 * GetAttachmentsWorker request and updates the fetch log. An error response returns a failure
 * result tagged with the unique fetch name, and otherwise the worker reports success.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ApiSource
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.model.TaskSection
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_offline_support_android.db.dao.TaskItemDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.TaskSectionDao
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItemDetails
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.ResponseBody

class TaskWidgetWorker(context: Context, params: WorkerParameters) : BaseFetchWorker(context, params) {

    val context = context
    /**
     * These helpers and DAOs are resolved once, when the worker is built, and every write in
     * doWork goes through them.
     */
    private var workManager = WorkManager.getInstance(context)
    private var offlineHelper = offlineUtil.offlineHelper
    private var offlineSupportDataBase = offlineUtil.offlineSupportDb
    /**
     * Section and task DAOs come from the same offline database, so the sections and tasks written
     * below end up side by side.
     */
    private var taskSectionDao: TaskSectionDao = offlineSupportDataBase.taskSectionDao()
    private var taskItemDao: TaskItemDao = offlineSupportDataBase.taskItemDao()

    override suspend fun doWork(): Result {
        // Set first because both the success and the failure results are keyed by this name, which
        // is built from the module, the record and the TASK fetch type.
        uniqueValue =
            offlineUtil.getUniqueFetchWorkName(
                moduleName,
                recordId,
                OfflineSupportConstants.OfflineFetchType.TASK
            )

        val msg = context.resources.getString(R.string.download_started)
        // Called before the request, so the download-started message is issued before any network
        // or database work.
        startForegroundInfo(msg)

        // Writes the tab id into the shared header map, replacing any earlier value under the same
        // key.
        tabHeaderMap["X-Tab-Id"] = webTabId.toString()
        val source: ApiSource = API.newApiSource(headerDetails = HeaderDetails(true))
        val response = source.customGet(UrlBuilder.woTaskListURL(moduleName, recordId), tabHeaderMap)

        when (response) {
            is ResponseWrapper.Success<*> -> {
                // Assumes a Success body is an OkHttp ResponseBody; any other body type throws a
                // ClassCastException here.
                val responseBody =
                    response.body as ResponseBody
                // An OkHttp body can be read only once, so the text is kept in a string and parsed
                // from that.
                val responseString = responseBody.string()

                // A reply whose top level is an array or a primitive becomes an empty object. The
                // "result" check then fails, and the worker still reaches the success result
                // without storing anything.
                val taskJsonObject = if (JsonParser.parseString(responseString).isJsonObject) {
                    JsonParser.parseString(responseString).asJsonObject
                } else {
                    JsonObject()
                }

                if (taskJsonObject.isNotEmptyOrNull("result")) {
                    val resultObject = taskJsonObject.get("result")
                    // Sections are handled only when "sections" is an object keyed by section id;
                    // entries that are not objects are skipped.
                    if (resultObject.isNotEmptyOrNull("sections") && resultObject.get(
                            "sections"
                        ).isJsonObject
                    ) {
                        val taskSectionObject =
                            resultObject.get("sections").asJsonObject
                        taskSectionObject.keySet().forEach { key ->
                            val taskSectionJsonElement = taskSectionObject.get(key)

                            if (taskSectionJsonElement.isJsonObject) {
                                val taskSection = Gson().fromJson(
                                    taskSectionJsonElement.toString(),
                                    TaskSection::class.java
                                )
                                // Each section is stored with an empty task list; its tasks are
                                // filled in later by updateTasks in the tasks loop.
                                val taskSectionItem =
                                    offlineUtil.createTaskSectionItem(
                                        moduleName,
                                        recordId,
                                        taskSection,
                                        emptyList()
                                    )
                                taskSectionDao.insert(taskSectionItem)
                            }
                        }
                    }
                    // "tasks" is expected to be an object that maps a section id string to an
                    // array of task objects.
                    if (resultObject.isNotEmptyOrNull("tasks") && resultObject.get(
                            "tasks"
                        ).isJsonObject
                    ) {
                        val taskObject =
                            resultObject.get("tasks").asJsonObject
                        // For example, {"12": [taskA, taskB]} inserts two task rows and then sets
                        // section 12's task list to two TaskItemDetails entries.
                        taskObject.keySet().forEach { key ->
                            val taskArrayElement =
                                resultObject.get("tasks")
                            if (taskArrayElement.isNotEmptyOrNull(key) && taskArrayElement.get(key).isJsonArray) {
                                val taskArray =
                                    resultObject.get("tasks")
                                        .get(key).asJsonArray

                                // Holds the id, inputType and inputTypeEnum of each stored task in
                                // array order, for the updateTasks call below.
                                val taskList: MutableList<TaskItemDetails> = mutableListOf()

                                taskArray.forEach { taskJsonArrayItemElement ->
                                    if (taskJsonArrayItemElement is JsonObject) {
                                        val task = Gson().fromJson(
                                            taskJsonArrayItemElement.toString(),
                                            Tasks::class.java
                                        )

                                        val taskItem =
                                            offlineUtil.createTaskItem(task, recordId, moduleName).also {
                                                taskList.add(
                                                    TaskItemDetails(it.id, it.inputType, it.inputTypeEnum)
                                                )
                                                taskItemDao.insert(it)
                                            }

                                        // A download is scheduled only when the stored task
                                        // reports a positive attachment count.
                                        if (taskItem.noOfAttachments > 0) {
                                            // Input for GetAttachmentsWorker. The attachment
                                            // record id is the task's own "id" read from the raw
                                            // JSON element, and the attachment module is fixed to
                                            // "taskattachments".
                                            val data = Data.Builder()
                                                .putString(
                                                    "moduleName",
                                                    moduleName
                                                )
                                                .putLong("recordId", recordId)
                                                .putString(
                                                    "attachmentModuleName",
                                                    "taskattachments"
                                                )
                                                .putLong(
                                                    "attachmentRecordId",
                                                    taskJsonArrayItemElement.getLong("id")
                                                )
                                                .putString(
                                                    "widgetType",
                                                    AppConstants.OfflineWidgetTypes.TASK_WIDGET.value
                                                )
                                                .putLong("webTabId", webTabId)
                                                .build()

                                            // Expedited work; if the expedited quota is used up,
                                            // the request runs as ordinary work instead of being
                                            // rejected.
                                            val workRequest =
                                                OneTimeWorkRequestBuilder<GetAttachmentsWorker>()
                                                    .setInputData(data).setExpedited(
                                                        OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                                                    ).build()

                                            val continuation = workManager.beginWith(workRequest)

                                            // The fetch log is updated before the request is
                                            // queued. The work name depends only on module and
                                            // record, so every task with attachments in this
                                            // record logs under the same TASK_ATTACHMENTS name.
                                            updateFetchLogStatus(
                                                moduleName,
                                                recordId,
                                                AppConstants.OfflineWidgetTypes.TASK_WIDGET,
                                                offlineUtil.getUniqueFetchWorkName(
                                                    moduleName,
                                                    recordId,
                                                    OfflineSupportConstants.OfflineFetchType.TASK_ATTACHMENTS
                                                )
                                            )

                                            continuation.enqueue()
                                        }
                                    }
                                }
                                // The key is parsed as a Long here and below, so a non-numeric key
                                // throws. For key -1, a section row built from TaskSection(-1) is
                                // inserted so that updateTasks has a row with that id.
                                if (key.toLong() == -1L) {
                                    val taskSectionItem =
                                        offlineUtil.createTaskSectionItem(
                                            moduleName,
                                            recordId,
                                            TaskSection(-1),
                                            emptyList()
                                        )
                                    taskSectionDao.insert(taskSectionItem)
                                }
                                // Runs even when no task element was an object, and then writes an
                                // empty list for that section.
                                taskSectionDao.updateTasks(recordId, key.toLong(), taskList)
                            }
                        }
                    }
                }
            }
            is ResponseWrapper.Error -> {
                // On an error response, its message is passed back as "errorMsg" in the failure
                // output.
                val error =
                    response.error
                val data =
                    Data.Builder().putString("errorMsg", error.message)
                        .build()
                return getFetchFailureResult(uniqueValue, data)
            }
            else -> {
                // Any other response type fails without output data.
                return getFetchFailureResult(uniqueValue, null)
            }
        }
        // Also reached when "result" is missing or empty, because those branches fall through
        // without returning.
        return getFetchSuccessResult(uniqueValue)
    }
}
