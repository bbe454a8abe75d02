/*
 * Paging view model for the day calendar that produces one FcMonth per page from a DaySource built
 * with the given swipe type. fetch stores the starting key and replaces pagingDataFlow with a
 * fresh Pager, so collectors must read pagingDataFlow after fetch to get that pager. The Factory
 * is how a widget builds it with its swipe type.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.FcCalendarSwipeVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell.DaySource
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell.FcMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest

class CalendarDayVM(
    private val listType: FcCalendarSwipeType<FcMonth>,
) : FcCalendarSwipeVM<FcMonth>() {

    /**
     * The pagingSourceFactory lambda reads this each time it creates a DaySource, so a new source
     * uses the key from the latest fetch.
     */
    private var startingKey = 1
    override lateinit var pagingDataFlow: Flow<PagingData<FcMonth>>

    init {
        pagingDataFlow = MutableSharedFlow<Boolean>().flatMapLatest {
            getPageResult()
        }
    }

    fun fetch(startingKey: Int = 1) {
        this.startingKey = startingKey
        pagingDataFlow = getPageResult()
    }

    override fun getPageResult(): Flow<PagingData<FcMonth>> {
        // Page, prefetch and initial sizes of 1 load one month at a time and request a neighbour
        // as soon as the single item is shown. cachedIn keeps loaded pages for the view model's
        // lifetime.
        return Pager(
            config = PagingConfig(
                pageSize = 1, prefetchDistance = 1, initialLoadSize = 1, enablePlaceholders = false
            ), pagingSourceFactory = {
                DaySource(listType, startingKey = startingKey)
            }).flow.cachedIn(viewModelScope)
    }

    class Factory(private val listType: FcCalendarSwipeType<FcMonth>) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only CalendarDayVM can be created; any other class throws.
            if (modelClass.isAssignableFrom(CalendarDayVM::class.java)) {
                return CalendarDayVM(listType) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
