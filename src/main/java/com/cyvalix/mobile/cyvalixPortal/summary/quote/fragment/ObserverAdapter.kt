/*
 * Wraps a Kotlin function as a LiveData Observer and passes each emitted value straight to it.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<TResponseModel>(private val function: Function1<TResponseModel, Unit>) :
    Observer<TResponseModel>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers compare equal when they hold the same function, so a fresh wrapper around an
     * earlier lambda matches the first one.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        getFunctionDelegate() == other.getFunctionDelegate()
    } else {
        false
    }

    /**
     * Hashes the wrapped function, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: TResponseModel) {
        function.invoke(t)
    }

}
