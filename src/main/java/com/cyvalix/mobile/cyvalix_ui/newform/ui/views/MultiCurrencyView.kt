/*
 * A form field for typing a money amount next to a tappable unit area, with a label, an error line
 * and a converted-value line. The init block inflates the layout and wires the listeners. Pressing
 * Done or tapping the unit area clears focus, and losing focus sends the typed text to the
 * currency listener and hides the keyboard. setInputLimit installs a decimal filter whose callback
 * shows or clears a precision error, and the focus handler reads the shared hasPrecisionError flag
 * to clear that error too.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.currency.util.DecimalDigitsInputFilter
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.CurrencyWidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

/**
 * Both listeners are nullable, and every call to them uses ?., so a view built by the secondary
 * constructor (both null) reports nothing.
 */
class MultiCurrencyView(
    private val currencyWidgetListener: CurrencyWidgetListener?,
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {

    private lateinit var labelTv: TextView

    private lateinit var contentEt: EditText

    private lateinit var unitTv: TextView

    private lateinit var unitCl: ConstraintLayout

    private lateinit var moreIv: ImageView

    private lateinit var conversionTv: TextView

    /**
     * Set to true only by the decimal filter callback, so losing focus clears precision errors but
     * leaves errors raised through showError() visible.
     */
    private var hasPrecisionError: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(
        null,
        null,
        context,
        attrs,
        defStyleAttr
    )

    init {

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SectionView, 0, 0
        )
        try {
            val mInflater: LayoutInflater = LayoutInflater.from(context)
            val rootVGroup: ViewGroup = this
            // attachToRoot is true, so the layout becomes a child of this view.
            val containerView: View =
                mInflater.inflate(R.layout.layout_form_currency, rootVGroup, true)
            labelTv = containerView.findViewById(R.id.currency_label)
            contentEt = containerView.findViewById(R.id.currency_et)
            unitTv = containerView.findViewById(R.id.currency_unit_tv)
            unitCl = containerView.findViewById(R.id.unit_cl)
            moreIv = containerView.findViewById(R.id.showMore)
            // errorLayout and errorTv are assigned here and must be set before showError or
            // hideError runs.
            errorLayout = containerView.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
            conversionTv = containerView.findViewById(R.id.conversion_value)

            // Returning false lets the editor also handle the action itself. Clearing focus
            // triggers the focus listener below, which commits the value.
            contentEt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    contentEt.clearFocus()
                }
                false
            }

            contentEt.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    updateValue()
                    if (hasPrecisionError) {
                        hideError()
                        hasPrecisionError = false
                    }
                }
            }

            // Focus is cleared first, so the typed amount is sent through updateValue before
            // onUnitClick fires.
            unitCl.setOnClickListener {
                contentEt.clearFocus()
                currencyWidgetListener?.onUnitClick()
            }


        } finally {
            invalidate()
            requestLayout()
            ta.recycle()
        }
    }

    private fun updateValue() {
        // The raw text is passed unparsed and may be an empty string.
        currencyWidgetListener?.updateCurrencyValue(value = contentEt.text.toString())
        val imm =
            contentEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(contentEt.windowToken, 0)
    }

    fun setUnitValue(value: String?) {
        unitTv.show()
        unitTv.setContent(value)
    }

    /**
     * Never returns null, because an empty field yields "".
     */
    fun getValue(): String? {
        return contentEt.text.toString()
    }

    fun showMoreIcon() {
        moreIv.show()
    }

    fun hideMoreIcon() {
        moreIv.hide()
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        contentEt.hint = context.resources.getString(R.string.enterForm, "Amount")
    }

    /**
     * Null and empty input both clear the field.
     */
    override fun setValue(value: String?) {
        if (!value.isNullOrEmpty()) {
            contentEt.setContent(value)
        } else {
            contentEt.setContent("")
        }
    }

    /**
     * Non-empty text is set but not made visible. The caller must also call showConversionValue.
     * Empty or null input clears the text and hides the line.
     */
    fun setConversionValue(value: String?) {
        if (!value.isNullOrEmpty()) {
            this.conversionTv.setContent(value)
        }else {
            this.conversionTv.setContent("")
            hideConversionValue()
        }
    }

    override fun showError() {
        // The message is formatted from the current label text, so after setMandate("Price") it
        // includes "Price *".
        val error = context.resources.getString(R.string.enterForm, labelTv.text)
        showError(error)
    }

    fun showError(value: String) {
        errorLayout.show()
        errorTv.setContent(value)
        // The drawable is mutated so the stroke change affects only this field's background. The
        // cast throws if the background is not a GradientDrawable. The error stroke is 5 px wide,
        // and hideError restores it to 2 px.
        val background = (contentEt.background as GradientDrawable).mutate() as GradientDrawable
        background.setStroke(5, redColor)
    }

    override fun hideError() {
        errorLayout.hide()
        val background = (contentEt.background as GradientDrawable).mutate() as GradientDrawable
        background.setStroke(2, defaultColor)
    }

    override fun enableView() {
        unitCl.isClickable = true
        unitCl.isEnabled = true
        contentEt.isClickable = true
        contentEt.isEnabled = true
        isEnabled = true
        contentEt.setTextColor(enableColor)
        labelTv.setTextColor(enableColor)
        labelTv.setHintTextColor(enableColor)
    }

    override fun disableView() {
        unitCl.isClickable = false
        unitCl.isEnabled = false
        contentEt.isClickable = false
        contentEt.isEnabled = false
        isEnabled = false
        contentEt.setTextColor(disableColor)
        labelTv.setTextColor(disableColor)
        labelTv.setHintTextColor(disableColor)
    }

    override fun setMandate(fieldName: String) {
        // Worked example: "Cost" becomes "Cost *", and the span runs from 4 to 6, so only " *" is
        // red.
        val mandate = SpannableString("$fieldName *")
        val start: Int = fieldName.length
        val end: Int = mandate.length
        mandate.setSpan(
            ForegroundColorSpan(
                Color.RED
            ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        labelTv.text = mandate
    }

    fun setInputLimit(maxDecimalDigits: Int) {
        // A limit of 0 gives an integer-only keyboard, and any other value adds the decimal flag.
        if (maxDecimalDigits == 0) {
            contentEt.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            contentEt.inputType =
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        }

        val filter: InputFilter =
            DecimalDigitsInputFilter(maxDecimalDigits = maxDecimalDigits, onExceedingInput = {
                if (it == null) {
                    hideError()
                    hasPrecisionError = false
                } else if (contentEt.text.length > 0) {
                    //show error
                    showError("Decimal places should be less than or equal to $maxDecimalDigits")
                    hasPrecisionError = true
                }
            })
        // The filters array is replaced, so a second call drops the earlier limit and any other
        // filters.
        contentEt.filters = arrayOf(filter)
    }

    fun showConversionValue() {
        conversionTv.show()
    }

    fun hideConversionValue() {
        conversionTv.hide()
    }

    override fun removeMandate(fieldName: String) {
        // setDisplayName resets the label without the red star and also resets the hint.
        setDisplayName(fieldName)
    }

}
