/*
 * Inflates a layout and uses its inner list container as a slot that holds one child view at a
 * time.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cyvalix.mobile.cyvalixPortal.R

class SubModuleListView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var parentLayout: LinearLayout

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SubModuleListView, 0, 0
        )
        try {
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_sub_module_list_view, this, true)
            // Only the inner container is kept, and added children go into it rather than into
            // this view directly.
            parentLayout = view.findViewById(R.id.list_view)

        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    /**
     * Existing children are cleared first, so each call replaces the previous view instead of
     * appending. addView throws if the passed view already has a parent.
     */
    fun addChildView(view: View) {
        parentLayout.removeAllViews()
        parentLayout.addView(view)
    }

}
