/*
 * Hosts the asset summary screen as a set of swipeable tabs. onCreate attaches an injected
 * lifecycle observer, inflates the data-bound layout, sets up the toolbar and reads the module
 * name from the Navigator intent extra. It then calls setAdapter, which builds the tab list from
 * build-configuration flags and hands it to AssetSummaryAdapter together with the lazily created
 * SummaryViewModel. setAdapter also links the TabLayout to the ViewPager2 and starts watching the
 * ViewModel for errors. Tab selections are reported through trackerUtil, and results for request
 * code 6 are passed on to every attached fragment.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.AssetActivitySummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.adapters.AssetSummaryAdapter
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class AssetSummaryActivity : Hilt_AssetSummaryActivity() {


    lateinit var assetSummaryViewBinding: AssetActivitySummaryBinding

    lateinit var tabL: TabLayout

    lateinit var viewPagerV: ViewPager2

    private lateinit var moduleName: String

    @Inject
    lateinit var observer: BaseLifecycleObserver

    companion object {
        const val KEY_NAVIGATOR = "NAVIGATOR"
        private const val TAG = "AssetSummaryActivity"
    }

    /**
     * Created on first access, which happens inside setAdapter. The factory gets the Navigator
     * extra and is used only when the store has no instance yet, so configuration changes keep the
     * same ViewModel.
     */
    val summaryViewModel: SummaryViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            SummaryViewModel.SummaryVMFactory(navigator = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR))
        ).get(
            SummaryViewModel::class.java
        )
    }

    override fun updateAnalyticsTracker() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObserver()
        assetSummaryViewBinding =
            DataBindingUtil.setContentView(this, R.layout.asset_activity_summary)
        viewPagerV = assetSummaryViewBinding.viewPager
        tabL = assetSummaryViewBinding.tabLayout
        setContentView(assetSummaryViewBinding.root)
        updateAnalyticsTracker()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.navigationIcon =
            resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val navigator = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
        // On a null navigator the safe call yields null and toString turns it into the text
        // "null". This must run before setAdapter, because getTabsList reads the lateinit
        // moduleName.
        moduleName = navigator?.moduleName.toString()
        setAdapter()
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterComponentCallbacks(observer)
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Tab order is fixed: the two base tabs always come first, then each enabled optional tab in
     * this sequence. For example, with readings supported, the related tab hidden, classifications
     * off and history on for the module, the result is Asset_Summary, Asset_Maintenance, Readings,
     * Custom_History.
     */
    private fun getTabsList(): List<String> {
        val tabs = ArrayList<String>()
        tabs.add("Asset_Summary")
        tabs.add("Asset_Maintenance")
        if( BuildConfigUtil.isReadingsTabSupported() ) {
            tabs.add("Readings")
        }
        if( !BuildConfigUtil.isAssetRelatedTabHiddenInThisOrg() ) {
            tabs.add("Related")
        }
        if( BuildConfigUtil.isClassificationLicenseEnabled ) {
            tabs.add("Classifications")
        }
        if( BuildConfigUtil.isHistoryTabEnabled(moduleName) ) {
            tabs.add("Custom_History")
        }

        return tabs
    }

    private fun setAdapter() {
        val navigator = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
        // No adapter is built when the intent carries no Navigator, leaving fragmentAdapter null.
        val fragmentAdapter = navigator?.let { AssetSummaryAdapter(this@AssetSummaryActivity, it, summaryViewModel, getTabsList(),getTabParams()) }
        viewPagerV.adapter = fragmentAdapter
        // Keeps up to four pages on each side of the current one alive, so switching among nearby
        // tabs does not recreate their fragments.
        viewPagerV.offscreenPageLimit = 4
        tabL.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position maps back to the adapter's screen name, which is posted under
                // the "asset" category. Nothing is posted when the tab or the adapter is null.
                val tabName = tab?.position?.let { fragmentAdapter?.getScreenName(it) }
                tabName?.let { trackerUtil.postScreenName(it, "asset") }
            }
            override fun onTabUnselected(p0: TabLayout.Tab?) {}
            override fun onTabReselected(p0: TabLayout.Tab?) {}
        })

        val tabLayoutMediator = TabLayoutMediator(
            tabL, viewPagerV
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = (viewPagerV.adapter as AssetSummaryAdapter).getPageTitle(position);
        }
        tabLayoutMediator.attach()
        // Error observation starts only after the pager is wired, and it is bound to this
        // activity's lifecycle.
        attachErrorObserver()
    }

    private fun attachErrorObserver() {
        // Any Error emission shows the no-access alert; success and all other states are ignored
        // here.
        summaryViewModel.summaryData.observe(this) { wrapper ->
            when (wrapper) {
                is ResponseWrapper.Error -> {
                    val noAcessText = resources.getString(R.string.no_access_summary)
                    showAlertDialog(noAcessText, true, false)
                }
                else -> {}
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 6 is forwarded. Every fragment in the manager receives the result, so
        // each fragment must ignore results it did not ask for.
        if( requestCode == 6 ) {
            supportFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Extra arguments handed to the adapter; showRelationship is always true on this screen.
     */
    private fun getTabParams(): Bundle {
        val params = Bundle()
        params.putBoolean("showRelationship", true)
        return params
    }
}
