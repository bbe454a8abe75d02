/*
 * Declares what a calendar swipe widget needs from its view model: a flow of paged calendar items
 * of type T.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.base

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcCalendar
import kotlinx.coroutines.flow.Flow

abstract class FcCalendarSwipeVM<T: FcCalendar>: ViewModel() {

    abstract var pagingDataFlow: Flow<PagingData<T>>

    abstract fun getPageResult(): Flow<PagingData<T>>

}
