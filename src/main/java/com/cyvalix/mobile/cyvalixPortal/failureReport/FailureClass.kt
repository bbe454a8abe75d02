package com.cyvalix.mobile.cyvalixPortal.failureReport

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote
import com.google.gson.JsonElement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Wraps DataSourceRemote calls as cold flows. Each new collection makes a fresh request and emits
 * exactly one Success or Error.
 */
class FailureClass {

    /**
     * - Suspend function that retrieves a failure report by calling the DataSourceRemote.getFailureReport method with the given ID and module name.
     * - Returns a Flow with either a successful response of type JsonElement or an error response of type Error.
     *
     * @param id the ID of the failure report
     * @param moduleName the name of the module of the failure report
     * @return a Flow with either a successful response or an error response
     */
    suspend fun getFailureReport(
        id: Long, moduleName: String,
    ): Flow<ResponseWrapper<out JsonElement, Error>> =
        flow<ResponseWrapper<JsonElement, Error>> {
            // flowOn(Dispatchers.IO) makes this call and the emit run off the collector's
            // dispatcher. The result is re-wrapped so the flow's type stays Success or Error.
            when (val result = DataSourceRemote.getFailureReport(id, moduleName)) {
                is ResponseWrapper.Success -> {
                    emit(ResponseWrapper.Success(result.body))
                }

                is ResponseWrapper.Error -> {
                    emit(ResponseWrapper.Error(result.error))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)


    /***
     * - Suspend function that retrieves failure class data from the DataSourceRemote using the provided failure class ID.
     * - Returns a Flow of ResponseWrapper objects that can be either of type Success or Error.
     *
     */
    suspend fun getFailureClass(id: Int): Flow<ResponseWrapper<out JsonElement, Error>> =
        flow<ResponseWrapper<JsonElement, Error>> {
            // Same pattern as getFailureReport: one remote call per collection, run on IO, with
            // exactly one wrapped result emitted.
            when (val result = DataSourceRemote.getFailureClass(id)) {
                is ResponseWrapper.Success -> {
                    emit(ResponseWrapper.Success(result.body))
                }

                is ResponseWrapper.Error -> {
                    emit(ResponseWrapper.Error(result.error))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)

}
