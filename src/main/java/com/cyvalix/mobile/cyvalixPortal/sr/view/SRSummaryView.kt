/*
 * Compound summary card for an SR record: the constructor inflates a fixed layout into this view
 * and caches its child views, and the setters then fill, show or hide them. addChild and
 * addSystemButtons each replace the content of their container rather than append to it, so only
 * the last view passed remains. Every setter relies on the ids found during construction being
 * present in that layout.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_dsm_android.tags.Status
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class SRSummaryView : LinearLayout {

    private lateinit var fieldsLayout: LinearLayout
    private lateinit var viewMoreTv: LinearLayout
    private lateinit var fieldDesc: TextView
    private lateinit var fieldName: TextView
    private lateinit var codeTv: TextView
    private lateinit var statusTag: StatusTag
    private lateinit var systemBtns: LinearLayout

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // The styled attributes come from the TimeSheetSummaryView styleable with no default
        // style. The finally block recycles the array even if inflation throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            // Because attachToRoot is true, the returned view is this SRSummaryView itself, so the
            // lookups below search the children that were just inflated.
            val layout = inflater.inflate(
                R.layout.layout_sr_summary_view,
                this,
                true
            )
            fieldsLayout = layout.findViewById(R.id.fields_layout)
            viewMoreTv = layout.findViewById(R.id.viewmore)
            fieldDesc = layout.findViewById(R.id.desc_tv)
            fieldName = layout.findViewById(R.id.name_tv)
            codeTv = layout.findViewById(R.id.code_tv)
            statusTag = layout.findViewById(R.id.status_tag)
            systemBtns = layout.findViewById(R.id.system_button_layout)


        } finally {
            typedArray.recycle()
            invalidate()
            requestLayout()
        }

    }

    fun addChild(view: View) {
        fieldsLayout.removeAllViews()
        fieldsLayout.addView(view)
    }

    /**
     * It takes a Long, so it overloads View.setId(Int) rather than replacing it. The value is
     * shown as text, so 42 becomes "# 42".
     */
    fun setId(id: Long) {
        codeTv.text = "# $id"
    }

    /**
     * An empty string hides the tag, but the style and value are applied either way. The style is
     * always Status.information, whatever the text says.
     */
    fun setStatus(status: String) {
        if (status.isEmpty()) {
            hide(statusTag)
        } else {
            show(statusTag)
        }
        statusTag.setStatus(Status.information.name)
        statusTag.setValue(status)
    }

    fun setName(name: String) {
        if (name.isNotNullOrEmpty()) {
            show(fieldName)
            fieldName.text = name
        } else {
            hide(fieldName)
        }
    }

    /**
     * The view-more control only becomes visible once a listener is attached.
     */
    fun setShowMoreListener(fcViewClickListener: FcViewClickListener) {
        show(viewMoreTv)
        viewMoreTv.setOnClickListener(fcViewClickListener)
    }

    fun addSystemButtons(view: View) {
        systemBtns.removeAllViews()
        systemBtns.addView(view)
        show(systemBtns)
    }

}
