/*
 * Shows a task's options in a spinner and reports the user's choice to an InputValueListener.
 * Construction inflates the layout, then enables the spinner only for an editable task whose
 * status is not closed. It then calls setValues, which builds the option list, preselects the
 * stored input value and installs the touch and selection listeners. The last reported choice is
 * kept in value. A touch flag shared by the two listeners decides whether a selection reaches the
 * listener.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

class TaskMultipleChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var task: Tasks,
    var inputValueListener: InputValueListener,
    var isTaskEditable: Boolean = false
) : BaseView(
    context,
    attrs,
    defStyleAttr
) {

    private var value: String? = null
    private lateinit var spinnerInput: Spinner

    init {
        value = task.inputValue
        spinnerInput = LayoutInflater.from(context).inflate(R.layout.layout_task_multiple_choice_input, this, true).findViewById(R.id.spinner_input)
        // Both conditions must hold to enable the spinner; a closed task or a non-editable view
        // disables it and dims it to half opacity.
        if(task.statusNew != AppConstants.TaskTypes.CLOSED.type && isTaskEditable) {
            spinnerInput.isEnabled = true
            spinnerInput.alpha = 1.0f
        } else {
            spinnerInput.isEnabled = false
            spinnerInput.alpha = 0.5f
        }
        setValues()
    }

    private fun setValues() {
        // The cast requires options to be a MutableList. The insert below changes this list, and
        // the check on its first entry keeps the placeholder from being added twice.
        val mutableList = task.options as MutableList<String>
        val taskOptions: LinkedHashMap<String, String> = linkedMapOf()
        // Prepend a placeholder entry when there are more than two options
        if (mutableList.size > 2) {
            if (mutableList[0] != context.getString(R.string.specify_input)) {
                mutableList.add(0, context.getString(R.string.specify_input))
            }
        }
        // Null or empty entries are dropped. Each option is both key and value, so duplicate
        // options collapse into one spinner item, and insertion order is kept.
        mutableList.forEach { line ->
            if (!line.isNullOrEmpty()) {
                taskOptions.put(line, line)
            }
        }
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(context, R.layout.spinner_item, taskOptions.keys.toList()) {
            override fun getCount(): Int {
                return taskOptions.size
            }
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerInput.adapter = adapter
        var position = 0
        // The stored value is matched against trimmed options. With options A, B, C the list
        // becomes placeholder, A, B, C, so an input of " B" trims to "B" and selects position 2.
        // No match, an empty string or the text "null" selects 0, and a null input leaves it at 0.
        task.inputValue?.let {
            if (!it.equals("") && !it.equals("null")) {
                run {
                    val trimmedOptions = taskOptions.mapValues { map -> map.value.trim() }
                    position = if (trimmedOptions.values.contains(it.trim())) adapter.getPosition(trimmedOptions.keys.toList()[trimmedOptions.values.toList().indexOf(it.trim())]) else 0
                }
            } else {
                position = 0
            }
        }
        // Passing false applies the preselection without animation.
        spinnerInput.setSelection(position, false)

        // Only selections made by touching the spinner are reported
        var userSelect = false
        // Returning false lets the spinner still handle the touch and open its dropdown.
        spinnerInput.setOnTouchListener { _, _ ->
            userSelect = true
            false
        }
        spinnerInput.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, spPosition: Int, id: Long) {
                // Selections made in code, such as the preselection above, leave the flag false
                // and are ignored. Position 0, the placeholder when one was inserted, is never
                // reported, and the flag is cleared only after a report.
                if (userSelect && spPosition != 0) {
                    value = taskOptions[spinnerInput.selectedItem]
                    inputValueListener.inputValue(value.toString(), task)
                    userSelect = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
