/*
 * Keeps the offline state-flow data for a record current by logging fetches and queuing background
 * WorkManager downloads. saveLocal queues a states download for every record, and an
 * auto-resolve-state download only when the module name is "workorder". updateLocal first clears
 * the record's stored state transitions on the IO dispatcher, then calls saveLocal again.
 * syncAction turns an offline action log into a transition patch request that waits for a network
 * connection.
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
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers.GetAutoResolveStateWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers.GetStatesWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.syncWorkers.PatchTransitionWorker
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.dao.FetchLogDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.StateflowDao
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineHelper
import com.mobile.cyvalix.cyvalix_offline.base.BaseWidgetUseCase
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateflowWidgetUseCase : BaseWidgetUseCase() {

    /**
     * The helper and DAOs are read once from the shared OfflineUtil instance when the use case is
     * constructed.
     */
    private val offlineUtil = OfflineUtil.getInstance()
    private var offlineHelper:OfflineHelper = offlineUtil.offlineHelper
    private var stateFlowDao:StateflowDao = offlineUtil.offlineSupportDb.stateFlowDao()
    private var fetchLogDao: FetchLogDao = offlineUtil.offlineSupportDb.fetchLogDao()

    override fun getWidgetName(): String {
        return AppConstants.OfflineWidgetTypes.STATEFLOW_WIDGET.value
    }

    override suspend fun saveLocal(context: Context, value: ModuleRecord) {
        // States are fetched for every record; the auto-resolve step after it does nothing unless
        // the module is a work order.
        getStates(context, value)
        getAutoResolveState(context, value)
    }

    private fun getAutoResolveState(context: Context, value: ModuleRecord){
        // Auto-resolve state is only fetched for work orders
        if (value.moduleName == "workorder") {
            // The fetch log entry is written before the worker is enqueued. It is keyed by the
            // unique fetch work name for the AUTO_RESOLVE_STATUS type, so the fetch is recorded
            // even before the work starts.
            fetchLogDao.insert(
                offlineUtil.createFetchLog(
                    value.moduleName,
                    value.recordId,
                    AppConstants.OfflineWidgetTypes.STATEFLOW_WIDGET,
                    offlineUtil.getUniqueFetchWorkName(
                        value.moduleName,
                        value.recordId,
                        OfflineSupportConstants.OfflineFetchType.AUTO_RESOLVE_STATUS
                    )
                )
            )

            val workManager = WorkManager.getInstance(context)

            val inputData = Data.Builder()
                .putString("moduleName", value.moduleName)
                .putLong("recordId", value.recordId)
                .putLong("webTabId", value.webTabId)
                .build()

            val attachmentWorkRequest = OneTimeWorkRequest
                .Builder(GetAutoResolveStateWorker::class.java)
                .setInputData(inputData).setExpedited(
                    OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                ).build()

            // For module "workorder" and record 42 the name is
            // "offline_auto_state_download_work.workorder.42". REPLACE cancels any pending or
            // running work with that name, so repeated saves keep one download per record. The
            // prefix differs from the states fetch, so the two downloads never replace each other.
            workManager.beginUniqueWork(
                "offline_auto_state_download_work.${value.moduleName}.${value.recordId}",
                ExistingWorkPolicy.REPLACE,
                attachmentWorkRequest
            ).enqueue()
        }
    }

    private fun getStates(context: Context, value: ModuleRecord){
        // Logs the STATES fetch under its unique fetch work name before the download is queued.
        fetchLogDao.insert(
            offlineUtil.createFetchLog(
                value.moduleName,
                value.recordId,
                AppConstants.OfflineWidgetTypes.STATEFLOW_WIDGET,
                offlineUtil.getUniqueFetchWorkName(
                    value.moduleName,
                    value.recordId,
                    OfflineSupportConstants.OfflineFetchType.STATES
                )
            )
        )

        val workManager = WorkManager.getInstance(context)

        val inputData = Data.Builder()
            .putString("moduleName", value.moduleName)
            .putLong("recordId", value.recordId)
            .putLong("webTabId", value.webTabId)
            .build()

        val attachmentWorkRequest = OneTimeWorkRequest
            .Builder(GetStatesWorker::class.java)
            .setInputData(inputData).setExpedited(
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            ).build()

        // A second save for the same record cancels the earlier states download instead of queuing
        // a duplicate.
        workManager.beginUniqueWork(
            "offline_state_download_work.${value.moduleName}.${value.recordId}",
            ExistingWorkPolicy.REPLACE,
            attachmentWorkRequest
        ).enqueue()
    }

    override suspend fun updateLocal(context: Context, value: ModuleRecord) {
        // deleteLocal suspends until the IO delete finishes, so old transitions are gone before
        // saveLocal enqueues the new fetches.
        deleteLocal(context, value)
        saveLocal(context, value)
    }

    override suspend fun syncAction(
        context: Context,
        actionLog: OfflineActionLog
    ): OneTimeWorkRequest? {
        // Packs the log's module, record, log time, JSON payload and tab id, with the fixed action
        // type "transition", as the worker input.
        val inputData = Data.Builder()
            .putString("moduleName", actionLog.moduleName)
            .putLong("recordId", actionLog.recordId)
            .putLong("logTime", actionLog.logTime)
            .putString("payload", actionLog.json)
            .putString("actionType", "transition")
            .putLong("tabId", actionLog.tabId)
            .build()

        // The request is built but not enqueued here. It runs only once a network connection is
        // available.
        return OneTimeWorkRequest.Builder(PatchTransitionWorker::class.java)
            .setInputData(inputData)
            .setConstraints(
                Constraints(
                    NetworkType.CONNECTED
                )
            ).setExpedited(
                OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            ).build()
    }

    override suspend fun reverseAction() {
    }

    override suspend fun deleteLocal(context: Context, value: ModuleRecord) {
        withContext(Dispatchers.IO) {
            stateFlowDao.deleteStateTransitions(value.moduleName, value.recordId)
        }
    }
}
