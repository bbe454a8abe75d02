/*
 * Shows one line item in a form as a row, with an optional title, a tap area that asks the
 * listener to edit the record, a delete icon that asks it to delete the record, and an error line.
 * The caller decides when to call setLabel, showError and hideError. With no listener, both taps
 * do nothing.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.LineItemListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

/**
 * The listener is null when the view is built through the XML constructor.
 */
class LineItemFieldView @JvmOverloads constructor(
    private val listener: LineItemListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(
    context,
    attrs,
    defStyleAttr
) {

    private lateinit var labelCl: ConstraintLayout
    private lateinit var fieldCl: ConstraintLayout
    private lateinit var titleTv: TextView
    private lateinit var deleteIv: ImageView
    private lateinit var errorLayout: ConstraintLayout
    private lateinit var errorTv: TextView


    /**
     * Constructor for inflation from XML, with no listener.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    init {
        // The styled attributes are not read; the TypedArray is recycled in finally even if
        // inflation fails.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SectionView, 0, 0
        ).apply {
            try {
                val root = LayoutInflater.from(context).inflate(R.layout.layout_line_item_field, this@LineItemFieldView, true)
                labelCl = root.findViewById(R.id.line_item_label)
                fieldCl = root.findViewById(R.id.line_item_field_item_cl)
                titleTv = root.findViewById(R.id.line_item_title)
                deleteIv = root.findViewById(R.id.delete_iv)
                errorLayout = root.findViewById(R.id.error_layout)
                errorTv = root.findViewById(R.id.error_mgs_tv)
                // Edit fires on the field area and delete on the icon, and both go only to the
                // listener.
                fieldCl.setOnClickListener { listener?.editRecord() }
                deleteIv.setOnClickListener { listener?.deleteRecord() }
            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }

    /**
     * The title block stays in its layout default state until this is first called.
     */
    fun setLabel(name: String) {
        labelCl.show()
        titleTv.text = name
    }
    /**
     * The message is the same fixed string for every field.
     */
    fun showError() {
        errorLayout.show()
        errorTv.setContent(context.resources.getString(R.string.enter_mandatory))
    }

    fun hideError() {
        errorLayout.hide()
    }
}
