/*
 * Hosts a searchable, paged RecyclerView with a shimmer placeholder, a progress bar and an error
 * panel, and asks a ListViewContract for its data. After the view is inflated, a caller runs
 * initialize with an adapter. Initialize builds the placeholder rows, hooks up search and shows
 * the shimmer, then attaches the list and a pagination listener. Search events, refresh and
 * scrolling near the end each call getModuleList, with page 1 for a new query and the next page
 * for scrolling. The isLoading flag is raised when a page is requested and cleared by
 * stopProgress, and the caller runs stopProgress once data or an error arrives.
 */
package com.cyvalix.mobile.facilioframework.list.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.facilioframework.R
import com.cyvalix.mobile.facilioframework.list.Constants
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioframework.list.ui.adapters.BaseListAdapter
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder
import com.cyvalix.mobile.facilioutil.utilities.PaginationScrollListener
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

/**
 * The listener is nullable so the view can also be inflated from XML; with no listener, search,
 * shimmer rows and paging requests do nothing.
 */
class BaseListView @JvmOverloads constructor(
    val listener: ListViewContract?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var contentRv: RecyclerView
    private lateinit var errorTv: TextView
    internal lateinit var baseListPb: ProgressBar
    private lateinit var baseListShimmer: ShimmerFrameLayout
    private lateinit var listShimmerLl: LinearLayout
    private lateinit var baseListSearch: SearchView
    private lateinit var errorImg: ImageView
    private lateinit var errorLayout: ConstraintLayout
    /**
     * Read by the pagination listener through isLoading(), so that a page is not requested again
     * while one is still loading.
     */
    internal var isLoading: Boolean = false

    /**
     * Used by layout inflation, which cannot supply a listener, so it passes null.
     */
    @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    ) : this(null, context, attrs, defStyleAttr)

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CyvalixBaseListView, 0, 0,
        )

        try {
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_base_list, this)
            contentRv = view.findViewById(R.id.base_content_rv)
            errorTv = view.findViewById(R.id.base_list_error_tv)
            baseListPb = view.findViewById(R.id.base_list_progress_bar)
            baseListShimmer = view.findViewById(R.id.shimmer_base_list)
            listShimmerLl = view.findViewById(R.id.base_list_shimmer_ll)
            baseListSearch = view.findViewById(R.id.base_list_search_view)
            errorImg = view.findViewById(R.id.base_list_error_img)
            errorLayout = view.findViewById(R.id.error_ll)
        } finally {
            // These run even if inflation or a lookup throws, so the styled attributes are always
            // recycled.
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * The order matters: the placeholder rows must exist before the shimmer starts, and the list
     * is attached last.
     */
    fun initialize(baseListAdapter: BaseListAdapter<BaseItem, BaseModuleListViewHolder<BaseItem>>) {
        setupShimmer()
        setupSearchView()
        startShimmer()
        errorLayout.hide()
        setupRecyclerView(baseListAdapter)
    }

    private fun setupSearchView() {
        if (listener?.includeSearch == true) {
            baseListSearch.show()
        }
        this.baseListSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // An empty submit is ignored; an empty query is handled when the text changes.
                if (query != "") {
                    listener?.getModuleList(1, query)
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the box reloads page 1 with no filter.
                if (newText == "") {
                    listener?.getModuleList(1, "")
                }
                return false
            }
        })
    }

    private fun setupShimmer() {
        listener?.apply {
            // Clearing first stops rows from piling up when initialize runs again; a size of zero
            // or less adds no rows.
            listShimmerLl.removeAllViews()
            for (i in 0 until getShimmerSize()) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.base_list_shimmer_layout, this@BaseListView, false)
                listShimmerLl.addView(view)
            }
        }
    }

    private fun setupRecyclerView(baseListAdapter: BaseListAdapter<BaseItem, BaseModuleListViewHolder<BaseItem>>) {
        if (listener?.orientation == Constants.ListOrientation.HORIZONTAL) {
            contentRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Keep horizontal drags inside the list while it can still scroll sideways
            val listener = object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    val action = e.action
                    // canScrollHorizontally checks 1 for the right edge and -1 for the left, so
                    // any room to move either way keeps the drag.
                    if (contentRv.canScrollHorizontally(1) || contentRv.canScrollHorizontally(-1)) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else {
                        if (action == MotionEvent.ACTION_MOVE) {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    // Never intercepts, so the RecyclerView still handles the gesture itself.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            }
            contentRv.removeOnItemTouchListener(listener)
            contentRv.addOnItemTouchListener(listener)
        } else {
            contentRv.layoutManager = LinearLayoutManager(context)
        }
        contentRv.adapter = baseListAdapter
        // With no item animator, rows are not animated when they change.
        contentRv.itemAnimator = null
        setPaginationListener()
    }

    private fun setPaginationListener() {
        contentRv.addOnScrollListener(object :
            PaginationScrollListener(contentRv.layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean {
                val currentList = listener?.getCurrentList()
                // The list counts as finished unless its size is a positive multiple of 50. For
                // example, 100 items allows another page, while 0, 30 or 120 items stops paging.
                if (currentList == null || currentList.size < 50 || currentList.size % 50 != 0) {
                    return true
                }
                return false
            }

            override fun isLoading(): Boolean {
                return this@BaseListView.isLoading
            }

            override fun loadMoreItems(pageNo: Int) {
                this@BaseListView.isLoading = true
                baseListPb.show()
                // The current search text goes with the page request, so later pages stay
                // filtered.
                listener?.getModuleList(pageNo, baseListSearch.query.toString())
            }
        })
    }

    fun hideError() {
        errorLayout.hide()
    }

    fun showSearchView() {
        baseListSearch.show()
    }

    fun hideSearchView() {
        baseListSearch.hide()
    }

    fun startShimmer() {
        contentRv.hide()
        baseListShimmer.show()
        baseListShimmer.startShimmer()
    }

    fun stopShimmer() {
        contentRv.show()
        baseListShimmer.hide()
        baseListShimmer.stopShimmer()
        // Also hides the paging progress bar, so one call covers both the first load and later
        // page loads.
        baseListPb.hide()
    }

    fun showError(msg: String) {
        errorLayout.show()
        errorTv.text = msg
    }

    fun stopProgress() {
        // Clears the loading flag so the next scroll to the end can request another page.
        this.isLoading = false
        stopShimmer()
    }

    fun refresh() {
        if (baseListSearch.query.isNullOrEmpty()) {
            listener?.getModuleList(1, "")
        } else {
            // Passing false rewrites the text without firing a submit, so the fetch below is the
            // only request made.
            baseListSearch.setQuery(baseListSearch.query.toString(), false)
            listener?.getModuleList(1, baseListSearch.query.toString())
        }
    }

    fun hideErrorImage() {
        errorImg.hide()
    }
}
