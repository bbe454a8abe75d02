/*
 * Applies a task status change offline in three steps. It updates the local task row, queues a
 * status-update action log, then adjusts the cached summary's closed-task count for the parent
 * record. When the closed count equals the task total, auto-resolve state is merged into the
 * summary before it is saved.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskItemNavigator
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.fc_module_android.data.model.Status
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.google.gson.JsonParser
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OfflineTaskVM.updateTaskStatusLog(
    taskItemData: TaskItemNavigator,
    typeAll: AppConstants.TaskTypes,
    task: TaskItem,
    widgetId: Int
) {

    // Status, type and name all come from the chosen TaskTypes constant.
    taskItemDao.updateTaskStatus(
        taskItemData.taskId,
        Status(typeAll.name),
        typeAll.type,
        typeAll.name
    )
    offlineUtil.addOfflineLog(
        OfflineUtil.instance.createOfflineActionLog(
            taskItemData.moduleName,
            taskItemData.id,
            AppConstants.OfflineWidgetTypes.TASK_WIDGET.value,
            OfflineSupportConstants.OfflineWidgetActions.TASK_STATUS_UPDATE,
            "${task.subject} - Task Status Changed",
            OfflineDbConstants.ActionStatus.TO_BE_SYNCED,
            OfflineDbConstants.ActionSyncPattern.SERIES,
            createTaskStatusJson(task, typeAll).toString()
        )
    )

    // Summary is looked up by the same moduleName and id used for the log. If there is no summary,
    // or its response is not a JSON object, only the task row and log are written.
    val offlineSummary = summaryDao.getSummary(
        taskItemData.moduleName,
        taskItemData.id
    )

    if (offlineSummary != null) {
        if (JsonParser.parseString(offlineSummary.response).isJsonObject) {
            var responseObject = JsonParser.parseString(offlineSummary.response).asJsonObject
            var closedTasks = responseObject.getInt("noOfClosedTasks")
            // The when-expression must be exhaustive, so a new TaskTypes constant needs its own
            // branch. For example, 3 closed tasks become 4 for CLOSED and 2 for OPEN, and stay 3
            // for ALL_TASKS.
            closedTasks = when (typeAll) {
                AppConstants.TaskTypes.OPEN -> closedTasks - 1
                AppConstants.TaskTypes.CLOSED -> closedTasks + 1
                AppConstants.TaskTypes.ALL_TASKS -> closedTasks
            }
            responseObject.addProperty("noOfClosedTasks", closedTasks)


            // updateAutoResolveState runs on the IO dispatcher. It replaces responseObject, which
            // is saved only after this block returns.
            withContext(Dispatchers.IO) {
                // Once every task is closed, the work order's auto-resolve state is applied to the summary
                val totalTasks = responseObject.getInt("noOfTasks")
                // With 5 tasks and the count raised from 4 to 5, auto-resolve is applied. A total
                // of 0 never triggers it.
                if (totalTasks > 0 && totalTasks == closedTasks) {
                    responseObject = updateAutoResolveState(
                        widgetId,
                        "workorder",
                        taskItemData.id,
                        responseObject
                    )
                }
            }

            // Stores the adjusted JSON, including any auto-resolve changes, back into the summary
            // row.
            summaryDao.updateResponse(
                taskItemData.moduleName,
                taskItemData.id,
                responseObject.toString()
            )
        }

    }
}
