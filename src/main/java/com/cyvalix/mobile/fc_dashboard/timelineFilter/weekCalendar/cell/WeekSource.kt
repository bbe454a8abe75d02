/*
 * Paging source that yields one page per integer key, each holding a single FcWeek whose id is the
 * key and whose title and year come from DateUtil.getYear(key). Keys run without bound in both
 * directions, so paging never reaches an end.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType

class WeekSource(private val listType: FcCalendarSwipeType<FcWeek>, private val startingKey: Int = 1) : PagingSource<Int, FcWeek>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FcWeek> {
        // The first load has no key and starts at startingKey, which defaults to 1.
        val listCurrentKey = params.key ?: startingKey
        return LoadResult.Page(
            data = listOf(
                FcWeek(
                    listCurrentKey.toLong(),
                    DateUtil.getYear(listCurrentKey),
                    DateUtil.getYear(listCurrentKey).toInt()
                )
            ),
            prevKey = listCurrentKey - 1,
            nextKey = listCurrentKey + 1
        )

    }

    /**
     * Rebuilds the anchor page's key as prevKey + 1, or as nextKey - 1 when there is no previous
     * key; with no anchor it returns null, so loading restarts at startingKey.
     */
    override fun getRefreshKey(state: PagingState<Int, FcWeek>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
