/*
 * Compound card view that inflates a list-card layout into itself. It exposes methods to set the
 * header and add-button text, to swap its single content child, and to switch between list and
 * no-data states. It can also toggle a progress bar and enable or dim the add button. Callers
 * drive every state change.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views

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
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

/**
 * The click listener comes first so code can pass one directly. The secondary constructor passes
 * null for XML inflation, which leaves the add button with no listener.
 */
class FcAttachmentView @JvmOverloads constructor(
    private val onClickListener: View.OnClickListener?,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val headerTv: TextView
    private lateinit var addContentBtn: TextView
    private lateinit var parentLayout: LinearLayout
    private lateinit var noDataTv: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var parentContainer: ConstraintLayout
    private lateinit var divider: View

    init {
        val styledAttr =
            context.theme.obtainStyledAttributes(attrs, R.styleable.FcAttachmentView, 0, 0)
        try {
            // attachToRoot is true, so the layout's views become children of this LinearLayout and
            // lookups on the returned view find them.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_fc_list_card, this, true)
            headerTv = view.findViewById(R.id.content_header)
            addContentBtn = view.findViewById(R.id.add_content)
            parentLayout = view.findViewById(R.id.content_parent)
            noDataTv = view.findViewById(R.id.no_data_tv)
            progressBar = view.findViewById(R.id.add_progress)
            parentContainer = view.findViewById(R.id.container)
            divider = view.findViewById(R.id.divider)
            addContentBtn.setOnClickListener(onClickListener)
        } finally {
            invalidate()
            requestLayout()
            // The TypedArray must be recycled whether or not inflation succeeds, hence the finally
            // block.
            styledAttr.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            this(null, context, attrs, defStyleAttr)


    fun addHeader(value: String) {
        headerTv.setContent(value)
    }

    fun setAddContentDisplayValue(value: String) {
        addContentBtn.setContent(value)
    }

    /**
     * Existing content is cleared first, so the card holds at most one content view and each call
     * replaces the one before.
     */
    fun addChildView(view: View) {
        parentLayout.removeAllViews()
        parentLayout.addView(view)
    }

    /**
     * Hides the list and writes the message into the no-data text; the default message comes from
     * string resources.
     */
    fun showNoData(content: String = context.resources.getString(R.string.no_data_found)) {
        parentLayout.hide()
        noDataTv.setContent(content)
    }

    /**
     * Reverse of showNoData: hides the message and shows the list container.
     */
    fun showList() {
        noDataTv.hide()
        parentLayout.show()
    }

    fun hideProgress() {
        progressBar.hide()
    }

    fun showProgress() {
        progressBar.show()
    }

    fun setColorTransparent() {
        parentContainer.setBackgroundColor(context.resources.getColor(R.color.transparent))
    }

    fun hideDivider() {
        divider.hide()
    }

    /**
     * Disabling also drops alpha to 0.4 as a visual cue; enableAddBtn restores both.
     */
    fun disableAddBtn() {
        addContentBtn.isEnabled = false
        addContentBtn.alpha = 0.4F
    }

    fun enableAddBtn() {
        addContentBtn.isEnabled = true
        addContentBtn.alpha = 1f
    }
}
