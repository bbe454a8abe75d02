/*
 * Wraps the core delete call in a cold flow that runs it on the IO dispatcher.
 */
package com.cyvalix.mobile.cyvalixPortal.bottomList

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONObject

object DataSourceRemote {
    suspend fun deleteRecord(
        moduleName: String,
        id: Int,
        payload: JSONObject
    ): Flow<ResponseWrapper<ResponseBody, Error>> {
        // The delete runs only when the flow is collected, not when deleteRecord is called; flowOn
        // moves just the upstream emit onto Dispatchers.IO, so the collector stays on its own
        // context.
        return flow { emit(com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote.deleteRecord(moduleName, id, payload)) }.flowOn(
            Dispatchers.IO
        )
    }
}
