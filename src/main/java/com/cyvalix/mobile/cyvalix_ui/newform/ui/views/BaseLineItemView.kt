/*
 * Hosts a group of sub-form field views with an add-record action, a divider and a progress bar.
 * Until setFormFields runs, the add action and the divider stay hidden. The progress bar starts
 * hidden, and callers toggle it with showProgress and hideProgress. Add taps go to
 * widgetListener.addRecord.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.lineItems.BaseLineItemListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

class BaseLineItemView @JvmOverloads constructor(
    private val widgetListener: BaseLineItemListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView(context, attrs, defStyleAttr) {

    /**
     * Without a listener, tapping add does nothing.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : this(null, context, attrs, defStyleAttr)

    private lateinit var fieldsParentLl: LinearLayout
    private lateinit var subformDivider: View
    private lateinit var progressBar: ProgressBar
    private lateinit var addTv: TextView

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {
            val rootView =
                LayoutInflater.from(context).inflate(R.layout.layout_line_item, this, true)
            fieldsParentLl = rootView.findViewById(R.id.sub_form_fields_layout)
            subformDivider = rootView.findViewById(R.id.sub_form_divider)
            // The divider and the add action stay hidden until fields are supplied, so an empty
            // group shows neither.
            subformDivider.hide()
            addTv = rootView.findViewById(R.id.sub_form_add)
            addTv.text = context.resources.getString(R.string.add_sub_form)
            addTv.hide()
            progressBar = rootView.findViewById(R.id.sub_form_pb)
            hideProgress()
            addTv.setOnClickListener {
                widgetListener?.addRecord()
            }

        } finally {
            invalidate()
            requestLayout()
            a.recycle()

        }
    }

    /**
     * Drops any earlier children and adds each widget's view in list order. An empty list still
     * reveals the add action and the divider.
     */
    fun setFormFields(formFields: List<BaseWidget>) {
        addTv.show()
        fieldsParentLl.removeAllViews()
        formFields.forEach {
            fieldsParentLl.addView(it.getView())
        }
        subformDivider.show()
    }

    fun showProgress() {
        progressBar.show()
    }

    fun hideProgress() {
        progressBar.hide()
    }

    /**
     * Changes only the colour and the clickability of the add action; its enabled flag is left as
     * it was.
     */
    fun disableAddRecord() {
        addTv.setTextColor(ResourcesCompat.getColor(resources, R.color.disableColor, null))
        addTv.isClickable = false
    }
}
