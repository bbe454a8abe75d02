/*
 * Keeps module records available offline in a local database and replays logged offline actions as
 * background work. makeOffline and removeOffline write or delete the record row, then let every
 * widget handler registered for the record's module save or delete its own local copy. The three
 * sync methods read action logs that are still waiting or mid-sync, at app, module or
 * single-record scope. They store per-module counts first and then turn each log into a work
 * request in one unique WorkManager chain.
 */
package com.mobile.cyvalix.cyvalix_offline

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineModuleActionCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * offlineWidgetBuilder maps a module name to handlers keyed by widget name, and supplies
 * saveLocal, deleteLocal and syncAction for each widget.
 */
class OfflineManager(private val context: Context, private val offlineWidgetBuilder: BaseOfflineSupporter) {
    private val offlineDataBase = OfflineDataBase.getInstance(context)
    private val moduleRecordDao = offlineDataBase.moduleRecordDao()
    private val actionLogDao = offlineDataBase.actionLogDao()

    /**
     * The record row is inserted before the handlers run; a module with no handler map only gets
     * the row.
     */
    suspend fun makeOffline(value: ModuleRecord) {
        withContext(Dispatchers.IO) {
            moduleRecordDao.insert(value)

            offlineWidgetBuilder.getSupportedOfflineWidgets(value.moduleName)?.values?.forEach {
                it.saveLocal(context, value)
            }
        }
    }

    /**
     * The value is mutated in place after the old data is removed, so an updateCount of 2 becomes
     * 3 and lastSyncTime becomes now before it is saved again.
     */
    suspend fun updateLocalRecord(value: ModuleRecord) {
        withContext(Dispatchers.IO) {
            removeOffline(value)
        }

        value.updateCount += 1
        value.lastSyncTime = System.currentTimeMillis()

        makeOffline(value)
    }

    suspend fun syncAllActionLog() {
        withContext(Dispatchers.IO) {
            // SYNCING is included so that actions left mid-sync by an earlier run are picked up
            // again.
            val statusList = listOf(
                OfflineDbConstants.ActionStatus.TO_BE_SYNCED,
                OfflineDbConstants.ActionStatus.SYNCING
            )
            val offlineModuleActionCountList = actionLogDao.getAllModuleCount(statusList)

            // Counts are stored before any work is enqueued, so they reflect the logs being sent.
            setModuleSyncData(offlineModuleActionCountList)

            val offlineActionLogList = actionLogDao.getAllActionLogs(statusList)

            executeActions(offlineActionLogList)
        }
    }

    suspend fun syncActionLogs(moduleName: String) {
        withContext(Dispatchers.IO) {
            val statusList = listOf(
                OfflineDbConstants.ActionStatus.TO_BE_SYNCED,
                OfflineDbConstants.ActionStatus.SYNCING
            )
            val offlineModuleActionCountList =
                actionLogDao.getSpecificModuleCount(moduleName, statusList)

            setModuleSyncData(offlineModuleActionCountList)

            val offlineActionLogList = actionLogDao.getActionLogsByStatus(moduleName, statusList)

            executeActions(offlineActionLogList)
        }
    }

    suspend fun syncActionLog(moduleName: String, recordId: Long) {
        withContext(Dispatchers.IO) {
            val statusList = listOf(
                OfflineDbConstants.ActionStatus.TO_BE_SYNCED,
                OfflineDbConstants.ActionStatus.SYNCING
            )
            val offlineModuleActionCountList =
                actionLogDao.getSpecificRecordCount(moduleName, recordId, statusList)

            setModuleSyncData(offlineModuleActionCountList)

            val offlineActionLogList =
                actionLogDao.getActionLogsByRecord(moduleName, recordId, statusList)

            executeActions(offlineActionLogList)
        }
    }

    private suspend fun setModuleSyncData(data: List<OfflineModuleActionCount>) {
        offlineDataBase.offlineModuleCountDao().insert(data)
    }

    private suspend fun executeActions(offlineActionLogs: List<OfflineActionLog>) {
        val workManager = WorkManager.getInstance(context)

        // An empty list enqueues nothing and leaves any earlier chain under the same name
        // untouched.
        if (offlineActionLogs.isEmpty()) return

        val requests = mutableListOf<OneTimeWorkRequest>()

        offlineActionLogs.forEach {
            val useCaseMap = offlineWidgetBuilder.getSupportedOfflineWidgets(it.moduleName)
            // A log is skipped without notice when its module or widget has no handler, or when
            // the handler returns no request.
            if (useCaseMap?.containsKey(it.widgetName) == true) {
                val useCase = useCaseMap[it.widgetName]!!
                val request = useCase.syncAction(context, it)
                if (request != null) {
                    requests.add(request)
                }
            }
        }

        if (requests.size > 0) {
            // Run all sync requests one after another as a single unique chain
            var requestChain = workManager.beginUniqueWork(
                "offline_sync_action_work",
                ExistingWorkPolicy.REPLACE,
                requests[0]
            )

            (1 until requests.size).forEach {
                // With requests A, B and C, the chain becomes A then B then C. Under WorkManager,
                // a step starts only after the previous one succeeds. Because of REPLACE, calling
                // this again cancels any pending chain.
                requestChain = requestChain.then(requests[it])
            }

            requestChain.enqueue()
        }
    }

    suspend fun removeOffline(value: ModuleRecord) {
        withContext(Dispatchers.IO) {
            moduleRecordDao.deleteRecord(value.moduleName, value.recordId)
        }

        // Unlike makeOffline, the handler deletes run on the caller's dispatcher rather than on
        // IO.
        offlineWidgetBuilder.getSupportedOfflineWidgets(value.moduleName)?.values?.forEach {
            it.deleteLocal(context, value)
        }
    }
}
