/*
 * Provides the shared base for WorkManager coroutine workers that sync one logged offline action
 * of a module. The log entry is found by the "logTime" and "moduleName" input values. It is marked
 * SYNCING when the worker enters the foreground, then SYNC_SUCCESS or SYNC_FAILURE when a subclass
 * builds its Result. Each status update returns counts for the module, and a null result skips the
 * notification step. Once the counts show no actions left, a summary notification is posted, and a
 * TwoWaySyncWorker is enqueued if update records are still pending for that module.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.syncWorkers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.BaseCoroutineWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.updateWorkers.TwoWaySyncWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.ModuleSyncItem
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.dao.UpdateOfflineRecordDao
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineHelper
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineModuleActionCount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseSyncActionWorker(context: Context, params: WorkerParameters) :
    BaseCoroutineWorker(context, params) {

    private val offlineUtil = OfflineUtil.getInstance()
    private val updateOfflineRecordDao: UpdateOfflineRecordDao = offlineUtil.offlineSupportDb.updateOfflineRecordDao()
    protected var offlineHelper = offlineUtil.offlineHelper

    /**
     * Falls back to -1 when the input has no "logTime" value.
     */
    protected val logPrimaryKey = inputData.getLong("logTime", -1L)
    /**
     * getString returns a nullable String, so a missing key turns into the literal text "null"
     * here rather than a null value.
     */
    protected open var moduleName = inputData.getString("moduleName").toString()

    override fun getNotificationId(): Int {
        return if(android.os.Build.VERSION.SDK_INT >= 34){
            8
        }
        else{
            100002
        }
    }

    suspend fun updateActionLogStatus(){
        offlineHelper.updateActionStatus(
            OfflineDbConstants.ActionStatus.SYNCING,
            logPrimaryKey,
            moduleName
        )
    }

    /**
     * The log entry is set to SYNCING before the base class starts the foreground service, so the
     * status changes as soon as the worker becomes visible.
     */
    override suspend fun startForegroundInfo(body: String) {
        updateActionLogStatus()
        return super.startForegroundInfo(body)
    }

    /**
     * The status write and the notification run on the IO dispatcher. Only after both finish does
     * the base class build the success Result from the sync_success string.
     */
    suspend fun getSyncSuccessResult(notificationTitle: String): Result {
        withContext(Dispatchers.IO) {
            val countDto = offlineHelper.updateActionStatus(
                OfflineDbConstants.ActionStatus.SYNC_SUCCESS,
                logPrimaryKey,
                moduleName
            )

            countDto?.let {
                showModuleSyncNotification(it)
            }
        }


        return super.getSuccessResult(ctx.resources.getString(R.string.sync_success))
    }

    suspend fun getSyncFailureResult(notificationTitle: String, outputData: Data? = null): Result {
        withContext(Dispatchers.IO) {
            var countDto:OfflineModuleActionCount? = null
            // Without outputData, the status is written with no extra text. With it, the
            // "errorMsg" value is added to the log as a ", Error: ..." suffix.
            if(outputData == null) {
                countDto = offlineHelper.updateActionStatus(
                    OfflineDbConstants.ActionStatus.SYNC_FAILURE,
                    logPrimaryKey,
                    moduleName
                )
            }
            else{
                countDto = offlineHelper.updateActionStatus(
                    OfflineDbConstants.ActionStatus.SYNC_FAILURE,
                    logPrimaryKey,
                    moduleName,
                    ", Error: ${outputData.getString("errorMsg")}"
                )
            }

            countDto?.let {
                showModuleSyncNotification(it)
            }
        }
        // The failure Result carries the caller's outputData unchanged, or empty Data when none
        // was given.
        return Result.failure(outputData ?: Data.EMPTY)
    }

    internal suspend fun showModuleSyncNotification(data: OfflineModuleActionCount) {
        // A notification is posted only when totalCount is zero. For example, a totalCount of 2
        // returns here, so neither the notification nor the follow-up sync check runs.
        if(data.totalCount != 0) {
            return
        }
        // The follow-up sync is queued before the notification is built.
        checkForUpdates(data)
        notificationBuilder
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentTitle(
                ctx.getString(
                    R.string.sync_update_msg,
                    moduleName
                )
            )
            .setContentIntent(getPendingIntent(data))
            .setSmallIcon(com.cyvalix.mobile.cyvalix_auth.R.drawable.app_logo)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)
            .setOngoing(false)
            .setProgress(0, 0, false)
            .setContentText(
                ctx.getString(
                    R.string.module_success_update,
                    data.success,
                    data.failure
                )
            )

        // generateViewId gives a new id on each call, so each finished sync posts its own
        // notification instead of replacing an earlier one.
        notificationManager?.notify(
            View.generateViewId(),
            notificationBuilder.build()
        )
    }

    private suspend fun checkForUpdates(data: OfflineModuleActionCount) {
        withContext(Dispatchers.IO) {
            // This counts the update records still stored for the module. Any positive count
            // triggers a two-way sync.
            val updatesCount = updateOfflineRecordDao.getModuleRecordsCount(data.moduleName)
            if (updatesCount > 0) {
                val workManager = WorkManager.getInstance(ctx)

                val request = OneTimeWorkRequest.Builder(TwoWaySyncWorker::class.java)
                    .setInputData(inputData)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()
                // The unique work is named by the module, and REPLACE cancels any earlier two-way
                // sync still queued or running for that module.
                workManager
                    .beginUniqueWork(data.moduleName, ExistingWorkPolicy.REPLACE, request)
                    .enqueue()
            }
        }
    }

    private fun getPendingIntent(data: OfflineModuleActionCount): PendingIntent? {
        val resultIntent = Intent("occupant.SplashActivity")
        val bundle = Bundle()
        // The "moduleName" extra comes from the worker property, while moduleItem is built from
        // the moduleName held in the counts.
        bundle.putString("moduleName", moduleName)
        bundle.putString("navigate", "offlineSync")
        bundle.putParcelable("moduleItem", ModuleSyncItem(
            displayName = Constants.ModuleDisplayNames.getDisplayNames(data.moduleName),
            moduleName = data.moduleName
        ))
        resultIntent.putExtra("Bundle", bundle)
        val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(applicationContext).run {
            // Add the intent, which inflates the back stack.
            addNextIntentWithParentStack(resultIntent)
            // Get the PendingIntent containing the entire back stack.
            getPendingIntent(View.generateViewId(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return resultPendingIntent
    }

    companion object {
        const val PARAM_TAB_ID = "tabId"
    }
}
