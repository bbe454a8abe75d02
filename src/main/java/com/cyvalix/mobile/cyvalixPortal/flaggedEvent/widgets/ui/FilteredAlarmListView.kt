/*
 * Holds a single caller-supplied view inside an inflated layout. addChildView empties that layout
 * before adding, so each call replaces the previous child rather than appending another.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cyvalix.mobile.cyvalixPortal.R

class FilteredAlarmListView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                        defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var parentLayout : LinearLayout
    init{
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)

        try {
            val root = LayoutInflater.from(context)
            val view = root.inflate(R.layout.layout_filtered_alarm_list_view, this, true)
            parentLayout = view.findViewById(R.id.parentLl)

        }finally {
            invalidate()
            requestLayout()
            // Recycled in finally so the typed array is released even if inflation or view lookup
            // throws.
            attributes.recycle()
        }

    }

    fun addChildView(view: View){
        parentLayout.removeAllViews()
        parentLayout.addView(view)
    }
}
