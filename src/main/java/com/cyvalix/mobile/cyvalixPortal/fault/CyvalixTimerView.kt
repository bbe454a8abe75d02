/*
 * Shows how long a fault has lasted in a Chronometer whose text this view writes itself. initTimer
 * either freezes the display on the span between creation and clearing, or starts a red live count
 * from the created time. Both paths format through getStringTimerText, which also renames the
 * three column labels to match the units shown.
 */
package com.cyvalix.mobile.cyvalixPortal.fault

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Chronometer
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import java.util.concurrent.TimeUnit

class CyvalixTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lets the host react to the clear button; the view does nothing else on that click.
     */
    interface OnClearBtnListener {
        fun onClearBtnClick()
    }

    /**
     * An exact, case-sensitive match against the severity passed to initTimer selects the frozen,
     * black-text display.
     */
    private var severityClearString = "Clear"
    private lateinit var chronometer: Chronometer
    private lateinit var daysLabel: TextView
    private lateinit var secLabel: TextView
    private lateinit var hrsLabel: TextView
    private lateinit var timeLayout: LinearLayout
    private lateinit var btnClear: Button
    /**
     * Must be assigned before the first tap on the clear button, or reading this lateinit property
     * in the click handler throws.
     */
    lateinit var onClearBtnListener: OnClearBtnListener

    init {
        // Attaching the layout to this view makes its children part of this view, so the
        // findViewById calls below find them.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_timer, this, true)
        chronometer = view.findViewById(R.id.timer)
        daysLabel = view.findViewById(R.id.daysLbl)
        secLabel = view.findViewById(R.id.secLbl)
        hrsLabel = view.findViewById(R.id.hrsLbl)
        timeLayout = view.findViewById(R.id.timeLblLayout)
        btnClear = view.findViewById(R.id.btnBmsClear)

        btnClear.setOnClickListener {
            onClearBtnListener.onClearBtnClick()
        }
    }

    fun showClearButton() {
        btnClear.show()
    }

    fun hideClearButton() {
        btnClear.hide()
    }

    /**
     * Times are milliseconds on the same clock as DateFilterUtil.getCurrentTime(); a cleared fault
     * shows a fixed span, any other severity a live count.
     */
    fun initTimer(createdTime: Long, clearedTime: Long, severity: String) {
        chronometer.setText("00 : 00 : 00 : 00")
        if (severity == severityClearString) {
            chronometer.stop()
            // Example: clearing 90,061,000 ms after creation gives 1 day, 1 hour and 1 minute,
            // shown as 01 : 01 : 01 under Days/Hrs/Min.
            chronometer.setText(getStringTimerText(clearedTime - createdTime))
            chronometer.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        } else {
            chronometer.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.cyvalix.mobile.cyvalix_ui.R.color.errorMsgRed
                )
            )

            // The base holds the created time; each tick shows the time elapsed since then
            chronometer.setOnChronometerTickListener { timer ->
                timer.setText(getStringTimerText(DateFilterUtil.getCurrentTime() -timer.base))
            }
            // The tick listener replaces the default text, so base only has to share a clock with
            // DateFilterUtil.getCurrentTime(), not elapsedRealtime.
            chronometer.setBase(createdTime)
            // A createdTime of -1 or lower leaves the chronometer stopped on the zero text, even
            // though its base was already set.
            if (createdTime > -1) {

                // From 100 days on, the day field prints three digits, and the left padding grows
                // from 2 to 20 pixels.
                if (TimeUnit.MILLISECONDS.toDays(DateFilterUtil.getCurrentTime() -createdTime) >= 100) {
                    timeLayout.setPadding(20, 0, 0, 0)
                } else {
                    timeLayout.setPadding(2, 0, 0, 0)
                }
                chronometer.start()
            } else {
                chronometer.setText("00 : 00 : 00 : 00")
            }
        }
    }

    // Under a day shows hours/minutes/seconds, otherwise days/hours/minutes, and relabels the columns
    private fun getStringTimerText(millis: Long): String {
        // Under a day, 3,725,000 ms gives 1 h, 2 min and 5 s, shown as 01 : 02 : 05; each field
        // subtracts the larger unit already counted.
        return if (TimeUnit.MILLISECONDS.toDays(millis) == 0L) {
            // The labels are reset on every call, so each tick keeps the column names in step with
            // the units printed.
            daysLabel.text = "Hrs"
            hrsLabel.text = "Min"
            secLabel.text = "Secs"
            String.format(
                "%02d : %02d : %02d",
                TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(
                    TimeUnit.MILLISECONDS.toDays(
                        millis
                    )
                ),
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millis)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        millis
                    )
                )
            )
        } else {
            // From one day up, seconds are dropped and the third field holds minutes.
            daysLabel.text = "Days"
            hrsLabel.text = "Hrs"
            secLabel.text = "Min"

            String.format(
                "%02d : %02d : %02d",
                TimeUnit.MILLISECONDS.toDays(millis),
                TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(
                    TimeUnit.MILLISECONDS.toDays(
                        millis
                    )
                ),
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millis)
                )
            )
        }
    }
}
