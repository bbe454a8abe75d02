/*
 * Result type that holds either a success body of type T or an error of type U.
 */
package com.cyvalix.mobile.fc_base.fcWidget

sealed class CacheDataWrapper<out T : Any, out U : Any> {
    data class Success<out T : Any>(val body: T) : CacheDataWrapper<T, Nothing>()
    data class Error<out U : Any>(val error: U) :
        CacheDataWrapper<Nothing, U>()
}
