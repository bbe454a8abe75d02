/*
 * Keeps the offline summary of a record current by logging a SUMMARY fetch and queuing a unique
 * SummaryWorker download through WorkManager. updateLocal deletes the stored summary for the
 * module and record on the IO dispatcher before running saveLocal again, so the new fetch starts
 * with nothing stored for that record. No action is synced for this widget: syncAction always
 * returns null.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers.SummaryWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.dao.FetchLogDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.SummaryDao
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineHelper
import com.mobile.cyvalix.cyvalix_offline.base.BaseWidgetUseCase
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SummaryWidgetUseCase : BaseWidgetUseCase() {

    /**
     * The fetch log DAO and summary DAO are taken from the shared OfflineUtil instance when the
     * use case is constructed.
     */
    private val offlineUtil = OfflineUtil.getInstance()
    private var offlineHelper:OfflineHelper = offlineUtil.offlineHelper
    private var summaryDao: SummaryDao = offlineUtil.offlineSupportDb.summaryDao()
    private var fetchLogDao: FetchLogDao = offlineUtil.offlineSupportDb.fetchLogDao()

    override fun getWidgetName(): String {
        return AppConstants.OfflineWidgetTypes.SUMMARY_WIDGET.value
    }

    override suspend fun saveLocal(context: Context, value: ModuleRecord) {
        // The fetch is logged under the unique SUMMARY fetch work name before the worker is
        // queued.
        fetchLogDao.insert(
            offlineUtil.createFetchLog(
                value.moduleName,
                value.recordId,
                AppConstants.OfflineWidgetTypes.SUMMARY_WIDGET,
                offlineUtil.getUniqueFetchWorkName(
                    value.moduleName,
                    value.recordId,
                    OfflineSupportConstants.OfflineFetchType.SUMMARY
                )
            )
        )
        val workManager = WorkManager.getInstance(context)

        val inputData = Data.Builder()
            .putString("moduleName", value.moduleName)
            .putLong("recordId", value.recordId)
            .putLong("webTabId", value.webTabId)
            .build()

        // The request is expedited where quota allows; otherwise WorkManager runs it as regular
        // work.
        val attachmentWorkRequest = OneTimeWorkRequest
            .Builder(SummaryWorker::class.java)
            .setInputData(inputData).setExpedited(
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            ).build()

        // For module "workorder" and record 42 the name is
        // "offline_summary_download_work.workorder.42". REPLACE cancels an earlier download for
        // that record that is still pending or running.
        workManager.beginUniqueWork(
            "offline_summary_download_work.${value.moduleName}.${value.recordId}",
            ExistingWorkPolicy.REPLACE,
            attachmentWorkRequest
        ).enqueue()
    }

    override suspend fun updateLocal(context: Context, value: ModuleRecord) {
        // The delete completes before saveLocal enqueues the new download, because withContext
        // suspends until the IO block returns.
        deleteLocal(context, value)
        saveLocal(context, value)
    }

    override suspend fun reverseAction() {
    }

    override suspend fun deleteLocal(context: Context, value: ModuleRecord) {
        withContext(Dispatchers.IO) {
            // Removes the stored summary for this module and record id only.
            summaryDao.deleteSummary(value.moduleName, value.recordId)
        }
    }

    override suspend fun syncAction(
        context: Context,
        actionLog: OfflineActionLog
    ): OneTimeWorkRequest? {
        return null
    }

    companion object {
        const val TAG_ATTACHMENT_OUTPUT = "attachmentOutput"
        const val TAG_SUMMARY_OUTPUT = "summaryOutput"
    }
}
