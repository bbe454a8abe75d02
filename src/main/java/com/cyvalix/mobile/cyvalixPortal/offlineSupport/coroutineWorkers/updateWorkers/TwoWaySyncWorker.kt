/*
 * Runs as a background coroutine worker that either runs the offline sync job while action logs
 * are still pending, or, when none are pending, works through queued widget-update entries against
 * local data. It takes the database, helper and preferences from one shared utility instance, and
 * reads the update-entry DAO from that database. Before either branch does any work, it shows
 * foreground info. In the replay branch, each entry is counted, looked up, routed by widget kind
 * to one or two local-update use cases, and then deleted. Both branches return the same success
 * message.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.updateWorkers

import android.content.Context
import android.view.View

import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.BaseCoroutineWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases.AttachmentWidgetUseCase
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases.StateflowWidgetUseCase
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases.SummaryWidgetUseCase
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.useCases.TaskWidgetUseCase
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.dao.UpdateOfflineRecordDao
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TwoWaySyncWorker(context: Context, params: WorkerParameters) :
    BaseCoroutineWorker(context, params) {
    private var offlineUtil = OfflineUtil.getInstance()
    private val offlineSupportDb = offlineUtil.offlineSupportDb
    private var updateOfflineRecordDao: UpdateOfflineRecordDao = offlineSupportDb.updateOfflineRecordDao()
    private var offlineHelper = offlineUtil.offlineHelper
    /**
     * Generated once per worker instance with View.generateViewId, so each instance reports its
     * own id rather than a shared constant.
     */
    private val notificationId = View.generateViewId()

    override fun getNotificationId() = notificationId

    override suspend fun doWork(): Result {
        // All database and use-case calls run on the IO dispatcher, and doWork returns only after
        // this block has finished.
        withContext(Dispatchers.IO) {
            /*
            fetch all logs to be synced
            if logs to be synced is > 0 then run the offline sync job, or else perform the following

            get the list of all updated records from UpdateOfflineRecordDao
            refresh the local widgets of each record that is still present and delete its update entry
             */
            val logsTobeUpdated = offlineHelper.getLogsCount(
                listOf(
                    OfflineDbConstants.ActionStatus.TO_BE_SYNCED,
                    OfflineDbConstants.ActionStatus.SYNCING
                )
            )
            // Logs in both TO_BE_SYNCED and SYNCING count as pending. For example, a count of 0
            // replays the update entries, while a count of 3 runs executeOfflineJob and leaves the
            // entries for a later run.
            if (logsTobeUpdated <= 0) {
                startForegroundInfo(ctx.getString(R.string.syncing))
                // The in-progress flag is cleared only in this branch, where the count has shown
                // that no log is waiting or syncing.
                offlineUtil.preference.isOfflineSyncInProgress = false
                // The list is read once, so entries added after this read are handled on a later
                // run.
                val recordsList = updateOfflineRecordDao.getUpdateRecords()
                for (i in recordsList.indices) {
                    // The count is incremented before the record lookup, so it also rises for
                    // entries whose module record turns out to be missing.
                    offlineHelper.incrementUpdateCount(
                        recordsList[i].moduleName,
                        recordsList[i].recordId
                    )

                    val moduleRecord = offlineHelper.getModuleRecord(
                        recordsList[i].moduleName,
                        recordsList[i].recordId
                    )

                    // Entries whose module record is missing refresh no widget, but their entry is
                    // still deleted so it is not seen again on the next run.
                    if (moduleRecord != null) {
                        val appCtx = offlineUtil.appContext

                        // Attachment entries refresh the attachment widget. Task entries refresh
                        // the summary and task widgets, and record entries refresh the summary and
                        // stateflow widgets. Any other kind refreshes nothing, but its entry is
                        // still deleted below.
                        when (recordsList[i].updatedWidget) {
                            OfflineSupportConstants.OfflineUpdatedWidgets.OFFLINE_ATTACHMENT_UPDATE -> {
                                AttachmentWidgetUseCase().updateLocal(appCtx, moduleRecord)
                            }
                            OfflineSupportConstants.OfflineUpdatedWidgets.OFFLINE_TASK_UPDATE, OfflineSupportConstants.OfflineUpdatedWidgets.OFFLINE_RECORD_UPDATE -> {
                                SummaryWidgetUseCase().updateLocal(appCtx, moduleRecord)
                                // sync Task Widget
                                if (recordsList[i].updatedWidget == OfflineSupportConstants.OfflineUpdatedWidgets.OFFLINE_TASK_UPDATE) {
                                    TaskWidgetUseCase().updateLocal(appCtx, moduleRecord)
                                } else {
                                    StateflowWidgetUseCase().updateLocal(appCtx, moduleRecord)
                                }
                            }
                            else -> {}
                        }

                        updateOfflineRecordDao.deleteRecord(
                            recordsList[i].moduleName,
                            recordsList[i].recordId,
                            recordsList[i].updatedWidget
                        )
                    } else {
                        updateOfflineRecordDao.deleteRecord(
                            recordsList[i].moduleName,
                            recordsList[i].recordId,
                            recordsList[i].updatedWidget
                        )
                    }
                }
            } else {
                startForegroundInfo(ctx.getString(R.string.syncing))

                // This branch neither clears the in-progress flag nor reads or deletes any update
                // entry.
                offlineUtil.executeOfflineJob()
            }
        }
        // The same success message is returned from both branches, while an exception thrown
        // inside the IO block propagates out of doWork instead.
        return getSuccessResult(ctx.resources.getString(R.string.sync_success))
    }
}
