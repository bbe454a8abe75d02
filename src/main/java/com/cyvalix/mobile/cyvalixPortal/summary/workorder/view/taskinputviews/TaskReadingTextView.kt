/*
 * Builds a numeric text input for a task reading, with a date/time input for the same task
 * embedded below it. The field is prefilled with the task's stored input value. Its trimmed text
 * goes to the input value listener only when the keyboard's Done action fires on non-empty text.
 * The field is disabled when the task is closed or the caller marks it non-editable.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

@SuppressLint("ViewConstructor", "SetTextI18n")
class TaskReadingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var tasks: Tasks,
    var inputValueListener: InputValueListener,
    var woCreatedTime: Long = -1,
    var isTaskEditable: Boolean = false
) : BaseView(context, attrs, defStyleAttr) {

    private var etTextTaskInput: EditText
    private var dateTimeLayout: LinearLayout

    init {
        val inflaterText = LayoutInflater.from(context)
        val textView: View = inflaterText.inflate(R.layout.layout_task_reading_text_input, this, true)
        etTextTaskInput = textView.findViewById(R.id.etTaskInput)
        dateTimeLayout = textView.findViewById(R.id.dateTimeLayout)
        dateTimeLayout.addView(
            TaskDateTimeInputView(
                context,
                task = tasks,
                inputValueListener = inputValueListener,
                woCreatedTime = woCreatedTime,
                isTaskEditable = isTaskEditable
            )
        )

        // Number class only, so the keyboard offers digits without sign or decimal entry.
        etTextTaskInput.inputType = InputType.TYPE_CLASS_NUMBER
        etTextTaskInput.setText(tasks.inputValue)
        etTextTaskInput.setOnEditorActionListener { _, actionId, _ ->
            val inputValue = etTextTaskInput.text.toString().trim()
            // Empty text returns false, leaving the action to default handling with nothing
            // reported; non-empty text clears focus and consumes any action.
            if (inputValue.isNotEmpty()) {
                // Only Done sends the value and hides the keyboard; other actions just drop focus.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputValueListener.inputValue(inputValue, tasks)
                    hideKeyboard(etTextTaskInput)
                }
                etTextTaskInput.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // **************TO DISABLE THE EDIT FOR CLOSED TASK ********\\
        if ((tasks.statusNew != null && tasks.statusNew == AppConstants.TaskTypes.CLOSED.type) || !isTaskEditable) {
            etTextTaskInput.isEnabled = false
        } else {
            etTextTaskInput.isEnabled = true
        }
    }

    /**
     * Uses the given view's window token with no flags to dismiss the soft keyboard.
     */
    private fun hideKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
