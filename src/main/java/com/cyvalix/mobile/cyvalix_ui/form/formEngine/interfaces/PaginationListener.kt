/*
 * Scroll listener that asks for the next page once the last loaded item is on screen; subclasses
 * report loading and last-page state, and reset() restarts numbering at page 1.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationListener(var layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    var pageNo = 1

    fun reset() {
        pageNo = 1
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (!isLoading() && !isLastPage()) {
            // findFirstVisibleItemPosition returns -1 when nothing is laid out, so an empty list
            // never requests a page.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                && firstVisibleItemPosition >= 0
            ) {
                // Pre-increment means the first request from page 1 asks for page 2.
                loadMoreItems(++pageNo)
            }
        }
    }

    abstract fun loadMoreItems(pageNo: Int)
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
