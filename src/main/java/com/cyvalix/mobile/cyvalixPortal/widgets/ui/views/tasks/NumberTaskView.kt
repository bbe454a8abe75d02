/*
 * Builds a task row with a text field whose value reaches the listener only when the field loses
 * focus. The IME Done action just clears focus, and the focus listener then sends the text, moves
 * the cursor to the end and hides the soft keyboard, so leaving the field and pressing Done report
 * the value the same way. setInputValue fills the field from outside, and the enable and disable
 * methods switch its enabled and clickable states together.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.NumberTaskItemLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base.BaseTaskItemView
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base.TaskItemListener

class NumberTaskView @JvmOverloads constructor(
    private val taskListener: TaskItemListener?,
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseTaskItemView(taskListener, context, attrs, defStyleAttr) {

    // Creates the view without a task listener.
    constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    private lateinit var taskItemView: NumberTaskItemLayoutBinding
    /**
     * Assigned in init; the public methods below rely on it having been set there.
     */
    private lateinit var taskInputEt: EditText

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SummaryTaskView, 0, 0).run {
            try {
                taskItemView =
                    NumberTaskItemLayoutBinding.inflate(LayoutInflater.from(context), this@NumberTaskView, true)
                taskItemView.apply {
                    setBaseTaskLayout(taskBaseLayout)

                    taskInputEt = numberTaskInput.apply {
                        hint = context.resources.getString(R.string.enter_value)
                        setOnEditorActionListener { textView, actionId, keyEvent ->
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                taskInputEt.clearFocus()
                            }
                            // Returning false leaves the action unconsumed, so the editor's
                            // default handling for it still runs.
                            return@setOnEditorActionListener false
                        }

                        setOnFocusChangeListener { v, hasFocus ->
                            if (!hasFocus) {
                                // Sends the raw text, which may be empty; with a null listener
                                // nothing is reported.
                                taskListener?.updateInputValue(taskInputEt.text.toString())
                                taskInputEt.run {
                                    // Puts the cursor after the last character, e.g. index 2 for
                                    // "42".
                                    setSelection(text.length)
                                    clearFocus()
                                    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                                        windowToken, 0
                                    )
                                }
                            }
                        }
                    }

                }
            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }

    fun setInputValue(inputValue: String) {
        // Only replaces the text; the listener is told nothing unless the field later loses focus.
        taskInputEt.setText(inputValue)
    }

    fun enableInput() {
        taskInputEt.isEnabled = true
        taskInputEt.isClickable = true
    }

    fun disableInput() {
        taskInputEt.isEnabled = false
        taskInputEt.isClickable = false
    }
}
