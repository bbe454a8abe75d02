/*
 * Defines the contract every form field view here must meet (enable, disable, error display, a
 * mandatory marker, a label and a value) on top of BaseView. It also resolves four shared colors
 * from resources when each instance is built. Subclasses must assign errorLayout and errorTv
 * before any error method touches them, or the lateinit access throws.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

abstract class BaseFieldView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0) :
    BaseView(context, attributeSet, defaultStyle) {

    abstract fun disableView()
    abstract fun enableView()
    abstract fun showError()
    abstract fun hideError()
    abstract fun setMandate(fieldName: String)
    abstract fun removeMandate(fieldName: String)
    abstract fun setDisplayName(displayName: String)
    abstract fun setValue(value: String?)

    open lateinit var errorLayout: View
    open lateinit var errorTv: TextView

    /**
     * Each color is read once per instance during construction, so later changes to the resources
     * do not reach a view that already exists.
     */
    val redColor: Int = context.resources.getColor(com.cyvalix.mobile.cyvalix_ui.R.color.errorMsgRed)
    val defaultColor: Int = context.resources.getColor(com.cyvalix.mobile.cyvalix_ui.R.color.defaultFieldColor)
    val disableColor: Int = context.resources.getColor(com.cyvalix.mobile.cyvalix_ui.R.color.disableColor)
    val enableColor: Int = context.resources.getColor(com.cyvalix.mobile.cyvalix_ui.R.color.darkBlue)


    /**
     * Sets both the clickable and enabled flags, and recolors the text and the hint, so an empty
     * field still shows its hint in the disabled color.
     */
    protected fun TextView.disable() {
        this.isClickable = false
        this.isEnabled = false
        this.setTextColor(disableColor)
        this.setHintTextColor(disableColor)
    }
    protected fun TextView.enable() {
        this.isClickable = true
        this.isEnabled = true
        this.setTextColor(enableColor)
        this.setHintTextColor(enableColor)
    }
}
