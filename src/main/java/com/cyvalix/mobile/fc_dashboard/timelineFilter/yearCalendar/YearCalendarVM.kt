/*
 * Supplies paged year data to a swipeable calendar, with one FcYearCalendar per page loaded by
 * YearCalendarSource. A call to fetch stores the starting key and replaces pagingDataFlow with a
 * new Pager flow. Anything collecting pagingDataFlow must read it after fetch to get pages for
 * that key. The nested Factory passes the swipe type into the view model.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.FcCalendarSwipeVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell.FcYearCalendar
import com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell.YearCalendarSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class YearCalendarVM(private val listType: FcCalendarSwipeType<FcYearCalendar>) : FcCalendarSwipeVM<FcYearCalendar>() {

    /**
     * Read by the source factory lambda each time Paging creates a new source, so sources created
     * after fetch start from the updated key.
     */
    private var startingKey = 1
    override lateinit var pagingDataFlow: Flow<PagingData<FcYearCalendar>>

    init {
        // Gives the lateinit property a value before fetch runs; this flow loads pages only after
        // the local shared flow emits.
        pagingDataFlow = MutableSharedFlow<Boolean>().transformLatest {
            emitAll(getPageResult())
        }
    }

    fun fetch(startingKey: Int = 1) {
        this.startingKey = startingKey

        // Only replaces the reference, so a collector already attached to the previous flow keeps
        // receiving that flow's pages.
        pagingDataFlow = getPageResult()
    }

    override fun getPageResult(): Flow<PagingData<FcYearCalendar>> {
        // Loads one page at a time with one page prefetched and no placeholders; cachedIn keeps
        // loaded pages for as long as viewModelScope lives.
        return Pager(
            config = PagingConfig(pageSize = 1, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = 1),
            pagingSourceFactory = { YearCalendarSource(listType = listType, startingKey = startingKey) }
        ).flow.cachedIn(viewModelScope)
    }

    class Factory(private val listType: FcCalendarSwipeType<FcYearCalendar>) : ViewModelProvider.Factory {
        @Suppress("ViewModelForwarding")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts requests for a supertype of YearCalendarVM; any other
            // class throws.
            if (modelClass.isAssignableFrom(YearCalendarVM::class.java)) {
                return YearCalendarVM(listType) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
