/*
 * Provides a form field for whole-number attributes, with the same label, input, unit and listener
 * wiring as the decimal field, plus live validation. After the views are found, setMaxValue
 * attaches a TextWatcher that rechecks on every change whether the text fits in a Long and shows
 * or hides an error on the input. The watcher uses errorLayout and errorTv, which this class does
 * not declare but assigns from its own layout. Values still reach the listener only when focus is
 * lost, whether or not the text passed the check.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.attributes.BaseAttrFieldView
import com.cyvalix.mobile.cyvalix_ui.attributes.observers.AttrWidgetListener
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

/**
 * The secondary constructor passes a null listener, so edits are not reported when the view is
 * built without one.
 */
class AttrNumberView(
    private val widgetListener: AttrWidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAttrFieldView(context, attrs, defStyleAttr) {

    private lateinit var view: View
    private lateinit var labelTv: TextView
    private lateinit var contentEt: EditText
    private lateinit var unitTv: TextView

    /**
     *  Creates the view without a widget listener
     */

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)


    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SectionView,
            0,
            0
        )
        try {
            view = LayoutInflater.from(context).inflate(R.layout.layout_attribute_number, this, true).findViewById(R.id.rootView)
            labelTv = view.findViewById(R.id.number_label)
            contentEt = view.findViewById(R.id.number_et)
            unitTv = view.findViewById(R.id.number_unit_tv)
            // errorLayout must be found first, because errorTv is looked up inside it rather than
            // in the root view.
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)

            // Done clears focus, which fires the focus listener and commits the value. Returning
            // false keeps the default IME handling.
            contentEt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    contentEt.clearFocus()
                }
                false
            }

            contentEt.setOnFocusChangeListener { _, isFocused ->
                if (isFocused.not())
                    updateValue()
            }
            // The watcher is attached only after every view lookup, so contentEt and the error
            // views exist before the first text change.
            setMaxValue()

        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }

    }

    private fun updateValue() {
        // The text is sent even when it failed the Long check, because validation shows a message
        // but does not block the update.
        widgetListener?.updateValue(contentEt.text.toString())
        val inputManager: InputMethodManager =
            contentEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(contentEt.windowToken, 0)
    }


    fun setUnitValue(value: String) {
        unitTv.show()
        unitTv.setContent(value)
    }


    fun getValue(): String {
        return contentEt.text.toString()
    }

    // Shows an error while the entered text doesn't fit into a Long
    private fun setMaxValue() {
        contentEt.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    //nothing to do here
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //nothing to do here
                }

                // onTextChanged receives the whole new text each time, so the check reruns on
                // every keystroke and on text set from code.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Null or empty text hides any error, so clearing the field removes an earlier
                    // overflow message.
                    if (!s.isNullOrEmpty()) {
                        try {
                            // The parsed result is discarded, because only success or failure
                            // matters. For example, 9223372036854775807 parses and hides the
                            // error, but one more digit overflows and throws. A lone "-" or "1.5"
                            // also throws.
                            s.toString().toLong()
                            contentEt.hideError()
                        } catch (e: NumberFormatException) {
                            // Any NumberFormatException, whether from overflow or from a
                            // non-digit, shows the same number_limit message.
                            contentEt.showError(context.resources.getString(R.string.number_limit))
                        }
                    } else contentEt.hideError()
                }


            }
        )
    }

    /**
     * Set FormField Name
     *
     * @param displayName
     */
    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The hint is formatted from labelTv's text after it is set, so it always matches the
        // current display name.
        contentEt.hint = context.resources.getString(R.string.enterForm, labelTv.text)
    }

    /**
     * Set Form FormField Value
     *
     * @param value
     */
    override fun setValue(value: String?) {
        // Null and empty input both clear the field, so no earlier value remains.
        if (!value.isNullOrEmpty()) {
            contentEt.setContent(value)
        } else {
            contentEt.setContent("")
        }
    }


}
