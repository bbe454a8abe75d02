/*
 * A form field that takes a duration as two numbers whose units come from a spinner: days and
 * hours, or hours and minutes. getValue turns the typed numbers into one stored count,
 * durationInMillis, through DurationUtil.durationToSeconds. updateUI spreads a stored count back
 * into the two fields through DurationUtil.secondsToDuration. When a field loses focus the value
 * goes to both the DurationListener and the WidgetListener, but a spinner change sends it to the
 * DurationListener only. The child views are bound during construction, so every other method
 * needs the constructor to have run first.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

/**
 * Acts as the editor-action and focus listener for both input fields, so the Done key and focus
 * loss lead into the same reporting path.
 */
class DurationView : BaseFieldView, OnEditorActionListener, View.OnFocusChangeListener {

    private lateinit var labelTv: TextView
    private lateinit var input_one: EditText
    private lateinit var input_two: EditText
    private lateinit var spinner: Spinner
    private lateinit var inputTwoTv: TextView
    private var durationListener: DurationListener? = null
    private var widgetListener: WidgetListener? = null

    /**
     * Holds the last computed or set duration count, and -1 means nothing yet. getValue overwrites
     * it from the fields, setValue sets it from the caller, and updateUI reads it.
     */
    private var durationInMillis = -1L

    /**
     * Inflates layout_duration into this view and binds the child views, including the base
     * class's errorLayout and errorTv. Both fields start at "0" and the second is labelled hours,
     * which matches spinner position 0. Either listener may be null, as it is when the secondary
     * constructor is used.
     */
    @SuppressLint("CustomViewStyleable")
    constructor(
        durationListener: DurationListener?,
        widgetListener: WidgetListener?,
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SectionView,
            0,
            0
        )
        try {
            this.durationListener = durationListener
            this.widgetListener = widgetListener
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_duration, this, true)
            labelTv = view.findViewById(R.id.duration_label)
            input_one = view.findViewById(R.id.input_one_et)
            input_two = view.findViewById(R.id.input_two_et)
            spinner = view.findViewById(R.id.input_one_spinner)
            inputTwoTv = view.findViewById(R.id.input_two_label)
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
            setSpinnerAdapter()
            input_one.setText("0")
            input_two.setText("0")
            inputTwoTv.text = context.resources.getString(R.string.hours)
            input_one.setOnEditorActionListener(this)
            input_two.setOnEditorActionListener(this)
            input_one.onFocusChangeListener = this
            input_two.onFocusChangeListener = this
        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    /**
     * Used when the view is built from XML or from code without listeners, so changes then reach
     * callers only through getValue.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(
        null,
        null,
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Position 0 is days and position 1 is hours. The when blocks in onItemSelected and updateUI
     * and the position check in getValue all depend on this order.
     */
    private fun setSpinnerAdapter() {
        val list = ArrayList<String>()
        list.add(context.resources.getString(R.string.day))
        list.add(context.resources.getString(R.string.hrs))
        val adapter = ArrayAdapter(context, R.layout.spinner_text_duration, list)
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
        adapter.setNotifyOnChange(true)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Marks that a selection has been made, which getValue checks before it honours
                // the spinner position.
                spinner.isSelected = true
                when (position) {
                    0 -> {
                        inputTwoTv.text = context.resources.getString(R.string.hours)
                    }
                    1 -> {
                        inputTwoTv.text = context.resources.getString(R.string.minutes)
                    }
                }
                // Refills the fields from the stored count in the newly chosen units, rather than
                // reading the typed numbers in the new units.
                updateUI()
            }
        }
    }

    /**
     * Ignores what is typed and rebuilds both fields from durationInMillis, writing "0" for any
     * null part. For example, at position 0 with days non-null and hours null, it writes the days
     * to the first field and "0" to the second.
     */
    private fun updateUI() {
        val durationModel = DurationUtil.secondsToDuration(durationInMillis)
        when (spinner.selectedItemPosition) {
            0 -> {
                if (durationModel.days != null && durationModel.hours != null) {
                    input_one.setText(durationModel.days.toString())
                    input_two.setText(durationModel.hours.toString())
                } else if (durationModel.days != null && durationModel.hours == null) {
                    input_two.setText("0")
                    input_one.setText(durationModel.days.toString())
                } else if (durationModel.days == null && durationModel.hours != null) {
                    input_one.setText("0")
                    input_two.setText(durationModel.hours.toString())
                } else {
                    input_one.setText("0")
                    input_two.setText("0")
                }
            }
            1 -> {
                if (durationModel.hours != null && durationModel.minutes != null) {
                    input_one.setText(durationModel.hours.toString())
                    input_two.setText(durationModel.minutes.toString())
                } else if (durationModel.hours != null && durationModel.minutes == null) {
                    input_two.setText("0")
                    input_one.setText(durationModel.hours.toString())
                } else if (durationModel.hours == null && durationModel.minutes != null) {
                    input_one.setText("0")
                    input_two.setText(durationModel.minutes.toString())
                } else {
                    input_one.setText("0")
                    input_two.setText("0")
                }
            }
        }
        // Reports the value recomputed from the fields just written, so the listener receives the
        // count read back from the display.
        durationListener?.changeValue(getValue())
    }

    /**
     * Recomputes durationInMillis from the two fields on every call and returns it as text. It
     * returns an empty string for zero or less, so an all-zero entry reads as no value.
     */
    fun getValue(): String {
        var inputOneVale = "0"
        var inputSecondVal = "0"

        // An empty field counts as "0". The layout's number input type keeps the fields to digits.
        if(input_one.text.toString() != ""){
            inputOneVale = input_one.text.toString()
        }
        if(input_two.text.toString() != ""){
            inputSecondVal = input_two.text.toString()
        }
        // Spinner position 0 reads the inputs as days/hours, otherwise as hours/minutes
        if(spinner.isSelected){
            if (spinner.isSelected) {
                val calculatedValue = if (spinner.selectedItemPosition == 0) {
                    DurationUtil.durationToSeconds(
                        inputOneVale.toLong(),
                        inputSecondVal.toLong(),
                        0L
                    )
                } else {
                    DurationUtil.durationToSeconds(0L, inputOneVale.toLong(), inputSecondVal.toLong())
                }
                // The stored count changes here as a side effect, so later calls to updateUI show
                // what was typed.
                durationInMillis = calculatedValue
            }
        }else{
            // With no selection made yet, the fields are read as days and hours, the same as
            // position 0.
            val calculatedValue = DurationUtil.durationToSeconds(
                inputOneVale.toLong(),
                inputSecondVal.toLong(),
                0L
            )
            durationInMillis = calculatedValue
        }
       // Zero and the initial -1 both give an empty string.
       return if (durationInMillis > 0) {
            durationInMillis.toString()
        } else ""
    }

    /**
     * Both field hints reuse the label text, so the label must be set first.
     */
    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        input_one.hint = context.resources.getString(R.string.enterForm, labelTv.text)
        input_two.hint = context.resources.getString(R.string.enterForm, labelTv.text)
    }

    /**
     * A null or non-numeric value leaves durationInMillis unchanged and only resets the spinner to
     * days.
     */
    override fun setValue(value: String?) {
        val dateInMillis = value?.toLongOrNull()
        if (dateInMillis != null) {
            durationInMillis = dateInMillis
            val durationModel = DurationUtil.secondsToDuration(dateInMillis)
            // Picks the unit pair from the non-null parts. The spinner's selection callback, run
            // here too as setSelection fires none for the position it already holds, then refills
            // the fields through updateUI.
            if (durationModel.days != null && durationModel.hours != null) {
                spinner.setSelection(0)
            } else if (durationModel.hours != null && durationModel.minutes != null) {
                spinner.setSelection(1)
            } else if (durationModel.days != null) {
                spinner.setSelection(0)
            } else if (durationModel.hours != null) {
                spinner.setSelection(0)
            } else if (durationModel.minutes != null) {
                spinner.setSelection(1)
            } else {
                spinner.setSelection(0)
            }
            spinner.onItemSelectedListener?.onItemSelected(spinner, spinner.selectedView, spinner.selectedItemPosition, spinner.selectedItemId)
        } else {
            spinner.setSelection(0)
        }
    }

    /**
     * Builds the message from the current label text, which includes the trailing asterisk after
     * setMandate.
     */
    override fun showError() {
        val errorMsg = context.resources.getString(R.string.enterForm, labelTv.text)
        showError(errorMsg)
    }

    fun showError(value: String) {
        errorLayout.show()
        errorTv.setContent(value)
    }

    override fun hideError() {
        errorLayout.hide()
    }

    /**
     * Sets both isClickable and isEnabled on the spinner, so it can be opened and changed again.
     */
    override fun enableView() {
        input_one.enable()
        input_two.enable()
        labelTv.enable()
        spinner.isClickable = true
        spinner.isEnabled = true
    }

    /**
     * Clearing both flags means the spinner can be neither opened nor changed while the field is
     * disabled.
     */
    override fun disableView() {
        input_one.disable()
        input_two.disable()
        labelTv.disable()
        spinner.isClickable = false
        spinner.isEnabled = false
    }

    /**
     * For example, fieldName "Due" gives "Due *", and the span runs from index 3 to 5, which
     * colours the space and the asterisk red. The field hints are left as they were.
     */
    override fun setMandate(fieldName: String) {
        val builder = SpannableString("$fieldName *")
        builder.setSpan(
            ForegroundColorSpan(Color.RED),
            fieldName.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        labelTv.text = builder
    }

    /**
     * Setting the plain name replaces the spanned label, which drops the asterisk, and it also
     * rewrites both hints.
     */
    override fun removeMandate(fieldName: String) {
        setDisplayName(fieldName)
    }


    /**
     * Done clears focus, which fires onFocusChange with hasFocus false and so reports the value.
     * Returning true consumes the action, and any other action is passed on by returning false.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            v?.clearFocus()
            true
        } else {
            false
        }
    }

    /**
     * On focus loss each listener receives a freshly computed value from its own getValue call.
     * The soft keyboard is then hidden using the window token of the field that lost focus.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            durationListener?.changeValue(getValue())
            widgetListener?.updateValue(getValue())
            (v?.context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
