/*
 * Shows a task's list of TaskError entries in a RecyclerView. Entries with mode 1 or 2 show their
 * message in an error or suggestion layout, and every other mode gets an interactive meter-reset
 * row. That row builds its unit spinners from reading-field units kept as JSON in preferences,
 * choosing them by the task's reading-field metric. It keeps the reading and consumption spinners
 * on the same position and writes typed values straight into the shared Tasks object. Each change
 * is also passed to the Listener.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.ReadingFieldUnit
import com.cyvalix.mobile.cyvalixCore.model.ReadingUnit
import com.cyvalix.mobile.cyvalixCore.model.TaskError
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson

/**
 * The count and row types come from taskErrors. The task object is shared with every meter-reset
 * holder, which changes its inputValue and consumptionValue while the user types.
 */
class TaskErrorAdapter(private val taskErrors: List<TaskError>, private val task: Tasks, var listener: Listener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback here is fired only from MeterResetViewHolder. The host gets raw strings and
     * unit ids and does no parsing here.
     */
    interface Listener {
        fun onMeterResetSelected(selected: Boolean)
        fun onReadingUnitChanged(readingUnitId: Long)
        fun onConsumptionValueUpdate(value: String)
        fun onReadingValueUpdate(value: String)
        fun hideKeyboard(view: TextView)
    }

    /**
     * One holder class serves both the mode 1 and mode 2 layouts, so both layouts must contain
     * these three ids or inflation-time lookup fails. Binding sets only message.
     */
    class TEViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var message: TextView = itemView.findViewById(R.id.error_message)
        var mode: ImageView = itemView.findViewById(R.id.error_mode)
        var layout: LinearLayout = itemView.findViewById(R.id.task_error_layout)
    }

    /**
     * Every listener is attached once in init, so it stays for the holder's lifetime across
     * rebinds. Binding only pushes task.inputValue back into the reading field.
     */
    class MeterResetViewHolder(itemView: View, task: Tasks, listener: Listener) : RecyclerView.ViewHolder(itemView) {
        var newReadingLayout: LinearLayout = itemView.findViewById(R.id.newReadingLayout)
        var meterResetLayout: LinearLayout = itemView.findViewById(R.id.meterResetLayout)
        var readingUnitSpinner: Spinner = itemView.findViewById(R.id.readingUnitSpinner)
        var consumptionUnitSpinner: Spinner = itemView.findViewById(R.id.consumptionUnitSpinner)
        var reading_input_text: EditText = itemView.findViewById(R.id.reading_input_text)
        var consumption_input_txt: EditText = itemView.findViewById(R.id.consumption_input_txt)
        var radioGrp: RadioGroup = itemView.findViewById(R.id.meterResetRadioGrp)
        var meterResetYes: RadioButton = itemView.findViewById(R.id.meterResetYes)
        var meterResetNo: RadioButton = itemView.findViewById(R.id.meterResetNo)


        init {
            reading_input_text.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            consumption_input_txt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            // This listener is attached before the default check below. Checking No during
            // construction therefore already hides newReadingLayout and calls
            // onMeterResetSelected(false).
            radioGrp.setOnCheckedChangeListener { _, i ->
                if (i == meterResetYes.id) {
                    newReadingLayout.visibility = View.VISIBLE
                    newReadingLayout.invalidate()
                    listener.onMeterResetSelected(true)
                } else if (i == meterResetNo.id) {
                    newReadingLayout.visibility = View.GONE
                    newReadingLayout.invalidate()
                    listener.onMeterResetSelected(false)
                }
            }

            meterResetYes.isChecked = false
            meterResetNo.isChecked = true

            // A null parse result, or a metric with no entry in MetricsWithUnits, falls back to an
            // empty list, which leaves both spinners empty.
            var readingFieldUnit: ReadingFieldUnit? = Gson()
                .fromJson(CyvalixUtil.getInstance().preference.readingFieldUnits.toString(), ReadingFieldUnit::class.java)
            val unitsList: List<ReadingUnit>? =
                readingFieldUnit?.MetricsWithUnits?.get(task.readingField?.metric) ?: ArrayList()
            val readingUnitList = ArrayList<String>()
            val readingSymbolUnitMap = HashMap<String, Long>()
            // Each unit must have a non-null symbol and unitId, or the !! throws. If two units
            // share symbol "kg", the list shows "kg" twice and the map keeps the unitId of the
            // later one.
            unitsList?.forEach { readingUnit ->
                readingUnitList.add(readingUnit.symbol!!)
                readingSymbolUnitMap[readingUnit.symbol!!] = readingUnit.unitId!!
            }

            // Both spinners share one adapter so that equal positions mean equal units. The
            // mirroring listeners below depend on this.
            val adapter = object : ArrayAdapter<String>(itemView.context, R.layout.spinner_item, readingUnitList) {
                override fun getCount(): Int {
                    return readingUnitList.size
                }
            }
            readingUnitSpinner.adapter = adapter
            consumptionUnitSpinner.adapter = adapter

            // Whichever spinner the user changes, the unit id is always taken from
            // readingUnitSpinner's selected symbol. Mirroring the position into the other spinner
            // fires that spinner's listener too, so one user pick can report the same id twice.
            readingUnitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, v: View?, i: Int, l: Long) {
                    consumptionUnitSpinner.setSelection(i)
                    val key = readingUnitSpinner.selectedItem.toString()
                    listener.onReadingUnitChanged(readingSymbolUnitMap[key]!!)
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }

            consumptionUnitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, v: View?, i: Int, l: Long) {
                    readingUnitSpinner.setSelection(i)
                    val key = readingUnitSpinner.selectedItem.toString()
                    listener.onReadingUnitChanged(readingSymbolUnitMap[key]!!)
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }

            // The saved unit is preselected only for a reading field with a positive id. If
            // readingField is present but its id is null, the !! throws. Passing false means no
            // selection animation.
            if (task.readingField != null && task.readingField?.id!! > 0) {
                val position = adapter.getPosition(getKey(readingSymbolUnitMap, task.readingFieldUnit))
                readingUnitSpinner.setSelection(position, false)
            }

            // Each keystroke copies the raw text into task.inputValue before notifying the
            // listener. The Tasks object therefore always holds the current field text, even text
            // that isn't a valid number.
            reading_input_text.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    task.inputValue = s.toString()
                    listener.onReadingValueUpdate(s.toString())
                }
            })

            // This mirrors the reading watcher for consumption: the raw text goes into
            // task.consumptionValue and then to onConsumptionValueUpdate.
            consumption_input_txt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    task.consumptionValue = s.toString()
                    listener.onConsumptionValueUpdate(s.toString())
                }
            })

            // On focus loss, each field asks the host to hide the keyboard for that specific
            // field.
            reading_input_text.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    listener.hideKeyboard(reading_input_text)
                }
            }
            consumption_input_txt.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    listener.hideKeyboard(consumption_input_txt)
                }
            }
        }

        /**
         * Does a linear scan for an entry whose unitId equals search. HashMap order is
         * unspecified, so if two symbols share an id, either one may be returned. With no match
         * the result is "".
         */
        private fun getKey(map: Map<String, Long>, search: Long): String {
            return map.entries.iterator().asSequence()
                .find { it.value == search }?.key ?: ""
        }

        /**
         * A null value leaves the current text alone. A non-null value goes through setText, which
         * fires the reading TextWatcher and so writes the same value back into task.inputValue and
         * calls onReadingValueUpdate.
         */
        fun setValue(inputValue: String?) {
            inputValue?.let {
                reading_input_text.setText(it)
            }
        }
    }

    // View types: 1 = error, 2 = suggestion, anything else = meter reset
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The meter-reset branch hands the same shared task and listener to every holder it
        // creates.
        return when (viewType) {
            1 -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.task_error_item, parent, false)
                TEViewHolder(itemView)
            }
            2 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.task_suggestion_item, parent, false)
                TEViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.task_meter_reset_item, parent, false)
                MeterResetViewHolder(itemView, task, listener)
            }
        }
    }

    /**
     * The row type is worked out again from the position, so the cast matches the holder that
     * onCreateViewHolder made for that type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            2, 1 -> {
                (viewHolder as TEViewHolder).message.text = taskErrors[position].message
            }
            else -> {
                (viewHolder as MeterResetViewHolder).setValue(task.inputValue)
            }
        }
    }

    /**
     * Only modes 1 and 2 keep their value. Mode 0, 5 or any other value maps to 3, which shows the
     * meter-reset row.
     */
    override fun getItemViewType(position: Int): Int {
        val taskErrorMode = taskErrors[position].mode
        if (taskErrorMode == 1) return 1
        if (taskErrorMode == 2) return 2
        return 3
    }

    /**
     * Meter-reset rows are counted here too, so that row appears only when taskErrors holds an
     * entry whose mode is neither 1 nor 2.
     */
    override fun getItemCount(): Int {
        return taskErrors.size
    }
}
