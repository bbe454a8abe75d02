/*
 * Shows a work-order plans screen: a cost summary view above a tab strip whose pages come from a
 * pager adapter. After the view is created, the cost view starts its spinner, observers are
 * attached, and the tabs are built. Results from the inventory view model fill or clear the cost
 * view. A true refresh value shows the spinner again and requests planned costs. A true
 * task-setting status rebuilds the adapter and tabs through the same method, which first removes
 * the previous mediator and listener.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentWoPlansBinding
import com.cyvalix.mobile.cyvalixPortal.summary.CommonSummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.CyvalixWOCostView
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.adapters.WOPlansAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.viewModel.WOInventoryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class WOPlansFragment : Hilt_WOPlansFragment() {
    companion object {
        /**
         * Takes no arguments, so the fragment depends only on the activity-scoped view models.
         */
        fun newInstance() = WOPlansFragment()
    }

    private lateinit var viewBinding: FragmentWoPlansBinding

    lateinit var woCostView: CyvalixWOCostView

    private lateinit var plansTab: TabLayout

    private lateinit var plansVp: ViewPager2

    private lateinit var woPlansAdapter: WOPlansAdapter

    private lateinit var taskPb: FrameLayout

    /**
     * Kept, along with the listener below, so that a rebuild can detach what the previous build
     * attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private val summaryViewModel: CommonSummaryViewModel by activityViewModels()

    private val woViewModel: WOViewModel by activityViewModels()

    /**
     * The view model is scoped to this fragment's own store and built by a factory from the
     * activity's summary data and the "Wo_Plans" label. Because it is lazy, summaryViewModel is
     * first read in attachObservers, after the fragment is attached.
     */
    private val viewModel: WOInventoryViewModel by lazy {
        ViewModelProvider(viewModelStore, WOInventoryViewModel.WOInventoryVMFactory(summaryViewModel.data, "Wo_Plans")).get(WOInventoryViewModel::class.java)
    }

    private val layout: Int
        get() = R.layout.fragment_wo_plans

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToParent because the fragment's container adds the returned root
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        woCostView = viewBinding.woPlansCostView
        plansTab = viewBinding.plansTabLayout
        plansVp = viewBinding.plansViewPager
        taskPb = viewBinding.pbTask
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown before observers attach, so the cost view spins until the first Success or Error
        // arrives; Loading leaves it spinning.
        woCostView.showProgress()
        attachObservers()
        setTabAdapter()
    }

    private fun setTabAdapter() {
        // Skipping these steps would leave an old mediator attached and stack another listener on
        // every rebuild, so one tab selection could post its screen name several times.
        tabMediator?.detach()
        tabSelectedListener?.let { plansTab.removeOnTabSelectedListener(it) }
        woPlansAdapter = WOPlansAdapter(this@WOPlansFragment)
        plansVp.adapter = woPlansAdapter
        // Keeps up to four pages on each side of the current one alive offscreen.
        plansVp.offscreenPageLimit = 4
        plansTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val screen = tab?.let {
                    woPlansAdapter.getScreenName(it.position)
                }

                // A null tab, or a null or empty name from the adapter, skips the screen-name
                // post.
                if (!screen.isNullOrEmpty())
                    trackerUtil.postScreenName(screen, "workorder.Plans")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        }.also { tabSelectedListener = it })

        // The mediator calls this lambda for each position to set the tab titles. The cast relies
        // on the adapter assigned just above.
        tabMediator = TabLayoutMediator(plansTab, plansVp) { tab, position ->
            val adapter = (plansVp.adapter as WOPlansAdapter)
            tab.text = adapter.getPageTitle(position)
        }.also { it.attach() }
        // Once the tabs exist, the task overlay is hidden and made non-clickable.
        taskPb.hide()
        taskPb.isClickable = false
    }

    private fun attachObservers() {
        viewModel.costData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Error -> {
                    // The list is cleared before the toast, so costs from an earlier result don't
                    // stay visible next to the error.
                    woCostView.costList = emptyList()
                    Toast.makeText(context, it.error.message, Toast.LENGTH_SHORT).show()
                    woCostView.hideProgress()
                }
                is ResponseWrapper.Success -> {
                    woCostView.hideProgress()
                    woCostView.costList = it.body
                }
                is ResponseWrapper.Loading -> {

                }
            }
        }

        // This collector runs in the view's lifecycle scope without repeatOnLifecycle, so it stays
        // active while the view is stopped. A false value does nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refresh.collect {
                if (it) {
                    woCostView.showProgress()
                    viewModel.getPlannedCostData()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts at STARTED and is cancelled at STOPPED, then restarts on the next
            // start. collectLatest drops an unfinished rebuild when a newer value arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                woViewModel.taskSettingStatus.collectLatest {
                    if (it) {
                        setTabAdapter()
                    }
                }
            }
        }
    }

    /**
     * Left empty; screen names are posted per tab selection in setTabAdapter instead.
     */
    override fun updateAnalyticsTracker() {
        // Do nothing
    }
}
