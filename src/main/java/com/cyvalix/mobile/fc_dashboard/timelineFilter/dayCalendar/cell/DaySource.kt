/*
 * Pages calendar months for the day picker, one FcMonth per page, built by
 * DashboardDayUtil.getFcMonth from the integer key. Keys step by one in both directions with no
 * bound, and loading starts from startingKey when no key is given.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.DashboardDayUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell.FcMonth

class DaySource(
    private val listType: FcCalendarSwipeType<FcMonth>,
    private val startingKey: Int = 1,
) : PagingSource<Int, FcMonth>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FcMonth> {
        val count = params.key ?: startingKey

        val action1 = DashboardDayUtil.getFcMonth(count)
        // prevKey and nextKey are never null, so paging never reports an end in either direction.
        return LoadResult.Page(listOf(action1), count - 1, count + 1)
    }

    /**
     * Recovers the anchor page's own key. A page loaded with key 4 has a prevKey of 3, which gives
     * 4, or a nextKey of 5, which also gives 4.
     */
    override fun getRefreshKey(state: PagingState<Int, FcMonth>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
