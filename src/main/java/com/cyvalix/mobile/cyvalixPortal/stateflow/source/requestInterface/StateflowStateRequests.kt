/*
 * Retrofit endpoint that sends a PATCH with an already built body to a path chosen per call,
 * suspending until it returns AvailableStatesResult or an Error inside ResultWrapper.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.source.requestInterface

import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.AvailableStatesResult
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Url

interface StateflowStateRequests {

    @PATCH
    suspend fun patch(@Url path: String, @Body body: RequestBody): ResultWrapper<AvailableStatesResult, Error>
}
