/*
 * A custom LinearLayout that inflates a lookup layout holding a search box, a pull-to-refresh
 * list, a progress bar and an empty-state text, and leaves data loading to a LookupListener.
 * Search submits, clearing the query and pull-to-refresh all call back into the listener.
 * setAdapter builds a fresh list adapter from a given list and routes item clicks either to
 * selectedItem (single mode) or to selectedIdList (multi mode). init sets up the layout manager
 * and requests page 1 from the listener, so the listener should be assigned before init is called.
 */
package com.cyvalix.mobile.fc_dashboard.userFilter.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_module_android.data.interfaces.LookupListener

class DashboardLookupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passed to each new adapter when it is built, and also read again by the click handler at
     * click time.
     */
    private var singleSelectionAllowed = true
    private var selectedItem: DashboardLookupItem? = null
    var listener: LookupListener? = null
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }
    var dashboardLookupListAdapter: DashboardLookupListAdapter? = null

    private lateinit var progressBar: ProgressBar
    private lateinit var textView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var listSearch: SearchView
    /**
     * The same list reference is handed to the adapter in multi mode; while it is null,
     * multi-select clicks change nothing because every access is a safe call.
     */
    var selectedIdList: ArrayList<DashboardLookupItem>? = null
    var lookupItems: MutableList<DashboardLookupItem> = ArrayList()

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.FcLookupView, 0, 0)

        try {
            val inflater = LayoutInflater.from(context)
            val view =
                inflater.inflate(R.layout.layout_dashboard_lookup_view, this, true)

            recyclerView = view.findViewById(R.id.rv_lookUp)
            progressBar = view.findViewById(R.id.pb_lookUp)
            textView = view.findViewById(R.id.tv_lookUp)
            swipeRefreshLayout = view.findViewById(R.id.sr_lookUp)
            listSearch = view.findViewById(R.id.list_search_lookUp)

            listSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Only a non-empty submitted query triggers a fetch; submitting an empty query
                    // does nothing.
                    if (query != "") listener?.getPickList(query, fetchFromApi = true)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Typing does not fetch on each keystroke; only clearing the text reloads the
                    // unfiltered list.
                    if (newText == "") listener?.getPickList(newText, fetchFromApi = true)
                    return false
                }
            })
            swipeRefreshLayout.setColorSchemeColors(
                typedArray.resources.getColor(com.cyvalix.mobile.fc_base.R.color.colorAccent)
            )
            swipeRefreshLayout.setOnRefreshListener {
                // With a query present, clearing it goes through onQueryTextChange with an empty
                // string, so the reload happens there instead of through refresh().
                if (listSearch.query.isNotEmpty()) {
                    listSearch.setQuery("", false)
                } else {
                    listener?.refresh()
                }
                // The swipe spinner is stopped at once, and loading is shown through the progress
                // bar instead.
                swipeRefreshLayout.isRefreshing = false
            }

        } finally {
            invalidate()
            requestLayout()

            // Recycled in finally so the attributes are released even if inflation or view lookup
            // throws.
            typedArray.recycle()
        }

    }

    fun getSingleSelectionAllowed() = singleSelectionAllowed

    fun setSingleSelectionAllowed(singleSelectionAllowed: Boolean) {
        this.singleSelectionAllowed = singleSelectionAllowed
    }

    fun getSelectedItem() = selectedItem

    fun setSelectedItem(selectedItem: DashboardLookupItem?) {
        this.selectedItem = selectedItem
        invalidate()
        requestLayout()
    }

    fun init() {
        recyclerViewInit()
        // This is the first page request; without init the list has no layout manager and nothing
        // is loaded.
        listener?.getPickList(pageNo = 1)
    }

    fun showProgressIndication() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgressIndication() {
        progressBar.visibility = View.GONE
    }

    private fun recyclerViewInit() {
        recyclerView.setBackgroundColor(Color.parseColor("#f6f8f9"))
        linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
    }

    /**
     * Each call replaces the adapter with a new one. An empty list only hides the RecyclerView, so
     * any earlier adapter stays attached but unseen.
     */
    fun setAdapter(pickList: List<DashboardLookupItem>) {
        if (pickList.isEmpty()) {
            recyclerView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = "No Data Found"

        } else {
            recyclerView.visibility = View.VISIBLE
            textView.visibility = View.GONE

            dashboardLookupListAdapter =
                DashboardLookupListAdapter(pickList, selectedItem, singleSelectionAllowed)
            if (!singleSelectionAllowed) {
                dashboardLookupListAdapter?.selectedIdList = selectedIdList
            }
            recyclerView.adapter = dashboardLookupListAdapter
            dashboardLookupListAdapter?.onItemClick = { pick ->

                if (singleSelectionAllowed) {
                    // Single mode follows the isSelected flag on the clicked item: true selects
                    // it, while false or null clears the selection.
                    if (pick.isSelected == true) {
                        setSelectedItem(pick)
                    } else {
                        setSelectedItem(null)

                    }
                } else {
                    // Items are matched by value, not identity, so an item with the same value is
                    // never added twice.
                    if (pick.isSelected == true && !selectListContains(pick)) {
                        selectedIdList?.add(pick)
                    }
                    // A null isSelected matches neither branch, so the list is left unchanged.
                    if (pick.isSelected == false && selectListContains(pick)) {
                        // Drop the first entry with the same value from the selection
                        selectedIdList?.iterator()?.run {
                            findOut@ while (hasNext()) {
                                val o = this.next()
                                if (o.value == pick.value) {
                                    remove()
                                    break@findOut
                                }
                            }
                        }

                    }

                }


            }
        }
    }

    /**
     * Scans the whole list and returns true if any entry has the same value; a null list gives
     * false.
     */
    private fun selectListContains(pick: DashboardLookupItem): Boolean {
        var bool = false
        selectedIdList?.forEach {
            if (it.value == pick.value) {
                bool = true
            }

        }
        return bool
    }

}
