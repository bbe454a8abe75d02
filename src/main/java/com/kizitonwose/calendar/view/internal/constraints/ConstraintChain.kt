package com.kizitonwose.calendar.view.internal.constraints

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

/**
 * Allows generating a chain of cells.
 *
 * @param ids The ids of the views that will be part of the chain.
 */
internal class ConstraintChain(private vararg val ids: Int) {
    private var index = 0

    data class Link(
        val id: Int,
        val previousId: Int,
        val nextId: Int
    )

    /**
     * This returns the [Link] of the next view (based on ids) that should be part of the chain.
     * Important: This should not be invoked more than [ids] size.
     */
    val nextLink: Link
        get() {
            // Each read of nextLink moves the index forward, so every read returns the next id's
            // link.
            index++
            return when (val currentIndex = index - 1) {
                // Both ends attach to the parent. For ids [a, b, c]: a gets (parent, b), b gets
                // (a, c), c gets (b, parent). A single id matches this branch and gets parent on
                // both sides.
                ids.indices.first -> Link(
                    id = ids[currentIndex],
                    previousId = LayoutParams.PARENT_ID,
                    nextId = ids.getOrNull(currentIndex + 1) ?: LayoutParams.PARENT_ID
                )

                ids.indices.last -> Link(
                    id = ids[currentIndex],
                    previousId = ids.getOrNull(currentIndex - 1) ?: LayoutParams.PARENT_ID,
                    nextId = LayoutParams.PARENT_ID
                )

                else -> Link(
                    id = ids[currentIndex],
                    previousId = ids[currentIndex - 1],
                    nextId = ids[currentIndex + 1]
                )
            }
        }
}
