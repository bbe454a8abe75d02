/*
 * A form field widget that shows a label and a tappable value box, plus a progress bar, an error
 * line and an optional context card. Taps on the value box are passed to the optional
 * WidgetListener. The init block inflates the layout and binds every child view, and all other
 * methods depend on that binding. setIsContextEnabled must be called before setValue for the
 * context card to be shown or hidden, because both toggles do nothing while the flag is false.
 * Error and enabled states restyle the value box border and the text colors using colors inherited
 * from BaseFieldView.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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

class LookupBaseView(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {

    /**
     * Used when the view is built from XML; with no listener, taps on the value box do nothing.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    private lateinit var labelTv: TextView
    private lateinit var valueTv: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var contextView: CardView
    private lateinit var contextIv: ImageView
    /**
     * While false, setValue leaves the context card's visibility as the layout set it.
     */
    private var isContextEnabled = false

    /**
     * Returns an empty string after setValue is given null or an empty value.
     */
    val displayValue: String
        get() = valueTv.text.toString()

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        val view = LayoutInflater.from(context)
        // The finally block recycles the typed array even if inflation throws.
        try {
            // attachToRoot is true, so the inflated children live inside this view and every
            // lateinit field is assigned here.
            view.inflate(R.layout.layout_lookup_base, this, true).apply {
                labelTv = this.findViewById(R.id.lookup_base_label)
                valueTv = this.findViewById(R.id.lookup_base_tv)
                progressBar = findViewById(R.id.lookup_base_pb)
                errorLayout = findViewById(R.id.error_layout)
                errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
                contextView = findViewById(R.id.context)
                contextIv = findViewById(R.id.context_iv)

                valueTv.setOnClickListener {
                    widgetListener?.onClick()
                }
            }
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun showProgress() {
        progressBar.show()
    }

    fun hideProgress() {
        progressBar.hide()
    }

    private fun showContext() {
        if (isContextEnabled) {
            contextView.show()
        }
    }

    private fun hideContext() {
        if (isContextEnabled) {
            contextView.hide()
        }
    }

    /**
     * The flag is stored whatever the type is. Only "summary", in any letter case, swaps the icon;
     * null or other types keep the layout's icon.
     */
    fun setIsContextEnabled(value: Boolean, type: String?) {
        isContextEnabled = value
        type?.let {
            if (type.equals("summary", true)) {
                contextIv.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_open_window, null))
            }
        }
    }

    fun setupContext(value: View.OnClickListener) {
        contextView.setOnClickListener(value)
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The hint is built from the label text just set, so it follows the display name.
        valueTv.hint = context.resources.getString(R.string.selectForm, labelTv.text)
    }

    override fun setValue(value: String?) {
        // Null and "" are handled alike: the text is cleared and the context card is hidden.
        if (!value.isNullOrEmpty()) {
            valueTv.setContent(value)
            showContext()
        } else {
            valueTv.text = ""
            hideContext()
        }
    }

    override fun showError() {
        errorLayout.show()
        errorTv.setContent(context.resources.getString(R.string.enterForm, labelTv.text))
        val shape = valueTv.background as GradientDrawable
        // mutate() lets the stroke change without altering other views that share the same
        // drawable state. The error stroke is 5 px, and hideError restores it to 2 px.
        val border = shape.mutate() as GradientDrawable
        border.setStroke(5, redColor)
    }

    override fun hideError() {
        errorLayout.hide()
        val shape = valueTv.background as GradientDrawable
        val border = shape.mutate() as GradientDrawable
        border.setStroke(2, defaultColor)
    }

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

    override fun setMandate(fieldName: String) {
        // For fieldName "Site" the text is "Site *", and the span runs from 4 to 6, so only " *"
        // is red.
        val whiteSpannable = SpannableString("$fieldName *")
        whiteSpannable.setSpan(ForegroundColorSpan(Color.RED), fieldName.length, whiteSpannable.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        labelTv.setText(whiteSpannable)
    }

    override fun removeMandate(fieldName: String) {
        // Setting the display name again replaces the spanned label and rebuilds the hint.
        setDisplayName(fieldName)
    }

}
