package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_dashboard.chart.DashboardWebViewListener
import java.util.HashMap

/**
 * Hosts timeline controls above a web chart. The web view is rebuilt on each addParentLayout.
 */
class TelemetryDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    private var telemetryWebView: TelemetryWebView? = null
    private val timeLineLayout: LinearLayout
    private val webviewLayout: LinearLayout
    private var filterIcon: ImageView? = null
    private var progressBar: ProgressBar?=null
    private lateinit var listener: TelemetryDataListener

    init {
        val a: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)

        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_telemetry_view, this, true)
            timeLineLayout = view.findViewById(R.id.time_line_settings_ll)
            webviewLayout = view.findViewById(R.id.webview_id_td)
            filterIcon = view.findViewById(R.id.filter_icon)
            progressBar = view.findViewById(R.id.progress_bar)
            // setListener must be called before the filter icon is tapped, because listener is
            // lateinit.
            filterIcon?.setOnClickListener {
                listener.onFilterIconClicked()
            }
        } finally {
            invalidate()
            requestLayout()
            a.recycle()
        }
    }

    fun addViews(v: List<View>) {
        // This clears first, so repeated calls replace the timeline controls instead of stacking
        // them.
        timeLineLayout.removeAllViews()
        v.forEach { timeLineLayout.addView(it) }
    }

    fun addParentLayout(url: String, headerMap: HashMap<String, String>, listener: DashboardWebViewListener) {
        // The spinner stays until the caller invokes hideProgressBar. Nothing here hides it when
        // the page loads.
        progressBar?.show()
        telemetryWebView = null
        telemetryWebView = TelemetryWebView(context)
        telemetryWebView!!.setUpWebView(
            url,
            headerMap,
            listener
        )
        // The old web view is dropped before the new one is added, so only one is attached.
        // addView then requests the layout pass that removeAllViewsInLayout skips.
        webviewLayout.removeAllViewsInLayout()
        webviewLayout.addView(telemetryWebView)

    }

    fun hideProgressBar(){
        progressBar?.hide()
    }

    fun setListener(listener: TelemetryDataListener){
        this.listener = listener
    }

    interface TelemetryDataListener{
        fun onFilterIconClicked()
    }

}
