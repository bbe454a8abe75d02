/*
 * Wraps the offline database for callers that log actions made offline and later report how their
 * sync ended. An action log is stored only when a matching module record exists. A status update
 * stamps the log with the current time. For final outcomes it also bumps the module's success or
 * failure count, then returns the refreshed count row. The remaining methods pass queries straight
 * to the DAOs, some returning Flows.
 */
package com.mobile.cyvalix.cyvalix_offline

import android.content.Context

import com.mobile.cyvalix.cyvalix_offline.db.dao.ModuleRecordDao
import com.mobile.cyvalix.cyvalix_offline.db.dao.OfflineActionLogDao
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineModuleActionCount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class OfflineHelper(private val context: Context) {

    /**
     * Shared singleton, so every OfflineHelper works on the same database; internal so other
     * classes in this module can reach DAOs not wrapped here.
     */
    internal val offlineDataBase = OfflineDataBase.getInstance(context)
    private val moduleRecordDao = offlineDataBase.moduleRecordDao()
    private val actionLogDao = offlineDataBase.actionLogDao()

    suspend fun addOfflineActionLog(value: OfflineActionLog) {
        withContext(Dispatchers.IO) {
            // A log whose module/record pair has no ModuleRecord row is dropped without error.
            if(moduleRecordDao.hasRecord(value.moduleName, value.recordId)) {
                actionLogDao.insert(value)
            }
        }
    }

    /**
     * Passes System.currentTimeMillis() to the DAO with the new status, then recounts.
     */
    suspend fun updateActionStatus(actionStatus: OfflineDbConstants.ActionStatus, logPrimaryKey: Long, moduleName: String): OfflineModuleActionCount? {
        actionLogDao.updateLogStatus(actionStatus, logPrimaryKey, System.currentTimeMillis())
        return checkSyncStatusAndUpdate(moduleName, actionStatus)
    }

    /**
     * Same as the overload above but also hands displayMessage to the DAO with the log.
     */
    suspend fun updateActionStatus(actionStatus: OfflineDbConstants.ActionStatus, logPrimaryKey: Long, moduleName: String, displayMessage: String): OfflineModuleActionCount? {
        actionLogDao.updateLogStatus(
            actionStatus, logPrimaryKey,
            System.currentTimeMillis(), displayMessage
        )
        return checkSyncStatusAndUpdate(moduleName, actionStatus)
    }

    private suspend fun checkSyncStatusAndUpdate(
        moduleName: String,
        actionStatus: OfflineDbConstants.ActionStatus
    ): OfflineModuleActionCount? {
        var currentOfflineCount: OfflineModuleActionCount? = null
        withContext(Dispatchers.IO) {
            // Only SYNC_SUCCESS and SYNC_FAILURE change counts; TO_BE_SYNCED and SYNCING leave the
            // row untouched and just return it.
            if (actionStatus != OfflineDbConstants.ActionStatus.TO_BE_SYNCED &&
                actionStatus != OfflineDbConstants.ActionStatus.SYNCING) {
                currentOfflineCount = offlineDataBase.offlineModuleCountDao().getRecord(moduleName)
                // If the module has no count row, nothing is incremented. The fetched copy is
                // adjusted in memory as well: a row with success 2 and totalCount 5 becomes
                // success 3 and totalCount 4.
                currentOfflineCount?.let {
                    when(actionStatus) {
                        OfflineDbConstants.ActionStatus.SYNC_SUCCESS -> {
                            offlineDataBase.offlineModuleCountDao().incrementSuccessCount(moduleName)
                            currentOfflineCount?.success = currentOfflineCount?.success!!.plus(1)
                            currentOfflineCount?.totalCount = currentOfflineCount?.totalCount!!.minus(1)
                        }
                        OfflineDbConstants.ActionStatus.SYNC_FAILURE -> {
                            offlineDataBase.offlineModuleCountDao().incrementFailureCount(moduleName)
                            currentOfflineCount?.failure = currentOfflineCount?.failure!!.plus(1)
                            currentOfflineCount?.totalCount = currentOfflineCount?.totalCount!!.minus(1)
                        }
                        else -> {}
                    }
                }
            }
        }
        // Read again from the database after the DAO increment; null when the module has no count
        // row.
        return offlineDataBase.offlineModuleCountDao().getRecord(moduleName)
    }

    suspend fun getActionLogsByModuleNameAsFlow(moduleName: String): Flow<List<OfflineActionLog>> {
        return actionLogDao.getLogsDesc(moduleName)
    }
    suspend fun getRecordLogsAsFlow(moduleName: String, recordId: Long): Flow<List<OfflineActionLog>> {
        return actionLogDao.getRecordLogsDesc(moduleName, recordId)
    }
    suspend fun getLogsByModuleName(moduleName: String, status: List<OfflineDbConstants.ActionStatus>): List<OfflineActionLog> {
        return actionLogDao.getActionLogsByStatus(moduleName, status)
    }
    suspend fun getLogsByRecord(moduleName: String, recordId: Long, status:  List<OfflineDbConstants.ActionStatus>): List<OfflineActionLog> {
        return actionLogDao.getActionLogsByRecord(moduleName, recordId, status)
    }
    suspend fun getLogsByRecordAsFlow(moduleName: String, recordId: Long, status:  List<OfflineDbConstants.ActionStatus>): Flow<List<OfflineActionLog>> {
        return actionLogDao.getLogsByRecordAsFlow(moduleName, recordId, status)
    }
    suspend fun getLogsCount(status: List<OfflineDbConstants.ActionStatus>): Int {
        return actionLogDao.getLogsCount(status)
    }

    suspend fun incrementUpdateCount(moduleName: String, recordId: Long) {
        moduleRecordDao.incrementUpdateCount(moduleName, recordId)
    }

    suspend fun getModuleRecord(moduleName: String, recordId: Long): ModuleRecord? {
        return moduleRecordDao.getRecord(moduleName, recordId)
    }

    /**
     * Deletes rows from all three tables. Room refuses this call on the main thread, so callers
     * must run it on a background thread.
     */
    fun clearAllTables() {
        offlineDataBase.clearAllTables()
    }
}
