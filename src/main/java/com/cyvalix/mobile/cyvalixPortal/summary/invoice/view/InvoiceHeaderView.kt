/*
 * Compound header view that inflates the invoice header layout into itself and shows the invoice
 * id, a heading and a status tag. Construction binds the child views once. setInvoiceDetails then
 * writes the text, makes the id, tag and divider visible and hands status styling to InvoiceUtil.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.util.InvoiceUtil
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class InvoiceHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var invoiceId : TextView
    private lateinit var invoiceStatus : StatusTag
    private lateinit var invoiceHeading : TextView
    private lateinit var divider: View

    init {

        // The styled-attribute array is recycled in the finally block, so it is released even if
        // inflation or a view lookup throws.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)

        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_invoice_header_view, this, true)
            invoiceId = view.findViewById(R.id.invoice_id_tv)
            invoiceStatus = view.findViewById(R.id.status_tag)
            invoiceHeading = view.findViewById(R.id.invoice_details_tv)
            divider = view.findViewById(R.id.title_divider)
        }
        finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * The id gets a leading hash, so 42 becomes "#42". An unrecognised status still shows the tag
     * but leaves its text and style as they were.
     */
    fun setInvoiceDetails(id : Long,status : String,heading : String) {
        invoiceId.text = "#$id"
        invoiceHeading.text = heading
        invoiceStatus.show()
        invoiceId.show()
        divider.show()
        InvoiceUtil.setStatus(statusType = status,statusTag = invoiceStatus)
    }
}
