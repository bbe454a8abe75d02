/*
 * Turns a user's spinner choice into a task input value. The selected label is mapped through
 * valuesMap to its key, which is stored on the task and handed to the adapter's onFocusListener.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

internal class SelectBoxItemSelectedListener(
    private val userSelect: Ref.BooleanRef,
    private val valuesMap: LinkedHashMap<String, String>,
    private val spinnerInput: Spinner?,
    private val workorderTask: Tasks,
    private val adapter: TaskSectionListAdapter
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, spPosition: Int, p3: Long) {
        // Only selections flagged in userSelect are handled, and the flag is cleared after one
        // handled pick, so it must be set again before the next one counts.
        if (userSelect.element) {
            // Position 0 is ignored and leaves the flag set.
            if (spPosition != 0) {
                val selectValue = spinnerInput?.selectedItem?.toString()
                // An unmapped label or an empty selection yields a null key, and that null is
                // still stored.
                val key = valuesMap[selectValue]?.toString()
                workorderTask.inputValue = key
                adapter.onFocusListener(workorderTask, key)
                userSelect.element = false
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
