/*
 * Renders a form field made of a label, a clickable value box, a progress spinner and an error
 * area, all inflated from one layout in init. Taps on the value box go to the optional
 * WidgetListener. Callers drive it through the BaseFieldView overrides: setDisplayName sets the
 * label and placeholder, setValue sets the shown text, and showError and hideError toggle the
 * message and the value box's border. The error views are assigned in init, while the colors come
 * from the base class.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

class MultiLookupBaseView constructor(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {

    private lateinit var labelTv: TextView
    private lateinit var valueTv: TextView
    private lateinit var progressBar: ProgressBar

    /**
     * Lets XML inflation use the usual view constructors; it passes a null listener, so taps on
     * the value box then do nothing.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            this(null, context, attrs, defStyleAttr)

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)

        try {
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_multi_lookup_base, this, true)
            labelTv = view.findViewById(R.id.multi_lookup_base_label)
            valueTv = view.findViewById(R.id.multi_lookup_base_tv)
            progressBar = view.findViewById(R.id.multi_lookup_pb)
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)

            valueTv.setOnClickListener {
                widgetListener?.onClick()
            }
        } finally {
            invalidate()
            requestLayout()
            // Sits in finally so the styled attributes are recycled even if inflation or a lookup
            // throws.
            typedArray.recycle()
        }
    }

    fun getDisplayValue(): String = valueTv.text.toString()

    fun showProgress() = progressBar.show()

    fun hideProgress() = progressBar.hide()

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // Reads the label back after setting it, so it must follow setContent; the name fills the
        // selectForm string to form the empty-state placeholder.
        valueTv.hint = context.resources.getString(R.string.selectForm, labelTv.text)
    }

    override fun setValue(value: String?) {
        // Null or empty clears the text, letting the hint from setDisplayName show instead.
        if (!value.isNullOrEmpty()) {
            valueTv.setContent(value)
        } else {
            valueTv.text = ""
        }
    }

    override fun showError() {
        errorLayout.show()
        errorTv.setContent(context.resources.getString(R.string.enterForm, labelTv.text))
        // The value box background must be a GradientDrawable or the cast throws; mutate() keeps
        // the 5-pixel red stroke from altering other views that share the drawable's state.
        val gradientDrawable = (valueTv.background as GradientDrawable).mutate() as GradientDrawable
        gradientDrawable.setStroke(5, redColor)
    }

    override fun hideError() {
        errorLayout.hide()
        val gradientDrawable = (valueTv.background as GradientDrawable).mutate() as GradientDrawable
        // Puts back the thinner 2-pixel border in the default color.
        gradientDrawable.setStroke(2, defaultColor)
    }

    override fun enableView() {
        valueTv.isClickable = true
        valueTv.isEnabled = true
        valueTv.setTextColor(enableColor)
        // Label and value take the same color, so each state change recolors both.
        labelTv.setTextColor(enableColor)
        labelTv.setHintTextColor(enableColor)
    }

    override fun disableView() {
        valueTv.isClickable = false
        valueTv.isEnabled = false
        valueTv.setTextColor(disableColor)
        labelTv.setTextColor(disableColor)
        labelTv.setHintTextColor(disableColor)
    }

    override fun setMandate(fieldName: String) {
        // Appends a red asterisk after the field name
        val mandatoryText = SpannableString("$fieldName *").apply {
            // For fieldName "Site" the text is "Site *" of length 6, so the span covers indices 4
            // to 6, the space and the asterisk.
            setSpan(
                ForegroundColorSpan(Color.RED),
                fieldName.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        labelTv.text = mandatoryText
    }

    override fun removeMandate(fieldName: String) {
        // Rebuilding the label as plain text drops the red span and also resets the placeholder
        // hint.
        setDisplayName(fieldName)
    }
}
