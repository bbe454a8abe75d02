/*
 * Chains seven day-cell view ids horizontally; the ids are generated once and shared by all
 * instances.
 */
package com.kizitonwose.calendar.view.internal.constraints

import androidx.core.view.ViewCompat

internal class DayCellHorizontalChain {
    private val chain = ConstraintChain(*days)

    val nextLink get() = chain.nextLink

    companion object Ids {
        private val days = IntArray(7) { ViewCompat.generateViewId() }
    }
}
