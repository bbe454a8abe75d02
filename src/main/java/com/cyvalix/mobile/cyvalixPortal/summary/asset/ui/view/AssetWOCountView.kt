/*
 * A compound card that shows a work-order type label and a count, and reports a tap on its count
 * area to a registered listener. The setters write through to TextViews bound in init. woViewsType
 * is never displayed; it is read only when the tap is passed on.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R

class AssetWOCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = "AssetWOCountView"

    var type = ""
        set(value) {
            tvType.text = value
            tvType.invalidate()
            tvType.requestLayout()
            field = value
        }
    var count = ""
        set(value) {
            tvCount.text = value
            tvCount.invalidate()
            tvCount.requestLayout()
            field = value
        }
    /**
     * Defaults to OPEN and is read when the count area is tapped, so callers set it to choose
     * which work-order list the tap asks for.
     */
    var woViewsType = OpenWOViewsListener.WOTYPE.OPEN

    private var progressBar: View? = null
    private lateinit var tvCount: TextView
    private lateinit var tvType: TextView

    private var viewsListener: OpenWOViewsListener? = null

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixSummaryView,
            0, 0
        )
        try {
            val inflater = LayoutInflater.from(context)
            // Attached to this layout, so the lookups below search this view's tree.
            val rootView = inflater.inflate(R.layout.layout_wo_count_card, this, true)
            tvCount = rootView.findViewById(R.id.count_tv)
            tvType = rootView.findViewById(R.id.woTypeTxt)

            val clCountLayout = rootView.findViewById<View>(R.id.countLayout)
            // count and woViewsType are read when the tap happens, so later updates reach the
            // listener; with no listener registered the tap does nothing.
            clCountLayout.setOnClickListener {
                viewsListener?.openWOViews(count, woViewsType)
            }

        } finally {
            invalidate()
            requestLayout()
            attributes.recycle()
        }
    }

    fun registerWOViewsListener(viewsListener: OpenWOViewsListener) {
        this.viewsListener = viewsListener
    }

    interface OpenWOViewsListener {
        fun openWOViews(count: String, woType: WOTYPE)

        enum class WOTYPE {
            PLANNED_OPEN, PLANNED_CLOSE, OPEN, CLOSE,
        }
    }
}
