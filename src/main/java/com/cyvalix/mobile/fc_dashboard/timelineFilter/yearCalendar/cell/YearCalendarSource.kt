package com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.DashboardYearUtil

class YearCalendarSource(
    private val listType: FcCalendarSwipeType<FcYearCalendar>,
    private val startingKey: Int = 1
) : PagingSource<Int, FcYearCalendar>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FcYearCalendar> {
        // Get the current page key, falling back to `startingKey` if none is given.
        val currentKey = params.key ?: startingKey

        // Fetch the year range for the current key using a utility function
        val yearRange = DashboardYearUtil.getYearRange(currentKey)
        val yearRangeText = "${yearRange.first} - ${yearRange.second}"

        // Create a FcYearCalendar object to hold the data for this page
        val fcYearCalendarList = listOf(
            FcYearCalendar(
                currentKey.toLong(), // Assign the current key as the page ID
                yearRange.first, // Pass the start year
                yearRange.second, // Pass the end year
                yearRangeText
            )
        )
        // Determine the next key for fetching the next page of data
        val nextKey = currentKey + 1

        // prevKey is never null, so paging never ends in either direction. Each page holds exactly
        // one year range, keyed by an integer that defaults to 1.
        val preKey = currentKey - 1

        // Return a LoadResult with the year calendar list and keys for the next and previous pages
        return LoadResult.Page(
            data = fcYearCalendarList,
            prevKey = preKey,
            nextKey = nextKey // Pass the calculated next key for pagination
        )
    }

    /**
     * Determines the key for refreshing or resuming a load session.
     * If the state has a previous or next key, it calculates a refresh key
     * based on the anchor position. This ensures proper data continuity during
     * paging operations such as reloading or scrolling.
     *
     * @param state The current paging state containing anchor position and page information.
     * @return The refresh key, which can be used to restart a load operation, or null if not applicable.
     */
    override fun getRefreshKey(state: PagingState<Int, FcYearCalendar>): Int? {
        // Both branches resolve to the closest page's own key, because load sets prevKey to key -
        // 1 and nextKey to key + 1. For example, a page with key 5 has prevKey 4, giving a refresh
        // key of 4 + 1 = 5.
        val anchorPosition = state.anchorPosition
        return anchorPosition?.let { position ->

            val prevKey = state.closestPageToPosition(position)?.prevKey
            if (prevKey != null) {
                // If there is a previous key, return prevKey incremented by 1
                prevKey + 1

            } else {
                // If there is no previous key, use the nextKey of the closest page
                // and decrement it by 1 to maintain continuity
                state.closestPageToPosition(position)?.nextKey?.minus(1)
            }
        }
    }
}
