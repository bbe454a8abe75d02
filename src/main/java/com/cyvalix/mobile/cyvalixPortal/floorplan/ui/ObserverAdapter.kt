package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import androidx.lifecycle.Observer

private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Adapters wrapping the same function are treated as the same observer
    override fun equals(other: Any?): Boolean = other is ObserverAdapter<*> && function == other.function

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals, as hashed collections
     * require.
     */
    override fun hashCode(): Int = function.hashCode()
}
