/*
 * Compound view that inflates the week calendar layout into itself and exposes its child views as
 * public fields for callers to configure. Tapping the year area calls
 * monthClickListener.onMonthClicked(true), so that listener must be assigned before the first tap.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.weekcalendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.calendar.view.CalendarView
import com.kizitonwose.calendar.view.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(LinearLayout::class)
public class WeekCalendarView
    /**
     * Generates the one-, two- and three-argument constructors, so the view can be created from
     * code or inflated from XML.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : Hilt_WeekCalendarView(context, attrs, defStyleAttr) {
        lateinit var weekCalendarView: com.kizitonwose.calendar.view.WeekCalendarView
        lateinit var tvMonth: TextView
        lateinit var tvYear: TextView
        lateinit var weekLayout: LinearLayout
        lateinit var imgTodayDate: ImageView
        lateinit var progressBar: ProgressBar
        lateinit var yearLayout: LinearLayout
        // Not set here; reading it before assignment, as a tap on yearLayout does, throws
        // UninitializedPropertyAccessException.
        lateinit var monthClickListener: CalendarView.OnMonthClickListener

        init {
            // The styled attributes are obtained only so they can be recycled; none of their
            // values are read.
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CalendarView,
                0,
                0,
            ).apply {
                try {
                    // attachToRoot is true, so the layout's children are added to this view and
                    // the returned view is this view itself.
                    val view =
                        LayoutInflater
                            .from(context)
                            .inflate(com.cyvalix.mobile.cyvalix_ui.R.layout.week_calendar_view, this@WeekCalendarView, true)
                    weekCalendarView = view.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.weekCalendarView)
                    tvMonth = view.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.tvMonth)
                    tvYear = view.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.tvYear)
                    weekLayout = view.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.weekLayout)
                    imgTodayDate = view.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.ivDateToday)
                    progressBar = view.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.calendarViewPb)
                    yearLayout = view.findViewById(com.cyvalix.mobile.cyvalix_ui.R.id.llYear)
                    yearLayout.setOnClickListener {
                        monthClickListener.onMonthClicked(true)
                    }
                } finally {
                    // Runs even if inflation or a lookup throws, so the TypedArray is recycled and
                    // focus and redraw are requested either way.
                    recycle()
                    requestFocus()
                    invalidate()
                }
            }
        }
    }
