package com.cyvalix.mobile.cyvalixCore.api

/**
 * Nothing in the unused slot lets each subtype fit any ResponseWrapper<T, U>.
 */
sealed class ResponseWrapper<out T : Any, out U : Any> {
    data class Success<out T : Any>(val body: T) : ResponseWrapper<T, Nothing>()
    data class Error<out U : Any>(val error: U) : ResponseWrapper<Nothing, U>()
    class Loading : ResponseWrapper<Nothing, Nothing>()
}
