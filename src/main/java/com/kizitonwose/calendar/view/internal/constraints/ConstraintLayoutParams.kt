/*
 * Wraps any ViewGroup.LayoutParams as ConstraintLayout params. When the source has margins, the
 * init block copies all four sides plus start and end onto the new params.
 */
package com.kizitonwose.calendar.view.internal.constraints

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

internal open class ConstraintLayoutParams(
    source: ViewGroup.LayoutParams
) : ConstraintLayout.LayoutParams(source) {
    init {
        if (source is ViewGroup.MarginLayoutParams) {
            leftMargin = source.leftMargin
            topMargin = source.topMargin
            rightMargin = source.rightMargin
            bottomMargin = source.bottomMargin
            marginStart = source.marginStart
            marginEnd = source.marginEnd
        }
    }
}
