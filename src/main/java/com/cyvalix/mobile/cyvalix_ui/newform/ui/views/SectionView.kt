/*
 * Hosts a titled group of form widgets. init inflates layout_section and hides the divider and the
 * progress bar. setFormFields fills the field container with each widget's view, and setLabel
 * shows the title row. Callers toggle the progress bar separately through showProgress and
 * hideProgress.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

class SectionView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseView(context, attrs, defStyleAttr) {

    private lateinit var labelRl: RelativeLayout
    private lateinit var titleTv: TextView
    private lateinit var fieldsParentLl: LinearLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var sectionDivider: View

    init {
        val styledAttr =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SectionView,
                0,
                0,
            )
        try {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_section, this, true)
            labelRl = view.findViewById(R.id.section_label)
            titleTv = view.findViewById(R.id.section_title)
            fieldsParentLl = view.findViewById(R.id.fields_layout)
            progressBar = view.findViewById(R.id.section_pb)
            sectionDivider = view.findViewById(R.id.section_divider)
            // The divider stays hidden until setFormFields runs, and it is shown even for an empty
            // list.
            sectionDivider.hide()
            hideProgress()
        } finally {
            invalidate()
            requestLayout()
            styledAttr.recycle()
        }
    }

    fun setLabel(name: String) {
        // Shows the title row on every call, so an empty name still displays an empty row.
        labelRl.show()
        titleTv.text = name
    }

    fun setFormFields(formFields: List<BaseWidget>) {
        // Existing children are cleared first, so a repeated call replaces the fields instead of
        // appending to them. Each widget's view must not already have a parent, because addView
        // rejects a view that is attached elsewhere.
        fieldsParentLl.removeAllViews()
        formFields.forEach { field ->
            fieldsParentLl.addView(field.getView())
        }
        sectionDivider.show()
    }

    fun showProgress() {
        progressBar.show()
    }

    fun hideProgress() {
        progressBar.hide()
    }
}
