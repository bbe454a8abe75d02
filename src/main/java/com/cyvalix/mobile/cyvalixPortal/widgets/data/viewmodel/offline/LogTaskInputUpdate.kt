/*
 * Records an offline edit to a task's input value. The new value is first written to the local
 * task row. A task-data-update action carrying a JSON payload built from the task is then queued
 * for syncing.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskItemNavigator
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants

/**
 * taskId keys the local task row, while moduleName and id identify the record that the queued log
 * belongs to.
 */
internal suspend fun OfflineTaskVM.logTaskInputUpdate(
    taskItemData: TaskItemNavigator,
    inputValue: String, task: TaskItem
) {
    // Runs before the log is created, so the local row already holds the new input while the
    // action waits to sync.
    taskItemDao.updateTaskInput(taskItemData.taskId, inputValue)
    // The log is marked TO_BE_SYNCED with the SERIES pattern, and only updatedTaskInput is passed
    // to the payload builder. For subject "Pump check", the description reads "Pump check - Task
    // Input Value Changed".
    offlineUtil.addOfflineLog(
        OfflineUtil.instance.createOfflineActionLog(
            taskItemData.moduleName,
            taskItemData.id,
            AppConstants.OfflineWidgetTypes.TASK_WIDGET.value,
            OfflineSupportConstants.OfflineWidgetActions.TASK_DATA_UPDATE,
            "${task.subject} - Task Input Value Changed",
            OfflineDbConstants.ActionStatus.TO_BE_SYNCED,
            OfflineDbConstants.ActionSyncPattern.SERIES,
            createTaskUpdateJson(task, updatedTaskInput = inputValue).toString()
        )
    )
}
