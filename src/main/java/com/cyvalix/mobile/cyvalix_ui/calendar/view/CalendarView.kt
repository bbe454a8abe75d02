/*
 * Compound calendar header and grid: the constructor inflates the calendar_view layout into this
 * ConstraintLayout and binds the month grid, month and year titles, weekday row, today icon and
 * progress overlay. Title clicks go to the OnMonthClickListener and today-icon clicks to the
 * OnTodayClickListener, so both must be registered before the user can tap them. The owner
 * supplies day rendering through setDataHandler.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.calendar.binder.CalendarContainerBinder
import com.cyvalix.mobile.cyvalix_ui.calendar.binder.CalendarDataHandler
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint(ConstraintLayout::class)
class CalendarView : Hilt_CalendarView {

    /**
     * lateinit: a tap on a title before registerListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var monthClickListener: OnMonthClickListener
    private lateinit var onTodayClickListener: OnTodayClickListener
    lateinit var calendarView: com.kizitonwose.calendar.view.CalendarView
    lateinit var tvMonth: TextView
    lateinit var tvYear: TextView
    lateinit var weekLayout: LinearLayout
    private lateinit var imgTodayDate: ImageView
    lateinit var progressBar: ProgressBar
    lateinit var pblayout: ConstraintLayout

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        context.theme.obtainStyledAttributes(
            attrs, com.kizitonwose.calendar.view.R.styleable.CalendarView, 0, 0
        ).recycle()
        try {
            // attachToRoot is true, so the returned view is this layout itself and the lookups
            // below search its inflated children.
            val view =
                LayoutInflater.from(context).inflate(R.layout.calendar_view, this, true)
            calendarView = view.findViewById(R.id.calendarView)
            tvMonth = view.findViewById(R.id.tvMonth)
            tvYear = view.findViewById(R.id.tvYear)

            // Both titles pass true, which BaseMonthViewWidget hands on to the view model's
            // invokeYearView.
            tvMonth.setOnClickListener { monthClickListener.onMonthClicked(true) }
            tvYear.setOnClickListener { monthClickListener.onMonthClicked(true) }

            weekLayout = view.findViewById(R.id.weekLayout)
            imgTodayDate = view.findViewById(R.id.ivDateToday)
            progressBar = view.findViewById(R.id.calendarViewPb)
            pblayout = view.findViewById(R.id.pbLayout)

            imgTodayDate.setOnClickListener {
                onTodayClickListener.onTodayClick()

            }
        } finally {
            // Runs even if inflation or a lookup throws.
            requestFocus()
            invalidate()
        }
    }

    fun registerListener(listener: OnMonthClickListener) {
        monthClickListener = listener
    }

    fun registerTodayListener(listener: OnTodayClickListener) {
        onTodayClickListener = listener
    }


    fun setProgressBar(set: Boolean) {
        // Hides the whole pbLayout container with GONE, so it takes no space in the layout when
        // off.
        if (set) pblayout.visibility = View.VISIBLE else pblayout.visibility = View.GONE
    }

    fun setDataHandler(handler: CalendarDataHandler) {
        // Each call replaces the grid's dayBinder with a new CalendarContainerBinder around
        // handler.
        calendarView.dayBinder = CalendarContainerBinder(handler)
    }

    fun scrollToToday() {
        calendarView.scrollToDate(LocalDate.now())
    }

    interface OnMonthClickListener {
        fun onMonthClicked(setYearView: Boolean)
    }

    interface OnTodayClickListener {
        fun onTodayClick()
    }

}
