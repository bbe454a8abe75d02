/*
 * Shows a two-tab neighbourhood summary: a ViewPager2 filled by NeighbourAdapter, with a TabLayout
 * tied to it by TabLayoutMediator. The Navigator parcelable passed under KEY_NAVIGATOR feeds the
 * view model factory, the adapter and the module name sent with analytics events. onCreate
 * registers the injected observer, inflates the binding and stores the tab and pager views before
 * setAdapter runs, because setAdapter reads those fields. An Error from the view model's summary
 * data raises an alert, and each tab selection posts that page's screen name.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.databinding.NeighbourActivitySummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.neighbourhood.NeighbourAdapter
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class NeighbourSummaryActivity : Hilt_NeighbourSummaryActivity() {
    companion object {
        const val TAG = "SummaryActivity"

        const val KEY_NAVIGATOR = "NAVIGATOR"
    }

    lateinit var neighbourSummaryViewBinding: NeighbourActivitySummaryBinding

    @Inject
    lateinit var observer: BaseLifecycleObserver

    private var tabLayout: TabLayout? = null

    private var viewPager2: ViewPager2? = null

    var parentModuleName = ""

    /**
     * Built on first access, which happens in attachErrorObserver during onCreate, once the intent
     * is readable. A missing Navigator is passed to the factory as null.
     */
    val summaryViewModel by lazy {
        ViewModelProvider(
            viewModelStore, SummaryViewModel.SummaryVMFactory(
                intent.getParcelableExtra(
                    KEY_NAVIGATOR
                )
            )
        )[SummaryViewModel::class.java]
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObserver()
        neighbourSummaryViewBinding =
            DataBindingUtil.setContentView(
                this,
                com.cyvalix.mobile.cyvalixPortal.R.layout.neighbour_activity_summary
            )
        tabLayout = neighbourSummaryViewBinding.summaryTabLayout
        viewPager2 = neighbourSummaryViewBinding.summaryViewPager
        setContentView(neighbourSummaryViewBinding.root)
        updateAnalyticsTracker()

        val toolbar = findViewById<View>(com.cyvalix.mobile.cyvalixPortal.R.id.toolbar) as Toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
            null
        )
        toolbar.setNavigationOnClickListener { onBackPressed() }

        setSupportActionBar(toolbar)

        // When the Navigator or its moduleName is null, Kotlin's toString on null gives the text
        // "null", not an empty string.
        parentModuleName = intent?.getParcelableExtra<Navigator>(KEY_NAVIGATOR)?.moduleName.toString()

        attachErrorObserver()

        setAdapter()
    }

    private fun attachErrorObserver() {
        // Observer
        summaryViewModel.summaryData.observe(this) {
            // Only Error responses are handled here; any other state is ignored by this observer.
            if (it is ResponseWrapper.Error) {
                val msg = resources.getString(
                    com.cyvalix.mobile.cyvalixPortal.R.string.no_access_summary
                )
                showAlertDialog(
                    msg = msg,
                    onBackPress = true,
                    finish = false
                )
            }
        }
    }

    /**
     * List order sets tab positions: index 0 is the first tab and index 1 the second. The adapter
     * receives this list.
     */
    private fun getTabsList() = mutableListOf<String>().apply {
        add("neighbout_summary")
        add("Related")
    }

    private fun setAdapter() {
        val navigator = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
        // Without a Navigator no adapter is made. The pager then stays empty and the mediator
        // below is not attached.
        val fragmentAdapter = if (navigator != null) NeighbourAdapter(
            this,
            navigator,
            getTabsList()
        ) else null

        // With two tabs, a limit of 2 keeps both pages built and kept while switching.
        viewPager2?.offscreenPageLimit = 2
        viewPager2?.adapter = fragmentAdapter

        tabLayout?.let {
            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val pointer = tab?.position
                    // The screen name is looked up by tab position. A null tab, null adapter or
                    // null name skips tracking.
                    val screenName = pointer?.let { fragmentAdapter?.getScreenName(it) }
                    screenName?.let {
                        trackerUtil.postScreenName(
                            screenName,
                            parentModuleName
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        // All three must be non-null. The adapter was set on the pager above, and attach relies on
        // that; titles come from the adapter for each position.
        if (tabLayout != null && viewPager2 != null && fragmentAdapter != null) {
            TabLayoutMediator(tabLayout!!, viewPager2!!) { tab, position ->
                tab.text = (viewPager2?.adapter as NeighbourAdapter).getPageTitle(position)
            }.attach()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 6 is passed on, to every fragment the manager currently holds. Other
        // codes stop at super.
        if (requestCode == 6) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(
            "neighbourhood.Activity"
        )
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        // The component-callbacks registration is paired with the unregister call in onDestroy.
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterComponentCallbacks(observer)
    }
}
