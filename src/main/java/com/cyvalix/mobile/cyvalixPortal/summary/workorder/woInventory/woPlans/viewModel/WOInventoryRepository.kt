/*
 * Wraps the remote planned and actual cost lookups for a work-order id in cold flows that each
 * emit a single ResponseWrapper result. Nothing is cached, so every collection calls
 * DataSourceRemote again.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.viewModel

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.WOCost
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.data.DataSourceRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object WOInventoryRepository {
    suspend fun getPlannedCost(id: Long): Flow<ResponseWrapper<List<WOCost>, Error>> {
        return flow {
            // This call runs when a collector subscribes, not when getPlannedCost returns; flowOn
            // moves it onto Dispatchers.IO.
            emit(DataSourceRemote.getPlannedCost(id))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getActualsCost(id: Long): Flow<ResponseWrapper<List<WOCost>, Error>> {
        return flow {
            emit(DataSourceRemote.getActualsCost(id))
        }.flowOn(Dispatchers.IO)
    }
}
