/*
 * Hosts a two-tab pager, with a period tab and an aggregation tab, and hands the chosen values
 * back to the screen that opened it. onCreate binds the views and creates the shared
 * DataAggregateViewModel. It then copies the incoming id and tab positions into the view model
 * before setting up the toolbar and pager. Both the toolbar arrow and the system back button go
 * through onBackClicked. That method packs the view model's current values and positions into a
 * RESULT_OK intent and finishes.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.activity

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAssetAnalyticsAggregationBinding
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.adapter.AssetDateFilterViewPagerAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.aggregationFragment.AggregationTabFragment
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.aggregationFragment.PeriodTabFragment
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.DataAggregateViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AssetAnalyticsAggregationActivity : Hilt_AssetAnalyticsAggregationActivity() {
    private lateinit var activityAssetAnalyticsAggregationBinding: ActivityAssetAnalyticsAggregationBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var toolbar: Toolbar
    lateinit var dataAggregateVm: DataAggregateViewModel
    /**
     * Stays -1 when no id extra is given. It is only echoed back in the result.
     */
    private var intentId: Int = -1
    private var showAggr = true
    /**
     * Each fragment is made once per activity instance. They are added to the pager in this order,
     * period first.
     */
    private val periodTab = PeriodTabFragment.getInstance()
    private val aggTab = AggregationTabFragment.getInstance()
    /**
     * These defaults apply when the matching extra is absent. In that case the view model keeps
     * its own value.
     */
    private var periodTabPosition = 1
    private var aggrTabPosition = 1

    companion object {
        const val SCREEN_NAME = "Asset Analytics Aggregation"
     }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAssetAnalyticsAggregationBinding =
            DataBindingUtil.setContentView(this, com.cyvalix.mobile.cyvalixPortal.R.layout.activity_asset_analytics_aggregation)
        viewPager = activityAssetAnalyticsAggregationBinding.graphfilterContainer
        tabLayout = activityAssetAnalyticsAggregationBinding.graphfilterTabLayout
        toolbar = activityAssetAnalyticsAggregationBinding.toolbarGraphfilter
        setContentView(activityAssetAnalyticsAggregationBinding.root)

        // The view model has to exist before setUpExtras, which writes the incoming positions into
        // it.
        dataAggregateVm = ViewModelProvider(this, DataAggregateViewModel.DateAggregateVMFactory()).get(DataAggregateViewModel::class.java)
        setUpExtras()
        setupAppbar()
        setUpViewPager()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(SCREEN_NAME, "asset")
    }

    private fun setUpExtras() {
        if (intent.hasExtra("id")) {
            intentId = intent.getIntExtra("id", -1)
        }
        if (intent.hasExtra("aggrTabPosition")) {
            // -1 is read only if the extra exists but is not an Int.
            aggrTabPosition = intent.getIntExtra("aggrTabPosition", -1)
            dataAggregateVm.aggregateOptionPosition = aggrTabPosition
        }
        if (intent.hasExtra("periodTabPosition")) {
            periodTabPosition = intent.getIntExtra("periodTabPosition", -1)
            dataAggregateVm.periodOptionPosition = periodTabPosition
        }
    }

    private fun setupAppbar() {
        setSupportActionBar(toolbar)
        title = ""
        toolbar.navigationIcon =
            ResourcesCompat.getDrawable(resources, com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white, null)
        toolbar.setNavigationOnClickListener {
            onBackClicked()
        }
    }

    private fun setUpViewPager() {
        // The titles list supplies the tab labels by position, so its order must match the
        // addFragment order below.
        val tabTitles = getTabTitles()
        val adapter = AssetDateFilterViewPagerAdapter(this, tabTitles)
        adapter.addFragment(periodTab)
        adapter.addFragment(aggTab)
        viewPager.adapter = adapter
        if (showAggr) {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        }
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
            // A screen name is posted as each tab is configured, e.g. "Asset Analytics <period
            // title> tab".
            trackerUtil.postScreenName("Asset Analytics ${tabTitles[position]} tab", "asset")
        }.attach()
        // The pager opens on the first tab, the period tab.
        viewPager.currentItem = 0
    }

    private fun onBackClicked() {
        val intent = Intent()
        // The result reflects the view model as it stands on exit, under the same keys the caller
        // passed in plus the two tab values.
        intent.putExtra("periodTabValue", dataAggregateVm.periodTabValue)
        intent.putExtra("aggregateTabValue", dataAggregateVm.aggregateTabValue)
        intent.putExtra("id", intentId)
        intent.putExtra("aggrTabPosition",dataAggregateVm.aggregateOptionPosition)
        intent.putExtra("periodTabPosition",dataAggregateVm.periodOptionPosition)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        onBackClicked()
    }

    private fun getTabTitles(): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(getString(R.string.graph_period_tab_title))
        if(showAggr){
            list.add(getString(R.string.graph_aggregation_tab_title))
        }
        return list
    }

}
