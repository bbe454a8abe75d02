/*
 * Exposes two FormList lookups as single-value flows run on Dispatchers.IO: getPickList yields a
 * raw JsonArray, and getSelectedLookup yields a ResponseWrapper holding PickList entries or an
 * Error.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.google.gson.JsonArray

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object LookupRepository {

    suspend fun getPickList(
        moduleName: String,
        siteId: Long,
        params: String,
    ): Flow<JsonArray> {
        // The flow is cold, so FormList is only created and queried when the flow is collected,
        // and flowOn runs that work on the IO dispatcher rather than in the collector's context.
        return flow {
            val pickList = FormList()
            val list = pickList.getPickList(moduleName, siteId, query = params)
            emit(list)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getSelectedLookup(
        moduleName: String,
        filters: List<MetaFields>,
        params: String,
    ): Flow<ResponseWrapper<List<PickList>, Error>> {
        return flow {
            val pickList = FormList()
            // The wrapper is emitted whole, so the collector must tell a result from an Error.
            val response = pickList.getSelectedLookup(moduleName, filters, params)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
