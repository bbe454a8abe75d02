/*
 * A LinearLayout that inflates a folder-list layout and wraps its progress bar, pull-to-refresh
 * container, expandable list, error text and search box behind small show, hide and set methods.
 * All child views are bound in the init block, so every public method is meant to be called only
 * after construction. Search text changes go straight to the listener given to the primary
 * constructor. A touch listener on the list switches pull-to-refresh on or off depending on the
 * scroll position.
 */
package com.cyvalix.mobile.fc_module_list.widget.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_module_list.R

/**
 * Primary constructor taking the search listener first; it is the only way to attach one, since no
 * method sets it later.
 */
class ViewFoldersListView @JvmOverloads constructor(
    private val searchListener: SearchView.OnQueryTextListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Constructor used for XML inflation; it passes a null search listener, so the search box
     * reports no query changes.
     */
    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    private val cyvalixUtil: CyvalixUtil = CyvalixUtil.getInstance()

    private lateinit var progressBar: ProgressBar
    private lateinit var listView: ExpandableListView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var errorTv: TextView
    private lateinit var searchView: SearchView

    init {
        // Recycled in the finally block so the styled attributes are released even if inflation or
        // view lookup throws.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FcViewFolderView, 0, 0
        )
        try {
            // attachToRoot is true, so the inflated views become children of this layout and
            // findViewById on root finds them.
            val root = LayoutInflater.from(context).inflate(
                R.layout.layout_view_folder_list,
                this, true
            )

            with(root) {
                progressBar = findViewById(R.id.view_folder_pb)
                swipeRefresh = findViewById(R.id.swipe_refresh_view)
                listView = findViewById(R.id.view_folder_list_view)
                errorTv = findViewById(R.id.no_data_tv)
                searchView = findViewById(R.id.views_search)

                // Pull-to-refresh is only allowed while the list is scrolled to the top
                listView.setOnTouchListener { _, event ->
                    when (event.action) {
                        // For example, if the list is scrolled so that item 3 is the first visible
                        // row, refresh is disabled until the list is back at position 0.
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            swipeRefresh.isEnabled = listView.firstVisiblePosition == 0
                        }
                    }
                    // Returning false leaves the event unconsumed, so the list still scrolls and
                    // handles clicks normally.
                    return@setOnTouchListener false
                }

                /* Set query text listener for the search view */
                searchView.setOnQueryTextListener(searchListener)
            }
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun setGroupListener(value: ExpandableListView.OnGroupClickListener) {
        listView.setOnGroupClickListener(value)
    }

    fun setAdapter(adapter: FcViewFolderAdapter) {
        listView.setAdapter(adapter)
    }

    fun expandGroup(position: Int) {
        listView.expandGroup(position)
    }

    fun showNoData() {
        errorTv.setContent("No data found")
    }

    fun showProgress() {
        progressBar.show()
    }

    fun hideProgress() {
        progressBar.hide()
    }

    fun setupSwipeRefresh(refresh: () -> Unit) {
        swipeRefresh.apply {
            setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    this@ViewFoldersListView.context,
                    com.cyvalix.mobile.fc_dsm_android.R.color.colorPrimary
                )
            )
            setColorSchemeColors(Color.WHITE)

            setOnRefreshListener {
                refresh()
                // The spinner is cleared as soon as refresh() returns, so any work that refresh()
                // starts asynchronously runs without a visible spinner.
                swipeRefresh.isRefreshing = false
            }
        }
    }

    fun clearSearch() {
        searchView.apply {
            // Passing false changes only the query text without submitting it.
            setQuery("", false)
        }
    }

    fun setError(value: String) {
        // An empty message hides the error view instead of showing blank text.
        if (value.isNotEmpty()) {
            errorTv.setContent(value)
        } else {
            errorTv.hide()
        }
    }

    fun hideError() {
        errorTv.hide()
    }

}
