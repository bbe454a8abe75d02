/*
 * Reacts to a unit picked in a reading-unit spinner. When the pick differs from the recorded
 * position and the text field holds input, it looks up the unit's id by its label. It stores that
 * id on the task and in the id holder, then passes the task, the text and the id to the adapter's
 * onInputReceived. The Ref holders are mutable boxes, so reads and writes here act on the same
 * values as any other code holding them.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import kotlin.jvm.internal.Ref

internal class ReadingUnitItemSelectedListener(
    private val readingUnitSpinner: Ref.ObjectRef<Spinner>,
    private val selectedSpinnerPosition: Ref.IntRef,
    private val etInput: Ref.ObjectRef<EditText>,
    private val readingFieldUnitId: Ref.LongRef,
    private val readingSymbolUnitMap: MutableMap<String, Long>,
    private val task: Tasks,
    private val adapter: TaskSectionListAdapter,
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
        readingUnitSpinner.element?.isSelected = false
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // selectedSpinnerPosition is only read here and never updated.
        if (position != selectedSpinnerPosition.element) {
            val userInputValue = etInput.element.text
            if (!userInputValue.isNullOrEmpty()) {
                val selectedSpUnit: String =
                    readingUnitSpinner.element.selectedItem.toString()
                // A label missing from readingSymbolUnitMap gives null, and the cast then throws.
                readingFieldUnitId.element = readingSymbolUnitMap[selectedSpUnit] as Long
                task.readingFieldUnit = readingFieldUnitId.element
                adapter.onInputReceived(
                    task,
                    etInput.element.text.toString(),
                    readingFieldUnitId.element
                )
            }
        }
    }
}
