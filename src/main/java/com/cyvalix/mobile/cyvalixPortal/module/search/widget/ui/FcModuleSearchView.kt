/*
 * A search header for module lists: it inflates layout_module_search into itself, caches the child
 * views, and sends clicks on back, filter, sort, scan and clear-history controls to one
 * OnClickListener passed at construction. Callers then drive it through setters. They attach
 * query, refresh and recent-search handlers, swap list content into the inner container, and
 * toggle counts, badges and visibility. The recent-searches panel starts hidden until
 * showRecentSearches is called.
 */
package com.cyvalix.mobile.cyvalixPortal.module.search.widget.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.search.adapters.SearchHistoryAdapter
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

/**
 * *****************************************************************************************************************************************
 * **                                                Module Search Reusable Component                                                     **
 * *****************************************************************************************************************************************
 */
class FcModuleSearchView @JvmOverloads constructor(
    val listener: View.OnClickListener?,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Each view is bound once in init from the inflated layout, so every method below can use it.
     */
    private lateinit var searchTitleTv: TextView
    private lateinit var searchV: SearchView
    private lateinit var goBackIv: ImageView
    private lateinit var filterCountTv: TextView
    private lateinit var filterIconLL: LinearLayout
    private lateinit var scanIcon: ImageView
    private lateinit var filtericon: ImageView
    private lateinit var countAndSortLayout: ConstraintLayout
    private lateinit var sortBadgeIv: ImageView
    private lateinit var sortIconLayout: RelativeLayout
    private lateinit var totalCountTv: TextView
    private lateinit var recentSearchLayout: RelativeLayout
    private lateinit var clearSearchTv: TextView
    private lateinit var recSearchRv: RecyclerView
    private lateinit var parentLayout: LinearLayout
    private lateinit var swipeRefresh: SwipeRefreshLayout

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FcModuleSearchView,
            0, 0
        )

        // The finally block recycles the TypedArray and requests a redraw and relayout even if
        // inflation or lookup throws.
        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot set to true, the layout's children are added to this LinearLayout,
            // and the returned view is this view, so the lookups search this view's own tree.
            val view = inflater.inflate(R.layout.layout_module_search, this, true)
            searchTitleTv = view.findViewById(R.id.search_title)
            searchV = view.findViewById(R.id.search_view)
            goBackIv = view.findViewById(R.id.search_back_arrow)
            filterCountTv = view.findViewById(R.id.filter_count)
            filterIconLL = view.findViewById(R.id.filter_icon_ll)
            scanIcon = view.findViewById(R.id.scan_filter_icon)
            filtericon = view.findViewById(R.id.filter_icon)
            countAndSortLayout = view.findViewById(R.id.sort_header)
            sortBadgeIv = view.findViewById(R.id.sort_badge)
            sortIconLayout = view.findViewById(R.id.sort_icon_layout)
            totalCountTv = view.findViewById(R.id.total_record_count_tv)
            recentSearchLayout = view.findViewById(R.id.recent_search_layout)
            clearSearchTv = view.findViewById(R.id.clear_search_history_text)
            recSearchRv = view.findViewById(R.id.recent_search_items)
            // The recent-searches panel stays hidden until a caller invokes showRecentSearches.
            recentSearchLayout.hide()
            parentLayout = view.findViewById(R.id.search_layout)
            swipeRefresh = view.findViewById(R.id.search_swipe_refresh)

            // All five controls share one listener, so the caller must tell them apart by the
            // clicked view. When the listener is null, none of them gets a click handler.
            goBackIv.setOnClickListener(listener)
            filtericon.setOnClickListener(listener)
            sortIconLayout.setOnClickListener(listener)
            scanIcon.setOnClickListener(listener)
            clearSearchTv.setOnClickListener(listener)
        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    /**
     * Used for XML inflation and plain construction, it passes a null listener, so the header
     * controls get no click handling from this class.
     */
    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(
        null,
        context,
        attrs,
        defStyleAttr
    )

    fun setSwipeRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        // The refresh gesture is enabled here before the callback is attached, so pull-to-refresh
        // works once this is called.
        swipeRefresh.isEnabled = true
        swipeRefresh.setOnRefreshListener(listener)
    }

    fun setQueryTextListener(listener: SearchView.OnQueryTextListener) {
        searchV.setOnQueryTextListener(listener)
    }

    fun setSearchText(query: String, submit: Boolean) {
        // When submit is true and the query is non-empty, the SearchView also submits it, which
        // reaches the listener given to setQueryTextListener.
        searchV.setQuery(query, submit)
    }

    fun setIsRefreshing(value: Boolean) {
        swipeRefresh.isRefreshing = value
    }

    fun updateCount(value: String) {
        totalCountTv.setContent(value)
    }

    fun setRecentSearchAdapter(searchHistoryAdapter: SearchHistoryAdapter) {
        // Each call installs a fresh vertical LinearLayoutManager along with the adapter.
        recSearchRv.layoutManager = LinearLayoutManager(context)
        recSearchRv.adapter = searchHistoryAdapter
    }

    fun addChildView(view: View) {
        // Earlier content is removed first, so the container holds only the most recent view
        // passed here.
        parentLayout.removeAllViews()
        parentLayout.addView(view)
    }

    fun showRecentSearches() {
        recentSearchLayout.show()
    }

    fun hideRecentSearches() {
        recentSearchLayout.hide()
    }

    fun showPrimarySearch() {
        // The static title is replaced by the editable search field in the same slot.
        searchTitleTv.hide()
        searchV.show()
    }

    fun hideFilters() {
        filterIconLL.hide()
    }

    fun hideSortLayout() {
        sortIconLayout.hide()
    }

    fun updateFilterCount(value: Int) {
        // A value of 3 shows "3" on the filter badge, while 0 or any negative value hides the
        // badge instead.
        if (value > 0) {
            filterCountTv.setContent(value.toString())
        } else {
            hideFilterCount()
        }
    }

    fun hideFilterCount() {
        filterCountTv.hide()
    }

    fun showSortBadge() {
        sortBadgeIv.show()
    }

    fun hideSortBadge() {
        sortBadgeIv.hide()
    }

    /**
     * Both the refresh wrapper and the content container are hidden together, and showList
     * reverses the two steps in the same order.
     */
    fun hideList() {
        swipeRefresh.hide()
        parentLayout.hide()
    }

    fun showList() {
        swipeRefresh.show()
        parentLayout.show()
    }
}
