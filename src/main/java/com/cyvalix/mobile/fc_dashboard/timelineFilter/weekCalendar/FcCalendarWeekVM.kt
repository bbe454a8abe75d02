/*
 * Supplies the paged list of weeks that the week calendar swipes through, using a start key that
 * the caller can change. `fetch` stores the key and then replaces `pagingDataFlow` with a new
 * pager from `getPageResult`. That pager builds a `WeekSource` from the list type and the current
 * key. Callers must read `pagingDataFlow` again after `fetch`, because a flow collected earlier
 * keeps its old pager.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.FcCalendarSwipeVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.FcWeek
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell.WeekSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class FcCalendarWeekVM(private val listType: FcCalendarSwipeType<FcWeek>) : FcCalendarSwipeVM<FcWeek>() {

    override lateinit var pagingDataFlow: Flow<PagingData<FcWeek>>

    /**
     * Start key passed to each `WeekSource`; it stays 1 until `fetch` sets it.
     */
    private var startingKey: Int = 1

    init {
        // Each trigger emission restarts paging with a fresh page result
        pagingDataFlow = MutableSharedFlow<Boolean>().transformLatest {
            emitAll(
                getPageResult()
            )
        }
    }

    /**
     * Sets the key before building the pager, so the source factory reads the new value.
     */
    fun fetch(startingKey: Int) {
        this.startingKey = startingKey
        pagingDataFlow = getPageResult()
    }

    /**
     * The source factory runs each time the pager needs a source, including after invalidation,
     * and reads `startingKey` at that moment. `cachedIn` shares loaded pages across collectors for
     * the life of `viewModelScope`.
     */
    override fun getPageResult(): Flow<PagingData<FcWeek>> {
        return Pager(
            config = PagingConfig(
                pageSize = 1,
                prefetchDistance = 1,
                enablePlaceholders = false,
                initialLoadSize = 1
            ),
            pagingSourceFactory = {
                WeekSource(listType, startingKey)
            }
        )
            .flow
            .cachedIn(viewModelScope)
    }

    class Factory(private val listType: FcCalendarSwipeType<FcWeek>) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this class or one of its supertypes is accepted; any other requested class ends
            // in the exception below.
            if (modelClass.isAssignableFrom(FcCalendarWeekVM::class.java)) {
                return FcCalendarWeekVM(listType) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
