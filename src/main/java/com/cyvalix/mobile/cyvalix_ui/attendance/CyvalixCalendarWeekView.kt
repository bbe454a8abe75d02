/*
 * Shows a date range label with previous and next arrows, and keeps a day-by-day list of that
 * range for callers. The range follows one of five modes: the default seven-day week, or the mode
 * chosen by setCustomDate, setMonth, setYear or setQuarterly. previousRange and nextRange shift
 * currentDate by one range, and bindData rebuilds both the label and the list through getDays.
 * Arrow clicks move the range only once a listener is registered, and then pass the rebuilt list
 * to it.
 */
package com.cyvalix.mobile.cyvalix_ui.attendance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.calendar.model.DateAndMonth
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class CyvalixCalendarWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dateAndMonth = ArrayList<DateAndMonth>()
    private var cal = Calendar.getInstance()
    /**
     * currentDate is the same Calendar object as cal, so the Sunday set in init and every later
     * shift act on both.
     */
    private var currentDate = cal
    private var isMonth = false
    private var isYear = false
    private var isQuarterly=false
    private var isCustom = false
    /**
     * Length of the range in days. getDays recomputes it in custom, month, year and quarterly
     * modes; otherwise the last value is kept, which is 7 at start.
     */
    private var noOfDays = 7

    private var startYear = 0
    private var startMonth = 0
    private var startDay = 0
    private var endYear = 0
    private var endMonth = 0
    private var endDay = 0

    /**
     * Used for quarterly mode, where tempStartMonth marks the first month of the quarter and is
     * walked forward three months in getDays to count its days.
     */
    private val tempStartMonth = Calendar.getInstance()
    private val tempEndMonth = Calendar.getInstance()

    private var weekDisplayLayout: ConstraintLayout? = null
    var previousWeekIv: ImageView? = null
    var nextWeekIv: ImageView? = null
    private var weekTv: TextView? = null

    private var onRangeChangedListener: OnRangeChangedListener? = null

    init {
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_calendar_week, this, true)
            weekDisplayLayout = view.findViewById(R.id.weekDisplayLayout)
            previousWeekIv = view.findViewById(R.id.ivWeekLeft)
            nextWeekIv = view.findViewById(R.id.ivWeekRight)
            weekTv = view.findViewById(R.id.tvWeek)

            previousWeekIv?.setOnClickListener {
                if (onRangeChangedListener != null) {
                    previousRange()
                    onRangeChangedListener?.onPreviousWeekInvoked(getWeekDetails())
                }
            }

            nextWeekIv?.setOnClickListener {
                if (onRangeChangedListener != null) {
                    nextRange()
                    onRangeChangedListener?.onNextWeekInvoked(getWeekDetails())
                }
            }

            val today = Date()
            DateFilterUtil.addDays(today, 7)

            cal.firstDayOfWeek = Calendar.SUNDAY
            // Moves the calendar to the Sunday of the current week, so the initial seven-day label
            // runs from Sunday to Saturday.
            cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            bindData()
        }
        finally {
            invalidate()
            requestLayout()
        }

    }

    fun bindData() {
        // getDays appends to dateAndMonth, so clearing it first keeps the list limited to the
        // current range.
        dateAndMonth.clear()
        weekTv?.text = getDays(currentDate)
    }

    fun previousRange() {
        if (isMonth) {
            currentDate.add(Calendar.MONTH, -1)
        } else if (isYear) {
            currentDate.add(Calendar.YEAR, -1)
        }
        else if(isQuarterly)
        {
            currentDate.add(Calendar.MONTH, -3)
            tempStartMonth.add(Calendar.MONTH,-3)
            tempEndMonth.add(Calendar.MONTH,-3)
        }
        else {
            // Week and custom modes step by noOfDays, so a custom range of 10 days moves 10 days
            // at a time.
            currentDate.add(Calendar.DATE, -noOfDays)
        }
        bindData()
    }

    fun nextRange() {
        if (isMonth) {
            currentDate.add(Calendar.MONTH, 1)
        } else if (isYear) {
            currentDate.add(Calendar.YEAR, 1)
        }
        else if(isQuarterly)
        {
            currentDate.add(Calendar.MONTH, 3)
            tempStartMonth.add(Calendar.MONTH,3)
            tempEndMonth.add(Calendar.MONTH,3)
        }
        else {
            currentDate.add(Calendar.DATE, noOfDays)
        }
        bindData()
    }

    private fun getDays(starting: Calendar): String? {
        val dateFormat1: DateFormat = SimpleDateFormat("dd", Locale.getDefault())
        val dateFormat2: DateFormat = SimpleDateFormat("MMM", Locale.getDefault())
        val dateFormat3: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val dateFormat4: DateFormat = SimpleDateFormat("EEE", Locale.getDefault())

        // isCustom is one-shot: the first getDays after setCustomDate resets currentDate to the
        // start and measures the range, and later calls fall through to the fixed-length path.
        if (isCustom) {
            isCustom = false
            currentDate.set(startYear, startMonth, startDay)
            val cal1 = Calendar.getInstance()
            cal1.set(startYear, startMonth, startDay)

            val cal2 = Calendar.getInstance()
            cal2.set(endYear, endMonth, endDay)

            val diff = cal1.timeInMillis - cal2.timeInMillis

            // Both calendars carry the current time of day, so the difference is whole days, with
            // rounding absorbing a daylight-saving hour. Example: 1 to 7 March is stored with end
            // day 8, which gives 7 days.
            noOfDays = abs(Math.round(diff.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt())
        } else if (isMonth) {
            // Example: February 2024 gives 29 days.
            noOfDays = currentDate.getActualMaximum(Calendar.DATE)
        } else if (isYear) {
            // A leap year gives 366 days.
            noOfDays = currentDate.getActualMaximum(Calendar.DAY_OF_YEAR)
        }
        else if(isQuarterly){
            // Sums the three months from tempStartMonth and then steps it back, so January to
            // March 2025 gives 31 + 28 + 31 = 90 and the quarter start is left unchanged.
            noOfDays =0
            for(i in 0 until 3) {
                noOfDays += tempStartMonth.getActualMaximum(Calendar.DATE)
                tempStartMonth.add(Calendar.MONTH, 1)
            }
            tempStartMonth.add(Calendar.MONTH, -3)
        }

        val date = arrayOfNulls<String>(noOfDays)

        val temp = Calendar.getInstance()
        temp.time = starting.time
        var month = ""
        var year = ""
        var month1 = ""
        var year1 = ""


        // Walks one day at a time from starting. It records the month and year of the first and
        // last day for the label, and adds one DateAndMonth entry per day.
        for (i in 0 until noOfDays) {

            if (i == 0) {
                temp.time = starting.time
                month = dateFormat2.format(temp.time)
                year = dateFormat3.format(temp.time)
            }

            if(i == (noOfDays-1)){
                month1 = dateFormat2.format(temp.time)
                year1 = dateFormat3.format(temp.time)
            }

            val dates = dateFormat4.format(temp.time)
            val monthYear = dateFormat3.format(temp.time)

            date[i] = dateFormat1.format(temp.time)

            val months = SimpleDateFormat("MMMM", Locale.getDefault()).format(temp.time)

            dateAndMonth.add(DateAndMonth(months, date[i], dates, monthYear))

            temp.add(Calendar.DATE, 1)
        }
        // Example: seven days from Sunday 2 March 2025 give "02 Mar 2025 - 08 Mar 2025" in an
        // English locale.
        return date[0] +" " + month +" " + year +" - "  +  date[(noOfDays-1)] + " " + month1 + " " + year1
    }

    fun getWeekDetails(): ArrayList<DateAndMonth> {
        return dateAndMonth
    }

    fun setCustomDate(
        startDay: Int,
        startMonth: Int,
        startYear: Int,
        endDay: Int,
        endMonth: Int,
        endYear: Int
    ) {
        // Only stores the range. Nothing is redrawn until bindData, previousRange or nextRange
        // runs getDays.
        isCustom = true
        isMonth = false
        isYear = false
        this.isQuarterly=false

        this.startYear = startYear
        this.startMonth = startMonth
        this.startDay = startDay
        this.endYear = endYear
        this.endMonth = endMonth
        // end day is included in the range
        this.endDay = endDay + 1
    }

    fun setMonth(year: Int, month: Int) {
        isMonth = true
        isYear = false
        isCustom = false
        this.isQuarterly=false
        // The month is zero-based as in Calendar, and the view starts on day 1 of that month.
        currentDate[year, month] = 1
        bindData()
    }

    fun setYear(year: Int) {
        isYear = true
        isMonth = false
        isCustom = false
        this.isQuarterly=false
        currentDate[year, Calendar.JANUARY] = 1
        bindData()
    }

    fun setQuarterly() {
        this.isQuarterly = true
        isYear = false
        isMonth = false
        isCustom = false

        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Always starts at the first quarter of the current year, January to March.
        currentDate[year, Calendar.JANUARY] = 1
        tempStartMonth[year, Calendar.JANUARY] = 1
        tempEndMonth[year,Calendar.MARCH] = 31
        bindData()
    }


    interface OnRangeChangedListener {
        fun onNextWeekInvoked(currentWeekDetails: ArrayList<DateAndMonth>)
        fun onPreviousWeekInvoked(currentWeekDetails: ArrayList<DateAndMonth>) }

    fun registerListener(listener: OnRangeChangedListener)
    {
        this.onRangeChangedListener = listener

    }
}
