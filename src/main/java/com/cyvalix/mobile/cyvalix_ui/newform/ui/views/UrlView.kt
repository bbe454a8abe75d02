/*
 * Builds a form field for entering a URL and an optional display name for that URL, inflating its
 * layout into itself and wiring both text boxes to shared editor and focus callbacks. Pressing
 * Done clears focus from a text box, and losing focus reports that box's text to the optional
 * UrlListener. Errors are shown by revealing the inherited error layout and thickening the URL
 * box's border, and hideError restores it. Label text, the mandatory marker, enabled state and the
 * stored value are set through the BaseFieldView overrides.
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
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

/**
 * widgetListener may be null, and every callback to it is skipped when it is.
 */
class UrlView(private val widgetListener : UrlListener?,
              context: Context,
              attrs: AttributeSet? = null,
              defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr), TextView.OnEditorActionListener,
    View.OnFocusChangeListener {

    private lateinit var contentEt: EditText
    private lateinit var labelTv: TextView
    private lateinit var urlNameEt: EditText

    /**
     * Lets the view be built from XML or code without a listener, so no value updates are
     * reported.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(null, context, attrs, defStyleAttr)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs,
            R.styleable.SectionView,
            0,
            0)
        try {
            // attachToRoot is true, so the returned view is this field itself, and the lookups
            // below search its inflated children.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_form_url, this, true)
            labelTv = view.findViewById(R.id.url_label)
            contentEt = view.findViewById(R.id.url_et)
            urlNameEt = view.findViewById(R.id.url_name_et)
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)

            // Setting the raw input type and IME_ACTION_DONE makes the keyboard offer a Done
            // action, which onEditorAction handles.
            contentEt.setRawInputType(InputType.TYPE_CLASS_TEXT)
            contentEt.imeOptions = EditorInfo.IME_ACTION_DONE
            contentEt.onFocusChangeListener = this
            urlNameEt.onFocusChangeListener = this

            urlNameEt.setOnEditorActionListener(this)
            contentEt.setOnEditorActionListener(this)
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Setting a name also makes the name box visible, so a name box hidden by the layout appears
     * only once a value is assigned.
     */
    var urlName : String
        get() = urlNameEt.text.toString()
        set(value) {
            urlNameEt.show()
            urlNameEt.setContent(value)
        }
    val value : String
        get() = contentEt.text.toString()

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        contentEt.hint = context.resources.getString(R.string.enter_url)
    }

    /**
     * Null and empty input both clear the box, so a previous value never remains.
     */
    override fun setValue(value: String?) {
        if(!value.isNullOrEmpty()) {
            contentEt.setContent(value)
        }else{
            contentEt.setContent("")
        }
    }

    override fun showError(){
        showError( context.resources.getString(R.string.enterForm, labelTv.text))
    }

    /**
     * mutate() gives this view its own copy of the background drawable, so changing the stroke
     * does not alter other views sharing the same drawable. A 5-pixel red stroke marks the error,
     * and hideError sets it back to 2 pixels.
     */
    fun showError(value: String) {
        errorLayout.show()
        errorTv.setContent(value)
        ((contentEt.background as GradientDrawable).mutate() as GradientDrawable).apply {
            this.setStroke(5, redColor)
        }
    }

    override fun hideError() {
        errorLayout.hide()
        ((contentEt.background as GradientDrawable).mutate() as GradientDrawable).apply {
            this.setStroke(2, defaultColor)
        }
    }

    override fun enableView() {
        contentEt.isClickable = true
        contentEt.isEnabled = true
        urlNameEt.isEnabled = true
        contentEt.setTextColor(enableColor)
        labelTv.setTextColor(enableColor)
        labelTv.setHintTextColor(enableColor)
    }

    override fun disableView() {
        contentEt.isClickable = false
        contentEt.isEnabled = false
        urlNameEt.isEnabled = false
        contentEt.setTextColor(disableColor)
        labelTv.setTextColor(disableColor)
        labelTv.setHintTextColor(disableColor)

    }

    /**
     * For "Name", the text becomes "Name *", with startIndex 4 and endIndex 6, so only " *" is
     * coloured red.
     */
    override fun setMandate(fieldName: String) {
        val fieldNameSpannable = SpannableString("$fieldName *")
        val startIndex = fieldName.length
        val endIndex = fieldNameSpannable.length
        fieldNameSpannable.setSpan(ForegroundColorSpan(Color.RED),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        labelTv.text = fieldNameSpannable
    }

    /**
     * Rebuilds the plain label through setDisplayName, which also sets the URL hint again.
     */
    override fun removeMandate(fieldName: String) {
        setDisplayName(fieldName)
    }

    /**
     * Clearing focus on Done triggers onFocusChange, which is where the edited text reaches the
     * listener. Returning true consumes the action, while any other action returns false and gets
     * the default handling.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                textView?.clearFocus()
                true
            }
            else -> false
        }
    }

    // Pushes the edited field to the listener and hides the keyboard once a field loses focus
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only loss of focus reports anything, and each box reports only its own text: value for
        // the URL box and urlName for the name box.
        if (v == contentEt && !hasFocus) {
            widgetListener?.updateValue(value)
            val imm = v.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(v.windowToken, 0)
        }else if(v == urlNameEt && !hasFocus){
            widgetListener?.updateUrlName(urlName)
            val imm = v.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }


}
