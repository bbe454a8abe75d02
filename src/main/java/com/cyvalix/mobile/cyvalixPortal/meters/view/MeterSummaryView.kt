/*
 * A custom linear layout that forms a meter summary card: an id line, a name and description, a
 * status tag, a container for one field view and a view-more link. The init block inflates the
 * layout into this view and caches its children. Callers then fill the card through the setters,
 * and the status and view-more setters also make those views visible.
 */
package com.cyvalix.mobile.cyvalixPortal.meters.view

import android.content.Context
import android.content.res.TypedArray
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

class MeterSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var fieldName: TextView
    private lateinit var fieldDesc: TextView
    private lateinit var codeTv: TextView
    private lateinit var statusTag: StatusTag
    private lateinit var viewMoreTv: LinearLayout
    private lateinit var fieldsLayout: LinearLayout

    init {
        val arr: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TimeSheetSummaryView,
            0,
            0
        )
        // The attribute array is recycled in the finally block even if inflation fails. Nothing is
        // read from it.
        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_meters_summary, this, true)
            fieldsLayout = view.findViewById(R.id.fields_layout)
            viewMoreTv = view.findViewById(R.id.viewmore_tv)
            fieldDesc = view.findViewById(R.id.desc_tv)
            fieldName = view.findViewById(R.id.name_tv)
            codeTv = view.findViewById(R.id.code_tv)
            statusTag = view.findViewById(R.id.status_tag)
        } finally {
            invalidate()
            requestLayout()
            arr.recycle()
        }
    }

    /**
     * Shows the link and routes its clicks to the given listener. Calling this again replaces the
     * earlier listener.
     */
    fun setShowMoreListener(fcViewClickListener: FcViewClickListener) {
        viewMoreTv.show()
        viewMoreTv.setOnClickListener(fcViewClickListener)
    }

    fun setStatus(status: String) {
        statusTag.show()
        statusTag.setStatus(Status.default.name)
        statusTag.setValue(status)
    }

    /**
     * Prefixes the id with "# ", so 42 appears as "# 42".
     */
    fun setId(id: Long) {
        codeTv.text = "# $id"
    }

    /**
     * Each text view is shown and filled only when its string is non-empty. An empty name or
     * description hides that view instead, so the card does not show a blank line.
     */
    fun setName(name: String, desc: String) {
        if (name.isNotNullOrEmpty()) {
            fieldName.show()
            fieldName.text = name
        } else {
            fieldName.hide()
        }

        if (desc.isNotNullOrEmpty()) {
            fieldDesc.show()
            fieldDesc.text = desc
        } else {
            fieldDesc.hide()
        }
    }

    /**
     * Clears the container before adding, so it holds at most one child added this way, and the
     * latest call wins.
     */
    fun addChild(view: View) {
        fieldsLayout.removeAllViews()
        fieldsLayout.addView(view)
    }
}
