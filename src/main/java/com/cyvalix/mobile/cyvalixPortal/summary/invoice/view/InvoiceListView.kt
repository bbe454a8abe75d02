/*
 * Compound list section that shows an invoice record count, a separator dot, a "more" link and a
 * container holding one child view supplied by the caller. The host passes its list content to
 * addChildView, then calls updateCountValue with the total, which decides what is visible.
 * setupViewMore attaches the click handler for the more link.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.show

class InvoiceListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val invoiceCount : TextView
    private val moreTv : TextView
    private val dotTv : TextView
    private val parentLayout : LinearLayout

    init {

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)

        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_invoice_list_view, this, true)
            invoiceCount = view.findViewById(R.id.tvInvoiceCount)
            moreTv = view.findViewById(R.id.tvMore)
            dotTv = view.findViewById(R.id.tvDot)
            parentLayout = view.findViewById(R.id.parentLl)
        }
        finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Clears the container first, so it never holds more than one child.
     */
    fun addChildView(view : View) {
        parentLayout.removeAllViews()
        parentLayout.addView(view)
    }

    fun setupViewMore(fcViewClickListener: FcViewClickListener) {
        moreTv.show()
        moreTv.setOnClickListener(fcViewClickListener)
    }

    /**
     * With 0 items, the dot and count are hidden. With 1 item, the count reads "1 Record", and
     * with 5 items it reads "5 Records". The more link is shown only above 3 items. Because of
     * this, calling updateCountValue after setupViewMore can hide the link again (for example,
     * with 2 items), while calling them in the other order always leaves it visible.
     */
    fun updateCountValue(itemCount : Int) {
        if(itemCount == 0) {
            dotTv.hide()
            invoiceCount.hide()
        } else {
            dotTv.show()
            invoiceCount.show()
            if(itemCount == 1) {
                invoiceCount.text = "$itemCount Record"
            } else {
                invoiceCount.text = "$itemCount Records"
            }
        }
        if(itemCount > 3) {
            moreTv.show()
        } else {
            moreTv.hide()
        }
    }

}
