/*
 * Declares a Retrofit call that POSTs a request body and yields custom buttons or an Error.
 */
package com.cyvalix.mobile.cyvalixCore.v2ViewList.requestInterface

import com.cyvalix.mobile.cyvalixCore.v2ViewList.model.CustomButtonApiResult
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CustomButtonRequests {
    @POST
    suspend fun post(
        @Url path: String,
        @Body body: RequestBody
    ): ResultWrapper<CustomButtonApiResult, Error>
}
