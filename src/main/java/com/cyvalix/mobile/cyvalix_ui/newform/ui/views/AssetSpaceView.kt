/*
 * This form field shows a label above a tappable value box, along with a progress bar, an inline
 * error message and an optional context button. The init block inflates the layout into this view
 * and sends taps on the value box to the widget listener. Callers then drive the field through
 * setDisplayName, setValue, showError or hideError, and enableView or disableView. The context
 * button is only shown or hidden by setValue, and only after setIsContextEnabled(true, ...) has
 * run. Its click handler comes from setupContext.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

class AssetSpaceView(
    private val widgetListener: WidgetListener?,
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0,
) : BaseFieldView(context, attributeSet, defaultStyle) {

    /**
     * With a null listener, taps on the value box do nothing.
     */
    constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0) :
        this(null, context, attributeSet, defaultStyle)

    /* Top View */
    private lateinit var labelTv: TextView

    /* Bottom View */
    private lateinit var valueTv: TextView
    private lateinit var progressBar: ProgressBar

    /* Context Functionality */
    private lateinit var contextView: CardView
    private lateinit var contextIv: ImageView

    /* Variables */
    private var isContextEnabled: Boolean = false


    /* Initialization */
    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.SectionView, 0, 0
        )
        // The finally block recycles the typed array even if inflation or a lookup throws.
        try {
            val inflater = LayoutInflater.from(context)
            // Because attachToRoot is true, inflate returns this view, so each findViewById call
            // searches the newly added children.
            val rootView = inflater.inflate(R.layout.layout_asset_space, this, true)
            labelTv = rootView.findViewById(R.id.asset_space_label)
            valueTv = rootView.findViewById(R.id.asset_space_tv)
            progressBar = rootView.findViewById(R.id.asset_space_pb)
            errorLayout = rootView.findViewById(R.id.error_layout)
            // Assigns the inherited error fields that showError and hideError depend on.
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
            contextView = rootView.findViewById(R.id.context)
            contextIv = rootView.findViewById(R.id.context_iv)

            valueTv.setOnClickListener {
                widgetListener?.onClick()
            }


        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun getDisplayValue(): String = valueTv.text.toString()
    fun showProgress() = show(progressBar)
    fun hideProgress() = hide(progressBar)
    /**
     * When the context feature is off, these calls do nothing. Turning it on after a value is set
     * leaves the button hidden until the next setValue.
     */
    private fun showContext() = if(isContextEnabled) show(contextView) else {}
    private fun hideContext() = if(isContextEnabled) hide(contextView) else {}

    /**
     * The type check ignores case, and a null type fails it, so only "summary" swaps the icon. The
     * flag does not change the button's visibility by itself.
     */
    fun setIsContextEnabled(value: Boolean, type: String?) {
        isContextEnabled = value
        if (type.equals("summary", true)) {
            contextIv.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_open_window,
                    null
                )
            )
        }
    }
    fun setupContext(value: OnClickListener) {
        contextView.setOnClickListener(value)
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // Builds the hint from the label's current text, which at this point is the plain display
        // name.
        valueTv.hint = context.resources.getString(R.string.selectForm, labelTv.text)
    }
    override fun setValue(value: String?) {
        // A null value and an empty string are handled the same way: the text is cleared and the
        // context button is hidden.
        if (!value.isNullOrEmpty()) {
            valueTv.setContent(value)
            showContext()
        } else {
            valueTv.text = ""
            hideContext()
        }
    }
    override fun showError() {
        show(errorLayout)
        // The message uses the current label text, so it contains " *" if setMandate has run.
        errorTv.setContent(context.resources.getString(R.string.enterForm, labelTv.text))
        (valueTv.background as GradientDrawable).mutate().let {
            (it as GradientDrawable).setStroke(5, redColor)
        }

    }
    override fun hideError() {
        hide(errorLayout)
        (valueTv.background as GradientDrawable).mutate().let {
            (it as GradientDrawable).setStroke(2, defaultColor)
        }
    }
    /**
     * The value box gets its clickable and enabled flags back, while the label is only recolored.
     */
    override fun enableView() {
        valueTv.isClickable = true
        valueTv.isEnabled = true
        valueTv.setTextColor(enableColor)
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
    /**
     * For example, "Asset" becomes "Asset *", and the red span covers indices 5 to 7, which is the
     * space and the asterisk. The hint is not changed.
     */
    override fun setMandate(fieldName: String) {
        val mandateFieldName = "$fieldName *"
        val mandateSpannable = SpannableString(mandateFieldName)
        val textLength = fieldName.length
        val mandateSpanLength = mandateSpannable.length

        mandateSpannable.setSpan(ForegroundColorSpan(Color.RED), textLength, mandateSpanLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        labelTv.text = mandateSpannable
    }
    /**
     * Restores the plain label through setDisplayName, which also rebuilds the hint.
     */
    override fun removeMandate(fieldName: String) {
        setDisplayName(fieldName)
    }
}
