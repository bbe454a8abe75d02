/*
 * Declares general-purpose Retrofit calls for services built by FcNetworkEngine.connect. Each call
 * suspends, takes its target through @Url and returns a ResultWrapper of the raw body or an Error.
 * The custom variants take per-call headers, which fit the client that adds none.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork

import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface FcNetworkRequests {

    /**
     * Only get sets Accept: application/json. The other calls send just the headers the client and
     * caller add.
     */
    @GET @Headers("Accept: application/json") suspend fun get(@Url path: String): ResultWrapper<ResponseBody, Error>

    @GET suspend fun customGet(@Url path : String, @HeaderMap headers: Map<String, String>): ResultWrapper<ResponseBody, Error>

    @POST suspend fun post(@Url path: String, @Body body: RequestBody): ResultWrapper<ResponseBody, Error>

    @POST suspend fun post(@Url path: String): ResultWrapper<ResponseBody, Error>

    @POST suspend fun customPost(@Url path: String, @Body body: RequestBody, @HeaderMap headers: Map<String, String>): ResultWrapper<ResponseBody, Error>

    @PATCH suspend fun patch(@Url path: String, @Body body: RequestBody): ResultWrapper<ResponseBody, Error>

    @PATCH suspend fun customPatch(@Url path : String, @Body body: RequestBody, @HeaderMap headers: Map<String, String>): ResultWrapper<ResponseBody, Error>

    /**
     * hasBody = true lets DELETE carry a body. This overload has none, so Retrofit sends an empty
     * one.
     */
    @HTTP(method = "DELETE", hasBody = true) suspend fun delete(@Url path: String): ResultWrapper<ResponseBody, Error>

    @HTTP(method = "DELETE", hasBody = true) suspend fun delete(@Url path: String, @Body body: RequestBody): ResultWrapper<ResponseBody, Error>
}
