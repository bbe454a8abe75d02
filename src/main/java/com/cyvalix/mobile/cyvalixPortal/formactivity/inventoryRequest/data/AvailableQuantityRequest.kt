/*
 * Retrofit GET whose full URL is given on each call through @Url, suspending until ResultWrapper
 * holds either AvailableQuantityResponse or Error.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.data

import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import retrofit2.http.GET
import retrofit2.http.Url

interface AvailableQuantityRequest {
    @GET
    suspend fun get(@Url path: String): ResultWrapper<AvailableQuantityResponse, Error>
}
