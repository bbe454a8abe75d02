/*
 * Connects task widget records to local database tables and WorkManager jobs for offline use.
 * saveLocal logs a fetch entry and then enqueues a unique download job keyed by module and record;
 * updateLocal is a delete followed by a save; deleteLocal clears the record's attachments, items
 * and sections. syncAction turns a queued offline action log into a network-constrained request
 * chosen by its widget action, and leaves enqueuing to the caller.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.cyvalix.mobile.cyvalixCore.auth.helper.OrgPreferenceHelper
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers.TaskWidgetWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.syncWorkers.AddAttachmentWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.syncWorkers.TaskDataUpdateWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.syncWorkers.TaskStatusUpdateWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.dao.FetchLogDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.TaskItemDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.TaskSectionDao
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineHelper
import com.mobile.cyvalix.cyvalix_offline.base.BaseWidgetUseCase
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class TaskWidgetUseCase : BaseWidgetUseCase() {
    /**
     * Every dependency is resolved once, at construction, from the OfflineUtil singleton, so that
     * singleton must be ready before this class is created.
     */
    private val offlineUtil = OfflineUtil.getInstance()
    private var offlineHelper: OfflineHelper = offlineUtil.offlineHelper
    private var orgPreferenceHelper: OrgPreferenceHelper = OrgPreferenceHelper(offlineUtil.getAppContext())
    private var taskSectionDao: TaskSectionDao = offlineUtil.getOfflineSupportDb().taskSectionDao()
    private var taskItemDao: TaskItemDao = offlineUtil.getOfflineSupportDb().taskItemDao()
    private var fetchLogDao: FetchLogDao = offlineUtil.getOfflineSupportDb().fetchLogDao()

    override fun getWidgetName(): String {
        return AppConstants.OfflineWidgetTypes.TASK_WIDGET.value
    }

    override suspend fun saveLocal(context: Context, value: ModuleRecord) {

        // The fetch is logged before the download is scheduled; the method returns once the work
        // is enqueued, not when the download finishes.
        fetchLogDao.insert(
            offlineUtil.createFetchLog(
                value.moduleName,
                value.recordId,
                AppConstants.OfflineWidgetTypes.TASK_WIDGET,
                offlineUtil.getUniqueFetchWorkName(
                    value.moduleName,
                    value.recordId,
                    OfflineSupportConstants.OfflineFetchType.TASK
                )
            )
        )

        val workManager = WorkManager.getInstance(context)

        // These keys must match what TaskWidgetWorker reads from its input data.
        val inputData = Data.Builder().putString("moduleName", value.moduleName)
            .putLong("recordId", value.recordId)
            .putLong("webTabId", value.webTabId)
            .build()

        val downloadRequest =
            OneTimeWorkRequestBuilder<TaskWidgetWorker>().setInputData(inputData).build()

        // For moduleName "x" and recordId 5 this gives "offline_task_download_work.x.5", so each
        // record has at most one download chain at a time.
        val uniqueWorkName = "offline_task_download_work.${value.moduleName}.${value.recordId}"

        // REPLACE cancels any unfinished download queued under the same name and starts this one,
        // so repeated saves for one record do not pile up jobs.
        val fetchWorkContinuation = workManager
            .beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, downloadRequest)
        fetchWorkContinuation.enqueue()
    }

    override suspend fun updateLocal(context: Context, value: ModuleRecord) {
        // Clears the stored rows first so stale sections or items do not remain next to the
        // freshly requested download.
        deleteLocal(context, value)
        saveLocal(context, value)
    }

    override suspend fun deleteLocal(context: Context, value: ModuleRecord) {
        // Runs on the IO dispatcher; attachment rows are matched by module, record and this
        // widget's name, while items and sections are matched by module and record only.
        withContext(Dispatchers.IO) {
            taskItemDao.deleteTaskAttachments(value.moduleName, value.recordId, getWidgetName())
            taskItemDao.deleteTaskItem(value.moduleName, value.recordId)
            taskSectionDao.deleteSection(value.moduleName, value.recordId)
        }
    }

    /**
     * Returns null when the action is none of the three task actions, so callers must handle a
     * missing request; the request is built here but never enqueued.
     */
    override suspend fun syncAction(
        context: Context,
        actionLog: OfflineActionLog
    ): OneTimeWorkRequest? {

        // Status and data updates receive the raw JSON payload unchanged, while attachment adds
        // below get individual fields taken from it instead.
        val inputData = Data.Builder().putString("moduleName", actionLog.moduleName)
            .putLong("recordId", actionLog.recordId)
            .putString("payload", actionLog.json)
            .putLong("logTime", actionLog.logTime)
            .putLong("tabId", actionLog.tabId)
            .build()

        // Every request built here waits for a connected network before running.
        val networkConstraint = Constraints(requiredNetworkType = NetworkType.CONNECTED)

        var request: OneTimeWorkRequest? = null

        if (actionLog.widgetAction == OfflineSupportConstants.OfflineWidgetActions.TASK_STATUS_UPDATE.name) {
            request = OneTimeWorkRequestBuilder<TaskStatusUpdateWorker>()
                .setInputData(inputData)
                .setConstraints(networkConstraint)
                .build()
        } else if (actionLog.widgetAction == OfflineSupportConstants.OfflineWidgetActions.TASK_DATA_UPDATE.name) {
            request = OneTimeWorkRequestBuilder<TaskDataUpdateWorker>()
                .setInputData(inputData)
                .setConstraints(networkConstraint)
                .build()
        } else if (actionLog.widgetAction == OfflineSupportConstants.OfflineWidgetActions.TASK_ATTACHMENT_ADD.name) {
            // Throws if the payload is not valid JSON or lacks any required key below; only the
            // attachment target keys have a fallback.
            val json = JSONObject(actionLog.json)

            val moduleName = actionLog.moduleName
            var attachmentModuleName: String
            var attachmentRecordId: Long

            // Without an explicit attachment target, attach to the payload's own module and record
            try {
                attachmentModuleName = json.getString("attachmentModuleName")
                attachmentRecordId = json.getLong("attachmentRecordId")
            } catch (e: Exception) {
                attachmentModuleName = json.getString("moduleName")
                attachmentRecordId = json.getLong("recordId")
            }

            val localFilePath = json.getString("localFilePath")
            val fileName = json.getString("fileName")
            val contentType = json.getString("contentType")
            val attachmentType = json.getInt("attachmentType")

            // The module name comes from the action log, not the payload, and neither recordId nor
            // the full payload reaches the attachment worker.
            val fileData = workDataOf(
                "moduleName" to moduleName,
                "attachmentModuleName" to attachmentModuleName,
                "attachmentRecordId" to attachmentRecordId,
                "localFilePath" to localFilePath,
                "fileName" to fileName,
                "contentType" to contentType,
                "attachmentType" to attachmentType,
                "logTime" to actionLog.logTime,
                "tabId" to actionLog.tabId,
            )

            request = OneTimeWorkRequestBuilder<AddAttachmentWorker>()
                .setInputData(fileData)
                .setConstraints(networkConstraint)
                .build()
        }

        return request
    }

    override suspend fun reverseAction() {
        // TODO:: Not Implemented yet
    }
}
