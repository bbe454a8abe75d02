/*
 * Holds one swappable content view under a pull-to-refresh gesture, together with a filter chip
 * whose arrow shows an expanded or collapsed state. Pull-to-refresh is off at construction and
 * turns on only once setSwipeRefreshListener supplies a callback, with spinner colours taken from
 * the shared progress-bar style. The click listener is fixed at construction but reaches the chip
 * only through enableChip, and disableChip detaches it again without hiding the chip. Callers keep
 * the arrow in step with their own expanded state through updateChipIcon and set the chip text
 * through updateSelectedChip.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.serviceTask.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.facilioutil.utilities.capitalized
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.LayoutStyle

/**
 * The listener comes before context, and the generated overloads let callers omit it; when it is
 * null, enableChip attaches no click action.
 */
class ServiceTaskListView @JvmOverloads constructor(
    private val onClickListener: OnClickListener? = null,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    
    private lateinit var parentLayout: LinearLayout
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var taskFilterChip: TextView
    
    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ServiceTaskListView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_service_task_list, this, true)
            parentLayout = view.findViewById(R.id.service_task_parent)
            taskFilterChip = view.findViewById(R.id.task_filter_tv)
            swipeRefresh = view.findViewById(R.id.swipe_refresh_list)
            // Disabled so that pulling does nothing until setSwipeRefreshListener switches it on.
            swipeRefresh.isEnabled = false
            setSwipeRefreshColor()
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }
    
    private fun setSwipeRefreshColor() {
        // Both colours come from the shared default progress-bar style and are converted with
        // toInt before being handed to the refresh spinner.
        with(LayoutStyle.defaultProgressBarModifier) {
            swipeRefresh.setColorSchemeColors(contentColor.toInt())
            swipeRefresh.setProgressBackgroundColorSchemeColor(backgroundColor.toInt())
        }
    }
    
    /**
     * This call is the only place that enables the gesture; a later call replaces the earlier
     * listener.
     */
    fun setSwipeRefreshListener(listener: OnRefreshListener) {
        swipeRefresh.isEnabled = true
        swipeRefresh.setOnRefreshListener(listener)
    }
    
    /**
     * This drives only the spinner; setting it to true does not invoke the refresh listener.
     */
    fun setIsRefreshing(isRefreshing: Boolean) {
        swipeRefresh.isRefreshing = isRefreshing
    }
    
    /**
     * These constructors serve inflation from code or XML, and both pass a null click listener, so
     * the chip on such an instance gets no click action from enableChip.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(
        null,
        context,
        attrs,
        defStyleAttr
    )
    
    constructor(context: Context, attrs: AttributeSet?) : this(null, context, attrs, 0)
    
    /**
     * The container is cleared first, so it holds at most one child and each call replaces the
     * previous content.
     */
    fun addChildView(childView: View) {
        parentLayout.removeAllViews()
        parentLayout.addView(childView)
    }
    
    /**
     * An expanded state shows the up arrow and a collapsed state the down arrow, drawn in the
     * right-hand slot at intrinsic size.
     */
    fun updateChipIcon(isExpanded: Boolean) {
        if (isExpanded) {
            taskFilterChip?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ResourcesCompat.getDrawable(
                    resources,
                    com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_up_arrow_white,
                    null
                ),
                null
            )
        } else {
            taskFilterChip?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ResourcesCompat.getDrawable(
                    resources,
                    com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_down_arrow_white,
                    null
                ),
                null
            )
        }
    }
    
    /**
     * The chip always starts in the collapsed down-arrow state here, whatever an earlier
     * updateChipIcon call set.
     */
    fun enableChip() {
        taskFilterChip.show()
        taskFilterChip.setOnClickListener(onClickListener)
        taskFilterChip?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ResourcesCompat.getDrawable(resources, com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_down_arrow_white, null),
            null
        )
    }
    
    /**
     * This removes click handling and every compound drawable but leaves the chip visible.
     */
    fun disableChip() {
        taskFilterChip.setOnClickListener(null)
        taskFilterChip?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }
    
    /**
     * Only the label changes; the arrow and the listener stay as they were.
     */
    fun updateSelectedChip(newValue: String) {
        taskFilterChip.setContent(newValue.capitalized)
    }
}
