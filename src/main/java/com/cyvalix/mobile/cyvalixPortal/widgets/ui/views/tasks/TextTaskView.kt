/*
 * A text-entry task row that inflates its layout into itself, hands the shared base layout to
 * BaseTaskItemView, and reports the typed text to the listener only when the field loses focus.
 * Pressing Done on the keyboard clears focus, which runs the focus listener that commits the text,
 * moves the cursor to the end and hides the keyboard. The setter and the enable and disable
 * methods all act on the EditText that init assigns.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.TextTaskItemLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base.BaseTaskItemView
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base.TaskItemListener

class TextTaskView @JvmOverloads constructor(
    private val taskListener: TaskItemListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTaskItemView(taskListener, context, attrs, defStyleAttr) {

    /**
     * Constructor for XML inflation: the listener is null, so losing focus still hides the
     * keyboard but reports no value.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(
        null,
        context,
        attrs,
        defStyleAttr
    )

    private lateinit var taskItemView: TextTaskItemLayoutBinding
    private lateinit var taskInputEt: EditText

    init {

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SummaryTaskView,
            0, 0
        )

        try {
            val inflater = LayoutInflater.from(context)
            // Passing true attaches the inflated layout as a child of this view, so no separate
            // addView call is needed.
            taskItemView = TextTaskItemLayoutBinding.inflate(inflater, this, true)

            setBaseTaskLayout(taskItemView.taskBaseLayout)
            taskInputEt = taskItemView.textTaskInput
            taskInputEt.hint = context.resources.getString(R.string.enter_value)
            with(taskInputEt) {

                // Done only clears focus; the value is committed in the focus listener below.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> taskInputEt.clearFocus()
                    }
                    // Returning false marks the action as not consumed, so the default IME
                    // handling still runs.
                    return@setOnEditorActionListener false
                }
                // Losing focus commits the value and hides the keyboard
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        // An empty field is reported as an empty string, not skipped.
                        taskListener?.updateInputValue(taskInputEt.text.toString())
                        taskInputEt.setSelection(taskInputEt.text.length)
                        taskInputEt.clearFocus()
                        val imm =
                            taskInputEt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(taskInputEt.windowToken, 0)
                    }
                }
            }
        } finally {
            // Runs even if inflation throws, so the typed array is always recycled.
            this.invalidate()
            this.requestLayout()
            ta.recycle()
        }
    }

    /**
     * Only fills the field; the listener hears about this text only after the field next gains and
     * then loses focus.
     */
    fun setInputValue(inputValue: String) {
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
