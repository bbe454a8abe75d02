/*
 * Drives a month-grid calendar and a yearly picker, both built from the hosting fragment, and
 * routes their events to a CalendarStateViewModel fetched through a Hilt entry point. initialize
 * must run first: it registers the listeners, starts collecting scroll requests and installs the
 * day binder. On each month change rangeList is rebuilt as the shown month's start and end times,
 * and the view model is told. Title and year-view clicks are forwarded to the view model in
 * coroutines on the fragment's lifecycleScope.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.view

import android.icu.util.Calendar
import android.view.View
import com.cyvalix.mobile.cyvalix_ui.calendar.view.BaseCalendarWidget.CalendarType
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalix_ui.calendar.binder.CalendarDataHandler
import com.cyvalix.mobile.cyvalix_ui.calendar.model.YearAndMonth
import com.cyvalix.mobile.cyvalix_ui.calendar.viewmodel.CalendarStateViewModel
import com.kizitonwose.calendar.core.CalendarMonth
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.FragmentComponent
import java.time.LocalDate
import java.time.YearMonth
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

open class BaseMonthViewWidget @Inject constructor(private val context: Fragment) :
    BaseCalendarWidget(), CalendarView.OnMonthClickListener, CyvalixYearlyCalendarView.YearViewListener {

    @EntryPoint
    @InstallIn(FragmentComponent::class)
    interface CalendarEntryPoint {
        fun calendarVM(): CalendarStateViewModel
    }

    /**
     * Resolved from the fragment's Hilt component on every read, so the fragment must be attached
     * whenever this is accessed.
     */
    val viewModel: CalendarStateViewModel
        get() = EntryPointAccessors.fromFragment(context, CalendarEntryPoint::class.java).calendarVM()
    private val _monthView = CalendarView(context.requireContext())
    val yearView = CyvalixYearlyCalendarView(context.requireContext())
    override fun getView(): CalendarView {
        return _monthView
    }

    /**
     * Set to today once, when the widget is constructed, unlike currentDate, which is recomputed
     * on each read.
     */
    var otherSelectedDate: LocalDate? = LocalDate.now()

    val currentDate: LocalDate
        get() = LocalDate.now()

    var widgetId = View.generateViewId()

    var rangeList: ArrayList<Long> = arrayListOf()

    private lateinit var calendarDataHandler: CalendarDataHandler
    /**
     * Order matters: listeners are registered and the observer started so that view callbacks and
     * scroll requests reach this object, then the data handler is created and wrapped into the
     * view's day binder.
     */
    override fun initialize(
        calendarType: CalendarType, dayViewResource: Int
    ) {
        super.initialize(calendarType, dayViewResource)
        getView().registerListener(this)
        yearView.registerListener(this)
        yearView.initialize()
        attachObserver()
        calendarDataHandler = CalendarDataHandler()
        getView().setDataHandler(calendarDataHandler)
    }

    fun scroll(month: Int, year: Int) {
        // month is 1 to 12; YearMonth.of throws DateTimeException outside that range.
        getView().calendarView.scrollToMonth(YearMonth.of(year, month))
    }

    fun getMonthRanges(): List<Long> {
        return rangeList
    }

    override fun updateTitle(calendarMonth: CalendarMonth) {

        super.updateTitle(calendarMonth)
        getView().tvMonth.letterSpacing = 0.1f
        rangeList.clear()
        getView().progressBar.progress
        setProgressBarState(true)
        val firstDay = getView().calendarView.findFirstVisibleDay()
        val lastDay = getView().calendarView.findLastVisibleDay()

        val firstVisibleDate = Calendar.getInstance()
        val lastVisibleDate = Calendar.getInstance()

        if (firstDay != null && lastDay != null) {
            // ICU Calendar months are zero-based, hence monthValue - 1; the first visible day
            // starts at 00:00:00 and the last ends at 23:59:59.
            firstVisibleDate.set(
                firstDay.date.year,
                firstDay.date.monthValue - 1,
                firstDay.date.dayOfMonth,
                0,
                0,
                0
            )
            lastVisibleDate.set(
                lastDay.date.year,
                lastDay.date.monthValue - 1,
                lastDay.date.dayOfMonth,
                23,
                59,
                59
            )
        }

        // rangeList was cleared above, so after this call it holds exactly two entries, start then
        // end.
        rangeList.add(getStartOfMonth())
        // Adds one day less 1000 ms, so an end value of 00:00:00 on the last day becomes 23:59:59
        // of that same day.
        rangeList.add(getEndOfMonth() + TimeUnit.DAYS.toMillis(1) - 1000)

        context.lifecycleScope.launch {
            viewModel.changeMonth(true)
        }
    }

    private fun setProgressBarState(bool: Boolean) {
        getView().setProgressBar(bool)
    }

    fun scrollToDate(localDate: LocalDate) {
        getView().calendarView.scrollToDate(localDate)
    }

    open fun attachObserver() {
        // The collection suspends for the lifetime of lifecycleScope, so each call to this method
        // starts one more collector.
        context.lifecycleScope.launch {
            // each emission is [year, month]
            viewModel.scrollTo.collect {
                getView().calendarView.scrollToMonth(YearMonth.of(it[0], it[1]))
            }
        }
    }

    override fun onMonthClicked(setYearView: Boolean) {
        viewModel.invokeYearView(setYearView)
    }

    override fun onBackButtonPressed() {
        context.lifecycleScope.launch {
            viewModel.onBackPressed()
        }
    }

    override fun monthChangedTo(month: Int, year: Int) {
        context.lifecycleScope.launch {
            viewModel.onMonthClicked(YearAndMonth(month, year))
        }
    }
}
