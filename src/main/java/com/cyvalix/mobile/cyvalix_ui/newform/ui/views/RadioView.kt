/*
 * Renders a yes/no form field as a label, two radio buttons and an error line. It reports the
 * user's choice as the string "true" or "false" to an optional WidgetListener. Values come in
 * through setValue, which checks or clears the buttons, and go out through the checked-change
 * listeners set up in init. The BaseFieldView overrides below drive the label, the mandatory
 * marker, the error text and the enabled state.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

class RadioView(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFieldView(context, attrs, defStyleAttr) {

    /**
     * These are bound once in init from layout_radio, and every method below assumes init has
     * already run.
     */
    private lateinit var labelTv: TextView
    private lateinit var radioGrp: RadioGroup
    private lateinit var radioTrue: RadioButton
    private lateinit var radioFalse: RadioButton

    /**
     * Builds the view with no listener, so selections change the buttons but are reported nowhere.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : this(null, context, attrs, defStyleAttr)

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
                .inflate(R.layout.layout_radio, this, true)
            labelTv = view.findViewById(R.id.radio_label)
            radioGrp = view.findViewById(R.id.form_radio_grp)
            radioTrue = view.findViewById(R.id.form_radio_true)
            radioFalse = view.findViewById(R.id.form_radio_false)
            // errorLayout and errorTv are inherited fields, and they must be set here before
            // showError or hideError is called.
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
            // Only the newly checked button reports. When the group unchecks the other button, its
            // isChecked is false, so nothing is sent.
            radioTrue.setOnCheckedChangeListener { _,isChecked -> if (isChecked) widgetListener?.updateValue("true") }
            radioFalse.setOnCheckedChangeListener { _,isChecked -> if (isChecked) widgetListener?.updateValue("false") }
        } finally {
            invalidate()
            requestLayout()
            styledAttr.recycle()
        }
    }

    /**
     * Sets the text shown on the true and false buttons.
     */
    fun setButtonLabel(trueVal: String, falseVal: String) {
        radioTrue.setContent(trueVal)
        radioFalse.setContent(falseVal)
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
    }

    override fun setValue(value: String?) {
        if (FormUtil.checkIsBoolean(value)) {
            // Checking a button in code also fires the listeners from init, so a boolean value set
            // here is passed on to widgetListener as well.
            if (FormUtil.getBooleanValue(value)) radioTrue.isChecked = true else radioFalse.isChecked = true
        } else {
            // Null or non-boolean input leaves both buttons unchecked, and unchecking never
            // reports because the listeners ignore false.
            radioTrue.isChecked = false
            radioFalse.isChecked = false
            radioGrp.clearCheck()
        }
    }

    override fun showError() {
        // Formats the message with the label's current text, which still ends in " *" if
        // setMandate was applied.
        showError(context.resources.getString(R.string.enterForm, labelTv.text))
    }

    fun showError(value: String) {
        errorLayout.show()
        errorTv.setContent(value)
    }

    override fun hideError() {
        errorLayout.hide()
    }

    /**
     * Mirrors disableView, switching the group, both buttons and the label together and using the
     * base class colors.
     */
    override fun enableView() {
        radioGrp.isClickable = true
        radioGrp.isEnabled = true
        radioTrue.isEnabled = true
        radioFalse.isEnabled = true
        radioTrue.setTextColor(enableColor)
        radioFalse.setTextColor(enableColor)
        labelTv.isClickable = true
        labelTv.isEnabled = true
        labelTv.setTextColor(enableColor)
    }

    override fun disableView() {
        radioGrp.isClickable = false
        radioGrp.isEnabled = false
        radioTrue.isEnabled = false
        radioFalse.isEnabled = false
        radioTrue.setTextColor(disableColor)
        radioFalse.setTextColor(disableColor)
        labelTv.isClickable = false
        labelTv.isEnabled = false
        labelTv.setTextColor(disableColor)
    }

    override fun setMandate(fieldName: String) {
        // For "Status" the text becomes "Status *" with length 8, and the span from index 6 to 8
        // colors only " *" red.
        val spannable = SpannableString("$fieldName *")
        spannable.setSpan(
            ForegroundColorSpan(Color.RED),
            fieldName.length,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        labelTv.text = spannable
    }

    override fun removeMandate(fieldName: String) {
        // Replaces the spannable with the plain name, which drops the red marker.
        setDisplayName(fieldName)
    }
}
