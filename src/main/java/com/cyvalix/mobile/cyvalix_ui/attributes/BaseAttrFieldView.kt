/*
 * Abstract base for one attribute input view, giving subclasses the display-name and value hooks
 * plus a shared way to mark a field invalid. The subclass must assign errorTv and errorLayout
 * before showError or hideError is called.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

abstract class BaseAttrFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    open lateinit var errorTv: TextView
    open lateinit var errorLayout: View

    val redColor = ResourcesCompat.getColor(
        context.resources,
        R.color.errorMsgRed,
        null
    )
    val defaultColor = ResourcesCompat.getColor(
        context.resources,
        R.color.defaultFieldColor,
        null
    )

    abstract fun setDisplayName(displayName: String)
    abstract fun setValue(value: String?)

    /**
     * Requires the receiver's background to be a GradientDrawable. mutate keeps the 5-pixel red
     * stroke from reaching other views that share the drawable.
     */
    fun View.showError(value: String) {
        errorLayout.show()
        errorTv.setContent(value)
        ((background as GradientDrawable).mutate() as GradientDrawable).setStroke(5, redColor)
    }

    /**
     * Restores the 2-pixel default stroke, again on a mutated copy.
     */
    fun View.hideError() {
        errorLayout.hide()
        ((background as GradientDrawable).mutate() as GradientDrawable).setStroke(2, defaultColor)
    }

}
