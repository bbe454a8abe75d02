/*
 * A yes/no attribute field made of two radio buttons in an inflated layout. Checking a button
 * sends "true" or "false" to the optional listener. setValue checks a button from such a string. A
 * programmatic check also fires the button's change callback, so loading "true" or "false" reports
 * that value back to the listener.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.attributes.BaseAttrFieldView
import com.cyvalix.mobile.cyvalix_ui.attributes.observers.AttrWidgetListener
import com.cyvalix.mobile.facilioutil.utilities.setContent

class AttrBooleanView(
    private val widgetListener: AttrWidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAttrFieldView(context, attrs, defStyleAttr) {

    /**
     * Builds the view with no listener, so checking a button reports nothing.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    private lateinit var labelTv: TextView
    private lateinit var radioGrp: RadioGroup
    private lateinit var radioTrue: RadioButton
    private lateinit var radioFalse: RadioButton
    private lateinit var view: View

    init {
        // The styled attributes are only obtained here and recycled in finally. No value is read
        // from them.
        val typeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {
            view = LayoutInflater.from(context)
                .inflate(R.layout.layout_attributes_boolean, this, true)
                .findViewById(R.id.rootView)

            labelTv = view.findViewById(R.id.radio_label)
            radioGrp = view.findViewById(R.id.form_radio_grp)
            radioTrue = view.findViewById(R.id.form_radio_true)
            radioFalse = view.findViewById(R.id.form_radio_false)

            // When the checked button changes, the newly unchecked button's callback receives
            // false and is ignored, so each change sends one update.
            radioTrue.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    widgetListener?.updateValue("true")
                }
            }

            radioFalse.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    widgetListener?.updateValue("false")
                }
            }

        } finally {
            invalidate()
            requestLayout()
            typeArray.recycle()
        }
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
    }


    /**
     * Only the exact strings "true" and "false" select a button. Null, "TRUE" or "1" clear both
     * buttons, and clearing sends no update.
     */
    override fun setValue(value: String?) {
        if (checkIsBoolean(value)) {
            if (getBooleanValue(value))
                radioTrue.isChecked = true
            else
                radioFalse.isChecked = true
        }
        else {
            radioTrue.isChecked = false
            radioFalse.isChecked = false
        }
    }

    fun checkIsBoolean(value: String?): Boolean {
        return ( value == "true") || (value == "false")
    }

    private fun getBooleanValue(value: String?): Boolean {
        return (value == "true")
    }

    /**
     * Replaces both button texts with the yes and no string resources. It can run any time after
     * construction, because init has already bound the buttons.
     */
    fun setButtonLabel() {
        radioTrue.setContent(context.resources.getString(R.string.yes))
        radioFalse.setContent(context.resources.getString(R.string.no))
    }
}
