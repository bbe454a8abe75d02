package com.cyvalix.mobile.cyvalixCore.api

import java.net.HttpURLConnection

/**
 * Nothing in the unused slot lets each subtype fit any ResponseWrapper<T, U>.
 */
sealed class ResponseWrapper<out T, out U> {
    data class Success<out T>(val body: T) : ResponseWrapper<T, Nothing>()
    data class Error<out U>(val error: U) : ResponseWrapper<Nothing, U>()
    class Loading : ResponseWrapper<Nothing, Nothing>()

    /** The body of a Success, null otherwise. */
    val data: T? get() = (this as? Success)?.body

    /**
     * Runs action with a Success's body. A Success stands for a 2xx answer, passed as HTTP_OK.
     */
    inline fun onSuccess(action: (body: T, code: Int) -> kotlin.Unit): ResponseWrapper<T, U> {
        if (this is Success) action(body, HttpURLConnection.HTTP_OK)
        return this
    }

    inline fun onFailure(action: (error: U) -> kotlin.Unit): ResponseWrapper<T, U> {
        if (this is Error) action(error)
        return this
    }
}
