/*
 * Shows one week of calendar days and loads events for the range the base widget reports, filtered
 * by the current filter fields. initialize() wires the day binder and year view, starts listening
 * to the shared view model, and issues the first event request. Every event result tagged with
 * this widget's widgetId replaces calendarDurationList and is pushed into weekBinder, which hides
 * the loader. Selecting a day, jumping to today or changing the week sends the new date to the
 * view model, and week changes and filter updates request events again.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.weekcalendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalix_ui.calendar.OnDayItemClickListener
import com.cyvalix.mobile.cyvalix_ui.calendar.model.Duration
import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail
import com.cyvalix.mobile.cyvalix_ui.calendar.model.YearAndMonth
import com.cyvalix.mobile.cyvalix_ui.calendar.view.BaseMonthViewWidget
import com.cyvalix.mobile.cyvalix_ui.calendar.view.CalendarView
import com.cyvalix.mobile.cyvalix_ui.calendar.view.CyvalixYearlyCalendarView
import com.cyvalix.mobile.cyvalix_ui.calendar.viewmodel.CalendarStateViewModel
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import dagger.hilt.android.EntryPointAccessors
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WeekCalendarWidget @Inject constructor(
    private val context: Fragment,
    val moduleName: String,
    val viewName: String,
    private val viewDetail: ViewDetail,

    ) : BaseWeekCalendarWidget(), OnDayItemClickListener, CyvalixYearlyCalendarView.YearViewListener,
    CalendarView.OnMonthClickListener {

    private val _weekCalendarView: WeekCalendarView = WeekCalendarView(context.requireContext())
    private val calendarDurationList = mutableListOf<Duration>()
    private var weekBinder: CalendarWeekContainerBinder = CalendarWeekContainerBinder(this)
    private val yearView: CyvalixYearlyCalendarView = CyvalixYearlyCalendarView(context.requireContext())

    private val filterFields: MutableList<MetaFields> = arrayListOf()

    /**
     * Replacing the filters re-requests events straight away with the new list.
     */
    var filters: List<MetaFields>
        get() = filterFields
        set(value) {
            // The new list is copied first because value may be filterFields itself, as the getter
            // returns it, so clearing first would leave it empty.
            val newFilters = value.toList()
            filterFields.clear()
            filterFields.addAll(newFilters)
            getCalendarEvent()
        }

    /**
     * The view model is looked up through the Hilt entry point on each access instead of being
     * stored in a field.
     */
    val viewModel: CalendarStateViewModel
        get() = EntryPointAccessors.fromFragment(
            context,
            BaseMonthViewWidget.CalendarEntryPoint::class.java,
        ).calendarVM()

    val selectedLocalDate: LocalDate
        get() = selectedDate

    override fun getView(): WeekCalendarView {
        return _weekCalendarView
    }

    private fun attachObservers() {
        // Collection is tied to the fragment's lifecycleScope, and collectLatest cancels handling
        // of an older emission once a newer one arrives.
        context.lifecycleScope.launch {
            viewModel.events.collectLatest {
                // Only react to events meant for this widget
                if (it.widgetId == widgetId) {
                    // The list is cleared and refilled rather than reassigned, so the binder gets
                    // the same list instance each time.
                    calendarDurationList.clear()
                    calendarDurationList.addAll(it.durationList)
                    weekBinder.updateList(calendarDurationList, getView().weekCalendarView)
                    setLoader(false)
                }
            }
        }
    }

    fun setLoader(show: Boolean) {
        if (show)
            getView().progressBar.show()
        else
            getView().progressBar.hide()
    }


    override fun initialize() {
        super.initialize()

        // The binder must be set before any result reaches updateList, so it is attached before
        // observers start and before the first request.
        getView().weekCalendarView.dayBinder = weekBinder
        yearView.registerListener(this)
        yearView.initialize()

        attachObservers()
        getView().imgTodayDate.setOnClickListener {
            selectedDate = LocalDate.now()
            getView().weekCalendarView.scrollToDate(selectedDate)
            weekBinder.selectDate(
                LocalDate.now()
            )
            viewModel.changeWeek(selectedDate)
        }
        getView().monthClickListener = this

        // This first request uses whatever filters have been set so far, which may be none.
        getCalendarEvent()
    }

    private fun getCalendarEvent() {
        viewModel.getCalendarEvents(
            widgetId = widgetId,
            moduleName = moduleName,
            viewName = viewName,
            startOfMonth = getFromDate(),
            endOfMonth = getToDate(),
            filters = filterFields,
            viewDetail = viewDetail,
        )
    }

    override fun onDayClick(date: LocalDate) {
        selectedDate = date
        viewModel.performDayClick(date)
    }

    interface CalendarEntryPoint {
        fun calendarVM(): CalendarStateViewModel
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

    /**
     * After super runs, the header, highlight and view model read this.selectedDate, not the
     * parameter, so they follow whatever value the base class set.
     */
    override fun makeWeekSelectedDay(selectedDate: LocalDate) {
        super.makeWeekSelectedDay(selectedDate)
        getView().tvMonth.text = displayText(this.selectedDate.month, false)
        getView().tvYear.text = this.selectedDate.year.toString()
        weekBinder.selectDate(this.selectedDate)
        viewModel.changeWeek(this.selectedDate)
        // A week change always fetches events again for the new range.
        getCalendarEvent()
    }

    override fun onMonthClicked(setYearView: Boolean) {
        viewModel.invokeYearView(setYearView)
    }

    override fun onOtherMonthDayClick(date: LocalDate) {
    }
}
