/*
 * Shows dashboard folders in an expandable list, highlights one dashboard as selected, and hands
 * the chosen Dashboard back to the hosting activity. onCreate reads the preselected link name from
 * the arguments, and onCreateView binds the views. onViewCreated wires observers, listeners and
 * the toolbar, creates the adapter and asks the view model for folders. Each folder map the view
 * model emits goes through checkForSelectedDashboard, which finds the selected positions and then
 * fills and expands the list. A child tap or the toolbar close button ends in setResult, which
 * returns RESULT_OK and finishes the activity.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.Dashboard
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.adapters.DashboardListAdapter
import com.cyvalix.mobile.cyvalixPortal.dashboard.viewmodels.DashboardViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.DashboardListLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import kotlinx.coroutines.launch

@Deprecated("Use V2 Dashboard")
class DashboardListFragment : BaseFragment() {

    private var expandableListV: ExpandableListView? = null
    private var adapter: DashboardListAdapter? = null
    private val viewModel: DashboardViewModel by viewModels()
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Link name passed in through newInstance. The close button compares it with selectedLinkName
     * to decide whether anything changed.
     */
    private var existingLinkName: String? = ""
    /**
     * Link name of the matched or fallback dashboard. It is cleared to empty when the view model
     * emits no folders.
     */
    internal var selectedLinkName: String? = ""

    private var toolbar: Toolbar? = null
    private var viewBinding: DashboardListLayoutBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(selectedLinkName: String?): DashboardListFragment {
            val fragment = DashboardListFragment()
            val args = Bundle()
            args.putString(ARG_SELECTED_DASHBOARD, selectedLinkName)
            fragment.arguments = args

            return fragment
        }

        const val ARG_SELECTED_DASHBOARD = "selectedDashboard"
    }

    internal var noDataTv: TextView? = null
    internal var progressBar: ProgressBar? = null

    /**
     * Group and child indices of the selected dashboard, which the close button uses to fetch it
     * from the adapter. Both stay -1 until a folder map has been processed.
     */
    private var folderPosition: Int = -1
    private var dashboardPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        existingLinkName = requireArguments().getString(ARG_SELECTED_DASHBOARD)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = DashboardListLayoutBinding.inflate(inflater, container, false)
        viewBinding?.let {
            expandableListV = it.expandableListView
            noDataTv = it.woGrpNodataTv
            progressBar = it.woGrpPb
            toolbar = it.woGrpToolbar
            swipeRefreshLayout = it.swipeRefreshViews
        }

        swipeRefreshLayout?.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorPrimary
            )
        )

        swipeRefreshLayout?.setColorSchemeColors(Color.WHITE)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar?.show()
        // The adapter is assigned below, after the observers attach. Collection only starts once
        // the view lifecycle reaches STARTED, which happens after this method returns.
        attachObservers()
        setupListeners()
        setupToolbar()
        adapter = DashboardListAdapter(requireContext())
        viewModel.getDashboardFolders()
    }

    private fun attachObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dashboardFolders.collect {
                    if (it.isNotEmpty()) {
                        noDataTv?.hide()
                        checkForSelectedDashboard(it)
                        progressBar?.hide()
                    } else {
                        // With no folders, the selection is emptied, so the close button returns
                        // an empty Dashboard unless the original name was also empty.
                        noDataTv?.show()
                        progressBar?.hide()
                        selectedLinkName = ""
                    }
                }
            }
        }
    }

    private fun setupList(hashMap: LinkedHashMap<String, List<Dashboard>>) {
        adapter?.updateList(hashMap, selectedLinkName ?: "")
        expandableListV?.setAdapter(adapter)
        expandableListV?.show()
        expandAllViews()
    }

    /**
     * Both counters are incremented before the comparison, so on a match they hold that
     * dashboard's indices in the map's iteration order. For example, with {A:[x,y], B:[z]} and an
     * existing name of z, folderPosition ends at 1 and dashboardPosition at 0.
     */
    internal fun checkForSelectedDashboard(hashMap: LinkedHashMap<String, List<Dashboard>>) {
        folderPosition = -1
        var isSelectedDashboardExists = false
        outerLoop@ for (dashboardList in hashMap.values) {
            folderPosition++
            dashboardPosition = -1
            for (dashboard in dashboardList) {
                dashboardPosition++
                if (existingLinkName == dashboard.linkName) {
                    selectedLinkName = existingLinkName
                    isSelectedDashboardExists = true
                    break@outerLoop
                }
            }
        }
        // Fall back to the first dashboard of the first folder
        if (!isSelectedDashboardExists) {
            folderPosition = 0
            dashboardPosition = 0
            selectedLinkName = hashMap.entries.first().value[0].linkName
        }
        setupList(hashMap)
    }

    private fun setupListeners() {
        expandableListV?.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val dashboard =
                adapter?.getChild(groupPosition, childPosition) ?: Dashboard()
            setResult(dashboard)
            false
        }

        // A refresh passes true to the view model and hides the list until the next emission
        // reaches setupList. The swipe spinner is dismissed at once, and the progress bar shows
        // the loading instead.
        swipeRefreshLayout?.setOnRefreshListener {
            progressBar?.show()
            expandableListV?.hide()
            viewModel.getDashboardFolders(true)
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun setupToolbar() {
        val mainActivity = requireActivity() as AppCompatActivity
        mainActivity.setSupportActionBar(toolbar)

        toolbar?.setNavigationIcon(R.drawable.ic_close_white_24dp)
        toolbar?.setNavigationOnClickListener {
            // When the selection is unchanged, the screen just goes back without setting a result.
            // Otherwise the dashboard at the stored positions is returned, or an empty one if the
            // name is empty.
            if (existingLinkName == selectedLinkName) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } else {
                if (!selectedLinkName.isNullOrEmpty()) {
                    val dashboard = adapter?.getChild(folderPosition, dashboardPosition)
                        ?: Dashboard()
                    setResult(dashboard)
                } else {
                    setResult(Dashboard())
                }
            }
        }

        mainActivity.supportActionBar?.title = getString(R.string.dashboards)
    }

    override fun updateAnalyticsTracker() {

    }

    private fun expandAllViews() {
        val groupCount = adapter?.groupCount
        // A null adapter or zero groups skips expanding. Otherwise every group from 0 to
        // groupCount - 1 is opened.
        if (groupCount != null && groupCount > 0) {
            for (i in 0 until groupCount) {
                expandableListV?.expandGroup(i)
            }
        }
    }

    private fun setResult(dashboard: Dashboard) {
        val result = Intent()
        // The key reads "linkName", but the whole Dashboard object is stored under it.
        result.putExtra("linkName", dashboard)
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }
}
