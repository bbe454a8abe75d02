package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OfflineSummaryRepository {

    // Emits the local database's live flow of the stored summary, looked up on the IO dispatcher
    suspend fun getSummaryResponse(moduleName: String, recordId: Long) =
        flow { emit(OfflineUtil.getInstance().offlineSupportDb.summaryDao().getSummaryAsFlow(moduleName, recordId)) }
            .flowOn(Dispatchers.IO)
}
