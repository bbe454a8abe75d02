/*
 * Lets the user set a start time, end time and duration for a tool in a dialog-styled screen, then
 * returns them to the caller. The start and end times arrive as intent extras and are changed
 * through a combined date and time picker. Whenever both times are set, the duration is derived
 * from their difference. Typing a duration instead recomputes the end time from the start. The
 * shared state is startTime, endTime (epoch milliseconds, where zero or below means unset) and
 * duration. Each filled field shows a close icon that clears it, and Done checks the values and
 * returns them with RESULT_OK.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.AddTimeView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostVHListener
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAddTimerBinding
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil

import java.util.Calendar
import java.util.Date

/**
 * Implements AddTimeView.Listener; onCreate routes its own click handlers through these same
 * callbacks.
 */
class AddTimeActivity : BaseActivity(), AddTimeView.Listener {

    companion object {
        /**
         * Intent extra keys. START_TIME and END_TIME are read in onCreate, and setResult writes
         * them back together with DURATION.
         */
        const val TOOLNAME = "toolName"
        const val TOOLID = "toolId"
        const val START_TIME = "startTime"
        const val END_TIME = "endTime"
        const val DURATION = "duration"
        const val ADD_TIME_REQ = 3445
    }

    private lateinit var activityAddTimerBinding: ActivityAddTimerBinding
    var startTime_tv: TextView? = null
    var endTime_tv: TextView? = null
    var duration_tv: EditText? = null
    var toolName_tv: TextView? = null
    var toolId_tv: TextView? = null
    var doneBtn: Button? = null
    var closeBtnImg: ImageView? = null
    /**
     * Any value of zero or below counts as unset; setUpDuration stores -1 after rejecting an end
     * time.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * Filled either from the typed text in setDurationFormat or from end minus start in
     * setUpDuration; zero or below means no duration.
     */
    var duration: Double = 0.0
    /**
     * Used for every date label. onCreate swaps in dateFormatWithYear before binding when the two
     * times fall in different years.
     */
    var dateFormat = "MMM dd hh:mm a"
    /**
     * Pattern passed to CyvalixListUtil.isValidPattern when the typed duration is checked.
     */
    var patternStr = CyvalixCostVHListener.patternStr

    /* DatePicker & TimePicker params */
    var dateFormatWithYear = "MMM dd yyyy hh:mm a"
    /**
     * Picker state shared by showDateTimePicker and its listeners: the time picker writes mHour
     * and mMinute, and the OK button reads them.
     */
    var mYear: Int = 0
    var mMonth: Int = 0
    var mDay: Int = 0
    var mHour: Int = 0
    var mMinute: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAddTimerBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_timer)
        startTime_tv = activityAddTimerBinding.startTime
        endTime_tv = activityAddTimerBinding.endTime
        duration_tv = activityAddTimerBinding.duration
        toolName_tv = activityAddTimerBinding.toolName
        toolId_tv = activityAddTimerBinding.toolId
        doneBtn = activityAddTimerBinding.doneBtn
        closeBtnImg = activityAddTimerBinding.closeBtn
        setContentView(activityAddTimerBinding.root)

        /* Getting data from intent */
        val intentExtras = intent.extras!!
        startTime = intentExtras.getLong(START_TIME)
        endTime = intentExtras.getLong(END_TIME)
        duration = 0.0
        val toolName = intentExtras.getString(TOOLNAME)
        val toolId = intentExtras.getString(TOOLID)

        /* onClick Listeners */
        startTime_tv?.setOnClickListener {
            onStartTimeClicked(this.startTime)
        }

        endTime_tv?.setOnClickListener {
            onEndTimeClicked(this.endTime)
        }

        doneBtn?.setOnClickListener {
            // A start time is required in every case; without one, nothing else is checked.
            if (this.startTime <= 0) {
                Toast.makeText(this, resources.getString(R.string.specifyStartTime), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // With only a start time, an empty duration field blocks saving, since nothing would
            // define the end.
            if (this.startTime > 0 && this.endTime <= 0 && this.duration <= 0) {
                if (TextUtils.isEmpty(duration_tv?.text)) {
                    Toast.makeText(this, resources.getString(R.string.specifyDuration), Toast.LENGTH_SHORT).show()
                    duration_tv?.requestFocus()
                    return@setOnClickListener
                }
            }
            // setDurationFormat runs first on every press, so text that fails the pattern shows
            // the invalid-format toast even when an end time exists. The press is blocked only
            // when neither endTime nor duration is positive.
            if (!setDurationFormat() && this.endTime <= 0 && this.duration <= 0) {
                duration_tv?.requestFocus()
                return@setOnClickListener
            }
            // Lets a parsed duration take effect: with start and duration set, the end time is
            // recomputed before the values are returned.
            resetEndTime()
            hideSoftKeyboard(this, duration_tv!!)
            onDoneBtnClicked(this.startTime, this.endTime, this.duration)
        }

        /* Setting duration on manual input */
        duration_tv?.setOnClickListener {
            onDurationClicked(this.duration)
        }
        duration_tv?.isFocusable = true
        // Losing focus parses the typed duration and moves the end time to match.
        duration_tv?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    setDurationFormat()
                    resetEndTime()
                } else {
                    // Restores numeric input, because an accepted duration switches the field to
                    // TYPE_NULL.
                    duration_tv?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }
        })
        duration_tv?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // IME Done clears focus, which fires the focus listener above. Returning false keeps the
        // default editor handling.
        duration_tv?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                duration_tv?.clearFocus()
            }
            false
        }

        /* Setting listener of close(x) button */
        val closeBtnTouchListener = getCloseBtnTouchListener()
        startTime_tv?.setOnTouchListener(closeBtnTouchListener)
        endTime_tv?.setOnTouchListener(closeBtnTouchListener)
        duration_tv?.setOnTouchListener(closeBtnTouchListener)

        closeBtnImg?.setOnClickListener {
            this.onCloseBtnClicked()
        }

        /* Showing the year in the date format when start and end fall in different years */
        if (!isSameYear(startTime, endTime)) {
            this.setDateTimeFormat(dateFormatWithYear)
        }

        /* Data binding in to view(main) */
        this.bindData(startTime, endTime, toolName, toolId)

        /* Window Params */
        val decorView = window.decorView
        decorView.setBackgroundResource(android.R.color.transparent)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("addTime")
    }

    /** Allows only the predefined pattern in the duration field
     *
     * @return : true if the input matched the pattern and was applied
     */
    private fun setDurationFormat(): Boolean {
        // On a match, the text is parsed, passed through getFormatedDoubleDecimals with 2, and
        // written back. The field then stays locked as TYPE_NULL until it gains focus again.
        val durationInput = duration_tv?.text.toString()
        var isMatchedPattern = CyvalixListUtil.isValidPattern(durationInput, patternStr)
        // Empty text fails here even if the pattern would accept it, so a cleared field also shows
        // the invalid-format toast.
        if (isMatchedPattern && durationInput.isNotEmpty()) {
            duration_tv?.inputType = InputType.TYPE_NULL
            duration_tv?.clearFocus()
            this.duration = durationInput.toDouble()
            this.duration = CyvalixListUtil.getFormatedDoubleDecimals(this.duration, 2)
            duration_tv?.setText(this.duration.toString())
            return true
        }
        Toast.makeText(this@AddTimeActivity, resources.getString(R.string.invalid_format), Toast.LENGTH_SHORT).show()
        return false
    }

    fun hideSoftKeyboard(activity: AppCompatActivity, view: View){
        val inputMethodManager = activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
    }

    /**
     * Labels and close icons follow the positive or unset state of each time. The duration is
     * derived only when both times are given.
     */
    private fun bindData(startTime: Long, endTime: Long, toolName: String?, toolId: String?) {
        if (startTime > 0) {
            startTime_tv?.text = CyvalixListUtil.DateFormatter(startTime, dateFormat)
            setEmptyTextField(startTime_tv!!, true)
        }
        else {
            setEmptyTextField(startTime_tv!!, false)
        }

        if (endTime > 0) {
            endTime_tv?.text = CyvalixListUtil.DateFormatter(endTime, dateFormat)
            setEmptyTextField(endTime_tv!!, true)
        }
        else {
            setEmptyTextField(endTime_tv!!, false)
        }

        toolName_tv?.text = toolName
        toolId_tv!!.text = toolId

        // Copied into the fields before setUpDuration, which reads this.startTime and this.endTime
        // rather than the parameters.
        this.startTime = startTime
        this.endTime = endTime

        /* Setting Duration(If startTime and endTime are present then auto set will be configured) */
        if (startTime > 0 && endTime > 0) {
            setUpDuration()
        }
    }

    /* isStartTime=true=>startTime, false : endTime */
    private fun showDateTimePicker(currentInputTime: Long, isStartTime: Boolean) {
        // An unset time opens the picker at the current moment.
        var currentInputTime = currentInputTime
        if (currentInputTime <= 0) {
            currentInputTime = System.currentTimeMillis()
        }
        val date = Date(currentInputTime)
        val cal = Calendar.getInstance()
        cal.setTime(date)
        mYear = cal.get(Calendar.YEAR)
        mMonth = cal.get(Calendar.MONTH)
        mDay = cal.get(Calendar.DAY_OF_MONTH)
        mHour = cal.get(Calendar.HOUR_OF_DAY)
        mMinute = cal.get(Calendar.MINUTE)

        // The dialog holds a date picker and a tappable time label. Nothing is stored until a
        // button is pressed.
        val dateTimeDialogBuilder = AlertDialog.Builder(this@AddTimeActivity, R.style.customAlertTheme)
        val dateTimePickerView = layoutInflater.inflate(R.layout.date_time_picker, null)

        //Setting Time
        val timeView = dateTimePickerView.findViewById(R.id.time_selected) as TextView

        timeView.setText(DateFilterUtil.getTimeString(mHour, mMinute))
        timeView.setOnClickListener {
            val mTimePicker: TimePickerDialog
            // Only updates mHour, mMinute and the label. The picker opens at the currently held
            // hour and minute.
            mTimePicker = TimePickerDialog(this@AddTimeActivity, TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                val timeString = DateFilterUtil.getTimeString(selectedHour, selectedMinute)
                this@AddTimeActivity.mHour = selectedHour
                this@AddTimeActivity.mMinute = selectedMinute
                timeView.setText(timeString)
            }, mHour, mMinute, true)//Yes 24 hour time
            mTimePicker.show()
        }

        //Setting Date
        val datePicker = dateTimePickerView.findViewById(R.id.datePicker) as DatePicker
        // Date changes are mirrored into the fields, but OK reads the date straight from
        // datePicker.
        datePicker.init(mYear, mMonth, mDay, DatePicker.OnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
            mYear = view.year
            mMonth = view.month
            mDay = view.dayOfMonth
        })

        dateTimeDialogBuilder.setView(dateTimePickerView)

        dateTimeDialogBuilder.setPositiveButton(resources.getString(R.string.ok), DialogInterface.OnClickListener { dialog, whichButton ->
            cal.set(datePicker.year, datePicker.month, datePicker.dayOfMonth, mHour, mMinute)
            val millis = cal.getTimeInMillis()

            if (isStartTime) {
                updateStartTime(millis)
            } else {
                updateEndTime(millis)
            }
            dialog.dismiss()
        })

        // The negative button uses the current clock and ignores whatever the picker shows.
        dateTimeDialogBuilder.setNegativeButton(resources.getString(R.string.now), DialogInterface.OnClickListener { dialog, whichButton ->
            val current = Calendar.getInstance()
            val millis = current.getTimeInMillis()
            if (isStartTime) {
                updateStartTime(millis)
            } else {
                updateEndTime(millis)
            }
            dialog.dismiss()
        })
        dateTimeDialogBuilder.show()
    }

    /* Helper Methods for updating */
    private fun setUpDuration() {
        // Both times must be set. For example, start 1000 and end 4600 give a raw difference of
        // 3600, which getDurationInDecimalFormat turns into display text. The stored duration is
        // then read back from that text, so the field and the value match. An end at or before the
        // start is rejected.
        if (this.startTime > 0 && this.endTime > 0) {
            if (this.endTime > this.startTime) {
                this.duration = (this.endTime - this.startTime).toDouble()
                val durationTime = "" + CyvalixListUtil.getDurationInDecimalFormat(this.duration)
                duration_tv!!.setText(durationTime)

                /* Resetting Duration in format */
                this.duration = durationTime.toDouble()
                setEmptyTextField(duration_tv!!, true)
            } else {
                Toast.makeText(this, resources.getString(R.string.end_time_conflict), Toast.LENGTH_SHORT).show()
                /* Clearing the end time when it is not after the start time */
                setEmptyTextField(endTime_tv!!, false)
                // -1 counts as unset, just like 0, because every check tests for > 0.
                this.endTime = -1
            }
        }
    }

    /* Update StartTime */
    fun updateStartTime(startTimeInMillis: Long) {
        // Keeps the duration and shifts the end: resetEndTime moves the end to start plus
        // duration, then setUpDuration recomputes the duration from the new pair.
        if (startTimeInMillis > 0) {
            this.startTime = startTimeInMillis
            startTime_tv?.text = CyvalixListUtil.DateFormatter(this.startTime, dateFormat)
            setEmptyTextField(startTime_tv!!, true)

            /* Recomputing end time and duration for the new startTime */
            this.resetEndTime()
            this.setUpDuration()
        } else {
            setEmptyTextField(startTime_tv!!, false)
        }
    }

    /* Update EndTime */
    fun updateEndTime(endTimeInMillis: Long) {
        // Unlike updateStartTime, this skips resetEndTime, so a picked end time overrides the
        // current duration.
        if (endTimeInMillis > 0) {
            this.endTime = endTimeInMillis
            endTime_tv?.text = CyvalixListUtil.DateFormatter(this.endTime, dateFormat)
            setEmptyTextField(endTime_tv!!, true)
            this.setUpDuration()
        } else {
            setEmptyTextField(endTime_tv!!, false)
        }
    }

    /* Touching the close(x) drawable clears startTime, endTime or duration with setEmptyTextField util method */
    private fun getCloseBtnTouchListener(): View.OnTouchListener {
        return object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Only finger-up is handled. Other actions return false, so normal click and focus
                // handling go on.
                if (event.action != MotionEvent.ACTION_UP) {
                    return false
                }
                if (v.id != startTime_tv!!.getId() && v.id != endTime_tv!!.getId() && v.id != duration_tv!!.getId()) {
                    return false
                }
                val et = v as TextView
                // Index 2 is the right compound drawable, which setEmptyTextField sets. For
                // example, with a right edge of 600 and an icon 40 wide, a release at rawX 560 or
                // more counts as a tap on the icon.
                if (et.compoundDrawables[2] != null && event.rawX >= v.getRight() - et.compoundDrawables[2].bounds.width()) {
                    et.text = ""
                    setEmptyTextField(et, false)

                    /* Clearing the value of the touched field */
                    if (v.id == startTime_tv!!.id) {
                        startTime = 0
                    } else if (v.id == endTime_tv!!.id) {
                        endTime = 0
                    } else if (v.id == duration_tv!!.id) {
                        duration = 0.0
                    }
                    // Consumes the event, so tapping the icon does not also open the picker or
                    // focus the field.
                    return true
                }
                return false
            }
        }
    }

    /* Resetting EndTime on setting DurationTime */
    private fun resetEndTime() {
        // Needs a start and a positive duration. getDurationTotalTime converts the duration into
        // the offset added to startTime.
        if (this.startTime > 0 && this.duration > 0) {
            endTime = this.startTime + CyvalixListUtil.getDurationTotalTime(this.duration)
            endTime_tv?.text = CyvalixListUtil.DateFormatter(endTime, dateFormat)
            setEmptyTextField(endTime_tv!!, true)
        }
    }

    /* Create a Customized EditText field with close(x) drawable for manipulating either updation or deletion*/
    private fun setEmptyTextField(et: TextView, status: Boolean) {
        // True shows the right-hand close icon the touch listener checks for and sets the text
        // colour. False blanks the text and removes all compound drawables.
        if (status) {
            et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.task_pop_up_close, 0)
            et.setCompoundDrawablePadding(5)
            et.setTextColor(resources.getColor(R.color.costCardTxtColor))
        } else {
            et.text = ""
            et.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /* Helper method for dateFormat; setting date format according to year is same or not */
    private fun isSameYear(startTime: Long, endTime: Long): Boolean {
        // Returns true when either time is unset or the start is not before the end, which keeps
        // the shorter format.
        if (startTime > 0 && endTime > 0 && startTime < endTime) {
            val reminderCal = Calendar.getInstance()
            reminderCal.timeInMillis = startTime

            val dueDateCal = Calendar.getInstance()
            dueDateCal.timeInMillis = endTime

            return reminderCal.get(Calendar.YEAR) == dueDateCal.get(Calendar.YEAR)
        }
        return true
    }

    /* AddTime listeners implements override functions */
    override fun onDoneBtnClicked(startTime: Long, endTime: Long, duration: Double) {
        // The result is set before finish so the caller receives it.
        setResult(startTime, endTime, duration)
        finish()
    }

    /**
     * Finishes without setResult, so the caller gets the default canceled result.
     */
    override fun onCloseBtnClicked() {
        finish()
    }

    override fun onStartTimeClicked(startTime: Long) {
        showDateTimePicker(startTime, true)
    }

    override fun onEndTimeClicked(endTime: Long) {
        showDateTimePicker(endTime, false)
    }

    private fun setDurationEditable() {
    }

    override fun onDurationClicked(duration: Double) {
        setDurationEditable()
    }

    /* Setting result of updated data(startTime, endTime, duration) */
    private fun setResult(startTime: Long, endTime: Long, duration: Double) {
        // Times go back as Longs and duration as a Double. An unset end of 0 or -1 is passed on
        // unchanged.
        val resultIntent = Intent()
        resultIntent.putExtra(START_TIME, startTime)
        resultIntent.putExtra(END_TIME, endTime)
        resultIntent.putExtra(DURATION, duration)
        setResult(Activity.RESULT_OK, resultIntent)
    }

    /**
     * Throws on null. Only labels formatted after the call use the new format.
     */
    fun setDateTimeFormat(format: String?) {
        this.dateFormat = format!!
    }

    /**
     * Throws on null. Replaces the pattern used by later setDurationFormat checks.
     */
    fun setDurationFormatPattern(pattern: String?) {
        this.patternStr = pattern!!
    }
}
