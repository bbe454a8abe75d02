/*
 * Builds a picklist input for a task reading, with a date/time input for the same task embedded
 * beneath it. The spinner's choices come from the task's reading enum map, led by a placeholder
 * "select" entry. The label shown maps to the value that gets stored. The stored input value, if
 * any, is preselected when the view is created. Only selections the user makes by touch, other
 * than the placeholder, are sent to the input value listener with the task. Closed or non-editable
 * tasks get a dimmed, disabled spinner.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner

import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

@SuppressLint("ViewConstructor", "SetTextI18n")
class TaskReadingPicklistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var task: Tasks,
    var woCreatedTime: Long = -1,
    var inputValueListener: InputValueListener,
    var isTaskEditable: Boolean = false
) : BaseView(context, attrs, defStyleAttr) {

    private var spinnerInput: Spinner
    private var dateTimeLayout: LinearLayout

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches to this view, so the spinner and date/time container are found in the inflated
        // hierarchy.
        val view = inflater.inflate(R.layout.layout_task_reading_picklist_input, this, true)
        spinnerInput = view.findViewById(R.id.spinner_input)
        dateTimeLayout = view.findViewById(R.id.dateTimeLayout)

        // Clears the container before adding the date/time view, so it holds only that one child.
        dateTimeLayout.removeAllViews()
        dateTimeLayout.addView(
            TaskDateTimeInputView(
                context,
                task = task,
                inputValueListener = inputValueListener,
                woCreatedTime = woCreatedTime,
                isTaskEditable = isTaskEditable
            )
        )
        // **************TO DISABLE THE SPINNER IF THE TASK STATUS IS CLOSED ***************\\
        if ((task.statusNew != null && task.statusNew == AppConstants.TaskTypes.CLOSED.type) || !isTaskEditable) {
            spinnerInput.isEnabled = false
            spinnerInput.alpha = 0.5f
        } else {
            spinnerInput.isEnabled = true
            spinnerInput.alpha = 1f
        }
        setValues()
    }

    private fun setValues() {
        // Keyed by display label with the stored value as the entry value; insertion order becomes
        // spinner order, with the placeholder at position 0.
        val spinnerValueMap: LinkedHashMap<String, String> = linkedMapOf()
        spinnerValueMap[context.resources.getString(com.cyvalix.mobile.cyvalix_ui.R.string.select)] =
            context.resources.getString(com.cyvalix.mobile.cyvalix_ui.R.string.select)
        task.readingField?.enumMap?.let {
            // Each enum entry's value becomes the label and its key the stored value; duplicate
            // labels keep the last key.
            for ((i, s) in it) {
                spinnerValueMap[s] = i
            }
        }
        val spinnerArrayAdapter =
            object : ArrayAdapter<String>(
                context,
                R.layout.spinner_item,
                spinnerValueMap.keys.toList()
            ) {
                // Ties the count to the map's size, which matches the key list given to the
                // adapter.
                override fun getCount(): Int = spinnerValueMap.size
            }
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerInput.adapter = spinnerArrayAdapter

        // ************ FOR PRIOR FILLED OPTION **************//
        var position = 0
        // Blank, empty or literal "null" input leaves the placeholder selected.
        if (task.inputValue != null && task.inputValue != "" && task.inputValue != "null") {
            val priorFilledItem = task.inputValue as String
            // Matches on trimmed values; e.g. with {Select→Select, Low→1, High→2} and stored " 2
            // ", the value index is 2, so position 2 (High) is selected.
            val listItem = spinnerValueMap.mapValues { it.value.trim() }
            if (listItem.values.contains(priorFilledItem.trim())) {
                val index = listItem.values.indexOf(priorFilledItem.trim())
                if (index >= 0) position = spinnerArrayAdapter.getPosition(listItem.keys.toList()[index])
            }
        }
        // Selecting without animation still triggers onItemSelected once laid out; the touch flag
        // below keeps that from being reported.
        spinnerInput.setSelection(position, false)

        // ********* Spinner Listener with Pre-selected items Issue **************//
        var userSelect = false
        // Returns false so the spinner still handles the touch normally; the flag only marks the
        // next selection as user-driven.
        spinnerInput.setOnTouchListener { _, _ ->
            userSelect = true
            false
        }
        spinnerInput.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Skips programmatic selections and the placeholder, so choosing "select" never
                // sends a value.
                if (userSelect && position != 0) {
                    val value = spinnerValueMap[spinnerInput.selectedItem as String]!!
                    inputValueListener.inputValue(value, task)
                    // Reset so a later programmatic selection is not reported.
                    userSelect = false
                }
            }
        }
    }
}
