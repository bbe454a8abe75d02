/*
 * Wraps a Retrofit Call so that results reach the caller as successful Responses holding a
 * ResponseWrapper: Success with the body, or Error with an Error model. enqueue hands the request
 * to the delegate and translates its callback. Four auth and session status codes instead post an
 * ErrorEventHandling event on the default EventBus and cancel all API requests. Other failed
 * statuses are parsed with errorConverter or fall back to the HttpStatusCode description. The
 * remaining Call methods forward to the delegate, and execute is unsupported, so only enqueue can
 * run the call.
 */
package com.cyvalix.mobile.cyvalixCore.util

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

class NetworkResponseCall<S : Any>(
    private val delegate: Call<S>,val errorConverter: Converter<ResponseBody, Error>
) : Call<ResponseWrapper<S, Error>> {

    /**
     * The delegate's Callback<S> results are passed on to callback with this wrapper, not the
     * delegate, as the call.
     */
    override fun enqueue(callback: Callback<ResponseWrapper<S, Error>>) = delegate.enqueue(object : Callback<S> {

        override fun onResponse(call: Call<S>, response: Response<S>) {
            val body = response.body()
            val errorCode = response.code()
            val errorBody = response.errorBody()
            // For these four codes the event is posted and all requests are cancelled, and the
            // return skips the success and error handling below.
            when (errorCode) {
                HttpStatusCode.FORBIDDEN.code,
                HttpStatusCode.UNAUTHORIZED.code,
                HttpStatusCode.LOGIN_TIME_OUT.code,
                HttpStatusCode.SESSION_INACTIVE.code -> {
                    val event = ErrorEventHandling(errorCode)
                    EventBus.getDefault().post(event)
                    API.cancelAllRequests()
                    return
                }
            }
            if (response.isSuccessful) {
                if (body != null) {
                    callback.onResponse(this@NetworkResponseCall, Response.success(ResponseWrapper.Success(body)))
                } else {
                    // A successful status with a null body, such as a 204 response, is reported as
                    // an Error wrapper with "Body is empty".
                    callback.onResponse(this@NetworkResponseCall, Response.success(ResponseWrapper.Error(Error(Type.API, "Body is empty"))))
                }
            } else {
                var error: Error?
                try {
                    // An absent or zero-length error body gives null without calling the
                    // converter, and a converter exception also gives null, so both cases fall
                    // through to the status-code fallback.
                    error = if (errorBody == null || errorBody.contentLength() == 0L)
                        null
                    else
                        errorConverter.convert(errorBody)
                }
                catch (e: Exception) {
                    error = null
                }
                if (error != null) {
                    callback.onResponse(this@NetworkResponseCall, Response.success(ResponseWrapper.Error(error)))
                }
                var message = ""
                if(error == null) {
                    // Fall back to the description of the HTTP status code
                    for (item in HttpStatusCode.values()) {
                        if (item.code == errorCode) {
                            message = item.desc
                            break
                        }
                    }
                    callback.onResponse(this@NetworkResponseCall, Response.success(ResponseWrapper.Error(Error(Type.API, message))))
                }
            }
        }

        // Transport and other failures are also sent as Response.success with an Error wrapper, so
        // callers read the wrapper instead of getting onFailure.
        override fun onFailure(call : Call<S>, throwable : Throwable) {
            val response = when (throwable) {
                is IOException -> ResponseWrapper.Error(Error(Type.API, message = Error.getMessage(throwable)))
                else -> ResponseWrapper.Error(Error(Type.API, message = Error.getMessage(throwable)))
            }
            callback.onResponse(this@NetworkResponseCall, Response.success(response))
        }
    })

    override fun isCanceled() = delegate.isCanceled

    override fun isExecuted() = delegate.isExecuted

    /**
     * The delegate is cloned with the same converter, so the copy can be enqueued again.
     */
    override fun clone(): NetworkResponseCall<S> = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    override fun execute(): Response<ResponseWrapper<S, Error>> = throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    override fun cancel() = delegate.cancel()
}
