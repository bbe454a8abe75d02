/*
 * Builds Retrofit ApiSource instances over one of three shared OkHttp clients, all with
 * three-minute connect, read and write timeouts and header-level logging. The caller's
 * HeaderDetails picks the client: custom headers get a client that adds nothing, otherwise a
 * tab-ID requirement picks the client that adds tab headers, and the rest get the default headers.
 * Headers are read from HeaderUtil each time a request is sent, not when a client is built.
 * Because the clients are shared by every ApiSource, cancelAllRequests stops running and queued
 * calls made through any of them.
 */
package com.cyvalix.mobile.cyvalixCore.api

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.HeaderDetails
import com.cyvalix.mobile.cyvalixCore.util.NetworkResponseAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object API {
    private const val TAG = "API"
    /**
     * Logs request and response lines and headers, not bodies, for all three clients.
     */
    private val interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)

    // Adds the tab headers to every request
    private val okTabbedHttpClient = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.MINUTES)
        .readTimeout(3, TimeUnit.MINUTES)
        .writeTimeout(3, TimeUnit.MINUTES)
        .addInterceptor(interceptor)
        .addInterceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
            val headers: Map<String, String?> = HeaderUtil.getInstance().tabHeadersMap
            for ((key, value) in headers) {
                // A null header value throws here and fails the request; addHeader keeps any
                // same-named header already on the request instead of replacing it.
                requestBuilder.addHeader(key, value!!)
            }
            chain.proceed(requestBuilder.build())
        }
        .build()

    // Adds the default headers to every request
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.MINUTES)
        .readTimeout(3, TimeUnit.MINUTES)
        .writeTimeout(3, TimeUnit.MINUTES)
        .addInterceptor(interceptor)
        .addInterceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
            val headers: Map<String, String?> = HeaderUtil.getInstance().defaultHeaderMap
            for ((key, value) in headers) {
                requestBuilder.addHeader(key, value!!)
            }
            chain.proceed(requestBuilder.build())
        }
        .build()

    // Leaves headers to the caller
    private val okCustomHttpClient = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.MINUTES)
        .readTimeout(3, TimeUnit.MINUTES)
        .writeTimeout(3, TimeUnit.MINUTES)
        .addInterceptor(interceptor)
        .addInterceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
            chain.proceed(requestBuilder.build())
        }
        .build()

    fun newApiSource(
        baseurl: String = CyvalixUtil.getInstance().preference.baseUrl!!,
        headerDetails: HeaderDetails = HeaderDetails()
    ): ApiSource {
        val retrofitBuilder = Retrofit.Builder()
        // isCustomHeader takes precedence over isTabIdRequired when both are set.
        if (headerDetails.isCustomHeader) {
            retrofitBuilder.client(okCustomHttpClient)
        } else if (headerDetails.isTabIdRequired) {
            retrofitBuilder.client(okTabbedHttpClient)
        } else {
            retrofitBuilder.client(okHttpClient)
        }

        retrofitBuilder
            .baseUrl(baseurl)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())

        // Each call builds a new Retrofit instance; only the OkHttp clients are reused.
        return retrofitBuilder.build().create(ApiSource::class.java)
    }

    fun cancelAllRequests() {
        okHttpClient.dispatcher.cancelAll()
        okCustomHttpClient.dispatcher.cancelAll()
        okTabbedHttpClient.dispatcher.cancelAll()
    }
}
