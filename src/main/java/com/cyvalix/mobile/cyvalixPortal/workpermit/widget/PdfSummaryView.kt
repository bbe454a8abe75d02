/*
 * A LinearLayout that inflates the work-permit summary layout and exposes small setters for it.
 * These cover an organization header with name, time zone and logo, a slot holding one
 * summary-fields view, a field-list title, and printer and download icons that share one click
 * listener. Every child view is looked up once in init and reused after that.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsView
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener

class PdfSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Each of these is assigned once in init from the inflated layout and kept for the lifetime of
     * this view.
     */
    private var fieldLayout: LinearLayout
    private var tvFieldsLabel: TextView
    private var ivPdfDownload: ImageView
    private var ivPrinter: ImageView
    private var orgLayout: ConstraintLayout
    private var tvOrgName: TextView
    private var tvOrgDesc: TextView
    private var ivOrg: ImageView
    private var tvPdfName: TextView


    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixWebView, 0, 0)
        try {
            // attachToRoot is true, so the returned root is this layout and the lookups search its
            // newly added children.
            val rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_wp_summary_view, this, true)
            fieldLayout = rootView.findViewById(R.id.llFields)
            tvFieldsLabel = rootView.findViewById(R.id.tvFieldsLabel)
            orgLayout = rootView.findViewById(R.id.orgLayout)
            tvOrgName = rootView.findViewById(R.id.tvOrgName)
            tvOrgDesc = rootView.findViewById(R.id.tvDesc)
            ivOrg = rootView.findViewById(R.id.ivOrg)
            tvPdfName = rootView.findViewById(R.id.tvPdfName)
            ivPrinter = rootView.findViewById(R.id.ivPrinter)
            ivPdfDownload = rootView.findViewById(R.id.ivPdfDownload)
        } finally {
            invalidate()
            requestLayout()
            ta.recycle()
        }
    }

    /**
     * Both icons get the same listener, so it must tell printer and download apart by the clicked
     * view.
     */
    fun setListener(fcViewClickListener: FcViewClickListener) {
        ivPrinter.setOnClickListener(fcViewClickListener)
        ivPdfDownload.setOnClickListener(fcViewClickListener)
    }

    fun showOrgLayout() {
        orgLayout.show()
        // The description line shows the stored org time zone, not a text description.
        tvOrgName.text = CyvalixUtil.getInstance().preference.orgName
        tvOrgDesc.text = CyvalixUtil.getInstance().preference.orgTimeZone
        Glide.with(context)
            .load(
                GlideUrl(
                    "${CyvalixUtil.getInstance().preference.baseUrl}${CyvalixUtil.getInstance().preference.logoURL}",
                    Headers {
                        CyvalixUtil.getInstance().headersMap
                    }
                )
            )
            .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .placeholder(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .into(ivOrg)
    }

    fun addFields(view: FcSummaryFieldsView) {
        fieldLayout.removeAllViews()
        fieldLayout.addView(view)
    }

    fun showFieldListTitle() {
        tvFieldsLabel.show()
    }

}
