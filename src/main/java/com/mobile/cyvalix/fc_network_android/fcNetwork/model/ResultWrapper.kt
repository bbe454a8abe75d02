/*
 * Holds an outcome as either a Success body or an Error value.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.model

/**
 * Covariance plus Nothing lets a Success<T> or an Error<U> stand as any ResultWrapper<T, U>.
 */
sealed class ResultWrapper<out T, out U> {
    data class Success<out T : Any>(val body: T) : ResultWrapper<T, Nothing>()
    data class Error<out U : Any>(val error: U) : ResultWrapper<Nothing, U>()
}
