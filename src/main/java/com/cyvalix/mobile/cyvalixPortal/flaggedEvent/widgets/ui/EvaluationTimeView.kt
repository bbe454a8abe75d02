/*
 * Counts down a remaining time and shows it as hours, minutes and seconds, coloring the digits by
 * urgency. Callers set the thresholds with setUrgencyTime, then call startTimerWithTime. A
 * CountDownTimer then ticks each second, updates timeLeftInMillis and redraws through
 * updateCountdownUI. timerRunning records whether a live timer exists, and cancelTimer relies on
 * it. New thresholds take effect only at the next redraw, so set them before starting.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R

class EvaluationTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Initialized only by startTimer; timerRunning guards the access in cancelTimer.
     */
    private lateinit var countDownTimer : CountDownTimer
    private var timeLeftInMillis: Long = 0
    private var timerRunning: Boolean = false
    /**
     * Thresholds in milliseconds of remaining time. Left at -1, any positive remaining time is
     * above amber and shows black.
     */
    private var amberTime = -1L
    private var redTime = -1L

    private lateinit var parentCardView : CardView
    private lateinit var hoursTv : TextView
    private lateinit var minutesTv : TextView
    private lateinit var secondsTv : TextView
    private lateinit var colonOneTv : TextView
    private lateinit var colonTwoTv : TextView

    init{
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)

        try {
            val root = LayoutInflater.from(context)
            val view = root.inflate(R.layout.layout_evaluation_time_view, this, true)
            parentCardView = view.findViewById(R.id.cardView)
            hoursTv = view.findViewById(R.id.hours_tv)
            minutesTv = view.findViewById(R.id.mins_tv)
            secondsTv = view.findViewById(R.id.secs_tv)
            colonOneTv = view.findViewById(R.id.colon_one)
            colonTwoTv = view.findViewById(R.id.colon_two)

        }finally {
            invalidate()
            requestLayout()
            attributes.recycle()
        }

    }

    fun setUrgencyTime(amber: Long, red: Long){
        this.amberTime = amber
        this.redTime = red
    }

    fun startTimerWithTime(remainingTimeInMillis: Long){
        // Stops any live timer first so two timers never tick into the same fields.
        cancelTimer()
        timeLeftInMillis = remainingTimeInMillis
        startTimer()
    }

    private fun startTimer() {
        // The tick interval is fixed at one second; the starting value is whatever
        // timeLeftInMillis holds at this point.
        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMillis = millisUntilFinished
                updateCountdownUI()
            }

            override fun onFinish() {
                timerRunning = false
                updateCountdownUI()
            }
        }.start()

        timerRunning = true
    }

    private fun updateCountdownUI() {
        val hours = DateFilterUtil.convertMsToHours(timeLeftInMillis).toLong()
        val minutes = DateFilterUtil.convertMsToMinutes(timeLeftInMillis).toLong()
        // Seconds within the minute: 125000 ms gives 125 s, and 125 % 60 = 5, shown as 05.
        val seconds = (timeLeftInMillis/1000)%60
        when{
            // A remaining time of 0 or -1 skips the urgency colors and shows black.
            timeLeftInMillis != -1L && timeLeftInMillis != 0L -> {

                when {
                    // Order matters: red is checked before amber, so a value under both thresholds
                    // turns red. With amber 600000 and red 300000, 450000 ms is amber and 200000
                    // ms is red.
                    timeLeftInMillis > amberTime -> {
                        setColors(R.color.black)
                    }

                    timeLeftInMillis <= redTime -> {
                        setColors(R.color.timer_red_color)
                    }

                    timeLeftInMillis <= amberTime -> {
                        setColors(R.color.amber_color)
                    }
                }
            }
            else -> {
                setColors(R.color.black)
            }
        }
        hoursTv.text = String.format("%02d", hours)
        minutesTv.text = String.format("%02d", minutes)
        secondsTv.text = String.format("%02d", seconds)

    }

    private fun setColors(color : Int){
        hoursTv.setTextColor(ResourcesCompat.getColor(context.resources, color, null))
        minutesTv.setTextColor(ResourcesCompat.getColor(context.resources, color, null))
        secondsTv.setTextColor(ResourcesCompat.getColor(context.resources, color, null))
        colonOneTv.setTextColor(ResourcesCompat.getColor(context.resources, color, null))
        colonTwoTv.setTextColor(ResourcesCompat.getColor(context.resources, color, null))
    }

    fun cancelTimer() {
        // Does nothing when no timer is running, so calling it before the first start is harmless.
        // Otherwise it zeroes the time and redraws the digits in black.
        if(timerRunning) {
            countDownTimer.cancel()
            timerRunning = false
            timeLeftInMillis = 0
            updateCountdownUI()
        }
    }

    fun showParent(show : Boolean){
        parentCardView.visibility = if (show) View.VISIBLE else View.GONE
    }

}
