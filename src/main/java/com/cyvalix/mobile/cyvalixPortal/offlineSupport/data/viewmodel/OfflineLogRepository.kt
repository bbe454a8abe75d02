/*
 * Hands out database-backed streams of offline modules, record counts and action logs. The DAOs
 * and helper are looked up once, when the repository is constructed, and are reused by every call.
 * Each method returns an outer flow that emits its source flow once, and the lookup of that source
 * runs on the IO dispatcher.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.viewmodel

import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleItem
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OfflineLogRepository {

    private val offlineUtil = OfflineUtil.getInstance()

    private val summaryDao = offlineUtil.offlineSupportDb.summaryDao()
    private val moduleItemDao = offlineUtil.offlineSupportDb.moduleItemDao()

    private val offlineHelper = offlineUtil.offlineHelper

    /**
     * The outer flow emits a single value, the inner flow, so callers must also collect that inner
     * flow to get the list and later updates. Here flowOn covers only the block that obtains the
     * inner flow, not how the inner flow is collected.
     */
    suspend fun getModules(): Flow<Flow<List<ModuleItem>>> {
        return flow {
            emit(moduleItemDao.getModuleItems())
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getModuleRecordCount(moduleName: String): Flow<Flow<Int>> {
        return flow {
            emit(summaryDao.getRecordsCountFlow(moduleName))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getActionLogs(moduleName: String): Flow<Flow<List<OfflineActionLog>>> {
        return flow {
            emit(offlineHelper.getActionLogsByModuleNameAsFlow(moduleName))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the same one-emission pattern as the other methods, narrowed to a single record's logs
     * within the module.
     */
    suspend fun getRecordLogs(moduleName: String, recordId: Long): Flow<Flow<List<OfflineActionLog>>> {
        return flow {
            emit(offlineHelper.getRecordLogsAsFlow(moduleName, recordId))
        }.flowOn(Dispatchers.IO)
    }
}
