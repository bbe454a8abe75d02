/*
 * Shows a single-line number entry for a task and reports the trimmed text to an
 * InputValueListener when the user presses Done. The field starts with the task's stored value. It
 * is enabled only when the view is editable and the task is not closed.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews

import android.content.Context
import android.text.InputType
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

class TaskNumberInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    tasks: Tasks,
    inputValueListener: InputValueListener,
    var isTaskEditable: Boolean = false
) : BaseView(
    context,
    attrs,
    defStyleAttr
) {

    private lateinit var etTextTaskInput: EditText

    init {
        etTextTaskInput = LayoutInflater.from(context).inflate(R.layout.layout_task_text_input, this, true).findViewById(R.id.etTaskInput)
        // The signed and decimal flags allow entries such as -3.5 as well as whole numbers.
        etTextTaskInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        etTextTaskInput.setText(tasks.inputValue)
        // Non-empty text consumes any editor action and clears focus, but only the Done action
        // reports the value and hides the keyboard. Empty text returns false, so default handling
        // runs and nothing is reported.
        etTextTaskInput.setOnEditorActionListener { _, actionId, _ ->
            val etInputValue = etTextTaskInput.text.toString().trim()
            if (etInputValue.isNotEmpty()) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputValueListener.inputValue(etInputValue, tasks)
                    hideKeyboard(etTextTaskInput)
                }
                etTextTaskInput.clearFocus()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        // A disabled field still shows the stored value set above.
        etTextTaskInput.isEnabled = (tasks.statusNew != AppConstants.TaskTypes.CLOSED.type && isTaskEditable)
    }

    private fun hideKeyboard(view: View) {
        // Called only after a Done action on non-empty text, using the field's window token.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }
}
