/*
 * Builds a command-setting dialog whose body is this layout, showing one of three inputs (a
 * true/false radio pair, a decimal text field or a dropdown) chosen by a data-type name. Callers
 * fill it with setType, setListItems, setCmdText, setUnit and registerListener, then call
 * showPopUpWindow. While the dialog is open, the widget listeners keep a pending value up to date
 * as the user changes the input. Pressing Set passes the field id, the resource id and that value
 * to the registered PopUpSetClickListener and closes the dialog, while Cancel only closes it.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.view

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data.AssetReadingsData
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

class CommandPopUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), OnItemSelectedListener {

    private lateinit var textInputLayout: LinearLayout

    private lateinit var cmdTxt: TextView

    private lateinit var unitTxt: TextView

    private lateinit var textInput: EditText

    private lateinit var spinnerInput: Spinner

    private lateinit var radioGroupInput: RadioGroup

    private lateinit var trueRB: RadioButton

    private lateinit var falseRB: RadioButton

    private lateinit var cancelBtn: Button

    private lateinit var setBtn: Button

    /**
     * Stays -1 unless setType receives an item whose field is non-null, and that -1 is what Set
     * then reports.
     */
    private var fieldId: Long = -1

    private var resourceId: Long = -1

    /**
     * Pending value sent on Set. The radio listener or the spinner callback fills it, and for
     * DECIMAL it is read from the text field at the moment Set is pressed.
     */
    private var value: String = ""

    /**
     * Compared against Constants.DataTypeEnum names, and any other string makes Set do nothing.
     */
    private var type: String = ""

    private var listOfItems: ArrayList<String> = arrayListOf()

    /**
     * This first adapter is not attached to the spinner here; setListItems builds and attaches a
     * new one.
     */
    private var arrayAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, listOfItems)

    private lateinit var builder: AlertDialog.Builder

    private lateinit var alertDialog: AlertDialog

    lateinit var view: View

    lateinit var popUpSetClickListener: PopUpSetClickListener

    init {
        try {
            // Inflating with attachToRoot true returns this layout itself, so the dialog built
            // below shows this whole view.
            view = LayoutInflater.from(context).inflate(R.layout.dialog_set_command_layout, this, true)
            textInputLayout = view.findViewById(R.id.textInputLayout)
            cmdTxt = view.findViewById(R.id.cmd_name_txt)
            unitTxt = view.findViewById(R.id.unitTxt)
            textInput = view.findViewById(R.id.textInput)
            spinnerInput = view.findViewById(R.id.spinnerInput)
            radioGroupInput = view.findViewById(R.id.radioGrpInput)
            trueRB = view.findViewById(R.id.rb_true)
            falseRB = view.findViewById(R.id.rb_false)
            cancelBtn = view.findViewById(R.id.cancelButton)
            setBtn = view.findViewById(R.id.setBtn)
            builder = AlertDialog.Builder(context)
            builder.setView(view)
            alertDialog = builder.create()
            // Taps outside the dialog don't close it, so it only closes through Cancel or Set.
            alertDialog.setCanceledOnTouchOutside(false)

            spinnerInput.onItemSelectedListener = this

            cancelBtn.setOnClickListener {
                alertDialog.dismiss()
            }

            setBtn.setOnClickListener {
                when {
                    type == Constants.DataTypeEnum.BOOLEAN.name -> {
                        // BOOLEAN and ENUM send value as their listeners last set it, with no
                        // further reading of the widgets.
                        setValue()
                    }

                    type == Constants.DataTypeEnum.DECIMAL.name -> {
                        // The keyboard is hidden before the typed text is read, and the text is
                        // sent exactly as typed, with no parsing.
                        val inputManager: InputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(windowToken, 0)

                        value = textInput.text.toString()
                        setValue()
                    }

                    type == Constants.DataTypeEnum.ENUM.name -> {
                        setValue()
                    }
                }
            }

            // Stores the strings "true"/"false" whatever labels trueVal and falseVal put on the
            // buttons.
            radioGroupInput.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    trueRB.id -> {
                        value = "true"
                    }

                    falseRB.id -> {
                        value = "false"
                    }
                }
            }
        } finally {
            // Runs even if inflation or a lookup throws, so a redraw and re-layout are always
            // requested.
            invalidate()
            requestLayout()
        }
    }

    /**
     * popUpSetClickListener is lateinit, so registerListener must run before the user presses Set.
     */
    private fun setValue() {
        popUpSetClickListener.onSetClicked(fieldId, resourceId, value)
        alertDialog.dismiss()
    }

    fun setUnit(unit: String) {
        unitTxt.text = unit
    }

    fun setTextInput(text: String) {
        textInput.setText(text)
    }

    fun setCmdText(text: String) {
        cmdTxt.text = text
    }

    fun showPopUpWindow() {
        alertDialog.show()
    }

    /**
     * Each call sets the visibility of all three inputs so that only the one for this type shows.
     * DECIMAL leaves the text field's content to setTextInput.
     */
    fun setType(type: String, item: AssetReadingsData) {
        this.type = type
        this.resourceId = item.resourceId
        item.field?.let {
            this.fieldId = it.fieldId
        }
        when {
            type == Constants.DataTypeEnum.BOOLEAN.name -> {
                textInputLayout.hide()
                spinnerInput.hide()
                radioGroupInput.show()

                trueRB.text = item.field?.trueVal
                falseRB.text = item.field?.falseVal

                // Any value other than exactly "true", including null, checks the false button.
                if (item.value == "true") {
                    trueRB.isChecked = true
                } else {
                    falseRB.isChecked = true
                }
            }

            type == Constants.DataTypeEnum.DECIMAL.name -> {
                textInputLayout.show()
                spinnerInput.hide()
                radioGroupInput.hide()
            }

            type == Constants.DataTypeEnum.ENUM.name -> {
                textInputLayout.hide()
                spinnerInput.show()
                radioGroupInput.hide()

                // Enum values are 1-based; spinner positions are 0-based
                if (item.value.isNotNullOrEmpty()) {
                    item.value?.let {
                        // Example: a stored "3" selects spinner position 2, and a value of 0 or
                        // less leaves the selection unchanged. The position refers to items from
                        // setListItems, so that call should come first.
                        val index = Integer.parseInt(it)
                        if (index > 0) {
                            spinnerInput.setSelection(index - 1)
                        }
                    }
                }
            }
        }
    }

    fun registerListener(listener: PopUpSetClickListener) {
        this.popUpSetClickListener = listener
    }

    interface PopUpSetClickListener {
        fun onSetClicked(fieldId: Long, resourceId: Long, value: String)
    }

    /**
     * Reverses the mapping in setType, so position 2 yields "3" and the 1-based numbering holds
     * both ways.
     */
    override fun onItemSelected(item: AdapterView<*>?, view: View?, position: Int, id: Long) {
        value = (position + 1).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no-op
    }

    /**
     * Each call replaces both the list and the adapter. Call it before setType so the ENUM index
     * chosen there points into these items.
     */
    fun setListItems(list: ArrayList<String>) {
        listOfItems = list
        arrayAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, listOfItems)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerInput.adapter = arrayAdapter
    }
}
