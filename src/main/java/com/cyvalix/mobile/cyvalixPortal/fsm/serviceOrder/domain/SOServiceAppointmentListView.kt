/*
 * A LinearLayout wrapper that inflates a container and a SwipeRefreshLayout, shows one content
 * view at a time and keeps pull-to-refresh off until a listener is supplied. Callers swap content
 * with addChildView and drive the spinner with setIsRefreshing. Styled attributes are obtained and
 * recycled, but no value is read from them.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.domain

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.LayoutStyle

class SOServiceAppointmentListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var parentLayout: LinearLayout
    private lateinit var swipeRefresh: SwipeRefreshLayout

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SubModuleListView,
            0,
            0
        )
        try {
            // With attachToRoot true the returned view is this layout, so the lookups below search
            // the inflated children.
            val layout = LayoutInflater.from(context)
                .inflate(R.layout.layout_so_service_appointment_list_view, this, true)


            parentLayout = layout.findViewById(R.id.list_view)
            swipeRefresh = layout.findViewById(R.id.swipe_refresh_list)
            // Disabled so the pull gesture does nothing until setSwipeRefreshListener enables it.
            swipeRefresh.isEnabled = false
            setSwipeRefreshColor()
        } finally {
            // The finally block recycles the attributes even when inflation or a lookup throws.
            invalidate()
            requestLayout()
            attributes.recycle()
        }
    }

    /**
     * Keeps a single child: any earlier content is removed before the new view is added.
     */
    fun addChildView(view: View) {
        parentLayout.removeAllViews()
        parentLayout.addView(view)
    }

    private fun setSwipeRefreshColor() {
        val theme = LayoutStyle.defaultProgressBarModifier
        // Both theme colors are converted to the Int color values that the SwipeRefreshLayout
        // setters take.
        val backgroundColor = theme.backgroundColor.toInt()
        val progressColor = theme.contentColor.toInt()
        swipeRefresh.setColorSchemeColors(progressColor )
        swipeRefresh.setProgressBackgroundColorSchemeColor(backgroundColor)
    }

    /**
     * Turns the gesture on; a later call replaces the previous listener.
     */
    fun setSwipeRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener){
        swipeRefresh.isEnabled = true
        swipeRefresh.setOnRefreshListener(listener)
    }

    /**
     * Setting true shows the spinner without calling the listener; callers set false when loading
     * ends.
     */
    fun setIsRefreshing(value: Boolean ) {
        swipeRefresh.isRefreshing = value
    }
}
