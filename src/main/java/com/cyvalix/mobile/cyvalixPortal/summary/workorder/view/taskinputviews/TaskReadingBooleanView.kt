/*
 * Shows a two-option reading input as a pair of tappable text labels, with a date-time input view
 * placed beneath them. The labels come from the task's reading field, and the stored value decides
 * which label starts highlighted. Each tap converts the chosen label into a value, reports it to
 * the listener and moves the highlight. Boolean readings, and tasks whose pre-request flag parses
 * as true, travel as "1" or "0"; any other reading travels as the label text itself.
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
 * The task and listener have no defaults, so every generated overload needs them and the view can
 * only be built in code, not inflated from XML.
 */
class TaskReadingBooleanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var task: Tasks,
    var inputValueListener: InputValueListener,
    var woCreatedTime: Long = -1L,
    var isTaskEditable: Boolean = false
) : BaseView(context, attrs, defStyleAttr) {

    private lateinit var rbOne: TextView
    private lateinit var rbTwo: TextView
    private lateinit var parentLayout: LinearLayout
    private lateinit var dateTimeLayout: LinearLayout

    init {
        // Attached to this view, so the lookups below search this view's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_task_boolean_input, this, true)

        rbOne = view.findViewById(R.id.rb_one)
        rbTwo = view.findViewById(R.id.rb_two)
        parentLayout = view.findViewById(R.id.rg_input)
        dateTimeLayout = view.findViewById(R.id.dateTimeLayout)
        // Clearing first keeps exactly one date-time view in the slot.
        dateTimeLayout.removeAllViews()
        val v = TaskDateTimeInputView(context, task = task, inputValueListener = inputValueListener, woCreatedTime = woCreatedTime, isTaskEditable = isTaskEditable)
        dateTimeLayout.addView(v)

        rbOne.setOnClickListener {
            val inputValue: String? = getBooleanInputValue(rbOne.text.toString(), task)
            // A null label or converted value is sent as an empty string.
            inputValueListener.inputValue(inputValue.orEmpty(), task)
            rbOne.setTextColor(ContextCompat.getColor(context, R.color.white))
            rbOne.background = getBtnBg(true)
            rbTwo.setTextColor(ContextCompat.getColor(context, R.color.bgblue))
            rbTwo.background = null
        }

        rbTwo.setOnClickListener {
            val inputValue: String? = getBooleanInputValue(rbTwo.text.toString(), task)
            inputValueListener.inputValue(inputValue.orEmpty(), task)
            rbTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
            rbTwo.background = getBtnBg(false)
            rbOne.setTextColor(ContextCompat.getColor(context, R.color.bgblue))
            rbOne.background = null
        }

        // Options are tappable only when the task is editable and its status is not closed; a null
        // status counts as not closed.
        if ((task.statusNew == null || task.statusNew != AppConstants.TaskTypes.CLOSED.type) && isTaskEditable)  {
            rbOne.isEnabled = true
            rbTwo.isEnabled = true
        } else {
            rbOne.isEnabled = false
            rbTwo.isEnabled = false
        }

        // Runs after the listeners are attached; the labels it sets are the text the click
        // handlers later read.
        setInputValues()
    }

    private fun setInputValues() {
        rbOne.text = task.readingField?.trueVal
        rbTwo.text = task.readingField?.falseVal

        // With no stored value, nothing is highlighted and no outer border is drawn.
        if (!TextUtils.isEmpty(task.inputValue)) {
            if (java.lang.Boolean.parseBoolean(task.preRequest) || task.readingField?.dataTypeEnum.equals(Constants.DataTypeEnum.BOOLEAN.name)) {
                // In this branch any stored value other than "1", such as "0", highlights the
                // second option.
                if (task.inputValue?.equals("1", ignoreCase = false) == true) {
                    rbOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rbOne.background = getBtnBg(true)
                } else {
                    rbTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rbTwo.background = getBtnBg(false)
                }
            } else {
                // Exact, case-sensitive match against each label; a stored value that matches
                // neither label leaves both plain.
                if (task.inputValue?.equals(rbOne.text.toString(), ignoreCase = false) == true) {
                    rbOne.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rbOne.background = getBtnBg(true)
                }
                if (task.inputValue?.equals(rbTwo.text.toString(), ignoreCase = false) == true) {
                    rbTwo.setTextColor(ContextCompat.getColor(context, R.color.white))
                    rbTwo.background = getBtnBg(false)
                }
            }

            val bg = resources.getDrawable(R.drawable.task_radio_layout_border) as GradientDrawable
            // mutate() keeps the stroke change from reaching other users of the same drawable
            // resource.
            bg.mutate()
            bg.setStroke(1, ContextCompat.getColor(context, R.color.bgblue))
            parentLayout.background = bg
        }
    }

    // Boolean readings are sent as "1"/"0"; other readings send the option text as is
    private fun getBooleanInputValue(inputValue: String?, task: Tasks): String? {
        // Example: with trueVal "Yes" and falseVal "No", tapping "Yes" sends "1" and tapping "No"
        // sends "0". The label is compared to trueVal ignoring case, or to the true_text string
        // exactly.
        return if (java.lang.Boolean.parseBoolean(task.preRequest) || task.readingField?.dataTypeEnum.equals(Constants.DataTypeEnum.BOOLEAN.name, ignoreCase = false)) {
            if (inputValue.equals(task.readingField?.trueVal, ignoreCase = true) || inputValue == resources.getString(R.string.true_text)) {
                "1"
            } else {
                "0"
            }
        } else {
            // Non-boolean readings pass the label through unchanged, which may be null when the
            // reading field has no label.
            inputValue
        }
    }

    private fun getBtnBg(left: Boolean): Drawable {
        val bg = resources.getDrawable(R.drawable.task_radio_layout_border) as GradientDrawable
        bg.mutate()
        bg.setStroke(1, resources.getColor(R.color.bgblue))
        bg.setColor(resources.getColor(R.color.bgblue))
        if (left) {
            // The radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so the left button rounds only its outer left corners by 6 pixels.
            bg.cornerRadii = floatArrayOf(6f, 6f, 0f, 0f, 0f, 0f, 6f, 6f)
        } else {
            bg.cornerRadii = floatArrayOf(0f, 0f, 6f, 6f, 6f, 6f, 0f, 0f)
        }
        return bg
    }

}
