/*
 * Builds an attachment section by inflating its layout into itself, then exposes a header title, a
 * progress indicator, a divider and an inner container that callers fill with attachment rows. The
 * init block looks up every child once. All later methods only act on those cached children.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView

class TaskAttachmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView(context,attrs,defStyleAttr) {

    private val tvHeader: TextView
    private val attachmentLayout: LinearLayout
    private val pbView: ProgressBar
    private val parentLayout: ConstraintLayout
    private val divider: View

    fun setHeaderName(title : String){
        tvHeader.text = title
    }

    /**
     * Returns the live container, not a copy, so callers add or remove attachment rows directly
     * and this class keeps no record of them.
     */
    fun getAttachmentView() : LinearLayout {
        return attachmentLayout
    }

    fun showLoading(){
        show(pbView)
    }

    fun hideLoading(){
        hide(pbView)
    }

    fun hideDivider() {
        hide(divider)
    }

    init {
        // With attachToRoot true this view becomes the parent, so the returned view is this view
        // itself, and the lookups below search the freshly inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_task_attachment,this,true)
        tvHeader = view.findViewById(R.id.tvAttachmentTitle)
        attachmentLayout = view.findViewById(R.id.layoutAttachment)
        pbView = view.findViewById(R.id.pbTaskAttachment)
        parentLayout = view.findViewById(R.id.parentLayout)
        divider = view.findViewById(R.id.divider)
    }
}
