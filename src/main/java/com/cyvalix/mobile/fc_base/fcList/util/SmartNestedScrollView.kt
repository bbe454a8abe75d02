/*
 * A NestedScrollView that changes how its direct children are measured. A recursive search finds
 * children whose subtree holds a RecyclerView, and those children get a special height spec. All
 * other children go through the standard margin-aware measurement.
 */
package com.cyvalix.mobile.fc_base.fcList.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

open class SmartNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    override fun measureChildWithMargins(child: View?, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int) {
        if(findNestedRecyclerView(child) != null) {
            // A child hosting a RecyclerView is measured with only its vertical margins as the height limit
            val lp = child?.layoutParams as ViewGroup.MarginLayoutParams
            // The cast assumes the child has MarginLayoutParams, and widthUsed and heightUsed are
            // ignored. For example, margins of 8 and 16 give an AT_MOST 24 height spec.
            child.measure(parentWidthMeasureSpec, MeasureSpec.makeMeasureSpec(lp.topMargin + lp.bottomMargin, MeasureSpec.AT_MOST))
        } else {
            super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView found, checking children in index
     * order; the lazy sequence stops at the first hit.
     */
    private fun findNestedRecyclerView(view: View?): RecyclerView? {
        return if(view is RecyclerView) view else
            if(view !is ViewGroup) null else
                (0 until view.childCount).asSequence().map { i -> findNestedRecyclerView(view.getChildAt(i))}.find { it != null }
    }
}
