/*
 * Compound view for a dashboard chart card with a title and divider, a web view holding the chart,
 * an error message and a shimmer placeholder. The current DashboardWebView is kept in a field so
 * that onWidgetDestroy or the next addParentLayout call can tear it down. showShimmer switches
 * between the placeholder and the top layout, and setErrorMsg turns the shimmer off, shows the
 * message and hides the chart container.
 */
package com.cyvalix.mobile.fc_dashboard.chart

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dashboard.R
import java.util.HashMap

class DashboardChartView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var parentLayout: LinearLayout? = null
    private var errorTv: TextView? = null
    private var titleTv: TextView? = null
    private var line: View? = null
    private var constraintLayout: ConstraintLayout? = null
    private var dashboardWebView: DashboardWebView? = null
    private var shimmer: ShimmerFrameLayout? = null

    init {
        val a: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DashboardView,
                0,
                0
        )
        // The styled attributes are recycled in the finally block even if inflation or a view
        // lookup throws.
        try {
            // Inflating with this as root attaches the layout's views to this view, so the lookups
            // below search those children.
            val view = inflate(context, R.layout.layout_dashboard_chart_view, this)
            parentLayout = view.findViewById(R.id.parent_layout)
            errorTv = view.findViewById(R.id.error_msg)
            titleTv = view.findViewById(R.id.title_tv)
            line = view.findViewById(R.id.line)
            constraintLayout = view.findViewById(R.id.top_layout)
            shimmer = view.findViewById(R.id.dashboard_cart_shimmer)
        } finally {
            invalidate()
            requestLayout()
            a.recycle()
        }
    }

    /**
     * An empty title hides the divider line as well, so the line never shows without a title.
     */
    fun setTitle(title: String) {
        if (title.isNotEmpty()) {
            titleTv?.setContent(title)
            titleTv?.show()
            line?.show()
        } else {
            titleTv?.hide()
            line?.hide()
        }

    }

    /**
     * Every call destroys the previous web view, then builds a new one and swaps it in as the only
     * child.
     */
    fun addParentLayout(url: String, headerMap: HashMap<String, String>, listener: DashboardWebViewListener) {
        // The old web view is torn down before its reference is dropped.
        dashboardWebView?.onWidgetDestroy()
        dashboardWebView = null
        val webView = DashboardWebView(
                context
        )
        dashboardWebView = webView
        webView.setUpWebView(url, headerMap, listener)
        // removeAllViewsInLayout skips the layout request, and the addView call below triggers
        // one.
        parentLayout?.removeAllViewsInLayout()
        parentLayout?.addView(dashboardWebView)
    }

    /**
     * setErrorMsg hides the chart container, and nothing in this class makes it visible again.
     */
    fun setErrorMsg(msg: String) {
        showShimmer(false)
        errorTv?.setContent(msg)
        errorTv?.show()
        parentLayout?.hide()
    }

    /**
     * Only forwards to the current web view, so it does nothing if addParentLayout has not run
     * yet.
     */
    fun onWidgetDestroy() {
        dashboardWebView?.onWidgetDestroy()
    }

    /**
     * true shows the shimmer, starts its animation and hides the top layout, and false reverses
     * this and stops the animation.
     */
    fun showShimmer(show: Boolean) {
        if (show){
            shimmer?.visibility = View.VISIBLE
            shimmer?.startShimmer()
            constraintLayout?.visibility = View.GONE
        }else{
            constraintLayout?.visibility = View.VISIBLE
            shimmer?.visibility = View.GONE
            shimmer?.stopShimmer()
        }

    }
}
