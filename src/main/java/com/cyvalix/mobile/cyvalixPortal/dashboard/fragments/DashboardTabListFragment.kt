/*
 * Shows the tab groups of one dashboard in a refreshable list and lets the user pick a tab, which
 * is returned to the host activity. newInstance supplies the arguments: the dashboard link name,
 * its title, and the previously selected tab and group ids. The view model loads the groups, and
 * the collector in attachObservers passes them to checkAndUpdateList, which decides which entry
 * the adapter marks as selected. A tap on a one-tab group, a pick from the sub-tab dialog (it
 * arrives as a child fragment result) and the back arrow can each end in setResult. setResult
 * stores the selection in the database and then finishes the activity with the chosen tab and
 * group id.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.DashboardGroup
import com.cyvalix.mobile.cyvalixCore.model.DashboardTab
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.adapters.DashboardTabGroupAdapter
import com.cyvalix.mobile.cyvalixPortal.dashboard.util.DashboardUtil
import com.cyvalix.mobile.cyvalixPortal.dashboard.viewmodels.DashboardTabViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentDashboardTabListBinding
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import kotlinx.coroutines.launch

class DashboardTabListFragment : BaseFragment() {

    /**
     * Link name of the dashboard, used both to load its tabs and as the key when saving the
     * selection; it is empty when the argument is missing.
     */
    private var linkName: String = ""
    private var dashboardName: String? = null
    /**
     * These ids are read from the arguments; newInstance stores -1 for a missing id, so in that
     * case these hold -1 rather than null.
     */
    private var existingTabId: Long? = null
    private var existingGroupId: Long? = null

    private var viewBinding: FragmentDashboardTabListBinding? = null
    private var toolbar: Toolbar? = null
    private var titleTv: TextView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var dashboardTabGroupAdapter: DashboardTabGroupAdapter? = null
    private var isListRefreshed: Boolean = false

    private val viewModel: DashboardTabViewModel by viewModels()

    internal var listView: RecyclerView? = null
    internal var pb: ProgressBar? = null
    internal var noTabsTv: TextView? = null

    /**
     * Current selection, set by checkAndUpdateList, the observer and item clicks; selectedTabId
     * stays null until the first list arrives, and the back arrow treats that as nothing changed.
     */
    internal var selectedTabGroup: DashboardGroup? = null
    internal var selectedTabId: Long? = null

    companion object {

        const val ARG_SELECTED_DASHBOARD = "linkName"
        const val ARG_DASHBOARD_NAME = "dashboardName"

        const val ARG_SELECTED_TAB_ID = "selectedTabId"
        const val ARG_SELECTED_GROUP_ID = "selectedGroupId"

        /**
         * Key under which child fragments post a picked tab; the bundle must carry it as the
         * parcelable "selectedTab".
         */
        const val RESULT_KEY = "result"

        @JvmStatic
        fun newInstance(
            linkName: String?,
            dashboardName: String?,
            selectedTabId: Long?,
            selectedGroupId: Long?
        ): DashboardTabListFragment {
            return DashboardTabListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SELECTED_DASHBOARD, linkName)
                    putString(ARG_DASHBOARD_NAME, dashboardName)
                    // A Bundle cannot hold a null Long, so -1 marks that there was no previous
                    // selection.
                    putLong(ARG_SELECTED_TAB_ID, selectedTabId ?: -1)
                    putLong(ARG_SELECTED_GROUP_ID, selectedGroupId ?: -1)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        linkName = requireArguments().getString(ARG_SELECTED_DASHBOARD, "")
        dashboardName = requireArguments().getString(ARG_DASHBOARD_NAME)
        existingTabId = requireArguments().getLong(ARG_SELECTED_TAB_ID)
        existingGroupId = requireArguments().getLong(ARG_SELECTED_GROUP_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentDashboardTabListBinding.inflate(inflater, container, false)

        viewBinding?.let {
            toolbar = it.dashboardToolbar
            titleTv = it.dashboardTabTitle
            listView = it.tabGrpList
            swipeRefreshLayout = it.swipeRefreshViews
            pb = it.progressBar
            noTabsTv = it.noTabs
        }

        swipeRefreshLayout?.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        swipeRefreshLayout?.setColorSchemeColors(Color.WHITE)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress bar stays visible until the first emission from the view model hides it.
        pb?.show()
        // Observers are registered before setupList, but collection begins only once the view
        // reaches STARTED, after this method has returned and the adapter exists.
        attachObservers()
        setupToolbar()
        setupListeners()
        // Picks made in the sub-tab dialog arrive here and take the same path as a direct tap on a
        // group.
        childFragmentManager.setFragmentResultListener(RESULT_KEY, viewLifecycleOwner) { _, bundle ->
            bundle.getParcelable<DashboardTab>("selectedTab")?.let {
                setResult(it)
            }
        }
        setupList()

        viewModel.getDashboardTabs(linkName)
    }

    private fun setupListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            pb?.show()
            listView?.hide()
            // The swipe spinner is stopped at once and the fragment's own progress bar shows the
            // reload instead; the list stays hidden until the observer receives the new groups.
            viewModel.getDashboardTabs(linkName, true)
            swipeRefreshLayout?.isRefreshing = false
            isListRefreshed = true
        }
    }

    private fun attachObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the whole list. An empty one resets the selection to -1,
                // so the back arrow later returns an empty DashboardTab, unless the starting tab
                // id was also -1.
                viewModel.dashboardGroupList.collect {
                    if (it.isNotEmpty()) {
                        listView?.show()
                        checkAndUpdateList(it)
                        pb?.hide()
                        noTabsTv?.hide()
                    } else {
                        selectedTabGroup = null
                        selectedTabId = -1L
                        pb?.hide()
                        noTabsTv?.show()
                    }
                }
            }
        }
    }

    // Restores the previously selected group and tab when they are still present,
    // otherwise falls back to the group itself or to the first group.
    internal fun checkAndUpdateList(dashboardGroupList: List<DashboardGroup>) {
        var isGroupIdMatched = false
        var isTabIdMatched = false

        // Example: existingGroupId 5 and existingTabId 9, with group 5 holding tabs 8 and 9, gives
        // selectedTabId 9. If tab 9 is gone, it becomes 5, the group's own id; if group 5 is gone,
        // it becomes the first group's id. The lambda returns true only on a full match, so a
        // group match without the tab keeps the search going.
        dashboardGroupList.find { group ->
            if (existingGroupId == group.tabId) {
                selectedTabGroup = group
                isGroupIdMatched = true
                DashboardUtil.getTabList(group).find { tab ->
                    if (tab.tabId == existingTabId) {
                        isTabIdMatched = true
                        return@find true
                    }
                    false
                }
                return@find isTabIdMatched
            }
            false
        }

        when {
            !isGroupIdMatched -> {
                // Index 0 relies on the observer calling this only with a non-empty list.
                selectedTabGroup = dashboardGroupList[0]
                selectedTabId = selectedTabGroup?.tabId
            }
            !isTabIdMatched -> selectedTabId = selectedTabGroup?.tabId
            else -> selectedTabId = existingTabId
        }

        dashboardTabGroupAdapter?.updateList(dashboardGroupList, selectedTabId ?: -1L)
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).title = ""

        toolbar?.navigationIcon = ResourcesCompat.getDrawable(
            resources, com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
            null
        )
        toolbar?.setNavigationOnClickListener {
            // If the selection is unchanged, or the list has not loaded yet, the screen closes
            // without setting a result.
            if (selectedTabId == null || existingTabId == selectedTabId) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } else {
                // This case is the fallback from checkAndUpdateList, where the group's own id
                // stands in for a tab, so the group's first tab is returned. Any other change,
                // such as -1 after an empty list, returns an empty DashboardTab.
                if (selectedTabId == selectedTabGroup?.tabId) {
                    val tab = selectedTabGroup?.let { DashboardUtil.getTabList(it)[0] } ?:
                    DashboardTab()
                    setResult(tab)
                } else {
                    setResult(DashboardTab())
                }
            }
        }

        titleTv?.text = dashboardName
    }

    private fun setupList() {
        // The adapter starts empty; its content comes only through updateList, called from
        // checkAndUpdateList.
        dashboardTabGroupAdapter = DashboardTabGroupAdapter(
            dashboardGrpList = emptyList(),
            selectedTabId = existingTabId ?: -1L,
            onItemClick = {
                selectedTabGroup = it
                DashboardUtil.getTabList(it).let { grp ->
                    if (grp.size > 1) {
                        showSubTabsDialog(grp)
                    } else {
                        setResult(grp[0])
                    }
                }
            }
        )

        listView?.layoutManager = LinearLayoutManager(requireActivity())
        listView?.adapter = dashboardTabGroupAdapter
    }

    override fun updateAnalyticsTracker() { }

    private fun showSubTabsDialog(grp: List<DashboardTab>) {
        // The tab list and the starting tab id are placed in the view model so they are already
        // set when the dialog is shown.
        viewModel.tabList = grp
        existingTabId?.let { viewModel.setSelectedTabId(it) }
        DashboardSubTabsFragment.newInstance()
            .show(childFragmentManager, "")
    }

    private fun setResult(tab: DashboardTab) {
        // This runs in the fragment's lifecycle scope. The database update completes before the
        // result is set and the activity finishes, so the stored selection and the returned extras
        // carry the same group and tab ids.
        lifecycleScope.launch {
            CyvalixUtil.getInstance().coreDb.dashboardDao().updatedSelectedDashboard(
                linkName,
                selectedTabGroup?.tabId,
                tab.tabId
            )
            val intent = Intent()
            intent.putExtra("selectedTab", tab)
            // groupId may be null when no group was selected, for example after an empty list.
            intent.putExtra("groupId", selectedTabGroup?.tabId)
            requireActivity().setResult(AppCompatActivity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }
}
