package com.cyvalix.mobile.cyvalixPortal.stateflow.data.repos

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.cyvalixPortal.stateflow.source.StateFlowRemoteSource
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

/**
 * Fetches the states available for a record from the remote source and exposes them as a cold Flow
 * that emits exactly one success value. The module name and id are also sent as a JSON body, and
 * flowOn moves the work to the IO dispatcher.
 */
object OnlineStateFlowRepository {

    /**
     * Nothing runs until the flow is collected, and each collection makes a new request.
     */
    suspend fun getStates(moduleName: String, recordId: Long): Flow<ResponseWrapper.Success<List<StateFlowState>>> = flow {
        val body = JSONObject().apply {
            put("moduleName", moduleName)
            put("id", recordId)
        }
        val result = mutableListOf<StateFlowState>()
        when (val response = StateFlowRemoteSource.getAvailableStates(moduleName, recordId, body)) {
            is ResultWrapper.Success -> {
                // A null result or null states list is skipped quietly, leaving the list empty.
                response.body.result?.states?.run {
                    if (isNotEmpty()) {
                        result.addAll(this)
                    }
                }
            }

            is ResultWrapper.Error -> {}
            else -> {}
        }
        // Errors still emit an empty list
        emit(ResponseWrapper.Success(result))
    }.flowOn(Dispatchers.IO)
}
