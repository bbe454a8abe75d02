/*
 * Turns a plain function into a LiveData Observer that passes each changed value to it, and
 * exposes that function so adapters compare by what they wrap.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // The other object's concrete class is not checked: any Observer that is also a
        // FunctionAdapter with an equal delegate counts as equal.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        // Hashing the delegate keeps equal adapters at equal hash codes.
        return getFunctionDelegate().hashCode()
    }
}
