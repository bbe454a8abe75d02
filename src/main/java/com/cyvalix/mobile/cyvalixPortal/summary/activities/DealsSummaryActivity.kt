/*
 * Shows a deals summary screen as two tabs in a ViewPager2, both built from the Navigator parcel
 * passed under KEY_NAVIGATOR. onCreate registers the injected lifecycle observer, binds the layout
 * and sets up the toolbar. It then reads the module name and subscribes to summary errors before
 * building the pager. The view model is created lazily with the same Navigator on its first
 * access, which is the error subscription in onCreate. Each tab selection posts that tab's screen
 * name together with the parent module name. Activity results with request code 6 are handed on to
 * every fragment.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.DealsActivitySummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.deals.DealsAdapter
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The argument form of the annotation makes Hilt generate Hilt_DealsSummaryActivity as a subclass
 * of BaseActivity, and this class extends that generated class.
 */
@AndroidEntryPoint(BaseActivity::class)
class DealsSummaryActivity : Hilt_DealsSummaryActivity() {

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager2: ViewPager2
    lateinit var dealsSummaryViewBinding: DealsActivitySummaryBinding
    lateinit var toolbarV: Toolbar
    /**
     * Module name from the Navigator extra, sent with each tab's screen name.
     */
    var parentModuleName = ""
    lateinit var fsdvTitleTv: TextView

    @Inject
    lateinit var observer: BaseLifecycleObserver

    /**
     * The factory is built only on first access; ViewModelProvider keeps one SummaryViewModel per
     * viewModelStore, so configuration changes reuse it.
     */
    val summaryViewModel: SummaryViewModel by lazy {
        val summaryVMFactory = SummaryViewModel.SummaryVMFactory(
            intent.getParcelableExtra(
                KEY_NAVIGATOR
            )
        )
        ViewModelProvider(this.viewModelStore, summaryVMFactory)[SummaryViewModel::class.java]
    }


    companion object {
        const val KEY_NAVIGATOR = "NAVIGATOR"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Component callbacks registered here are unregistered in onDestroy.
        setObserver()
        dealsSummaryViewBinding = DataBindingUtil.setContentView(
            this,
            R.layout.deals_activity_summary
        )
        toolbarV = dealsSummaryViewBinding.toolbar
        fsdvTitleTv = dealsSummaryViewBinding.fsdvTitle
        tabLayout = dealsSummaryViewBinding.summaryTabLayout
        viewPager2 = dealsSummaryViewBinding.summaryViewPager
        setContentView(dealsSummaryViewBinding.root)
        updateAnalyticsTracker()
        toolbarV.apply {
            navigationIcon = ResourcesCompat.getDrawable(
                this@DealsSummaryActivity.resources,
                com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
                null
            )
            setNavigationOnClickListener { onBackPressed() }
        }

        setSupportActionBar(toolbarV)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Reads the same Navigator extra that setAdapter and the view model factory read.
        intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)?.moduleName.also {
            parentModuleName = it.toString()
        }

        attachErrorObserver()
        setAdapter()

    }

    /**
     * List order sets tab order, so position 0 is "Deals_summary" and position 1 is "Related".
     */
    private fun getTabsList(): MutableList<String> {
        val tabList = mutableListOf<String>()
        tabList.add("Deals_summary")
        tabList.add("Related")
        return tabList
    }

    private fun setAdapter() {
        // Null when the Navigator extra is missing, in which case the pager gets no adapter.
        val dealsSummaryAdapter =
            intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)?.let { navigator ->
                DealsAdapter(
                    this,
                    navigator,
                    getTabsList()
                )
            }
        viewPager2.adapter = dealsSummaryAdapter
        // With only two tabs, a limit of 2 keeps both pages alive while either is shown.
        viewPager2.offscreenPageLimit = 2
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Example: tapping the second tab gives position 1, getScreenName(1) supplies the
                // name, and it is posted with parentModuleName.
                val position: Int? = tab?.position
                val screenName =
                    position?.let { dealsSummaryAdapter?.getScreenName(position) }
                screenName?.let { trackerUtil.postScreenName(it, parentModuleName) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Builds one tab per adapter page and takes each tab's text from getPageTitle at that
        // position.
        TabLayoutMediator(
            tabLayout,
            viewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            val summaryAdapter: DealsAdapter = viewPager2.adapter as DealsAdapter
            tab.text = summaryAdapter.getPageTitle(position)
        }.attach()
    }

    private fun attachErrorObserver() {
        // Only Error responses act here, showing the no_access_summary dialog with onBackPress
        // true and finish false; every other response is ignored.
        summaryViewModel.summaryData.observe(this) { responseWrapper ->
            when (responseWrapper) {
                is ResponseWrapper.Error -> {
                    showAlertDialog(
                        resources.getString(R.string.no_access_summary),
                        onBackPress = true, finish = false
                    )
                }
                else -> {
                    // No Implementation
                }
            }
        }
    }

    override fun updateAnalyticsTracker() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forward this result to all attached fragments
        if (requestCode == 6) {
            // Every fragment currently in the fragment manager gets the same request code, result
            // and data.
            supportFragmentManager.fragments.onEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances registerComponentCallbacks in setObserver so the observer is not kept after the
        // activity is destroyed.
        unregisterComponentCallbacks(observer)
    }

}
