/*
 * Wraps a lambda as a LiveData Observer that forwards every value to it; equality and hash follow
 * the wrapped function instance.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import androidx.lifecycle.Observer

class AssetSummaryOverviewFragmentObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is AssetSummaryOverviewFragmentObserverAdapter && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
