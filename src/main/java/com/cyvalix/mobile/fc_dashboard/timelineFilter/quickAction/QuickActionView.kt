/*
 * Inflates a layout holding an ExpandableListView into this LinearLayout when it is built, and
 * passes the adapter, the group click listener and group expansion straight through to that list.
 * The list is bound in init, so the setters work as soon as construction returns, and expandGroup
 * refers to groups of the adapter given to setAdapter.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ExpandableListView
import android.widget.LinearLayout

import com.cyvalix.mobile.fc_dashboard.R

class QuickActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        // The TypedArray is recycled in the finally block even when inflation or the lookup
        // throws.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.QuickActionView,
            0, 0
        ).apply {
            try {
                // With attachToRoot true, inflate returns this view itself, so findViewById
                // searches the children just added.
                expandableListView = LayoutInflater.from(context).inflate(
                    R.layout.layout_expandable_list, this@QuickActionView, true
                ).findViewById(R.id.expandable_list_view)
            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }

    /**
     * Being lateinit with no initializer, its place after init does not reset the value assigned
     * there.
     */
    lateinit var expandableListView:ExpandableListView

    fun setAdapter(adapter: QuickActionExpandableListAdapter) {
        expandableListView.setAdapter(adapter)
    }

    fun setGroupListener(value : ExpandableListView.OnGroupClickListener){
        expandableListView.setOnGroupClickListener(value)
    }

    /**
     * The position is a group index in the current adapter.
     */
    fun expandGroup(position : Int){
        expandableListView.expandGroup(position)
    }


}
