package com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository for offline state flow, reads the available transitions from the offline DB
 * and returns them as [StateFlowState] list
 */
class OfflineStateFlowRepository  {

    /**
     * Emits the transitions available for the record from its current state,
     * mapped to the view-model data used by the state flow UI's
     *
     * @param moduleName module name of the record
     * @param recordId id of the record
     * @param currentStateId id of the record's current state
     *
     * @return flow emitting the available states
     */

    suspend fun getStates(
        moduleName: String,
        recordId: Long,
        currentStateId:Long
    ) = flow {
        // The DAO is obtained inside the flow block, so the lookup runs only when collected, and
        // on IO because of flowOn.
        val staeFlowDao = OfflineUtil.getInstance().offlineSupportDb.stateFlowDao()
        // An empty query result still emits Success with an empty list, not an error.
        val vmData  = staeFlowDao.getAvailableStates(moduleName,recordId,currentStateId).map {
            // Null moduleName and name become "", so every StateFlowState carries non-null
            // strings.
            StateFlowState(
                id = it.id,
                userId = it.userId,
                orgId = it.orgId,
                appId = it.appId,
                moduleName = it.moduleName ?: "",
                recordId = it.recordId,
                name = it.name ?: "",
                isOffline = it.isOffline,
                fromState = it.fromState,
                fromStateId = it.fromStateId,
                toState = it.toState,
                lastSyncTime = it.lastSyncTime
            )
        }
        // A single emission, after which the flow completes.
        emit(ResponseWrapper.Success(vmData))
    }.flowOn(Dispatchers.IO)
}
