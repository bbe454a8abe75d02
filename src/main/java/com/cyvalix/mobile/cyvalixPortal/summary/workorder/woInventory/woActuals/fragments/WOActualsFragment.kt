/*
 * Shows a work order's actual costs: a cost view on top and a tabbed pager of actuals pages below.
 * Every reload goes through fetchCostData, which shows progress and asks WOInventoryViewModel to
 * load. The costData observer then fills the cost view and hides progress. Reloads come from three
 * sources: a child fragment result flagged true, a -1 result from the bottom-sheet view model, and
 * a true refresh flag. A permission flag from the shared WOViewModel decides whether costs may be
 * added, and the tab pager is rebuilt whenever task settings report true.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.WOCost
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentWoActualsBinding
import com.cyvalix.mobile.cyvalixPortal.summary.CommonSummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.AddCostDialogFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.WOCostBottomSheet
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.util.V3WOCostUtil
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.adapters.WOActualsAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.CyvalixWOCostView
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.WOCostListener
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.viewModel.WOInventoryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Fragment set up the actuals Screen
 *
 */
class WOActualsFragment : BaseFragment(), WOCostListener {

    private lateinit var woCostView: CyvalixWOCostView
    private lateinit var viewBinding: FragmentWoActualsBinding
    private lateinit var actualsTab: TabLayout
    private lateinit var actualsVp: ViewPager2
    private lateinit var woActualsAdapter: WOActualsAdapter
    private lateinit var actualsPb: FrameLayout
    /**
     * Nullable so setTabAdapter can detach the previous mediator before building a new one,
     * keeping only one mediator bound to the tab layout.
     */
    private var tabMediator: TabLayoutMediator? = null
    private val summaryViewModel: CommonSummaryViewModel by activityViewModels()

    /**
     * Scoped to this fragment rather than the activity. showBottomSheet writes title and data here
     * before showing the sheet, and its result flow drives reloads.
     */
    private val dmlBottomViewModel by lazy {
        ViewModelProvider(this)[DMLBottomViewModel::class.java]
    }

    internal val woViewModel: WOViewModel by activityViewModels()


    /**
     * Lazy, so summaryViewModel.data is read only on first use, after the fragment is attached.
     * The factory passes that data and the "Wo_Actuals" tag.
     */
    private val viewModel: WOInventoryViewModel by lazy {
        ViewModelProvider(
            this.viewModelStore,
            WOInventoryViewModel.WOInventoryVMFactory(summaryViewModel.data, "Wo_Actuals")
        )[WOInventoryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cached views are lateinit, so every other method depends on onCreateView having run
        // first.
        viewBinding = FragmentWoActualsBinding.inflate(inflater, container, false)
        woCostView = viewBinding.woActualsCostView
        actualsTab = viewBinding.actualsTabLayout
        actualsVp = viewBinding.actualsViewPager
        actualsPb = viewBinding.pbActual
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachObservers()
        setTabAdapter()
        // The listener is removed with the view lifecycle. Only a bundle holding true under the
        // same key as the request key triggers a reload.
        childFragmentManager.setFragmentResultListener(
            RESULT_KEY,
            viewLifecycleOwner
        ) { key, bundle ->
            if (bundle.getBoolean(key)) {
                fetchCostData()
            }
        }
        // Progress stays visible until costData delivers a Success or an Error.
        woCostView.showProgress()
        woCostView.listener = this
    }


    /**
     * Runs on view creation and again on every true taskSettingStatus. Detaching the old mediator
     * and clearing listeners first stops screen-name analytics from being posted twice per tab
     * selection.
     */
    internal fun setTabAdapter() {
        tabMediator?.detach()
        actualsTab.clearOnTabSelectedListeners()
        woActualsAdapter = WOActualsAdapter(this)
        actualsVp.adapter = woActualsAdapter
        actualsVp.offscreenPageLimit = 4

        actualsTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab yields a null name, and TextUtils.isEmpty treats null and "" alike,
                // so nothing is posted in either case.
                val screenName = tab?.let { woActualsAdapter.getScreenName(it.position) }
                if (!TextUtils.isEmpty(screenName)) {
                    trackerUtil.postScreenName(
                        screenName.orEmpty(),
                        "workorder.Actuals"
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        tabMediator = TabLayoutMediator(actualsTab, actualsVp) { tab, position ->
            tab.text = (actualsVp.adapter as WOActualsAdapter).getPageTitle(position)
        }.also { it.attach() }

        // Once tabs are set, the overlay is hidden and made non-clickable so it no longer swallows
        // touches.
        actualsPb.hide()
        actualsPb.isClickable = false

    }

    private fun attachObservers() {
        // This only disables the button once at setup. addCost repeats the check on every tap.
        if (!woViewModel.woSettingsData.isActualsInventoryPermEnabled) {
            woCostView.disableAddCost()
        }

        viewModel.costData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    // On Error an empty list is used, so the view still receives the default
                    // costs, and the error message is toasted.
                    woCostView.costList = V3WOCostUtil.addDefaultCosts(it.body)
                    woCostView.hideProgress()
                }

                is ResponseWrapper.Error -> {
                    woCostView.costList = V3WOCostUtil.addDefaultCosts(emptyList())
                    woCostView.hideProgress()
                    Toast.makeText(context, it.error.message, Toast.LENGTH_SHORT).show()
                }

                else -> {
                    //Do Nothing
                }
            }
        }


        // Only a -1 result reloads; other values are ignored. This collector and the next run for
        // the whole view lifetime, not just while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            dmlBottomViewModel.result.collect {
                if (it == -1)
                    fetchCostData()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refresh.collect {
                if (it) {
                    fetchCostData()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops below it.
            // collectLatest cancels the handling of an older value when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                woViewModel.taskSettingStatus.collectLatest {
                    if (it) setTabAdapter()
                }
            }
        }
    }

    override fun updateAnalyticsTracker() {

    }

    override fun addCost() {
        // When permission is off, the configured error message is shown and no dialog opens.
        if (!woViewModel.woSettingsData.isActualsInventoryPermEnabled) {
            Toast.makeText(
                requireActivity(),
                woViewModel.woSettingsData.actualsInventoryErrorMsg,
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // The dialog receives the work order id from the shared summary data.
        val addCostDialog = AddCostDialogFragment.newInstance(summaryViewModel.data.id)
        addCostDialog.show(childFragmentManager, "")
    }

    override fun deleteCost(item: WOCost) {
        // Only items with costType 5 open the delete sheet; other types do nothing.
        if (item.costType == 5) {
            showBottomSheet(item.name, item.id)
        }
    }

    private fun showBottomSheet(subject: String?, costId: Long) {
        // A null subject becomes an empty title.
        dmlBottomViewModel.title = subject ?: ""
        dmlBottomViewModel.data = Navigator("workorderCost", costId)
        WOCostBottomSheet().show(childFragmentManager, "")
    }

    /**
     * Results arrive asynchronously through the costData observer, which hides the progress shown
     * here.
     */
    internal fun fetchCostData() {
        woCostView.showProgress()
        viewModel.getActualsCostData()
    }

    companion object {
        /**
         * Also serves as the bundle key the result listener reads the boolean from.
         */
        const val RESULT_KEY = "result"

        @JvmStatic
        fun newInstance() = WOActualsFragment()
    }

}
