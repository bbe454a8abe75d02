/*
 * Fetches one view's details from the remote source and exposes them as a cold flow whose work
 * runs on the IO dispatcher.
 */
package com.cyvalix.mobile.fc_module_list.widget.viewmodel

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.fc_module_list.data.FcViewDetailsRemoteSource
import com.cyvalix.mobile.fc_module_list.db.entities.FcView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object ViewFolderRepository {

    suspend fun getViewDetails(moduleName: String, viewName: String): Flow<FcView> = flow {
        // A new remote source instance is created each time the flow is collected, not once for
        // the repository.
        val fcViewDetailsRemoteSource: FcViewDetailsRemoteSource = FcViewDetailsRemoteSource()
        val response = fcViewDetailsRemoteSource.getViewDetail(moduleName, viewName)
        // Only successful responses are emitted; failures end the flow without a value.
        if (response is ResponseWrapper.Success) {
            emit(response.body)
        }
    }.flowOn(Dispatchers.IO)
}
