/*
 * Supplies a module's stored offline summary rows as a flow that emits one inner flow, with each
 * stored response wrapped in a SummaryResponse tagged with the module name.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.dao.SummaryDao
import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OfflineListRepository  {

    /**
     * The DAO is taken from the OfflineUtil singleton's offline database when the repository is
     * constructed.
     */
    private val summaryDao: SummaryDao = OfflineUtil.getInstance().offlineSupportDb.summaryDao()

   suspend fun getOfflineList(moduleName: String): Flow<Flow<List<SummaryResponse>>> {
       // The outer flow emits once, and flowOn moves that emission to the IO dispatcher; callers
       // must collect the inner flow to get the rows.
       return flow{
           // The rows' stored responses (getRecordsAsFlow selects the record ids alone), which the list parses.
           emit(summaryDao.getRecordsResponseAsFlow(moduleName).map { it.map { response -> SummaryResponse(moduleName = moduleName, response = response) } })
       }.flowOn(Dispatchers.IO)
   }
}
