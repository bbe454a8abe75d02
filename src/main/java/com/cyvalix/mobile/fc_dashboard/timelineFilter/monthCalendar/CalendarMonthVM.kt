/*
 * Supplies the paged stream of FcYear items for the month calendar swipe view, one item per page.
 * fetch() stores the starting key and replaces pagingDataFlow with a new flow from
 * getPageResult(). That flow's Pager builds a MonthSource from the list type and that key. Factory
 * exists because the view model needs listType at construction.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.FcCalendarSwipeVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell.MonthSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest

class CalendarMonthVM(private val listType: FcCalendarSwipeType<FcYear>) : FcCalendarSwipeVM<FcYear>() {

    /**
     * Read by the pagingSourceFactory lambda each time the Pager creates a MonthSource, not when
     * the Pager is built.
     */
    private var startingKey = 1

    // Placeholder flow until fetch() replaces it with the pager flow
    override var pagingDataFlow: Flow<PagingData<FcYear>> =
        MutableSharedFlow<Boolean>().flatMapLatest { getPageResult() }

    /**
     * The key is assigned before the pager is created so the first MonthSource starts there. Each
     * call builds a new Pager, so anything collecting the old pagingDataFlow must collect the new
     * one.
     */
    fun fetch(startingKey: Int = 1) {
        this.startingKey = startingKey
        pagingDataFlow = getPageResult()
    }

    /**
     * Page, prefetch and initial sizes of 1 load one year at a time with one neighbour fetched
     * ahead, and cachedIn shares the loaded pages for as long as viewModelScope is alive.
     */
    override fun getPageResult(): Flow<PagingData<FcYear>> = Pager(
        config = PagingConfig(
            pageSize = 1,
            prefetchDistance = 1,
            enablePlaceholders = false,
            initialLoadSize = 1
        ),
        pagingSourceFactory = { MonthSource(listType, startingKey) }
    ).flow.cachedIn(viewModelScope)

    class Factory(private val listType: FcCalendarSwipeType<FcYear>) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts CalendarMonthVM or any supertype of it; every other class throws.
            if (modelClass.isAssignableFrom(CalendarMonthVM::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CalendarMonthVM(listType) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
