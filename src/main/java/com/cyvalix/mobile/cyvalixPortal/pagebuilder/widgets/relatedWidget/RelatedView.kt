/*
 * Compound panel that inflates a related-records layout into itself and afterwards only toggles
 * the visibility of the pieces it found. The constructor must run the inflate-and-lookup step
 * first, because every later method acts on the child references it stores. A child whose id is
 * absent from the layout stays null, and calls on it do nothing. showShimmer keeps the shimmer
 * placeholder and the main container from being shown together, and showMessage reuses that switch
 * so that showing a message also ends the loading state.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.relatedWidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.adapter.RelatedRecordAdapter
import com.google.android.material.appbar.AppBarLayout

class RelatedView : LinearLayout {

    /**
     * Not assigned anywhere in this class; code holding this view sets it and wires it to the
     * list.
     */
    var relatedRecordAdapter: RelatedRecordAdapter? = null
    var searchView: SearchView? = null
    var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var messageTv: TextView? = null
    var appBar: AppBarLayout? = null
    private var relatedViewLinearLayout: LinearLayout? = null
    private var shimmerView: ShimmerFrameLayout? = null
    private var parentLayout: RelativeLayout? = null
    private val context: Context

    /**
     * The code-side and XML-inflation constructors both fall through to the three-argument one,
     * passing null attributes or a zero default style.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixActivitiesView,
            0,
            0
        )
        try {
            val inflater = LayoutInflater.from(context)
            // Because attachToRoot is true, the layout's root is added as a child of this
            // LinearLayout and the returned view is this view, so the ids are looked up through
            // it.
            val view: View = inflater.inflate(R.layout.related_layout, this, true)
            searchView = view.findViewById(R.id.searchView_rr)
            progressBar = view.findViewById(R.id.rr_progressbar)
            messageTv = view.findViewById(R.id.tv_message)
            recyclerView = view.findViewById(R.id.recyclerview_rr)
            appBar = view.findViewById(R.id.tabanim_appbar)
            relatedViewLinearLayout = view.findViewById(R.id.ll_related_view)
            shimmerView = view.findViewById(R.id.shimmer_layout)
            parentLayout = view.findViewById(R.id.parent_layout)
        } finally {
            invalidate()
            this.requestLayout()
            typedArray.recycle()
        }
    }


    /**
     * Hiding uses GONE rather than INVISIBLE, so the section takes no space when there are no
     * related records.
     */
    fun showRelatedView(isRelatedRecordAvailable: Boolean) {
        if (isRelatedRecordAvailable) {
            relatedViewLinearLayout?.visibility = View.VISIBLE
        } else {
            relatedViewLinearLayout?.visibility = View.GONE
        }
    }

    /**
     * Null and empty text both count as no message and only hide the label, leaving the previous
     * text set on it.
     */
    fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            messageTv?.text = message
            messageTv?.visibility = View.VISIBLE
            // Showing a message also stops the loading placeholder, which in turn makes the main
            // container visible again.
            showShimmer(false)
        } else {
            messageTv?.visibility = View.GONE
        }

    }

    /**
     * Passing true swaps the main container for an animating shimmer, and passing false stops the
     * animation and restores the container.
     */
    fun showShimmer(show: Boolean) {
        if (show) {
            parentLayout?.visibility = View.GONE
            shimmerView?.visibility = View.VISIBLE
            shimmerView?.startShimmer()
        } else {
            parentLayout?.visibility = View.VISIBLE
            shimmerView?.visibility = View.GONE
            shimmerView?.stopShimmer()
        }
    }
}
