/*
 * A compound LinearLayout inflates layout_view_folder into itself: a swipe-refresh area, a content
 * container, a card holding the view name, and an error text. A click on the card goes to the
 * listener from the primary constructor. Pull-to-refresh stays off until setSwipeRefreshListener
 * is called. Callers put content in with addChildView, set the name with updateViewName and switch
 * the no-data text on or off.
 */
package com.cyvalix.mobile.fc_module_list.widget.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_module_list.R

class FcViewFolderView @JvmOverloads constructor(
    val listener: FcViewClickListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var parentLayout: LinearLayout

    private lateinit var swipeRefresh: SwipeRefreshLayout

    private lateinit var viewCard: CardView

    private lateinit var viewTv: TextView

    private lateinit var errorTv: TextView

    /**
     * Passes a null listener, so views made this way, as from XML, have no handler for card
     * clicks.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(
        null,
        context,
        attrs,
        defStyleAttr
    )

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FcViewFolderView,
            0,
            0,
        )

        try {
            // With attachToRoot true the returned view is this layout itself, so the lookups
            // search its inflated children.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_view_folder, this, true)
            parentLayout = view.findViewById(R.id.view_folder_parent)
            swipeRefresh = view.findViewById(R.id.swipe_refresh_list)
            viewCard = view.findViewById(R.id.view_folder_card)
            viewTv = view.findViewById(R.id.view_name_tv)
            errorTv = view.findViewById(R.id.error_tv)
            viewCard.setOnClickListener(listener)
            // Off by default so pulling does nothing until a refresh listener is set.
            swipeRefresh.setEnabled(false)
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun setSwipeRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        // Enabling here turns the pull gesture on only once there is a listener to receive it.
        swipeRefresh.setEnabled(true)
        swipeRefresh.setOnRefreshListener(listener)
    }

    /**
     * Despite the parameter name, this shows or hides the refresh spinner and does not change
     * whether the gesture works.
     */
    fun setIsRefreshing(isEnabled: Boolean) {
        swipeRefresh.isRefreshing = isEnabled
    }

    fun updateViewName(name: String) {
        // Shows the card on every call, so setting a name makes it visible.
        viewCard.show()
        viewTv.setContent(name)
    }

    fun addChildView(view: View) {
        // Replaces any earlier content, keeping at most one child.
        parentLayout.removeAllViews()
        parentLayout.addView(view)
    }

    fun showNoData() {
        errorTv.setContent(context.getString(R.string.no_data))
    }

    fun hideNoData() {
        errorTv.hide()
    }
}
