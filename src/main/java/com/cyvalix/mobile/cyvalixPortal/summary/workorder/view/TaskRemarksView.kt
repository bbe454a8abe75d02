/*
 * Shows a remarks label above a tappable remarks text and forwards taps on the text to a listener
 * supplied later through setListener. Enabling and disabling change the text's enabled state and
 * its opacity together, so a disabled text also looks faded.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener

class TaskRemarksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView(context,attrs,defStyleAttr) {

    private val tvHeader: TextView
    private val tvContent: TextView
    /**
     * Stays null until setListener is called, and taps made before then are dropped.
     */
    private var listener : FcViewClickListener? = null

    fun setListener(listener: FcViewClickListener) {
        this.listener = listener
    }

    fun setHeaderName(title : String){
        tvHeader.text = title
    }

    fun setContent(content : String){
        tvContent.text = content
    }

    /**
     * A disabled view does not deliver taps to its click listener, so this also stops listener
     * calls.
     */
    fun disableView(){
        tvContent.isEnabled = false
        tvContent.alpha = 0.4f
    }

    fun enableView(){
        tvContent.isEnabled = true
        tvContent.alpha = 1f
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_task_remarks,this,true)
        tvHeader = view.findViewById(R.id.tvRemarksLabel)
        tvContent = view.findViewById(R.id.tvTaskRemarks)
        // The listener is read at tap time rather than at construction, so one set after init
        // still receives clicks, with the tapped text view passed on.
        tvContent.setOnClickListener{
            listener?.onClick(it)
        }
    }
}
