/*
 * Shows and edits the time a task reading was taken, as "yyyy-MM-dd  HH:mm" text beside a reset
 * icon, and reports the task's current input value whenever that time is stored. setInputValues
 * displays task.inputTime when it is positive, otherwise woCreatedTime. Tapping the text opens
 * showDateTimePicker, a dialog that pairs a DatePicker with a time label; the label opens a
 * 24-hour TimePickerDialog whose hour and minute are held in mHour and mMinute until OK combines
 * them with the picker's date. OK and "Now" store the time in task.inputTime only when
 * task.inputValue is non-empty and show a toast otherwise. The reset icon always stores the
 * current time.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * woCreatedTime defaults to -1 and is used only for display, when the task has no positive
 * inputTime; isTaskEditable is read only during init.
 */
class TaskDateTimeInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        var task: Tasks,
        var inputValueListener: InputValueListener,
        var woCreatedTime: Long = -1,
        var isTaskEditable: Boolean) :
        BaseView(context, attrs, defStyleAttr) {

    /**
     * timeOfReading keeps the last time built by the dialog even when it was not stored; mDay to
     * mYear are seeded again from the task or the clock each time the dialog opens.
     */
    var timeOfReading = 0L
    var mDay = 0
    var mHour = 0
    var mMinute = 0
    var mMonth = 0
    var mYear = 0
    private var value: String? = null
    private lateinit var tvSelectedTime: TextView
    private lateinit var ivCancelTime: ImageView
    private lateinit var timerLayout: LinearLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_task_date_time_input, this, true).apply {
            value = task.inputValue
            timerLayout = findViewById(R.id.time_of_reading_layout)
            tvSelectedTime = findViewById(R.id.time_of_reading)
            ivCancelTime = findViewById(R.id.cancel_time)
            tvSelectedTime.setOnClickListener {
                showDateTimePicker()
            }

            // Resets the time to now and reports the current value. A null inputValue is not
            // reported to the listener.
            ivCancelTime.setOnClickListener {
                // The time is stored even when inputValue is empty, unlike the dialog buttons,
                // which refuse to store a time without a reading.
                task.inputTime = System.currentTimeMillis()
                var inputTime = DateFilterUtil.getFormattedDateTimeText("yyyy-MM-dd  HH:mm", System.currentTimeMillis())
                tvSelectedTime.setText(inputTime)
                task.inputValue?.let { inputValueListener.inputValue(it, task) }
            }

            // The disabled state also dims the whole row to half opacity.
            if ((task.statusNew != null && task.statusNew == AppConstants.TaskTypes.CLOSED.type) || !isTaskEditable) {
                tvSelectedTime.setEnabled(false)
                ivCancelTime.setEnabled(false)
                timerLayout.setAlpha(.5f)
            } else {
                tvSelectedTime.setEnabled(true)
                ivCancelTime.setEnabled(true)
                timerLayout.setAlpha(1.0f)

            }

        }
        setInputValues()
    }

    private fun setInputValues() {

        // inputTime!! throws if the task has no time; zero or a negative value counts as unset, so
        // a task with inputTime 0 shows the work order's creation time instead.
        if (task.inputTime!! > 0) {
            var inputTime = DateFilterUtil.getFormattedDateTimeText("yyyy-MM-dd  HH:mm", task.inputTime!!)
            tvSelectedTime.setText(inputTime)
        } else {
            var inputTime = DateFilterUtil.getFormattedDateTimeText("yyyy-MM-dd  HH:mm", woCreatedTime)
            tvSelectedTime.setText(inputTime)

        }

    }


    private fun showDateTimePicker() {
        val currentDate = Calendar.getInstance()
        // The dialog starts at the stored time, or else at the current clock rather than
        // woCreatedTime, so it can open on a different time than the label shows.
        if (task.inputTime!! > 0) {
            currentDate.time = Date(task.inputTime!!)
        } else {
            currentDate.time = Date(System.currentTimeMillis())
        }

        mYear = currentDate.get(Calendar.YEAR)
        // Calendar months are 0-based, which DatePicker.init and GregorianCalendar below also
        // expect, so mMonth passes through without conversion.
        mMonth = currentDate.get(Calendar.MONTH)
        mDay = currentDate.get(Calendar.DATE)
        mHour = currentDate.get(Calendar.HOUR_OF_DAY)
        mMinute = currentDate.get(Calendar.MINUTE)

        val builder = AlertDialog.Builder(context, R.style.customAlertTheme)
        val dialogLayout = LayoutInflater.from(context).inflate(R.layout.date_time_picker, null)
        val tvTimeSelected = dialogLayout.findViewById<TextView>(R.id.time_selected)

        // Zero-pads to HH:mm; for example, hour 9 and minute 5 give "09:05", and hour 14 and
        // minute 30 give "14:30".
        val minute = if (mMinute < 10) "0$mMinute" else mMinute.toString()
        val timeNow = if (mHour < 10) {
            StringBuilder("0").append(mHour).append(':').append(minute).toString()
        } else {
            StringBuilder().append(mHour).append(':').append(minute).toString()
        }

        tvTimeSelected.text = timeNow
        tvTimeSelected.setOnClickListener {

            // The chosen hour and minute are saved to mHour and mMinute, which the OK button
            // reads; if this picker is never opened, the seeded time is kept. The last argument
            // requests a 24-hour clock.
            TimePickerDialog(context, TimePickerDialog.OnTimeSetListener { timePicker, hour: Int, minute: Int ->
                val timeMinute = if (minute < 10) "0$minute" else minute.toString()
                val time = if (hour < 10) {
                    "0$hour:$timeMinute"
                } else {
                    StringBuilder().append(hour).append(':').append(timeMinute).toString()
                }

                mHour = hour
                mMinute = minute

                tvTimeSelected.text = time

            }, mHour, mMinute, true).show()
        }


        val datePicker = dialogLayout.findViewById<DatePicker>(R.id.datePicker)

        // The change listener updates mYear, mMonth and mDay, but OK reads the date straight from
        // the picker.
        datePicker.init(mYear, mMonth, mDay) { datepicker, year, month, date ->
            mYear = datepicker.year
            mMonth = datepicker.month
            mDay = datepicker.dayOfMonth
        }

        builder.setView(dialogLayout)
        // The time is built in the device's default time zone with seconds and milliseconds set to
        // zero, so the stored value falls on a whole minute.
        builder.setPositiveButton(context.resources.getString(R.string.ok)) { dialog, which ->
            val cal = GregorianCalendar(datePicker.year, datePicker.month, datePicker.dayOfMonth, mHour, mMinute)
            timeOfReading = cal.timeInMillis

            // Without a reading, nothing is stored or reported, but the dialog still closes.
            if (TextUtils.isEmpty(task.inputValue)) {
                Toast.makeText(context, context.resources.getString(R.string.enter_reading), Toast.LENGTH_SHORT).show()
            } else {
                task.inputTime = timeOfReading
                tvSelectedTime.setText(DateFilterUtil.getFormattedDateTimeText("yyyy-MM-dd  HH:mm", timeOfReading))
                // The listener receives the unchanged reading; the new time travels on
                // task.inputTime.
                task.inputValue?.let { inputValueListener.inputValue(it, task) }
            }
            dialog.dismiss()
        }

        // Ignores whatever date and time were picked and uses the current clock instead.
        builder.setNegativeButton("Now") { dialogInterface, _ ->
            timeOfReading = System.currentTimeMillis()

            if (TextUtils.isEmpty(task.inputValue)) {
                Toast.makeText(context, context.resources.getString(R.string.enter_reading), Toast.LENGTH_SHORT).show()
            } else {
                task.inputTime = timeOfReading
                task.inputValue?.let { inputValueListener.inputValue(it, task) }
                tvSelectedTime.setText(DateFilterUtil.getFormattedDateTimeText("yyyy-MM-dd  HH:mm", timeOfReading))
            }
            dialogInterface.dismiss()
        }

        builder.show()

    }

}
