/*
 * A compact header view that inflates the summary overview layout and shows a record's id, name
 * and status. All three values are set together through setOverViewData, and the text views are
 * looked up once in init.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R

class WPSummaryOverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tvId: TextView
    private val tvRecordName: TextView
    private val tvStatus: TextView

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixWebView, 0, 0)
        try {
            val rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_summary_over_view, this, true)
            tvId = rootView.findViewById(R.id.tvId)
            tvRecordName = rootView.findViewById(R.id.tvRecordName)
            tvStatus = rootView.findViewById(R.id.tvStatus)
        } finally {
            invalidate()
            requestLayout()
            ta.recycle()
        }
    }

    /**
     * Each call overwrites all three texts. The id gets a leading hash, so 42 is shown as #42.
     */
    fun setOverViewData(id: Long, name: String, status: String) {
        tvId.text = "#$id"
        tvRecordName.text = name
        tvStatus.text = status
    }

}
