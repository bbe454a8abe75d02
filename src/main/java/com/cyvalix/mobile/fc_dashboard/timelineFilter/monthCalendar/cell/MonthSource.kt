/*
 * Each load returns exactly one FcYear for the requested key and ignores loadSize. The key becomes
 * the year's id and is passed to DateUtil.getYear for its title and numeric year. prevKey and
 * nextKey are always key − 1 and key + 1 with no bound, so paging never reports an end in either
 * direction.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear

/**
 * Infinite list of years, paged with the Paging 3 library.
 * Each page holds a single year; pages extend both backward and forward
 * from the initial offset [startingKey].
 */
class MonthSource(
    private val listType: FcCalendarSwipeType<FcYear>,
    private val startingKey: Int = 1
) : PagingSource<Int, FcYear>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, FcYear> {
        // The first load has no key, so it uses startingKey.
        val currentKey = params.key ?: startingKey
        val yearData = FcYear(
            currentKey.toLong(),
            title = DateUtil.getYear(
                currentKey,
            ),
            year = DateUtil.getYear(
                currentKey
            ).toInt()
        )

        val yearDataList = listOf(yearData)

        val ifNextKey = currentKey + 1
        return LoadResult.Page(
            data = yearDataList,
            prevKey = currentKey - 1,
            nextKey = ifNextKey
        )
    }

    /**
     * Both prevKey and nextKey are always set, so prevKey + 1 recovers the anchor page's own key.
     * For example, a page with key 5 has prevKey 4, giving 5. The nextKey − 1 branch would give
     * the same value.
     */
    override fun getRefreshKey(state: PagingState<Int, FcYear>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    1
                )
        }
    }
}
