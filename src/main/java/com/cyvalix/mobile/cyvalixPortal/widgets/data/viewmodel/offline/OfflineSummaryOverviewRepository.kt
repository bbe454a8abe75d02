/*
 * Looks up the offline summary for one module record and emits the DAO's observable summary flow
 * only when the DAO reports that a summary exists. Otherwise the outer flow completes without
 * emitting anything. The check and the lookup both run on the IO dispatcher.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OfflineSummaryOverviewRepository {
    suspend fun getSummaryItems(moduleName: String, recordId: Long): Flow<Flow<SummaryResponse?>> {
        return flow {
            val summaryDao = OfflineUtil.getInstance().offlineSupportDb.summaryDao()
            if (summaryDao.hasSummary(moduleName, recordId)) {
                run {
                    emit( summaryDao.getSummaryAsFlow(moduleName, recordId) )
                }
            }

        }.flowOn(Dispatchers.IO)

    }
}
