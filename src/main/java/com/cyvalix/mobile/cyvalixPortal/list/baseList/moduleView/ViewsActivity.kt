/*
 * Lets the user pick one of a module's views from a grouped, expandable list and returns the
 * choice to the calling activity. onCreate reads the module and selection extras and asks
 * OfflineSupportVM for the module's record count. Each count that arrives rebuilds the offline
 * entry and loads views through BaseListViewModel. Every load refills the shared viewList, saves
 * the current selection through DataSourceLocal and rebinds ViewsAdapter. A child tap returns
 * VIEW_NAME and DISPLAY_NAME under RESULT_CODE, while back and up navigation return
 * RESULT_CANCELED.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList.moduleView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.dao.ModuleMapperDao
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.db.util.DaoHelper
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceLocal
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityShowModuleViewsBinding
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseListViewModel
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.viewmodel.OfflineSupportVM
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewsActivity: BaseActivity() {
    /**
     * Both ViewModels are created on first access and scoped to this activity through
     * ViewModelProvider, so they outlive configuration changes.
     */
    private val viewModelBase by lazy { ViewModelProvider(this).get(BaseListViewModel::class.java) }
    private val offlineVM by lazy { ViewModelProvider(this).get(OfflineSupportVM::class.java) }

    var moduleName: String? = null

    var searchView: SearchView? = null

    lateinit var toolbarV: Toolbar

    lateinit var showModuleViewAdapter: ViewsAdapter

    lateinit var expListView: ExpandableListView
    lateinit var srlViews: SwipeRefreshLayout
    lateinit var noDataTv: TextView

    /**
     * Starts from the SELECTED_VIEW extra and is overwritten in setUpAdapter by any entry whose
     * selectedView flag is 1; if several entries are flagged, the last one wins.
     */
    internal var selectedView: String = ""
    var context: Context? = null

    /**
     * Stays an empty placeholder until the first record count arrives, and is replaced on every
     * later count emission.
     */
    internal var offlineViewGroup = ViewWithViewGroup()
    /**
     * Shared backing list handed to the adapter; it is cleared and refilled on every view
     * response.
     */
    internal val viewList = arrayListOf<ViewWithViewGroup>()

    lateinit var viewActivityViewBinding: ActivityShowModuleViewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        moduleName = intent.getStringExtra(ARG_MODULE_NAME)
        selectedView = intent.getStringExtra(SELECTED_VIEW).toString()

        viewActivityViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_module_views)
        viewActivityViewBinding.apply {
            toolbarV = this.toolbar
            srlViews = this.swipeRefreshViews
            expListView = this.expandableListView
            noDataTv = this.tvNoData
            setContentView(root)
        }

        setSupportActionBar(toolbarV)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = intent.getStringExtra(TOOLBAR_TEXT)
        }

        // The count observer is registered before the count is requested so the result is caught;
        // the first list load starts from that observer. LiveData only delivers once the activity
        // is started, so initView has already created the adapter by then.
        setupOfflineObserver()
        updateAnalyticsTracker()
        moduleName?.let { offlineVM.getModuleRecordCount(it) }
        initView()
    }

    private fun setupOfflineObserver() {
        offlineVM.moduleRecordCount.observe(this, { count ->
            val offlineTextSpannable = SpannableStringBuilder().apply {
                // For a count of 12, the text is the available_offline string, then " · ", then
                // "12" followed by the records string. Only its plain text is stored in the entry.
                append(resources.getString(R.string.available_offline), ForegroundColorSpan(Color.parseColor("#191a45")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" \u00B7 ").append("$count ${resources.getString(R.string.records)}", ForegroundColorSpan(resources.getColor(R.color.time_label)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // The entry's group title comes from R.string.offline and its view name from
            // OfflineUtil for this module.
            moduleName?.let { offlineViewGroup = ViewWithViewGroup(it, "", resources.getString(R.string.offline), OfflineUtil.getInstance().getOfflineViewName(it), offlineTextSpannable.toString()) }
            // Each count emission reloads the list with fetchFromApi false; only pull-to-refresh
            // passes true.
            observeModuleViewList(false)
        })
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("Views", moduleName)
    }

    private fun initView() {
        showModuleViewAdapter = ViewsAdapter()

        srlViews.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.colorPrimary))
        // The spinner shows from creation until the first view response turns it off.
        srlViews.isRefreshing = true
        srlViews.setColorSchemeColors(Color.WHITE)

        // Refresh forces an API fetch and also clears and collapses the search box, so results
        // loaded by the refresh are not shown through an old filter.
        srlViews.setOnRefreshListener {
            observeModuleViewList(true)

            searchView?.apply {
                setQuery("", false)
                isIconified = true
            }
        }
        toolbarV.setNavigationOnClickListener {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
        // Saves the tapped view as selected, returns its name and display name to the caller, and
        // closes the activity.
        expListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val viewData = showModuleViewAdapter.getChild(groupPosition, childPosition) as ViewWithViewGroup
            setSelectedView(viewData.viewName)
            val intent = Intent()
            intent.putExtra(VIEW_NAME, viewData.viewName)
            intent.putExtra(DISPLAY_NAME, viewData.viewDisplayName)
            setResult(RESULT_CODE, intent)
            finish()
            false
        }
    }

    private fun observeModuleViewList(fetchFromApi: Boolean) {
        lifecycleScope.launch {
            getViewList(fetchFromApi)
        }
    }

    private suspend fun getViewList(fetchFromApi: Boolean) {
        // Each call observes a fresh LiveData from getViews; moduleName must be set, since it is
        // asserted non-null here.
        viewModelBase.getViews(moduleName!!, fetchFromApi).observe(this, { viewResponse ->
            viewList.clear()
            // The offline view is listed first when offline support is permitted
            if (CyvalixListUtil.checkPermission("OFFLINE_SUPPORT")) {
                viewList.add(0, offlineViewGroup)
            }
            // On any non-Success response only the offline entry, if permitted, remains, so the
            // list can be empty and setUpAdapter then shows the no-data text.
            if (viewResponse is ResponseWrapper.Success) {
                viewList.addAll(viewResponse.body as List<ViewWithViewGroup>)
            }

            // Saves the current selection again on every load, before the selected flags are
            // rescanned in setUpAdapter.
            setSelectedView(selectedView)
            srlViews.isRefreshing = false
            noDataTv.visibility = View.GONE
            setUpAdapter()
        })
    }

    internal fun setUpAdapter() {
        srlViews.isRefreshing = false
        // For example, if entries A and B arrive with B's selectedView equal to 1, selectedView
        // becomes B's viewName and the adapter highlights B.
        if (viewList.isNotEmpty()) {
            for (v in viewList) {
                if (v.selectedView == 1) {
                    selectedView = v.viewName
                }
            }

            // The adapter receives the same list instance and the chosen name; after it is set,
            // every group is expanded.
            showModuleViewAdapter.addItems(this, viewList, selectedView)
            expListView.setAdapter(showModuleViewAdapter)
            expandAllGroups()
        } else {
            // With nothing to show, the adapter is refreshed instead of rebound and the no-data
            // label is made visible.
            showModuleViewAdapter.updateAdapter()
            noDataTv.visibility = View.VISIBLE
        }
    }

    private fun expandAllGroups() {
        for (i in 0 until showModuleViewAdapter.groupCount) {
            expListView.expandGroup(i)
        }
    }

    @JvmName("saveSelectedView")
    internal fun setSelectedView(viewName: String) {
        lifecycleScope.launch {
            // Finds the ModuleMapper row for this module through the DAO registered under the
            // class's simple name; this lookup runs on the scope's main dispatcher, and only the
            // update moves to IO.
            val moduleMapper = (DaoHelper.getDaoByName(ModuleMapper::class.simpleName!!) as? ModuleMapperDao)?.getTable(moduleName!!)
            withContext(Dispatchers.IO) {
                DataSourceLocal.updateView(moduleMapper!!, viewName)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_module_view_search, menu);

        val searchItem = menu.findItem(R.id.views_search)
        // The search box is kept in a field so pull-to-refresh can reset its query later.
        searchView = searchItem?.actionView as SearchView

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting and typing both filter the adapter by the trimmed text and re-expand
                // every group afterwards.
                showModuleViewAdapter.filter(query.trim())
                expandAllGroups()
                if (viewList.size == 0) {
                    noDataTv.visibility = View.VISIBLE
                } else {
                    noDataTv.visibility = View.GONE
                }
                // Returning false leaves SearchView's default handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                showModuleViewAdapter.filter(newText.trim())
                expandAllGroups()
                if (viewList.size == 0) {
                    noDataTv.visibility = View.VISIBLE
                } else {
                    noDataTv.visibility = View.GONE
                }
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Back behaves like the toolbar's up button and returns a cancelled result with an empty
     * intent.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * Intent extra keys and the result code shared with callers; a chosen view is returned with
     * RESULT_CODE 100.
     */
    companion object {
        const val ARG_MODULE_NAME = "module-name"
        const val SELECTED_VIEW = "selected-view"
        const val RESULT_CODE = 100
        const val VIEW_NAME = "name"
        const val DISPLAY_NAME = "display-name"
        const val VIEW_LIST = "view-list"
        const val GROUP_NAME = "group-name"
        const val TOOLBAR_TEXT = "toolbarText"
    }

}
