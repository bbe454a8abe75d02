package com.cyvalix.mobile.cyvalix_ui.newform.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Base of the form's and the summaries' custom views: a vertical container each view inflates its layout into.
 */
abstract class BaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    protected fun show(view: View) {
        view.visibility = VISIBLE
    }

    protected fun hide(view: View) {
        view.visibility = GONE
    }
}
