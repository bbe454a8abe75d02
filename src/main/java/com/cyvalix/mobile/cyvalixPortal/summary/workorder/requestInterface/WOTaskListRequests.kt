/*
 * Retrofit interface that fetches a work order task list from a URL given at call time. The
 * response is wrapped in ResultWrapper with Error.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.requestInterface

import com.cyvalix.mobile.cyvalixPortal.summary.workorder.model.WOTaskListApiResult
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import retrofit2.http.GET
import retrofit2.http.Url

interface WOTaskListRequests {

    @GET
    suspend fun get(@Url path : String) : ResultWrapper<WOTaskListApiResult, Error>
}
