/*
 * Shows a task's two options as a pair of tappable text buttons, highlights the one that matches
 * the stored input, and reports taps through the InputValueListener. The init block inflates the
 * layout, wires both click handlers and enables or disables them, then setInputValues fills the
 * labels and restores the highlight from task.inputValue. Each tap passes the button's label
 * through getBooleanInputValue, so boolean tasks report "1" or "0" and other tasks report the
 * label itself. The tap then moves the filled getBtnBg background to the tapped side. The view
 * writes nothing to the task; storing the value is left to the listener.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

/**
 * isTaskEditable is read only in init, so changing it later does not enable or disable the buttons
 * again.
 */
class TaskChoiceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        var task: Tasks,
        inputValueListener: InputValueListener,
        var isTaskEditable: Boolean = false) :
        BaseView(context, attrs, defStyleAttr) {

    /**
     * rbOne is the left option, filled from options[0], and rbTwo the right, from options[1]; this
     * left/right split decides which corners getBtnBg rounds.
     */
    private lateinit var rbOne: TextView
    private lateinit var rbTwo: TextView
    private lateinit var parentLayout: LinearLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_task_choice_input, this, true).apply {
            rbOne = findViewById(R.id.rb_one)
            rbTwo = findViewById(R.id.rb_two)
            parentLayout = findViewById(R.id.rg_input)

            rbOne.setOnClickListener {

                // The listener is called before restyling; the other button is reset to blue text
                // with no background so that only one side looks selected.
                inputValueListener.inputValue(getBooleanInputValue(rbOne.text.toString(), task), task)
                rbOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                rbOne.setBackground(getBtnBg(true))
                rbTwo.setTextColor(ContextCompat.getColor(context, R.color.bgblue))
                rbTwo.setBackground(null)
            }

            rbTwo.setOnClickListener {
                inputValueListener.inputValue(getBooleanInputValue(rbTwo.text.toString(), task), task)
                rbTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
                rbTwo.setBackground(getBtnBg(false))
                rbOne.setTextColor(ContextCompat.getColor(context, R.color.bgblue))
                rbOne.setBackground(null)
            }

            // Either condition alone disables both buttons: the task's statusNew equals the CLOSED
            // type, or editing is off.
            if ((task.statusNew != null && task.statusNew == AppConstants.TaskTypes.CLOSED.type) || !isTaskEditable) {
                rbOne.setEnabled(false)
                rbTwo.setEnabled(false)

            } else {
                rbOne.setEnabled(true)
                rbTwo.setEnabled(true)
            }
        }

        setInputValues()

    }

    private fun setInputValues() {
        // get(0) and get(1) throw if options holds fewer than two entries; the labels must be set
        // before the highlight checks below, which compare against them.
        task.options?.get(0).apply {
            rbOne.text = this.toString()

        }

        task.options?.get(1).apply {
            rbTwo.text = this.toString()
        }
        if (!TextUtils.isEmpty(task.inputValue)) {
            // Boolean tasks store "1" for the first option, so any other non-empty value, such as
            // "0", highlights the second.
            if (task.preRequest.toBoolean() || task.readingField?.dataTypeEnum.equals(Constants.DataTypeEnum.BOOLEAN.name)) {
                if (task.inputValue.equals("1")) {
                    rbOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rbOne.setBackground(getBtnBg(true))
                } else {
                    rbTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rbTwo.setBackground(getBtnBg(false))
                }

            } else {
                // Other tasks match the stored value to a label exactly and case-sensitively, so a
                // value equal to neither label highlights nothing.
                if (task.inputValue.equals(rbOne.text.toString())) {
                    rbOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rbOne.setBackground(getBtnBg(true))
                }

                if (task.inputValue.equals(rbTwo.text.toString())) {
                    rbTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rbTwo.setBackground(getBtnBg(false))
                }
            }
            // The outer border is applied only when an input value already exists; mutate() keeps
            // the stroke change from affecting other users of this drawable resource.
            val shape = context.resources.getDrawable(R.drawable.task_radio_layout_border) as GradientDrawable
            shape.mutate()
            shape.setStroke(1, ContextCompat.getColor(context, R.color.bgblue))
            parentLayout.setBackground(shape)
        }
    }


    // Boolean readings are sent as "1" / "0"; other choices are sent as the option text
    private fun getBooleanInputValue(input: String, task: Tasks): String {
        var value = input
        // The task counts as boolean when preRequest parses as true or the reading field's data
        // type is BOOLEAN. For example, trueVal "Yes" with label "YES" gives "1", while the
        // true_text resource must match exactly. Non-boolean tasks get the label back unchanged.
        if (task.preRequest.toBoolean() || task.readingField?.dataTypeEnum.equals(Constants.DataTypeEnum.BOOLEAN.name)) {
            value = if (value.equals(task.readingField?.trueVal, true) || value == context.resources.getString(R.string.true_text)) {
                "1"
            } else {
                "0"
            }
        }
        return value
    }

    /**
     * Builds a new filled background for a selected button on each call. cornerRadii lists x/y
     * pairs for top-left, top-right, bottom-right and bottom-left, so the left shape rounds
     * top-left and bottom-left by 6 px and the right shape rounds top-right and bottom-right.
     */
    private fun getBtnBg(isLeft: Boolean): Drawable? {
        val shape = context.resources.getDrawable(R.drawable.task_radio_layout_border) as GradientDrawable
        shape.mutate()
        shape.setStroke(1, context.resources.getColor(R.color.bgblue))
        shape.setColor(context.resources.getColor(R.color.bgblue))
        if (isLeft) {
            shape.cornerRadii = floatArrayOf(6f, 6f, 0f, 0f, 0f, 0f, 6f, 6f)

        } else {
            shape.cornerRadii = floatArrayOf(0f, 0f, 6f, 6f, 6f, 6f, 0f, 0f)

        }
        return shape
    }
}
