/*
 * Shows a list of line-item rows under an add action, with a progress bar for loading. The
 * constructor inflates the layout, keeps references to the rows container, the add label and the
 * progress bar, hides the progress bar and routes taps on the add label to
 * widgetListener.addRecord(). Callers then fill the list with removeAllView and addChild, and
 * toggle loading with showProgress and hideProgress.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.lineItems.BaseLineItemListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

class InvRequestLineItemView : BaseFieldView {

    /**
     * May be null, as with the three-argument constructor; taps on the add label then do nothing
     * because the call is made with a safe call.
     */
    private val widgetListener: BaseLineItemListener?
    private lateinit var progressBar: ProgressBar
    private lateinit var fieldsParentLl: LinearLayout
    private lateinit var addTv: TextView

    constructor(
        widgetListener: BaseLineItemListener?,
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        this.widgetListener = widgetListener

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.InvRequestLineItemView, 0, 0)
        try {
            inflate(
                context,
                R.layout.layout_inv_request,
                this
            ).apply {
                fieldsParentLl = findViewById(R.id.sub_form_fields_layout)
                addTv = findViewById(R.id.sub_form_add)
                // The add label text comes from the shared UI module's string resources, not from
                // this app's R.
                addTv.text = context.resources.getString(com.cyvalix.mobile.cyvalix_ui.R.string.add_sub_form)
                progressBar = findViewById(R.id.sub_form_pb)
                // Progress starts hidden, so showProgress must be called explicitly while records
                // load.
                hideProgress()
                addTv.setOnClickListener {
                    widgetListener?.addRecord()
                }
            }
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(
        null,
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Clears only the rows container, so the add label and the progress bar stay in place.
     */
    fun removeAllView() {
        fieldsParentLl.removeAllViews()
    }

    /**
     * Rows are appended to fieldsParentLl in call order, and each call also runs show() on the add
     * label.
     */
    fun addChild(view: View) {
        addTv.show()
        fieldsParentLl.addView(view)
    }

    fun showProgress() {
        progressBar.show()
    }

    fun hideProgress() {
        progressBar.hide()
    }

    override fun showError() {

    }

    override fun hideError() {

    }

    override fun enableView() {

    }

    override fun disableView() {

    }

    override fun setDisplayName(displayName: String) {

    }

    override fun setMandate(fieldName: String) {

    }

    override fun removeMandate(fieldName: String) {

    }

    override fun setValue(value: String?) {

    }


}
