/*
 * A compound header view that inflates its own layout and shows a quote's id, subject and status
 * as plain text. bindData copies its three strings as given, with no formatting. It needs the
 * constructor to have found the three TextViews first.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R

class QuoteHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    lateinit var tvIdHeader: TextView
    lateinit var tvHeaderSubject: TextView
    lateinit var headerStatus: TextView

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixQuoteSummaryHeaderView,
            0,
            0
        )

        try {
            val layoutInflater = LayoutInflater.from(context)
            val view: View = layoutInflater.inflate(R.layout.layout_quote_header, this, true)
            tvIdHeader = view.findViewById(R.id.tvID)
            tvHeaderSubject = view.findViewById(R.id.tvSubjectHeader)
            headerStatus = view.findViewById(R.id.tvHeaderStatus)
        } finally {
            // Recycling in finally releases the typed array even if inflation or a lookup throws.
            typedArray.recycle()
            requestFocus()
            invalidate()
        }
    }

    fun bindData(id: String, subject: String, status: String) {
        tvIdHeader.text = id
        tvHeaderSubject.text = subject
        headerStatus.text = status
    }
}
