/*
 * Lets the user pick a start and an end half-hour slot on one day and sends them back to the
 * caller. onCreate reads any earlier selection from the intent. It then fills two ChipGroups with
 * twelve hours of slots starting at midnight and highlights the chips and AM/PM toggles that match
 * the earlier times. The chip listeners and toggle handlers store the current picks and AM flags
 * in fields. The done button turns these into epoch milliseconds, adding twelve hours for PM,
 * rejects an end that is not after the start, and returns the times and a display string as
 * RESULT_OK extras.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalixPortal.R as PortalR
import com.cyvalix.mobile.fc_dsm_android.R as DsmR
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import java.util.Calendar

class TimeSlotSelectionActivity : BaseActivity() {
    val TAG = "TimeSlotSelection"

    private lateinit var startChipGroup: ChipGroup
    private lateinit var endChipGroup: ChipGroup
    private lateinit var am1: TextView
    private lateinit var pm1: TextView

    private lateinit var am2: TextView
    private lateinit var pm2: TextView

    /**
     * Display text returned to the caller, rebuilt by setUpSelectedValues from each slot's text
     * followed by its am/pm label.
     */
    var durationTimeTxt: String = ""
    /**
     * Day whose slots are shown; populateChipGroups moves it to midnight and steps it forward, so
     * after onCreate it no longer holds the time of day that was passed in.
     */
    var selectedDate: Calendar = Calendar.getInstance()
    /**
     * True when the start lies in the first half of the day; setUpSelectedValues adds HOURS_12
     * when it is false, and the end flag defaults to afternoon.
     */
    var startAM: Boolean = true
    var endAM: Boolean = false
    /**
     * Epoch milliseconds: on entry, the earlier selection used to preselect chips; on exit, the
     * chosen slot plus any PM offset.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var startTimeOfDayTxt = "am"
    var endTimeOfDayTxt = "pm"

    companion object {
        val timeformat = "hh.mm"
        val DURATION_KEY = "durationTimeTxt"
        val START_TIME_KEY = "startTime"
        val END_TIME_KEY = "endTime"
        val SELECTED_DATE = "selectedDate"
        /**
         * 43,200,000 ms, the gap between a morning slot and the same clock time in the afternoon.
         */
        val HOURS_12 = 12 * 60 * 60 * 1000L
    }

    /**
     * Currently highlighted chip of each group, or null before any pick; set by the listeners and
     * by preselection, and both must be non-null for done to succeed.
     */
    private var startTimeChip: Chip? = null
    private var endTimeChip: Chip? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_time_slots)
        updateAnalyticsTracker()
        selectedDate.timeZone = DateFilterUtil.getOrgTimeZone()

        // Must run before populateChipGroups, which compares every slot against startTime and
        // endTime.
        setGivenInputs()

        val toolbar = findViewById<Toolbar>(PortalR.id.toolbar)
        toolbar.navigationIcon = ResourcesCompat.getDrawable(
            this@TimeSlotSelectionActivity.resources, DsmR.drawable.ic_back_arrow_white, applicationContext.theme
        )
        toolbar.setNavigationOnClickListener { onBackPressed() }

        startChipGroup = findViewById(R.id.start_slot_group)
        endChipGroup = findViewById(R.id.end_chip_group)
        // The AM/PM views are lateinit and must be found before populateChipGroups, because
        // preselection restyles them through resetBtnColors.
        am1 = findViewById(R.id.am1)
        pm1 = findViewById(R.id.pm1)
        am2 = findViewById(R.id.am2)
        pm2 = findViewById(R.id.pm2)
        // Selection is shown by colour only: the previously held chip goes back to white with a
        // grey stroke, and the new one is filled with the accent colour.
        startChipGroup.setOnCheckedChangeListener { chipGroup, i ->
            val chip = chipGroup.findViewById<Chip>(i)
            startTimeChip?.let {
                val previouslySelected = chipGroup.findViewById<Chip>(it.id)
                previouslySelected.setChipBackgroundColorResource(PortalR.color.white)
                previouslySelected.setChipStrokeColorResource(PortalR.color.avatar_grey)
                previouslySelected.setTextColor(resources.getColor(PortalR.color.overviewSubjectColor))
            }

            startTimeChip = chip
            chip.setChipBackgroundColorResource(PortalR.color.colorAccent)
            chip.setChipStrokeColorResource(PortalR.color.colorAccent)
            chip.setTextColor(resources.getColor(PortalR.color.white))
        }
        endChipGroup.setOnCheckedChangeListener { chipGroup, i ->
            val chip = chipGroup.findViewById<Chip>(i)
            endTimeChip?.let {
                val previouslySelected = chipGroup.findViewById<Chip>(it.id)
                previouslySelected.setChipBackgroundColorResource(PortalR.color.white)
                previouslySelected.setChipStrokeColorResource(PortalR.color.avatar_grey)
                previouslySelected.setTextColor(resources.getColor(PortalR.color.overviewSubjectColor))
            }

            endTimeChip = chip
            chip.setChipBackgroundColorResource(PortalR.color.colorAccent)
            chip.setChipStrokeColorResource(PortalR.color.colorAccent)
            chip.setTextColor(resources.getColor(PortalR.color.white))
        }
        // populateChipGroups uses these tags to decide whether a slot is compared with endTime or
        // startTime, so they must be set before it runs.
        startChipGroup.tag = "startTimeGroup"
        endChipGroup.tag = "endTimeGroup"

        populateChipGroups(startChipGroup)
        populateChipGroups(endChipGroup)

        // Only a valid selection sets the result and closes the screen; otherwise
        // setUpSelectedValues has already shown a dialog explaining why.
        findViewById<Button>(PortalR.id.doneBtn).setOnClickListener {
            if (setUpSelectedValues()) {
                setActivityResult()
                this@TimeSlotSelectionActivity.onBackPressed()
            }
        }

        // The toggles only set the flag and the label; the stored times move by HOURS_12 only when
        // done is pressed.
        am1.setOnClickListener {

            startAM = true
            startTimeOfDayTxt = "am"
            resetBtnColors(am1, pm1)

        }

        pm1.setOnClickListener {
            startAM = false
            startTimeOfDayTxt = "pm"
            resetBtnColors(pm1, am1)

        }

        am2.setOnClickListener {
            endAM = true
            endTimeOfDayTxt = "am"
            resetBtnColors(am2, pm2)

        }

        pm2.setOnClickListener {
            endAM = false
            endTimeOfDayTxt = "pm"
            resetBtnColors(pm2, am2)

        }

    }

    private fun resetBtnColors(selectedBtn: TextView, unSelectedBtn: TextView) {
        // mutate gives each view its own drawable, so tinting one does not recolour others that
        // share the same background.
        val selectedBtnDrawable = selectedBtn.background.mutate()
        selectedBtnDrawable.setTint(ContextCompat.getColor(this, PortalR.color.colorAccent))
        selectedBtn.background = selectedBtnDrawable
        selectedBtn.setTextColor(resources.getColor(PortalR.color.white))

        // The unselected view's background must be a GradientDrawable, or this cast throws.
        val unSelectedBtnDrawable = unSelectedBtn.background.mutate() as GradientDrawable
        unSelectedBtnDrawable.setTint(ContextCompat.getColor(this, PortalR.color.white))
        unSelectedBtnDrawable.setStroke(1, this.resources.getColor(PortalR.color.colorAccent))
        unSelectedBtn.background = unSelectedBtnDrawable
        unSelectedBtn.setTextColor(resources.getColor(PortalR.color.overviewSubjectColor))
    }

    private fun setGivenInputs() {
        if (this@TimeSlotSelectionActivity.intent.hasExtra(DURATION_KEY)) {
            durationTimeTxt = this@TimeSlotSelectionActivity.intent.getStringExtra(DURATION_KEY)!!
        }
        // Times are read only when start, end and date are all present; otherwise the defaults of
        // zero stay, and no chip is preselected unless a slot happens to match them.
        if (this@TimeSlotSelectionActivity.intent.hasExtra(START_TIME_KEY)
            && this@TimeSlotSelectionActivity.intent.hasExtra(END_TIME_KEY)
            && this@TimeSlotSelectionActivity.intent.hasExtra(SELECTED_DATE)
        ) {
            startTime = this.intent.getLongExtra(START_TIME_KEY, 0)
            endTime = this.intent.getLongExtra(END_TIME_KEY, 0)
            var selectedDateMills = this.intent.getLongExtra(SELECTED_DATE, selectedDate.time.time)
            selectedDate.timeInMillis = selectedDateMills
        }
    }

    // Adds half-hour slots for the first 12 hours of the selected day; the AM/PM toggles shift them by HOURS_12
    private fun populateChipGroups(chipGroup: ChipGroup) {
        // Resets to midnight in the organisation time zone on each call. The first call leaves
        // selectedDate at noon of the same day, so the second call starts again from the same
        // midnight.
        selectedDate.timeZone = DateFilterUtil.getOrgTimeZone()
        selectedDate.set(Calendar.HOUR_OF_DAY, 0)
        selectedDate.set(Calendar.MINUTE, 0)
        selectedDate.set(Calendar.SECOND, 0)
        selectedDate.set(Calendar.MILLISECOND, 0)

        val startingDate = selectedDate.get(Calendar.DATE)
        var count = 0
        // Stops after 24 slots, 00.00 through 11.30, or earlier if the date rolls over; for
        // midnight M the tags run M, M+1,800,000, up to M+41,400,000.
        while (selectedDate.get(Calendar.DATE) == startingDate && count < 24) {
            val timeText = DateFilterUtil.getFormattedDateTimeText(timeformat, selectedDate.time.time, "---")

            val chip =
                layoutInflater.inflate(PortalR.layout.chip_group_item, chipGroup, false) as Chip
            chip.id = View.generateViewId()
            chip.setTextColor(resources.getColor(PortalR.color.overviewSubjectColor))
            chip.textSize = 12f
            // Morning epoch millis of the slot, read back by setUpSelectedValues; the AM/PM choice
            // is applied only then.
            chip.tag = selectedDate.time.time
            chip.text = timeText
            chipGroup.addView(chip)
            chipGroup.isSingleSelection = true
            chipGroup.isSelectionRequired = true

            if (chipGroup.tag == "endTimeGroup") {
                val isSelectedTime = checkForSelectedTime(selectedDate, chip, endTime, false)
                if (isSelectedTime) endTimeChip = chip
            } else {
                val isSelectedTime = checkForSelectedTime(selectedDate, chip, startTime, true)
                if (isSelectedTime) startTimeChip = chip
            }
            selectedDate.add(Calendar.MINUTE, 30)
            count++
        }
    }

    // Highlights the chip and the matching AM/PM toggle when the slot equals the given time in either half of the day
    private fun checkForSelectedTime(
        cal: Calendar,
        chip: Chip,
        timeToCompare: Long,
        isStartTime: Boolean
    ): Boolean {
        // Example: the 02.30 slot at M+9,000,000 matches a stored endTime of M+52,200,000 through
        // the plus-twelve-hours test, so endAM becomes false and pm2 is highlighted.
        val elapsedTimi = cal.time.time + HOURS_12
        if (cal.time.time == timeToCompare || elapsedTimi == timeToCompare) {
            chip.setChipBackgroundColorResource(PortalR.color.colorAccent)
            chip.setChipStrokeColorResource(PortalR.color.colorAccent)
            chip.setTextColor(resources.getColor(PortalR.color.white))
            if (isStartTime) {
                // A match on the slot itself means morning; a match only after adding twelve hours
                // means afternoon.
                startAM = cal.time.time == timeToCompare
                startTimeOfDayTxt = if (startAM) "am" else "pm"
                if (startAM) resetBtnColors(am1, pm1)
                else resetBtnColors(pm1, am1)
            } else {
                endAM = cal.time.time == timeToCompare
                endTimeOfDayTxt = if (endAM) "am" else "pm"
                if (endAM) resetBtnColors(am2, pm2)
                else resetBtnColors(pm2, am2)
            }
            return true
        } else return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun setActivityResult() {
        val intent = Intent()
        // The selected date itself is not returned, only the duration text and the two times.
        intent.putExtra(DURATION_KEY, durationTimeTxt)
        intent.putExtra(START_TIME_KEY, startTime)
        intent.putExtra(END_TIME_KEY, endTime)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Shows a dialog and returns false when either chip is missing or the end is not after the
     * start; on success it also overwrites startTime, endTime and durationTimeTxt.
     */
    private fun setUpSelectedValues(): Boolean {
        if (startTimeChip == null || endTimeChip == null) {
            showAlertDialog("Start time End time not selected")
            return false
        } else {
            startTime = startTimeChip?.tag as Long
            endTime = endTimeChip?.tag as Long
            // Example: start chip 03.30 with PM and end chip 05.00 with PM give " 03.30pm -->
            // 05.00pm ".
            durationTimeTxt =
                " ${startTimeChip?.text}$startTimeOfDayTxt --> ${endTimeChip?.text}$endTimeOfDayTxt "

            // Example: a 03.30 start chip tagged M+12,600,000 with PM chosen becomes M+55,800,000.
            if (!startAM) startTime += HOURS_12 // startTimePm
            if (!endAM) endTime += HOURS_12 // endTime Pm
        }
        // The comparison runs after the PM offsets, so 11.00am to 01.00pm passes, while 01.00pm to
        // 11.00am fails.
        return when {
            endTime < startTime -> {
                showAlertDialog("End time slot is lesser than start time ")
                false
            }
            endTime == startTime -> {
                showAlertDialog("Start time and End time slots are same")
                false
            }
            else -> true
        }

    }

    override fun updateAnalyticsTracker() {
        // Reports this screen under TAG, with "floormap" as the second argument.
        trackerUtil.postScreenName(TAG, "floormap")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun showAlertDialog(msg: String) {
        // The dialog only informs; its OK handler is empty, so pressing it just dismisses the
        // dialog and leaves the selection as it was.
        val alertBuilder = AlertDialog.Builder(this, PortalR.style.customAlertTheme)
        alertBuilder.setMessage(msg)
        alertBuilder.setPositiveButton(
            getString(PortalR.string.ok)
        ) { dialog, which ->

        }
        alertBuilder.create().show()
    }
}
