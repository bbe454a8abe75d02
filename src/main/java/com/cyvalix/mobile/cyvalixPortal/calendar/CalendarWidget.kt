/*
 * Shows a month calendar inside a fragment, fills it with event durations from the shared view
 * model, and tracks which date is selected across month changes. Initialize creates the month data
 * handler, registers this widget for day clicks and then starts observing events, so it must run
 * before any method that uses the handler. Event lists come back tagged with a widget id and only
 * this widget's lists reach the handler. A flag plus the inherited otherSelectedDate hold a
 * pending date that makeStartDateOfMonthSelected applies instead of the first day of the month.
 */
package com.cyvalix.mobile.cyvalixPortal.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalix_ui.calendar.OnDayItemClickListener
import com.cyvalix.mobile.cyvalix_ui.calendar.binder.CalendarMonthDataHandler
import com.cyvalix.mobile.cyvalix_ui.calendar.model.Duration
import com.cyvalix.mobile.cyvalix_ui.calendar.model.DurationList
import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail
import com.cyvalix.mobile.cyvalix_ui.calendar.view.BaseCalendarWidget
import com.cyvalix.mobile.cyvalix_ui.calendar.view.BaseMonthViewWidget
import com.cyvalix.mobile.cyvalix_ui.calendar.view.CalendarView

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CalendarWidget @Inject constructor(
    private val context: Fragment,
    val moduleName: String,
    val viewName: String,
    private val viewDetail: ViewDetail
) : BaseMonthViewWidget(context), OnDayItemClickListener {

    /**
     * Set only in initialize; reading selectedDate or calling the selection methods earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var calendarMonthDataHandler: CalendarMonthDataHandler
    private val calendarDurationList = mutableListOf<Duration>()
    /**
     * True while otherSelectedDate should win over the start of the month;
     * makeStartDateOfMonthSelected clears it again.
     */
    var isSelectedDateAvailable = false
    val selectedDate: LocalDate
        get() = calendarMonthDataHandler.getSelectedDate()

    private var filterFields = mutableListOf<MetaFields>()

    /**
     * Returns the live backing list, not a copy, so changes made through it affect the next fetch.
     */
    val filters: MutableList<MetaFields>
        get() = filterFields

    private fun attachObservers() {
        context.viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops unfinished handling of an older list when a newer one arrives;
            // the collector runs for the lifetime of the fragment's view.
            viewModel.events.collectLatest { list: DurationList ->
                // Only apply events meant for this widget
                if (list.widgetId == widgetId) {
                    // The list is emptied and refilled in place, so the handler keeps the same
                    // list object on every update.
                    calendarDurationList.clear()
                    calendarDurationList.addAll(list.durationList)
                    calendarMonthDataHandler.updateList(calendarDurationList, getView())
                    setLoader(false)
                }
            }
        }
        // Fetches events for the visible grid with the current filters, which stay empty until
        // setFilters is called.
        viewModel.getCalendarEvents(
            widgetId = widgetId,
            moduleName = moduleName,
            viewName = viewName,
            startOfMonth = getFirstVisibleDayOfMonth(),
            endOfMonth = getLastVisibleDayOfMonth(),
            filters = this.filterFields,
            viewDetail = viewDetail
        )
    }

    fun setLoader(show: Boolean) {
        if (show) getView().setProgressBar(true) else getView().setProgressBar(false)
    }

    override fun initialize(calendarType: BaseCalendarWidget.CalendarType, dayViewResource: Int) {
        super.initialize(calendarType, dayViewResource)
        getView().registerListener(this)
        yearView.registerListener(this)
        yearView.initialize()
        // Must exist before attachObservers, because its collector and its fetch both use the
        // handler.
        calendarMonthDataHandler = CalendarMonthDataHandler(this)
        getView().setDataHandler(calendarMonthDataHandler)
        attachObservers()
    }

    fun makeStartDateOfMonthSelected() {
        if (isSelectedDateAvailable) {
            // With no stored date, nothing is selected here, but the flag is still reset.
            otherSelectedDate?.let { calendarMonthDataHandler.setSelectedLocalDate(it) }
        } else {
            calendarMonthDataHandler.setSelectedDate(getStartOfMonth())
        }
        isSelectedDateAvailable = false
    }

    override fun onDayClick(date: LocalDate) {
        viewModel.performDayClick(date)
    }

    override fun onOtherMonthDayClick(date: LocalDate) {
        isSelectedDateAvailable = true
        otherSelectedDate = date
        scrollToDate(date)
    }

    /**
     * Example: if March 10 is selected and April 2 is passed, the months differ, so April 2 is
     * kept as pending for after the scroll.
     */
    fun makeDateSelected(date: LocalDate) {
        val currentSelectedMonth = calendarMonthDataHandler.getMonthValue(selectedDate)
        if (currentSelectedMonth != calendarMonthDataHandler.getMonthValue(date)) {
            isSelectedDateAvailable = true
            otherSelectedDate = date
        }
        calendarMonthDataHandler.setSelectedLocalDate(date)
        scrollToDate(date)
    }

    fun setFilters(filterFields: List<MetaFields>) {
        // Copying first keeps the input intact when the caller passes this widget's own filters
        // list, which clear would otherwise empty.
        val newFilters = filterFields.toList()
        this.filterFields.clear()
        this.filterFields.addAll(newFilters)
        viewModel.getCalendarEvents(
            widgetId = widgetId,
            moduleName = moduleName,
            viewName = viewName,
            startOfMonth = getFirstVisibleDayOfMonth(),
            endOfMonth = getLastVisibleDayOfMonth(),
            filters = this.filterFields,
            viewDetail = viewDetail
        )
    }

    override fun scrollToToday() {
        scrollToDate(currentDate)
        // Selects by the current clock time, while the scroll and the pending date use
        // currentDate.
        calendarMonthDataHandler.setSelectedDate(System.currentTimeMillis())
        isSelectedDateAvailable = true
        otherSelectedDate = currentDate
        viewModel.changeMonth(true)
    }
}
