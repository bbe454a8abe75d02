/*
 * Shows a form field for picking a site: a label, a tappable value text, a progress bar, an error
 * message and an optional context card. The init block inflates the layout into this view and
 * binds every child, so the other methods can be called only after construction. Taps on the value
 * go to the WidgetListener when one is given. The context card reacts to setValue only after
 * setIsContextEnabled(true). Error state changes the stroke on the value's background: width 5 in
 * red when shown, width 2 in the default color when hidden.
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
import android.view.View
import android.view.ViewGroup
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

class SiteView @JvmOverloads constructor(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {

    /**
     * This constructor is the one used for XML inflation. It passes no listener, so taps on the
     * value do nothing.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):this(null, context, attrs, defStyleAttr)
    private lateinit var labelTv: TextView
    private lateinit var valueTv: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var contextView: CardView
    private lateinit var contextIv: ImageView

    /**
     * While this is false, showContext and hideContext leave the context card in whatever state
     * the layout gave it.
     */
    private var isContextEnabled = false

    init {

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {
            // With attachToRoot set to true, inflate returns this view, so the findViewById calls
            // below search the children it just received.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_site_form, this as ViewGroup, true)
            labelTv = view.findViewById(R.id.lookup_site_label)
            valueTv = view.findViewById(R.id.lookup_site_tv)
            progressBar = view.findViewById(R.id.lookup_site_pb)
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)


            contextView = view.findViewById(R.id.context)
            contextIv = view.findViewById(R.id.context_iv)
            // The call is null-safe, so a view built without a listener ignores clicks.
            valueTv.setOnClickListener{ widgetListener?.onClick()}

        } finally {
            // This runs even if inflation throws, so the styled attributes are always recycled.
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Returns the text as shown, which is "" after setValue(null) or setValue("").
     */
    fun getDisplayValue(): String = valueTv.text.toString()


    fun showProgress() {
        progressBar.show()
    }

    fun hideProgress() {
        progressBar.hide()
    }

    private fun showContext() {
        if (isContextEnabled)
            contextView.show()
    }

    private fun hideContext() {
        if (isContextEnabled)
            contextView.hide()
    }

    /**
     * The match is case-insensitive, and a null type never matches. Only "summary" swaps the icon;
     * any other type keeps the layout's icon. Enabling does not show the card itself; the next
     * setValue does.
     */
    fun setIsContextEnabled(value: Boolean, type: String?) {
        isContextEnabled = value
        if (type.equals("summary", true)) {
            contextIv.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_open_window, null))
        }
    }

    fun setupContext(value: View.OnClickListener) {
        contextView.setOnClickListener(value)
    }

    override fun setDisplayName(displayName: String) {
        // The label must be set first, because the hint below reads it back from labelTv.
        labelTv.setContent(displayName)
        valueTv.hint = context.resources.getString(R.string.selectForm, labelTv.text)
    }


    override fun setValue(value: String?) {
        // Null and empty values are treated alike: the text is cleared and the context card is
        // hidden.
        if (value.isNullOrEmpty()) {
            valueTv.text = ""
            hideContext()
        } else {
            valueTv.setContent(value)
            showContext()
        }
    }

    override fun showError() {
        errorLayout.show()
        errorTv.setContent(context.resources.getString(R.string.enterForm, labelTv.text))
        // The cast requires the layout to give valueTv a GradientDrawable background. mutate()
        // keeps the stroke change from reaching other views that share the same drawable state.
        val drawable = valueTv.background as GradientDrawable
        val mutated = drawable.mutate() as GradientDrawable
        mutated.setStroke(5, redColor)
    }

    override fun hideError() {
        errorLayout.hide()
        val drawable = valueTv.background as GradientDrawable
        val mutated = drawable.mutate() as GradientDrawable
        mutated.setStroke(2, defaultColor)
    }

    /**
     * Only the value text and the label change here; the context card and the progress bar are
     * left alone.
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

    override fun setMandate(fieldName: String) {
        val displayName = "$fieldName *"
        val string = SpannableString(displayName)
        // The span runs from fieldName.length to the end, so only " *" turns red. For "Site", the
        // string "Site *" has length 6 and the span covers 4 to 6. The hint is not rebuilt here.
        string.setSpan(ForegroundColorSpan(Color.RED), fieldName.length, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        labelTv.text = string
    }

    override fun removeMandate(fieldName: String) {
        // Rebuilding through setDisplayName drops the red asterisk and also refreshes the hint.
        setDisplayName(fieldName)
    }
}
