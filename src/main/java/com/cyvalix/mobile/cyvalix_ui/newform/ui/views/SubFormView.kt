/*
 * Holds a sub-form: a label header and a container that hosts one child view at a time. The init
 * block inflates the layout into this view and binds both parts. setLabel reveals the header and
 * sets its title, and addChildView swaps in the content.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.show

class SubFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    private lateinit var titleTv: TextView
    private lateinit var labelRl: RelativeLayout
    private lateinit var parentLayout: LinearLayout

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_sub_form, this as ViewGroup, true)
            labelRl = view.findViewById(R.id.sub_form_label)
            titleTv = view.findViewById(R.id.sub_form_title)
            parentLayout = view.findViewById(R.id.sub_form_parent_layout)
        } finally {
            // This runs even if inflation throws, so the styled attributes are always recycled.
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * The header stays in its layout state until the first call.
     */
    fun setLabel(name: String) {
        labelRl.show()
        titleTv.text = name
    }

    fun addChildView(view: View) {
        // Clearing first makes repeated calls replace the content instead of stacking it. The view
        // passed in must not already have a parent, or addView throws an IllegalStateException.
        parentLayout.removeAllViews()
        parentLayout.addView(view)
    }
}
