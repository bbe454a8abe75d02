/*
 * Compound lookup view that inflates a layout with a search box, swipe-to-refresh, progress bar,
 * empty-state text and a list, and asks a LookupListener for its data. Submitting a non-empty
 * query, or clearing the query, requests a fresh list from the API. A pull-to-refresh clears the
 * query, and that clearing fires the reload, or calls refresh when the query is already empty.
 * Callers set listener, call init(), then pass results to setAdapter, which records selection
 * either in selectedId/selectedLookUp or in selectedIdList.
 */
package com.cyvalix.mobile.cyvalix_ui.customViews

import android.content.Context
import android.content.res.TypedArray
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

import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.PickListAdapter
import com.cyvalix.mobile.fc_module_android.data.interfaces.LookupListener

class CyvalixLookupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = CyvalixLookupView::class.java.simpleName

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var textView: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var listSearch: SearchView
    var pickListAdapter: PickListAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Assign before init(), since every request goes through this listener and nothing is fetched
     * while it is null.
     */
    var listener: LookupListener? = null
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }

    /**
     * -1 means nothing is selected, and deselecting resets it to -1. It must not be null when
     * setAdapter runs, because the value is force-unwrapped there.
     */
    var selectedId: Long? = -1
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }

    var selectedLookUp: String? = null

    var singleSelectionAllowed = true
    /**
     * Used only when singleSelectionAllowed is false. While it is null, multi-select clicks change
     * nothing here.
     */
    var selectedIdList: ArrayList<PickList>? = null

    var pickList: MutableList<PickList> = ArrayList()

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CyvalixLookupView, 0, 0
        )



        try {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.layout_lookup_view, this, true)

            recyclerView = view.findViewById(R.id.rv_lookUp)
            progressBar = view.findViewById(R.id.pb_lookUp)
            textView = view.findViewById(R.id.tv_lookUp)
            swipeRefreshLayout = view.findViewById(R.id.sr_lookUp)
            listSearch = view.findViewById(R.id.list_search_lookUp)

            listSearch.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                // An empty submit is ignored. Returning false leaves the SearchView's default
                // submit handling in place.
                override fun onQueryTextSubmit(query: String): Boolean {
                    if (query != "") {
                        listener?.getPickList(search = query, fetchFromApi = true)
                    }
                    return false
                }

                // Typing does not fetch; only erasing the whole query reloads the unfiltered list.
                override fun onQueryTextChange(newText: String): Boolean {
                    if (newText == "") {
                        listener?.getPickList(search = newText, fetchFromApi = true)
                    }
                    return false
                }
            })

            //Setup refresh listener which triggers new data loading
            swipeRefreshLayout.setColorSchemeColors(
                typedArray.resources.getColor(R.color.colorAccent)
            );
            swipeRefreshLayout.setOnRefreshListener {
                if (listSearch.query.isNotEmpty()) {
                    // Clearing the query fires onQueryTextChange with an empty string, which
                    // reloads the list, so refresh is not also called.
                    listSearch.setQuery("", false)
                } else {
                    listener?.refresh()
                }
                // The swipe spinner is stopped at once; load progress is shown through
                // showProgressIndication instead.
                swipeRefreshLayout.isRefreshing = false;
            }
        } finally {
            // Running in finally recycles the typed array even if inflation throws.
            invalidate()
            requestLayout()
            typedArray.recycle() // To recycle, which free up the resources
        }

    }

    fun init() {
        recyclerViewInit()
        // Always starts from page 1.
        listener?.getPickList(pageNo = 1)
    }

    fun showProgressIndication() {
        progressBar.visibility = VISIBLE
    }

    fun hideProgressIndication() {
        progressBar.visibility = GONE
    }

    private fun recyclerViewInit() {
        recyclerView.setBackgroundColor(Color.parseColor("#f6f8f9"))
        linearLayoutManager =
            LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
    }

    /**
     * Builds a new adapter on every call. An empty list hides the list and shows the empty-state
     * text.
     */
    fun setAdapter(pickList: List<PickList>) {
        if (pickList.isEmpty()) {
            recyclerView.visibility = GONE
            textView.visibility = VISIBLE
            textView.text = "No Data Found"
        } else {
            recyclerView.visibility = VISIBLE
            textView.visibility = GONE

            val adapter =
                PickListAdapter(list = pickList, selectedId = selectedId!!, singleSelectionAllowed)
            pickListAdapter = adapter

            // In multi-select mode the adapter shares the same list object, so its selections and
            // this view's record stay aligned.
            if (singleSelectionAllowed.not())
                adapter.selectedIdList = selectedIdList

            recyclerView.adapter = pickListAdapter
            pickListAdapter!!.onItemClick = {
                if (singleSelectionAllowed) {
                    // For example, selecting an item with value 7 sets selectedId to 7 and
                    // selectedLookUp to its label. Deselecting it sets -1 and an empty string.
                    if (it.isSelected == true) {
                        selectedId = it.value
                        selectedLookUp = it.label
                    } else {
                        selectedId = -1
                        selectedLookUp = ""
                    }
                } else {
                    // Items are matched by value, so the same value is never added twice.
                    if (it.isSelected == true && selectListContains(it).not()) {
                        selectedIdList?.add(it)
                    }
                    if (it.isSelected == false && selectListContains(it)) {
                        selectedIdList?.let { selectedIdList ->
                            // Remove the first entry with the same value
                            val iterator = selectedIdList.iterator()
                            // Stops after the first match, so only one entry with that value is
                            // removed.
                            while (iterator.hasNext()) {
                                if (iterator.next().value == it.value) {
                                    iterator.remove()
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A linear scan comparing value fields, not object identity. Returns false when selectedIdList
     * is null.
     */
    private fun selectListContains(pick: PickList): Boolean {

        selectedIdList?.let {
            for (item in it) {
                if (item.value == pick.value) {
                    return true
                }
            }
        }

        return false
    }
}
