/*
 * Base scroll listener that asks a subclass for the next page once the last item is on screen. It
 * keeps the page number itself and sends no request while a load is running or after the last
 * page.
 */
package com.cyvalix.mobile.facilioutil.utilities

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Suppress("PropertyName")
abstract class PaginationScrollListener(
    var layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    var pageNo: Int = 1

    fun reset() {
        pageNo = 1
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount: Int = layoutManager.childCount
        val totalItemCount: Int = layoutManager.itemCount
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()) {
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
            ) {
                // The counter goes up before the call, so the first request asks for page 2, and
                // reset() sets it back to 1. Example: 5 visible items from position 15 of 20 gives
                // 20 >= 20, which triggers a load.
                pageNo++
                loadMoreItems(pageNo)
            }
        }
    }

    abstract fun loadMoreItems(pageNo: Int)
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
