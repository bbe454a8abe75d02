/*
 * Adapts a Kotlin function to a LiveData Observer. equals and hashCode go by the wrapped function,
 * so two wrappers of one function count as the same observer.
 */
package com.cyvalix.mobile.cyvalixPortal.search.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SearchActivityObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

        override fun onChanged(t: T) = function(t)

        override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
