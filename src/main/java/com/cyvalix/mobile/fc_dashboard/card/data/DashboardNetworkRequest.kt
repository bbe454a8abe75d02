/*
 * Declares two suspending Retrofit PUT calls whose target is passed on each call through @Url, one
 * with a request body and one without, each returning a ResultWrapper.
 */
package com.cyvalix.mobile.fc_dashboard.card.data

import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface DashboardNetworkRequest: FcNetworkRequests {

    @PUT
    suspend fun put(@Url path: String, @Body body: RequestBody): ResultWrapper<ResponseBody, Error>

    @PUT
    suspend fun put(@Url path: String): ResultWrapper<ResponseBody, Error>

}
