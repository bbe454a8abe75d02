/*
 * Hosts the summary tabs for one record, which is described by a Navigator passed as an intent
 * extra. onCreate registers the injected lifecycle observer, binds the layout and toolbar, reads
 * the navigator, watches summary data for errors, and builds the ViewPager2 adapter with its tab
 * mediator. The view model is created lazily from the same extra. Selecting a tab posts a screen
 * name. Results for some request codes are passed on to the hosted fragments.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.CustomSummaryLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.adapters.SummaryAdapter
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class SummaryActivity : Hilt_SummaryActivity() {
    private lateinit var  summaryActivityViewBinding: CustomSummaryLayoutBinding
    private lateinit var title : TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager2: ViewPager2
    private lateinit var toolbarV: Toolbar
    @Inject
    lateinit var observer: BaseLifecycleObserver

    /**
     * Stays empty until onCreate fills it from the navigator. The tab listener reads it when
     * posting screen names.
     */
    var parentModuleName : String = ""

    private var navigator: Navigator? = null

    /**
     * Built on first access, which is the observe call in attachErrorObserver. It is keyed to this
     * activity's viewModelStore, so it survives configuration changes.
     */
    val summaryViewModel by lazy {
        ViewModelProvider(
                viewModelStore,
                SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra(KEY_NAVIGATOR))
        )[SummaryViewModel::class.java]
    }

        override fun onSupportNavigateUp(): Boolean {
            onBackPressed()
            return true
        }
    /**
     * The navigator must be read before setAdapter runs, because getTabParams reads the navigator
     * field rather than the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObserver()
        summaryActivityViewBinding = DataBindingUtil.setContentView(this,R.layout.custom_summary_layout)
        title = summaryActivityViewBinding.summaryTitle
        tabLayout = summaryActivityViewBinding.summaryTabLayout
        viewPager2 = summaryActivityViewBinding.summaryViewPager
        toolbarV = summaryActivityViewBinding.toolbar
        setContentView(summaryActivityViewBinding.root)
        updateAnalyticsTracker()
        toolbarV.navigationIcon= resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        setSupportActionBar(toolbarV)
        // Tapping the toolbar icon reports RESULT_OK to the caller before finishing.
        toolbarV.setNavigationOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        navigator = intent.getParcelableExtra(KEY_NAVIGATOR)
        // A missing extra makes this the text "null", because Kotlin's toString on a null receiver
        // returns "null".
        parentModuleName = navigator?.moduleName.toString()
        attachErrorObserver()
        setAdapter()
    }

    private fun attachErrorObserver() {
        // Only an Error response reacts, and it shows the no-access alert. Loading and success
        // states are ignored here.
        summaryViewModel.summaryData.observe(this) {
            when (it) {
                is ResponseWrapper.Error -> {
                    val msg = getString(R.string.no_access_summary)
                    showAlertDialog(
                            msg, true, false
                    )
                }

                else -> {
                }
            }
        }
    }
    /**
     * The first two tabs are always present. For example, with the CLASSIFICATION permission the
     * list is Custom_Summary, Related, Classifications.
     */
    private fun getTabsList() : MutableList<String> {
        val tabsList = mutableListOf<String>()
        tabsList.add("Custom_Summary")
        tabsList.add("Related")
        if(CyvalixListUtil.checkPermission("CLASSIFICATION"))
            tabsList.add("Classifications")
        return tabsList
    }

    companion object {
        const val KEY_NAVIGATOR = "NAVIGATOR"

        const val TAG = "SummaryActivity"
    }

    private fun setAdapter() {
        val localNav = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
        // Without the navigator extra the adapter is null, and the pager gets no adapter.
        val adapter = localNav?.let {
            SummaryAdapter(this, it , getTabsList(), getTabParams() ?: Bundle())
        }
        viewPager2.adapter = adapter
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The screen name for the tab's position is posted together with the parent module
                // name. When no name is found, nothing is posted.
                val screenName = tab?.let { adapter?.getScreenName(it.position) }
                if (screenName != null) trackerUtil.postScreenName(screenName,parentModuleName)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Tab labels come from the adapter's page titles, one for each position.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text=(viewPager2.adapter as SummaryAdapter).getPageTitle(position)
        }.attach()
        // Keeps up to two pages on each side of the current page alive, so neighbouring tabs are
        // not rebuilt.
        viewPager2.offscreenPageLimit = 2
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward these request results to the hosted fragments
        if(requestCode == 6 || requestCode == 2027) {
            supportFragmentManager.fragments.forEach { fragment->
                fragment.onActivityResult(requestCode,resultCode,data)
            }
        }
    }

    /**
     * Registers the same observer for lifecycle events and for component callbacks. onDestroy
     * unregisters only the callbacks.
     */
    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterComponentCallbacks(observer)
    }

    /**
     * Returns null when there is no navigator, and setAdapter then passes an empty Bundle.
     * showRelationship is true for modules AppUtil supports or names containing "custom_", for
     * example "custom_orders".
     */
    private fun getTabParams() : Bundle? {
        val nav = navigator
        if(nav != null){
            val params = Bundle()
            params.putBoolean("showRelationship", (AppUtil.isRelationshipSupported(nav.moduleName) || nav.moduleName.contains("custom_")))
            return params
        }
        return null
    }

    /**
     * Left empty, so the call in onCreate records nothing for this activity.
     */
    override fun updateAnalyticsTracker() {}
}
