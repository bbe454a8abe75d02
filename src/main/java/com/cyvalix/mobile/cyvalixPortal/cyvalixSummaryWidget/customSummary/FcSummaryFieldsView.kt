/*
 * Shows a summary section drawn with Jetpack Compose inside a classic LinearLayout, with a shimmer
 * placeholder and a message line as other states. The constructor inflates fc_summary_view and
 * starts in the loading state. addShimmer fills the placeholder with rows. addSummaryWidget hands
 * the items and a SummaryWidgetViewModel to SummarySectionView, then swaps the shimmer for the
 * Compose content. showMessage and hideMessage switch between that content and the text. All state
 * lives in the visibility of these child views.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.core.view.isVisible

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryWidgetViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.ui.composeview.SummarySectionView
import com.cyvalix.mobile.cyvalix_ui.R

/**
 * This class renders a View for Cyvalix Summary based on your defined Summary Fields.
 * This class use Jetpack compose.
 */
class FcSummaryFieldsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val composeView: ComposeView
    private val msgTv: TextView
    private val shimmerFrameLayout: ShimmerFrameLayout
    private val shimmerLinearLayout: LinearLayout

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FcSummaryView, 0, 0)
        try {
            val view =
                inflate(context, com.cyvalix.mobile.cyvalixPortal.R.layout.fc_summary_view, this)
            composeView = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.compose_view)
            msgTv = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.tv_msg)
            shimmerFrameLayout = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.base_shimmer)
            shimmerLinearLayout = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.base_shimmer_ll)
            // Starts with the shimmer running and the Compose area hidden, so nothing empty shows
            // before addSummaryWidget is called.
            showShimmer(true)
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun addSummaryWidget(itemsList: List<SummaryItem>, viewModel: SummaryWidgetViewModel) {
        // Each call replaces the whole composition, so the latest item list and view model are the
        // ones shown.
        composeView.setContent {
            SummarySectionView(
                summaryItemList = itemsList,
                modifier = Modifier.padding(top = dimensionResource(com.cyvalix.mobile.cyvalixPortal.R.dimen.dp_12)),
                viewModel = viewModel
            )
        }
        showShimmer(false)
    }

    /**
     * Leaves the shimmer as it is; only the Compose area and the message text change.
     */
    fun showMessage(message: String) {
        composeView.isVisible = false
        msgTv.apply {
            text = message
            isVisible = true
        }

    }

    fun hideMessage() {
        composeView.isVisible = true
        msgTv.isVisible = false
    }

    /**
     * This function adds the shimmer layout to SummaryView.
     * @param numberOfFieldsToShow Number of rows to show in the shimmer layout.
     */
    fun addShimmer(numberOfFieldsToShow: Int) {
        // Clearing first stops repeated calls from stacking rows: calling addShimmer(3) twice
        // still shows three rows, and a count of 0 or below leaves none.
        shimmerLinearLayout.removeAllViews()
        for (i in 1..numberOfFieldsToShow) {
            // attachToRoot is false, so this view only supplies layout params; the row is added to
            // the shimmer container on the next line.
            val view = LayoutInflater.from(context).inflate(
                com.cyvalix.mobile.cyvalixPortal.R.layout.summary_fields_shimmer_layout,
                this@FcSummaryFieldsView,
                false
            )
            shimmerLinearLayout.addView(view)
        }

        showShimmer(true)
    }

    /**
     * This function is used to show or hide Shimmer.
     * @param show Whether to show the shimmer or not.
     */
    fun showShimmer(show: Boolean) {
        // Each branch also sets the Compose area to the opposite visibility, so showShimmer(false)
        // reveals it even if no content has been set yet.
        if (show) {
            composeView.isVisible = false
            shimmerFrameLayout.apply {
                startShimmer()
                isVisible = true
            }
        } else {
            composeView.isVisible = true
            shimmerFrameLayout.apply {
                stopShimmer()
                isVisible = false
            }
        }
    }

}
