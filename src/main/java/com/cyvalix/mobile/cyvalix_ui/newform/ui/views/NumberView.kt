/*
 * Form field for a whole number, typed as digits with an optional sign, shown beside a label, an
 * optional unit and an error line. Init inflates the layout and looks each view up once. The
 * widget listener, when one is given, receives the text only when the field loses focus, and the
 * soft keyboard closes at that moment. The form drives everything else through the BaseFieldView
 * calls: label, value, error, enabled state and the required marker.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputType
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
 * Whole-number field with an optional unit. The typed text is reported when the field loses focus.
 */
class NumberView(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {

    /**
     * Used for XML inflation and plain construction. No listener is attached here, so edits are
     * never reported.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            this(null, context, attrs, defStyleAttr)

    private lateinit var labelTv: TextView
    private lateinit var contentEt: EditText
    private lateinit var unitTv: TextView

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_form_decimal, this, true)
            labelTv = view.findViewById(R.id.decimal_label)
            contentEt = view.findViewById(R.id.decimal_et)
            unitTv = view.findViewById(R.id.decimal_unit_tv)
            // Setting the input type in code makes this field accept signed whole numbers,
            // whatever the layout declares for decimal_et.
            contentEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            // errorLayout and errorTv must be assigned here, because showError and hideError use
            // them.
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)

            // On losing focus the current text, which may be empty, is sent first, and then the
            // keyboard is hidden from this field's window.
            contentEt.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    widgetListener?.updateValue(contentEt.text.toString())
                    val inputMethodManager = contentEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(contentEt.windowToken, 0)
                }
            }
        } finally {
            // This runs even if inflation throws, so the typed array is recycled in every case.
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /** The number as typed. */
    val value: String get() = contentEt.text.toString()

    fun setUnitValue(value: String) {
        unitTv.show()
        unitTv.setContent(value)
    }

    /**
     * The hint is built after the label is set and reads the label back. For example, "Area"
     * yields the enterForm string formatted with "Area".
     */
    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        contentEt.hint = resources.getString(R.string.enterForm, labelTv.text)
    }

    override fun setValue(value: String?) {
        contentEt.setContent(if (value.isNullOrEmpty()) "" else value)
    }

    /**
     * The error text uses whatever the label holds now. The background must be a GradientDrawable,
     * or the cast throws. mutate gives this field its own drawable state, so the 5-px red stroke
     * does not reach other views that share the drawable.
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
     * Only the trailing " *" turns red. For "Area" the text is "Area *", six characters long, and
     * the span covers indices 4 to 6.
     */
    override fun setMandate(fieldName: String) {
        val spannableString = SpannableString("$fieldName *")
        spannableString.setSpan(ForegroundColorSpan(Color.RED), fieldName.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        labelTv.text = spannableString
    }

    /**
     * This goes through setDisplayName, so the hint is rebuilt as well.
     */
    override fun removeMandate(fieldName: String) {
        setDisplayName(fieldName)
    }
}
