/*
 * Acts as a shared event hub for calendar screens: UI callbacks call the public functions, and
 * each one launches a coroutine in viewModelScope that emits on a MutableSharedFlow exposed
 * read-only. These flows are created with no replay and no buffer, so only collectors already
 * subscribed receive a value, and an emission with no subscribers is dropped. The two fetch
 * functions build a JSON request, query CalendarDataSource and emit either the result or an empty
 * placeholder. The month-changed flag is the only value also kept as plain state.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalix_ui.calendar.CalendarDataSource
import com.cyvalix.mobile.cyvalix_ui.calendar.model.CalendarDayEvents
import com.cyvalix.mobile.cyvalix_ui.calendar.model.DurationList
import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail
import com.cyvalix.mobile.cyvalix_ui.calendar.model.YearAndMonth
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.google.gson.JsonObject
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CalendarStateViewModel : ViewModel() {

    private val _isMonthChanged = MutableSharedFlow<Boolean>()
    val isMonthChanged: SharedFlow<Boolean> = _isMonthChanged.asSharedFlow()

    /**
     * Mirrors the last value passed to changeMonth and starts as true, so code that subscribes
     * after an emission can still read the current state.
     */
    private var _monthChanged = true
    val monthChanged: Boolean
        get() = _monthChanged

    /**
     * Each emission is a two-element list: index 0 is the year and index 1 is the month, as passed
     * to scrollMonth.
     */
    private val _scrollTo = MutableSharedFlow<List<Int>>()
    val scrollTo: SharedFlow<List<Int>> = _scrollTo.asSharedFlow()

    private val _onYearViewInvoked = MutableSharedFlow<Boolean>()
    val onYearViewInvoked: SharedFlow<Boolean> = _onYearViewInvoked.asSharedFlow()

    private var _onBackButtonPressed = MutableSharedFlow<Boolean>()
    val onBackButtonPressed: SharedFlow<Boolean> = _onBackButtonPressed.asSharedFlow()

    private var _onYearAndMonthClick = MutableSharedFlow<YearAndMonth>()
    val onYearAndMonthClick: SharedFlow<YearAndMonth> = _onYearAndMonthClick.asSharedFlow()

    private var _onListItemClick = MutableSharedFlow<Long>()
    val onListItemClick: SharedFlow<Long> = _onListItemClick.asSharedFlow()

    private var _onDayClick = MutableSharedFlow<LocalDate>()
    val onDayClick: SharedFlow<LocalDate> = _onDayClick.asSharedFlow()

    private var _onSwipeAction = MutableSharedFlow<Boolean>()
    val onSwipeAction: SharedFlow<Boolean> = _onSwipeAction.asSharedFlow()

    private var _filterFields = MutableSharedFlow<List<MetaFields>>()
    val filterFields: SharedFlow<List<MetaFields>> = _filterFields.asSharedFlow()

    private val _isWeekChanged = MutableSharedFlow<LocalDate>()
    val isWeekChanged: SharedFlow<LocalDate> = _isWeekChanged.asSharedFlow()

    /**
     * The public events flow wraps the instance present at construction, so assigning a new flow
     * to this var would leave existing collectors listening to the old one.
     */
    internal var _events: MutableSharedFlow<DurationList> = MutableSharedFlow()
    val events: SharedFlow<DurationList> = _events.asSharedFlow()

    /**
     * Same rule as _events: dayEventList stays tied to the original instance.
     */
    internal var _dayEventList: MutableSharedFlow<CalendarDayEvents> = MutableSharedFlow()
    val dayEventList: SharedFlow<CalendarDayEvents> = _dayEventList.asSharedFlow()

    fun performListItemClick(id: Long) {
        viewModelScope.launch {
            _onListItemClick.emit(id)
        }
    }

    fun performChevronClick(isWeekCalendar: Boolean) {
        viewModelScope.launch {
            _onSwipeAction.emit(isWeekCalendar)
        }
    }

    fun onMonthClicked(date: YearAndMonth) {
        viewModelScope.launch {
            _onYearAndMonthClick.emit(date)
        }
    }

    fun changeMonth(isChanged: Boolean) {
        // Set synchronously before launching, so monthChanged already returns the new value even
        // if no collector has run yet.
        _monthChanged = isChanged
        viewModelScope.launch {
            _isMonthChanged.emit(isChanged)
        }
    }

    fun changeWeek(localDate: LocalDate) {
        viewModelScope.launch {
            _isWeekChanged.emit(localDate)
        }
    }

    fun scrollMonth(year: Int, month: Int) {
        viewModelScope.launch {
            _scrollTo.emit(listOf(year, month))
        }
    }

    fun invokeYearView(isYearView: Boolean) {
        viewModelScope.launch {
            _onYearViewInvoked.emit(isYearView)
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            _onBackButtonPressed.emit(true)
        }
    }

    fun performDayClick(date: LocalDate) {
        viewModelScope.launch {
            _onDayClick.emit(date)
        }
    }

    fun getCalendarEvents(
        widgetId: Int,
        moduleName: String,
        viewName: String,
        startOfMonth: Long,
        endOfMonth: Long,
        filters: MutableList<MetaFields> = mutableListOf(),
        viewDetail: ViewDetail
    ) {
        // Start and end times go into the request unchanged; the other properties are fixed
        // constants sent with every monthly query.
        val calendarReqObj = JsonObject()
        calendarReqObj.addProperty("startTime", startOfMonth)
        calendarReqObj.addProperty("endTime", endOfMonth)
        calendarReqObj.addProperty("dateAggregateOperator", 12)
        calendarReqObj.addProperty("maxResultPerCell", 1)
        calendarReqObj.addProperty("calendarViewType", 3)
        viewModelScope.launch {
            // A new data source is created for each request, so no state is carried between calls.
            val source = CalendarDataSource()
            val wrapper = source.getCalendarList(
                moduleName,
                viewName,
                calendarReqObj,
                filters,
                viewDetail
            )

            // A failure still emits, with an empty list under the same widgetId, so the widget
            // that asked gets an answer and can clear stale events.
            if (wrapper is ResponseWrapper.Success) {
                _events.emit(DurationList(wrapper.body, widgetId))
            } else {
                _events.emit(DurationList(mutableListOf(), widgetId))
            }
        }
    }

    /**
     * Unlike getCalendarEvents, this request omits the per-cell and view-type properties and
     * passes pageNo to the data source for paging.
     */
    fun getDayEventList(
        moduleName: String,
        viewName: String,
        startOfMonth: Long,
        endOfMonth: Long,
        filters: MutableList<MetaFields>,
        pageNo: Int
    ) {
        val calendarReqObj = JsonObject()
        calendarReqObj.addProperty("startTime", startOfMonth)
        calendarReqObj.addProperty("endTime", endOfMonth)
        calendarReqObj.addProperty("dateAggregateOperator", 12)
        viewModelScope.launch {
            val primaryMetaModel = MetaUseCase.getPrimaryMetaModel(moduleName)
            // Every value the primary meta model flow emits starts a new day-list request and
            // another emission. This coroutine keeps collecting until that flow completes or the
            // ViewModel is cleared.
            primaryMetaModel.collect {
                val source = CalendarDataSource()
                val wrapper = source.getCalendarDayList(
                    calendarReqObj,
                    moduleName,
                    viewName,
                    filters,
                    pageNo,
                    it
                )

                if (wrapper is ResponseWrapper.Success) {
                    _dayEventList.emit(wrapper.body)
                } else {
                    // On failure the empty result keeps the requested pageNo, so collectors can
                    // match it to the page they asked for.
                    _dayEventList.emit(CalendarDayEvents(pageNo, mutableListOf()))
                }
            }
        }
    }

    fun setFilters(appliedFilterFields: MutableList<MetaFields>) {
        viewModelScope.launch {
            _filterFields.emit(appliedFilterFields)
        }
    }
}
