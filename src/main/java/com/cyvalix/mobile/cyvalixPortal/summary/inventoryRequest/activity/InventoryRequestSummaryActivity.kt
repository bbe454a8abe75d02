/*
 * Shows one inventory request record as a tabbed screen. onCreate runs three steps in order: it
 * attaches the injected observer, reads the record id and module name from the Navigator extra and
 * builds both view models, then inflates the views. A three-page ViewPager2 is linked to a
 * TabLayout, and the toolbar title is filled once the summary data arrives. Tab selections are
 * reported to the tracker under the parent module name, and results with request code 6 are passed
 * to the fragments.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.activity

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityInventoryRequestSummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.adapter.InventoryRequestSummaryAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.viewmodel.InventoryRequestViewmodel
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class InventoryRequestSummaryActivity: Hilt_InventoryRequestSummaryActivity() {

    @Inject
    lateinit var observer: BaseLifecycleObserver
    lateinit var irSummaryBinding: ActivityInventoryRequestSummaryBinding
    lateinit var summaryViewModel: SummaryViewModel
    lateinit var inventoryRequestViewmodel: InventoryRequestViewmodel
    private lateinit var toolBar: Toolbar
    lateinit var toolBarTitle: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager2: ViewPager2
    /**
     * Stays -1 when the intent has no usable Navigator extra, and that value then reaches both the
     * view model factory and the adapter.
     */
    private var irId: Long = -1
    private var navigator = Navigator()
    /**
     * Stays empty unless a Navigator extra is read, and is sent with every screen-name event from
     * tab selection.
     */
    private var parentModuleName: String = ""

    override fun updateAnalyticsTracker() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObserver()
        // Must run before initView, which observes summaryViewModel and builds the adapter from
        // irId.
        getIntentValues()
        initView()
    }

    private fun getIntentValues() {
        if (intent.hasExtra(KEY_NAVIGATOR)) {
            val temp = intent.getParcelableExtra<Parcelable>(KEY_NAVIGATOR)
            // A missing or null extra leaves the defaults in place.
            if (temp != null) {
                // An unchecked cast, so a Parcelable of another type here throws
                // ClassCastException.
                navigator = temp as Navigator
                irId = navigator.id
                parentModuleName = navigator.moduleName
            }
        }

        // The factory gets a new Navigator with the fixed module key "inventoryrequest" and irId,
        // not the incoming navigator's module name.
        summaryViewModel = ViewModelProvider(
            viewModelStore,
            SummaryViewModel.SummaryVMFactory(Navigator("inventoryrequest", irId))
        )[SummaryViewModel::class.java]
        inventoryRequestViewmodel = ViewModelProvider(
            viewModelStore,
            InventoryRequestViewmodel.InventoryRequestVMFactory()
        )[InventoryRequestViewmodel::class.java]
    }

    private fun initView() {
        irSummaryBinding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_request_summary)
        toolBar = irSummaryBinding.toolbarIR
        tabLayout = irSummaryBinding.summaryTabLayout
        viewPager2 = irSummaryBinding.summaryViewPager
        toolBarTitle = irSummaryBinding.toolbarTitle
        setContentView(irSummaryBinding.root)
        setSupportActionBar(toolBar)

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        toolBar.setNavigationOnClickListener {
            finish()
        }
        // Only Success responses change the title; every other ResponseWrapper state is ignored.
        summaryViewModel.summaryData.observe(this) { summaryJson ->
            if (summaryJson is ResponseWrapper.Success) {
                val jsonElement = JsonParser.parseString(summaryJson.body.response)
                // Runs in lifecycleScope, so the title work is cancelled if the activity is
                // destroyed before it finishes.
                lifecycleScope.launch {
                    // Title is the record's primary field value, without JSON quotes
                    toolBarTitle.text = CyvalixListUtil.getValue(summaryViewModel.getPrimaryMeta(), jsonElement)
                        .replace("\"", "")
                }
            }
        }

        setAdapter()
    }

    /**
     * These are keys handed to the adapter; list order sets tab positions 0 to 2, so "Summary" is
     * the first page.
     */
    private fun getTabsList(): List<String> {
        val tabminorList = ArrayList<String>()
        tabminorList.add("Summary")
        tabminorList.add("Ir_LineItem")
        tabminorList.add("Ir_NotesAndAttachment")
        return tabminorList
    }

    private fun setAdapter() {
        val fragmentAdapter = InventoryRequestSummaryAdapter(
            this,
            Navigator("inventoryrequest", irId),
            getTabsList()
        )

        viewPager2.adapter = fragmentAdapter
        // With only three pages, a limit of 3 keeps every page's fragment alive once created.
        viewPager2.offscreenPageLimit = 3

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab yields a null name, so nothing is posted.
                val screenName = tab?.let { fragmentAdapter.getScreenName(it.position) }
                screenName?.run {
                    trackerUtil.postScreenName(screenName, parentModuleName)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        })

        // attach needs the ViewPager2 adapter already set, which is why it runs after the adapter
        // is assigned; titles come from the adapter by position.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = fragmentAdapter.getPageTitle(position)
        }.attach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 6 is forwarded, and each fragment in the support fragment manager
        // receives it, including ones that did not start the request.
        if (requestCode == 6) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerComponentCallbacks in setObserver.
        unregisterComponentCallbacks(observer)

    }

    companion object {
        const val KEY_NAVIGATOR = "NAVIGATOR"
    }
}
