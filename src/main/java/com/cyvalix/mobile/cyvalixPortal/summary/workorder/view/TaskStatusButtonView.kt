/*
 * Shows one status button whose label switches between reopening and completing a task, and
 * forwards its clicks to a listener set later.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener

class TaskStatusButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView(context,attrs,defStyleAttr) {

    private val btnStatus: Button
    private var listener : FcViewClickListener? = null

    fun setListener(listener: FcViewClickListener) {
        this.listener = listener
    }

    /**
     * Only the closed task type gets the reopen label, and any other status value, including an
     * unrecognised one, gets mark-as-complete. For example, passing the closed type shows reopen,
     * while any other int shows mark-as-complete.
     */
    fun updateButtonText(status : Int) {
        if(status == AppConstants.TaskTypes.CLOSED.type ) {
            btnStatus.text = context.getString(R.string.reopen_task)
        }else {
            btnStatus.text = context.getString(R.string.mark_as_complete)
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_task_status,this,true)
        btnStatus = view.findViewById(R.id.btnDone)
        // The listener is looked up on each click, so clicks before setListener do nothing.
        btnStatus.setOnClickListener{
            listener?.onClick(it)
        }
    }
}
