/*
 * Inflates a labelled general-information section into itself and exposes its inner container so
 * callers can add field rows beneath the header.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView

class TaskSummaryFieldsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView(context,attrs,defStyleAttr) {

    private val tvHeader: TextView
    private val contentLayout: LinearLayout

    fun setHeaderName(title : String){
        tvHeader.text = title
    }

    /**
     * Returns the live container, not a copy, so rows added by callers appear at once and this
     * class tracks none of them.
     */
    fun getContentView() : LinearLayout {
        return contentLayout
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_task_fields,this,true)
        tvHeader = view.findViewById(R.id.tvGeneralInfoLabel)
        contentLayout = view.findViewById(R.id.layoutGeneralInfo)
    }
}
