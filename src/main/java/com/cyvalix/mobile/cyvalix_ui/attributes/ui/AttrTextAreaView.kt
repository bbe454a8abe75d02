/*
 * Inflates a labeled text input layout into this view and keeps its EditText, label and error
 * views. Focus loss, including the one caused by the keyboard's Done action, reports the text to
 * the optional listener and hides the keyboard. setDisplayName sets the label and a hint built
 * from it. setMaxLength adds a live length check that shows or hides an error.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes.ui

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.attributes.BaseAttrFieldView
import com.cyvalix.mobile.cyvalix_ui.attributes.observers.AttrWidgetListener
import com.cyvalix.mobile.facilioutil.utilities.setContent

class AttrTextAreaView(
    private val widgetListener: AttrWidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAttrFieldView(context, attrs, defStyleAttr) {

    /**
     * Constructor used for XML inflation. The listener is null, so edits are never reported.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : this(null, context, attrs, defStyleAttr)

    private lateinit var view: View

    private lateinit var labelTv: TextView
    internal lateinit var contentEt: EditText

    init {

        // The typed array is recycled in the finally block, so it is released even if inflating
        // the layout throws.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SectionView,
            0, 0
        ).apply {

            try {
                // With attachToRoot set to true, the layout becomes a child of this view, and
                // rootView is looked up inside it.
                view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_attribute_text_input, this@AttrTextAreaView, true)
                    .findViewById(R.id.rootView)

                labelTv = view.findViewById(R.id.text_area_label)
                contentEt = view.findViewById(R.id.text_area_et)

                // These two error fields are inherited from the base class and assigned here.
                errorLayout = view.findViewById(R.id.error_layout)
                errorTv = errorLayout.findViewById(R.id.error_mgs_tv)


                // setRawInputType changes only the content type reported to the keyboard. Combined
                // with IME_ACTION_DONE, this makes the keyboard offer a Done key.
                contentEt.setRawInputType(InputType.TYPE_CLASS_TEXT)
                contentEt.imeOptions = EditorInfo.IME_ACTION_DONE

                contentEt.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE)
                        // Clearing focus fires the focus listener below, which commits the value.
                        contentEt.clearFocus()
                    // Returning false lets the default editor-action handling run as well.
                    false
                }

                contentEt.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        // The value is committed only when focus leaves, not on each keystroke.
                        updateValue()
                    }
                }

            } finally {
                invalidate()
                requestLayout()
                recycle()
            }

        }

    }

    private fun updateValue() {
        // Reports the current text to the listener if there is one. The keyboard is hidden either
        // way.
        widgetListener?.updateValue(contentEt.text.toString())
        val imm: InputMethodManager =
            contentEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(contentEt.windowToken, 0)
    }

    /**
     * Returns the live text, even if it has not yet been committed through the listener.
     */
    fun getValue(): String = contentEt.text.toString()

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The hint reads the label's text after it is set, so these two lines must stay in this
        // order.
        contentEt.hint = context.resources.getString(R.string.enterForm,labelTv.text)
    }

    /**
     * Input is not truncated; an error is only shown. Each call adds one more watcher. For a limit
     * of 10, an 11th character shows the error, and deleting back to 10 hides it.
     */
    fun setMaxLength(value: Int) {
        contentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A null sequence counts as within the limit.
                if (s?.let { it.length > value } == true) {
                    contentEt.showError(
                        context.resources.run {
                            this.getString(R.string.limit, value.toString())
                        }
                    )
                } else {
                    contentEt.hideError()
                }
            }
        })
    }


    /**
     * Both null and empty input clear the field to an empty string. The listener is not called
     * from here.
     */
    override fun setValue(value: String?) {
        if (!value.isNullOrEmpty())
            contentEt.setContent(value)
        else
            contentEt.setContent("")
    }


}
