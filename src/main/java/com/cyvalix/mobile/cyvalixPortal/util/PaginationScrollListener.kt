/*
 * Asks for the next page when a list laid out by a LinearLayoutManager is scrolled to its end.
 * Subclasses report the loading state, the last-page state and the page size. onScrolled derives
 * the page number from the count of items already loaded.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(var layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    var pageNo = 1

    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean
    abstract fun getPerPageCount(): Int
    abstract fun loadMoreItems(pageNo: Int)

    fun reset() {
        pageNo = 1
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

        if (!isLoading() && !isLastPage()) {
            // The first visible position plus the visible count reaching the total means the last
            // item is on screen.
            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                // findFirstVisibleItemPosition gives -1 when nothing is shown.
                if (pastVisibleItems >= 0) {
                    // With 40 items loaded and 20 per page, this gives page 3. getPerPageCount
                    // must be positive, because zero makes this division throw.
                    pageNo = ((totalItemCount / getPerPageCount()) + 1)
                    loadMoreItems(pageNo)
                }
            }
        }
    }
}
