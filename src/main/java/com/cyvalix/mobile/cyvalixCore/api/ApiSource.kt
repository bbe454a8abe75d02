/*
 * Declares the Retrofit endpoints that API.newApiSource turns into an implementation. Every method
 * takes its URL at call time through @Url, resolved against the base URL given there. All are
 * suspend functions returning ResponseWrapper, with the raw ResponseBody as the success type and
 * the Error model as the failure type, a return type the call adapter factory registered in API
 * must handle.
 */
package com.cyvalix.mobile.cyvalixCore.api

import com.cyvalix.mobile.cyvalixCore.model.Error

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiSource {
    /**
     * Headers passed here are added on top of those the chosen client's interceptor adds.
     */
    @GET
    suspend fun customGet(
        @Url url: String,
        @HeaderMap headers: Map<String, String?>,
    ): ResponseWrapper<ResponseBody, Error>

    @POST
    suspend fun customPost(
        @Url url: String?, @Body body: RequestBody,
        @HeaderMap headers: Map<String, String?>,
    ): ResponseWrapper<ResponseBody, Error>

    @PATCH
    suspend fun customPatch(
        @Url url: String?, @Body body: RequestBody,
        @HeaderMap headers: Map<String, String?>,
    ): ResponseWrapper<ResponseBody, Error>

    @POST
    suspend fun post(@Url url: String?): ResponseWrapper<ResponseBody, Error>

    @POST
    suspend fun post(@Url url: String?, @Body body: RequestBody): ResponseWrapper<ResponseBody, Error>

    @GET
    suspend fun getG(@Url url: String?): ResponseWrapper<ResponseBody, Error>

    @GET
    suspend fun get(@Url url: String): ResponseWrapper<ResponseBody, Error>

    @GET
    suspend fun getAttachments(@Url url: String?): ResponseWrapper<ResponseBody, Error>

    @PATCH
    suspend fun patch(@Url url: String?): ResponseWrapper<ResponseBody, Error>

    @PATCH
    suspend fun patch(@Url url: String?, @Body requestBody: RequestBody): ResponseWrapper<ResponseBody, Error>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun delete(@Url url: String?): ResponseWrapper<ResponseBody, Error>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun delete(@Url url: String?, @Body body: RequestBody): ResponseWrapper<ResponseBody, Error>

    @POST
    suspend fun postJsonObject(
        @Url url: String?,
        @Body jsonObject: RequestBody,
    ): ResponseWrapper<ResponseBody, Error>

    @POST
    suspend fun postFile(
        @Url url: String?,
        @Body requestBody: RequestBody,
    ): ResponseWrapper<ResponseBody, Error>

    @GET
    suspend fun getApplicationDetail(@Url url: String?): ResponseWrapper<ResponseBody, Error>
}
