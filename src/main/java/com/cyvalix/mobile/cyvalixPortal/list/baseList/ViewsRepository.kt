/*
 * Fetches one view's detail by module and view name as a cold flow, so the data source is called
 * on collection and on the IO dispatcher.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.calendar.data.ViewsDataSource
import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object ViewsRepository {

    suspend fun getViewDetail(moduleName: String, viewName: String) = flow<ViewDetail> {
        val response = ViewsDataSource().getViewDetail(moduleName, viewName)
        // Any other response ends the flow without emitting, so collectors see it complete empty.
        if (response is ResponseWrapper.Success) {
            emit(response.body)
        }
    }.flowOn(Dispatchers.IO)

}
