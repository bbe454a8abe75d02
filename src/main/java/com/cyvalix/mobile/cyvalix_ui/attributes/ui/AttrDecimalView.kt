/*
 * Provides a form field for decimal attributes. It inflates a label, an input box and a unit label
 * into itself, and reports the typed text to an optional AttrWidgetListener. Text leaves the field
 * only when the input loses focus: pressing Done clears focus, and the focus listener then calls
 * updateValue, which sends the text and hides the keyboard. setDisplayName, setValue and
 * setUnitValue fill the views from outside, and getValue reads the current text.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes.ui

import android.content.Context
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
 * The secondary constructor passes a null listener, so a view built without one still accepts
 * input but reports no edits.
 */
class AttrDecimalView(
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
            // Inflating with attachToRoot true adds the layout as a child of this view, and the
            // lookups below rely on the IDs in layout_attributes_decimal.
            view = LayoutInflater.from(context).inflate(R.layout.layout_attributes_decimal, this, true).findViewById(R.id.rootView)
            labelTv = view.findViewById(R.id.decimal_label)
            contentEt = view.findViewById(R.id.decimal_et)
            unitTv = view.findViewById(R.id.decimal_unit_tv)

            // On Done, clearing focus fires the focus listener below, which commits the value.
            // Returning false leaves the action to default handling as well.
            contentEt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    contentEt.clearFocus()
                }
                false
            }

            // Committing only on focus loss gives the listener one value per editing session
            // rather than one per keystroke.
            contentEt.setOnFocusChangeListener { _, isFocused ->
                if (isFocused.not())
                    updateValue()
            }
        } finally {
            // The finally block runs even if inflation throws, so the TypedArray is always
            // recycled.
            invalidate()
            requestLayout()
            typedArray.recycle()
        }

    }

    private fun updateValue() {
        // The text is sent as typed, with no parsing, so an empty field sends an empty string.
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


    /**
     * Set FormField Name
     *
     * @param displayName
     */
    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The hint is built from labelTv's text after that text is set, so it follows the display
        // name through the enterForm string.
        contentEt.hint = context.resources.getString(R.string.enterForm, labelTv.text)
    }

    /**
     * Set Form FormField Value
     *
     * @param value
     */
    override fun setValue(value: String?) {
        // Null and empty input both clear the field, so an earlier value never remains after
        // setValue(null).
        if (!value.isNullOrEmpty()) {
            contentEt.setContent(value)
        } else {
            contentEt.setContent("")
        }
    }
}
