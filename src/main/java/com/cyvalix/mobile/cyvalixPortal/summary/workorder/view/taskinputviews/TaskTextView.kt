/*
 * Shows one task's text input: it inflates a layout, fills in the task's current input value, and
 * sends the trimmed text to the listener when the user presses Done. Editing is enabled only when
 * the task is not closed and isTaskEditable is true.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

class TaskTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    tasks: Tasks, inputValueListener: InputValueListener, var isTaskEditable: Boolean = false
) : BaseView(
    context, attrs,
    defStyleAttr
) {

    private var etTextTaskInput: EditText

    init {

        val inflater = LayoutInflater.from(context)
        etTextTaskInput =
            inflater.inflate(R.layout.layout_task_text_input, this, true).findViewById(R.id.etTaskInput)

        etTextTaskInput.setText(tasks.inputValue)

        etTextTaskInput.setOnEditorActionListener { _, actionId, _ ->
            val editValue = etTextTaskInput.text.toString().trim()
            // A non-empty value consumes the action by returning true. Blank input returns false,
            // so the keyboard's default handling still runs and nothing is reported.
            return@setOnEditorActionListener if (editValue.isNotEmpty()) {
                // Only Done reports the value and hides the keyboard. Other actions, such as Next,
                // just clear focus.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputValueListener.inputValue(editValue, tasks)
                    hideKeyboard(etTextTaskInput)
                }
                etTextTaskInput.clearFocus()
                true
            } else {
                false
            }
        }

        // A null statusNew counts as not closed. isTaskEditable is read only here, so changing it
        // later does not update the enabled state.
        etTextTaskInput.isEnabled = (tasks.statusNew == null || tasks.statusNew != AppConstants.TaskTypes.CLOSED.type) && isTaskEditable
    }

    private fun hideKeyboard(view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
