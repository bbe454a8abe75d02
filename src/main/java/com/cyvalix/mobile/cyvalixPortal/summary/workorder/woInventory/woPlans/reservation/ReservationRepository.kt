/*
 * Wraps each remote reservation call in a cold Flow that emits exactly one ResponseWrapper and
 * then completes, with the call itself moved onto Dispatchers.IO by flowOn. Nothing is requested
 * until a collector subscribes, and collecting the same Flow again repeats the request.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.reservation

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.data.DataSourceRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONObject

object ReservationRepository {

    suspend fun getSummary(
        idList: List<Long>,
        moduleName: String,
        params: JSONObject
    ): Flow<ResponseWrapper<List<BaseModule>, Error>> = flow {
        emit(DataSourceRemote.getReservationSummary(idList, moduleName, params))
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the payload as given through DataSourceRemote.postReservation.
     */
    suspend fun postReservation(payload: JSONObject): Flow<ResponseWrapper<ResponseBody, Error>> = flow {
        emit(DataSourceRemote.postReservation(payload))
    }.flowOn(Dispatchers.IO)

    /**
     * Overload chosen when a module name is also passed: the payload goes to bulkPatch on a fresh
     * V3DataSourceRemote instead of DataSourceRemote.
     */
    suspend fun postReservation(moduleName: String, payload: JSONObject): Flow<ResponseWrapper<ResponseBody, Error>> = flow {
        emit(V3DataSourceRemote().bulkPatch(moduleName, payload))
    }.flowOn(Dispatchers.IO)
}
