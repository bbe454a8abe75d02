/*
 * Schedules the offline download of a record's attachments, queues uploads of attachments added
 * while offline, and clears a record's stored attachments. saveLocal writes a fetch log and then
 * enqueues GetAttachmentsWorker under a per-record unique name. updateLocal clears the stored
 * attachments and then runs saveLocal again. syncAction reads one action log's JSON and returns an
 * AddAttachmentWorker request for the caller to run. deleteLocal removes stored attachments using
 * the same attachment module name and record id that the download input carries.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers.GetAttachmentsWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.syncWorkers.AddAttachmentWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.base.BaseWidgetUseCase
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AttachmentWidgetUseCase: BaseWidgetUseCase() {

    private val offlineUtil = OfflineUtil.getInstance()
    private var offlineHelper = offlineUtil.offlineHelper
    private var attachmentDao = offlineUtil.offlineSupportDb.attachmentDao()
    private val fetchLogDao = offlineUtil.offlineSupportDb.fetchLogDao()

    override fun getWidgetName(): String = AppConstants.OfflineWidgetTypes.ATTACHMENT_WIDGET.value

    /**
     * The fetch log is inserted before the download work is enqueued. Its unique fetch name comes
     * from the module name, the record id and the ATTACHMENTS fetch type.
     */
    override suspend fun saveLocal(context: Context, value: ModuleRecord) {
        fetchLogDao.insert(
            offlineUtil.createFetchLog(
                value.moduleName,
                value.recordId,
                AppConstants.OfflineWidgetTypes.ATTACHMENT_WIDGET,
                offlineUtil.getUniqueFetchWorkName(
                    value.moduleName,
                    value.recordId,
                    OfflineSupportConstants.OfflineFetchType.ATTACHMENTS
                )
            )
        )
        val workManager = WorkManager.getInstance(context)
        // "recordId" and "attachmentRecordId" both carry value.recordId. "attachmentModuleName" is
        // derived from the record's module name, so the worker receives both the record key and
        // the attachment key.
        val data = Data.Builder()
            .putString("moduleName", value.moduleName)
            .putLong("recordId", value.recordId)
            .putString(
                "attachmentModuleName",
                AppConstants.AttachmentsName.getAttachmentModuleName(value.moduleName)
            )
            .putLong("attachmentRecordId", value.recordId)
            .putString("widgetType", AppConstants.OfflineWidgetTypes.ATTACHMENT_WIDGET.value)
            .putLong("webTabId", value.webTabId)
            .build()
        // When the app is out of expedited quota, the request still runs as ordinary,
        // non-expedited work.
        val getAttachmentsRequest = OneTimeWorkRequest.Builder(GetAttachmentsWorker::class.java)
            .setInputData(data)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        // The name is unique per module and record, so REPLACE cancels any unfinished download for
        // the same record before this request is queued.
        workManager.beginUniqueWork(
            "offline_attachment_download_work.${value.moduleName}.${value.recordId}",
            ExistingWorkPolicy.REPLACE,
            getAttachmentsRequest
        )
            .enqueue()
    }

    /**
     * Deleting first means attachments removed on the server do not linger locally after the new
     * download finishes.
     */
    override suspend fun updateLocal(context: Context, value: ModuleRecord) {
        deleteLocal(context, value)
        saveLocal(context, value)
    }

    /**
     * The request is built and returned but not enqueued here. getString and getLong throw
     * JSONException when localFilePath, fileName or contentType is missing.
     */
    override suspend fun syncAction(
        context: Context,
        actionLog: OfflineActionLog
    ): OneTimeWorkRequest {
        val json = JSONObject(actionLog.json)
        val localFilePath = json.getString("localFilePath")
        val fileName = json.getString("fileName")
        var attachmentModuleName: String
        var attachmentRecordId: Long
        // If either attachment key is missing, both values are taken from the fallback. The
        // fallback itself throws when moduleName or recordId is also absent.
        try {
            attachmentModuleName = json.getString("attachmentModuleName")
            attachmentRecordId = json.getLong("attachmentRecordId")
        } catch (e: Exception) {
            // Fall back to the record's module and id when the attachment keys are absent
            attachmentModuleName = json.getString("moduleName")
            attachmentRecordId = json.getLong("recordId")
        }
        val contentType = json.getString("contentType")

        val addAttachmentsData = Data.Builder().putString("moduleName", actionLog.moduleName)
            .putString("attachmentModuleName", attachmentModuleName)
            .putLong("attachmentRecordId", attachmentRecordId)
            .putString("localFilePath", localFilePath)
            .putString("fileName", fileName)
            .putString("contentType", contentType)
            .putLong("logTime", actionLog.logTime)
            .putLong("tabId", actionLog.tabId)
            .build()
        // Because of the CONNECTED constraint, the upload waits until a network connection is
        // available.
        return OneTimeWorkRequest.Builder(AddAttachmentWorker::class.java)
            .setInputData(addAttachmentsData)
            .setConstraints(
                Constraints(
                    requiredNetworkType = NetworkType.CONNECTED
                )
            )
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
    }

    override suspend fun reverseAction(
    ) {
    }

    override suspend fun deleteLocal(context: Context, value: ModuleRecord) {
        // The delete runs on the IO dispatcher so the database call stays off the caller's thread.
        withContext(Dispatchers.IO) {
            attachmentDao.deleteAttachments(
                AppConstants.AttachmentsName.getAttachmentModuleName(value.moduleName),
                value.recordId
            )
        }
    }
}
