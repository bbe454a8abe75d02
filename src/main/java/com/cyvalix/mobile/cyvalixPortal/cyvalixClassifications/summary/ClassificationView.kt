/*
 * Shows one of three states for a classification section: the summary card, an add-classification
 * empty view, or a shimmer placeholder. After inflation the empty view is visible and the summary
 * hidden. showShimmer(true) hides both other views and starts the animation. showShimmer(false)
 * only stops and hides the shimmer, so callers then need showSummaryView to make either the
 * summary or the empty view visible again.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView

class ClassificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Public so the owner can fill the card and set its listener directly. The safe calls below do
     * nothing if the layout has no view with this id.
     */
    var summaryView: ClassificationSummaryView? = null
    private var emptyView: CustomAddView? = null
    private var emptyViewProgressBar: ProgressBar? = null
    private lateinit var shimmerView: ShimmerFrameLayout

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ClassificationView,
            0, 0).apply {
            try {
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.classification_layout, this@ClassificationView, true)
                summaryView = view.findViewById(R.id.classification_view)
                emptyView = view.findViewById(R.id.add_classification_empty_view)
                emptyViewProgressBar = view.findViewById(R.id.progress_bar_emptyView)
                shimmerView = view.findViewById(R.id.shimmer_layout)
                // Starts in the empty state until a caller reports that a classification exists.
                showSummaryView(false)
            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }

    /**
     * Does not touch the shimmer, so call showShimmer(false) first if it may be running.
     */
    fun showSummaryView(show: Boolean){
        if(show){
            summaryView?.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        }else{
            summaryView?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the empty view's click listener and its title, subtitle and button text from string
     * resources. It does not change visibility, so it may be called in any state.
     */
    fun setupEmptyView(listener: CustomAddView.AddListener){
            emptyView?.listener =  listener
            emptyView?.title = resources.getString(R.string.classification)
            emptyView?.subTitle = resources.getString(R.string.no_classification_associated)
            emptyView?.buttonText = resources.getString(R.string.associate_classification)
    }

    fun showShimmer(show: Boolean){
        if (show) {
            summaryView?.visibility = View.GONE
            emptyView?.visibility = View.GONE
            shimmerView.visibility = View.VISIBLE
            shimmerView.startShimmer()
        } else {
            shimmerView.visibility = View.GONE
            shimmerView.stopShimmer()
        }
    }
}
