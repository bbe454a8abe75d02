/*
 * Builds Retrofit service implementations on three shared OkHttp clients. The clients differ only
 * in which headers their last interceptor adds: tab headers, default headers or none. connect
 * picks a client from HeaderDetails and adds the base URL, a Gson converter and a
 * NetworkResponseAdapterFactory. On error, that factory cancels all calls on the three clients and
 * sends a local broadcast. Headers are read from HeaderUtil on every request, so header changes
 * apply without building the services again.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.HeaderDetails
import com.mobile.cyvalix.fc_network_android.fcNetwork.networkResponse.NetworkResponseAdapterFactory
import com.mobile.cyvalix.fc_network_android.fcNetwork.util.HeaderUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FcNetworkEngine @Inject constructor(@ApplicationContext private val context: Context) {

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    @Singleton
    interface FcNetworkEntryPoint {
        fun headerUtil(): HeaderUtil
    }
    companion object{
        const val ARG_ERROR_CODE = "ARG_ERROR_CODE"
        const val NETWORK_ERROR_INTENT = "NETWORK_ERROR_INTENT"
    }

    /**
     * HeaderUtil comes from a Hilt entry point on the application context, not from the
     * constructor.
     */
    private val headerUtil = EntryPointAccessors.fromApplication(context, FcNetworkEntryPoint::class.java).headerUtil()

    /**
     * Logs request and response lines and headers, but no bodies. It runs before the header
     * interceptor, so the headers added there are not in the logged request.
     */
    private val interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)

    /**
     * Used when HeaderDetails asks for a tab id. Connect, read and write timeouts are three
     * minutes each.
     */
    private val okTabbedHttpClient = OkHttpClient.Builder()
        .connectTimeout(3, TimeUnit.MINUTES)
        .readTimeout(3, TimeUnit.MINUTES)
        .writeTimeout(3, TimeUnit.MINUTES)
        .addInterceptor(interceptor)
        .addInterceptor {
            val request = it.request()
            val builder = request.newBuilder()
            // add all headers in the map
            headerUtil.getTabHeadersMap().forEach { key, value -> builder.addHeader(key, value) }
            val modifiedRequest = builder.build()
            return@addInterceptor it.proceed(modifiedRequest)
        }.build()

    /**
     * The client for HeaderDetails with neither flag set. It adds the default header map.
     */
    private val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .addInterceptor(interceptor)
            .addInterceptor {
                val request = it.request()
                val builder = request.newBuilder()
                // add all headers in the map
                headerUtil.getDefaultHeaderMap().forEach { key, value -> builder.addHeader(key, value) }
                val modifiedRequest = builder.build()
                return@addInterceptor it.proceed(modifiedRequest)
            }.build()

    private val okCustomHttpClient = OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .addInterceptor(interceptor)
            .addInterceptor {
                val request = it.request()
                return@addInterceptor it.proceed(request.newBuilder().build())
            }.build()

    // used to connect to the backend
    fun <S, T> connect(baseurl: String, headerDetails: HeaderDetails = HeaderDetails(), interfaceType: Class<T>): T {
        // Each call builds a new Retrofit instance but reuses the clients of this engine.
        val retrofitBuilder = Retrofit.Builder()

        // creating a network adapter factory with an error handler attached to it
        val networkResponseAdapter = NetworkResponseAdapterFactory<S> {
            // cancel all requests that's in the queue when an error occurs
            cancelAllRequests()
            // The error value goes out as ARG_ERROR_CODE on a NETWORK_ERROR_INTENT broadcast,
            // delivered only inside this app.
            val errorIntent = Intent(NETWORK_ERROR_INTENT)
            errorIntent.putExtra(ARG_ERROR_CODE, it)
            // broadcast the error intent
            LocalBroadcastManager.getInstance(context).sendBroadcast(errorIntent)
        }

        // determining which http client to be used
        if(headerDetails.isCustomHeader) {
            // isCustomHeader is checked first, so with both flags true the custom client wins and
            // no tab headers are added.
            retrofitBuilder.client(okCustomHttpClient)
        } else if(headerDetails.isTabIdRequired) {
            retrofitBuilder.client(okTabbedHttpClient)
        } else {
            retrofitBuilder.client(okHttpClient)
        }

        // Retrofit's baseUrl rejects a malformed URL, and also one whose path does not end in '/',
        // so a bad stored value fails here.
        retrofitBuilder.baseUrl(baseurl)
        // add the network response adapter
        retrofitBuilder.addCallAdapterFactory(networkResponseAdapter)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        // The returned proxy sends every call of interfaceType through the chosen client and
        // adapter.
        return retrofitBuilder.build().create(interfaceType)
    }

    /**
     * Cancels queued and running calls on all three clients, so one error also stops unrelated
     * services' calls.
     */
    private fun cancelAllRequests() {
        // cancel all request of the ok http clients
        okHttpClient.dispatcher.cancelAll()
        okCustomHttpClient.dispatcher.cancelAll()
        okTabbedHttpClient.dispatcher.cancelAll()
    }
}
