/*
 * Exposes the safety-plan calls as cold flows that each emit one ResponseWrapper, running on
 * Dispatchers.IO. Each collection builds a new data source and repeats the request.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.data

import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

object SafetyPlanRepository {

    suspend fun safetyPlanPatch(jsonObject: JSONObject) = flow {
        emit(SafetyPlanDataSource().safetyPlanPatch(jsonObject))
    }.flowOn(Dispatchers.IO)

    suspend fun bulkCreate(jsonObject: JSONObject) = flow {
        emit(SafetyPlanDataSource().bulkCreate(jsonObject))
    }.flowOn(Dispatchers.IO)

    /**
     * This overload goes through V3DataSourceRemote with an explicit module name instead of
     * SafetyPlanDataSource.
     */
    suspend fun bulkCreate(
        moduleName: String,
        jsonObject: JSONObject
    ) = flow {
        emit(V3DataSourceRemote().bulkCreate(moduleName,jsonObject))
    }.flowOn(Dispatchers.IO)

}
