/*
 * Wraps a module list widget in a search screen. A submitted query is trimmed, saved to the
 * module's search history and sent to the list under the "search" query param, and then the list
 * is refreshed. Filters and sort are edited in ApplySortFilterActivity. Its result replaces the
 * held filters and sort, updates the list and badges, and triggers one refresh. The list reports
 * its record count back through updateTotalRecordCount. After construction, initialize must be
 * called to attach the list and the listeners; until the first submit, the list is hidden and
 * recent searches show if there are any.
 */
package com.cyvalix.mobile.cyvalixPortal.module.search.widget.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.SearchView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.module.search.widget.ui.FcModuleSearchView
import com.cyvalix.mobile.cyvalixPortal.search.activities.ApplySortFilterActivity
import com.cyvalix.mobile.cyvalixPortal.search.adapters.SearchHistoryAdapter
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.helper.ModuleListPreferenceHelper
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener

/**
 * Searches a module list of the fc_module_list engine: the search box with its recent searches,
 * the filters and sort (ApplySortFilterActivity) and the record count, over the module's list.
 */
class FcModuleSearchWidget<T : FcBaseListItem>(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    listType: FcModuleListType<T>,
    fcList: FcList<T>,
    observer: BaseLifecycleObserver,
    actionHandler: ActionHandler,
    cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), View.OnClickListener,
    LoadStateListener<T> {

    /**
     * The intent must carry FcModuleListData; without it, construction throws at this !!. The same
     * intent is then handed on to the inner list widget.
     */
    private val moduleData: FcModuleListData = intent.getParcelableExtra("FcModuleListData")!!
    private val moduleName = moduleData.params.moduleName
    private val searchView = FcModuleSearchView(this, contextFA)
    override val view: FcModuleSearchView get() = searchView
    private val listWidget = FcModuleListWidget(
        contextFA, intent, moduleData, listType, fcList, this, observer, actionHandler, cacheDataHandler
    )
    private val preferences = ModuleListPreferenceHelper(contextFA)
    /**
     * The history is loaded once and kept in memory. search and the clear action change this list
     * and write it back through the preference helper.
     */
    private val history: ArrayList<String> = preferences.getSearchHistory(moduleName)
    /**
     * Starts with the module's preset filter fields, so the first sort/filter screen opens with
     * them already applied.
     */
    private var filters: List<MetaFields> = moduleData.params.filterFields
    /**
     * The single active sort field, or null when none is set.
     */
    private var sort: MetaFields? = null

    /**
     * Registered when the widget is built, under a key made unique by the widget id, so two search
     * widgets in one activity don't receive each other's results.
     */
    private val sortFilterResult = contextFA.activityResultRegistry.register(
        "fcModuleSearch$localWidgetId", ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@register
        // An empty filter list clears the filters and hides the count badge. Three filters, for
        // example, show a count of 3.
        result.data?.getParcelableArrayListExtra<MetaFields>("appliedFilter")?.let {
            filters = it
            listWidget.updateFilters(it)
            if (it.isEmpty()) searchView.hideFilterCount() else searchView.updateFilterCount(it.size)
        }
        // Only the first sort entry is used. An empty list clears the order, sending "" for both
        // name and type, and hides the badge.
        result.data?.getParcelableArrayListExtra<MetaFields>("appliedSort")?.let {
            sort = it.firstOrNull()
            listWidget.updateOrder(sort?.name ?: "", sort?.orderType ?: "")
            if (sort == null) searchView.hideSortBadge() else searchView.showSortBadge()
        }
        // One refresh runs after both updates, even when the result carried neither extra.
        listWidget.refresh()
    }

    @Composable
    override fun getComposeView(): ComposeView = ComposeView(contextFA)

    /**
     * Sets up the screen: it attaches the list's view when there is one, then wires swipe refresh,
     * recent-search taps and query submission. The list starts hidden until a query is submitted.
     */
    fun initialize() {
        listWidget.initialize(false)
        listWidget.view?.let { searchView.addChildView(it) }
        searchView.setSwipeRefreshListener { refresh() }
        searchView.setRecentSearchAdapter(SearchHistoryAdapter(history, object : ItemClickListener<String> {
            // Tapping a recent search puts it back into the search box.
            override fun onClick(item: String, position: Int) = searchView.setSearchText(item, true)
        }))
        if (history.isEmpty()) searchView.hideRecentSearches() else searchView.showRecentSearches()
        searchView.hideList()
        searchView.setQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                search(query.trim())
                return true
            }

            // Typing does nothing by itself; only a submitted query searches.
            override fun onQueryTextChange(newText: String): Boolean = false
        })
    }

    /**
     * An empty query is not saved, but it still runs with an empty search value. A repeated query
     * moves to the front without duplicating: with history [b, a], searching a gives [a, b].
     */
    private fun search(query: String) {
        if (query.isNotEmpty()) {
            history.remove(query)
            history.add(0, query)
            preferences.putSearchHistory(moduleName, history)
        }
        searchView.hideRecentSearches()
        searchView.showList()
        listWidget.updateQueryParams(hashMapOf("search" to query))
        listWidget.refresh()
    }

    /**
     * Also called by swipe-to-refresh. The spinner is stopped straight away rather than when the
     * load finishes.
     */
    override fun refresh() {
        listWidget.refresh()
        searchView.setIsRefreshing(false)
    }

    /**
     * The count both picks the plural form and fills it in, so 1 and 5 get their own wording.
     */
    override fun updateTotalRecordCount(value: Int) {
        searchView.updateCount(contextFA.resources.getQuantityString(R.plurals.items_found, value, value))
    }

    /**
     * Ids other than these four are ignored. Clearing empties both the in-memory history and the
     * stored history for the module.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_back_arrow -> contextFA.onBackPressedDispatcher.onBackPressed()
            R.id.filter_icon -> openSortFilter(Constants.SearchTypes.FILTER)
            R.id.sort_icon_layout -> openSortFilter(Constants.SearchTypes.SORT)
            R.id.clear_search_history_text -> {
                history.clear()
                preferences.clearSearchHistory(moduleName)
                searchView.hideRecentSearches()
            }
        }
    }

    /**
     * The current filters and sort go along so the screen opens with them. Empty filters and a
     * null sort send no extra at all.
     */
    private fun openSortFilter(type: Constants.SearchTypes) {
        val sortFilter = Intent(contextFA as Context, ApplySortFilterActivity::class.java)
            .putExtra("moduleName", moduleName)
            .putExtra("searchType", type)
        if (filters.isNotEmpty()) sortFilter.putParcelableArrayListExtra("appliedFilter", ArrayList(filters))
        sort?.let { sortFilter.putParcelableArrayListExtra("appliedSort", arrayListOf(it)) }
        sortFilterResult.launch(sortFilter)
    }
}
