package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui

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

/**
 * Summary card for a flagged alarm. Each setter changes only its own child, so a reused card keeps
 * earlier values until they are set again.
 */
class FlaggedAlarmSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    private var fieldsLayout: LinearLayout
    private var viewMoreTv: LinearLayout
    private var fieldDesc: TextView
    private var fieldName: TextView
    private var codeTv: TextView
    private var statusTag:StatusTag
    private var systemBtns:LinearLayout

    init {
        val a: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)

        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_flagged_event_summary, this, true)
            fieldsLayout = view.findViewById(R.id.fields_layout)
            viewMoreTv = view.findViewById(R.id.viewmore)
            fieldDesc = view.findViewById(R.id.desc_tv)
            fieldName = view.findViewById(R.id.name_tv)
            codeTv = view.findViewById(R.id.code_tv)
            statusTag = view.findViewById(R.id.status_tag)
            systemBtns = view.findViewById(R.id.system_button_layout)
        } finally {
            invalidate()
            requestLayout()
            // Recycled in finally so the TypedArray is released even when inflation or a view
            // lookup throws.
            a.recycle()
        }
    }

    fun addChild(view: View){
        // This replaces rather than appends, so the fields area holds at most one child.
        fieldsLayout.removeAllViews()
        fieldsLayout.addView(view)
    }

    fun setId(id:Long){
        // For example, id 42 is shown as "# 42".
        codeTv.text = "# $id"
    }
fun setStatus(status:String){
    statusTag.show()
    // The tag style is always information. Only the text follows the status argument.
    statusTag.setStatus(Status.information.name)
    statusTag.setValue(status)
}
    fun setName(name:String, desc: String){
        // A name of only spaces counts as non-empty and is shown. An empty one hides the view so
        // an earlier value does not linger.
        if (name.isNotNullOrEmpty()){
            fieldName.show()
            fieldName.text = name
        } else fieldName.hide()

        if (desc.isNotNullOrEmpty()){
            fieldDesc.show()
            fieldDesc.text = desc
        } else fieldDesc.hide()
    }


    fun setShowMoreListener(fcViewClickListener: FcViewClickListener){
        // The view-more link stays as the layout left it until a listener is set here.
        viewMoreTv.show()
        viewMoreTv.setOnClickListener(fcViewClickListener)
    }

    fun addSystemButtons(view: View){
        systemBtns.removeAllViews()
        systemBtns.addView(view)
        systemBtns.show()
    }
}
