package com.mobile.cyvalix.cyvalix_offline

/**
 * Nothing in each subclass lets Success and Error fit any WorkResponseWrapper through covariance.
 */
sealed class WorkResponseWrapper<out T : Any, out U : Any> {
    /**
     * Success response with body.
     */
    data class Success<out T : Any>(val body: T) : WorkResponseWrapper<T, Nothing>()

    /**
     * Failure response with error.
     */
    data class Error<out U : Any>(val error: U) : WorkResponseWrapper<Nothing, U>()
}
