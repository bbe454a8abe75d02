/*
 * Shows a form field as one checkbox labelled with the field name, and reports each check change
 * to an optional WidgetListener as text. setValue drives the box from a string, and that
 * programmatic change also reaches the listener whenever the state actually flips. Labels, error
 * text, enabled state and a red mandatory asterisk are all applied to views that init inflates, so
 * every override depends on init having run.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

class DecisionBoxView(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFieldView(context, attrs, defStyleAttr) {

    /**
     * Used for XML inflation: with no listener passed in, check changes are not reported to
     * anyone.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : this(null, context, attrs, defStyleAttr)

    private lateinit var decisionBox: CheckBox
    init {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SectionView, 0, 0
        )

        try {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_decision_box, this, true)

            // Assigns the lateinit checkbox that every override below reads.
            decisionBox = view.findViewById(R.id.form_decision_box)
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)

            // Boolean.toString yields "true" or "false", so the listener only ever receives one of
            // those two strings.
            decisionBox.setOnCheckedChangeListener { _, isChecked ->
                widgetListener?.updateValue(isChecked.toString())
            }

        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    override fun setDisplayName(displayName: String) {
        decisionBox.setContent(displayName)
    }

    override fun setValue(value: String?) {

        val checkIsBoolean = FormUtil.checkIsBoolean(value)

        if (checkIsBoolean) {
            decisionBox.isChecked = FormUtil.getBooleanValue(value = value)
        } else {
            // Any value that FormUtil.checkIsBoolean rejects clears the box instead of keeping its
            // previous state.
            decisionBox.isChecked = false
        }
    }

    override fun showError() {
        // Formats R.string.enterForm with the current label, which still carries the asterisk if
        // setMandate was applied.
        showError(context.resources.getString(R.string.enterForm, decisionBox.text))
    }

    fun showError(value: String) {
        errorLayout.show()
        errorTv.setContent(value)
    }

    override fun hideError() {
        errorLayout.hide()
    }

    override fun enableView() {
        decisionBox.isClickable = true
        decisionBox.isEnabled = true
        decisionBox.setTextColor(enableColor)
    }

    override fun disableView() {
        // Toggling by the user is blocked, but setValue can still change the state.
        decisionBox.isClickable = false
        decisionBox.isEnabled = false
        decisionBox.setTextColor(disableColor)
    }

    override fun setMandate(fieldName: String) {
        // For "Agree" the text is "Agree *" and the span covers indices 5 to 7, so only the space
        // and asterisk turn red.
        val mText = SpannableString("$fieldName *")
        mText.setSpan(ForegroundColorSpan(Color.RED), fieldName.length, mText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        decisionBox.text = mText
    }

    override fun removeMandate(fieldName: String) {
        // Replaces the spanned text with the plain name, which drops the red asterisk.
        setDisplayName(displayName = fieldName)
    }
}
