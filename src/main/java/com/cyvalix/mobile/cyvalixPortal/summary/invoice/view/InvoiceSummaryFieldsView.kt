/*
 * Compound summary card for one invoice that inflates the fields layout and exposes setters for
 * the code, status tag, name and description, one fields child, one system-buttons child and a
 * view-more handler. Each setter touches only its own child views, so after construction they can
 * be called in any order. Status text and colour come from InvoiceUtil.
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
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class InvoiceSummaryFieldsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val fieldsLayout: LinearLayout
    private val viewMoreTv: LinearLayout
    private val fieldDesc: TextView
    private val fieldName: TextView
    private val codeTv: TextView
    private val statusTag: StatusTag
    private val systemBtns: LinearLayout

    init {

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)

        // Every view field is assigned inside the try block. If inflation throws, finally still
        // recycles the attribute array before the exception propagates.
        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.invoice_summary_fields, this, true)
            fieldsLayout = view.findViewById(R.id.fields_layout)
            viewMoreTv = view.findViewById(R.id.viewmore)
            fieldDesc = view.findViewById(R.id.desc_tv)
            fieldName = view.findViewById(R.id.name_tv)
            codeTv = view.findViewById(R.id.code_tv)
            statusTag = view.findViewById(R.id.status_tag)
            systemBtns = view.findViewById(R.id.system_button_layout)
        }
        finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Clears the container first, so repeated calls swap the content instead of stacking it.
     */
    fun addChild(view : View) {
        fieldsLayout.removeAllViews()
        fieldsLayout.addView(view)
    }

    /**
     * A space follows the hash here, so 42 becomes "# 42".
     */
    fun setId(invoiceId : Long) {
        codeTv.text = "# $invoiceId"
    }

    /**
     * The tag is made visible before it is styled, and an unknown status leaves it visible with
     * its earlier text.
     */
    fun setStatus(status : String) {
        statusTag.show()
        InvoiceUtil.setStatus(statusType = status,statusTag = statusTag)
    }

    /**
     * Each line is shown with its text only when isNotNullOrEmpty passes and is hidden otherwise,
     * so a blank name or description leaves no empty row behind.
     */
    fun setName(name : String,desc : String) {
        if(name.isNotNullOrEmpty()) {
            fieldName.show()
            fieldName.text = name
        } else {
            fieldName.hide()
        }

        if(desc.isNotNullOrEmpty()) {
            fieldDesc.show()
            fieldDesc.text = desc
        } else {
            fieldDesc.hide()
        }
    }

    /**
     * The whole view-more row, not a single text view, becomes visible and clickable.
     */
    fun setShowMoreListener(fcViewClickListener: FcViewClickListener) {
        viewMoreTv.show()
        viewMoreTv.setOnClickListener(fcViewClickListener)
    }

    /**
     * Replaces any earlier buttons and makes the button row visible in the same call.
     */
    fun addSystemButtons(view : View) {
        systemBtns.removeAllViews()
        systemBtns.addView(view)
        systemBtns.show()
    }
}
