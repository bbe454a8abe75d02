/*
 * A compound LinearLayout inflates layout_service_task_remark into itself to show a header, an add
 * or edit button, the remark text and a progress bar. The click listener given to the primary
 * constructor goes only to the add button. The secondary constructor passes null, leaving that
 * button without a listener. Callers set the header and button text, call showProgress while
 * loading, and then call setRemark, which fills the text and hides the progress bar.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

class ServiceTaskRemarksView @JvmOverloads constructor(private val onClickListener: View.OnClickListener?,context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0): LinearLayout(context, attrs, defStyleAttr){

    private lateinit var headerTv: TextView

    private lateinit var addContentBtn: TextView

    private lateinit var remarkTv: TextView

    private lateinit var progressBar: ProgressBar

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(null, context, attrs, defStyleAttr)

    init {
        val styles = context.theme
        val styledAttrs = styles.obtainStyledAttributes(attrs,
            R.styleable.ServiceTaskRemark, 0, 0)
        // The finally block recycles the styled attributes whether or not inflation and the view
        // lookups succeed.
        try {
            val view: View = LayoutInflater.from(context).inflate(R.layout.layout_service_task_remark, this, true)

            headerTv = view.findViewById(R.id.content_header)
            addContentBtn = view.findViewById(R.id.add_content)
            remarkTv = view.findViewById(R.id.remarks_tv)
            progressBar = view.findViewById(R.id.add_progress)

            addContentBtn.setOnClickListener(onClickListener)
        } finally {
            invalidate()
            requestLayout()
            styledAttrs.recycle()
        }
    }

    fun addHeader(value: String){
        headerTv.setContent(value)
    }

    fun setAddContentDisplayValue(value: String){
        addContentBtn.setContent(value)
    }

    fun setRemark(content: String){
        remarkTv.run {
            // An empty remark shows the no_remarks string instead of a blank line.
            if(content.isNotEmpty()){
                setContent(content)
            }
            else setContent(context.resources.getString(R.string.no_remarks))
        }
        hideProgress()
    }

    fun showProgress(){
        progressBar.show()
    }

    fun hideProgress(){
        progressBar.hide()
    }
}
