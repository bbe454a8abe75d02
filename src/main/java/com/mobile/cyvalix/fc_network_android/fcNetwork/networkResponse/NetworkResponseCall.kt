/*
 * Runs Retrofit calls asynchronously and turns every outcome into a ResultWrapper that is
 * delivered through the caller's onResponse. No network, empty bodies, error statuses and
 * transport failures all become ResultWrapper.Error results rather than calls to onFailure. The
 * statuses UNAUTHORIZED, LOGIN_TIME_OUT, SESSION_INACTIVE and FORBIDDEN go only to engineCallBack.
 * Other Call methods forward to the wrapped delegate, and execute is refused, so only enqueue
 * works.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.networkResponse

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mobile.cyvalix.fc_network_android.ApplicationProvider
import com.mobile.cyvalix.fc_network_android.R
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Type
import com.mobile.cyvalix.fc_network_android.fcNetwork.util.HttpStatusCode
import com.mobile.cyvalix.fc_network_android.services.NetworkChangeService
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * Wraps either an [ResultWrapper.Success] or an [ResultWrapper.Error]
 */
internal class NetworkResponseCall<S>(
    private val engineCallBack: (Int) -> Unit,
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, Error>
) : Call<ResultWrapper<S, Error>> {
    override fun enqueue(callback: Callback<ResultWrapper<S, Error>>) {

        // The connectivity check is skipped when no application is available, and the request is
        // then sent anyway.
        val applicationContext = ApplicationProvider.getApplication()
        if(applicationContext != null) {
            if (!NetworkChangeService.hasNetwork(applicationContext.applicationContext)){
                val errorResult = ResultWrapper.Error(
                    Error(
                        Type.NO_NETWORK,
                        applicationContext.applicationContext.getString(R.string.network_unavailable)
                    )
                )
                // Returning here keeps the delegate from being enqueued when the device is
                // offline.
                callback.onResponse(this, Response.success(errorResult))
                return
            }
        }

        return delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // Here code holds the decoded body and error holds the numeric HTTP status.
                val code = response.body()
                val error = response.code()
                when (val errorCode = error) {
                    // For these four statuses only engineCallBack gets the status code, and the
                    // caller's callback receives nothing.
                    HttpStatusCode.UNAUTHORIZED.code, HttpStatusCode.LOGIN_TIME_OUT.code, HttpStatusCode.SESSION_INACTIVE.code, HttpStatusCode.FORBIDDEN.code -> {
                        engineCallBack.invoke(errorCode)
                    }
                    else -> {
                        // isSuccessful means a status from 200 to 299.
                        if (response.isSuccessful) {
                            if (code != null) {
                                try{
                                    callback.onResponse(this@NetworkResponseCall, Response.success(ResultWrapper.Success(code)))
                                }catch (e : JsonSyntaxException){
                                    val errorResult = ResultWrapper.Error(Error(Type.UNKNOWN, ApplicationProvider.getApplication()?.applicationContext?.getString(R.string.invalid_data)))
                                    callback.onResponse(this@NetworkResponseCall, Response.success(errorResult))
                                }
                            } else {
                                // A 2xx response can still have a null body, for example a 204,
                                // which is reported as an API error.
                                val errorResult = ResultWrapper.Error(Error(Type.API, ApplicationProvider.getApplication()?.applicationContext?.getString(R.string.empty_body)))
                                callback.onResponse(this@NetworkResponseCall, Response.success(errorResult))
                            }
                        } else {
                            var error : Error? = null
                            try {
                                val gson = Gson()
                                // string() reads the error body once. If there is no error body,
                                // null.toString() gives "null", which Gson parses to null, so the
                                // status fallback below is used.
                                error = gson.fromJson(response.errorBody()?.string().toString(), Error::class.java)
                            } catch (e : JsonSyntaxException) {
                                // unparsable error body falls back to the status description below
                            }
                            when (error) {
                                null -> {
                                    // Maps the status to its HTTP status description. For example,
                                    // a status with no matching entry leaves the message as an
                                    // empty string.
                                    val errorMessage = HttpStatusCode.values().firstOrNull { it.code == errorCode }
                                    val convertedError : String = if(errorMessage != null) errorMessage.desc else ""
                                    error = Error(Type.API, convertedError)
                                    val errorResult = ResultWrapper.Error(error)
                                    callback.onResponse(this@NetworkResponseCall, Response.success(errorResult))
                                }
                                else -> {
                                    val errorResult = ResultWrapper.Error(error)
                                    callback.onResponse(this@NetworkResponseCall, Response.success(errorResult))
                                }
                            }
                        }
                    }
                }
            }

            // Reached when the request never yields a response, such as on an I/O error. The
            // throwable's message is preferred over the generic string resource.
            override fun onFailure(call: Call<S>, throwable: Throwable) {
                val errorResult = ResultWrapper.Error(
                    Error(
                        Type.API,
                        throwable.message ?: ApplicationProvider.getApplication()?.applicationContext?.getString(R.string.internal_server_error)
                    )
                )
                callback.onResponse(this@NetworkResponseCall, Response.success(errorResult))
            }

        })
    }

    /**
     * State queries and cancellation forward to the delegate, so this call and the delegate share
     * one lifecycle.
     */
    override fun isExecuted() = delegate.isExecuted

    /**
     * Cloning the delegate gives a fresh call that can be enqueued again with the same callback
     * and converter.
     */
    override fun clone() = NetworkResponseCall(
        engineCallBack,
        delegate.clone(),
        errorConverter
    )

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    /**
     * Only asynchronous use through enqueue is supported.
     */
    override fun execute(): Response<ResultWrapper<S, Error>> {
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    /**
     * The delegate's request is returned unchanged, because this wrapper changes only how results
     * are delivered.
     */
    override fun request(): Request {
        return delegate.request()
    }

    /**
     * The timeout comes from the delegate, since that call does the network work.
     */
    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
