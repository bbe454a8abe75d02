/*
 * A form field for decimal numbers that inflates a label, an edit text, a unit text and an error
 * area, and sends the typed text to the widget listener when the edit text loses focus.
 * setInputLimit installs a digit filter whose callback shows or clears a precision error, and that
 * error is also cleared on focus loss. setValue rounds incoming values half-up to the same
 * decimalLimit, so calling setInputLimit before setValue keeps the shown rounding in step with the
 * filter; until then 2 places are used. Error styling recolors the edit text background's stroke,
 * so that background must be a GradientDrawable.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.graphics.drawable.GradientDrawable
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.currency.util.DecimalDigitsInputFilter
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import java.math.BigDecimal
import java.math.RoundingMode

class DecimalView(
        private val widgetListener: WidgetListener?,
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : BaseFieldView(context, attrs, defStyleAttr) {

    /**
     * Builds the view with a null listener, so focus loss still hides the keyboard but reports no
     * value.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            this(null, context, attrs, defStyleAttr)

    private lateinit var labelTv: TextView
    private lateinit var contentEt: EditText
    private lateinit var unitTv: TextView
    private var decimalLimit: Int = 2
    /**
     * Set only by the input filter's callback, so focus loss clears only errors raised by the
     * filter and leaves errors from showError() in place.
     */
    private var hasPrecisionError: Boolean = false

    init {
        // Recycled in the finally block whether or not inflation succeeds.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {
            // Inflate layout
            val view = LayoutInflater.from(context).inflate(R.layout.layout_form_decimal, this, true)
            labelTv = view.findViewById(R.id.decimal_label)
            contentEt = view.findViewById(R.id.decimal_et)
            unitTv = view.findViewById(R.id.decimal_unit_tv)
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)

            // Returning false lets the default Done handling run after focus is cleared, and
            // clearing focus fires the focus listener below, which commits the value.
            contentEt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    contentEt.clearFocus()
                }

                false
            }

            contentEt.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    updateValue()
                    if (hasPrecisionError) {
                        hideError()
                        hasPrecisionError = false
                    }
                }
            }
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    private fun updateValue() {
        // Sends the raw typed text, not a rounded form of it.
        widgetListener?.updateValue(contentEt.text.toString())
        val inputMethodManager = contentEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(contentEt.windowToken, 0)
    }

    fun setUnitValue(value: String) {
        unitTv.show()
        unitTv.setContent(value)
    }

    fun getValue() = contentEt.text.toString()

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The hint is built from the label text just set, using the enterForm string.
        contentEt.hint = resources.getString(R.string.enterForm, labelTv.text)
    }

    override fun setValue(value: String?) {
        if (!value.isNullOrEmpty()) {
            // With decimalLimit 2, "3.14159" becomes "3.14" and "2.5" becomes "2.50". With limit
            // 0, "7.5" becomes "8". Text that BigDecimal cannot parse is shown unchanged.
            contentEt.setContent(roundToDecimalPlaces(value, decimalLimit))
        } else{
            contentEt.setContent("")
        }
    }

    override fun showError() {
        this.showError(resources.getString(R.string.enterForm, labelTv.text))
    }

    fun showError(value: String) {
        errorLayout.show()
        errorTv.setContent(value)
        // mutate() lets this view change its stroke without touching other views that share the
        // drawable; a background of any other type throws ClassCastException here.
        val gradientDrawable = (contentEt.background as GradientDrawable).mutate() as GradientDrawable
        // The stroke is 5 wide in the error state and 2 wide once hideError resets it.
        gradientDrawable.setStroke(5, redColor)
    }

    override fun hideError() {
        errorLayout.hide()
        val gradientDrawable: GradientDrawable = (contentEt.background as GradientDrawable).mutate() as GradientDrawable
        gradientDrawable.setStroke(2, defaultColor)
    }

    override fun enableView() {
        contentEt.isClickable = true
        contentEt.isEnabled = true
        contentEt.setTextColor(enableColor)
        labelTv.setTextColor(enableColor)
        labelTv.setHintTextColor(enableColor)
    }

    override fun disableView() {
        contentEt.isClickable = false
        contentEt.isEnabled = false
        contentEt.setTextColor(disableColor)
        labelTv.setTextColor(disableColor)
        labelTv.setHintTextColor(disableColor)
    }

    override fun setMandate(fieldName: String) {
        val str = "$fieldName *"
        val spannableString = SpannableString(str)
        // For "Area" the text becomes "Area *", and the span runs from 4 to 6, so the space and
        // the asterisk turn red.
        val startPos = fieldName.length
        val endPos = spannableString.length
        spannableString.setSpan(ForegroundColorSpan(Color.RED), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        labelTv.text = spannableString
    }

    override fun removeMandate(fieldName: String) {
        // Restores the plain label and also rebuilds the hint.
        setDisplayName(fieldName)
    }

    fun setInputLimit(maxDecimalDigits: Int) {
        decimalLimit = maxDecimalDigits
        // A limit of 0 drops the decimal flag, so the keyboard offers no decimal point.
        if (maxDecimalDigits == 0) {
            contentEt.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            contentEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        val inputFilter = DecimalDigitsInputFilter(maxDecimalDigits) {
            // A null argument clears the precision error. Any other value shows it, but only while
            // the field holds text.
            if (it == null) {
                hideError()
                hasPrecisionError = false
            } else {
                if (contentEt.text.length > 0) {
                    showError("Decimal places should be less than or equal to $maxDecimalDigits")
                    hasPrecisionError = true
                }
            }

        }
        // Replaces any filters already on the edit text.
        contentEt.filters = arrayOf(inputFilter)
    }

    private fun roundToDecimalPlaces(value: String, maxDecimalLimit: Int): String {

        return try {
            // setScale both pads and rounds to exactly maxDecimalLimit places. toPlainString
            // avoids exponent notation, so "1E+3" at 2 places gives "1000.00".
            val roundedDecimal = BigDecimal(value).setScale(maxDecimalLimit, RoundingMode.HALF_UP)
            roundedDecimal.toPlainString()
        } catch (e: NumberFormatException) {
            value
        }

    }
}
