/*
 * Shows a decimal reading input: a text field for the value, a spinner of measurement units, and a
 * date-time input view beneath them. The typed value is sent to the listener when the keyboard's
 * Done action fires. Picking a different unit writes that unit's id into the task and resends the
 * current text. The unit list is parsed from a JSON preference and filtered by the reading field's
 * metric, and the field's stored unit id selects the starting entry.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.ReadingFieldUnit
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson

class TaskReadingDecimalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var tasks: Tasks,
    var inputValueListener: InputValueListener,
    var woCreatedTime: Long = -1L,
    var isTaskEditable : Boolean
) : BaseView(context, attrs, defStyleAttr) {
    private lateinit var etTextTaskInput: EditText
    private lateinit var dateTimeLayout: LinearLayout
    private lateinit var spinnerInput : Spinner

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_task_reading_decimal_input, this, true)

        etTextTaskInput = view.findViewById(R.id.etTaskInput)
        dateTimeLayout = view.findViewById(R.id.dateTimeLayout)
        spinnerInput = view.findViewById(R.id.readingUnitSpinner)
        dateTimeLayout.removeAllViews()
        val v = TaskDateTimeInputView(
            context,
            task = tasks,
            inputValueListener = inputValueListener,
            woCreatedTime = woCreatedTime,
            isTaskEditable = isTaskEditable
        )
        dateTimeLayout.addView(v)
        // The stored reading is shown as the starting text.
        etTextTaskInput.setText(tasks.inputValue)

        etTextTaskInput.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                val text = etTextTaskInput.text.toString().trim()
                if (text.isNotEmpty()) {
                    inputValueListener.inputValue(text, tasks)
                    hideKeyboard(etTextTaskInput)
                }
                etTextTaskInput.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }


        // Editable only for non-closed tasks with editing allowed; a disabled spinner is also
        // dimmed to half opacity.
        if ((tasks.statusNew == null || tasks.statusNew != AppConstants.TaskTypes.CLOSED.type) && isTaskEditable)  {
            etTextTaskInput.isEnabled = true
            spinnerInput.isEnabled = true
            spinnerInput.alpha = 1.0f
        } else {
            etTextTaskInput.isEnabled = false
            spinnerInput.isEnabled = false
            spinnerInput.alpha = 0.5f
        }
        setSpinnerValues()
    }

    private fun hideKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setSpinnerValues() {
        // With no positive unit id on the task, the spinner gets no adapter and stays empty.
        if (tasks.readingFieldUnit > 0) {
            val readingUnits = Gson().fromJson(
                CyvalixUtil.getInstance().preference.readingFieldUnits.toString(),
                ReadingFieldUnit::class.java
            )
            if (readingUnits != null) {
                val metricWithUnitList = readingUnits.MetricsWithUnits ?: HashMap()
                // Units are looked up by the reading field's metric, with 0 used when the field or
                // its metric is null.
                val unitList = metricWithUnitList[tasks.readingField?.metric ?: 0]
                val listSymbol = ArrayList<String>()
                val readingUnitSymbolMap = HashMap<String,Long>()
                // A null symbol or unit id throws here. A repeated symbol appears twice in the
                // list, but the map keeps only the last id for it.
                unitList?.forEach{readingUnit ->
                    listSymbol.add(readingUnit.symbol!!)
                    readingUnitSymbolMap[readingUnit.symbol!!] = readingUnit.unitId!!
                }
                var spinnerPosition = 0

                // The item count stays at the number of units known when the adapter was built
                val ruListSize = listSymbol.size
                val spinnerArrayAdapter: ArrayAdapter<String> = object : ArrayAdapter<String>(context, R.layout.spinner_item, listSymbol) {
                    override fun getCount(): Int {
                        return ruListSize
                    }
                }

                spinnerInput.adapter = spinnerArrayAdapter

                // Passing false selects without animation.
                spinnerInput.setSelection(0, false)

                spinnerInput.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {

                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Only a position different from the one last applied to the task is sent.
                            // This keeps the initial selection callback from re-sending the stored
                            // unit.
                            if (position != spinnerPosition) {
                                if (etTextTaskInput.text != null && etTextTaskInput.text!!.isNotEmpty() ){
                                    val selectedUnitSymbol = spinnerInput.selectedItem.toString()
                                    val selectedUnit = readingUnitSymbolMap[selectedUnitSymbol]
                                    // If the text is empty, the spinner still shows the new unit,
                                    // but the task keeps its old unit and the position is not
                                    // recorded.
                                    tasks.readingFieldUnit = selectedUnit!!
                                    inputValueListener.inputValue(etTextTaskInput.text.toString().trim(), tasks)
                                    spinnerPosition = position
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            spinnerInput.isSelected = false
                        }
                    }
                // Throws if the reading field or its id is null. Example: units °C→5 and °F→7 with
                // a stored unit 7 give key "°F" and position 1. The selection callback for
                // position 1 then sends nothing, and choosing °C with text "12.5" sets the unit to
                // 5 and sends "12.5".
                if (tasks.readingField?.id!! > 0) {
                    spinnerPosition =
                        spinnerArrayAdapter.getPosition(getKey(readingUnitSymbolMap,tasks.readingFieldUnit))
                    spinnerInput.setSelection(spinnerPosition, false)
                }
            }
        }
    }

    /**
     * Reverse lookup by linear scan that returns the first matching key in map iteration order;
     * HashMap order is unspecified when several symbols share an id.
     */
    private fun  getKey(map:Map<String, Long>, value : Long) : String{
        for (entry in map.entries) {
            if (entry.value == value) {
                return entry.key
            }
        }
        return ""
    }
}
