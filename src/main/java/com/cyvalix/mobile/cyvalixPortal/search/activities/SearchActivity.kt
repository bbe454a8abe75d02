/*
 * onCreate reads the extras and builds the ListSearchViewModel for the module. It then wires the
 * search box and the sort and filter buttons, loads the saved history and adds the module's list
 * fragment. Each search goes through search(), which merges the typed query, the applied filters
 * and the pre-filters into one list. That list goes to the fragment, which loads the rows, and to
 * the view model, whose totalRecords updates the count. Choices made on the sort/filter screen
 * return through sortFilterResult and run a new search.
 */
package com.cyvalix.mobile.cyvalixPortal.search.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SearchView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.OnItemLongClickListener
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySearchBinding
import com.cyvalix.mobile.cyvalixPortal.list.ModuleFragmentFactory
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseListFragment
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.search.adapters.SearchHistoryAdapter
import com.cyvalix.mobile.cyvalixPortal.search.viewModel.ListSearchViewModel
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private const val TAG: String = "SearchActivity"

/**
 * Searches one view of a module list by its primary field, with the sort and filters chosen in
 * ApplySortFilterActivity; the results show in the module's list fragment, with their count. The
 * last searches are kept per module.
 */
class SearchActivity : BaseActivity(), OnItemLongClickListener {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var viewModel: ListSearchViewModel
    private var webTabItem: WebTabItem? = null
    private var moduleName = ""
    private var tabType = ""
    /**
     * Stays a default ViewWithViewGroup unless readExtras finds the view-list-name bundle.
     */
    private var view = ViewWithViewGroup()
    private var primaryMeta: MetaModel? = null
    /**
     * Filters that come with the caller's bundle. They are added to every search but are neither
     * counted in the filter badge nor sent to the sort/filter screen.
     */
    private var preFilters: List<MetaFields> = emptyList()
    /**
     * Filters chosen on ApplySortFilterActivity; the whole list is replaced each time that screen
     * returns them.
     */
    private var appliedFilters: List<MetaFields> = emptyList()
    /**
     * Null means no sort, so search sends an empty orderBy and orderType.
     */
    private var appliedSort: MetaFields? = null
    /**
     * Trimmed text of the last submitted search. When it is empty, no primary-field filter is
     * added.
     */
    private var query = ""
    private lateinit var listFragment: BaseListFragment<*, *>
    /**
     * Recent queries, newest first. The list object is shared with SearchHistoryAdapter, so
     * changes show after notifyDataSetChanged.
     */
    private val history = arrayListOf<String>()

    /**
     * Both extras are optional: a missing one keeps the previous value, while an empty
     * appliedFilter list clears the filters. Of the returned sort list, only the first field is
     * kept. Any RESULT_OK reruns the search, and a cancelled screen changes nothing.
     */
    private val sortFilterResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    if (data.hasExtra("appliedFilter"))
                        appliedFilters = data.getParcelableArrayListExtra<MetaFields>("appliedFilter").orEmpty()
                    if (data.hasExtra("appliedSort"))
                        appliedSort = data.getParcelableArrayListExtra<MetaFields>("appliedSort")?.firstOrNull()
                }
                search()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        readExtras()
        // The factory takes moduleName, so readExtras must run before this line.
        viewModel = ViewModelProvider(this, ListSearchViewModel.ListSearchViewModelFactory(moduleName))[ListSearchViewModel::class.java]
        // The title falls back from the view's display name to the web tab's name, then to the
        // module name.
        binding.searchTitle.text = view.viewDisplayName.ifEmpty { webTabItem?.name ?: moduleName }
        binding.goBackBtn.setOnClickListener { finish() }
        binding.scanFilterIcon.hide()
        binding.filterIconLl.setOnClickListener { openSortFilter(Constants.SearchTypes.FILTER) }
        binding.sortIconLayout.setOnClickListener { openSortFilter(Constants.SearchTypes.SORT) }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String): Boolean {
                query = text.trim()
                // A blank submit still searches, rerunning the current filters without a query
                // filter, but it is not stored in history.
                if (query.isNotEmpty()) addToHistory(query)
                search()
                return true
            }

            // Returning false leaves typing to the SearchView's own handling; nothing is searched
            // until submit.
            override fun onQueryTextChange(text: String): Boolean = false
        })
        setUpHistory()
        // The total is both the plural quantity and the format argument. This observer is also the
        // only place that hides the progress bar shown by search().
        viewModel.totalRecords.observe(this) {
            binding.noOfItemsFound.text = resources.getQuantityString(R.plurals.items_found, it, it)
            binding.pbSearch.hide()
        }
        setUpList()
        updateAnalyticsTracker()
    }

    private fun readExtras() {
        moduleName = intent.getStringExtra("module-name") ?: ""
        intent.getBundleExtra("view-list-name")?.let { bundle ->
            webTabItem = bundle.getParcelable("web-tab")
            tabType = bundle.getString("tab-type") ?: ""
            primaryMeta = bundle.getParcelable("primary-meta-datatype")
            preFilters = bundle.getParcelableArrayList<MetaFields>("filter").orEmpty()
            val selected = bundle.getString("selected-view") ?: ""
            val views = bundle.getParcelableArrayList<ViewWithViewGroup>("type").orEmpty()
            // The view whose viewName matches selected-view wins, else the first passed view, else
            // a new view for the module. An empty list or an unknown name therefore still yields a
            // view.
            view = views.firstOrNull { it.viewName == selected } ?: views.firstOrNull() ?: ViewWithViewGroup(moduleName)
        }
    }

    /** The module's list for the view, empty until the first search. */
    private fun setUpList() {
        listFragment = ModuleFragmentFactory.getFragmentType(moduleName).getInstance(
            webTabItem ?: WebTabItem(), view, view.viewName, SEARCH_PAGE, preFilters, this
        ) as BaseListFragment<*, *>
        // search() reads the lateinit listFragment, so this must run in onCreate before any query
        // is submitted.
        supportFragmentManager.beginTransaction().replace(R.id.container_search, listFragment).commit()
    }

    private fun search() {
        // Once a search runs, the history list and its clear button give way to the results; this
        // class never shows them again.
        binding.recentSearchItems.hide()
        binding.clearSearchHistoryText.hide()
        val filters = mutableListOf<MetaFields>()
        val primaryField = primaryMeta?.name
        if (query.isNotEmpty() && !primaryField.isNullOrEmpty())
            // The query becomes a contains filter on the primary field, labelled with the field's
            // display name, or with its name when the display name is null. For example, query
            // pump on primary field name adds "name contains pump". The filter is skipped when the
            // query is empty or primaryMeta has no name.
            filters.add(FilterFieldUtil.constructFilter(primaryMeta?.displayName ?: primaryField, primaryField, CONTAINS, "contains", listOf(query), listOf(query)))
        // The merged order is the query filter, then the applied filters, then the pre-filters.
        filters.addAll(appliedFilters)
        filters.addAll(preFilters)
        val orderBy = appliedSort?.name ?: ""
        val orderType = appliedSort?.orderType ?: ""
        // The badge counts only the user's applied filters, not the query or the pre-filters, and
        // it is hidden when there are none.
        binding.filterCount.text = appliedFilters.size.toString()
        if (appliedFilters.isEmpty()) binding.filterCount.hide() else binding.filterCount.show()
        if (appliedSort == null) binding.sortBadge.hide() else binding.sortBadge.show()
        binding.pbSearch.show()
        // The same filters, sort and tab type go to the fragment for the rows and to the view
        // model for the total, so the list and the count describe the same query.
        listFragment.searchFilterNetwork(orderBy, orderType, filters, tabType)
        viewModel.getTotalRecord(view.viewName, orderBy, orderType, filters, tabType)
    }

    private fun openSortFilter(type: Constants.SearchTypes) {
        val intent = Intent(this, ApplySortFilterActivity::class.java)
        intent.putExtra("moduleName", moduleName)
        intent.putExtra("searchType", type)
        // The current choices go to the sort/filter screen so it opens with them; an empty filter
        // list sends no extra.
        if (appliedFilters.isNotEmpty()) intent.putParcelableArrayListExtra("appliedFilter", ArrayList(appliedFilters))
        appliedSort?.let { intent.putParcelableArrayListExtra("appliedSort", arrayListOf(it)) }
        sortFilterResult.launch(intent)
    }

    private fun setUpHistory() {
        val prefs = getSharedPreferences(HISTORY_PREF, Context.MODE_PRIVATE)
        prefs.getString(moduleName, null)?.let {
            // The stored value is a Gson JSON array of strings keyed by module name, so each
            // module keeps its own history.
            history.addAll(Gson().fromJson<ArrayList<String>>(it, object : TypeToken<ArrayList<String>>() {}.type))
        }
        binding.recentSearchItems.layoutManager = LinearLayoutManager(this)
        binding.recentSearchItems.adapter = SearchHistoryAdapter(history, object : ItemClickListener<String> {
            override fun onClick(item: String, position: Int) {
                // Passing true submits the query, so tapping an entry runs onQueryTextSubmit,
                // which also moves that entry to the top of the history.
                binding.searchView.setQuery(item, true)
            }
        })
        binding.clearSearchHistoryText.setOnClickListener {
            history.clear()
            // Only this module's key is removed; other modules' histories stay.
            prefs.edit().remove(moduleName).apply()
            binding.recentSearchItems.adapter?.notifyDataSetChanged()
        }
    }

    private fun addToHistory(text: String) {
        // Removing before inserting at 0 keeps each query once and moves a repeat to the front.
        // For example, history [b, a] with query a becomes [a, b].
        history.remove(text)
        history.add(0, text)
        getSharedPreferences(HISTORY_PREF, Context.MODE_PRIVATE).edit()
            .putString(moduleName, Gson().toJson(history)).apply()
        binding.recentSearchItems.adapter?.notifyDataSetChanged()
    }

    /**
     * This activity is handed to the list fragment as its long-click listener; long clicks do
     * nothing here.
     */
    override fun onItemLongClickListener(item: Any, position: Int) {}

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(TAG, moduleName)
    }

    companion object {
        /** BaseListViewModel loads nothing for this tab type: the list waits for a search. */
        const val SEARCH_PAGE = "SEARCH_PAGE"
        private const val CONTAINS = 5
        private const val HISTORY_PREF = "searchHistoryPref"
    }
}
