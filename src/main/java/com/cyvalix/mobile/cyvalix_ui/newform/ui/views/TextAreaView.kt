/*
 * Multi-line text field with a label, an optional length cap and an error line. Init inflates the
 * layout once and wires a focus listener. When the field loses focus, that listener sends the text
 * to the widget listener, if one exists, and closes the keyboard. The form sets the label, value,
 * error and enabled state through the BaseFieldView overrides. The error text and the hint are
 * both formatted from the label's current text.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

/**
 * Multi-line text field (text areas and comments). The typed text is reported when the field loses focus.
 */
class TextAreaView(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {

    /**
     * This constructor serves XML and code that needs no reporting. With a null listener, focus
     * loss only hides the keyboard.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            this(null, context, attrs, defStyleAttr)

    private lateinit var labelTv: TextView
    private lateinit var contentEt: EditText

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {
            // No input type is set in code, so the text area keeps whatever layout_form_text_area
            // gives text_area_et.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_form_text_area, this, true)
            labelTv = view.findViewById(R.id.text_area_label)
            contentEt = view.findViewById(R.id.text_area_et)
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)

            // The text is reported once per focus loss, not on every keystroke. The report comes
            // before the keyboard is hidden.
            contentEt.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    widgetListener?.updateValue(contentEt.text.toString())
                    val inputMethodManager = contentEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(contentEt.windowToken, 0)
                }
            }
        } finally {
            // This runs even if inflation throws, so the typed array is always recycled.
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * This replaces any filters already on the field with a single LengthFilter. With 250, typing
     * stops at 250 characters and longer pasted text is cut to 250.
     */
    fun setMaxLength(maxLength: Int) {
        contentEt.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * The hint reads the label after it is set, so the hint always matches the shown name.
     */
    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        contentEt.hint = resources.getString(R.string.enterForm, labelTv.text)
    }

    override fun setValue(value: String?) {
        contentEt.setContent(if (value.isNullOrEmpty()) "" else value)
    }

    /**
     * The background must be a GradientDrawable, or the cast throws. mutate keeps the 5-px red
     * stroke on this field alone instead of on every view that shares the drawable state.
     */
    override fun showError() {
        errorLayout.show()
        errorTv.setContent(resources.getString(R.string.enterForm, labelTv.text))
        ((contentEt.background as GradientDrawable).mutate() as GradientDrawable).setStroke(5, redColor)
    }

    override fun hideError() {
        errorLayout.hide()
        ((contentEt.background as GradientDrawable).mutate() as GradientDrawable).setStroke(2, defaultColor)
    }

    override fun enableView() {
        contentEt.isClickable = true
        contentEt.isEnabled = true
        contentEt.setTextColor(enableColor)
        labelTv.setTextColor(enableColor)
    }

    override fun disableView() {
        contentEt.isClickable = false
        contentEt.isEnabled = false
        contentEt.setTextColor(disableColor)
        labelTv.setTextColor(disableColor)
    }

    /**
     * For "Notes" the label becomes "Notes *". The red span runs from index 5 to 7, covering only
     * the space and the asterisk.
     */
    override fun setMandate(fieldName: String) {
        val spannableString = SpannableString("$fieldName *")
        spannableString.setSpan(ForegroundColorSpan(Color.RED), fieldName.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        labelTv.text = spannableString
    }

    /**
     * Rebuilds both the plain label and the hint.
     */
    override fun removeMandate(fieldName: String) {
        setDisplayName(fieldName)
    }
}
